package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: the unsent-invoice list; its issue gives it its behaviour. */
public class act_main_faktor_notsend extends android.app.Activity {
    public static Class<?> getObject() {
        return act_main_faktor_notsend.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
