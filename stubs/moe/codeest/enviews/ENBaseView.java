// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/** Shared plumbing for the icon views: one round-capped paint, 0..1 animators that redraw, geometry helpers. */
abstract class ENBaseView extends View {
    /** Receives each animated value. */
    interface FloatConsumer { void accept(float value); }

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ValueAnimator> owned = new ArrayList<>();

    ENBaseView(Context context) {
        super(context);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** A linear 0..1 animator owned by this view: each frame hands the value to onValue, then invalidates. */
    final ValueAnimator animator(long duration, FloatConsumer onValue) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(x -> { onValue.accept((Float) x.getAnimatedValue()); invalidate(); });
        owned.add(a);
        return a;
    }

    /** Starts a; if it was mid-run it continues from the mirror of its progress, so a reversal does not jump. */
    static void restartMirrored(ValueAnimator a) {
        float done = a.isRunning() ? a.getAnimatedFraction() : 1f;
        a.start();
        a.setCurrentFraction(1f - done);
    }

    final Paint stroke(int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        return paint;
    }

    final Paint fill(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    final float cx() { return getWidth() / 2f; }

    final float cy() { return getHeight() / 2f; }

    /** Radius of the largest centred circle that fits, leaving room for a stroke of the given width. */
    final float radius(float strokeWidth) { return Math.min(getWidth(), getHeight()) / 2f - strokeWidth; }

    static float clamp(float v, float lo, float hi) { return Math.max(lo, Math.min(hi, v)); }

    /** Animators that outlive the window would keep invalidating a dead view, so they stop here. */
    @Override
    protected void onDetachedFromWindow() {
        for (ValueAnimator a : owned) a.cancel();
        super.onDetachedFromWindow();
    }
}
