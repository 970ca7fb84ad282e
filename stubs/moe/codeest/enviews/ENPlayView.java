// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A play/pause button: a ring with a triangle that morphs into two bars. State 0 is playing (bars shown),
 * 1 is paused (triangle shown); a new view starts paused.
 */
public class ENPlayView extends ENBaseView {
    private static final int STATE_PLAY = 0;
    private static final int STATE_PAUSE = 1;
    // Each half of the glyph as four corners in a -1..1 box: the play triangle split down x = 0, and the two bars.
    private static final float[] PLAY_L = {-1, -1, 0, -.5f, 0, .5f, -1, 1};
    private static final float[] PLAY_R = {0, -.5f, 1, 0, 1, 0, 0, .5f};
    private static final float[] PAUSE_L = {-1, -1, -.3f, -1, -.3f, 1, -1, 1};
    private static final float[] PAUSE_R = {.3f, -1, 1, -1, 1, 1, .3f, 1};

    public int DEFAULT_LINE_COLOR = Color.WHITE;
    public int DEFAULT_LINE_WIDTH = 6;
    public int DEFAULT_BG_LINE_COLOR = 0xFF5A5A5A;
    public int DEFAULT_BG_LINE_WIDTH = 6;
    /** Drives the morph; its value is read forwards on play and backwards on pause. */
    public final ValueAnimator valueAnimator;

    private int mCurrentState = STATE_PAUSE;
    private float mMorph; // 0 = triangle, 1 = bars
    private final Path path = new Path();

    public ENPlayView(Context context) {
        super(context);
        valueAnimator = animator(400, f -> mMorph = mCurrentState == STATE_PLAY ? f : 1 - f);
    }

    public void play() { change(STATE_PLAY); }

    public void pause() { change(STATE_PAUSE); }

    private void change(int state) {
        if (state == mCurrentState) return;
        mCurrentState = state;
        restartMirrored(valueAnimator);
    }

    public int getCurrentState() { return mCurrentState; }

    /** Stops any morph and redraws the current state with the current colour and width fields. */
    public void Restart() {
        valueAnimator.cancel();
        mMorph = mCurrentState == STATE_PLAY ? 1 : 0;
        invalidate();
    }

    public int getDuration() { return (int) valueAnimator.getDuration(); }

    public void setDuration(int duration) { valueAnimator.setDuration(duration); }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(Math.max(DEFAULT_LINE_WIDTH, DEFAULT_BG_LINE_WIDTH));
        if (r <= 0) return;
        canvas.drawCircle(cx(), cy(), r, stroke(DEFAULT_BG_LINE_COLOR, DEFAULT_BG_LINE_WIDTH));
        Paint p = stroke(DEFAULT_LINE_COLOR, DEFAULT_LINE_WIDTH);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        half(canvas, PLAY_L, PAUSE_L, r * 0.4f, p);
        half(canvas, PLAY_R, PAUSE_R, r * 0.4f, p);
    }

    private void half(Canvas canvas, float[] from, float[] to, float scale, Paint p) {
        path.reset();
        for (int i = 0; i < 8; i += 2) {
            float x = cx() + scale * (from[i] + (to[i] - from[i]) * mMorph);
            float y = cy() + scale * (from[i + 1] + (to[i + 1] - from[i + 1]) * mMorph);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        canvas.drawPath(path, p);
    }
}
