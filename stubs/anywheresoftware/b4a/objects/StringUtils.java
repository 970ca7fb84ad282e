/* Stand-in for B4A's StringUtils library (anywheresoftware.b4a.objects.StringUtils): EncodeUrl, for a value put into a form body. */
package anywheresoftware.b4a.objects;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
    /** text URL-encoded in charSet ("UTF8"): a space as "+", each reserved character as %XX. */
    public String EncodeUrl(String text, String charSet) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, charSet);
    }
}
