/*
 * Positions one home layout's views against the screen size. After a general auto-scale, the logo
 * is centred and five buttons get fixed fractional left and top values.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_home {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
// Scaling comes first so that the placements below are not rescaled afterwards. The buttons keep
// the sizes scaling gave them.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// getWidth returns an int, so /2 truncates. A 201 px logo on a 720 px screen lands at 360 - 100 =
// 260.
views.get("logo").vw.setLeft((int)((0.5d * width - views.get("logo").vw.getWidth() / 2)));
views.get("logo").vw.setTop((int)((0.35d * height - views.get("logo").vw.getHeight() / 2)));
views.get("btnlistkala").vw.setTop((int)((0.08d  * height)));
views.get("btnlistkala").vw.setLeft((int)((0.36d  * width)));
views.get("btnnewashkhas").vw.setTop((int)((0.17d  * height)));
views.get("btnnewashkhas").vw.setLeft((int)((0.05d  * width)));
views.get("btnlistashkhas").vw.setTop((int)((0.37d  * height)));
views.get("btnlistashkhas").vw.setLeft((int)((0.05d  * width)));
views.get("btnsendfaktor").vw.setTop((int)((0.17d  * height)));
views.get("btnsendfaktor").vw.setLeft((int)((0.68d  * width)));
views.get("btnnosend").vw.setTop((int)((0.37d  * height)));
views.get("btnnosend").vw.setLeft((int)((0.68d  * width)));
}
}
