/*
 * Wraps one ValueAnimator so it can be driven through plain methods. Initialize stores the
 * animator in sp, and every other instance method forwards to that same object, so Initialize must
 * be called first or the call throws NullPointerException. The MODE and DURATION methods never
 * touch sp; they only return ValueAnimator constants.
 */
package ir.sylavio.iconanim;

import android.animation.ValueAnimator;

public class Amir_Animation {
    public ValueAnimator sp;

    /**
     * Replaces any animator held before. Several wrappers may hold the same animator, and a call
     * made through one is seen by all of them.
     */
    public void Initialize(ValueAnimator sp){
        this.sp=sp;
    }

	public void cancel() {
         sp.cancel();
	}

	public void end() {
	     sp.end();
	}

	public void pause() {
        sp.pause();
	}

	public int MODE_INFINITE(){
	    return ValueAnimator.INFINITE;
    }

    public int MODE_RESTART(){
	    return ValueAnimator.RESTART;
    }

    public int MODE_REVERSE(){
	    return ValueAnimator.REVERSE;
    }
    public long DURATION_INFINITE(){
	    return ValueAnimator.DURATION_INFINITE;
    }
    public boolean isRunning(){
	    return sp.isRunning();
    }
    public boolean isPaused() {
        return sp.isPaused();
    }

    public boolean isStarted() {
        return sp.isStarted();
    }

    public void resume() {
	    sp.resume();
    }
    public void setRepeatCount(int value) {
	    sp.setRepeatCount(value);
    }

    /**
     * The int is widened to the long the animator takes, so at most 2147483647 ms (about 24.8
     * days) can be passed here.
     */
    public void setDuration(int duration){
	    sp.setDuration(duration);
    }

    public void setCurrentFraction(float fraction){
        sp.setCurrentFraction(fraction);
    }

    public void setCurrentPlayTime(int playTime){
	    sp.setCurrentPlayTime(playTime);
    }

    public void setRepeatMode(int repeatMode){
        sp.setRepeatMode(repeatMode);
    }

    public float getAnimatedFraction() {
        return sp.getAnimatedFraction();
    }

    public long getCurrentPlayTime(){
        return sp.getCurrentPlayTime();
    }

    public long getDuration(){
        return sp.getDuration();
    }

    public int getRepeatCount() {
        return sp.getRepeatCount();
    }

    public int getRepeatMode() {
        return sp.getRepeatMode();
    }

    public long getTotalDuration() {
        return sp.getTotalDuration();
    }

    public void setStartDelay(int period) {
         sp.setStartDelay(period);
    }

    public long getStartDelay(){
         return sp.getStartDelay();
    }
}
