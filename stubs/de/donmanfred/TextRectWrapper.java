/* Stand-in for DonManfred's B4A PdfDocument library (de.donmanfred): TextRect, text wrapped into a rectangle with a StaticLayout. */
package de.donmanfred;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import anywheresoftware.b4a.BA;

/**
 * Text drawn from (left, top) of a canvas, wrapped to the canvas width less the left margin on both
 * sides (unwrapped when the canvas tells no width), in as many lines as it needs.
 */
public class TextRectWrapper {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int left, top;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public void Initialize(BA ba, String text, int left, int top, float textSize, int color) {
        this.text = text == null ? "" : text;
        this.left = left;
        this.top = top;
        paint.setTextSize(textSize);
        paint.setColor(color);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** "LEFT", "CENTER" or "RIGHT" (in the text's direction: LEFT is its start). */
    public void setAlignment(String alignment) {
        String a = alignment.toUpperCase(BA.cul);
        this.alignment = a.equals("CENTER") ? Layout.Alignment.ALIGN_CENTER
                : a.equals("RIGHT") ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
    }

    /** Draws the text on canvas and returns the height it took. */
    public int Draw(Canvas canvas) {
        int width = canvas.getWidth() > 0 ? canvas.getWidth() - 2 * left
                : (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        width = Math.max(1, width);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment).build();
        canvas.save();
        canvas.translate(left, top);
        layout.draw(canvas);
        canvas.restore();
        return layout.getHeight();
    }
}
