/* Stand-in for B4A's XmlLayoutBuilder library (anywheresoftware.b4a.object): XmlLayoutBuilder. */
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The app's drawable resource of that name (res/drawable*). */
    public Drawable GetDrawable(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (id == 0)
            throw new RuntimeException("Drawable resource not found: " + name);
        return c.getResources().getDrawable(id, c.getTheme());
    }
}
