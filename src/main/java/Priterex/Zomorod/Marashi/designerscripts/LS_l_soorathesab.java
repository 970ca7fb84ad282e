/*
 * Scales all views, then lays out a three-part screen: a header across the top 10%, a footer from
 * 91% down, and labels and a print button placed in three columns. Every placed view gets all four
 * bounds from percentages of the width and height passed in. Anything outside the map keys named
 * here keeps its scaled bounds.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_soorathesab{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("pnltop").vw.setLeft((int)((0d / 100 * width)));
views.get("pnltop").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("pnltop").vw.setTop((int)((0d / 100 * height)));
views.get("pnltop").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
// The name label spans 40–98% and the title 2–37%, so the two share the header row with a gap
// between them.
views.get("lblnamekharidar").vw.setLeft((int)((40d / 100 * width)));
views.get("lblnamekharidar").vw.setWidth((int)((98d / 100 * width) - ((40d / 100 * width))));
views.get("lblnamekharidar").vw.setTop((int)((0d / 100 * height)));
views.get("lblnamekharidar").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
views.get("lbltitle").vw.setLeft((int)((2d / 100 * width)));
views.get("lbltitle").vw.setWidth((int)((37d / 100 * width) - ((2d / 100 * width))));
views.get("lbltitle").vw.setTop((int)((0d / 100 * height)));
views.get("lbltitle").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
views.get("pnlfooter").vw.setLeft((int)((0d / 100 * width)));
views.get("pnlfooter").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
// With height 1920 the top is (int)1747.2 = 1747 and the height is (int)172.8 = 172.
views.get("pnlfooter").vw.setTop((int)((91d / 100 * height)));
views.get("pnlfooter").vw.setHeight((int)((100d / 100 * height) - ((91d / 100 * height))));
// The three columns do not overlap: value 1–45%, total caption 47–75%, print button 78–98%.
views.get("lblmablaghkols").vw.setLeft((int)((47d / 100 * width)));
views.get("lblmablaghkols").vw.setWidth((int)((75d / 100 * width) - ((47d / 100 * width))));
views.get("lblmablaghkols").vw.setTop((int)((1d / 100 * height)));
views.get("lblmablaghkols").vw.setHeight((int)((8d / 100 * height) - ((1d / 100 * height))));
views.get("btnprint").vw.setLeft((int)((78d / 100 * width)));
views.get("btnprint").vw.setWidth((int)((98d / 100 * width) - ((78d / 100 * width))));
views.get("btnprint").vw.setTop((int)((0d / 100 * height)));
views.get("btnprint").vw.setHeight((int)((9d / 100 * height) - ((0d / 100 * height))));
views.get("lblmablaghkol").vw.setLeft((int)((1d / 100 * width)));
views.get("lblmablaghkol").vw.setWidth((int)((45d / 100 * width) - ((1d / 100 * width))));
views.get("lblmablaghkol").vw.setTop((int)((1d / 100 * height)));
views.get("lblmablaghkol").vw.setHeight((int)((8d / 100 * height) - ((1d / 100 * height))));

}
}
