/*
 * Captures a PdfDocument in memory as three parallel lists: page info, white bitmap and drawn
 * text. startPage adds to all three, so index i names the same page in each. startPage and
 * finishPage allow one open page at a time, tracked by current; close sets closed, after which
 * startPage and writeTo throw. writeTo numbers the PDF objects as catalog 1 and page tree 2, then
 * for page i a page at 3+3i, its content at 4+3i and its image at 5+3i, and writes a
 * cross-reference of their byte offsets. text lets a test read a page's drawn strings.
 */
package Priterex.Zomorod.Marashi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no native PDF library, so the host gives android.graphics.pdf.PdfDocument one:
 * each page is drawn on a bitmap (4 pixels a point), the text drawn on it is kept, and writeTo
 * writes a PDF whose pages show those bitmaps, each at its page's size in points.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * A 595 by 842 point page becomes a 2380 by 3368 pixel bitmap.
     */
    private static final int PIXELS_PER_POINT = 4;
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<StringBuilder> texts = new ArrayList<>();
    /**
     * Null when no page is open.
     */
    private PdfDocument.Page current;
    private boolean closed;

    /** The canvas of a page: a bitmap's, in points, that keeps the text drawn on it. */
    static class PageCanvas extends Canvas {
        final int width, height;
        final StringBuilder text;

        PageCanvas(Bitmap bitmap, int width, int height, StringBuilder text) {
            super(bitmap);
            this.width = width;
            this.height = height;
            this.text = text;
            // Drawing in points lands on the four-times larger bitmap, while getWidth and
            // getHeight report points, so callers lay out in the page's own units.
            scale(PIXELS_PER_POINT, PIXELS_PER_POINT);
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }

        private void keep(CharSequence s, int start, int end) {
            // One line per drawn run, so text split across runs appears on separate lines.
            text.append(s, start, end).append('\n');
        }

        @Override public void drawText(char[] t, int index, int count, float x, float y, Paint p) {
            // The whole array becomes a string, and keep takes index to index + count from it.
            keep(new String(t), index, index + count);
            super.drawText(t, index, count, x, y, p);
        }
        @Override public void drawText(String t, float x, float y, Paint p) {
            keep(t, 0, t.length());
            super.drawText(t, x, y, p);
        }
        @Override public void drawText(String t, int start, int end, float x, float y, Paint p) {
            keep(t, start, end);
            super.drawText(t, start, end, x, y, p);
        }
        @Override public void drawText(CharSequence t, int start, int end, float x, float y, Paint p) {
            keep(t, start, end);
            super.drawText(t, start, end, x, y, p);
        }
        /**
         * Text drawn as runs is captured too, with the same range rules as drawText.
         */
        @Override public void drawTextRun(char[] t, int index, int count, int cs, int cc, float x, float y, boolean rtl, Paint p) {
            keep(new String(t), index, index + count);
            super.drawTextRun(t, index, count, cs, cc, x, y, rtl, p);
        }
        @Override public void drawTextRun(CharSequence t, int start, int end, int cs, int ce, float x, float y, boolean rtl, Paint p) {
            keep(t, start, end);
            super.drawTextRun(t, start, end, cs, ce, x, y, rtl, p);
        }
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        if (closed)
            throw new IllegalStateException("document is closed!");
        if (current != null)
            throw new IllegalStateException("Previous page not finished!");
        // The white fill matters because rgb drops alpha: a transparent new bitmap would come out
        // black.
        Bitmap b = Bitmap.createBitmap(info.getPageWidth() * PIXELS_PER_POINT, info.getPageHeight() * PIXELS_PER_POINT,
                Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        StringBuilder text = new StringBuilder();
        // Page has no public constructor, so it is made by reflection with the capturing canvas.
        Constructor<PdfDocument.Page> c = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        c.setAccessible(true);
        current = c.newInstance(new PageCanvas(b, info.getPageWidth(), info.getPageHeight(), text), info);
        // Added at start, so a page that is never finished still appears in getPages and in the
        // written file.
        pages.add(info);
        bitmaps.add(b);
        texts.add(text);
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Only the page that is open can be finished; it is compared by identity.
        if (page != current)
            throw new IllegalStateException("invalid page");
        current = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // A copy, so callers cannot change the kept list.
        return new ArrayList<>(pages);
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    /** The text drawn on page index (from 0), one drawn run a line. */
    public String text(int index) {
        return texts.get(index).toString();
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed)
            throw new IllegalStateException("document is closed!");
        // Entry i holds object number i + 1.
        List<byte[]> objects = new ArrayList<>();
        int n = pages.size();
        StringBuilder kids = new StringBuilder();
        // Page objects are 3, 6, 9 and so on, each referenced as n 0 R.
        for (int i = 0; i < n; i++)
            kids.append(3 + 3 * i).append(" 0 R ");
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Count " + n + " /Kids [" + kids + "] >>"));
        for (int i = 0; i < n; i++) {
            int w = pages.get(i).getPageWidth(), h = pages.get(i).getPageHeight();
            Bitmap b = bitmaps.get(i);
            // The MediaBox is in points; the image is named Im plus the page index and refers to
            // object 5 + 3i.
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im"
                    + i + " " + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>"));
            // The cm matrix scales the image's unit square to w by h points, so the four-times
            // bitmap fills the page.
            objects.add(stream("", ascii("q " + w + " 0 0 " + h + " 0 0 cm /Im" + i + " Do Q")));
            // Width and height here are the bitmap's pixels, and FlateDecode matches the deflate
            // done in rgb.
            objects.add(stream("/Type /XObject /Subtype /Image /Width " + b.getWidth() + " /Height " + b.getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb(b)));
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(ascii("%PDF-1.4\n"));
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            // The offset is taken before the n 0 obj header, which is where the cross-reference
            // must point.
            offsets[i] = pdf.size();
            pdf.write(ascii((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(ascii("\nendobj\n"));
        }
        long xref = pdf.size();
        // Entry 0 is the head of the free list, so the count is one more than the number of
        // objects.
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        // Each entry is 20 bytes: a ten-digit offset, generation 00000, n, then a space and a
        // newline.
        for (long o : offsets)
            x.append(String.format("%010d 00000 n \n", o));
        // startxref gives the offset of the xref keyword, taken before the table was written.
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        pdf.write(ascii(x.toString()));
        pdf.writeTo(out);
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] stream(String dict, byte[] data) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // Length counts only the data, not the newline before endstream.
        o.write(ascii("<< " + dict + " /Length " + data.length + " >>\nstream\n"));
        o.write(data);
        o.write(ascii("\nendstream"));
        return o.toByteArray();
    }

    /** The bitmap's pixels as RGB rows from the top, deflated. */
    private static byte[] rgb(Bitmap b) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // Closing the deflater finishes the compressed stream before the bytes are read out below.
        try (DeflaterOutputStream d = new DeflaterOutputStream(o)) {
            int[] row = new int[b.getWidth()];
            byte[] line = new byte[row.length * 3];
            for (int y = 0; y < b.getHeight(); y++) {
                b.getPixels(row, 0, row.length, 0, y, row.length, 1);
                for (int i = 0; i < row.length; i++) {
                    // Red, green and blue come from bits 16, 8 and 0 of each ARGB pixel; alpha is
                    // dropped.
                    line[3 * i] = (byte) (row[i] >> 16);
                    line[3 * i + 1] = (byte) (row[i] >> 8);
                    line[3 * i + 2] = (byte) row[i];
                }
                d.write(line);
            }
        }
        return o.toByteArray();
    }
}
