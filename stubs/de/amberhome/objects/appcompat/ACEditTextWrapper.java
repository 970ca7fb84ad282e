/*
 * Stand-in for the AppCompat B4A library (de.amberhome.objects.appcompat): ACEditText, an
 * AppCompatEditText raising <event>_TextChanged(Old, New) on every change of its text.
 */
package de.amberhome.objects.appcompat;

import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACEditTextWrapper extends TextViewWrapper<AppCompatEditText> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatEditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        final AppCompatEditText et = getObject();
        et.addTextChangedListener(new TextWatcher() {
            private String old = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (ba.subExists(eventName + "_textchanged"))
                    ba.raiseEvent(et, eventName + "_textchanged", old, s.toString());
            }
        });
    }
}
