/*
 * Runs a background Android service that periodically downloads reference lists from a web service
 * and replaces the matching local tables. Framework callbacks are routed into BA events, so
 * service_create prepares the shared HTTP job and service_start arms a timer from the interval
 * stored in TblSetting. Each timer tick requests Kala, and _jobdone chains the next request by job
 * name: Kala, Ashkhas, Fee, then Tasvie. Each loader clears its table and inserts one row per JSON
 * element. One static httpjob is shared by all four requests, so its job name must be set before
 * each post. When destroyed, the service schedules its own restart.
 */
package Priterex.Zomorod.Marashi;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class service_download extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; the static download and load methods reach _mcode
     * through it, so they need a live instance.
     */
    static service_download mostCurrent;

    /**
     * Built only on the first onCreate in a process and kept afterwards, so a restarted service
     * reuses the same BA and its loaded subs.
     */
    public static BA processBA;
    private ServiceHelper _service;

    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public act_main _act_main = null;
    public mcode _mcode = null;
    public clstranslate _clstranslate = null;
    public act_main_ashkhas _act_main_ashkhas = null;
    public service_server _service_server = null;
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
    public signaturecapture _signaturecapture = null;
    public starter _starter = null;
    public xmlviewex _xmlviewex = null;
    public httputils2service _httputils2service = null;
    public newinst2 _newinst2 = null;
    /**
     * The static globals below are created by _process_globals and shared by every method; _cur is
     * reassigned on each _interval call.
     */
    public static Timer _timer_download = null;
    public static SQL _sql1 = null;
    public static httpjob _jobinternet = null;
    public static anywheresoftware.b4a.phone.Phone.PhoneId _imei = null;
    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;

    public static Class<?> getObject() {
        return service_download.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.service_download");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the process-global initializers of main by reflection; any failure is
                // rethrown unchecked, so the service cannot be created without them.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.service_download", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);

        }
        // When the helper returns false, service_create is not raised here; the deferred runnable
        // queued in onStartCommand raises it before the first start instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {

        } else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_download) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(final Intent intent, int startId) {
        // The legacy start callback forwards with zero flags and start id, so both entry points
        // share one path.
        onStartCommand(intent, 0, 0);
    }

    public int onStartCommand(final Intent intent, int flags, int startId) {
        // If the helper accepts the start, the runnable carries the handleStart call; otherwise
        // create and start run together once layout waiting ends, and the wait is removed only
        // after both have run.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_download) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
        // START_STICKY asks Android to recreate the service after the process is killed, which
        // then goes through onCreate and service_start again.
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (service_download) Start **");
        // htSubs is filled by loadHtSubs in onCreate; if service_start declares a parameter, the
        // intent is wrapped and passed, otherwise the event is raised with no arguments.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (service_download) Destroy **");
        // service_destroy is raised while processBA.service is still set, so the restart it
        // schedules runs before the references are cleared.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Turns any matching broadcast into a service start, carrying the received intent in the
     * b4a_internal_intent extra.
     */
    public static class service_download_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (service_download) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, service_download.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    public static String _getashkhas() throws Exception {
        // The job name must be set before posting, because _jobdone selects the next step from it;
        // the host comes from _mcode._url.
        _jobinternet._jobname = "GetAshkhas";
        _jobinternet._poststring("http://" + mostCurrent._mcode._url + "/marashiservice.asmx/GetStored", "NameStored=listeAshkhasBaMande");
        return "";
    }

    public static String _getfee() throws Exception {
        _jobinternet._jobname = "GetFee";
        // The device id from _imei is appended to the form data, so the server gets it with the
        // query.
        _jobinternet._poststring("http://" + mostCurrent._mcode._url + "/marashiservice.asmx/GetAndroid", "Query=Select fldCodeKala,fldCodeTasvie,fldFee From tblFee&Imei=" + _imei.GetDeviceId());
        return "";
    }

    public static String _getkala() throws Exception {
        _jobinternet._jobname = "GetKala";
        _jobinternet._poststring("http://" + mostCurrent._mcode._url + "/marashiservice.asmx/GetStored", "NameStored=ShowListMojoodieAnbarForForooshMohammadreza&Imei=" + _imei.GetDeviceId());
        return "";
    }

    public static String _gettasvie() throws Exception {
        _jobinternet._jobname = "GetTasvie";
        _jobinternet._poststring("http://" + mostCurrent._mcode._url + "/marashiservice.asmx/GetAndroid", "Query=Select fldCode,fldName From tblTasvie&Imei=" + _imei.GetDeviceId());
        return "";
    }

    // Download interval from the settings table, converted from minutes to milliseconds.
    public static String _interval() throws Exception {
        // Only the first row of TblSetting is read; an empty table makes setPosition(0) fail.
        _cur = mostCurrent._mcode._result(processBA, "Select * From TblSetting");
        _cur.setPosition((int) (0));
        anywheresoftware.b4a.keywords.Common.LogImpl("842532867", BA.NumberToString(Double.parseDouble(_cur.GetString("FldIntervalDownload")) * 60 * 1000), 0);
        // A stored value of "5" gives 5 * 60 * 1000 = 300000 milliseconds, returned as text and
        // parsed again by the caller.
        String _ms = BA.NumberToString(Double.parseDouble(_cur.GetString("FldIntervalDownload")) * 60 * 1000);
        // The cursor is closed before returning, so _cur must not be read after this method.
        _cur.Close();
        return _ms;
    }

    // Each finished download stores its result and starts the next one: Kala, Ashkhas, Fee, Tasvie.
    public static String _jobdone(httpjob _job) throws Exception {
        // A failed job skips loading and requests nothing further, so the chain stops at that
        // table until the next tick; the job is still released below.
        if (_job._success == true) {
            String _result = "";
            _result = _job._getstring();
            // The job name maps to 0 to 3 in the order listed; any other name matches no case, and
            // nothing is loaded or chained.
            switch (BA.switchObjectToInt(_job._jobname, "GetKala", "GetAshkhas", "GetFee", "GetTasvie")) {
                case 0: {
                    // The server answers "No Result" when there is nothing to load; the old table
                    // contents are then kept, but the chain still moves on to Ashkhas.
                    if (_result.equals("No Result") == false) {
                        _loadgetkala(_result);
                    }
                    _getashkhas();
                    break;
                }
                case 1: {
                    if (_result.equals("No Result") == false) {
                        _loadgetashkhas(_result);
                    }
                    _getfee();
                    break;
                }
                case 2: {
                    if (_result.equals("No Result") == false) {
                        _loadgetfee(_result);
                    }
                    _gettasvie();
                    break;
                }
                case 3: {
                    if (_result.equals("No Result") == false) {
                        _loadgettasvie(_result);
                    }
                    break;
                }
            }
        }
        ;
        // Runs for every outcome, success or failure, after any next request has already been
        // posted.
        _jobinternet._release();
        return "";
    }

    // Doubles single quotes so the value can be placed inside a quoted SQL literal.
    private static String sqlText(Object value) {
        return BA.ObjectToString(value).replace("'", "''");
    }

    // Writes the value as a plain decimal SQL literal, or NULL when it is missing or empty.
    private static String sqlNumber(Object value) {
        // For example " 12.50 " is trimmed and written as 12.50, and "1E+3" becomes 1000;
        // non-numeric text makes BigDecimal throw, which ends the current load.
        if (value == null || BA.ObjectToString(value).trim().length() == 0)
            return "NULL";
        return new java.math.BigDecimal(BA.ObjectToString(value).trim()).toPlainString();
    }

    /**
     * Replaces every TblAshkhas row with the JSON array in _res. An empty array gives limit -1, so
     * the loop never runs and the table ends empty. The JSON key fldAdress fills the FldAddress
     * column, and every value is written as quoted text.
     */
    public static String _loadgetashkhas(String _res) throws Exception {
        anywheresoftware.b4a.objects.collections.List _list1 = null;
        anywheresoftware.b4a.objects.collections.Map _item2 = null;
        int _i = 0;
        _list1 = new anywheresoftware.b4a.objects.collections.List();
        _item2 = new anywheresoftware.b4a.objects.collections.Map();
        mostCurrent._mcode._saveupdate(processBA, "Delete From TblAshkhas");
        mostCurrent._mcode._json.Initialize(_res.trim());
        _list1 = mostCurrent._mcode._json.NextArray();
        {
            final int step5 = 1;
            final int limit5 = (int) (_list1.getSize() - 1);
            _i = 0;
            for (; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int) (0 + _i + step5))) {
                // One Map wrapper is reused and rewrapped for each element, so each array element
                // must be a JSON object.
                _item2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_list1.Get(_i)));
                mostCurrent._mcode._saveupdate(processBA, "Insert Into TblAshkhas (FldCodeTafzili,FldSharheTafzili,FldMande,FldVisitor,FldTell,FldAddress,FldNameGroup,FldCodeGroup) Values ('" + sqlText(_item2.Get((Object) ("fldCodetafzili"))) + "','" + sqlText(_item2.Get((Object) ("fldSharheTafzili"))) + "','" + sqlText(_item2.Get((Object) ("fldMande"))) + "','" + sqlText(_item2.Get((Object) ("fldVisitor"))) + "','" + sqlText(_item2.Get((Object) ("fldTell"))) + "','" + sqlText(_item2.Get((Object) ("fldAdress"))) + "','" + sqlText(_item2.Get((Object) ("fldNameGroup"))) + "','" + sqlText(_item2.Get((Object) ("fldCodeGroup"))) + "')");
            }
        }
        ;
        return "";
    }

    /**
     * Replaces TblFee from the JSON array, one row per element, with code, settlement code and fee
     * all stored as quoted text.
     */
    public static String _loadgetfee(String _res) throws Exception {
        anywheresoftware.b4a.objects.collections.List _list1 = null;
        anywheresoftware.b4a.objects.collections.Map _item2 = null;
        int _i = 0;
        _list1 = new anywheresoftware.b4a.objects.collections.List();
        _item2 = new anywheresoftware.b4a.objects.collections.Map();
        mostCurrent._mcode._saveupdate(processBA, "Delete From TblFee");
        mostCurrent._mcode._json.Initialize(_res.trim());
        _list1 = mostCurrent._mcode._json.NextArray();
        {
            final int step5 = 1;
            final int limit5 = (int) (_list1.getSize() - 1);
            _i = 0;
            for (; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int) (0 + _i + step5))) {
                _item2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_list1.Get(_i)));
                mostCurrent._mcode._saveupdate(processBA, "Insert Into TblFee (FldCodeKala,FldCodeTasvie,FldFee) Values ('" + sqlText(_item2.Get((Object) ("fldCodeKala"))) + "','" + sqlText(_item2.Get((Object) ("fldCodeTasvie"))) + "','" + sqlText(_item2.Get((Object) ("fldFee"))) + "')");
            }
        }
        ;
        return "";
    }

    /**
     * Replaces TblKala from the JSON array. The key SumMande fills FldSumMande, and fldFeeForoosh
     * is the only value written as a number, or NULL when empty.
     */
    public static String _loadgetkala(String _res) throws Exception {
        anywheresoftware.b4a.objects.collections.List _list1 = null;
        anywheresoftware.b4a.objects.collections.Map _item2 = null;
        int _i = 0;
        _list1 = new anywheresoftware.b4a.objects.collections.List();
        _item2 = new anywheresoftware.b4a.objects.collections.Map();
        mostCurrent._mcode._saveupdate(processBA, "Delete From TblKala");
        mostCurrent._mcode._json.Initialize(_res.trim());
        _list1 = mostCurrent._mcode._json.NextArray();
        {
            final int step5 = 1;
            final int limit5 = (int) (_list1.getSize() - 1);
            _i = 0;
            for (; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int) (0 + _i + step5))) {
                _item2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_list1.Get(_i)));
                mostCurrent._mcode._saveupdate(processBA, "Insert Into TblKala (FldCodeKala,FldNameKala,FldNameVahed,FldNameVahed2,FldSumMande,FldTedadDarKarton,FldFeeForoosh) Values ('" + sqlText(_item2.Get((Object) ("fldCodeKala"))) + "','" + sqlText(_item2.Get((Object) ("fldNameKala"))) + "','" + sqlText(_item2.Get((Object) ("fldNameVahed"))) + "','" + sqlText(_item2.Get((Object) ("fldNameVahed2"))) + "','" + sqlText(_item2.Get((Object) ("SumMande"))) + "','" + sqlText(_item2.Get((Object) ("fldTedadDarKarton"))) + "'," + sqlNumber(_item2.Get((Object) ("fldFeeForoosh"))) + ")");
            }
        }
        ;
        return "";
    }

    /**
     * Replaces TblTasvie with the code and name pairs from the JSON array, in array order.
     */
    public static String _loadgettasvie(String _res) throws Exception {
        anywheresoftware.b4a.objects.collections.List _list1 = null;
        anywheresoftware.b4a.objects.collections.Map _item2 = null;
        int _i = 0;
        _list1 = new anywheresoftware.b4a.objects.collections.List();
        _item2 = new anywheresoftware.b4a.objects.collections.Map();
        mostCurrent._mcode._saveupdate(processBA, "Delete From TblTasvie");
        mostCurrent._mcode._json.Initialize(_res.trim());
        _list1 = mostCurrent._mcode._json.NextArray();
        {
            final int step5 = 1;
            final int limit5 = (int) (_list1.getSize() - 1);
            _i = 0;
            for (; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int) (0 + _i + step5))) {
                _item2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_list1.Get(_i)));
                mostCurrent._mcode._saveupdate(processBA, "Insert Into TblTasvie (FldCode,FldName) Values ('" + sqlText(_item2.Get((Object) ("fldCode"))) + "','" + sqlText(_item2.Get((Object) ("fldName"))) + "')");
            }
        }
        ;
        return "";
    }

    /**
     * Creates the shared static objects; these must exist before service_create initializes the
     * job or service_start arms the timer.
     */
    public static String _process_globals() throws Exception {
        _timer_download = new Timer();
        _sql1 = new SQL();
        _jobinternet = new httpjob();
        _imei = new anywheresoftware.b4a.phone.Phone.PhoneId();
        _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        return "";
    }

    public static String _service_create() throws Exception {
        // Initialization through _mcode runs only while _sql1 reports that it is not initialized.
        if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized()))
            mostCurrent._mcode._initialize(processBA);
        // Registers the shared job under the event prefix jobInternet with this module as its
        // target, so that job completions come back to this module.
        _jobinternet._initialize(processBA, "jobInternet", getObject());
        return "";
    }

    // Restarts the service three seconds after it is destroyed.
    public static String _service_destroy() throws Exception {
        // Asks for a restart 3000 ms after now; passing false means the restart does not wake a
        // sleeping device.
        anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA, service_download.getObject(), anywheresoftware.b4a.keywords.Common.DateTime.getNow() + 3000, false);
        return "";
    }

    public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception {
        // A positive interval reinitializes and starts the timer on every start; zero or a
        // negative value only disables it.
        if (Double.parseDouble(_interval()) > 0) {
            _timer_download.Initialize(processBA, "Timer_Download", (long) (Double.parseDouble(_interval())));
            _timer_download.setEnabled(true);
        } else {
            _timer_download.setEnabled(false);
        }
        return "";
    }

    /**
     * Each tick starts only the Kala request; the other three tables follow through _jobdone as
     * each response arrives.
     */
    public static String _timer_download_tick() throws Exception {
        _getkala();
        return "";
    }
}
