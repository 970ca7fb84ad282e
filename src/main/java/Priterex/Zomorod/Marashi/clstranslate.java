/*
 * Looks up UI captions by section and key in a JSON asset that is loaded once and cached. Each
 * entry is an array indexed by the language number, and any miss falls back to the key itself. The
 * per-screen getters only fix the section name passed to _getword. The class also gives today's
 * date in the invoice format, the version date for a language, and a cached font from the assets.
 * _process_globals clears both caches, so the next call reloads them.
 */
package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.BA;

public class clstranslate {
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Parsed translate.json. It is null until the first lookup and again after _process_globals.
 */
public static org.json.JSONObject _words = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public static String _dateversionpersian = "1405/09/25";
public static String _dateversiongregorian = "2026/12/16";
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public act_main _act_main = null;
public mcode _mcode = null;
public service_server _service_server = null;
public act_main_ashkhas _act_main_ashkhas = null;
public act_sabad _act_sabad = null;
public act_main_faktor_send _act_main_faktor_send = null;
public act_ashkhas_new _act_ashkhas_new = null;
public service_gps _service_gps = null;
public act_main_faktor_notsend _act_main_faktor_notsend = null;
public act_contuct _act_contuct = null;
public act_faktortasfienashode _act_faktortasfienashode = null;
public act_gardesh_visitor _act_gardesh_visitor = null;
public act_main_kala _act_main_kala = null;
public act_main_kala_1 _act_main_kala_1 = null;
public act_main_kala2 _act_main_kala2 = null;
public act_notifimessege _act_notifimessege = null;
public act_print _act_print = null;
public act_riz_faktor _act_riz_faktor = null;
public act_setting _act_setting = null;
public act_signature _act_signature = null;
public act_soorathesab _act_soorathesab = null;
public act_soorathesabnew _act_soorathesabnew = null;
public dbutils _dbutils = null;
public service_download _service_download = null;
public signaturecapture _signaturecapture = null;
public starter _starter = null;
public xmlviewex _xmlviewex = null;
public httputils2service _httputils2service = null;
public newinst2 _newinst2 = null;

/** Reads assets/translate.json once: {"Section": {"Key": ["fa", "en", "ar"]}}. */
private static synchronized org.json.JSONObject words() throws Exception{
// The method is synchronized, so two first callers cannot both parse the file. Try-with-resources
// closes the stream. A missing or malformed asset throws and leaves _words null, so the next call
// tries again.
if (_words == null) {
try (java.io.InputStream _in = BA.applicationContext.getAssets().open("translate.json")) {
_words = new org.json.JSONObject(new String(mcode.readAll(_in), java.nio.charset.StandardCharsets.UTF_8));
}
}
return _words;
}
/**
 * Returns the key whenever the section, the key or the language index is missing. Example:
 * Act_SooratHesab and Factor with _lang 1 return array element 1. With _lang 5 on a three-element
 * array, the result is "Factor".
 */
public static String  _getword(BA _ba,String _key,int _lang,String _module) throws Exception{
org.json.JSONObject _section = words().optJSONObject(_module);
if (_section == null) {
return _key;
}
org.json.JSONArray _word = _section.optJSONArray(_key);
if (_word == null) {
return _key;
}
return _word.optString(_lang, _key);
}
public static String  _getactsettingtrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Setting");
}
public static String  _getactcontucttrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Contuct");
}
public static String  _getactmainashkhastrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Main_Ashkhas");
}
public static String  _getactashkhasnewtrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Ashkhas_New");
}
public static String  _getactsoorathesabtrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_SooratHesab");
}
public static String  _getactmainfaktorsendtrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Main_Faktor_Send");
}
public static String  _getactmainfaktornotsendtrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Main_Faktor_NotSend");
}
public static String  _getactsignaturetrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Signature");
}
public static String  _getactmainkalatrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Main_Kala");
}
public static String  _getactmainsabadtrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Main_Sabad");
}
public static String  _getactrizfaktortrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Act_Riz_Faktor");
}
public static String  _getservice_servertrans(BA _ba,String _key,int _lang) throws Exception{
return _getword(_ba,_key,_lang,"Service_Server");
}
/** Today as the invoices keep it, yyyymmdd: Persian (Solar Hijri) for Persian and Arabic, Gregorian for English. */
public static String  _getdatenow(BA _ba,int _lang) throws Exception{
if (_lang == 1) {
java.util.Calendar _c = java.util.Calendar.getInstance();
return String.format(java.util.Locale.ROOT, "%04d%02d%02d", _c.get(java.util.Calendar.YEAR),_c.get(java.util.Calendar.MONTH) + 1,_c.get(java.util.Calendar.DAY_OF_MONTH));
}
ir.hamsaa.persiandatepicker.util.PersianCalendar _pc = new ir.hamsaa.persiandatepicker.util.PersianCalendar();
return String.format(java.util.Locale.ROOT, "%04d%02d%02d", _pc.getPersianYear(),_pc.getPersianMonth(),_pc.getPersianDay());
}
/** The date of this version, yyyy/mm/dd: Persian for Persian and Arabic, Gregorian for English. */
public static String  _getdateversion(BA _ba,int _lang) throws Exception{
// _lang 1 returns the Gregorian version date; any other value returns the Persian one.
if (_lang == 1) {
return _dateversiongregorian;
}
return _dateversionpersian;
}
/** The app's font, the same for the three languages. */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _getfont(BA _ba,int _lang) throws Exception{
// The wrapper is created on the first call and loaded from iransans_light.ttf only while it is
// uninitialized. Later calls return the same wrapper whatever _lang is.
if (_font == null) {
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
}
if (_font.IsInitialized() == false) {
_font.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransans_light.ttf"));
}
return _font;
}
/**
 * Clearing _words and _font makes the next lookup reparse the JSON and the next _getfont reload
 * the font.
 */
public static String  _process_globals() throws Exception{
_words = null;
_font = null;
_dateversionpersian = "1405/09/25";
_dateversiongregorian = "2026/12/16";
return "";
}
}
