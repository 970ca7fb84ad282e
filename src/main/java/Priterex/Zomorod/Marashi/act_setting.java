package Priterex.Zomorod.Marashi;

/** Declared so that the modules' fields that name it compile: an older settings screen (the home screen has the settings tab); nothing starts it. */
public class act_setting extends android.app.Activity {
    public static Class<?> getObject() {
        return act_setting.class;
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
