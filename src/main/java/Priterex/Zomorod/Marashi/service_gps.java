/*
 * Runs an Android service that requests GPS updates once started and sets mcode's _gpsisenable
 * flag, then stops the updates and clears the flag when destroyed. The nested receiver turns a
 * matching broadcast into a start of this service. The first onCreate in the process builds the
 * shared BA object, loads this class's event subs and raises service_create, which initializes the
 * GPS object. onStartCommand then raises service_start through handleStart, either at once or
 * after the helper's deferral ends. The static processBA, mostCurrent and _gps1 are shared by
 * every instance in the process.
 */
package Priterex.Zomorod.Marashi;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class service_gps extends  android.app.Service{
	/**
	 * Passes the received intent along as the "b4a_internal_intent" extra so that starting the
	 * service can reach the original broadcast; a null intent starts the service with no extra.
	 */
	public static class service_gps_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (service_gps) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_gps.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set to the running instance in onCreate and cleared in onDestroy; _service_start and
     * _service_destroy write mcode's flag through it, so they need a live instance.
     */
    static service_gps mostCurrent;
	/**
	 * Static, so only the first onCreate in the process builds it, and later creations reuse it
	 * with its loaded subs.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
 public static Class<?> getObject() {
		return service_gps.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.service_gps");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Calls main's initializeProcessGlobals by reflection, finding the class from the
                // package name; any failure is rethrown unchecked and creation stops.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs with this class's subs, which handleStart later searches for
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.service_gps", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the helper returns false, service_create is not raised here; the deferred runnable
        // in onStartCommand raises it just before the start.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_gps) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// The helper gets a runnable for handleStart; if it returns false, create and start are
    	// queued together until the wait for layout ends, and the wait is removed afterwards.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_gps) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed, Android does not restart the service by itself, so
		// GPS stays off until something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (service_gps) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub that takes a parameter receives the start intent wrapped in an
    		// IntentWrapper, and one without parameters is raised bare; if there is no sub,
    		// starting raises nothing.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (service_gps) Destroy **");
    	// The destroy event runs before mostCurrent is cleared because _service_destroy writes
    	// through mostCurrent; in the other order it would dereference null.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Offers no binding, so the service works only through start and stop.
		return null;
	}
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public act_main _act_main = null;
public clstranslate _clstranslate = null;
public service_server _service_server = null;
public act_main_ashkhas _act_main_ashkhas = null;
public act_sabad _act_sabad = null;
public act_main_faktor_send _act_main_faktor_send = null;
public act_ashkhas_new _act_ashkhas_new = null;
public mcode _mcode = null;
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

public static anywheresoftware.b4a.gps.GPS _gps1 = null;
public static String  _process_globals() throws Exception{
// Only builds the object; _service_create initializes it, and that is raised before the start
// event on both paths.
_gps1 = new anywheresoftware.b4a.gps.GPS();
return "";
}
public static String  _service_create() throws Exception{
// "GPS1" is the event-name prefix for this GPS object's events.
_gps1.Initialize("GPS1");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// GPS fixes are taken while the service runs.
_gps1.Start(processBA,(long) (0),(float) (0));
mostCurrent._mcode._gpsisenable = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _service_destroy() throws Exception{
_gps1.Stop();
mostCurrent._mcode._gpsisenable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
