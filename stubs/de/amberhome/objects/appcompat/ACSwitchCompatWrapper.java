/*
 * Stand-in for the AppCompat B4A library (de.amberhome.objects.appcompat): ACSwitchCompat, a
 * SwitchCompat raising <event>_CheckedChange(Checked) on every change, by the user or by code.
 */
package de.amberhome.objects.appcompat;

import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACSwitchCompatWrapper extends TextViewWrapper<SwitchCompat> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new SwitchCompat(ba.context));
        super.innerInitialize(ba, eventName, true);
        final SwitchCompat sw = getObject();
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                ba.raiseEvent(sw, eventName + "_checkedchange", checked);
            }
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }
}
