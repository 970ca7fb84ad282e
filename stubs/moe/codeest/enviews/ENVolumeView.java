// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A speaker with three sound waves lit by the volume (0..100). States: 0 silent (waves folded away, a mute
 * slash across), 1 volume (waves out), 2 vibrate (waves out, speaker shaking). State changes take effect at
 * once; the animators only move the drawing.
 */
public class ENVolumeView extends ENBaseView {
    private static final float STATE_SILENT = 0;
    private static final float STATE_VOLUME = 1;
    private static final float STATE_VIBRATE = 2;
    /** Speaker outline (box then cone) as x, y pairs in units of the icon radius. */
    private static final float[] SPEAKER = {-.35f, -.2f, -.1f, -.2f, .2f, -.5f, .2f, .5f, -.1f, .2f, -.35f, .2f};

    public int DEFAULT_LINE_COLOR = Color.WHITE;
    public int DEFAULT_LINE_WIDTH = 6;
    public int DEFAULT_BG_LINE_COLOR = 0xFF5A5A5A;
    public int DEFAULT_BG_LINE_WIDTH = 6;
    /** Unfolds the waves (mFraction towards 1). */
    public final ValueAnimator openVolumeValueAnimator;
    /** Folds the waves and draws the mute slash (mFraction towards 0). */
    public final ValueAnimator closeVolumeValueAnimator;
    /** Endless side-to-side shake while vibrating. */
    public final ValueAnimator vibrateAnim;

    /** How far the waves are unfolded: 0 fully closed, 1 fully open. */
    public float mFraction;
    public int mVolumeValue = 50;
    public float mCurrentState = STATE_SILENT;
    /** Full length in pixels of the mute slash; 0 or less means 1.4 times the icon radius. */
    public float mPathLength;

    private float mShake;
    private final Path path = new Path();
    private final RectF oval = new RectF();

    public ENVolumeView(Context context) {
        super(context);
        openVolumeValueAnimator = animator(400, f -> mFraction = f);
        closeVolumeValueAnimator = animator(400, f -> mFraction = 1 - f);
        vibrateAnim = animator(80, f -> mShake = 2 * f - 1);
        vibrateAnim.setRepeatCount(ValueAnimator.INFINITE);
        vibrateAnim.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void openVolume(int value) {
        float from = mFraction; // start() runs a first frame at 0, so keep where the waves are now
        stopAll();
        updateVolumeValue(value);
        mCurrentState = STATE_VOLUME;
        openVolumeValueAnimator.start();
        openVolumeValueAnimator.setCurrentFraction(from);
    }

    public void closeVolume(int pathLength) {
        float from = 1 - mFraction;
        stopAll();
        mPathLength = pathLength;
        mCurrentState = STATE_SILENT;
        closeVolumeValueAnimator.start();
        closeVolumeValueAnimator.setCurrentFraction(from);
    }

    /** Sets the volume, clamped to 0..100. */
    public void updateVolumeValue(int value) {
        mVolumeValue = Math.max(0, Math.min(100, value));
        invalidate();
    }

    /** Sets the volume as value out of max (max of 0 or less gives 0). */
    public void updateVolumeValue2(int value, int max) {
        updateVolumeValue(max <= 0 ? 0 : Math.round(100f * value / max));
    }

    public void startVibration() {
        openVolumeValueAnimator.cancel();
        closeVolumeValueAnimator.cancel();
        mCurrentState = STATE_VIBRATE;
        mFraction = 1;
        if (!vibrateAnim.isRunning()) vibrateAnim.start();
    }

    /** Stops shaking; a vibrating view falls back to volume, or to silent if the volume is 0. */
    public void stopVibration() {
        vibrateAnim.cancel();
        mShake = 0;
        if (mCurrentState == STATE_VIBRATE) mCurrentState = mVolumeValue > 0 ? STATE_VOLUME : STATE_SILENT;
        mFraction = mCurrentState == STATE_SILENT ? 0 : 1;
        invalidate();
    }

    /** Stops every animation and redraws mCurrentState with the current fields (vibrate starts shaking again). */
    public void restart() {
        stopAll();
        mFraction = mCurrentState == STATE_SILENT ? 0 : 1;
        if (mCurrentState == STATE_VIBRATE) vibrateAnim.start();
        invalidate();
    }

    private void stopAll() {
        openVolumeValueAnimator.cancel();
        closeVolumeValueAnimator.cancel();
        vibrateAnim.cancel();
        mShake = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(Math.max(DEFAULT_LINE_WIDTH, DEFAULT_BG_LINE_WIDTH));
        if (r <= 0) return;
        float ox = cx() - r * 0.35f + mShake * DEFAULT_LINE_WIDTH, y = cy();
        path.reset();
        for (int i = 0; i < SPEAKER.length; i += 2) {
            if (i == 0) path.moveTo(ox + SPEAKER[i] * r, y + SPEAKER[i + 1] * r);
            else path.lineTo(ox + SPEAKER[i] * r, y + SPEAKER[i + 1] * r);
        }
        path.close();
        canvas.drawPath(path, stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH));
        float level = mVolumeValue * 3f / 100f;
        for (int i = 0; i < 3; i++) {
            float wr = r * 0.25f * (i + 1);
            oval.set(ox + 0.2f * r - wr, y - wr, ox + 0.2f * r + wr, y + wr);
            float bg = 90f * mFraction, lit = bg * clamp(level - i, 0, 1);
            if (bg > 0) canvas.drawArc(oval, -bg / 2, bg, false, stroke(DEFAULT_BG_LINE_COLOR, DEFAULT_BG_LINE_WIDTH));
            if (lit > 0) canvas.drawArc(oval, -lit / 2, lit, false, stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH));
        }
        float half = (mPathLength > 0 ? mPathLength : 1.4f * r) * (1 - mFraction) / 2 * (float) Math.sqrt(0.5);
        if (half > 0) canvas.drawLine(cx() - half, y - half, cx() + half, y + half, stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH));
    }
}
