// Stand-in for the moe.codeest.enviews library, written from its caller ir.sylavio.iconanim.Amir_IconView.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;

/**
 * A round glass filling with beer while loading: a waving surface and rising bubbles. Shown (state 0) it
 * animates; hidden (state 1, the initial state) it draws nothing.
 */
public class ENLoadingView extends ENBaseView {
    private static final int STATE_SHOW = 0;
    private static final int STATE_HIDE = 1;

    public int PaintColor = Color.WHITE;
    public int BeerColor = 0xFFFFB300;
    public int BubbleColor = Color.WHITE;

    private final ValueAnimator ticker;
    private int mCurrentState = STATE_HIDE;
    private float mMoveSpeed = 4f; // wave shift, pixels per frame
    private int mRippleSpeed = 2;   // bubble rise, pixels per frame
    private float mWave, mBubble, mLevel;
    private final Path clip = new Path();
    private final Path beer = new Path();

    public ENLoadingView(Context context) {
        super(context);
        ticker = animator(1000, f -> {
            mWave += mMoveSpeed;
            mBubble += mRippleSpeed;
            mLevel = Math.min(1f, mLevel + 0.004f);
        });
        ticker.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void show() {
        mCurrentState = STATE_SHOW;
        if (!ticker.isRunning()) ticker.start();
    }

    public void hide() {
        mCurrentState = STATE_HIDE;
        ticker.cancel();
        mLevel = 0;
        invalidate();
    }

    /** Freezes the animation on its current frame; the state is left as it is. */
    public void Stop() { ticker.cancel(); }

    /** Empties the glass and redraws with the current colours; a shown view starts filling again. */
    public void Restart() {
        ticker.cancel();
        mWave = mBubble = mLevel = 0;
        if (mCurrentState == STATE_SHOW) ticker.start();
        invalidate();
    }

    public int getCurrentState() { return mCurrentState; }

    public float getMoveSpeed() { return mMoveSpeed; }

    public void setMoveSpeed(float speed) { mMoveSpeed = speed; }

    public int getRippeSpeed() { return mRippleSpeed; }

    public void setRippeSpeed(int speed) { mRippleSpeed = speed; }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(0) * 0.9f;
        if (r <= 0 || mCurrentState != STATE_SHOW) return;
        float x = cx(), y = cy(), bottom = y + r, depth = 2 * r * 0.85f * mLevel, top = bottom - depth;
        clip.reset();
        clip.addCircle(x, y, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        beer.reset();
        beer.moveTo(x - r, bottom);
        for (float px = x - r; px <= x + r; px += 4) {
            beer.lineTo(px, top + r * 0.06f * (float) Math.sin((px + mWave) / (r / 3)));
        }
        beer.lineTo(x + r, bottom);
        beer.close();
        canvas.drawPath(beer, fill(BeerColor));
        for (int i = 0; i < 3 && depth > 0; i++) {
            float by = bottom - (mBubble + i * depth / 3) % depth;
            canvas.drawCircle(x + (i - 1) * r * 0.45f, by, r / 14, fill(BubbleColor));
        }
        canvas.restore();
        canvas.drawCircle(x, y, r, stroke(PaintColor, Math.max(2f, r / 12)));
    }
}
