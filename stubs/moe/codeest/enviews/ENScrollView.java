// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * An on/off switch: a knob ring sliding along a track. The on/off state is the View's own selected flag;
 * select and unSelect slide the knob, Restart(boolean) jumps it.
 */
public class ENScrollView extends ENBaseView {
    public int DEFAULT_LINE_WIDTH = 6;
    public int DEFAULT_BG_LINE_WIDTH = 10;
    /** Slides the knob; its value is read forwards when selecting and backwards when unselecting. */
    public final ValueAnimator ValueAnimators;

    private int mLineColor = Color.WHITE;
    private int mBgLineColor = 0xFF5A5A5A;
    private float mFraction; // 0 = off (knob left), 1 = on (knob right)

    public ENScrollView(Context context) {
        super(context);
        ValueAnimators = animator(300, f -> mFraction = isSelected() ? f : 1 - f);
    }

    public void select() { change(true); }

    public void unSelect() { change(false); }

    private void change(boolean on) {
        if (on == isSelected()) return;
        setSelected(on);
        restartMirrored(ValueAnimators);
    }

    /** Stops any slide, sets the selected flag and puts the knob straight at that end. */
    public void Restart(boolean selected) {
        ValueAnimators.cancel();
        setSelected(selected);
        mFraction = selected ? 1 : 0;
        invalidate();
    }

    public int getLineColor() { return mLineColor; }

    public void setLineColor(int color) { mLineColor = color; invalidate(); }

    public int getBgLineColor() { return mBgLineColor; }

    public void setBgLineColor(int color) { mBgLineColor = color; invalidate(); }

    public int getLineWidth() { return DEFAULT_LINE_WIDTH; }

    public void setLineWidth(int width) { DEFAULT_LINE_WIDTH = width; invalidate(); }

    public int getBgLineWidth() { return DEFAULT_BG_LINE_WIDTH; }

    public void setBgLineWidth(int width) { DEFAULT_BG_LINE_WIDTH = width; invalidate(); }

    public int getDuration() { return (int) ValueAnimators.getDuration(); }

    public void setDuration(int duration) { ValueAnimators.setDuration(duration); }

    /** How far, in pixels, the knob currently sits from its off position. */
    public int getViewTranslationX() { return Math.round(mFraction * travel()); }

    private float knobRadius() { return Math.min(getHeight(), getWidth() / 2f) / 2f - DEFAULT_LINE_WIDTH; }

    private float travel() { return Math.max(0f, getWidth() - 2 * (knobRadius() + DEFAULT_LINE_WIDTH)); }

    @Override
    protected void onDraw(Canvas canvas) {
        float kr = knobRadius();
        if (kr <= 0) return;
        float left = kr + DEFAULT_LINE_WIDTH, right = left + travel(), knobX = left + mFraction * travel();
        canvas.drawLine(left, cy(), right, cy(), stroke(mBgLineColor, DEFAULT_BG_LINE_WIDTH));
        canvas.drawLine(left, cy(), knobX, cy(), stroke(mLineColor, DEFAULT_BG_LINE_WIDTH));
        canvas.drawCircle(knobX, cy(), kr, fill(mBgLineColor));
        canvas.drawCircle(knobX, cy(), kr, stroke(mLineColor, DEFAULT_LINE_WIDTH));
        if (mFraction > 0) canvas.drawCircle(knobX, cy(), kr * 0.5f * mFraction, fill(mLineColor));
    }
}
