package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for the StringFunctions class module that B4A compiled into the app with obfuscated sub
 * names; written from its callers (mcode._sf): Left, Len, Mid and Val under the names they call.
 */
public class stringfunctions extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        return "";
    }

    /** Left: the first count characters. */
    public String _vv0(String _text, int _count) throws Exception {
        return _text.substring(0, Math.max(0, Math.min(_count, _text.length())));
    }

    /** Len: the number of characters. */
    public int _vvv1(String _text) throws Exception {
        return _text.length();
    }

    /** Mid: count characters from the one-based start. */
    public String _vvv5(String _text, int _start, int _count) throws Exception {
        int b = Math.max(0, Math.min(_start - 1, _text.length()));
        return _text.substring(b, Math.min(_text.length(), b + _count));
    }

    /** Val: the number the text holds, or 0 when it holds none. */
    public double _vvvvv1(String _text) throws Exception {
        try {
            return Double.parseDouble(_text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
