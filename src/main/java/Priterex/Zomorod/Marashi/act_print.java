package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: an older print screen (the invoice details print); nothing starts it. */
public class act_print extends android.app.Activity {
    public static Class<?> getObject() {
        return act_print.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
