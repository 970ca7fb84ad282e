/*
 * Scales all views, then stretches two panels to fill the screen and sets the vertical positions
 * of a column of setting rows. Most rows set only the top, so each view keeps the left and size
 * that scaling gave it. The last step centers one panel using its already-scaled size, so it must
 * follow scaleAll.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_setting{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((0d / 100 * width)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel1").vw.setTop((int)((0d / 100 * height)));
views.get("panel1").vw.setHeight((int)((100d / 100 * height) - ((0d / 100 * height))));
// Gets the same full-screen bounds as panel1, set in the order top, height, left, width.
views.get("pnlmain").vw.setTop((int)((0d /100 * height)));
views.get("pnlmain").vw.setHeight((int)((100d /100 * height) - ((0d /100 * height))));
views.get("pnlmain").vw.setLeft((int)((0d /100 * width)));
views.get("pnlmain").vw.setWidth((int)((100d /100 * width) - ((0d /100 * width))));
// Each label and its control share a top. The rows step by 8% (2, 10, 18, 26, 34), and the two
// buttons sit lower at 45%.
views.get("lblsendfactor").vw.setTop((int)((2d/100 * height)));
views.get("swsendfactor").vw.setTop((int)((2d/100 * height)));
views.get("lblkala").vw.setTop((int)((10d/100 * height)));
views.get("swkala").vw.setTop((int)((10d/100 * height)));
views.get("lblfee").vw.setTop((int)((18d/100 * height)));
views.get("swfee").vw.setTop((int)((18d/100 * height)));
views.get("lbltasvie").vw.setTop((int)((26d/100 * height)));
views.get("swtasvie").vw.setTop((int)((26d/100 * height)));
views.get("lbllang").vw.setTop((int)((34d/100 * height)));
views.get("sp_lang").vw.setTop((int)((34d/100 * height)));
views.get("btngotoactive").vw.setTop((int)((45d/100 * height)));
views.get("acbtnsave").vw.setTop((int)((45d/100 * height)));
views.get("txtcodemoshtari").vw.setTop((int)((12d/100 * height)));
views.get("txtcodemoshtari").vw.setLeft((int)((5d/100 * width)));
views.get("txtcodemoshtari").vw.setWidth((int)((65d/100 * width)-((5d/100 * width))));
views.get("txtnamevisitor").vw.setTop((int)((22d/100 * height)));
views.get("txtnamevisitor").vw.setLeft((int)((5d/100 * width)));
views.get("txtnamevisitor").vw.setWidth((int)((65d/100 * width)-((5d/100 * width))));
views.get("btnsaveactive").vw.setTop((int)((32d/100 * height)));
// Centers on the point at 30% of the height and 50% of the width by subtracting half the current
// size, using integer division. With height 1920 and a 600-pixel panel, the top is (int)(576.0 -
// 300) = 276.
views.get("pnlactive").vw.setTop((int)((30d/100 * height - views.get("pnlactive").vw.getHeight()/2)));
views.get("pnlactive").vw.setLeft((int)((50d/100 * width - views.get("pnlactive").vw.getWidth()/2)));

}
}
