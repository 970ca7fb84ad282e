/* Stand-in for B4A's core library (anywheresoftware.b4a.objects): AutoCompleteEditText, an EditText over android.widget.AutoCompleteTextView. */
package anywheresoftware.b4a.objects;

import android.widget.AutoCompleteTextView;

import anywheresoftware.b4a.BA;

/**
 * No ItemClick event is wired, unlike B4A's AutoCompleteEditText.
 */
public class AutoCompleteEditTextWrapper extends EditTextWrapper {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            AutoCompleteTextView v = new AutoCompleteTextView(ba.context);
            v.setSingleLine(true);
            setObject(v);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
