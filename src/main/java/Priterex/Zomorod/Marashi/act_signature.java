package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: the signature screen; its issue gives it its behaviour. */
public class act_signature extends android.app.Activity {
    public static Class<?> getObject() {
        return act_signature.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
