/*
 * Lays out a screen's top bar from the given width and height. After a general scale, pnltop takes
 * the top tenth, a search field sits between lblbacksearch and lblsearchicon, and lbltitle spans
 * from the left edge. Each width or height is the far edge minus the near edge.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_main_faktor {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// 0.0 * Scale is always zero, so pnltop starts at the top-left corner.
views.get("pnltop").vw.setLeft((int)((0.0d  * Scale)));
views.get("pnltop").vw.setWidth((int)((1.0d * width  - (0.0d  * Scale))));
views.get("pnltop").vw.setTop((int)((0.0d  * Scale)));
views.get("pnltop").vw.setHeight((int)((0.1d * height  - (0.0d  * Scale))));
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
// lbltitle here runs to 0.6 of the width, for example 432 px on a 720 px screen, reaching past the
// point where actxtsearch starts at 0.15.
views.get("lbltitle").vw.setLeft((int)((0.0d  * Scale)));
views.get("lbltitle").vw.setWidth((int)((0.6d * width  - (0.0d  * Scale))));
views.get("lbltitle").vw.setTop((int)((0.0d  * Scale)));
views.get("lbltitle").vw.setHeight((int)((0.1d * height  - (0.0d  * Scale))));
}
}
