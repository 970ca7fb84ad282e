/* Stand-in for B4A's core library (anywheresoftware.b4a.objects): Panel, a view group that holds views and layouts. */
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    /** With a <event>_Touch(Action, X, Y) sub, the panel's touches raise it and are consumed. */
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_touch")) {
            getObject().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                    return true;
                }
            });
        }
    }

    /** Adds view at left, top with width, height in pixels. */
    public void AddView(View view, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp;
        if (getObject() instanceof BALayout) {
            lp = new BALayout.LayoutParams(left, top, width, height);
        } else {
            ViewGroup.MarginLayoutParams m = new ViewGroup.MarginLayoutParams(width, height);
            m.leftMargin = left;
            m.topMargin = top;
            lp = m;
        }
        getObject().addView(view, lp);
    }

    /** Loads the layout file into this panel, sized as the panel is (as the activity, while it has no size). */
    public LayoutBuilder.LayoutValuesAndMap LoadLayout(String file, BA ba) throws Exception {
        int w = getWidth(), h = getHeight();
        BA a = ba.vg != null ? ba : ba.getActivityBA();
        if ((w <= 0 || h <= 0) && a != null && a.vg != null) {
            w = a.vg.getWidth();
            h = a.vg.getHeight();
        }
        return LayoutBuilder.loadLayout(file, ba, getObject(), w, h);
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
