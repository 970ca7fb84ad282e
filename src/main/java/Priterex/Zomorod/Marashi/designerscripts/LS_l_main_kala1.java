/*
 * Lays out one screen's views for a given width and height in pixels, placing each named view by
 * fixed fractions of those two values. A shared scale rate is set and applied to every view first,
 * and then each view's left, width, top and height are assigned in turn. Each view's width and
 * height are computed as its far edge minus its near edge, so that far edge lands at the second
 * fraction. The map must already hold every named key, and the order of the calls decides which
 * bounds win.
 */
package Priterex.Zomorod.Marashi.designerscripts;

/**
 * Holds no state; every position is recomputed from the arguments on each call.
 */
public class LS_l_main_kala1 {

/**
 * Expects views keyed by lower-case view name, and width and height as the available area in
 * pixels. A key missing from the map makes the get return null, so reading vw throws a
 * NullPointerException.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
// The rate is set before scaleAll runs. The setters below run after scaleAll, so the left, top,
// width and height they give each listed view replace whatever scaleAll left on those four
// properties.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Each fraction is taken of the full width or height passed in, even for views that may sit inside
// a panel. The int casts truncate, so a dimension like 0.1 times 1917 becomes 191, not 191.7.
views.get("pnltop").vw.setLeft((int)(0d + width * 0));
views.get("pnltop").vw.setWidth((int)((1d + 0) * width - (0d + 0)));
views.get("pnltop").vw.setTop((int)(0d + height * 0));
views.get("pnltop").vw.setHeight((int)((0.1d + 0) * height - (0d + 0)));
// The search field runs from 0.15 to 0.85 of the width. At a width of 1080 that gives a left of
// 162 and a width of 918 minus 162, or 756, so its right edge sits near 918.
views.get("actxtsearch").vw.setLeft((int)(0.15d * width));
views.get("actxtsearch").vw.setWidth((int)((0.85d + 0) * width - (0.15d * width)));
views.get("actxtsearch").vw.setTop((int)(0d + height * 0));
views.get("actxtsearch").vw.setHeight((int)((0.1d + 0) * height - (0d + 0)));
// The back label covers 0.02 to 0.14 of the width and the search icon covers 0.85 to 1.0. They
// flank the search field, and the icon shares the field's 0.85 edge.
views.get("lblbacksearch").vw.setLeft((int)(0.02d * width));
views.get("lblbacksearch").vw.setWidth((int)((0.14d + 0) * width - (0.02d * width)));
views.get("lblbacksearch").vw.setTop((int)(0d + height * 0));
views.get("lblbacksearch").vw.setHeight((int)((0.1d + 0) * height - (0d + 0)));
views.get("lblsearchicon").vw.setLeft((int)(0.85d * width));
views.get("lblsearchicon").vw.setWidth((int)((1d + 0) * width - (0.85d * width)));
views.get("lblsearchicon").vw.setTop((int)(0d + height * 0));
views.get("lblsearchicon").vw.setHeight((int)((0.1d + 0) * height - (0d + 0)));
// The title shares the top band with the search views and overlaps them from 0 to 0.3 of the
// width. Which one shows on top depends on their order in the layout, not on this code.
views.get("lbltitle").vw.setLeft((int)(0d + width * 0));
views.get("lbltitle").vw.setWidth((int)((0.3d + 0) * width - (0d + 0)));
views.get("lbltitle").vw.setTop((int)(0d + height * 0));
views.get("lbltitle").vw.setHeight((int)((0.1d + 0) * height - (0d + 0)));
// The details panel starts at 0.06 of the height, which is inside the 0.1 band given to the top
// panel, and it ends at 0.95.
views.get("pnlkalatozih").vw.setLeft((int)(0.02d * width));
views.get("pnlkalatozih").vw.setWidth((int)((0.98d + 0) * width - (0.02d * width)));
views.get("pnlkalatozih").vw.setTop((int)(0.06d * height));
views.get("pnlkalatozih").vw.setHeight((int)((0.95d + 0) * height - (0.06d * height)));
// The image takes the right strip, 0.57 to 0.94 of the width. The name label ends at 0.56, leaving
// a gap of 0.01 between the two.
views.get("imgkala").vw.setLeft((int)(0.57d * width));
views.get("imgkala").vw.setWidth((int)((0.94d + 0) * width - (0.57d * width)));
views.get("imgkala").vw.setTop((int)(0.01d * height));
views.get("imgkala").vw.setHeight((int)((0.23d + 0) * height - (0.01d * height)));
views.get("lblnamekala").vw.setLeft((int)(0.01d * width));
views.get("lblnamekala").vw.setWidth((int)((0.56d + 0) * width - (0.01d * width)));
views.get("lblnamekala").vw.setTop((int)(0.01d * height));
views.get("lblnamekala").vw.setHeight((int)((0.1d + 0) * height - (0.01d * height)));
// The unit label, the price field and the price caption share the 0.11 to 0.18 row. They meet edge
// to edge at 0.1 and 0.37 of the width.
views.get("lblvahed").vw.setLeft((int)(0.01d * width));
views.get("lblvahed").vw.setWidth((int)((0.1d + 0) * width - (0.01d * width)));
views.get("lblvahed").vw.setTop((int)(0.11d * height));
views.get("lblvahed").vw.setHeight((int)((0.18d + 0) * height - (0.11d * height)));
views.get("txtfeeforoosh").vw.setLeft((int)(0.1d * width));
views.get("txtfeeforoosh").vw.setWidth((int)((0.37d + 0) * width - (0.1d * width)));
views.get("txtfeeforoosh").vw.setTop((int)(0.11d * height));
views.get("txtfeeforoosh").vw.setHeight((int)((0.18d + 0) * height - (0.11d * height)));
views.get("lblfeeforooshs").vw.setLeft((int)(0.37d * width));
views.get("lblfeeforooshs").vw.setWidth((int)((0.56d + 0) * width - (0.37d * width)));
views.get("lblfeeforooshs").vw.setTop((int)(0.11d * height));
views.get("lblfeeforooshs").vw.setHeight((int)((0.18d + 0) * height - (0.11d * height)));
// This pair shares the 0.19 to 0.26 row, and the two views meet at 0.3 of the width.
views.get("lbltedaddarkarton").vw.setLeft((int)(0.01d * width));
views.get("lbltedaddarkarton").vw.setWidth((int)((0.3d + 0) * width - (0.01d * width)));
views.get("lbltedaddarkarton").vw.setTop((int)(0.19d * height));
views.get("lbltedaddarkarton").vw.setHeight((int)((0.26d + 0) * height - (0.19d * height)));
views.get("lbltedaddarkartons").vw.setLeft((int)(0.3d * width));
views.get("lbltedaddarkartons").vw.setWidth((int)((0.56d + 0) * width - (0.3d * width)));
views.get("lbltedaddarkartons").vw.setTop((int)(0.19d * height));
views.get("lbltedaddarkartons").vw.setHeight((int)((0.26d + 0) * height - (0.19d * height)));
// From here the carton price and stock rows use the same 0.5, 0.7 and 0.94 column edges. Their
// rows run 0.24 to 0.31, then 0.31 to 0.38, then 0.38 to 0.45 of the height.
views.get("lblfeeforooshkarton").vw.setLeft((int)(0.5d * width));
views.get("lblfeeforooshkarton").vw.setWidth((int)((0.7d + 0) * width - (0.5d * width)));
views.get("lblfeeforooshkarton").vw.setTop((int)(0.24d * height));
views.get("lblfeeforooshkarton").vw.setHeight((int)((0.31d + 0) * height - (0.24d * height)));
views.get("lblfeeforooshkartons").vw.setLeft((int)(0.7d * width));
views.get("lblfeeforooshkartons").vw.setWidth((int)((0.94d + 0) * width - (0.7d * width)));
views.get("lblfeeforooshkartons").vw.setTop((int)(0.24d * height));
views.get("lblfeeforooshkartons").vw.setHeight((int)((0.31d + 0) * height - (0.24d * height)));
views.get("lblmojoodi").vw.setLeft((int)(0.5d * width));
views.get("lblmojoodi").vw.setWidth((int)((0.7d + 0) * width - (0.5d * width)));
views.get("lblmojoodi").vw.setTop((int)(0.31d * height));
views.get("lblmojoodi").vw.setHeight((int)((0.38d + 0) * height - (0.31d * height)));
views.get("lblmojoodis").vw.setLeft((int)(0.7d * width));
views.get("lblmojoodis").vw.setWidth((int)((0.94d + 0) * width - (0.7d * width)));
views.get("lblmojoodis").vw.setTop((int)(0.31d * height));
views.get("lblmojoodis").vw.setHeight((int)((0.38d + 0) * height - (0.31d * height)));
views.get("lblmojoodikarton").vw.setLeft((int)(0.5d * width));
views.get("lblmojoodikarton").vw.setWidth((int)((0.7d + 0) * width - (0.5d * width)));
views.get("lblmojoodikarton").vw.setTop((int)(0.38d * height));
views.get("lblmojoodikarton").vw.setHeight((int)((0.45d + 0) * height - (0.38d * height)));
views.get("lblmojoodikartons").vw.setLeft((int)(0.7d * width));
views.get("lblmojoodikartons").vw.setWidth((int)((0.94d + 0) * width - (0.7d * width)));
views.get("lblmojoodikartons").vw.setTop((int)(0.38d * height));
views.get("lblmojoodikartons").vw.setHeight((int)((0.45d + 0) * height - (0.38d * height)));
// The notes caption spans 0.55 to 0.6 of the height. The notes field beside it spans 0.55 to 0.7,
// making it three times as tall.
views.get("lbltozihat").vw.setLeft((int)(0.7d * width));
views.get("lbltozihat").vw.setWidth((int)((0.94d + 0) * width - (0.7d * width)));
views.get("lbltozihat").vw.setTop((int)(0.55d * height));
views.get("lbltozihat").vw.setHeight((int)((0.6d + 0) * height - (0.55d * height)));
views.get("txttozihat").vw.setLeft((int)(0.05d * width));
views.get("txttozihat").vw.setWidth((int)((0.68d + 0) * width - (0.05d * width)));
views.get("txttozihat").vw.setTop((int)(0.55d * height));
views.get("txttozihat").vw.setHeight((int)((0.7d + 0) * height - (0.55d * height)));
// Each counter row places a down button from 0.01 to 0.12, the count field from 0.12 to 0.32 and
// an up button from 0.32 to 0.44 of the width. This first row spans 0.28 to 0.36 of the height.
views.get("acbtndownjoz").vw.setLeft((int)(0.01d * width));
views.get("acbtndownjoz").vw.setWidth((int)((0.12d + 0) * width - (0.01d * width)));
views.get("acbtndownjoz").vw.setTop((int)(0.28d * height));
views.get("acbtndownjoz").vw.setHeight((int)((0.36d + 0) * height - (0.28d * height)));
views.get("mtxttedadsabadjoz").vw.setLeft((int)(0.12d * width));
views.get("mtxttedadsabadjoz").vw.setWidth((int)((0.32d + 0) * width - (0.12d * width)));
views.get("mtxttedadsabadjoz").vw.setTop((int)(0.28d * height));
views.get("mtxttedadsabadjoz").vw.setHeight((int)((0.36d + 0) * height - (0.28d * height)));
views.get("acbtnupjoz").vw.setLeft((int)(0.32d * width));
views.get("acbtnupjoz").vw.setWidth((int)((0.44d + 0) * width - (0.32d * width)));
views.get("acbtnupjoz").vw.setTop((int)(0.28d * height));
views.get("acbtnupjoz").vw.setHeight((int)((0.36d + 0) * height - (0.28d * height)));
// The second counter row spans 0.38 to 0.46 of the height. That overlaps the 0.38 to 0.45 stock
// row on the right, but their columns do not overlap.
views.get("acbtndownkol").vw.setLeft((int)(0.01d * width));
views.get("acbtndownkol").vw.setWidth((int)((0.12d + 0) * width - (0.01d * width)));
views.get("acbtndownkol").vw.setTop((int)(0.38d * height));
views.get("acbtndownkol").vw.setHeight((int)((0.46d + 0) * height - (0.38d * height)));
views.get("mtxttedadsabadkol").vw.setLeft((int)(0.12d * width));
views.get("mtxttedadsabadkol").vw.setWidth((int)((0.32d + 0) * width - (0.12d * width)));
views.get("mtxttedadsabadkol").vw.setTop((int)(0.38d * height));
views.get("mtxttedadsabadkol").vw.setHeight((int)((0.46d + 0) * height - (0.38d * height)));
views.get("acbtnupkol").vw.setLeft((int)(0.32d * width));
views.get("acbtnupkol").vw.setWidth((int)((0.44d + 0) * width - (0.32d * width)));
views.get("acbtnupkol").vw.setTop((int)(0.38d * height));
views.get("acbtnupkol").vw.setHeight((int)((0.46d + 0) * height - (0.38d * height)));
// The add button covers 0.01 to 0.95 of the width and 0.75 to 0.85 of the height, which lies above
// the footer's 0.9 top edge.
views.get("acbtnadd").vw.setLeft((int)(0.01d * width));
views.get("acbtnadd").vw.setWidth((int)((0.95d + 0) * width - (0.01d * width)));
views.get("acbtnadd").vw.setTop((int)(0.75d * height));
views.get("acbtnadd").vw.setHeight((int)((0.85d + 0) * height - (0.75d * height)));
// The footer covers the last tenth of the height. At a height of 1920 its top is 1728 and its
// height is 1920 minus 1728, or 192.
views.get("pnlfooter").vw.setLeft((int)(0d + width * 0));
views.get("pnlfooter").vw.setWidth((int)((1d + 0) * width - (0d + 0)));
views.get("pnlfooter").vw.setTop((int)(0.9d * height));
views.get("pnlfooter").vw.setHeight((int)((1d + 0) * height - (0.9d * height)));
// The basket views use small fractions of the full height, so they are placed near the top of the
// area given by height, not near the footer's 0.9 edge.
views.get("lblbasket").vw.setLeft((int)(0.05d * width));
views.get("lblbasket").vw.setWidth((int)((0.16d + 0) * width - (0.05d * width)));
views.get("lblbasket").vw.setTop((int)(0.04d * height));
views.get("lblbasket").vw.setHeight((int)((0.1d + 0) * height - (0.04d * height)));
views.get("lblbasketcount").vw.setLeft((int)(0.07d * width));
views.get("lblbasketcount").vw.setWidth((int)((0.15d + 0) * width - (0.07d * width)));
views.get("lblbasketcount").vw.setTop((int)(0.01d * height));
views.get("lblbasketcount").vw.setHeight((int)((0.05d + 0) * height - (0.01d * height)));
// The image panel fills the band between the top panel's 0.1 edge and the footer's 0.9 edge,
// across the full width.
views.get("pnlimage").vw.setLeft((int)(0d + width * 0));
views.get("pnlimage").vw.setWidth((int)((1d + 0) * width - (0d + 0)));
views.get("pnlimage").vw.setTop((int)(0.1d * height));
views.get("pnlimage").vw.setHeight((int)((0.9d + 0) * height - (0.1d * height)));
// The full-screen image starts at a top of 0 and reaches 0.8 of the height. That is the same span
// in size as the image panel above, which runs from 0.1 to 0.9.
views.get("imgfullscreen").vw.setLeft((int)(0d + width * 0));
views.get("imgfullscreen").vw.setWidth((int)((1d + 0) * width - (0d + 0)));
views.get("imgfullscreen").vw.setTop((int)(0d + height * 0));
views.get("imgfullscreen").vw.setHeight((int)((0.8d + 0) * height - (0d + 0)));

}
}
