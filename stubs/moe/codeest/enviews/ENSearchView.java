// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

/**
 * A magnifier. Waiting (state 1) it is a plain lens and handle; searching (state 0) an arc with a dot at
 * its head circles the lens until the animator stops, which puts the view back to waiting.
 */
public class ENSearchView extends ENBaseView {
    private static final int STATE_SEARCHING = 0;
    private static final int STATE_WAIT = 1;

    public int DEFAULT_LINE_COLOR = Color.WHITE;
    public int DEFAULT_LINE_WIDTH = 6;
    public int arccolor = 0xFF42A5F5;
    /** The endless search spin; cancelling or ending it returns the view to waiting. */
    public final ValueAnimator getValueAnimator;

    private int mState = STATE_WAIT;
    private int mDotSize = 8;
    private float mFraction;
    private final RectF oval = new RectF();

    public ENSearchView(Context context) {
        super(context);
        getValueAnimator = animator(1200, f -> mFraction = f);
        getValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        getValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mState = STATE_WAIT;
                mFraction = 0;
                invalidate();
            }
        });
    }

    /** Starts searching; does nothing if a search spin is already running. */
    public void start() {
        if (mState == STATE_SEARCHING && getValueAnimator.isRunning()) return;
        mState = STATE_SEARCHING;
        getValueAnimator.start();
    }

    public void setState(int state) {
        if (state == STATE_SEARCHING) { start(); return; }
        getValueAnimator.cancel();
        mState = STATE_WAIT;
        invalidate();
    }

    public int getState() { return mState; }

    /** Redraws with the current fields; a running search spin starts over from the top. */
    public void Restart() {
        boolean searching = mState == STATE_SEARCHING;
        getValueAnimator.cancel();
        if (searching) start(); else invalidate();
    }

    public int getArcColro() { return arccolor; }

    public void setArcColro(int color) { arccolor = color; invalidate(); }

    public int getLineColor() { return DEFAULT_LINE_COLOR; }

    public void setLineColor(int color) { DEFAULT_LINE_COLOR = color; invalidate(); }

    public int getLineWidth() { return DEFAULT_LINE_WIDTH; }

    public void setLineWidth(int width) { DEFAULT_LINE_WIDTH = width; invalidate(); }

    public int getDotSize() { return mDotSize; }

    public void setDotSize(int size) { mDotSize = size; invalidate(); }

    public int getDuration() { return (int) getValueAnimator.getDuration(); }

    public void setDuration(int duration) { getValueAnimator.setDuration(duration); }

    /** The dot is drawn only while searching. */
    public boolean getisDotShowing() { return mState == STATE_SEARCHING; }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(Math.max(DEFAULT_LINE_WIDTH, mDotSize));
        if (r <= 0) return;
        float lr = r * 0.5f, lx = cx() - r * 0.2f, ly = cy() - r * 0.2f, d = (float) Math.sqrt(0.5);
        stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH);
        canvas.drawCircle(lx, ly, lr, paint);
        float handle = mState == STATE_SEARCHING ? lr * 0.4f : lr * 0.9f;
        canvas.drawLine(lx + lr * d, ly + lr * d, lx + (lr + handle) * d, ly + (lr + handle) * d, paint);
        if (mState != STATE_SEARCHING) return;
        float head = 360f * mFraction - 90f;
        oval.set(lx - lr, ly - lr, lx + lr, ly + lr);
        canvas.drawArc(oval, head - 90f, 90f, false, stroke(arccolor, DEFAULT_LINE_WIDTH));
        double a = Math.toRadians(head);
        canvas.drawCircle(lx + lr * (float) Math.cos(a), ly + lr * (float) Math.sin(a), mDotSize / 2f, fill(arccolor));
    }
}
