/*
 * Scales all views, then places a logo and stacks a progress bar and two labels at 65%, 80% and
 * 90% of the height.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_splash{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("imglogo").vw.setLeft((int)((width * 0.1d)));
views.get("imglogo").vw.setWidth((int)((width * 0.8d)-((width * 0.1d))));
views.get("imglogo").vw.setTop((int)((5d/100 * height)));
// Centers horizontally by subtracting half the view's scaled width from the midpoint, so this must
// run after scaleAll.
views.get("pb1").vw.setLeft((int)((50d/100 * width - views.get("pb1").vw.getWidth()/2)));
views.get("pb1").vw.setTop((int)((65d/100 * height)));
views.get("lbltitle").vw.setLeft((int)((50d/100 * width - views.get("lbltitle").vw.getWidth()/2)));
views.get("lbltitle").vw.setTop((int)((height * 0.8d)));
views.get("lblver").vw.setLeft((int)((50d/100 * width - views.get("lblver").vw.getWidth()/2)));
views.get("lblver").vw.setTop((int)((90d/100 * height)));

}
}
