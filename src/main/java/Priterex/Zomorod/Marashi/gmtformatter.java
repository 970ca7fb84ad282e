/*
 * Formats millisecond timestamps as GMT text using a java.text.SimpleDateFormat that it reaches
 * through JavaObject reflection. _initialize must be called first. It binds the instance to the
 * B4A runtime and runs _class_globals, which creates an empty wrapper. It then builds the
 * formatter from the given pattern with a US locale and fixes it to a zero-offset time zone.
 * _format wraps the ticks in a java.util.Date and hands it to that one shared formatter.
 */
package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class gmtformatter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize fills it from this
     * class's methods, and later instances pass the filled map to their BA.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Priterex.Zomorod.Marashi.gmtformatter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches run _class_globals. A repeated _initialize therefore replaces
        // _simpledateformat with a fresh empty wrapper before the code below rebuilds it.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", gmtformatter.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Empty wrapper after _class_globals. It holds a usable SimpleDateFormat only after
     * _initialize has run.
     */
    public anywheresoftware.b4j.object.JavaObject _simpledateformat = null;
    public b4a.example.dateutils _dateutils = null;
    public Priterex.Zomorod.Marashi.main _main = null;
    public Priterex.Zomorod.Marashi.act_main _act_main = null;
    public Priterex.Zomorod.Marashi.mcode _mcode = null;
    public Priterex.Zomorod.Marashi.clstranslate _clstranslate = null;
    public Priterex.Zomorod.Marashi.act_main_ashkhas _act_main_ashkhas = null;
    public Priterex.Zomorod.Marashi.service_server _service_server = null;
    public Priterex.Zomorod.Marashi.act_sabad _act_sabad = null;
    public Priterex.Zomorod.Marashi.act_main_faktor_send _act_main_faktor_send = null;
    public Priterex.Zomorod.Marashi.act_ashkhas_new _act_ashkhas_new = null;
    public Priterex.Zomorod.Marashi.service_gps _service_gps = null;
    public Priterex.Zomorod.Marashi.act_main_faktor_notsend _act_main_faktor_notsend = null;
    public Priterex.Zomorod.Marashi.act_contuct _act_contuct = null;
    public Priterex.Zomorod.Marashi.act_faktortasfienashode _act_faktortasfienashode = null;
    public Priterex.Zomorod.Marashi.act_gardesh_visitor _act_gardesh_visitor = null;
    public Priterex.Zomorod.Marashi.act_main_kala _act_main_kala = null;
    public Priterex.Zomorod.Marashi.act_main_kala_1 _act_main_kala_1 = null;
    public Priterex.Zomorod.Marashi.act_main_kala2 _act_main_kala2 = null;
    public Priterex.Zomorod.Marashi.act_notifimessege _act_notifimessege = null;
    public Priterex.Zomorod.Marashi.act_print _act_print = null;
    public Priterex.Zomorod.Marashi.act_riz_faktor _act_riz_faktor = null;
    public Priterex.Zomorod.Marashi.act_setting _act_setting = null;
    public Priterex.Zomorod.Marashi.act_signature _act_signature = null;
    public Priterex.Zomorod.Marashi.act_soorathesab _act_soorathesab = null;
    public Priterex.Zomorod.Marashi.act_soorathesabnew _act_soorathesabnew = null;
    public Priterex.Zomorod.Marashi.dbutils _dbutils = null;
    public Priterex.Zomorod.Marashi.service_download _service_download = null;
    public Priterex.Zomorod.Marashi.signaturecapture _signaturecapture = null;
    public Priterex.Zomorod.Marashi.starter _starter = null;
    public Priterex.Zomorod.Marashi.xmlviewex _xmlviewex = null;
    public Priterex.Zomorod.Marashi.httputils2service _httputils2service = null;
    public Priterex.Zomorod.Marashi.newinst2 _newinst2 = null;
    public String  _class_globals() throws Exception{
_simpledateformat = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Requires _initialize to have run first.
 */
public String  _format(long _ticks) throws Exception{
anywheresoftware.b4j.object.JavaObject _date = null;
_date = new anywheresoftware.b4j.object.JavaObject();
// Ticks are milliseconds since the epoch, as java.util.Date(long) expects. For example, 0 formats
// as 1 January 1970, 00:00 in GMT, whatever the device's own zone is.
_date.InitializeNewInstance("java.util.Date",new Object[]{(Object)(_ticks)});
return BA.ObjectToString(_simpledateformat.RunMethod("format",new Object[]{(Object)(_date.getObject())}));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _dateformat) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _locale = null;
anywheresoftware.b4j.object.JavaObject _timezone = null;
_locale = new anywheresoftware.b4j.object.JavaObject();
// Locale.US keeps month names, day names and digits from following the device locale.
_locale.setObject(_locale.InitializeStatic("java.util.Locale").GetField("US"));
// The pattern uses SimpleDateFormat syntax, so an invalid pattern makes this constructor call fail
// inside _initialize.
_simpledateformat.InitializeNewInstance("java.text.SimpleDateFormat",new Object[]{(Object)(_dateformat),_locale.getObject()});
// Zero-offset time zone so formatted dates are always in GMT
_timezone = new anywheresoftware.b4j.object.JavaObject();
// Raw offset 0 ms with no daylight-saving rules. The string is only the zone's ID.
_timezone.InitializeNewInstance("java.util.SimpleTimeZone",new Object[]{(Object)((0)),(Object)("gmt")});
_simpledateformat.RunMethod("setTimeZone",new Object[]{(Object)(_timezone.getObject())});
return "";
}
/**
 * Stores the sender in the holder and reports SubNotFound for every name, so no sub is dispatched
 * through this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
