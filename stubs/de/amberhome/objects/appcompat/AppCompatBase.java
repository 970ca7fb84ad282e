/* Stand-in for the AppCompat B4A library (de.amberhome.objects.appcompat): AppCompatBase, the theme helpers. */
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /**
     * The colour of the current theme's attribute attrName (e.g. "colorPrimary"): the appcompat
     * attribute of that name, else the framework's. Returns 0 when the theme does not set it.
     */
    public int GetThemeAttribute(BA ba, String attrName) {
        Context ctx = ba.activity != null ? ba.activity : ba.context;
        int id = attrId(ctx, attrName);
        if (id == 0)
            return 0;
        TypedValue tv = new TypedValue();
        if (!ctx.getTheme().resolveAttribute(id, tv, true))
            return 0;
        if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT)
            return tv.data;
        if (tv.resourceId != 0)
            return ctx.getResources().getColor(tv.resourceId, ctx.getTheme());
        return tv.data;
    }

    private static int attrId(Context ctx, String name) {
        int id = ctx.getResources().getIdentifier(name, "attr", ctx.getPackageName());
        if (id != 0)
            return id;
        try {
            return Class.forName("android.support.v7.appcompat.R$attr").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return ctx.getResources().getIdentifier(name, "attr", "android");
        }
    }
}
