package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: the unsettled-invoice screen; its issue gives it its behaviour. */
public class act_faktortasfienashode extends android.app.Activity {
    public static Class<?> getObject() {
        return act_faktortasfienashode.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
