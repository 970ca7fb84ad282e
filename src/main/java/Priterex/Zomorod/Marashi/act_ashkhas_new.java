package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: the new-customer screen; its issue gives it its behaviour. */
public class act_ashkhas_new extends android.app.Activity {
    public static Class<?> getObject() {
        return act_ashkhas_new.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
