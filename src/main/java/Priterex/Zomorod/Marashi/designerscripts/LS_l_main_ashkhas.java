/*
 * Lays out a screen of person details: a top bar with a search field between a back label and a
 * search icon, a details panel holding label pairs separated by thin panels, and a button near the
 * bottom. Every view is scaled first and then given fractional bounds, with each width or height
 * computed as the far edge minus the near edge. The rows step down by 0.1 of the height, and the
 * two labels in each pair share a top and a bottom.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_main_ashkhas {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// pnltop covers the full width and the top tenth of the height. The search views and lbltitle
// below sit in that band.
views.get("pnltop").vw.setLeft((int)((0.0d  * Scale)));
views.get("pnltop").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
views.get("pnltop").vw.setTop((int)((0.0d  * Scale)));
views.get("pnltop").vw.setHeight((int)((0.1d * height  - (0.0d  * Scale))));
// The search field spans 0.15 to 0.85 of the width. It sits between lblbacksearch (0.02 to 0.14)
// and lblsearchicon (0.85 to the right edge).
views.get("actxtsearch").vw.setLeft((int)((0.15d  * width)));
views.get("actxtsearch").vw.setWidth((int)((0.85d * width  - (0.15d  * width))));
views.get("actxtsearch").vw.setTop((int)((0.0d  * Scale)));
views.get("actxtsearch").vw.setHeight((int)((0.1d * height  - (0.0d  * Scale))));
views.get("lblbacksearch").vw.setLeft((int)((0.02d  * width)));
views.get("lblbacksearch").vw.setWidth((int)((0.14d * width  - (0.02d  * width))));
views.get("lblbacksearch").vw.setTop((int)((0.0d  * height)));
views.get("lblbacksearch").vw.setHeight((int)((0.1d * height  - (0.0d  * height))));
views.get("lblsearchicon").vw.setLeft((int)((0.85d  * width)));
views.get("lblsearchicon").vw.setWidth((int)((1.0d * width  - (0.85d  * width))));
views.get("lblsearchicon").vw.setTop((int)((0.0d  * height)));
views.get("lblsearchicon").vw.setHeight((int)((0.1d * height  - (0.0d  * height))));
// lbltitle spans 0 to 0.3 of the width, the same band in which the search field starts at 0.15.
views.get("lbltitle").vw.setLeft((int)((0.0d  * Scale)));
views.get("lbltitle").vw.setWidth((int)((0.3d * width  - (0.0d  * Scale))));
views.get("lbltitle").vw.setTop((int)((0.0d  * Scale)));
views.get("lbltitle").vw.setHeight((int)((0.1d * height  - (0.0d  * Scale))));
// The details panel spans 0.02 to 0.98 across and 0.3 to 0.82 down. On a 720 x 1280 screen that is
// left 14, width 691, top 384 and height 665.
views.get("pnljoziat").vw.setLeft((int)((0.02d  * width)));
views.get("pnljoziat").vw.setWidth((int)((0.98d * width  - (0.02d  * width))));
views.get("pnljoziat").vw.setTop((int)((0.3d  * height)));
views.get("pnljoziat").vw.setHeight((int)((0.82d * height  - (0.3d  * height))));
// Each row pairs two labels that meet at one x, here 0.7 of width, e.g. 503 px on a 720 px screen
// (0.7 * 720 comes to 503.99..., truncated).
views.get("lblcodemoshtari").vw.setLeft((int)((0.02d  * width)));
views.get("lblcodemoshtari").vw.setWidth((int)((0.7d * width  - (0.02d  * width))));
views.get("lblcodemoshtari").vw.setTop((int)((0.02d  * height)));
views.get("lblcodemoshtari").vw.setHeight((int)((0.1d * height  - (0.02d  * height))));
views.get("lblcodemoshtaris").vw.setLeft((int)((0.7d  * width)));
views.get("lblcodemoshtaris").vw.setWidth((int)((0.92d * width  - (0.7d  * width))));
views.get("lblcodemoshtaris").vw.setTop((int)((0.02d  * height)));
views.get("lblcodemoshtaris").vw.setHeight((int)((0.1d * height  - (0.02d  * height))));
// This is a separator between rows. The 0.11 * height terms cancel, leaving about 1 * Scale, so
// its thickness follows Scale rather than screen size, for example about 2 px when Scale is 2. It
// sits between the 0.1 bottom of the row above and the 0.12 top of the row below.
views.get("pnl1").vw.setLeft((int)((0.1d  * width)));
views.get("pnl1").vw.setWidth((int)((0.92d * width  - (0.1d  * width))));
views.get("pnl1").vw.setTop((int)((0.11d  * height)));
views.get("pnl1").vw.setHeight((int)((0.11d * height + (1.0d * Scale)  - (0.11d  * height))));
views.get("lblnamemoshtari").vw.setLeft((int)((0.02d  * width)));
views.get("lblnamemoshtari").vw.setWidth((int)((0.7d * width  - (0.02d  * width))));
views.get("lblnamemoshtari").vw.setTop((int)((0.12d  * height)));
views.get("lblnamemoshtari").vw.setHeight((int)((0.2d * height  - (0.12d  * height))));
views.get("lblnamemoshtaris").vw.setLeft((int)((0.7d  * width)));
views.get("lblnamemoshtaris").vw.setWidth((int)((0.92d * width  - (0.7d  * width))));
views.get("lblnamemoshtaris").vw.setTop((int)((0.12d  * height)));
views.get("lblnamemoshtaris").vw.setHeight((int)((0.2d * height  - (0.12d  * height))));
// pnl2, pnl3 and pnl4 repeat that separator at 0.21, 0.31 and 0.41 of the height.
views.get("pnl2").vw.setLeft((int)((0.1d  * width)));
views.get("pnl2").vw.setWidth((int)((0.92d * width  - (0.1d  * width))));
views.get("pnl2").vw.setTop((int)((0.21d  * height)));
views.get("pnl2").vw.setHeight((int)((0.21d * height + (1.0d * Scale)  - (0.21d  * height))));
// In this row the two labels meet at 0.68 of the width instead of 0.7.
views.get("lblmandehesab").vw.setLeft((int)((0.02d  * width)));
views.get("lblmandehesab").vw.setWidth((int)((0.68d * width  - (0.02d  * width))));
views.get("lblmandehesab").vw.setTop((int)((0.22d  * height)));
views.get("lblmandehesab").vw.setHeight((int)((0.3d * height  - (0.22d  * height))));
views.get("lblmandehesabs").vw.setLeft((int)((0.68d  * width)));
views.get("lblmandehesabs").vw.setWidth((int)((0.92d * width  - (0.68d  * width))));
views.get("lblmandehesabs").vw.setTop((int)((0.22d  * height)));
views.get("lblmandehesabs").vw.setHeight((int)((0.3d * height  - (0.22d  * height))));
views.get("pnl3").vw.setLeft((int)((0.1d  * width)));
views.get("pnl3").vw.setWidth((int)((0.92d * width  - (0.1d  * width))));
views.get("pnl3").vw.setTop((int)((0.31d  * height)));
views.get("pnl3").vw.setHeight((int)((0.31d * height + (1.0d * Scale)  - (0.31d  * height))));
// The lbltell and lbladdress rows meet at 0.78, so their right-hand labels narrow to 0.14 of the
// width, for example 100 px on a 720 px screen.
views.get("lbltell").vw.setLeft((int)((0.02d  * width)));
views.get("lbltell").vw.setWidth((int)((0.78d * width  - (0.02d  * width))));
views.get("lbltell").vw.setTop((int)((0.32d  * height)));
views.get("lbltell").vw.setHeight((int)((0.4d * height  - (0.32d  * height))));
views.get("lbltells").vw.setLeft((int)((0.78d  * width)));
views.get("lbltells").vw.setWidth((int)((0.92d * width  - (0.78d  * width))));
views.get("lbltells").vw.setTop((int)((0.32d  * height)));
views.get("lbltells").vw.setHeight((int)((0.4d * height  - (0.32d  * height))));
views.get("pnl4").vw.setLeft((int)((0.1d  * width)));
views.get("pnl4").vw.setWidth((int)((0.92d * width  - (0.1d  * width))));
views.get("pnl4").vw.setTop((int)((0.41d  * height)));
views.get("pnl4").vw.setHeight((int)((0.41d * height + (1.0d * Scale)  - (0.41d  * height))));
views.get("lbladdress").vw.setLeft((int)((0.02d  * width)));
views.get("lbladdress").vw.setWidth((int)((0.78d * width  - (0.02d  * width))));
views.get("lbladdress").vw.setTop((int)((0.42d  * height)));
views.get("lbladdress").vw.setHeight((int)((0.5d * height  - (0.42d  * height))));
views.get("lbladdresss").vw.setLeft((int)((0.78d  * width)));
views.get("lbladdresss").vw.setWidth((int)((0.92d * width  - (0.78d  * width))));
views.get("lbladdresss").vw.setTop((int)((0.42d  * height)));
views.get("lbladdresss").vw.setHeight((int)((0.5d * height  - (0.42d  * height))));
// Only left and top are set for btnnewashkhas, so it keeps the size scaleAll gave it. Its top at
// 0.85 places it below the details panel's bottom at 0.82.
views.get("btnnewashkhas").vw.setLeft((int)((0.05d  * width)));
views.get("btnnewashkhas").vw.setTop((int)((0.85d  * height)));
}
}
