// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * A download button. States: 0 pre (arrow in a ring), 1 downloading (progress arc, a dot circling the ring,
 * size text), 2 end (full ring and a tick), 3 reset (tick fading back to the arrow, then pre). start shrinks
 * the arrow away and then runs downloadAnim by itself. One animator, anima, plays every phase.
 */
public class ENDownloadView extends ENBaseView {
    public enum DownloadUnit { GB, MB, KB, B, NONE }

    private static final int STATE_PRE = 0, STATE_DOWNLOADING = 1, STATE_END = 2, STATE_RESET = 3;

    public int DEFAULT_LINE_COLOR = Color.WHITE;
    public int DEFAULT_LINE_WIDTH = 6;
    public int DEFAULT_BG_LINE_COLOR = 0xFF5A5A5A;
    public int DEFAULT_BG_LINE_WIDTH = 6;
    public int DEFAULT_TEXT_COLOR = Color.WHITE;
    public int DEFAULT_TEXT_SIZE = 28;
    public int mTextSize = 28;
    /** Degrees the dot moves round the ring per frame while downloading. */
    public int DEFAULT_RIPPLE_SPEED = 6;
    public final ValueAnimator anima;

    private int mCurrentState = STATE_PRE;
    private int mStartDuration = 600, mEndDuration = 600, mResetDuration = 600;
    private float mFraction = 1, mRipple;
    private boolean mIntro, mCanceled;
    private int mProgress;
    private double mFileSize;
    private DownloadUnit mUnit = DownloadUnit.NONE;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF oval = new RectF();

    public ENDownloadView(Context context) {
        super(context);
        text.setTextAlign(Paint.Align.CENTER);
        anima = animator(mStartDuration, f -> { mFraction = f; if (!mIntro) mRipple += DEFAULT_RIPPLE_SPEED; });
        anima.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator a) { mCanceled = false; }
            @Override public void onAnimationCancel(Animator a) { mCanceled = true; }
            @Override public void onAnimationEnd(Animator a) {
                if (mCanceled) return;
                // Chained through the main looper, not the view, so it also runs while the view is detached.
                if (mIntro) new Handler(Looper.getMainLooper()).post(() -> { if (mIntro && mCurrentState == STATE_DOWNLOADING) downloadAnim(); });
                else if (mCurrentState == STATE_RESET) { mCurrentState = STATE_PRE; invalidate(); }
            }
        });
    }

    private void run(int state, boolean intro, long duration, int repeat) {
        anima.cancel();
        mCurrentState = state;
        mIntro = intro;
        anima.setDuration(duration);
        anima.setRepeatCount(repeat);
        anima.start();
    }

    public void start() { run(STATE_DOWNLOADING, true, mStartDuration, 0); }

    public void downloadAnim() { run(STATE_DOWNLOADING, false, 1000, ValueAnimator.INFINITE); }

    public void endAnim() { run(STATE_END, false, mEndDuration, 0); }

    public void reset() { run(STATE_RESET, false, mResetDuration, 0); }

    /** Stops the phase in progress and redraws with the current fields; downloading keeps circling, reset lands on pre. */
    public void Restart() {
        anima.cancel();
        mFraction = 1;
        if (mCurrentState == STATE_DOWNLOADING) { downloadAnim(); return; }
        if (mCurrentState == STATE_RESET) mCurrentState = STATE_PRE;
        mIntro = false;
        invalidate();
    }

    public int getCurrentState() { return mCurrentState; }

    /** progress is a percentage (clamped 0..100); the text shows that share of fileSize in unit, or the percentage for NONE. */
    public void setDownloadConfig(int progress, double fileSize, DownloadUnit unit) {
        mProgress = Math.max(0, Math.min(100, progress));
        mFileSize = fileSize;
        mUnit = unit == null ? DownloadUnit.NONE : unit;
        invalidate();
    }

    public int getStartDuration() { return mStartDuration; }
    public void setStartDuration(int d) { mStartDuration = d; }
    public int getEndDuration() { return mEndDuration; }
    public void setEndDuration(int d) { mEndDuration = d; }
    public int getResetDuration() { return mResetDuration; }
    public void setResetDuration(int d) { mResetDuration = d; }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(Math.max(DEFAULT_LINE_WIDTH, DEFAULT_BG_LINE_WIDTH)), x = cx(), y = cy(), f = mFraction;
        if (r <= 0) return;
        canvas.drawCircle(x, y, r, stroke(DEFAULT_BG_LINE_COLOR, DEFAULT_BG_LINE_WIDTH));
        oval.set(x - r, y - r, x + r, y + r);
        stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH);
        switch (mCurrentState) {
            case STATE_PRE -> arrow(canvas, r, 1);
            case STATE_DOWNLOADING -> {
                if (mIntro) { arrow(canvas, r, 1 - f); break; }
                canvas.drawArc(oval, -90, 3.6f * mProgress, false, paint);
                double a = Math.toRadians(mRipple - 90);
                canvas.drawCircle(x + r * (float) Math.cos(a), y + r * (float) Math.sin(a), DEFAULT_LINE_WIDTH, fill(DEFAULT_LINE_COLOR));
                text.setColor(DEFAULT_TEXT_COLOR);
                text.setTextSize(mTextSize);
                canvas.drawText(label(), x, y - (text.ascent() + text.descent()) / 2, text);
            }
            case STATE_END -> {
                canvas.drawArc(oval, -90, 3.6f * (mProgress + (100 - mProgress) * f), false, paint);
                tick(canvas, r, f);
            }
            default -> { // STATE_RESET
                tick(canvas, r, 1 - f);
                arrow(canvas, r, f);
            }
        }
    }

    private String label() {
        if (mUnit == DownloadUnit.NONE) return mProgress + "%";
        return String.format(Locale.US, "%.1f%s", mFileSize * mProgress / 100, mUnit.name());
    }

    private void arrow(Canvas canvas, float r, float scale) {
        float s = r * 0.45f * scale, x = cx(), y = cy();
        if (s <= 0) return;
        stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH);
        canvas.drawLine(x, y - s, x, y + s, paint);
        path.reset();
        path.moveTo(x - s * 0.6f, y + s * 0.35f);
        path.lineTo(x, y + s);
        path.lineTo(x + s * 0.6f, y + s * 0.35f);
        canvas.drawPath(path, paint);
    }

    private void tick(Canvas canvas, float r, float alpha) {
        stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH).setAlpha(Math.round(Color.alpha(DEFAULT_LINE_COLOR) * alpha));
        path.reset();
        path.moveTo(cx() - r * 0.35f, cy());
        path.lineTo(cx() - r * 0.1f, cy() + r * 0.25f);
        path.lineTo(cx() + r * 0.4f, cy() - r * 0.25f);
        canvas.drawPath(path, paint);
    }
}
