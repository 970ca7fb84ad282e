/*
 * Sizes and positions the views of one layout for the current screen: the library's uniform
 * scaling runs first, then each named view gets an explicit left, top, width and height. Most
 * edges are fractions of the layout width or height, and each size is computed as right edge minus
 * left edge before truncating to int. The two basket labels instead take their vertical offsets
 * from the width and add 30 dip multiplied by scale. Every name looked up must be in the map,
 * because a missing key returns null and the .vw access then throws NullPointerException.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_main_kala {
	
	// Places every view as a fraction of the layout width and height; the basket labels also add a dip-scaled size.
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale)
	{
		// The rate is set before scaleAll so that call uses it. Every placement below runs
		// afterwards, so the left, top, width and height set here replace whatever scaleAll gave
		// those four properties.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// pnltop and the four views after it share the band from 0 to 0.1h, which is 100 px at
		// height 1000.
		views.get("pnltop").vw.setLeft(0);
		views.get("pnltop").vw.setWidth((int)(1.0 * width - 0.0));
		views.get("pnltop").vw.setTop(0);
		views.get("pnltop").vw.setHeight((int)(0.1 * height - 0.0));
		// Truncation comes after the subtraction, so a view's real right edge can differ by a
		// pixel from (int)(right). At width 1000 the search box starts at 150 and is 700 wide,
		// ending at 850, where lblsearchicon starts.
		views.get("actxtsearch").vw.setLeft((int)(0.15 * width));
		views.get("actxtsearch").vw.setWidth((int)(0.85 * width - 0.15 * width));
		views.get("actxtsearch").vw.setTop(0);
		views.get("actxtsearch").vw.setHeight((int)(0.1 * height - 0.0));
		views.get("lblbacksearch").vw.setLeft((int)(0.02 * width));
		views.get("lblbacksearch").vw.setWidth((int)(0.14 * width - 0.02 * width));
		views.get("lblbacksearch").vw.setTop((int)(0.0 * height));
		views.get("lblbacksearch").vw.setHeight((int)(0.1 * height - 0.0 * height));
		views.get("lblsearchicon").vw.setLeft((int)(0.85 * width));
		views.get("lblsearchicon").vw.setWidth((int)(1.0 * width - 0.85 * width));
		views.get("lblsearchicon").vw.setTop((int)(0.0 * height));
		views.get("lblsearchicon").vw.setHeight((int)(0.1 * height - 0.0 * height));
		views.get("lbltitle").vw.setLeft(0);
		views.get("lbltitle").vw.setWidth((int)(0.3 * width - 0.0));
		views.get("lbltitle").vw.setTop(0);
		views.get("lbltitle").vw.setHeight((int)(0.1 * height - 0.0));
		// Second band, from 0.1h to 0.2h: top 100 and height 100 at height 1000.
		views.get("pnlgoroohkala").vw.setLeft(0);
		views.get("pnlgoroohkala").vw.setWidth((int)(1.0 * width - 0.0));
		views.get("pnlgoroohkala").vw.setTop((int)(0.1 * height));
		views.get("pnlgoroohkala").vw.setHeight((int)(0.2 * height - 0.1 * height));
		// acspgoroohkala and lblgoroohkalas share the row from 0.01h to 0.09h (10 to 90 px at
		// height 1000), which fits within the 0.1h band, and they meet at 0.6w.
		views.get("acspgoroohkala").vw.setLeft((int)(0.01 * width));
		views.get("acspgoroohkala").vw.setWidth((int)(0.6 * width - 0.01 * width));
		views.get("acspgoroohkala").vw.setTop((int)(0.01 * height));
		views.get("acspgoroohkala").vw.setHeight((int)(0.09 * height - 0.01 * height));
		views.get("lblgoroohkalas").vw.setLeft((int)(0.6 * width));
		views.get("lblgoroohkalas").vw.setWidth((int)(0.99 * width - 0.6 * width));
		views.get("lblgoroohkalas").vw.setTop((int)(0.01 * height));
		views.get("lblgoroohkalas").vw.setHeight((int)(0.09 * height - 0.01 * height));
		views.get("pnlkalatozih").vw.setLeft((int)(0.02 * width));
		views.get("pnlkalatozih").vw.setWidth((int)(0.98 * width - 0.02 * width));
		views.get("pnlkalatozih").vw.setTop((int)(0.06 * height));
		// This panel spans 0.06h to 0.63h. The tops of its children below, down to acbtnadd, are
		// fractions of the whole layout height, measured from the panel's top.
		views.get("pnlkalatozih").vw.setHeight((int)(0.63 * height - 0.06 * height));
		// Right column: imgkala runs from 0.57w to 0.94w, while the left-column rows below end at
		// 0.56w, leaving a 0.01w gap.
		views.get("imgkala").vw.setLeft((int)(0.57 * width));
		views.get("imgkala").vw.setWidth((int)(0.94 * width - 0.57 * width));
		views.get("imgkala").vw.setTop((int)(0.01 * height));
		views.get("imgkala").vw.setHeight((int)(0.23 * height - 0.01 * height));
		views.get("lblnamekala").vw.setLeft((int)(0.01 * width));
		views.get("lblnamekala").vw.setWidth((int)(0.56 * width - 0.01 * width));
		views.get("lblnamekala").vw.setTop((int)(0.01 * height));
		views.get("lblnamekala").vw.setHeight((int)(0.1 * height - 0.01 * height));
		// The row from 0.11h to 0.18h is split into three cells that abut at 0.1w and 0.37w,
		// running from 0.01w to 0.56w.
		views.get("lblvahed").vw.setLeft((int)(0.01 * width));
		views.get("lblvahed").vw.setWidth((int)(0.1 * width - 0.01 * width));
		views.get("lblvahed").vw.setTop((int)(0.11 * height));
		views.get("lblvahed").vw.setHeight((int)(0.18 * height - 0.11 * height));
		views.get("txtfeeforoosh").vw.setLeft((int)(0.1 * width));
		views.get("txtfeeforoosh").vw.setWidth((int)(0.37 * width - 0.1 * width));
		views.get("txtfeeforoosh").vw.setTop((int)(0.11 * height));
		views.get("txtfeeforoosh").vw.setHeight((int)(0.18 * height - 0.11 * height));
		views.get("lblfeeforooshs").vw.setLeft((int)(0.37 * width));
		views.get("lblfeeforooshs").vw.setWidth((int)(0.56 * width - 0.37 * width));
		views.get("lblfeeforooshs").vw.setTop((int)(0.11 * height));
		views.get("lblfeeforooshs").vw.setHeight((int)(0.18 * height - 0.11 * height));
		// The row from 0.19h to 0.26h has two cells that meet at 0.3w.
		views.get("lbltedaddarkarton").vw.setLeft((int)(0.01 * width));
		views.get("lbltedaddarkarton").vw.setWidth((int)(0.3 * width - 0.01 * width));
		views.get("lbltedaddarkarton").vw.setTop((int)(0.19 * height));
		views.get("lbltedaddarkarton").vw.setHeight((int)(0.26 * height - 0.19 * height));
		views.get("lbltedaddarkartons").vw.setLeft((int)(0.3 * width));
		views.get("lbltedaddarkartons").vw.setWidth((int)(0.56 * width - 0.3 * width));
		views.get("lbltedaddarkartons").vw.setTop((int)(0.19 * height));
		views.get("lbltedaddarkartons").vw.setHeight((int)(0.26 * height - 0.19 * height));
		// Three stacked rows, each 0.07h tall, start at 0.24h, 0.31h and 0.38h. Each pairs a cell
		// from 0.5w to 0.7w with one from 0.7w to 0.94w.
		views.get("lblfeeforooshkarton").vw.setLeft((int)(0.5 * width));
		views.get("lblfeeforooshkarton").vw.setWidth((int)(0.7 * width - 0.5 * width));
		views.get("lblfeeforooshkarton").vw.setTop((int)(0.24 * height));
		views.get("lblfeeforooshkarton").vw.setHeight((int)(0.31 * height - 0.24 * height));
		views.get("lblfeeforooshkartons").vw.setLeft((int)(0.7 * width));
		views.get("lblfeeforooshkartons").vw.setWidth((int)(0.94 * width - 0.7 * width));
		views.get("lblfeeforooshkartons").vw.setTop((int)(0.24 * height));
		views.get("lblfeeforooshkartons").vw.setHeight((int)(0.31 * height - 0.24 * height));
		views.get("lblmojoodi").vw.setLeft((int)(0.5 * width));
		views.get("lblmojoodi").vw.setWidth((int)(0.7 * width - 0.5 * width));
		views.get("lblmojoodi").vw.setTop((int)(0.31 * height));
		views.get("lblmojoodi").vw.setHeight((int)(0.38 * height - 0.31 * height));
		views.get("lblmojoodis").vw.setLeft((int)(0.7 * width));
		views.get("lblmojoodis").vw.setWidth((int)(0.94 * width - 0.7 * width));
		views.get("lblmojoodis").vw.setTop((int)(0.31 * height));
		views.get("lblmojoodis").vw.setHeight((int)(0.38 * height - 0.31 * height));
		views.get("lblmojoodikarton").vw.setLeft((int)(0.5 * width));
		views.get("lblmojoodikarton").vw.setWidth((int)(0.7 * width - 0.5 * width));
		views.get("lblmojoodikarton").vw.setTop((int)(0.38 * height));
		views.get("lblmojoodikarton").vw.setHeight((int)(0.45 * height - 0.38 * height));
		views.get("lblmojoodikartons").vw.setLeft((int)(0.7 * width));
		views.get("lblmojoodikartons").vw.setWidth((int)(0.94 * width - 0.7 * width));
		views.get("lblmojoodikartons").vw.setTop((int)(0.38 * height));
		views.get("lblmojoodikartons").vw.setHeight((int)(0.45 * height - 0.38 * height));
		// Two control rows, 0.28h to 0.36h and 0.38h to 0.46h, each hold a 0.11w button, a 0.2w
		// middle view and a 0.12w button that abut at 0.12w and 0.32w.
		views.get("acbtndownjoz").vw.setLeft((int)(0.01 * width));
		views.get("acbtndownjoz").vw.setWidth((int)(0.12 * width - 0.01 * width));
		views.get("acbtndownjoz").vw.setTop((int)(0.28 * height));
		views.get("acbtndownjoz").vw.setHeight((int)(0.36 * height - 0.28 * height));
		views.get("mtxttedadsabadjoz").vw.setLeft((int)(0.12 * width));
		views.get("mtxttedadsabadjoz").vw.setWidth((int)(0.32 * width - 0.12 * width));
		views.get("mtxttedadsabadjoz").vw.setTop((int)(0.28 * height));
		views.get("mtxttedadsabadjoz").vw.setHeight((int)(0.36 * height - 0.28 * height));
		views.get("acbtnupjoz").vw.setLeft((int)(0.32 * width));
		views.get("acbtnupjoz").vw.setWidth((int)(0.44 * width - 0.32 * width));
		views.get("acbtnupjoz").vw.setTop((int)(0.28 * height));
		views.get("acbtnupjoz").vw.setHeight((int)(0.36 * height - 0.28 * height));
		views.get("acbtndownkol").vw.setLeft((int)(0.01 * width));
		views.get("acbtndownkol").vw.setWidth((int)(0.12 * width - 0.01 * width));
		views.get("acbtndownkol").vw.setTop((int)(0.38 * height));
		views.get("acbtndownkol").vw.setHeight((int)(0.46 * height - 0.38 * height));
		views.get("mtxttedadsabadkol").vw.setLeft((int)(0.12 * width));
		views.get("mtxttedadsabadkol").vw.setWidth((int)(0.32 * width - 0.12 * width));
		views.get("mtxttedadsabadkol").vw.setTop((int)(0.38 * height));
		views.get("mtxttedadsabadkol").vw.setHeight((int)(0.46 * height - 0.38 * height));
		views.get("acbtnupkol").vw.setLeft((int)(0.32 * width));
		views.get("acbtnupkol").vw.setWidth((int)(0.44 * width - 0.32 * width));
		views.get("acbtnupkol").vw.setTop((int)(0.38 * height));
		views.get("acbtnupkol").vw.setHeight((int)(0.46 * height - 0.38 * height));
		// acbtnadd is the last row, from 0.47h to 0.56h, so its bottom stays inside pnlkalatozih's
		// 0.57h height.
		views.get("acbtnadd").vw.setLeft((int)(0.01 * width));
		views.get("acbtnadd").vw.setWidth((int)(0.95 * width - 0.01 * width));
		views.get("acbtnadd").vw.setTop((int)(0.47 * height));
		views.get("acbtnadd").vw.setHeight((int)(0.56 * height - 0.47 * height));
		// Footer band from 0.9h to the bottom, 100 px tall at height 1000.
		views.get("pnlfooter").vw.setLeft(0);
		views.get("pnlfooter").vw.setWidth((int)(1.0 * width - 0.0));
		views.get("pnlfooter").vw.setTop((int)(0.9 * height));
		views.get("pnlfooter").vw.setHeight((int)(1.0 * height - 0.9 * height));
		// lblbasket mixes units: its left and top are fractions of the width, and its size adds 30
		// dip through scale. At width 1000 and scale 2 it sits at 30, 60, with width (int)(50 + 60
		// - 30) = 80 and height (int)(50 + 60 - 60) = 50.
		views.get("lblbasket").vw.setLeft((int)(0.03 * width));
		views.get("lblbasket").vw.setWidth((int)(0.05 * width + 30.0 * scale - 0.03 * width));
		views.get("lblbasket").vw.setTop((int)(0.06 * width));
		// This height works out to 30 dip minus 0.01w, so it shrinks by 1 px for every 100 px of
		// width and reaches zero once the width is 3000 times scale.
		views.get("lblbasket").vw.setHeight((int)(0.05 * width + 30.0 * scale - 0.06 * width));
		views.get("lblbasketcount").vw.setLeft((int)(0.08 * width));
		// The width fractions cancel up to rounding, leaving 30 dip, 60 px at scale 2, or 59 where the
		// sum falls just short, as at width 720. The same holds for the height below.
		views.get("lblbasketcount").vw.setWidth((int)(0.08 * width + 30.0 * scale - 0.08 * width));
		// The top is also width-based: 0.02w gives 20 px at width 1000, above lblbasket's 60. Its
		// left, 0.08w = 80, falls inside lblbasket's span from 30 to 110.
		views.get("lblbasketcount").vw.setTop((int)(0.02 * width));
		views.get("lblbasketcount").vw.setHeight((int)(0.02 * width + 30.0 * scale - 0.02 * width));
		// pnlimage covers 0.2h to 0.9h and ends where pnlfooter begins.
		views.get("pnlimage").vw.setLeft(0);
		views.get("pnlimage").vw.setWidth((int)(1.0 * width - 0.0));
		views.get("pnlimage").vw.setTop((int)(0.2 * height));
		views.get("pnlimage").vw.setHeight((int)(0.9 * height - 0.2 * height));
		// imgfullscreen starts at 0, 0, and its 0.7h height equals pnlimage's 0.9h - 0.2h up to
		// rounding.
		views.get("imgfullscreen").vw.setLeft(0);
		views.get("imgfullscreen").vw.setWidth((int)(1.0 * width - 0.0));
		views.get("imgfullscreen").vw.setTop(0);
		views.get("imgfullscreen").vw.setHeight((int)(0.7 * height - 0.0));
	}
	

}
