/*
 * Sets up a message screen: after LayoutBuilder scales the whole views map, one box fills the full
 * area and two panels are placed inside it. Each position and size is a percentage of the width
 * and height arguments, truncated to int.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_pushmessege {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(views);
        // Top and height are set before left and width here, but each setter changes only its own
        // property, so the order does not matter.
        views.get("pnlmessagebox").vw.setTop((int)(0d/100 * height));
        views.get("pnlmessagebox").vw.setHeight((int)((100d - 0) / 100 * height));
        views.get("pnlmessagebox").vw.setLeft((int)(0d/100 * width));
        views.get("pnlmessagebox").vw.setWidth((int)((100d - 0) / 100 * width));
        // Both inner panels span 4% to 96% across; the top one covers 2% to 23% down and the body
        // 28% to 90%, which with height 1000 gives top 280 and height 620.
        views.get("pnltopmsg").vw.setTop((int)(2d/100 * height));
        views.get("pnltopmsg").vw.setHeight((int)(23d/100 * height - 2d/100 * height));
        views.get("pnltopmsg").vw.setLeft((int)(4d/100 * width));
        views.get("pnltopmsg").vw.setWidth((int)(96d/100 * width - 4d/100 * width));
        views.get("pnlbodymsg").vw.setTop((int)(28d/100 * height));
        views.get("pnlbodymsg").vw.setHeight((int)(90d/100 * height - 28d/100 * height));
        views.get("pnlbodymsg").vw.setLeft((int)(4d/100 * width));
        views.get("pnlbodymsg").vw.setWidth((int)(96d/100 * width - 4d/100 * width));
    }
}
