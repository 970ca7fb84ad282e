/*
 * Lays out a top bar holding a title and a save button, with three wide fields stacked below it.
 * LayoutBuilder first scales every view in the map at rate 0.3. Each of the seven views then gets
 * its left, top, width and height set here, so those four bounds come only from the fractions
 * below.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_l_ashkhas_new{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width,int Height,float Scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnltop").vw.setLeft((int)((0d * Width)-(0)));
// Widths and heights are written as right edge minus left edge, with each product taken before the
// cast: on a 720 width, lbltitle is 0.55 * 720 - 0.15 * 720 = 396 - 108 = 288 wide.
views.get("pnltop").vw.setWidth((int)((1d * Width)-(0d * Width)));
views.get("pnltop").vw.setTop((int)((0d * Height)-(0)));
views.get("pnltop").vw.setHeight((int)((0.1d * Height)-(0d * Height)));
views.get("lbltitle").vw.setLeft((int)((0.15d * Width)-(0)));
views.get("lbltitle").vw.setWidth((int)((0.55d * Width)-(0.15d * Width)));
views.get("lbltitle").vw.setTop((int)((0.01d * Height)-(0)));
views.get("lbltitle").vw.setHeight((int)((0.09d * Height)-(0.01d * Height)));
views.get("acbtnsave").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("acbtnsave").vw.setWidth((int)((0.14d * Width)-(0.01d * Width)));
views.get("acbtnsave").vw.setTop((int)((0.01d * Height)-(0)));
views.get("acbtnsave").vw.setHeight((int)((0.09d * Height)-(0.01d * Height)));
// The three fields share left 0.03 and right 0.97 and are each 0.10 of Height tall. Their tops are
// 0.15, 0.27 and 0.39, so 0.02 of Height separates each field from the next.
views.get("mtxtname").vw.setLeft((int)((0.03d * Width)-(0)));
views.get("mtxtname").vw.setWidth((int)((0.97d * Width)-(0.03d * Width)));
views.get("mtxtname").vw.setTop((int)((0.15d * Height)-(0)));
views.get("mtxtname").vw.setHeight((int)((0.25d * Height)-(0.15d * Height)));
views.get("mtxttell").vw.setLeft((int)((0.03d * Width)-(0)));
views.get("mtxttell").vw.setWidth((int)((0.97d * Width)-(0.03d * Width)));
views.get("mtxttell").vw.setTop((int)((0.27d * Height)-(0)));
views.get("mtxttell").vw.setHeight((int)((0.37d * Height)-(0.27d * Height)));
views.get("mtxtaddress").vw.setLeft((int)((0.03d * Width)-(0)));
views.get("mtxtaddress").vw.setWidth((int)((0.97d * Width)-(0.03d * Width)));
views.get("mtxtaddress").vw.setTop((int)((0.39d * Height)-(0)));
views.get("mtxtaddress").vw.setHeight((int)((0.49d * Height)-(0.39d * Height)));
}
}
