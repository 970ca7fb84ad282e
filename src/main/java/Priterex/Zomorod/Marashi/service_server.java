/*
 * Runs a chain of HTTP form posts to a remote distservice endpoint and copies each reply into
 * local SQLite tables, as an Android service driven by the B4A runtime. A start picks the first
 * request in _service_start. Each reply arrives in _jobdone, which hands the JSON to a matching
 * _loadget method and then posts the next request. Every request shares the static _jobinternet,
 * whose _jobname tells _jobdone which step finished, so only one request is in flight at a time.
 * _service_create must initialize that job before any post, and the static methods reach other
 * modules through mostCurrent, so they only work while an instance is alive.
 */
package Priterex.Zomorod.Marashi;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class service_server extends  android.app.Service{
	/**
	 * Starts this service from a broadcast, attaching the received intent as the extra
	 * b4a_internal_intent so the start handler can still see it.
	 */
	public static class service_server_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (service_server) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_server.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; every static method reaches _mcode, _act_main and
     * the other modules through it, so a reply arriving after destroy would find it null.
     */
    static service_server mostCurrent;
	/**
	 * Shared across service instances: built only by the first onCreate in the process and kept
	 * when the service is destroyed and created again.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
 public static Class<?> getObject() {
		return service_server.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs initializeProcessGlobals on the
        // package's main class by reflection and loads the handler table; a reflection failure is
        // rethrown and aborts the create.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.service_server");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // Each new instance gets its own helper, while processBA is reused, so the BA is pointed
        // at this instance.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.service_server", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When this returns false the create event is not raised here; onStartCommand then raises
        // it later together with the start.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_server) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(Intent intent, int startId) {
		// The older start callback is routed to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// The helper gets a runnable that runs handleStart; when it returns false, a queued
    	// runnable instead raises service_create first and then handleStart, keeping create before
    	// start.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_server) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so a service killed by the system stays stopped until something starts it
		// again.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (service_server) Start **");
    	// The start handler is found by name in the table loaded in onCreate; with no such entry
    	// the start does nothing.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The handler's parameter count decides whether the intent is wrapped and passed;
    		// _service_start takes one parameter, so it receives an IntentWrapper.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	/**
	 * The destroy event is raised before mostCurrent and processBA.service are cleared, so its
	 * handler can still reach this instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (service_server) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Module references read through mostCurrent; _mcode supplies the server address, device id,
 * language, JSON parser and database helpers used by every request and loader below.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public act_main _act_main = null;
public mcode _mcode = null;
public clstranslate _clstranslate = null;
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
 * The one job reused for every request; created in _process_globals, initialized in
 * _service_create, and released at the end of _jobdone.
 */
public static httpjob _jobinternet = null;
public static boolean _tgps = false;
/**
 * Server date from the GetCurrentDate reply, written to TblSetting.FldDateUpdate when the chain
 * ends; a 24-character reply is cut to its first 23 characters, while any other length is kept
 * whole.
 */
public static String _datenow = "";
// Doubles single quotes so a value can be placed inside a quoted SQL literal
private static String sqlEscape(String _value) {
// Example: O'Neil becomes O''Neil; null stays null, and string concatenation then writes it as the
// text null.
return _value == null ? null : _value.replace("'", "''");
}
/**
 * Asks for the ListAshkhas stored list for this device; the reply is handled as case 6 of
 * _jobdone.
 */
public static String  _getashkhas() throws Exception{
_jobinternet._jobname = "GetAshkhas";
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetStored","NameStored=ListAshkhas&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * The reply becomes _datenow in case 2 of _jobdone, which also picks the next step.
 */
public static String  _getcurrentdate() throws Exception{
_jobinternet._jobname = "GetCurrentDate";
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetCurrentDate",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _getfee() throws Exception{
_jobinternet._jobname = "GetFee";
// Sends the query text itself in the form body; case 7 of _jobdone stores the reply.
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetAndroid","Query=Select fldCodeKala,fldCodeTasvie,fldFee From tblFee&Imei="+mostCurrent._mcode._deviceid);
return "";
}
public static String  _getgoroohashkhas() throws Exception{
_jobinternet._jobname = "GetGoroohAshkhas";
// CONVERT to varchar makes the ordering textual, so group id 10 comes before 2; the same holds for
// product groups below.
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetAndroid","Query=Select fldGroupId,fldGroupName From tblGroupAshkhas ORDER BY CONVERT(varchar, fldGroupId)&Imei="+mostCurrent._mcode._deviceid);
return "";
}
public static String  _getgoroohkala() throws Exception{
_jobinternet._jobname = "GetGoroohKala";
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetAndroid","Query=Select fldGroupId,fldGroupName From tblGroupKala ORDER BY CONVERT(varchar, fldGroupId)&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Used both as a chain step and as the direct first request of the MojoodiAnbar start; case 4
 * stores the reply.
 */
public static String  _getkala() throws Exception{
_jobinternet._jobname = "GetKala";
anywheresoftware.b4a.keywords.Common.LogImpl("815400962",mostCurrent._mcode._deviceid,0);
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetStored","NameStored=ListKala&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * The first step of the full sync; its reply is handled in case 0.
 */
public static String  _getsetting() throws Exception{
_jobinternet._jobname = "GetSetting";
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetSetting","Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * The last step of every chain that reaches it; case 9 finishes the sync.
 */
public static String  _getsoorathesab() throws Exception{
_jobinternet._jobname = "GetSooratHesab";
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetAndroid","Query=Select fldCodeTafzili,fldSharheTafzili,fldShomareFactor,fldMandeTalab,fldMablagheKolDaryafti,fldMandeTasfieNashode,fldDateSarResid From tblFactorTafsfieNashode&Imei="+mostCurrent._mcode._deviceid);
return "";
}
public static String  _gettasvie() throws Exception{
_jobinternet._jobname = "GetTasvie";
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/GetAndroid","Query=Select fldCode,fldName From tblTasvie&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Called with the finished job; on success the reply text is matched by _jobname to a case,
 * stored, and the next request is posted, so the case order forms the sync sequence. A job name
 * not in the list matches no case and posts nothing more.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _st = "";
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
try { 
_st = _job._getstring();
// Each finished job starts the next request of the sync sequence
switch (BA.switchObjectToInt(_job._jobname,"GetSetting","SaveToken","GetCurrentDate","GetGoroohKala","GetKala","GetGoroohAshkhas","GetAshkhas","GetFee","GetTasvie","GetSooratHesab")) {
// The text No Result means this device is refused: a toast is shown and nothing further is posted.
// Otherwise GPS tracking is stopped for the rest of the sync, the settings are stored and the push
// token is sent.
case 0: {
if ((_st).equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"NotAllowedToUseTheSoftwareMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._service_gps.getObject());
mostCurrent._service_gps._gps1.Stop();
anywheresoftware.b4a.keywords.Common.LogImpl("816384016","Gps Stop",0);
_loadgetsetting(_st);
_sendtoken(mostCurrent._mcode._tokenpush);
 };
 break; }
// The token reply is only logged; the chain goes on to product groups either way.
case 1: {
if ((_st).equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("816384025","خطا در ارسال توکین",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("816384027","توکین با موفقیت ارسال گردید",0);
 };
_getgoroohkala();
 break; }
case 2: {
// Reads the same reply again; on No Result the previous _datenow is kept.
_st = _job._getstring();
if ((_st).equals("No Result") == false) { 
_datenow = _st;
if (_datenow.length()==24) { 
_datenow = _datenow.substring((int) (0),(int) (23));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("816384039","datenow: "+_datenow,0);
 };
// MojoodiAnbar fetches only products, UpdateFee goes Fee, Tasvie, SooratHesab, and any other value
// runs the full chain from GetSetting.
if ((mostCurrent._act_main._noeget).equals("MojoodiAnbar")) { 
_getkala();
 }else if((mostCurrent._act_main._noeget).equals("UpdateFee")) { 
_getfee();
 }else {
_getsetting();
 };
 break; }
case 3: {
// In this case and the later ones, No Result empties the local table so old rows do not remain,
// and shows a toast; either way the next request is posted.
if ((_st).equals("No Result")) { 
mostCurrent._mcode._saveupdate(processBA,"Delete From TblGoroohKala");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"ProductGroupIsNotAvailableMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgetgoroohkala(_st);
 };
_getkala();
 break; }
case 4: {
if ((_st).equals("No Result")) { 
mostCurrent._mcode._saveupdate(processBA,"Delete From TblKala");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"ProductIsNotAvailableMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgetkala(_st);
 };
// Only DaryaftEtlaat continues to person groups; for any other value nothing further is posted
// after the products are stored.
if ((mostCurrent._act_main._noeget).equals("DaryaftEtlaat")) { 
_getgoroohashkhas();
};
 break; }
case 5: {
if ((_st).equals("No Result")) { 
mostCurrent._mcode._saveupdate(processBA,"Delete From TblGoroohAshkhas");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"PersonsGroupIsNotAvailableMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgetgoroohashkhas(_st);
 };
_getashkhas();
 break; }
case 6: {
if ((_st).equals("No Result")) { 
mostCurrent._mcode._saveupdate(processBA,"Delete From TblAshkhas");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"PersonIsNotAvailableMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgetashkhas(_st);
 };
_getfee();
 break; }
case 7: {
if ((_st).equals("No Result")) { 
mostCurrent._mcode._saveupdate(processBA,"Delete From TblFee");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"NoMultiPriceListMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgetfee(_st);
 };
_gettasvie();
 break; }
case 8: {
if ((_st).equals("No Result")) { 
mostCurrent._mcode._saveupdate(processBA,"Delete From TblTasvie");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"SettlementListMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgettasvie(_st);
 };
_getsoorathesab();
 break; }
case 9: {
// No toast here; the statement table is just emptied.
if ((_st).equals("No Result")) { 
mostCurrent._mcode._saveupdate(processBA,"Delete From TblSooratHesab");
 }else {
_loadgetsoorathesab(_st);
 };
// Stamps the update date on every TblSetting row, then closes the dialog and restarts the GPS
// service that case 0 stopped.
mostCurrent._mcode._saveupdate(processBA,"Update TblSetting Set FldDateUpdate='"+sqlEscape(_datenow)+"'");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._service_gps.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("816384133","Gps Start",0);
 break; }
}
;
 } 
       catch (Exception e) {
			// Any exception from parsing or a loader, such as a reply that is not a JSON array, is
			// stored as the last exception and logged.
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("816384137",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
// The chain stops here: its dialog closes and the GPS service it stopped starts again
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._service_gps.getObject());};
 }else {
// A failed request ends the chain at whatever step it reached, with a connection-error toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"ErrorInConnectionMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._service_gps.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("816384144","Gps Start",0);
 };
_jobinternet._release();
return "";
}
/**
 * The table is emptied before the reply is parsed, so a reply that fails to parse leaves it empty
 * and the exception reaches the catch in _jobdone.
 */
public static String  _loadgetashkhas(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_list2 = new anywheresoftware.b4a.objects.collections.List();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._mcode._saveupdate(processBA,"Delete From TblAshkhas");
mostCurrent._mcode._json.Initialize(_s.trim());
_list2 = mostCurrent._mcode._json.NextArray();
// Each JSON object in the array is inserted as a row through _dbutils; the count in the toast
// comes from reading the table back.
mostCurrent._dbutils._insertmaps(processBA,mostCurrent._mcode._sql1,"TblAshkhas",_list2);
_cr = mostCurrent._mcode._result(processBA,"Select * From TblAshkhas");
anywheresoftware.b4a.keywords.Common.LogImpl("815597580","لیست اشخاص بروزرسانی گردید",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"PersonListUpdatedMsg",mostCurrent._mcode._lang)+":   "+BA.NumberToString(_cr.getRowCount())),anywheresoftware.b4a.keywords.Common.True);
_cr.Close();
return "";
}
public static String  _loadgetfee(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
// Deletes all rows first, so the table ends up holding exactly this reply.
mostCurrent._mcode._saveupdate(processBA,"Delete From TblFee");
mostCurrent._mcode._json.Initialize(_s.trim());
_list1 = mostCurrent._mcode._json.NextArray();
{
final int step5 = 1;
// The loop runs from 0 to size minus 1: three objects give i = 0, 1, 2, and an empty array gives a
// limit of -1 and no inserts.
final int limit5 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each element must be a JSON object; any other element fails the cast and the whole load stops at
// that row.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
// Each value is written as an escaped, quoted text literal, so numbers such as fldFee are stored
// as text.
mostCurrent._mcode._saveupdate(processBA,"Insert Into TblFee (FldCodeKala,FldCodeTasvie,FldFee) Values ('"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldCodeKala"))))+"','"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldCodeTasvie"))))+"','"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldFee"))))+"')");
 }
};
return "";
}
public static String  _loadgetgoroohashkhas(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
// Person groups are stored in columns FldC_Gorooh and FldN_Gorooh, the same layout used for
// product groups.
mostCurrent._mcode._saveupdate(processBA,"Delete From TblGoroohAshkhas");
mostCurrent._mcode._json.Initialize(_s.trim());
_list1 = mostCurrent._mcode._json.NextArray();
{
final int step6 = 1;
final int limit6 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
mostCurrent._mcode._saveupdate(processBA,"Insert Into TblGoroohAshkhas (FldC_Gorooh,FldN_Gorooh) Values ('"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldGroupId"))))+"','"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldGroupName"))))+"')");
// Each group name is logged as it is inserted.
anywheresoftware.b4a.keywords.Common.LogImpl("816252939",BA.ObjectToString(_m.Get((Object)("fldGroupName"))),0);
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("816252941","گروه اشخاص بروزرسانی گردید",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"PersonsGroupListUpdatedMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _loadgetgoroohkala(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mcode._saveupdate(processBA,"Delete From TblGoroohKala");
mostCurrent._mcode._json.Initialize(_s.trim());
_list1 = mostCurrent._mcode._json.NextArray();
{
final int step5 = 1;
final int limit5 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
mostCurrent._mcode._saveupdate(processBA,"Insert Into TblGoroohKala (FldC_Gorooh,FldN_Gorooh) Values ('"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldGroupId"))))+"','"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldGroupName"))))+"')");
anywheresoftware.b4a.keywords.Common.LogImpl("815859723","fldGroupName:"+BA.ObjectToString(_m.Get((Object)("fldGroupName"))),0);
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("815859725","گروه کالا بروزرسانی گردید",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"ProductGroupListUpdatedMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _loadgetkala(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Works like _loadgetashkhas: empty the table, bulk insert the parsed objects, and report the row
// count read back.
mostCurrent._mcode._saveupdate(processBA,"Delete From TblKala");
mostCurrent._mcode._json.Initialize(_s.trim());
_list1 = mostCurrent._mcode._json.NextArray();
mostCurrent._dbutils._insertmaps(processBA,mostCurrent._mcode._sql1,"TblKala",_list1);
_cr = mostCurrent._mcode._result(processBA,"Select * From TblKala");
anywheresoftware.b4a.keywords.Common.LogImpl("815466516","لیست کالا بروزرسانی گردید",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"ProductListUpdatedMsg",mostCurrent._mcode._lang)+":   "+BA.NumberToString(_cr.getRowCount())),anywheresoftware.b4a.keywords.Common.True);
_cr.Close();
return "";
}
/**
 * Takes the settings array, writes it into TblSetting, then applies the settings through _mcode
 * and reloads the main page.
 */
public static String  _loadgetsetting(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _st = "";
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mcode._json.Initialize(_s.trim());
_list1 = mostCurrent._mcode._json.NextArray();
{
final int step5 = 1;
final int limit5 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
// Logs two of the received flags before the update is built.
anywheresoftware.b4a.keywords.Common.LogImpl("815335431","FldDastrasiKala= "+BA.ObjectToString(_m.Get((Object)("FldDastrasiKala")))+"', fldSaveFactorInlocation = "+BA.ObjectToString(_m.Get((Object)("FldSaveFactorInLocation"))),0);
_st = "";
// The Update has no WHERE clause, so every row of TblSetting gets these values; with several array
// elements the last one wins. Keys are read exactly as written, including fldNamayeshKalaSefr with
// a lower-case f.
_st = "Update TblSetting Set FldImei = '"+sqlEscape(mostCurrent._mcode._deviceid)+"',FldC_Visitor = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldC_Visitor"))))+"',FldN_Visitor = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldN_Visitor"))))+"',"+"FldGps = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldGps"))))+"',"+"FldIntervalGps = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldIntervalGps"))))+"',"+"FldLanguage = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldLanguage"))))+"',"+"FldNoeDate = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldNoeDate"))))+"',"+"FldRound = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldRound"))))+"',"+"FldVahedPool = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldVahedPool"))))+"',FldkalaManfi = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldKalaManfi"))))+"',"+"FldTaghirFeeKala = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldTaghirFeeKala"))))+"',"+"FldNamayeshKalaSefr = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldNamayeshKalaSefr"))))+"',"+"FldSaveFactorInLocation = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldSaveFactorInLocation"))))+"',"+"FldMasafat = '"+sqlEscape(BA.ObjectToString(_m.Get((Object)("FldMasafat"))))+"'";
mostCurrent._mcode._saveupdate(processBA,_st);
 }
};
// Runs after the loop so _mcode reads the stored values, even when the array is empty and nothing
// was written.
mostCurrent._mcode._updatesetting(processBA);
// Asks the main activity module to run its LoadPage sub with the new settings.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._act_main.getObject()),"LoadPage");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"SettingsSuccessfullyMsg",mostCurrent._mcode._lang)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _loadgetsoorathesab(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
int _i = 0;
_list2 = new anywheresoftware.b4a.objects.collections.List();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Replaces the whole table with the reply, one insert per JSON object, seven columns each.
mostCurrent._mcode._saveupdate(processBA,"Delete From TblSooratHesab");
mostCurrent._mcode._json.Initialize(_s.trim());
_list2 = mostCurrent._mcode._json.NextArray();
{
final int step4 = 1;
final int limit4 = (int) (_list2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list2.Get(_i)));
mostCurrent._mcode._saveupdate(processBA,"Insert Into TblSooratHesab (FldCodeTafzili,FldSharheTafzili,FldShomareFactor,FldMandeTalab,FldMablagheKolDaryafti,FldMandeTasfieNashode,FldDateSarResid) Values ('"+sqlEscape(BA.ObjectToString(_map1.Get((Object)("fldCodeTafzili"))))+"','"+sqlEscape(BA.ObjectToString(_map1.Get((Object)("fldSharheTafzili"))))+"','"+sqlEscape(BA.ObjectToString(_map1.Get((Object)("fldShomareFactor"))))+"','"+sqlEscape(BA.ObjectToString(_map1.Get((Object)("fldMandeTalab"))))+"','"+sqlEscape(BA.ObjectToString(_map1.Get((Object)("fldMablagheKolDaryafti"))))+"','"+sqlEscape(BA.ObjectToString(_map1.Get((Object)("fldMandeTasfieNashode"))))+"','"+sqlEscape(BA.ObjectToString(_map1.Get((Object)("fldDateSarResid"))))+"')");
 }
};
// The row count shown comes from the table itself, not from the array length.
_cr = mostCurrent._mcode._result(processBA,"Select * From TblSooratHesab");
anywheresoftware.b4a.keywords.Common.LogImpl("815990799","صورت حساب بروزرسانی گردید",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getservice_servertrans(processBA,"BillUpdatedMsg",mostCurrent._mcode._lang)+":   "+BA.NumberToString(_cr.getRowCount())),anywheresoftware.b4a.keywords.Common.True);
_cr.Close();
return "";
}
public static String  _loadgettasvie(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
// Same delete-then-insert pattern as the other loaders, but with no log and no toast.
mostCurrent._mcode._saveupdate(processBA,"Delete From TblTasvie");
mostCurrent._mcode._json.Initialize(_s.trim());
_list1 = mostCurrent._mcode._json.NextArray();
{
final int step4 = 1;
final int limit4 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
mostCurrent._mcode._saveupdate(processBA,"Insert Into TblTasvie (FldCode,FldName) Values ('"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldCode"))))+"','"+sqlEscape(BA.ObjectToString(_m.Get((Object)("fldName"))))+"')");
 }
};
return "";
}
/**
 * Resets the statics; the new job is not usable until _service_create initializes it.
 */
public static String  _process_globals() throws Exception{
_jobinternet = new httpjob();
_tgps = anywheresoftware.b4a.keywords.Common.False;
_datenow = "";
return "";
}
/**
 * Sends _mcode._tokenpush with the device id; case 1 of _jobdone handles the reply and moves on to
 * product groups.
 */
public static String  _sendtoken(String _token) throws Exception{
_jobinternet._jobname = "SaveToken";
anywheresoftware.b4a.keywords.Common.LogImpl("816318466",_token,0);
_jobinternet._poststring("http://"+mostCurrent._mcode._url+"/distservice.asmx/SaveToken","Token="+_token+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
public static String  _service_create() throws Exception{
// Binds the shared job to this service module under the name jobInternet; this must happen before
// any request is posted.
_jobinternet._initialize(processBA,"jobInternet",service_server.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * The starting intent is ignored; only _act_main._noeget chooses the first request. With
 * MojoodiAnbar the date step is skipped and, since case 4 continues only for DaryaftEtlaat, the
 * sync ends after the products are stored.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if ((mostCurrent._act_main._noeget).equals("MojoodiAnbar")) { 
_getkala();
 }else {
_getcurrentdate();
 };
return "";
}
}
