/*
 * Lays out a second screen the same way: the whole views map is scaled through LayoutBuilder
 * first, then each named view gets its left, width, top and height as percentages of the width and
 * height arguments. Sizes are given as a far edge minus a near edge and truncated to int. A top
 * bar, a second panel and a footer are placed, along with the views in each of their ranges. Each
 * key must be present in the map, or get returns null and the .vw access throws.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_main_sabad {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // scaleAll must run before the explicit setters, since those setters then replace its
        // results for the four properties they set.
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(views);
        views.get("pnltop").vw.setLeft((int)(0d/100 * width));
        views.get("pnltop").vw.setWidth((int)((100d - 0) / 100 * width));
        views.get("pnltop").vw.setTop((int)(0d/100 * height));
        views.get("pnltop").vw.setHeight((int)((10d - 0) / 100 * height));
        // The top-bar controls run right to left at 85% to 98%, 43% to 83%, 32% to 43%, 15% to 32%
        // and 1% to 14%; the buttons are inset to 1% to 9% of height, while the labels fill the
        // whole 0% to 10% band.
        views.get("acbtnnamekharidar").vw.setLeft((int)(85d/100 * width));
        views.get("acbtnnamekharidar").vw.setWidth((int)(98d/100 * width - 85d/100 * width));
        views.get("acbtnnamekharidar").vw.setTop((int)(1d/100 * height));
        views.get("acbtnnamekharidar").vw.setHeight((int)(9d/100 * height - 1d/100 * height));
        views.get("lblnamekharidar").vw.setLeft((int)(43d/100 * width));
        views.get("lblnamekharidar").vw.setWidth((int)(83d/100 * width - 43d/100 * width));
        views.get("lblnamekharidar").vw.setTop((int)(0d/100 * height));
        views.get("lblnamekharidar").vw.setHeight((int)((10d - 0) / 100 * height));
        views.get("acbtnclearsabad").vw.setLeft((int)(32d/100 * width));
        views.get("acbtnclearsabad").vw.setWidth((int)(43d/100 * width - 32d/100 * width));
        views.get("acbtnclearsabad").vw.setTop((int)(1d/100 * height));
        views.get("acbtnclearsabad").vw.setHeight((int)(9d/100 * height - 1d/100 * height));
        views.get("lbltitle").vw.setLeft((int)(15d/100 * width));
        views.get("lbltitle").vw.setWidth((int)(32d/100 * width - 15d/100 * width));
        views.get("lbltitle").vw.setTop((int)(0d/100 * height));
        views.get("lbltitle").vw.setHeight((int)((10d - 0) / 100 * height));
        views.get("acbtnsave").vw.setLeft((int)(1d/100 * width));
        views.get("acbtnsave").vw.setWidth((int)(14d/100 * width - 1d/100 * width));
        views.get("acbtnsave").vw.setTop((int)(1d/100 * height));
        views.get("acbtnsave").vw.setHeight((int)(9d/100 * height - 1d/100 * height));
        // This panel spans 10% to 30% of height; with height 1000 it gets top 100 and height 200.
        views.get("pnlvaziatpardakht").vw.setLeft((int)(0d/100 * width));
        views.get("pnlvaziatpardakht").vw.setWidth((int)((100d - 0) / 100 * width));
        views.get("pnlvaziatpardakht").vw.setTop((int)(10d/100 * height));
        views.get("pnlvaziatpardakht").vw.setHeight((int)(30d/100 * height - 10d/100 * height));
        // These percentages come from the same full height argument, so the 0% to 8% rows here are
        // not ranges inside the 10% to 30% panel.
        views.get("acsplblvaziatpardakht").vw.setLeft((int)(2d/100 * width));
        views.get("acsplblvaziatpardakht").vw.setWidth((int)(60d/100 * width - 2d/100 * width));
        views.get("acsplblvaziatpardakht").vw.setTop((int)(0d/100 * height));
        views.get("acsplblvaziatpardakht").vw.setHeight((int)((8d - 0) / 100 * height));
        views.get("lblvaziatpardakhts").vw.setLeft((int)(60d/100 * width));
        views.get("lblvaziatpardakhts").vw.setWidth((int)(98d/100 * width - 60d/100 * width));
        views.get("lblvaziatpardakhts").vw.setTop((int)(0d/100 * height));
        views.get("lblvaziatpardakhts").vw.setHeight((int)((8d - 0) / 100 * height));
        // The text field spans 2% to 98% across and 9% to 19% down.
        views.get("mtxttozih").vw.setLeft((int)(2d/100 * width));
        views.get("mtxttozih").vw.setWidth((int)(98d/100 * width - 2d/100 * width));
        views.get("mtxttozih").vw.setTop((int)(9d/100 * height));
        views.get("mtxttozih").vw.setHeight((int)(19d/100 * height - 9d/100 * height));
        // The footer takes the bottom 9%, from 91% to 100%; with height 1000 that is top 910 and
        // height 90.
        views.get("pnlfooter").vw.setLeft((int)(0d/100 * width));
        views.get("pnlfooter").vw.setWidth((int)((100d - 0) / 100 * width));
        views.get("pnlfooter").vw.setTop((int)(91d/100 * height));
        views.get("pnlfooter").vw.setHeight((int)(100d/100 * height - 91d/100 * height));
        views.get("acswnoefaktor").vw.setLeft((int)(60d/100 * width));
        views.get("acswnoefaktor").vw.setWidth((int)(98d/100 * width - 60d/100 * width));
        views.get("acswnoefaktor").vw.setTop((int)(0d/100 * height));
        views.get("acswnoefaktor").vw.setHeight((int)((9d - 0) / 100 * height));
        // The two amount labels meet at 35% of width; since each product is truncated on its own,
        // their shared edge can be off by a pixel.
        views.get("lblmablaghkols").vw.setLeft((int)(35d/100 * width));
        views.get("lblmablaghkols").vw.setWidth((int)(57d/100 * width - 35d/100 * width));
        views.get("lblmablaghkols").vw.setTop((int)(1d/100 * height));
        views.get("lblmablaghkols").vw.setHeight((int)(8d/100 * height - 1d/100 * height));
        views.get("lblmablaghkol").vw.setLeft((int)(1d/100 * width));
        views.get("lblmablaghkol").vw.setWidth((int)(35d/100 * width - 1d/100 * width));
        views.get("lblmablaghkol").vw.setTop((int)(1d/100 * height));
        views.get("lblmablaghkol").vw.setHeight((int)(8d/100 * height - 1d/100 * height));
    }
}
