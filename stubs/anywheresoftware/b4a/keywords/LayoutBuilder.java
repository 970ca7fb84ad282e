/*
 * Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.LayoutBuilder): loads a layout file
 * from the assets, a plain JSON array of views ({"name","type","parent","left","top","width",
 * "height"} in dip, optional "text", "textSize" (sp), "padding" (dip), "image", "color", "textColor", "visible" and "event"), binds each view to the module's field
 * "_<name>", wires its events, then runs the layout's designer script
 * (<package>.designerscripts.LS_<file>.LS_general).
 */
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static final String[] WRAPPER_PACKAGES = {"anywheresoftware.b4a.objects.", "de.amberhome.objects.appcompat.",
            "de.amberhome.objects.", "de.amberhome.viewpager.", "flm.b4a.maskededittext.", "wir.hitex.recycler."};
    private static double scaleRate = 0.3;
    private static int width, height;
    private static float density = 1;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** The views a layout created, by lower-case name. */
    public static class LayoutValuesAndMap {
        public final LinkedHashMap<String, ViewWrapperAndAnchor> map;

        LayoutValuesAndMap(LinkedHashMap<String, ViewWrapperAndAnchor> map) {
            this.map = map;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** B4A's auto-scale: 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    public static double getScale() {
        return 1 + scaleRate * ((width + height) / (750 * density) - 1);
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double s = getScale();
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * s));
            w.setTop((int) (w.getTop() * s));
            w.setWidth((int) (w.getWidth() * s));
            w.setHeight((int) (w.getHeight() * s));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }

    static String readAsset(BA ba, String file) throws Exception {
        InputStream in = ba.context.getAssets().open(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; )
                out.write(b, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Loads file into parent, whose size is w by h pixels. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutValuesAndMap loadLayout(String file, BA ba, ViewGroup parent, int w, int h) throws Exception {
        String name = file.toLowerCase(BA.cul);
        if (name.endsWith(".bal"))
            name = name.substring(0, name.length() - 4);
        // B4A's own layout files are binary, but this stub reads the .bal asset as UTF-8 JSON text
        // and parses it with org.json.
        JSONArray views = new JSONArray(readAsset(ba, name + ".bal"));
        float d = density = ba.context.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> map = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        for (int i = 0; i < views.length(); i++) {
            JSONObject j = views.getJSONObject(i);
            String vname = j.getString("name").toLowerCase(BA.cul);
            ViewWrapper vw = (ViewWrapper) wrapperClass(j.getString("type")).getDeclaredConstructor().newInstance();
            vw.Initialize(ba, j.optString("event", vname));
            View v = (View) vw.getObject();
            if (j.has("text") && v instanceof TextView)
                ((TextView) v).setText(j.getString("text"));
            if (j.has("color"))
                v.setBackgroundColor(android.graphics.Color.parseColor(j.getString("color")));
            if (j.has("textSize") && v instanceof TextView)
                ((TextView) v).setTextSize((float) j.getDouble("textSize"));
            if (j.has("padding")) {
                int pad = (int) (j.getDouble("padding") * d);
                v.setPadding(pad, pad, pad, pad);
            }
            if (j.has("textColor") && v instanceof TextView)
                ((TextView) v).setTextColor(android.graphics.Color.parseColor(j.getString("textColor")));
            if (!j.optBoolean("visible", true))
                v.setVisibility(View.GONE);
            if (j.has("image")) {
                InputStream in = ba.context.getAssets().open(j.getString("image").toLowerCase(BA.cul));
                android.graphics.Bitmap bmp = BitmapFactory.decodeStream(in);
                in.close();
                if (v instanceof ImageView)
                    ((ImageView) v).setImageBitmap(bmp);
                else
                    v.setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), bmp));
            }
            String p = j.optString("parent", "").toLowerCase(BA.cul);
            ViewGroup into = p.length() == 0 ? parent : (ViewGroup) map.get(p).vw.getObject();
            int l = (int) (j.optDouble("left", 0) * d), t = (int) (j.optDouble("top", 0) * d);
            int viewWidth = (int) (j.optDouble("width", 100) * d), viewHeight = (int) (j.optDouble("height", 50) * d);
            if (into instanceof BALayout) {
                into.addView(v, new BALayout.LayoutParams(l, t, viewWidth, viewHeight));
            } else {
                ViewGroup.MarginLayoutParams m = new ViewGroup.MarginLayoutParams(viewWidth, viewHeight);
                m.leftMargin = l;
                m.topMargin = t;
                into.addView(v, m);
            }
            map.put(vname, new ViewWrapperAndAnchor(vw));
            bind(target, vname, vw);
        }
        width = w;
        height = h;
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        try {
            Class<?> script = Class.forName(pkg + ".designerscripts.LS_" + name);
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, map, w, h, d);
        } catch (ClassNotFoundException e) {
            BA.LogInfo("no designer script for " + name);
        }
        return new LayoutValuesAndMap(map);
    }

    static Class<?> wrapperClass(String type) throws ClassNotFoundException {
        for (String p : WRAPPER_PACKAGES) {
            for (String name : new String[] {p + type + "Wrapper", p + type}) {
                try {
                    return Class.forName(name);
                } catch (ClassNotFoundException e) {
                    // try the next name
                }
            }
        }
        throw new ClassNotFoundException("No view type " + type);
    }

    /** Puts the new view into the module's field _name, converting to the field's wrapper type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Object target, String name, ViewWrapper<?> vw) throws Exception {
        if (target == null)
            return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!f.getName().equalsIgnoreCase("_" + name))
                    continue;
                f.setAccessible(true);
                Object value = vw;
                if (!f.getType().isInstance(vw) && ObjectWrapper.class.isAssignableFrom(f.getType())) {
                    ObjectWrapper w = (ObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
                    w.setObject(vw.getObject());
                    value = w;
                }
                f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : target, value);
                return;
            }
        }
    }

}
