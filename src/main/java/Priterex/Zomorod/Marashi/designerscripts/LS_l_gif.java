/*
 * Only scales every view in the map through LayoutBuilder at rate 0.3; no view gets an explicit
 * position or size.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_l_gif{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width,int Height,float Scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
