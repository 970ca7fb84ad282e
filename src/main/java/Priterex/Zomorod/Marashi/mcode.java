/*
 * Process-wide static state lives here, shared by every screen and service: the open SQLite
 * connection `_sql1`, the settings copied out of TblSetting, the current visitor, customer and
 * invoice selections, and the loaded font and bitmaps. The call order matters. `_process_globals`
 * sets defaults first. `_initialize` must then open the database and load resources before any
 * query helper, drawer or formatting helper that needs the font runs. `_updatedatabase` and
 * `_updatesetting` then build the schema and overwrite the defaults with stored values. Every SQL
 * helper goes through the one shared `_sql1` connection, and `_updatebadge` reads TblSabad to keep
 * both `_badge` and the drawer's basket caption current.
 */
package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.BA;

/**
 * The code module that every screen calls: the local database (parsik_db.db in
 * File.DirRootExternal/Parsik, created from assets/schema.sql), its SQL helpers, the settings
 * kept in TblSetting, the drawer, the font, bitmaps and animations.
 */
public class mcode {
private static mcode mostCurrent = new mcode();
/**
 * Any call throws, so callers have to use the static members of this module.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Language index passed to `clstranslate` for captions; 1 lays the drawer's labels out from the
 * left, any other value from the right.
 */
public static int _lang = 0;
public static String _c_visitor = "";
public static String _n_visitor = "";
public static String _version = "";
public static String _numberversion = "";
public static String _url = "";
public static String _deviceid = "";
public static String _tokenpush = "";
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public static anywheresoftware.b4a.objects.collections.JSONParser _json = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static boolean _isactive = false;
/**
 * Set from FldGps by `_updatesetting`, truncating a stored text such as "1.0" to 1.
 */
public static int _servicegpsactive = 0;
public static boolean _gpsisenable = false;
public static boolean _checkchangesabad = false;
public static String _noefaktorclick = "";
public static String _newversion = "";
public static String _linkdownload = "";
public static ir.sylavio.iconanim.Amir_IconView _iconview = null;
public static de.amberhome.navdrawer.NavigationDrawer _md = null;
public static anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public static String _vahedpool = "";
public static String _raghamashar = "";
public static String _kalamanfi = "";
public static String _taghirfeekala = "";
public static String _namayeshkalasefr = "";
public static boolean _savefactorinlocation = false;
/**
 * Distance value read from FldMasafat; it keeps 0 until settings are loaded.
 */
public static double _masafat = 0;
/**
 * Number of rows in TblSabad, refreshed by each `_updatebadge` call.
 */
public static int _badge = 0;
public static Priterex.Zomorod.Marashi.stringfunctions _sf = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _placeholder = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _divider = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sabadimg = null;
public static String _shomarefaktor = "";
public static String _noefaktorchecked = "";
public static String _c_layekala = "";
public static String _c_layeashkhas = "";
public static String _backpage = "";
public static String _c_tafzili = "";
public static String _n_tafzili = "";
public static String _tell_tafzili = "";
public static String _address_tafzili = "";
public static String _vaziatpardakhtfaktor = "";
public static String _datefaktor = "";
/**
 * Empty until `_initialize` sets it to the Parsik folder under the external storage root.
 */
public static String _dbdir = "";
public static String _dbname = "";
/**
 * Row holder whose fields all hold text, amounts and counts included, so callers must parse them.
 * `Initialize` marks it initialized and blanks every field to "".
 */
public static class _adaptergoroohkala{
public boolean IsInitialized;
public String FldC_Gorooh;
public String FldN_Gorooh;
public String CodeKala;
public String NameKala;
public String NameVahed;
public String FeeForoosh;
public String FeeForooshKarton;
public String FldMablaghMasrafKonande;
public String SumMande;
public String SumMandeKarton;
public String TedadDarKarton;
public String TedadDarSabadJoz;
public String TedadDarSabadKol;
public void Initialize() {
IsInitialized = true;
FldC_Gorooh = "";
FldN_Gorooh = "";
CodeKala = "";
NameKala = "";
NameVahed = "";
FeeForoosh = "";
FeeForooshKarton = "";
FldMablaghMasrafKonande = "";
SumMande = "";
SumMandeKarton = "";
TedadDarKarton = "";
TedadDarSabadJoz = "";
TedadDarSabadKol = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Row holder for a grouped person or customer entry; `Initialize` marks it initialized and sets
 * each text field to "".
 */
public static class _adaptergoroohashkhas{
public boolean IsInitialized;
public String FldC_Gorooh;
public String FldN_Gorooh;
public String CodeTafzili;
public String SharhTafzili;
public String Mande;
public String Tell;
public String Address;
public void Initialize() {
IsInitialized = true;
FldC_Gorooh = "";
FldN_Gorooh = "";
CodeTafzili = "";
SharhTafzili = "";
Mande = "";
Tell = "";
Address = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public act_main _act_main = null;
public clstranslate _clstranslate = null;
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

/**
 * Resets each static field to its starting value; `_initialize` and `_updatesetting` overwrite
 * several of them later.
 */
public static String  _process_globals() throws Exception{
_lang = 0;
_c_visitor = "";
_n_visitor = "";
_version = "1.0";
_numberversion = "1";
// The address of the company's web service: the one setting that points the app at it.
_url = System.getProperty("marashi.url","SiteName.ir");
_deviceid = "";
_tokenpush = "";
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_isactive = anywheresoftware.b4a.keywords.Common.False;
_servicegpsactive = 0;
_gpsisenable = anywheresoftware.b4a.keywords.Common.False;
_checkchangesabad = anywheresoftware.b4a.keywords.Common.False;
_noefaktorclick = "";
_newversion = "";
_linkdownload = "";
_iconview = new ir.sylavio.iconanim.Amir_IconView();
_md = new de.amberhome.navdrawer.NavigationDrawer();
_lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
_vahedpool = "";
// Settings flags are kept as the texts "0" and "1", matching how TblSetting stores them, until
// `_updatesetting` replaces them.
_raghamashar = "0";
_kalamanfi = "0";
_taghirfeekala = "0";
_namayeshkalasefr = "1";
_savefactorinlocation = anywheresoftware.b4a.keywords.Common.False;
_masafat = 0;
_badge = 0;
_dbdir = "";
// File name joined with `_dbdir` when the connection is opened.
_dbname = "parsik_db.db";
_sf = new Priterex.Zomorod.Marashi.stringfunctions();
_placeholder = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_divider = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sabadimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_shomarefaktor = "";
// A basket starts as a new invoice; act_sabad sets "EslahFaktor" only while its switch is on.
_noefaktorchecked = "NewFaktor";
_c_layekala = "";
_c_layeashkhas = "";
_backpage = "";
_c_tafzili = "";
_n_tafzili = "";
_tell_tafzili = "";
_address_tafzili = "";
_vaziatpardakhtfaktor = "";
_datefaktor = "";
return "";
}
/**
 * The folder is created before the connection opens, because the SQL wrapper is given `_dbdir` and
 * told to create the file there.
 */
public static String  _initialize(BA _ba) throws Exception{
_dbdir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik";
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Parsik");
// The connection is reopened both when it was never opened and when the file has gone, so a
// deleted database is recreated empty rather than used through a stale connection.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || anywheresoftware.b4a.keywords.Common.File.Exists(_dbdir,_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(_dbdir,_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_font.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransans_light.ttf"));
// The string helper needs the same BA and is initialized only here, so it is unusable before this
// call.
_sf._initialize(_ba);
_placeholder = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"placeholder.png");
_divider = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"divider.png");
_sabadimg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sabad.png");
return "";
}
/**
 * Runs each statement of `assets/schema.sql` in one transaction. If any statement throws,
 * `EndTransaction` runs without `TransactionSuccessful`, and the whole batch is rolled back.
 */
public static String  _updatedatabase(BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
String[] _statements = null;
int _i = 0;
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"schema.sql");
// The schema creates the tables that are missing and adds the default settings row once.
_statements = new String(readAll(_in.getObject()), java.nio.charset.StandardCharsets.UTF_8).split(";\\s*\\n");
// The asset stream is closed before any SQL runs, since its whole content is already in memory.
_in.Close();
_sql1.BeginTransaction();
try {
for (_i = 0; _i < _statements.length; _i++) {
String _st = _statements[_i].trim();
// Pieces that trim to nothing, such as the text after the last semicolon, are skipped instead of
// being sent to SQLite.
if (_st.length() == 0) continue;
_sql1.ExecNonQuery(_st);
}
_sql1.TransactionSuccessful();
} finally {
_sql1.EndTransaction();
}
return "";
}
/**
 * Copies the stream in 8 KB chunks until `read` reports no more bytes; it leaves closing the
 * stream to the caller.
 */
static byte[] readAll(java.io.InputStream _in) throws java.io.IOException{
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
byte[] _buf = new byte[8192];
for (int _n; (_n = _in.read(_buf)) > 0; ) _out.write(_buf, 0, _n);
return _out.toByteArray();
}
/**
 * Copies only the first TblSetting row into the static fields. With no row, every field keeps its
 * previous value.
 */
public static String  _updatesetting(BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_cr = _result(_ba,"Select * From TblSetting");
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
_c_visitor = _cr.GetString("FldC_Visitor");
_n_visitor = _cr.GetString("FldN_Visitor");
// The text is parsed as a double and truncated, so "1" and "1.0" both give 1; text that is not
// numeric throws here.
_lang = (int)(Double.parseDouble(_cr.GetString("FldLang")));
_vahedpool = _cr.GetString("FldVahedPool");
_raghamashar = _cr.GetString("FldRound");
_kalamanfi = _cr.GetString("FldKalaManfi");
_taghirfeekala = _cr.GetString("FldTaghirFeeKala");
_namayeshkalasefr = _cr.GetString("FldNamayeshKalaSefr");
// Only the exact text "1" turns this setting on; anything else, "true" included, leaves it off.
_savefactorinlocation = (_cr.GetString("FldSaveFactorInLocation")).equals("1");
_masafat = Double.parseDouble(_cr.GetString("FldMasafat"));
_servicegpsactive = (int)(Double.parseDouble(_cr.GetString("FldGps")));
 };
_cr.Close();
return "";
}
/**
 * Returns an open cursor over the query on `_sql1`; the caller owns it and must close it, as
 * `_updatesetting` does.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _result(BA _ba,String _query) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery(_query).getObject());
return _cr;
}
/**
 * Returns the first column of the first row, as `_updatebadge` uses for its Count(*).
 */
public static String  _singleresult(BA _ba,String _query) throws Exception{
return _sql1.ExecQuerySingleResult(_query);
}
/**
 * The text is executed as given, with no parameters bound, so callers build the whole statement.
 */
public static String  _saveupdate(BA _ba,String _query) throws Exception{
_sql1.ExecNonQuery(_query);
return "";
}
/** The cursor's rows as a JSON array of objects, keyed by column name. */
public static String  _dttojson(BA _ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cr) throws Exception{
anywheresoftware.b4a.objects.collections.List _rows = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;
int _i = 0;
int _j = 0;
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
for (_i = 0; _i < _cr.getRowCount(); _i++) {
_cr.setPosition(_i);
_row = new anywheresoftware.b4a.objects.collections.Map();
_row.Initialize();
for (_j = 0; _j < _cr.getColumnCount(); _j++) {
_row.Put((Object)(_cr.GetColumnName(_j)),(Object)(_cr.GetString2(_j)));
}
_rows.Add((Object)(_row.getObject()));
}
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize2(_rows);
return _gen.ToString();
}
/**
 * The device's ANDROID_ID, with a null result turned into "" so callers never get null.
 */
public static String  _getdeviceid(BA _ba) throws Exception{
String _id = android.provider.Settings.Secure.getString(_ba.context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
return _id == null ? "" : _id;
}
public static int  _getapiversion(BA _ba) throws Exception{
return android.os.Build.VERSION.SDK_INT;
}
/** Today in the Gregorian calendar, yyyy/MM/dd. */
public static String  _datemiladi2(BA _ba) throws Exception{
// This changes the shared DateTime format, so later `DateTime.Date` calls elsewhere also produce
// yyyy/MM/dd until something sets another format.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy/MM/dd");
return anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow());
}
/** The transition of the next activity change, from the anim resources of those names. */
public static String  _setanimation(BA _ba,String _inanimation,String _outanimation) throws Exception{
android.content.res.Resources _r = _ba.context.getResources();
String _pkg = BA.applicationContext.getPackageName();
// Falls back to the activity of the BA's activity-level BA when this BA has no activity of its
// own.
android.app.Activity _act = _ba.activity != null ? _ba.activity : _ba.getActivityBA().activity;
// An unknown animation name resolves to resource id 0, which Android treats as no animation for
// that side.
_act.overridePendingTransition(_r.getIdentifier(_inanimation,"anim",_pkg),_r.getIdentifier(_outanimation,"anim",_pkg));
return "";
}
/** A panel grows into view. */
public static String  _animationopen(BA _ba,android.view.View _v) throws Exception{
// Scales from nothing to full size on both axes around the view's centre, in 300 ms.
android.view.animation.ScaleAnimation _a = new android.view.animation.ScaleAnimation(0f,1f,0f,1f,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f);
_a.setDuration(300);
_v.startAnimation(_a);
return "";
}
/** A panel shrinks out of view. */
public static String  _animationclose(BA _ba,android.view.View _v) throws Exception{
// Because the animation is not kept after it ends, the view shows at full size again afterwards
// unless the caller hides it.
android.view.animation.ScaleAnimation _a = new android.view.animation.ScaleAnimation(1f,0f,1f,0f,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f);
_a.setDuration(300);
_v.startAnimation(_a);
return "";
}
/** The drawer of the home screen: nine items whose click raises md_itemclick(position, item number). */
public static String  _drawer(BA _ba) throws Exception{
// The drawer takes 70% of the screen width, opens from the right edge, and raises its events under
// the prefix "md".
_md.Initialize2(_ba,"md",_ba.vg,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),_ba),android.view.Gravity.RIGHT);
// The list shares the "md" prefix, so a tap on an item reaches the same handler as the drawer's
// events.
_lvmenu.Initialize(_ba,"md");
_lvmenu.getSingleLineLayout().Label.setTypeface(_font.getObject());
_lvmenu.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lvmenu.getSingleLineLayout().Label.setGravity((int) ((_lang==1 ? anywheresoftware.b4a.keywords.Common.Gravity.LEFT : anywheresoftware.b4a.keywords.Common.Gravity.RIGHT)+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The list fills the whole navigation panel.
_md.getNavigationPanel().AddView((android.view.View)(_lvmenu.getObject()),(int) (0),(int) (0),_md.getNavigationPanel().getWidth(),_md.getNavigationPanel().getHeight());
// Building the drawer also fills its items, so it is never shown empty.
_updatebadge(_ba);
return "";
}
/** Fills the drawer's items; the basket item shows how many rows the basket holds. */
public static String  _updatebadge(BA _ba) throws Exception{
// The order of these keys fixes each item's number: index 4, "MenuBasket", is item 5.
String[] _keys = new String[]{"MenuNoSend","MenuSend","MenuReceive","MenuSendData","MenuBasket","MenuNewCustomer","MenuStock","MenuUpdate","MenuContact"};
int _i = 0;
String _caption = "";
// The count is refreshed before the initialized check, so `_badge` stays current even when no
// drawer has been built yet.
_badge = (int)(Double.parseDouble(_singleresult(_ba,"Select Count(*) From TblSabad")));
if (_lvmenu.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
// Clearing first lets repeated calls rebuild the list without duplicating items.
_lvmenu.Clear();
for (_i = 0; _i < _keys.length; _i++) {
_caption = clstranslate._getword(_ba,_keys[_i],_lang,"Act_Main");
// With 3 basket rows, the basket caption becomes its translated word followed by " (3)"; with 0
// rows no count is shown.
if (_i==4 && _badge>0) { 
_caption = _caption+" ("+BA.NumberToString(_badge)+")";
 };
// The value returned on click is the position plus one, so items are numbered 1 to 9.
_lvmenu.AddSingleLine2(BA.ObjectToCharSequence(_caption),(Object)(_i+1));
}
return "";
}
/** Today in the Persian calendar as digits, yyyymmdd, the form TblNotifi keeps dates in. */
public static String  _datepersian(BA _ba) throws Exception{
ir.hamsaa.persiandatepicker.util.PersianCalendar _pc = new ir.hamsaa.persiandatepicker.util.PersianCalendar();
// `Locale.US` keeps the digits ASCII, and the padding gives a fixed eight characters, so a month
// of 7 is written "07".
return String.format(java.util.Locale.US,"%04d%02d%02d",_pc.getPersianYear(),_pc.getPersianMonth(),_pc.getPersianDay());
}
/** A yyyymmdd date written yyyy/mm/dd. */
public static String  _persiandatedash(BA _ba,String _date) throws Exception{
// Only an eight-character text is reformatted: "12345678" gives "1234/56/78", and any other length
// comes back unchanged.
if (_date.length()!=8) { 
return _date;
 };
return _date.substring(0,4)+"/"+_date.substring(4,6)+"/"+_date.substring(6,8);
}
/** Persian and Arabic digits made ASCII. */
public static String  _convertnumberspersian2english(BA _ba,String _text) throws Exception{
StringBuilder _sb = new StringBuilder(_text);
for (int _i = 0; _i < _sb.length(); _i++) {
char _c = _sb.charAt(_i);
// Extended Arabic-Indic and Arabic-Indic digits are mapped by their offset from their own zero, so
// U+06F5 becomes '5'; every other character is kept.
if (_c >= '\u06F0' && _c <= '\u06F9') _sb.setCharAt(_i, (char) ('0' + _c - '\u06F0'));
else if (_c >= '\u0660' && _c <= '\u0669') _sb.setCharAt(_i, (char) ('0' + _c - '\u0660'));
}
return _sb.toString();
}
/** An amount with thousands separators. */
public static String  _qomaashar(BA _ba,String _value) throws Exception{
// Text that is not a number comes back unchanged.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_value)==anywheresoftware.b4a.keywords.Common.False) { 
return _value;
 };
// At most three decimals are kept, so "1234567.5" gives "1,234,567.5".
return anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_value),(int) (0),(int) (3));
}
/** The amount of a text with thousands separators; 0 when it holds no number. */
public static double  _removeqomaashar(BA _ba,String _text) throws Exception{
// Digits are made ASCII before the commas are removed, so "۱,۲۰۰" gives 1200.
String _s = _convertnumberspersian2english(_ba,_text).replace(",","").trim();
return anywheresoftware.b4a.keywords.Common.IsNumber(_s) ? Double.parseDouble(_s) : 0;
}
/** The distance in metres between two positions given as text. */
public static long  _calculatedistance(BA _ba,String _lat1,String _lon1,String _lat2,String _lon2) throws Exception{
float[] _d = new float[1];
// `distanceBetween` writes the distance in metres as a float into `_d[0]`, which is then rounded
// to the nearest whole metre. A position that is not numeric text throws while being parsed.
android.location.Location.distanceBetween(Double.parseDouble(_lat1),Double.parseDouble(_lon1),Double.parseDouble(_lat2),Double.parseDouble(_lon2),_d);
return Math.round(_d[0]);
}
}
