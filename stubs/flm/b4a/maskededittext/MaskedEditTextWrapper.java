/* Stand-in for the B4A MaskedEditText library (flm.b4a.maskededittext): MaskedEditText, an EditText whose text follows a mask. */
package flm.b4a.maskededittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

/**
 * Mask characters: '#' a digit, 'A' a letter, '?' any character; every other character is a literal
 * that is put in by itself. An empty mask (the default) leaves the text free. Raises
 * eventName_textchanged(old, new) once per change of the (masked) text, eventName_enterpressed on the
 * keyboard's action key and eventName_focuschanged(hasFocus), when the module has those subs.
 */
public class MaskedEditTextWrapper extends TextViewWrapper<EditText> {
    private String mask = "";
    private boolean formatting;

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new EditText(ba.context));
            getObject().setSingleLine(true);
        }
        super.innerInitialize(ba, eventName, true);
        final EditText v = getObject();
        final boolean changedEvent = ba.subExists(eventName + "_textchanged");
        v.addTextChangedListener(new TextWatcher() {
            private String old = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting)
                    old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (formatting)
                    return;
                String masked = applyMask(s.toString());
                if (!masked.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
                String now = s.toString();
                if (changedEvent && !now.equals(old))
                    ba.raiseEvent(v, eventName + "_textchanged", old, now);
            }
        });
        if (ba.subExists(eventName + "_enterpressed")) {
            v.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
                        return false;
                    ba.raiseEvent(v, eventName + "_enterpressed");
                    return false;
                }
            });
        }
        if (ba.subExists(eventName + "_focuschanged")) {
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    ba.raiseEvent(v, eventName + "_focuschanged", hasFocus);
                }
            });
        }
    }

    private static boolean fits(char m, char c) {
        return m == '#' ? Character.isDigit(c) : m == 'A' ? Character.isLetter(c) : m == '?';
    }

    private static boolean isSlot(char m) {
        return m == '#' || m == 'A' || m == '?';
    }

    /** Lays text over the mask: literals are put in, characters that do not fit a slot are dropped. */
    String applyMask(String text) {
        if (mask.length() == 0)
            return text;
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (int m = 0; m < mask.length() && i < text.length(); m++) {
            char mc = mask.charAt(m);
            if (!isSlot(mc)) {
                out.append(mc);
                if (text.charAt(i) == mc)
                    i++;
                continue;
            }
            while (i < text.length() && !fits(mc, text.charAt(i)))
                i++;
            if (i == text.length())
                break;
            out.append(text.charAt(i++));
        }
        // no literal is left dangling after the last character typed
        int end = out.length();
        while (end > 0 && !isSlot(mask.charAt(end - 1)))
            end--;
        return out.substring(0, end);
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask == null ? "" : mask;
        if (IsInitialized())
            getObject().setText(getObject().getText());
    }

    /** Numbers are written as B4A writes them (0, not 0.0). */
    public void setText(Object text) {
        getObject().setText(text instanceof Number ? BA.NumberToString((Number) text) : BA.ObjectToCharSequence(text));
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int inputType) {
        getObject().setInputType(inputType);
    }
}
