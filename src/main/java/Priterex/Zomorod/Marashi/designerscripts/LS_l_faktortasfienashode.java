/*
 * Arranges a top bar with a title and the btnget button, a full-width band pnlvaziatpardakht, and
 * a footer pnlfooter that covers the bottom 0.19 of Height. LayoutBuilder first scales the map at
 * rate 0.3. Every later bound is a fraction of the same Width and Height, and each size is written
 * as far edge minus near edge.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_l_faktortasfienashode{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width,int Height,float Scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnltop").vw.setLeft((int)((0d * Width)-(0)));
views.get("pnltop").vw.setWidth((int)((1d * Width)-(0d * Width)));
views.get("pnltop").vw.setTop((int)((0d * Height)-(0)));
views.get("pnltop").vw.setHeight((int)((0.1d * Height)-(0d * Height)));
views.get("btnget").vw.setTop((int)((0.01d * Height)-(0)));
views.get("btnget").vw.setHeight((int)((0.08d * Height)-(0.01d * Height)));
views.get("btnget").vw.setLeft((int)((0.84d * Width)-(0)));
views.get("btnget").vw.setWidth((int)((0.99d * Width)-(0.84d * Width)));
views.get("lbltitle").vw.setLeft((int)((0.03d * Width)-(0)));
views.get("lbltitle").vw.setWidth((int)((0.58d * Width)-(0.03d * Width)));
views.get("lbltitle").vw.setTop((int)((0d * Height)-(0)));
views.get("lbltitle").vw.setHeight((int)((0.1d * Height)-(0d * Height)));
views.get("pnlvaziatpardakht").vw.setLeft((int)((0d * Width)-(0)));
views.get("pnlvaziatpardakht").vw.setWidth((int)((1d * Width)-(0d * Width)));
views.get("pnlvaziatpardakht").vw.setTop((int)((0.10d * Height)-(0)));
views.get("pnlvaziatpardakht").vw.setHeight((int)((0.20d * Height)-(0.10d * Height)));
// txtaz and txtta get only a left and a width and keep their scaled top and height. On a 720
// width, txtaz runs from 360 with width 360, while txtta runs from 0 with width 352 (from 352.8),
// leaving a gap of about 8.
views.get("txtaz").vw.setLeft((int)((0.50d * Width)-(0)));
views.get("txtaz").vw.setWidth((int)((1d * Width)-(0.50d * Width)));
views.get("txtta").vw.setLeft((int)((0d * Width)-(0)));
views.get("txtta").vw.setWidth((int)((0.49d * Width)-(0d * Width)));
views.get("pnlfooter").vw.setLeft((int)((0d * Width)-(0)));
views.get("pnlfooter").vw.setWidth((int)((1d * Width)-(0d * Width)));
// The footer starts at 0.81 of Height and its height is the rest of the screen: on a 1280 height
// it starts at 1036 (from 1036.8) and is 1280 - 1036.8 = 243.2, so 243, tall.
views.get("pnlfooter").vw.setTop((int)((0.81d * Height)-(0)));
views.get("pnlfooter").vw.setHeight((int)((1d * Height)-(0.81d * Height)));
// lblmablaghkols and lblashkhas share the column from 0.65 to 0.99 of Width. lblashkhas covers
// 0.01 to 0.08 of Height and lblmablaghkols covers 0.09 to 0.17 below it.
views.get("lblmablaghkols").vw.setLeft((int)((0.65d * Width)-(0)));
views.get("lblmablaghkols").vw.setWidth((int)((0.99d * Width)-(0.65d * Width)));
views.get("lblmablaghkols").vw.setTop((int)((0.09d * Height)-(0)));
views.get("lblmablaghkols").vw.setHeight((int)((0.17d * Height)-(0.09d * Height)));
views.get("lblmablaghkol").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("lblmablaghkol").vw.setWidth((int)((0.60d * Width)-(0.01d * Width)));
views.get("lblmablaghkol").vw.setTop((int)((0.11d * Height)-(0)));
views.get("lblmablaghkol").vw.setHeight((int)((0.18d * Height)-(0.11d * Height)));
views.get("lblashkhas").vw.setLeft((int)((0.65d * Width)-(0)));
views.get("lblashkhas").vw.setWidth((int)((0.99d * Width)-(0.65d * Width)));
views.get("lblashkhas").vw.setTop((int)((0.01d * Height)-(0)));
views.get("lblashkhas").vw.setHeight((int)((0.08d * Height)-(0.01d * Height)));
// At top 0.01, chkall (0.01 to 0.19), lblnameshakhs (0.20 to 0.60) and btnashkhas (0.68 to 0.83)
// sit side by side across the Width without overlapping.
views.get("lblnameshakhs").vw.setTop((int)((0.01d * Height)-(0)));
views.get("lblnameshakhs").vw.setHeight((int)((0.10d * Height)-(0.01d * Height)));
views.get("lblnameshakhs").vw.setLeft((int)((0.20d * Width)-(0)));
views.get("lblnameshakhs").vw.setWidth((int)((0.60d * Width)-(0.20d * Width)));
views.get("btnashkhas").vw.setLeft((int)((0.68d * Width)-(0)));
views.get("btnashkhas").vw.setWidth((int)((0.83d * Width)-(0.68d * Width)));
views.get("btnashkhas").vw.setTop((int)((0.01d * Height)-(0)));
views.get("btnashkhas").vw.setHeight((int)((0.08d * Height)-(0.01d * Height)));
views.get("chkall").vw.setLeft((int)((0.01d * Width)-(0)));
views.get("chkall").vw.setWidth((int)((0.19d * Width)-(0.01d * Width)));
views.get("chkall").vw.setTop((int)((0.01d * Height)-(0)));
views.get("chkall").vw.setHeight((int)((0.08d * Height)-(0.01d * Height)));
}
}
