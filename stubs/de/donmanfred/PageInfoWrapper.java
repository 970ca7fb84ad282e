/* Stand-in for DonManfred's B4A PdfDocument library (de.donmanfred): PageInfo, over android.graphics.pdf.PdfDocument.PageInfo. */
package de.donmanfred;

import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PageInfoWrapper extends AbsObjectWrapper<PdfDocument.PageInfo> {
    /** A page of width by height points, numbered pageNumber (from 1), drawn in contentRect (null: the whole page). */
    public void Initialize(BA ba, int width, int height, int pageNumber, Rect contentRect) {
        PdfDocument.PageInfo.Builder b = new PdfDocument.PageInfo.Builder(width, height, pageNumber);
        if (contentRect != null)
            b.setContentRect(contentRect);
        setObject(b.create());
    }
}
