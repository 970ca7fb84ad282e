package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: a newer bill screen of another version; nothing starts it. */
public class act_soorathesabnew extends android.app.Activity {
    public static Class<?> getObject() {
        return act_soorathesabnew.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
