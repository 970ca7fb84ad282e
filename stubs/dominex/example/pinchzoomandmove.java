/* Stand-in for the B4A class library pinchzoomandmove (dominex.example): pinch to zoom and drag to move a view. */
package dominex.example;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * A class module: _initialize attaches itself to a view (the full-screen picture), which then scales
 * between minScale and maxScale by pinching, moves by dragging, toggles to doubleTapScale and back by
 * a double tap, and passes a single tap on as the view's click. With LimitArea the view keeps covering
 * its own area (it is clipped by its parent). Scale and move are the view's scale and translation.
 */
public class pinchzoomandmove extends B4AClass.ImplB4AClass {
    private View view;
    private float minScale = 1, maxScale = 3, doubleTapScale = 2;
    private boolean canZoom = true, canMove = true, limitArea, debug;
    private float scale = 1, tx, ty;
    private float lastX, lastY;
    private boolean scaling;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;

    /**
     * Attaches to view. eventName, tag and callback name the module using it (no event is raised
     * from here); debug logs each change of scale and position.
     */
    public String _initialize(BA ba, ConcreteViewWrapper view, String eventName, String tag, float minScale,
                              float maxScale, float doubleTapScale, boolean debug, Object callback) {
        this.ba = ba;
        this.view = view.getObject();
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.doubleTapScale = doubleTapScale;
        this.debug = debug;
        scale = 1;
        tx = ty = 0;
        apply();
        scaleDetector = new ScaleGestureDetector(ba.context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (canZoom)
                    zoomTo(scale * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        tapDetector = new GestureDetector(ba.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                pinchzoomandmove.this.view.performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (canZoom)
                    zoomTo(scale > minScale ? minScale : doubleTapScale, e.getX(), e.getY());
                return true;
            }
        });
        this.view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return touch(event);
            }
        });
        return "";
    }

    public String _setcanzoom(boolean canZoom) {
        this.canZoom = canZoom;
        return "";
    }

    public String _setcanmove(boolean canMove) {
        this.canMove = canMove;
        return "";
    }

    public String _setlimitarea(boolean limitArea) {
        this.limitArea = limitArea;
        apply();
        return "";
    }

    /** Works in the parent's frame (the view's untransformed box), which does not move with the view. */
    private boolean touch(MotionEvent event) {
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(tx, ty);
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(m);
        scaleDetector.onTouchEvent(e);
        tapDetector.onTouchEvent(e);
        float x = 0, y = 0;
        int n = e.getPointerCount();
        int action = e.getActionMasked();
        int skip = action == MotionEvent.ACTION_POINTER_UP ? e.getActionIndex() : -1;
        for (int i = 0; i < n; i++) {
            if (i == skip)
                continue;
            x += e.getX(i);
            y += e.getY(i);
        }
        int count = skip < 0 ? n : n - 1;
        x /= count;
        y /= count;
        if (action == MotionEvent.ACTION_MOVE && canMove && !scaleDetector.isInProgress() && !scaling) {
            tx += x - lastX;
            ty += y - lastY;
            apply();
        }
        scaling = scaleDetector.isInProgress();
        lastX = x;
        lastY = y;
        e.recycle();
        return true;
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(minScale, Math.min(maxScale, newScale));
        tx = focusX - (focusX - tx) * newScale / scale;
        ty = focusY - (focusY - ty) * newScale / scale;
        scale = newScale;
        apply();
    }

    private static float clamp(float v, float a, float b) {
        return Math.max(Math.min(a, b), Math.min(Math.max(a, b), v));
    }

    private void apply() {
        if (view == null)
            return;
        if (limitArea) {
            tx = clamp(tx, 0, view.getWidth() - view.getWidth() * scale);
            ty = clamp(ty, 0, view.getHeight() - view.getHeight() * scale);
        }
        view.setPivotX(0);
        view.setPivotY(0);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(tx);
        view.setTranslationY(ty);
        if (debug)
            BA.LogInfo("pinchzoomandmove: scale " + scale + ", move " + tx + ", " + ty);
    }
}
