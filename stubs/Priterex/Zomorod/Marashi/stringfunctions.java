/* Stand-in for the StringFunctions class module, which B4A compiles into the app's package: Left, Len, Mid and Val, written from their callers (mcode._sf). */
package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class stringfunctions extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        return "";
    }

    /** Left: the first count characters. */
    public String _left(String _text, int _count) throws Exception {
        return _text.substring(0, Math.max(0, Math.min(_count, _text.length())));
    }

    /** Len: the number of characters. */
    public int _len(String _text) throws Exception {
        return _text.length();
    }

    /** Mid: count characters from the one-based start. */
    public String _mid(String _text, int _start, int _count) throws Exception {
        int b = Math.max(0, Math.min(_start - 1, _text.length()));
        return _text.substring(b, Math.min(_text.length(), b + _count));
    }

    /** Val: the number the text holds, or 0 when it holds none. */
    public double _val(String _text) throws Exception {
        try {
            return Double.parseDouble(_text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
