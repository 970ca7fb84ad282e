package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: the customer's bill; its issue gives it its behaviour. */
public class act_soorathesab extends android.app.Activity {
    public static Class<?> getObject() {
        return act_soorathesab.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
