// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

/** A circular refresh arrow. startRefresh spins it one turn while the arc shrinks and grows back. */
public class ENRefreshView extends ENBaseView {
    public int DEFAULT_LINE_COLOR = Color.WHITE;
    public int DEFAULT_LINE_WIDTH = 6;
    /** One turn of the spin; each frame moves mFraction from 0 to 1. */
    public final ValueAnimator valueAnimator;

    private float mFraction;
    private final RectF oval = new RectF();
    private final Path head = new Path();

    public ENRefreshView(Context context) {
        super(context);
        valueAnimator = animator(1000, f -> mFraction = f);
    }

    /** Plays one spin from the start, even if one is already running. */
    public void startRefresh() { valueAnimator.start(); }

    /** Stops any spin and redraws the idle arrow with the current colour and width fields. */
    public void Restart() {
        valueAnimator.cancel();
        mFraction = 0;
        invalidate();
    }

    public int getDuration() { return (int) valueAnimator.getDuration(); }

    public void setDuration(int duration) { valueAnimator.setDuration(duration); }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(DEFAULT_LINE_WIDTH) * 0.7f;
        if (r <= 0) return;
        float sweep = 300f - 240f * (float) Math.sin(Math.PI * mFraction);
        float start = -90f + 360f * mFraction;
        oval.set(cx() - r, cy() - r, cx() + r, cy() + r);
        stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH);
        canvas.drawArc(oval, start, sweep, false, paint);
        // Chevron at the arc's end, pointing along the clockwise tangent.
        double end = Math.toRadians(start + sweep);
        float cos = (float) Math.cos(end), sin = (float) Math.sin(end);
        float px = cx() + r * cos, py = cy() + r * sin, h = r * 0.3f;
        head.reset();
        head.moveTo(px + h * (sin + cos), py + h * (-cos + sin));
        head.lineTo(px, py);
        head.lineTo(px + h * (sin - cos), py + h * (-cos - sin));
        canvas.drawPath(head, paint);
    }
}
