/*
 * Lays out a top panel over the first 0.4 of Height and a footer over the last 0.1, after
 * LayoutBuilder scales the map at rate 0.3. The panel area holds two fields and a button. The
 * footer area holds three labels placed edge to edge. Every view here gets all four bounds from
 * fractions of Width and Height.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_l_gardesh_visitor{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width,int Height,float Scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnltop").vw.setLeft((int)((0d * Width)-(0)));
views.get("pnltop").vw.setWidth((int)((1d * Width)-(0d * Width)));
views.get("pnltop").vw.setTop((int)((0d * Height)-(0)));
views.get("pnltop").vw.setHeight((int)((0.4d * Height)-(0d * Height)));
// txtaz and txtta span 0.1 to 0.9 of Width and btnget spans 0.13 to 0.87. Each is 0.08 of Height
// tall, at tops 0.05, 0.16 and 0.28, so all three end by 0.36, inside pnltop's 0.4.
views.get("txtaz").vw.setLeft((int)((0.1d * Width)-(0)));
views.get("txtaz").vw.setWidth((int)((0.9d * Width)-(0.1d * Width)));
views.get("txtaz").vw.setTop((int)((0.05d * Height)-(0)));
views.get("txtaz").vw.setHeight((int)((0.13d * Height)-(0.05d * Height)));
views.get("txtta").vw.setLeft((int)((0.1d * Width)-(0)));
views.get("txtta").vw.setWidth((int)((0.9d * Width)-(0.1d * Width)));
views.get("txtta").vw.setTop((int)((0.16d * Height)-(0)));
views.get("txtta").vw.setHeight((int)((0.24d * Height)-(0.16d * Height)));
views.get("btnget").vw.setLeft((int)((0.13d * Width)-(0)));
views.get("btnget").vw.setWidth((int)((0.87d * Width)-(0.13d * Width)));
views.get("btnget").vw.setTop((int)((0.28d * Height)-(0)));
views.get("btnget").vw.setHeight((int)((0.36d * Height)-(0.28d * Height)));
views.get("pnlfooter").vw.setLeft((int)((0d * Width)-(0)));
views.get("pnlfooter").vw.setWidth((int)((1d * Width)-(0d * Width)));
views.get("pnlfooter").vw.setTop((int)((0.9d * Height)-(0)));
views.get("pnlfooter").vw.setHeight((int)((1d * Height)-(0.9d * Height)));
// Each label's right edge is the next label's left edge, at 0.16 and 0.6 of Width. On a 720 width
// the lefts are 7, 115 and 432, and the widths are 108, 316 and 288.
views.get("lblvahed").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("lblvahed").vw.setWidth((int)((0.16d * Width)-(0.01d * Width)));
views.get("lblvahed").vw.setTop((int)((0.01d * Height)-(0)));
views.get("lblvahed").vw.setHeight((int)((0.09d * Height)-(0.01d * Height)));
views.get("lblmablaghkarkard").vw.setLeft((int)((0.16d * Width)-(0)));
views.get("lblmablaghkarkard").vw.setWidth((int)((0.6d * Width)-(0.16d * Width)));
views.get("lblmablaghkarkard").vw.setTop((int)((0.01d * Height)-(0)));
views.get("lblmablaghkarkard").vw.setHeight((int)((0.09d * Height)-(0.01d * Height)));
views.get("lblmablaghkarkards").vw.setLeft((int)((0.6d * Width)-(0)));
views.get("lblmablaghkarkards").vw.setWidth((int)((1d * Width)-(0.6d * Width)));
views.get("lblmablaghkarkards").vw.setTop((int)((0.01d * Height)-(0)));
views.get("lblmablaghkarkards").vw.setHeight((int)((0.09d * Height)-(0.01d * Height)));
}
}
