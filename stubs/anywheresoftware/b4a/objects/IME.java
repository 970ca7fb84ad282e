/* Stand-in for B4A's core library (anywheresoftware.b4a.objects): IME, showing and hiding the soft keyboard. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Hides the keyboard from the activity's window. */
    public void HideKeyboard(BA ba) {
        View v = ba.activity != null ? ba.activity.getWindow().getDecorView() : ba.vg;
        if (v == null)
            return;
        InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Focuses view and shows the keyboard for it. */
    public void ShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
