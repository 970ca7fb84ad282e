/* Stand-in for B4A's core library (anywheresoftware.b4a.objects): ProgressBar (indeterminate while shown). */
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ProgressBar(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
