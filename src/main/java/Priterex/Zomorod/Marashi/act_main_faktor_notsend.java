package Priterex.Zomorod.Marashi;

/**
 * The unsent-invoice list. It is act_main_faktor_send's screen and code: that module lists the
 * invoices with FldSend = 0, titles them and sends them (marking them sent) when
 * mcode._noefaktorclick, which act_main sets before opening either list, is not "Send". A B4A
 * activity's subs act on its own mostCurrent, so a second activity could only copy them all.
 */
public class act_main_faktor_notsend {
    public static Class<?> getObject() {
        return act_main_faktor_send.getObject();
    }
    public static String  _process_globals() throws Exception{
        return "";
    }
}
