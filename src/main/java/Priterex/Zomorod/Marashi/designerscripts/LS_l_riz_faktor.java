/*
 * Places the views of one screen as percentages of the width and height passed in, after the
 * library's global scaling pass. LS_general scales every view in the map first, then overwrites
 * the left, top, width and height of each named view. The screen is split into a top bar, a
 * payment-status band, a centered edit panel and a footer. Each width or height is the end
 * percentage minus the start percentage. The scaling must run first, because any property set
 * afterwards replaces what scaling produced.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_riz_faktor{
/**
 * Every key read below must be in views, since a missing one makes get return null and the
 * following .vw throw NullPointerException. The scale argument is unused here; all sizes come from
 * width and height.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// Percentages are always taken of the full width and height passed in, never of a parent panel's
// size. With height 1920 this bar is (int)192.0 = 192 pixels tall.
views.get("pnltop").vw.setLeft((int)((0d / 100 * width)));
views.get("pnltop").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("pnltop").vw.setTop((int)((0d / 100 * height)));
views.get("pnltop").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
// Spans 85% to 98% of the width. For width 1080 the left is (int)918.0 = 918, and the width is
// (int)(1058.4 - 918.0) = 140, with the cast dropping the fraction.
views.get("acbtnnamekharidar").vw.setLeft((int)((85d / 100 * width)));
views.get("acbtnnamekharidar").vw.setWidth((int)((98d / 100 * width) - ((85d / 100 * width))));
views.get("acbtnnamekharidar").vw.setTop((int)((1d / 100 * height)));
views.get("acbtnnamekharidar").vw.setHeight((int)((9d / 100 * height) - ((1d / 100 * height))));
// The name label spans 40–80% and the title spans 3–25%, leaving gaps between them and next to the
// 85% button.
views.get("lblnamekharidar").vw.setLeft((int)((40d / 100 * width)));
views.get("lblnamekharidar").vw.setWidth((int)((80d / 100 * width) - ((40d / 100 * width))));
views.get("lblnamekharidar").vw.setTop((int)((0d / 100 * height)));
views.get("lblnamekharidar").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
views.get("lbltitle").vw.setLeft((int)((3d / 100 * width)));
views.get("lbltitle").vw.setWidth((int)((25d / 100 * width) - ((3d / 100 * width))));
views.get("lbltitle").vw.setTop((int)((0d / 100 * height)));
views.get("lbltitle").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
// Starts at 10%, exactly where the top bar ends, and runs to 30%.
views.get("pnlvaziatpardakht").vw.setLeft((int)((0d / 100 * width)));
views.get("pnlvaziatpardakht").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("pnlvaziatpardakht").vw.setTop((int)((10d / 100 * height)));
views.get("pnlvaziatpardakht").vw.setHeight((int)((30d / 100 * height) - ((10d / 100 * height))));
views.get("acsplblvaziatpardakht").vw.setLeft((int)((2d / 100 * width)));
views.get("acsplblvaziatpardakht").vw.setWidth((int)((60d / 100 * width) - ((2d / 100 * width))));
views.get("acsplblvaziatpardakht").vw.setTop((int)((0d / 100 * height)));
views.get("acsplblvaziatpardakht").vw.setHeight((int)((8d / 100 * height) - ((0d / 100 * height))));
// Starts at 60%, where the view to its left ends, so the two share one row 8% high.
views.get("lblvaziatpardakhts").vw.setLeft((int)((60d / 100 * width)));
views.get("lblvaziatpardakhts").vw.setWidth((int)((98d / 100 * width) - ((60d / 100 * width))));
views.get("lblvaziatpardakhts").vw.setTop((int)((0d / 100 * height)));
views.get("lblvaziatpardakhts").vw.setHeight((int)((8d / 100 * height) - ((0d / 100 * height))));
// The button covers 0–13% of the width and the text field starts at 13%. The field's vertical
// band, 9–19%, encloses the button's band of 11–18%.
views.get("acbtnsavetozih").vw.setLeft((int)((0d / 100 * width)));
views.get("acbtnsavetozih").vw.setWidth((int)((13d / 100 * width) - ((0d / 100 * width))));
views.get("acbtnsavetozih").vw.setTop((int)((11d / 100 * height)));
views.get("acbtnsavetozih").vw.setHeight((int)((18d / 100 * height) - ((11d / 100 * height))));
views.get("txttozih").vw.setLeft((int)((13d / 100 * width)));
views.get("txttozih").vw.setWidth((int)((98d / 100 * width) - ((13d / 100 * width))));
views.get("txttozih").vw.setTop((int)((9d / 100 * height)));
views.get("txttozih").vw.setHeight((int)((19d / 100 * height) - ((9d / 100 * height))));
// Leaves a 22% margin on each side, so the panel is 56% wide and centered. It spans 35–75% of the
// height.
views.get("pnledit").vw.setLeft((int)((22d / 100 * width)));
views.get("pnledit").vw.setWidth((int)((78d / 100 * width) - ((22d / 100 * width))));
views.get("pnledit").vw.setTop((int)((35d / 100 * height)));
views.get("pnledit").vw.setHeight((int)((75d / 100 * height) - ((35d / 100 * height))));
views.get("acbtndownjoz").vw.setLeft((int)((7d / 100 * width)));
views.get("acbtndownjoz").vw.setWidth((int)((18d / 100 * width) - ((7d / 100 * width))));
views.get("acbtndownjoz").vw.setTop((int)((4d / 100 * height)));
views.get("acbtndownjoz").vw.setHeight((int)((12d / 100 * height) - ((4d / 100 * height))));
views.get("mtxttedadsabadjoz").vw.setLeft((int)((18d / 100 * width)));
views.get("mtxttedadsabadjoz").vw.setWidth((int)((38d / 100 * width) - ((18d / 100 * width))));
views.get("mtxttedadsabadjoz").vw.setTop((int)((4d / 100 * height)));
views.get("mtxttedadsabadjoz").vw.setHeight((int)((12d / 100 * height) - ((4d / 100 * height))));
views.get("acbtnupjoz").vw.setLeft((int)((38d / 100 * width)));
views.get("acbtnupjoz").vw.setWidth((int)((50d / 100 * width) - ((38d / 100 * width))));
views.get("acbtnupjoz").vw.setTop((int)((4d / 100 * height)));
views.get("acbtnupjoz").vw.setHeight((int)((12d / 100 * height) - ((4d / 100 * height))));
views.get("acbtndownkol").vw.setLeft((int)((7d / 100 * width)));
views.get("acbtndownkol").vw.setWidth((int)((18d / 100 * width) - ((7d / 100 * width))));
views.get("acbtndownkol").vw.setTop((int)((14d / 100 * height)));
views.get("acbtndownkol").vw.setHeight((int)((22d / 100 * height) - ((14d / 100 * height))));
views.get("mtxttedadsabadkol").vw.setLeft((int)((18d / 100 * width)));
views.get("mtxttedadsabadkol").vw.setWidth((int)((38d / 100 * width) - ((18d / 100 * width))));
views.get("mtxttedadsabadkol").vw.setTop((int)((14d / 100 * height)));
views.get("mtxttedadsabadkol").vw.setHeight((int)((22d / 100 * height) - ((14d / 100 * height))));
views.get("acbtnupkol").vw.setLeft((int)((38d / 100 * width)));
views.get("acbtnupkol").vw.setWidth((int)((50d / 100 * width) - ((38d / 100 * width))));
views.get("acbtnupkol").vw.setTop((int)((14d / 100 * height)));
views.get("acbtnupkol").vw.setHeight((int)((22d / 100 * height) - ((14d / 100 * height))));
views.get("acbtnedit").vw.setLeft((int)((3d / 100 * width)));
views.get("acbtnedit").vw.setWidth((int)((53d / 100 * width) - ((3d / 100 * width))));
views.get("acbtnedit").vw.setTop((int)((27d / 100 * height)));
views.get("acbtnedit").vw.setHeight((int)((37d / 100 * height) - ((27d / 100 * height))));
// Runs from 81% of the height to the bottom. With height 1920 the top is (int)1555.2 = 1555 and
// the height is (int)(1920 - 1555.2) = 364, so the bottom edge lands at 1919.
views.get("pnlfooter").vw.setLeft((int)((0d / 100 * width)));
views.get("pnlfooter").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("pnlfooter").vw.setTop((int)((81d / 100 * height)));
views.get("pnlfooter").vw.setHeight((int)((100d / 100 * height) - ((81d / 100 * height))));
// The footer holds two rows, at 1–8% and 10–18%. Each row has a caption at 65–99% and a value at
// 1–60%.
views.get("lblmablaghkols").vw.setLeft((int)((65d / 100 * width)));
views.get("lblmablaghkols").vw.setWidth((int)((99d / 100 * width) - ((65d / 100 * width))));
views.get("lblmablaghkols").vw.setTop((int)((1d / 100 * height)));
views.get("lblmablaghkols").vw.setHeight((int)((8d / 100 * height) - ((1d / 100 * height))));
views.get("lblmablaghkol").vw.setLeft((int)((1d / 100 * width)));
views.get("lblmablaghkol").vw.setWidth((int)((60d / 100 * width) - ((1d / 100 * width))));
views.get("lblmablaghkol").vw.setTop((int)((1d / 100 * height)));
views.get("lblmablaghkol").vw.setHeight((int)((8d / 100 * height) - ((1d / 100 * height))));
views.get("lblvaziatpardakhtis").vw.setLeft((int)((65d / 100 * width)));
views.get("lblvaziatpardakhtis").vw.setWidth((int)((99d / 100 * width) - ((65d / 100 * width))));
views.get("lblvaziatpardakhtis").vw.setTop((int)((10d / 100 * height)));
views.get("lblvaziatpardakhtis").vw.setHeight((int)((18d / 100 * height) - ((10d / 100 * height))));
views.get("lblvaziatpardakhti").vw.setLeft((int)((1d / 100 * width)));
views.get("lblvaziatpardakhti").vw.setWidth((int)((60d / 100 * width) - ((1d / 100 * width))));
views.get("lblvaziatpardakhti").vw.setTop((int)((10d / 100 * height)));
views.get("lblvaziatpardakhti").vw.setHeight((int)((18d / 100 * height) - ((10d / 100 * height))));
// Only the top is set for these two buttons, so their left, width and height keep what scaleAll
// gave them.
views.get("btnprint").vw.setTop((int)((68d / 100 * height)));
views.get("btnsign").vw.setTop((int)((68d / 100 * height)));
}
}
