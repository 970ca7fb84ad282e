/*
 * Scales all views, then lays out the main screen as a top bar, a tab strip with a content area
 * below it, and a footer with visitor and status labels. Every bound is a percentage of the width
 * and height passed in, never of a parent's size. Some views, such as imageview1, get only a
 * vertical band and keep their scaled left and width.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lmain{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// Covers the full width but only the top 80% of the height.
views.get("panel1").vw.setLeft((int)((0d / 100 * width)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel1").vw.setTop((int)((0d / 100 * height)));
views.get("panel1").vw.setHeight((int)((80d / 100 * height) - ((0d / 100 * height))));
views.get("toppnl").vw.setLeft((int)((0d /100 * width)));
views.get("toppnl").vw.setWidth((int)((100d /100 * width) - ((0d /100 * width))));
views.get("toppnl").vw.setTop((int)((0d /100 * height)));
views.get("toppnl").vw.setHeight((int)((10d /100 * height) - ((0d /100 * height))));
// Spans from 88% of the width to the right edge, and from 1% to 10% of the height.
views.get("lblmenu").vw.setLeft((int)((88d /100 * width)));
views.get("lblmenu").vw.setWidth((int)((100d /100 * width) - ((88d /100 * width))));
views.get("lblmenu").vw.setTop((int)((1d /100 * height)));
views.get("lblmenu").vw.setHeight((int)((10d /100 * height) - ((1d /100 * height))));
views.get("lbltitle").vw.setTop((int)((1d /100 * height)));
views.get("lbltitle").vw.setHeight((int)((9d /100 * height) - ((1d /100 * height))));
views.get("lbltitle").vw.setLeft((int)((27d /100 * width)));
views.get("lbltitle").vw.setWidth((int)((84d /100 * width) - ((27d /100 * width))));
views.get("imageview1").vw.setTop((int)((0d /100 * height)));
views.get("imageview1").vw.setHeight((int)((10d /100 * height) - ((0d /100 * height))));
// The tab strip covers 0–13%, and vp starts at 13%, exactly where the strip ends, running to 76%.
views.get("tabl").vw.setTop((int)((0d /100 * height)));
views.get("tabl").vw.setHeight((int)((13d /100 * height) - ((0d /100 * height))));
views.get("tabl").vw.setLeft((int)((0d /100 * width)));
views.get("tabl").vw.setWidth((int)((100d /100 * width) - ((0d /100 * width))));
views.get("vp").vw.setLeft((int)((0d /100 * width)));
views.get("vp").vw.setWidth((int)((100d /100 * width) - ((0d /100 * width))));
views.get("vp").vw.setTop((int)((13d /100 * height)));
views.get("vp").vw.setHeight((int)((76d /100 * height) - ((13d /100 * height))));
// Spans 10–86% of the height at full width.
views.get("pnlvp").vw.setTop((int)((10d /100 * height)));
views.get("pnlvp").vw.setHeight((int)((86d /100 * height) - ((10d /100 * height))));
views.get("pnlvp").vw.setLeft((int)((0d /100 * width)));
views.get("pnlvp").vw.setWidth((int)((100d /100 * width) - ((0d /100 * width))));
views.get("lblver").vw.setTop((int)((7d /100 * height)));
views.get("lblver").vw.setHeight((int)((12d /100 * height) - ((7d /100 * height))));
views.get("lblver").vw.setLeft((int)((1d /100 * width)));
views.get("lblver").vw.setWidth((int)((45d /100 * width) - ((1d /100 * width))));
// Runs from 85% to the bottom. With height 1920 the top is 1632 and the height is 288.
views.get("footerpnl").vw.setLeft((int)((0d /100 * width)));
views.get("footerpnl").vw.setWidth((int)((100d /100 * width) - ((0d /100 * width))));
views.get("footerpnl").vw.setTop((int)((85d /100 * height)));
views.get("footerpnl").vw.setHeight((int)((100d /100 * height) - ((85d /100 * height))));
// The code and name labels share the 1–6% band, on the right (50–99%) and left (1–48%) halves.
views.get("lblc_visitor").vw.setTop((int)((1d /100 * height)));
views.get("lblc_visitor").vw.setHeight((int)((6d /100 * height) - ((1d /100 * height))));
views.get("lblc_visitor").vw.setLeft((int)((50d /100 * width)));
views.get("lblc_visitor").vw.setWidth((int)((99d /100 * width) - ((50d /100 * width))));
views.get("lbln_visitor").vw.setTop((int)((1d /100 * height)));
views.get("lbln_visitor").vw.setHeight((int)((6d /100 * height) - ((1d /100 * height))));
views.get("lbln_visitor").vw.setLeft((int)((1d /100 * width)));
views.get("lbln_visitor").vw.setWidth((int)((48d /100 * width) - ((1d /100 * width))));
// The caption spans 60–99% and the value 40–60%, meeting at 60%. Their bands differ slightly:
// 7–11% for the caption and 6–11% for the value.
views.get("lblvaziat0").vw.setTop((int)((7d /100 * height)));
views.get("lblvaziat0").vw.setHeight((int)((11d /100 * height) - ((7d /100 * height))));
views.get("lblvaziat0").vw.setLeft((int)((60d /100 * width)));
views.get("lblvaziat0").vw.setWidth((int)((99d /100 * width) - ((60d /100 * width))));
views.get("lblvaziat").vw.setTop((int)((6d /100 * height)));
views.get("lblvaziat").vw.setHeight((int)((11d /100 * height) - ((6d /100 * height))));
views.get("lblvaziat").vw.setLeft((int)((40d /100 * width)));
views.get("lblvaziat").vw.setWidth((int)((60d /100 * width) - ((40d /100 * width))));

}
}
