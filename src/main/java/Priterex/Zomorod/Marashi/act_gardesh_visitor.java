package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: the rep's turnover screen of another version; nothing starts it. */
public class act_gardesh_visitor extends android.app.Activity {
    public static Class<?> getObject() {
        return act_gardesh_visitor.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
