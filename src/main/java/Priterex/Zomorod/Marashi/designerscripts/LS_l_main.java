/*
 * Lays out a main screen from the width and height it is given: a top bar and tab strip, a content
 * area, a pager below the tabs and a footer, each placed as fractions of the screen. Every view is
 * scaled first, then each named view gets explicit bounds that replace the scaled ones. Each width
 * or height is written as the right or bottom edge minus the left or top edge, so a view spans
 * between two fractions. views.get returns null for a name not in the map, and the .vw that
 * follows then throws NullPointerException.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_main {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The 0.0 * Scale terms are always zero, so panel1 starts at the origin, spans the full width and
// covers the top 87% of the height.
views.get("panel1").vw.setLeft((int)((0.0d  * Scale)));
views.get("panel1").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
views.get("panel1").vw.setTop((int)((0.0d  * Scale)));
views.get("panel1").vw.setHeight((int)((0.87d * height  - (0.0d  * Scale))));
views.get("toppnl").vw.setLeft((int)((0.0d  * Scale)));
views.get("toppnl").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
views.get("toppnl").vw.setTop((int)((0.0d  * Scale)));
views.get("toppnl").vw.setHeight((int)((0.1d * height  - (0.0d  * Scale))));
// lblmenu runs from 0.88 of the width to the right edge. On a 720 px screen its left is 633 and
// its width is 86 (720 - 633.6, truncated).
views.get("lblmenu").vw.setLeft((int)((0.88d  * width)));
views.get("lblmenu").vw.setWidth((int)((1.0d * width  - (0.88d  * width))));
views.get("lblmenu").vw.setTop((int)((0.01d  * height)));
views.get("lblmenu").vw.setHeight((int)((0.1d * height  - (0.01d  * height))));
views.get("lbltitle").vw.setTop((int)((0.01d  * height)));
views.get("lbltitle").vw.setHeight((int)((0.09d * height  - (0.01d  * height))));
views.get("lbltitle").vw.setLeft((int)((0.3d  * width)));
views.get("lbltitle").vw.setWidth((int)((0.84d * width  - (0.3d  * width))));
// Only vertical bounds are set for imageview1, so its left and width stay as scaleAll left them.
views.get("imageview1").vw.setTop((int)((0.0d  * Scale)));
views.get("imageview1").vw.setHeight((int)((0.1d * height  - (0.0d  * Scale))));
views.get("tabl").vw.setTop((int)((0.0d  * Scale)));
views.get("tabl").vw.setHeight((int)((0.13d * height  - (0.0d  * Scale))));
views.get("tabl").vw.setLeft((int)((0.0d  * Scale)));
views.get("tabl").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
views.get("vp").vw.setLeft((int)((0.0d  * Scale)));
views.get("vp").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
// vp starts where tabl ends, at 0.13 of the height. On 1280 px that gives a top of 166 and a
// height of 1113 (1280 - 166.4, truncated).
views.get("vp").vw.setTop((int)((0.13d  * height)));
views.get("vp").vw.setHeight((int)((1.0d * height  - (0.13d  * height))));
views.get("pnlvp").vw.setTop((int)((0.1d  * height)));
views.get("pnlvp").vw.setHeight((int)((0.87d * height  - (0.1d  * height))));
views.get("pnlvp").vw.setLeft((int)((0.0d  * Scale)));
views.get("pnlvp").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
views.get("lblver").vw.setTop((int)((0.07d  * height)));
views.get("lblver").vw.setHeight((int)((0.12d * height  - (0.07d  * height))));
views.get("lblver").vw.setLeft((int)((0.0d  * width)));
views.get("lblver").vw.setWidth((int)((0.36d * width  - (0.0d  * width))));
views.get("lblvaziat0").vw.setTop((int)((0.07d  * height)));
views.get("lblvaziat0").vw.setHeight((int)((0.12d * height  - (0.07d  * height))));
views.get("lblvaziat0").vw.setLeft((int)((0.7d  * width)));
views.get("lblvaziat0").vw.setWidth((int)((0.99d * width  - (0.7d  * width))));
views.get("lblvaziat").vw.setTop((int)((0.06d  * height)));
views.get("lblvaziat").vw.setHeight((int)((0.11d * height  - (0.06d  * height))));
views.get("lblvaziat").vw.setLeft((int)((0.49d  * width)));
views.get("lblvaziat").vw.setWidth((int)((0.7d * width  - (0.49d  * width))));
// The footer begins at 0.87 of the height, the same line where panel1 and pnlvp end.
views.get("footerpnl").vw.setLeft((int)((0.0d  * Scale)));
views.get("footerpnl").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
views.get("footerpnl").vw.setTop((int)((0.87d  * height)));
views.get("footerpnl").vw.setHeight((int)((1.0d * height  - (0.87d  * height))));
views.get("lblc_visitor").vw.setTop((int)((0.01d  * height)));
views.get("lblc_visitor").vw.setHeight((int)((0.06d * height  - (0.01d  * height))));
views.get("lblc_visitor").vw.setLeft((int)((0.64d  * width)));
views.get("lblc_visitor").vw.setWidth((int)((0.99d * width  - (0.64d  * width))));
views.get("lbln_visitor").vw.setTop((int)((0.01d  * height)));
views.get("lbln_visitor").vw.setHeight((int)((0.06d * height  - (0.01d  * height))));
views.get("lbln_visitor").vw.setLeft((int)((0.01d  * width)));
views.get("lbln_visitor").vw.setWidth((int)((0.48d * width  - (0.01d  * width))));
}
}
