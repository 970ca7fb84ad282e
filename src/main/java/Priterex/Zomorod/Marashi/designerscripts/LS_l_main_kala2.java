/*
 * Positions the views of one screen by fixed percentages of the given width and height, after
 * first scaling the whole map through LayoutBuilder. Each view is fetched from the views map by
 * its lowercase key, and most get left, width, top and height set in turn. Most sizes are written
 * as a far edge minus a near edge, so each view is described by two edge percentages and each
 * product is truncated to int. Every key used here must be in the map, because a missing key makes
 * get return null and the .vw access throws a NullPointerException.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_main_kala2 {
    /**
     * All percentages below are of the width and height arguments, not of any parent view, so a
     * view's numbers need to be read against the full area even when it sits inside a panel.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The scale rate is set before scaleAll runs over every view; the explicit setters that
        // follow run afterwards and so replace whatever position and size scaleAll produced for
        // those properties.
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(views);
        // Top bar spans the full width and the band from 0% to 10% of height; with height 800 that
        // is top 0 and height 80.
        views.get("pnltop").vw.setLeft((int)(0d/100 * width));
        views.get("pnltop").vw.setWidth((int)((100d - 0) / 100 * width));
        views.get("pnltop").vw.setTop((int)(0d/100 * height));
        views.get("pnltop").vw.setHeight((int)((10d - 0) / 100 * height));
        // The search field runs between the 15% and 85% edges; with width 1000 its left is 150 and
        // its width is about 850 minus 150, so 700 after truncation.
        views.get("actxtsearch").vw.setLeft((int)(15d/100 * width));
        views.get("actxtsearch").vw.setWidth((int)(85d/100 * width - 15d/100 * width));
        views.get("actxtsearch").vw.setTop((int)(0d/100 * height));
        views.get("actxtsearch").vw.setHeight((int)((10d - 0) / 100 * height));
        // The back label covers 2% to 14%, ending one percent before the search field's 15% left
        // edge.
        views.get("lblbacksearch").vw.setLeft((int)(2d/100 * width));
        views.get("lblbacksearch").vw.setWidth((int)(14d/100 * width - 2d/100 * width));
        views.get("lblbacksearch").vw.setTop((int)(0d/100 * height));
        views.get("lblbacksearch").vw.setHeight((int)((10d - 0) / 100 * height));
        // The icon fills the last strip from 85% to the right edge, so it starts exactly where the
        // search field's right edge falls.
        views.get("lblsearchicon").vw.setLeft((int)(85d/100 * width));
        views.get("lblsearchicon").vw.setWidth((int)(100d/100 * width - 85d/100 * width));
        views.get("lblsearchicon").vw.setTop((int)(0d/100 * height));
        views.get("lblsearchicon").vw.setHeight((int)((10d - 0) / 100 * height));
        // The title uses the same 0% to 10% band as the search row and covers 0% to 30%
        // horizontally.
        views.get("lbltitle").vw.setLeft((int)(0d/100 * width));
        views.get("lbltitle").vw.setWidth((int)((30d - 0) / 100 * width));
        views.get("lbltitle").vw.setTop((int)(0d/100 * height));
        views.get("lbltitle").vw.setHeight((int)((10d - 0) / 100 * height));
        // The detail panel spans 2% to 98% across and 3% to 98% down.
        views.get("pnlkalatozih").vw.setLeft((int)(2d/100 * width));
        views.get("pnlkalatozih").vw.setWidth((int)(98d/100 * width - 2d/100 * width));
        views.get("pnlkalatozih").vw.setTop((int)(3d/100 * height));
        views.get("pnlkalatozih").vw.setHeight((int)(98d/100 * height - 3d/100 * height));
        // The image takes the right-hand column from 57% to 94% and rows 1% to 23%, while the name
        // label on its left ends at 56%.
        views.get("imgkala").vw.setLeft((int)(57d/100 * width));
        views.get("imgkala").vw.setWidth((int)(94d/100 * width - 57d/100 * width));
        views.get("imgkala").vw.setTop((int)(1d/100 * height));
        views.get("imgkala").vw.setHeight((int)(23d/100 * height - 1d/100 * height));
        views.get("lblnamekala").vw.setLeft((int)(1d/100 * width));
        views.get("lblnamekala").vw.setWidth((int)(56d/100 * width - 1d/100 * width));
        views.get("lblnamekala").vw.setTop((int)(1d/100 * height));
        views.get("lblnamekala").vw.setHeight((int)(10d/100 * height - 1d/100 * height));
        // Three views share the 26% to 34% row and meet at shared edges at 10% and 37%; because
        // left and width are truncated separately, two views meeting at one percentage can end up
        // a pixel apart or overlapping.
        views.get("lblvahed").vw.setLeft((int)(1d/100 * width));
        views.get("lblvahed").vw.setWidth((int)(10d/100 * width - 1d/100 * width));
        views.get("lblvahed").vw.setTop((int)(26d/100 * height));
        views.get("lblvahed").vw.setHeight((int)(34d/100 * height - 26d/100 * height));
        views.get("txtfeeforoosh").vw.setLeft((int)(10d/100 * width));
        views.get("txtfeeforoosh").vw.setWidth((int)(37d/100 * width - 10d/100 * width));
        views.get("txtfeeforoosh").vw.setTop((int)(26d/100 * height));
        views.get("txtfeeforoosh").vw.setHeight((int)(34d/100 * height - 26d/100 * height));
        views.get("lblfeeforooshs").vw.setLeft((int)(37d/100 * width));
        views.get("lblfeeforooshs").vw.setWidth((int)(56d/100 * width - 37d/100 * width));
        views.get("lblfeeforooshs").vw.setTop((int)(26d/100 * height));
        views.get("lblfeeforooshs").vw.setHeight((int)(34d/100 * height - 26d/100 * height));
        // These rows are set out of vertical order (19% to 26% before 11% to 18%); each block only
        // touches its own view, so the order of blocks has no effect on the result.
        views.get("lbltedaddarkarton").vw.setLeft((int)(1d/100 * width));
        views.get("lbltedaddarkarton").vw.setWidth((int)(30d/100 * width - 1d/100 * width));
        views.get("lbltedaddarkarton").vw.setTop((int)(19d/100 * height));
        views.get("lbltedaddarkarton").vw.setHeight((int)(26d/100 * height - 19d/100 * height));
        views.get("lbltedaddarkartons").vw.setLeft((int)(30d/100 * width));
        views.get("lbltedaddarkartons").vw.setWidth((int)(56d/100 * width - 30d/100 * width));
        views.get("lbltedaddarkartons").vw.setTop((int)(19d/100 * height));
        views.get("lbltedaddarkartons").vw.setHeight((int)(26d/100 * height - 19d/100 * height));
        views.get("lblcodekala").vw.setLeft((int)(1d/100 * width));
        views.get("lblcodekala").vw.setWidth((int)(30d/100 * width - 1d/100 * width));
        views.get("lblcodekala").vw.setTop((int)(11d/100 * height));
        views.get("lblcodekala").vw.setHeight((int)(18d/100 * height - 11d/100 * height));
        views.get("lblcodekalas").vw.setLeft((int)(30d/100 * width));
        views.get("lblcodekalas").vw.setWidth((int)(56d/100 * width - 30d/100 * width));
        views.get("lblcodekalas").vw.setTop((int)(11d/100 * height));
        views.get("lblcodekalas").vw.setHeight((int)(18d/100 * height - 11d/100 * height));
        // The next pairs move to the right half, with a label from 38% or 50% to 70% and its
        // partner from 70% to 94%, stacked in the rows 34% to 41%, 41% to 48% and 48% to 55%.
        views.get("lblfeeforooshkarton").vw.setLeft((int)(38d/100 * width));
        views.get("lblfeeforooshkarton").vw.setWidth((int)(70d/100 * width - 38d/100 * width));
        views.get("lblfeeforooshkarton").vw.setTop((int)(34d/100 * height));
        views.get("lblfeeforooshkarton").vw.setHeight((int)(41d/100 * height - 34d/100 * height));
        views.get("lblfeeforooshkartons").vw.setLeft((int)(70d/100 * width));
        views.get("lblfeeforooshkartons").vw.setWidth((int)(94d/100 * width - 70d/100 * width));
        views.get("lblfeeforooshkartons").vw.setTop((int)(34d/100 * height));
        views.get("lblfeeforooshkartons").vw.setHeight((int)(41d/100 * height - 34d/100 * height));
        views.get("lblmojoodi").vw.setLeft((int)(50d/100 * width));
        views.get("lblmojoodi").vw.setWidth((int)(70d/100 * width - 50d/100 * width));
        views.get("lblmojoodi").vw.setTop((int)(41d/100 * height));
        views.get("lblmojoodi").vw.setHeight((int)(48d/100 * height - 41d/100 * height));
        views.get("lblmojoodis").vw.setLeft((int)(70d/100 * width));
        views.get("lblmojoodis").vw.setWidth((int)(94d/100 * width - 70d/100 * width));
        views.get("lblmojoodis").vw.setTop((int)(41d/100 * height));
        views.get("lblmojoodis").vw.setHeight((int)(48d/100 * height - 41d/100 * height));
        views.get("lblmojoodikarton").vw.setLeft((int)(50d/100 * width));
        views.get("lblmojoodikarton").vw.setWidth((int)(70d/100 * width - 50d/100 * width));
        views.get("lblmojoodikarton").vw.setTop((int)(48d/100 * height));
        views.get("lblmojoodikarton").vw.setHeight((int)(55d/100 * height - 48d/100 * height));
        views.get("lblmojoodikartons").vw.setLeft((int)(70d/100 * width));
        views.get("lblmojoodikartons").vw.setWidth((int)(94d/100 * width - 70d/100 * width));
        views.get("lblmojoodikartons").vw.setTop((int)(48d/100 * height));
        views.get("lblmojoodikartons").vw.setHeight((int)(55d/100 * height - 48d/100 * height));
        // This label covers 69% to 74% of height, while the text field beside it runs to 83%, so
        // the field is almost three times as tall.
        views.get("lbltozihat").vw.setLeft((int)(70d/100 * width));
        views.get("lbltozihat").vw.setWidth((int)(94d/100 * width - 70d/100 * width));
        views.get("lbltozihat").vw.setTop((int)(69d/100 * height));
        views.get("lbltozihat").vw.setHeight((int)(74d/100 * height - 69d/100 * height));
        views.get("txttozihat").vw.setLeft((int)(5d/100 * width));
        views.get("txttozihat").vw.setWidth((int)(68d/100 * width - 5d/100 * width));
        views.get("txttozihat").vw.setTop((int)(69d/100 * height));
        views.get("txttozihat").vw.setHeight((int)(83d/100 * height - 69d/100 * height));
        // Three views share the 59% to 69% row: a label at 64% to 94%, the field at 15% to 63% and
        // a narrow label at 1% to 13%.
        views.get("lblmablaghmasrafkonande").vw.setLeft((int)(64d/100 * width));
        views.get("lblmablaghmasrafkonande").vw.setWidth((int)(94d/100 * width - 64d/100 * width));
        views.get("lblmablaghmasrafkonande").vw.setTop((int)(59d/100 * height));
        views.get("lblmablaghmasrafkonande").vw.setHeight((int)(69d/100 * height - 59d/100 * height));
        views.get("txtmablaghmasrafkonande").vw.setLeft((int)(15d/100 * width));
        views.get("txtmablaghmasrafkonande").vw.setWidth((int)(63d/100 * width - 15d/100 * width));
        views.get("txtmablaghmasrafkonande").vw.setTop((int)(59d/100 * height));
        views.get("txtmablaghmasrafkonande").vw.setHeight((int)(69d/100 * height - 59d/100 * height));
        views.get("lblvahed1").vw.setLeft((int)(1d/100 * width));
        views.get("lblvahed1").vw.setWidth((int)(13d/100 * width - 1d/100 * width));
        views.get("lblvahed1").vw.setTop((int)(59d/100 * height));
        views.get("lblvahed1").vw.setHeight((int)(69d/100 * height - 59d/100 * height));
        // Each stepper row has a down button at 1% to 12%, the count field at 12% to 32% and an up
        // button at 32% to 44%; the first row is 38% to 46% and the second 48% to 56%.
        views.get("acbtndownjoz").vw.setLeft((int)(1d/100 * width));
        views.get("acbtndownjoz").vw.setWidth((int)(12d/100 * width - 1d/100 * width));
        views.get("acbtndownjoz").vw.setTop((int)(38d/100 * height));
        views.get("acbtndownjoz").vw.setHeight((int)(46d/100 * height - 38d/100 * height));
        views.get("mtxttedadsabadjoz").vw.setLeft((int)(12d/100 * width));
        views.get("mtxttedadsabadjoz").vw.setWidth((int)(32d/100 * width - 12d/100 * width));
        views.get("mtxttedadsabadjoz").vw.setTop((int)(38d/100 * height));
        views.get("mtxttedadsabadjoz").vw.setHeight((int)(46d/100 * height - 38d/100 * height));
        views.get("acbtnupjoz").vw.setLeft((int)(32d/100 * width));
        views.get("acbtnupjoz").vw.setWidth((int)(44d/100 * width - 32d/100 * width));
        views.get("acbtnupjoz").vw.setTop((int)(38d/100 * height));
        views.get("acbtnupjoz").vw.setHeight((int)(46d/100 * height - 38d/100 * height));
        views.get("acbtndownkol").vw.setLeft((int)(1d/100 * width));
        views.get("acbtndownkol").vw.setWidth((int)(12d/100 * width - 1d/100 * width));
        views.get("acbtndownkol").vw.setTop((int)(48d/100 * height));
        views.get("acbtndownkol").vw.setHeight((int)(56d/100 * height - 48d/100 * height));
        views.get("mtxttedadsabadkol").vw.setLeft((int)(12d/100 * width));
        views.get("mtxttedadsabadkol").vw.setWidth((int)(32d/100 * width - 12d/100 * width));
        views.get("mtxttedadsabadkol").vw.setTop((int)(48d/100 * height));
        views.get("mtxttedadsabadkol").vw.setHeight((int)(56d/100 * height - 48d/100 * height));
        views.get("acbtnupkol").vw.setLeft((int)(32d/100 * width));
        views.get("acbtnupkol").vw.setWidth((int)(44d/100 * width - 32d/100 * width));
        views.get("acbtnupkol").vw.setTop((int)(48d/100 * height));
        views.get("acbtnupkol").vw.setHeight((int)(56d/100 * height - 48d/100 * height));
        // The wide button spans 1% to 95% across and 84% to 94% down.
        views.get("acbtnadd").vw.setLeft((int)(1d/100 * width));
        views.get("acbtnadd").vw.setWidth((int)(95d/100 * width - 1d/100 * width));
        views.get("acbtnadd").vw.setTop((int)(84d/100 * height));
        views.get("acbtnadd").vw.setHeight((int)(94d/100 * height - 84d/100 * height));
        // The footer height is 100% minus 90% of height; with height 800 the top is 720 and the
        // height is 80.
        views.get("pnlfooter").vw.setLeft((int)(0d/100 * width));
        views.get("pnlfooter").vw.setWidth((int)((100d - 0) / 100 * width));
        views.get("pnlfooter").vw.setTop((int)(90d/100 * height));
        views.get("pnlfooter").vw.setHeight((int)(100d/100 * height - 90d/100 * height));
        // The count label sits horizontally within the basket label's 5% to 16% span, at 7% to
        // 15%, and in the band 1% to 5%, just above the basket label's 4% to 10%.
        views.get("lblbasket").vw.setLeft((int)(5d/100 * width));
        views.get("lblbasket").vw.setWidth((int)(16d/100 * width - 5d/100 * width));
        views.get("lblbasket").vw.setTop((int)(4d/100 * height));
        views.get("lblbasket").vw.setHeight((int)(10d/100 * height - 4d/100 * height));
        views.get("lblbasketcount").vw.setLeft((int)(7d/100 * width));
        views.get("lblbasketcount").vw.setWidth((int)(15d/100 * width - 7d/100 * width));
        views.get("lblbasketcount").vw.setTop((int)(1d/100 * height));
        views.get("lblbasketcount").vw.setHeight((int)(5d/100 * height - 1d/100 * height));
        // The image panel fills the band between the top bar's 10% and the footer's 90%.
        views.get("pnlimage").vw.setLeft((int)(0d/100 * width));
        views.get("pnlimage").vw.setWidth((int)((100d - 0) / 100 * width));
        views.get("pnlimage").vw.setTop((int)(10d/100 * height));
        views.get("pnlimage").vw.setHeight((int)(90d/100 * height - 10d/100 * height));
        // The full-screen image takes 0% to 80% of the full height argument, which with height 800
        // gives height 640.
        views.get("imgfullscreen").vw.setLeft((int)(0d/100 * width));
        views.get("imgfullscreen").vw.setWidth((int)((100d - 0) / 100 * width));
        views.get("imgfullscreen").vw.setTop((int)(0d/100 * height));
        views.get("imgfullscreen").vw.setHeight((int)((80d - 0) / 100 * height));
        // Only top and left are set for these two views, so their width and height stay as
        // scaleAll left them.
        views.get("lblorderkala").vw.setTop((int)(1d/100 * height));
        views.get("lblorderkala").vw.setLeft((int)(77d/100 * width));
        views.get("sporderkala").vw.setTop((int)(2d/100 * height));
        views.get("sporderkala").vw.setLeft((int)(40d/100 * width));
    }
}
