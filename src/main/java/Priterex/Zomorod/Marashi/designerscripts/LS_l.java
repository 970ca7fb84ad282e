/*
 * Sizes and places six named views with fixed fractions of the Width and Height that LS_general
 * receives, after LayoutBuilder has scaled the whole map at rate 0.3. All six keys must be in the
 * map, because get returns null for a missing key and reading .vw from it throws
 * NullPointerException.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_l{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width,int Height,float Scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each value is a fraction of Width or Height, truncated toward zero by the int cast: on a 720
// width, 0.24 * 720 = 172.8 gives a width of 172.
views.get("imagerow").vw.setWidth((int)((0.24d * Width)-(0)));
views.get("imagerow").vw.setHeight((int)((0.16d * Height)-(0)));
views.get("imagerow").vw.setLeft((int)((0.10d * Width)-(0)));
views.get("imagerow").vw.setTop((int)((0.11d * Height)-(0)));
views.get("imgsabad").vw.setWidth((int)((0.12d * Width)-(0)));
views.get("imgsabad").vw.setHeight((int)((0.09d * Height)-(0)));
views.get("imgsabad").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("imgsabad").vw.setTop((int)((0.01d * Height)-(0)));
// This label's box, 0.05 to 0.12 of Width and 0.05 to 0.10 of Height, lies inside imgsabad's box
// of 0.01 to 0.13 and 0.01 to 0.10.
views.get("lbltedaddarsabad").vw.setWidth((int)((0.07d * Width)-(0)));
views.get("lbltedaddarsabad").vw.setHeight((int)((0.05d * Height)-(0)));
views.get("lbltedaddarsabad").vw.setLeft((int)((0.05d * Width)-(0)));
views.get("lbltedaddarsabad").vw.setTop((int)((0.05d * Height)-(0)));
// These three views share left 0.01 and width 0.45 and stack down at tops 0.29, 0.38 and 0.44 of
// Height.
views.get("lblsharh").vw.setWidth((int)((0.45d * Width)-(0)));
views.get("lblsharh").vw.setHeight((int)((0.08d * Height)-(0)));
views.get("lblsharh").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("lblsharh").vw.setTop((int)((0.29d * Height)-(0)));
views.get("imgdivider").vw.setWidth((int)((0.45d * Width)-(0)));
views.get("imgdivider").vw.setHeight((int)((0.05d * Height)-(0)));
views.get("imgdivider").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("imgdivider").vw.setTop((int)((0.38d * Height)-(0)));
views.get("lblmablaghfi").vw.setWidth((int)((0.45d * Width)-(0)));
views.get("lblmablaghfi").vw.setHeight((int)((0.05d * Height)-(0)));
views.get("lblmablaghfi").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("lblmablaghfi").vw.setTop((int)((0.44d * Height)-(0)));
}
}
