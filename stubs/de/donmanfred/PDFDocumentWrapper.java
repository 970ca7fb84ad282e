/* Stand-in for DonManfred's B4A PdfDocument library (de.donmanfred): PDFDocument, over android.graphics.pdf.PdfDocument. */
package de.donmanfred;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A document of pages: StartPage, draw on Canvas, FinishPage, then WriteToStream and close. */
public class PDFDocumentWrapper extends AbsObjectWrapper<PdfDocument> {
    private PdfDocument.Page page;

    public void Initialize() {
        setObject(new PdfDocument());
        page = null;
    }

    /** Starts the page described by info; it is the current page until FinishPage. */
    public void StartPage(PageInfoWrapper info) {
        page = getObject().startPage(info.getObject());
    }

    /** The current page's canvas, in PostScript points (1/72 inch). */
    public Canvas getCanvas() {
        if (page == null)
            throw new IllegalStateException("No page started.");
        return page.getCanvas();
    }

    public void FinishPage() {
        if (page == null)
            throw new IllegalStateException("No page started.");
        getObject().finishPage(page);
        page = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        getObject().writeTo(out);
        out.flush();
    }

    public void close() {
        getObject().close();
        page = null;
    }
}
