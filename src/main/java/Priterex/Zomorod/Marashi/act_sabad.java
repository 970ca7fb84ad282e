/*
 * Runs the shopping-basket screen of a sales app: it shows the rows of TblSabad in a table with a
 * running total, lets the user pick a buyer and a payment type that reprices the basket, and then
 * saves the basket into TblFaktor. In new-invoice mode, saving can wait for a location fix and can
 * check the distance to the customer's stored position. In edit mode, the basket is merged into an
 * existing invoice. The lifecycle methods keep one live instance in mostCurrent and forward
 * Android callbacks as named events to the static subs. The subs share static state: the
 * coordinates in _lat/_lon, the customer code, the flags _checkgps and _issave, and the mode held
 * in mcode's _noefaktorchecked. Network posts go through a single httpjob, and _jobdone dispatches
 * the replies by job name.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.locationmanager.LocationManager1;

import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.donmanfred.GeoLocatorwrapper;

import flm.b4a.maskededittext.MaskedEditTextWrapper;

import java.lang.ref.WeakReference;

public class act_sabad extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause.
	 * Every static sub below reaches views and per-activity fields through it, so those subs must
	 * only run while it is non-null.
	 */
	public static act_sabad mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so afterFirstLayout runs once
	 * per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared, so only the first creation
	 * in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing, so a later onCreate can finish
     * it and keep a single instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. It stays null until the first key press,
     * then holds the answer for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Database connection shared by every instance. It is opened in activity_create only when not
     * yet initialized, and every direct ExecQuery2/ExecNonQuery2 below uses it.
     */
    public static SQL _sql1 = null;
public httpjob _jobinternet = null;
public table _table1 = null;
public LabelWrapper _lblmablaghkol = null;
public LabelWrapper _lblnamekharidar = null;
public ACSpinnerWrapper _acsplblvaziatpardakht = null;
public static GPS _gps1 = null;
/**
 * Gate for GPS fixes: _gps1_locationchanged stores a position only while this is true and always
 * clears it afterwards.
 */
public static boolean _checkgps = false;
public static String _vaziatpardakhti = "";
public static String _feetemp = "";
/**
 * Code of the buyer picked for a new invoice. It is spliced into the TblAshkhas queries and into
 * the location post.
 */
public static String _codetafzili = "";
/**
 * Current device position as text. _ready only proceeds when both _lat and _lon parse as numbers,
 * so the initial empty strings force a fix first.
 */
public static String _lat = "";
public static String _lon = "";
/**
 * Customer's stored position read from TblAshkhas. The value "0" or an empty string means none is
 * stored.
 */
public static String _lat2 = "";
public static String _lon2 = "";
/**
 * Distance last returned by mcode's _calculatedistance, compared against mcode's _masafat limit.
 */
public static long _masafatfeali = 0L;
/**
 * Holds the code, name, number, date, note and payment code of the invoice being edited, filled by
 * _loadshakhsvaziatpardakht in edit mode.
 */
public act_main_faktor_send._adapterlistfaktor _listeslahfaktor = null;
public ACSwitchCompatWrapper _acswnoefaktor = null;
public MaskedEditTextWrapper _mtxttozih = null;
public LocationManager1 _loc = null;
public static String[] _headers = null;
public Threading _tr = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _lblvaziatpardakhts = null;
public LabelWrapper _lblmablaghkols = null;
/**
 * Translated texts filled by _translate. They stay empty until it runs, so any toast or dialog
 * shown earlier would be blank.
 */
public static String _mrms = "";
public static String _yes = "";
public static String _no = "";
public static String _attention = "";
public static String _paymentsituationmsg = "";
public static String _activategpsmsg = "";
public static String _invoiceisregisteredmsg = "";
public static String _notallowedinthisareamsg = "";
public static String _paymentstatusmsg = "";
public static String _buyernamemsg = "";
public static String _desiredinvoicemsg = "";
public static String _errorinbuyernameupdatemsg = "";
public static String _invoiceeditedsuccessfullymsg = "";
public static String _errorinsavingcustomernamemsg = "";
public static String _sendinginvoicesmsg = "";
public static String _invoicenotavailablemsg = "";
public static String _sendingnewcustomersmsg = "";
public static String _nonewcustomertosendmsg = "";
public static String _invoicessentsuccessfullymsg = "";
public static String _errorinsendinginvoicesmsg = "";
public static String _newcustomersweresentsuccessfullymsg = "";
public static String _errorinsendingnewcustomermsg = "";
public static String _errorinconnectionmsg = "";
public static String _locationisregisteredmsg = "";
public static String _purchasebasketisemptymsg = "";
public static String _deletethepurchasebasketmsg = "";
/**
 * Column captions for the basket table, filled by _translate and passed to the table header in
 * _grid in the same order as the query's columns.
 */
public static String _namekala = "";
public static String _fldfeeforoosh = "";
public static String _fldtedaddarsabadjoz = "";
public static String _fldnamevahed = "";
public static String _fldtedaddarsabadkol = "";
public static String _fldnamevahed2 = "";
public static String _fldmablaghmasrafkonande = "";
public static String _fldtozihat = "";
public static String _gettime = "";
public GeoLocatorwrapper _geoloc = null;
/**
 * Set by the save button so that a later _geolocation_location event saves the invoice as soon as
 * a successful fix arrives.
 */
public static boolean _issave = false;
public b4a.example.dateutils _dateutils = null;
public Priterex.Zomorod.Marashi.main _main = null;
public Priterex.Zomorod.Marashi.act_main _act_main = null;
public Priterex.Zomorod.Marashi.mcode _mcode = null;
public Priterex.Zomorod.Marashi.clstranslate _clstranslate = null;
public Priterex.Zomorod.Marashi.act_main_ashkhas _act_main_ashkhas = null;
public Priterex.Zomorod.Marashi.service_server _service_server = null;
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

@Override
public void onCreate(android.os.Bundle savedInstanceState) {
        // Creates the activity, reuses or builds the process-wide BA context, and defers the rest
        // of startup until the layout has a measured size.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds the process BA and loads the event subs. A
		// re-creation instead finishes any earlier instance that is still alive.
		if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_sabad");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_sabad).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity context; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is scheduled here, 5 ms later, only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes the layout parameters to
	 * the measured size and hands over to afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have been paused before its first layout; in that case there is
			// nothing to finish.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and activity wrapper, runs the process globals and then the
	 * activity globals, raises activity_create, and then resumes. The order matters: _globals must
	 * create the view wrappers before LoadLayout in activity_create fills them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_sabad");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event is also routed through the shell, and the wrapper is
        // rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_sabad", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_sabad) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused another instance to become current, the resume step belongs to
		// that instance and is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_sabad) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so it is rebuilt
        // with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items, false is returned so that no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
	@Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class token used by StartActivity calls and as the event target passed to the httpjob and
     * table initializers.
     */
    public static Class<?> getObject() {
		return act_sabad.class;
	}
    /**
     * A hook gets the key first. Back on API 18 and later is posted to the handler and always
     * reported as consumed; other keys run activity_keypress at once and are consumed only when it
     * returns true or nothing.
     */
    private Boolean onKeyDownInternal(int keyCode,android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return false;

    }
    /**
     * Raises activity_keypress. A null or true result consumes the key, while a false result for
     * Back finishes the activity. _activity_keypress below returns true for every key, so Back is
     * closed by that sub and not here.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
    }
       @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
		if (onKeyDownInternal(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	 @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
        // Same pattern as key down: a hook first, then activity_keyup, whose sub existence is
        // cached on the first key up.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
        
	}
@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_sabad) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance that posted it is still current when the
      * message runs; a pause in between drops the event.
      */
     private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            act_sabad mc = mostCurrent;
            if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (act_sabad) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Lets registered result listeners handle the result before the hook sees it.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs the _globals sub, which re-creates the per-activity view wrappers and resets the
		// per-activity strings.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission; the permission counts as granted when
 * its result is 0, which is PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
}
/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure is
 * rethrown as a RuntimeException, which stops the activity's startup.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * After the user confirms, empties TblSabad, closes the screen with the zoom animation and shows
 * the basket-empty toast. Msgbox2 returns the button that was pressed, and any answer other than
 * POSITIVE leaves the basket untouched.
 */
public static String  _acbtnclearsabad_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_deletethepurchasebasketmsg),BA.ObjectToCharSequence(_attention),_yes,"",_no,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblSabad");
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_purchasebasketisemptymsg),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens the picker that matches the mode: the customer list for a new invoice, or the
 * unsent-invoice list with _noefaktorclick set to "NoSend" for an edit. _backpage names this
 * screen; _loadshakhsvaziatpardakht clears it again when a choice comes back.
 */
public static String  _acbtnnamekharidar_click() throws Exception{
if ((mostCurrent._mcode._noefaktorchecked).equals("NewFaktor")) { 
mostCurrent._mcode._backpage = "Act_Sabad";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_main_ashkhas.getObject()));
 }else if((mostCurrent._mcode._noefaktorchecked).equals("EslahFaktor")) { 
mostCurrent._mcode._backpage = "Act_Sabad";
mostCurrent._mcode._noefaktorclick = "NoSend";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_main_faktor_notsend.getObject()));
 };
return "";
}
public static String  _acbtnsave_click() throws Exception{
// Set before any check, so a successful fix reported later through _geolocation_location will save
// even if this click ends without saving.
_issave = anywheresoftware.b4a.keywords.Common.True;
if ((mostCurrent._mcode._noefaktorchecked).equals("NewFaktor")) { 
// The last spinner entry is the empty "no payment status chosen" item
if (mostCurrent._acsplblvaziatpardakht.getSelectedIndex()==mostCurrent._acsplblvaziatpardakht.getSize()-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_paymentstatusmsg),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._lblnamekharidar.getText().equals("") || (mostCurrent._mcode._sf._len(BA.ObjectToString(mostCurrent._lblnamekharidar.getTag()))<3)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_buyernamemsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
// With GPS off, the location settings are opened and _checkgps is set, so the fix that arrives
// after the user returns is accepted. With GPS on, listening starts. Either way _ready runs at
// once with whatever coordinates are already stored.
if (_gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_activategpsmsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_gps1.getLocationSettingsIntent()));
_checkgps = anywheresoftware.b4a.keywords.Common.True;
 }else {
_getgps();
 };
_ready();
 };
 }else if((mostCurrent._mcode._noefaktorchecked).equals("EslahFaktor")) { 
// In edit mode no payment-status or GPS check is made; the basket is merged into the chosen
// invoice by _updatefaktor.
if (mostCurrent._lblnamekharidar.getText().equals("") || (mostCurrent._mcode._sf._len(BA.ObjectToString(mostCurrent._lblnamekharidar.getTag()))<3)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_desiredinvoicemsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
_updatefaktor();
 };
 };
return "";
}
/**
 * The trailing empty entry is ignored. Any other choice, once confirmed, stores the name and
 * reprices the basket. The position is passed on as the row index into the TblTasvie query in
 * _updatefee, which matches only while both reads return the rows in the same order.
 */
public static String  _acsplblvaziatpardakht_itemclick(int _position,Object _value) throws Exception{
if ((_value).equals((Object)(""))) { 
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_paymentsituationmsg),BA.ObjectToCharSequence(""),_yes,"",_no,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_vaziatpardakhti = BA.ObjectToString(_value);
_updatefee(BA.NumberToString(_position));
 };
 };
return "";
}
public static String  _acswnoefaktor_checkedchange(boolean _checked) throws Exception{
// Switching to edit mode empties the payment spinner and the note; the spinner is refilled and
// locked when an invoice is picked. Switching back restores the enabled spinner with its empty
// default. In both cases the buyer label and tag are reset, so a buyer chosen in the other mode
// cannot be saved.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mcode._noefaktorchecked = "EslahFaktor";
mostCurrent._acsplblvaziatpardakht.Clear();
mostCurrent._mtxttozih.setText((Object)(""));
 }else {
mostCurrent._mcode._noefaktorchecked = "NewFaktor";
mostCurrent._acsplblvaziatpardakht.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_loadspvaziatpardakht();
 };
mostCurrent._lblnamekharidar.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblnamekharidar.setTag((Object)(0));
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout, then binds the HTTP job, the GPS and the thread helper to their event
// prefixes.
mostCurrent._activity.LoadLayout("L_Main_Sabad",mostCurrent.activityBA);
mostCurrent._jobinternet._initialize(processBA,"jobInternet",getObject());
_gps1.Initialize("GPS1");
mostCurrent._tr.Initialise(processBA,"tr");
// _sql1 is static, so the database file in the external storage folder is opened only by the first
// instance and reused later.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik","parsik_db.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Must run before _grid, because the table header takes its captions from the strings that
// _translate fills.
_translate();
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (6));
// Places the table below the top 30% of the screen, spanning the full width and 59% of the height.
mostCurrent._table1._addtoactivity(mostCurrent._activity,(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59),mostCurrent.activityBA));
mostCurrent._table1._headercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (91),(int) (60),(int) (153));
mostCurrent._table1._tablecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (91),(int) (60),(int) (153));
_grid();
_loadspvaziatpardakht();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back resets the screen to new-invoice mode and stops accepting GPS fixes before closing.
// Returning true for every key means HandleKeyDelayed never closes the screen on its own.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._mcode._noefaktorchecked = "NewFaktor";
_checkgps = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops accepting fixes while the screen is paused; _activity_resume starts listening again.
_checkgps = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
// Each resume, including the return from the location settings, starts listening for a fix or
// sends the user back to the settings if GPS is still off.
_getgps();
return "";
}
/**
 * Checks the current position against the buyer's stored one. With a stored position, the invoice
 * is saved only within the allowed distance. Without one, the current position is posted as the
 * buyer's, and _jobdone stores it and calls this sub again, which then takes the stored-position
 * branch.
 */
public static String  _distance() throws Exception{
_lat2 = BA.ObjectToString(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldLat from TblAshkhas where fldCodetafzili='"+_codetafzili+"'"));
_lon2 = BA.ObjectToString(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldLon from TblAshkhas where fldCodetafzili='"+_codetafzili+"'"));
// With a stored customer position the distance decides; otherwise the current position is sent as the customer's
if ((_lat2).equals(BA.NumberToString(0)) == false && (_lon2).equals(BA.NumberToString(0)) == false && (_lat2).equals("") == false && (_lon2).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("817563654","lat1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lat))+" , lon1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lon)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("817563655","lat2:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lat2))+" , lon2:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lon2)),0);
_masafatfeali = mostCurrent._mcode._calculatedistance(mostCurrent.activityBA,_lat,_lon,_lat2,_lon2);
anywheresoftware.b4a.keywords.Common.LogImpl("817563658",BA.NumberToString(_masafatfeali),0);
// The two tests together mean strictly greater than the limit: with _masafat at 100, a distance of
// 100 still saves while 101 is refused.
if (_masafatfeali>=mostCurrent._mcode._masafat && _masafatfeali!=mostCurrent._mcode._masafat) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_notallowedinthisareamsg),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
_savefaktor();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_invoiceisregisteredmsg),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// A failure while posting the location is only logged; the invoice is not saved in that case.
try { 
_sendlocation(_lat,_lon);
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("817563674",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Handles a position report from the geolocator. On success it stores the coordinates as text,
 * looks up and logs the address, and saves the invoice when the save button has requested it. The
 * progress dialog is hidden whether or not the lookup succeeded, and any exception is logged
 * instead of raised.
 */
public static String  _geolocation_location(boolean _success,double _latitude,double _longitude,String _address,boolean _hasknownname) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("817694721","GeoLocation_Location("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_latitude))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_longitude))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_address))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_hasknownname))+")",0);
try { 
if (_success) { 
_lat = BA.NumberToString(_latitude);
_lon = BA.NumberToString(_longitude);
mostCurrent._geoloc.geoAddress(processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("817694727",mostCurrent._geoloc.getAddress(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("817694728",mostCurrent._geoloc.getCity(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("817694729",mostCurrent._geoloc.getCountry(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("817694730",mostCurrent._geoloc.getKnownName(),0);
if (_issave==anywheresoftware.b4a.keywords.Common.True) { 
_savefaktor();};
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("817694739",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts GPS updates with a minimum time and distance of 0, so the first update is delivered, and
 * opens the fix gate. With GPS off it sends the user to the location settings and closes the gate
 * instead.
 */
public static String  _getgps() throws Exception{
if (_gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_checkgps = anywheresoftware.b4a.keywords.Common.True;
_gps1.Start(processBA,(long) (0),(float) (0));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_activategpsmsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_gps1.getLocationSettingsIntent()));
_checkgps = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Re-creates the view wrappers and resets the working strings each time the activity is created.
 * Static fields are written through mostCurrent here, so values such as the coordinates and the
 * customer code are cleared on every creation, not only on the first.
 */
public static String  _globals() throws Exception{
mostCurrent._jobinternet = new httpjob();
mostCurrent._table1 = new table();
mostCurrent._lblmablaghkol = new LabelWrapper();
mostCurrent._lblnamekharidar = new LabelWrapper();
mostCurrent._acsplblvaziatpardakht = new ACSpinnerWrapper();
_checkgps = false;
mostCurrent._listeslahfaktor = new act_main_faktor_send._adapterlistfaktor();
mostCurrent._acswnoefaktor = new ACSwitchCompatWrapper();
mostCurrent._mtxttozih = new MaskedEditTextWrapper();
mostCurrent._vaziatpardakhti = "";
mostCurrent._feetemp = "";
mostCurrent._codetafzili = "";
mostCurrent._lat = "";
mostCurrent._lon = "";
mostCurrent._lat2 = "";
mostCurrent._lon2 = "";
_masafatfeali = 0L;
mostCurrent._loc = new LocationManager1();
mostCurrent._tr = new Threading();
// A zero-length array, so the fill that follows sets nothing.
mostCurrent._headers = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._headers,"");
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lblvaziatpardakhts = new LabelWrapper();
mostCurrent._lblmablaghkols = new LabelWrapper();
mostCurrent._mrms = "";
mostCurrent._yes = "";
mostCurrent._no = "";
mostCurrent._attention = "";
mostCurrent._paymentsituationmsg = "";
mostCurrent._activategpsmsg = "";
mostCurrent._invoiceisregisteredmsg = "";
mostCurrent._notallowedinthisareamsg = "";
mostCurrent._paymentstatusmsg = "";
mostCurrent._buyernamemsg = "";
mostCurrent._desiredinvoicemsg = "";
mostCurrent._errorinbuyernameupdatemsg = "";
mostCurrent._invoiceeditedsuccessfullymsg = "";
mostCurrent._errorinsavingcustomernamemsg = "";
mostCurrent._sendinginvoicesmsg = "";
mostCurrent._invoicenotavailablemsg = "";
mostCurrent._sendingnewcustomersmsg = "";
mostCurrent._nonewcustomertosendmsg = "";
mostCurrent._invoicessentsuccessfullymsg = "";
mostCurrent._errorinsendinginvoicesmsg = "";
mostCurrent._newcustomersweresentsuccessfullymsg = "";
mostCurrent._errorinsendingnewcustomermsg = "";
mostCurrent._errorinconnectionmsg = "";
mostCurrent._locationisregisteredmsg = "";
mostCurrent._purchasebasketisemptymsg = "";
mostCurrent._deletethepurchasebasketmsg = "";
mostCurrent._namekala = "";
mostCurrent._fldfeeforoosh = "";
mostCurrent._fldtedaddarsabadjoz = "";
mostCurrent._fldnamevahed = "";
mostCurrent._fldtedaddarsabadkol = "";
mostCurrent._fldnamevahed2 = "";
mostCurrent._fldmablaghmasrafkonande = "";
mostCurrent._fldtozihat = "";
mostCurrent._gettime = "";
mostCurrent._lat = "";
mostCurrent._lon = "";
mostCurrent._geoloc = new de.donmanfred.GeoLocatorwrapper();
_issave = false;
return "";
}
/**
 * Accepts one fix per request: the position is stored as text and GPS is stopped, and the gate
 * closes even when the fix was ignored. This handler never saves; _ready or the save button has to
 * run again to use the new position.
 */
public static String  _gps1_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location) throws Exception{
if (_checkgps) { 
mostCurrent._lat = BA.NumberToString(_location.getLatitude());
mostCurrent._lon = BA.NumberToString(_location.getLongitude());
_gps1.Stop();
anywheresoftware.b4a.keywords.Common.LogImpl("817432581","lat1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lat))+" , lon1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lon)),0);
 };
_checkgps = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _grid() throws Exception{
// Loads the eight basket columns from TblSabad into the table. The first column is 200 dip wide
// and the rest are 100 dip. The header captions come from _translate in the same column order. The
// total is then recalculated from the same rows.
mostCurrent._table1._loadsqlitedb(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik","parsik_db.db",_sql1,"SELECT FldNameKala,FldFeeForoosh ,FldTedadDarSabadJoz,FldNamevahed,FldTedadDarSabadKol,FldNameVahed2,FldMablaghMasrafKonande,FldTozihat FROM TblSabad");
mostCurrent._table1._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))});
mostCurrent._table1._setheader(new String[]{_namekala,_fldfeeforoosh,_fldtedaddarsabadjoz,_fldnamevahed,_fldtedaddarsabadkol,_fldnamevahed2,_fldmablaghmasrafkonande,_fldtozihat},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))});
_mohasebemablaghfaktor();
return "";
}
/**
 * Handles the reply of whichever post last named the shared job. Success here means the HTTP
 * request completed; the body text then decides the outcome. Every path hides the progress dialog
 * or hands it on to the next send, and the job is released at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
final String _res = _job._getstring();
switch (BA.switchObjectToInt(_job._jobname,"SendFaktor2","SendAshkhasNew","SendLocation")) {
case 0: {
// "Ok" marks every TblFaktor row as sent, refreshes the badge and closes the screen. Any other
// reply leaves the rows unsent.
if (_res.equals("Ok")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_invoicessentsuccessfullymsg),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblFaktor Set FldSend = 1");
mostCurrent._mcode._updatebadge(mostCurrent.activityBA);
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errorinsendinginvoicesmsg),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 1: {
// After the new customers are accepted they are deleted locally and the unsent invoices are posted
// next, so the progress dialog is hidden only on failure here.
if (_res.equals("Ok")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_newcustomersweresentsuccessfullymsg),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblAshkhasNew");
mostCurrent._mcode._updatebadge(mostCurrent.activityBA);
_loadsendfaktor();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errorinsendingnewcustomermsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 break; }
case 2: {
// "No Result" is treated as a connection error. Any other reply stores the current position as the
// buyer's and reruns _distance, which now finds a stored position and decides whether to save.
if (_res.equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errorinconnectionmsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblAshkhas Set FldLat="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lat))+",FldLon="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lon))+" where fldCodetafzili="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_codetafzili)));
anywheresoftware.b4a.keywords.Common.LogImpl("818350111","موقعیت مشتری ثبت گردید",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_locationisregisteredmsg),anywheresoftware.b4a.keywords.Common.True);
_distance();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_errorinconnectionmsg),BA.ObjectToCharSequence(_attention),mostCurrent.activityBA);
 };
mostCurrent._jobinternet._release();
return "";
}
public static String  _loadsendashkhasnew() throws Exception{
// Posts every TblAshkhasNew row as JSON behind a non-cancelable progress dialog; with no rows it
// only shows a toast. The cursor is closed in both cases.
anywheresoftware.b4a.objects.collections.List _idl = new anywheresoftware.b4a.objects.collections.List();
_idl.Initialize();
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeTafzili,FldSharheTafzili,FldVisitor,FldTell,FldAddress From TblAshkhasNew");
if (_res.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_sendingnewcustomersmsg),anywheresoftware.b4a.keywords.Common.False);
_sendashkhasnew(mostCurrent._mcode._dttojson(mostCurrent.activityBA,_res));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_nonewcustomertosendmsg),anywheresoftware.b4a.keywords.Common.True);
 };
_res.Close();
return "";
}
public static String  _loadsendfaktor() throws Exception{
// Posts every TblFaktor row with FldSend = 0 as JSON. With none, it toasts and hides any progress
// dialog left from the customer send.
anywheresoftware.b4a.objects.collections.List _idl = new anywheresoftware.b4a.objects.collections.List();
_idl.Initialize();
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldId,FldRadif,FldShomareFaktor,FldVaziatPardakht,FldC_Tafzili,FldN_Tafzili,FldCodeKala,FldNamekala,FldFeeForoosh,FldFeeForoosh,FldTedadDarKarton,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldTozihat,FldTarikh,FldLat,FldLon,FldSend,FldTozih From TblFaktor Where FldSend = 0");
if (_res.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_sendinginvoicesmsg),anywheresoftware.b4a.keywords.Common.False);
_sendfaktor(mostCurrent._mcode._dttojson(mostCurrent.activityBA,_res));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_invoicenotavailablemsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
_res.Close();
return "";
}
/**
 * Receives the choice made in the picker screen. In new-invoice mode the second argument is the
 * buyer's name and the first is the code. In edit mode the first argument must have at least five
 * comma-separated parts, otherwise indexing the split array throws. The second argument is then
 * the invoice's payment code.
 */
public static String  _loadshakhsvaziatpardakht(String _codetafzili1,String _nameorvaziatpardakht) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _resp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if ((mostCurrent._mcode._noefaktorchecked).equals("NewFaktor")) { 
mostCurrent._lblnamekharidar.setText(BA.ObjectToCharSequence(mostCurrent._mrms+" "+_nameorvaziatpardakht));
mostCurrent._lblnamekharidar.setTag((Object)(_codetafzili1));
mostCurrent._mcode._backpage = "";
mostCurrent._codetafzili = _codetafzili1;
 }else if((mostCurrent._mcode._noefaktorchecked).equals("EslahFaktor")) { 
String[] _temp = new String[(int) (0)];
java.util.Arrays.fill(_temp,"");
mostCurrent._mcode._backpage = "";
// The invoice to edit arrives as "code,name,invoice number,date,note"
_temp = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_codetafzili1);
mostCurrent._listeslahfaktor.FldC_Tafzili = _temp[(int) (0)];
mostCurrent._listeslahfaktor.FldN_Tafzili = _temp[(int) (1)];
mostCurrent._listeslahfaktor.FldShomareFaktor = _temp[(int) (2)];
mostCurrent._listeslahfaktor.FldTarikh = _temp[(int) (3)];
mostCurrent._listeslahfaktor.FldTozih = _temp[(int) (4)];
mostCurrent._listeslahfaktor.FldVaziatPardakht = _nameorvaziatpardakht;
mostCurrent._lblnamekharidar.setText(BA.ObjectToCharSequence(mostCurrent._mrms+" "+mostCurrent._listeslahfaktor.FldN_Tafzili));
mostCurrent._lblnamekharidar.setTag((Object)(mostCurrent._listeslahfaktor.FldC_Tafzili));
mostCurrent._mtxttozih.setText((Object)(mostCurrent._listeslahfaktor.FldTozih));
mostCurrent._acsplblvaziatpardakht.setTag((Object)(_nameorvaziatpardakht));
// Refills the spinner from TblTasvie, reprices the basket for the row whose code matches the
// invoice's payment code, and selects it. If no row matches, _mindex stays 0 and the first entry
// is selected without repricing. The spinner is then disabled, so an edited invoice keeps its
// payment type.
_resp = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCode,FldName From TblTasvie");
mostCurrent._acsplblvaziatpardakht.Clear();
int _mindex = (int) (0);
{
final int step42 = 1;
final int limit42 = (int) (_resp.getRowCount()-1);
for (int _i = (int) (0) ; (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42)) ) {
_resp.setPosition(_i);
mostCurrent._acsplblvaziatpardakht.Add(BA.ObjectToCharSequence(_resp.GetString("FldName")));
if ((_resp.GetString("FldCode")).equals(_nameorvaziatpardakht)) { 
_updatefee(BA.NumberToString(_i));
_mindex = _i;
 };
 }
};
_resp.Close();
mostCurrent._acsplblvaziatpardakht.Add(BA.ObjectToCharSequence(""));
mostCurrent._acsplblvaziatpardakht.setSelectedIndex(_mindex);
mostCurrent._acsplblvaziatpardakht.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Lists the payment-type names from TblTasvie and appends an empty entry, which is selected. The
 * save check treats that last entry as "nothing chosen".
 */
public static String  _loadspvaziatpardakht() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCode,FldName From TblTasvie");
mostCurrent._acsplblvaziatpardakht.Clear();
{
final int step2 = 1;
final int limit2 = (int) (_res.getRowCount()-1);
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_res.setPosition(_i);
mostCurrent._acsplblvaziatpardakht.Add(BA.ObjectToCharSequence(_res.GetString("FldName")));
 }
};
_res.Close();
mostCurrent._acsplblvaziatpardakht.Add(BA.ObjectToCharSequence(""));
mostCurrent._acsplblvaziatpardakht.setSelectedIndex((int) (mostCurrent._acsplblvaziatpardakht.getSize()-1));
return "";
}
/**
 * Receives the longitude before the latitude. With mcode's _savefactorinlocation on, each fix
 * saves the invoice: within the allowed distance of a stored customer position, or without any
 * check when none is stored, unlike _distance, which posts the position instead. Listening stops
 * after the distance branch. With the check off, only the first fix is kept, when neither
 * coordinate is numeric yet.
 */
public static String  _location_locationchanged(double _longitude,double _latitude,double _altitude,float _accuracy,float _bearing,String _provider,float _speed,long _time) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._mcode._savefactorinlocation==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("817629191",BA.NumberToString(_latitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("817629192",BA.NumberToString(_longitude),0);
mostCurrent._lat = "";
mostCurrent._lon = "";
mostCurrent._lat2 = "";
mostCurrent._lon2 = "";
// All coordinates and the distance are cleared first, so nothing from an earlier fix can take part
// in this comparison.
_masafatfeali = (long) (0);
mostCurrent._lat = BA.NumberToString(_latitude);
mostCurrent._lon = BA.NumberToString(_longitude);
mostCurrent._lat2 = BA.ObjectToString(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldLat from TblAshkhas where fldCodetafzili='"+_codetafzili+"'"));
mostCurrent._lon2 = BA.ObjectToString(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldLon from TblAshkhas where fldCodetafzili='"+_codetafzili+"'"));
// Only a customer with a stored position is checked against the allowed distance
if ((mostCurrent._lat2).equals(BA.NumberToString(0)) == false && (mostCurrent._lon2).equals(BA.NumberToString(0)) == false && (mostCurrent._lat2).equals("") == false && (mostCurrent._lon2).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("817629202","lat1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lat))+" , lon1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lon)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("817629203","lat2:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lat2))+" , lon2:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lon2)),0);
_masafatfeali = mostCurrent._mcode._calculatedistance(mostCurrent.activityBA,mostCurrent._lat,mostCurrent._lon,mostCurrent._lat2,mostCurrent._lon2);
anywheresoftware.b4a.keywords.Common.LogImpl("817629205",BA.NumberToString(_masafatfeali),0);
// Strictly beyond the limit, as in _distance; this refusal toast is short, unlike the long one
// there.
if (_masafatfeali>=mostCurrent._mcode._masafat && _masafatfeali!=mostCurrent._mcode._masafat) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_notallowedinthisareamsg),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._loc.stopGPSListening();
return "";
 }else {
_savefaktor();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_invoiceisregisteredmsg),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._loc.stopGPSListening();
return "";
 }
 }else {
_savefaktor();
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._lat)) && anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._lon))) { 
mostCurrent._lat = BA.NumberToString(_latitude);
mostCurrent._lon = BA.NumberToString(_longitude);
anywheresoftware.b4a.keywords.Common.LogImpl("817629236","lat1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lat))+" , lon1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lon)),0);
mostCurrent._loc.stopGPSListening();
 };
 };
return "";
}
/**
 * Sums the basket into the total label. Empty quantity strings count as 0, and a non-numeric
 * quantity makes parseDouble throw. Example: 3 singles, 2 cartons of 12 and a price of 1500 give
 * (3 + 2 * 12) * 1500 = 40500.
 */
public static String  _mohasebemablaghfaktor() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
double _jadol = 0;
{
final int step3 = 1;
final int limit3 = (int) (_res.getRowCount()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_res.setPosition(_i);
double _joz = _res.GetString("FldTedadDarSabadJoz").equals("") ? 0 : (double)(Double.parseDouble(_res.GetString("FldTedadDarSabadJoz")));
double _kol = _res.GetString("FldTedadDarSabadKol").equals("") ? 0 : (double)(Double.parseDouble(_res.GetString("FldTedadDarSabadKol")));
double _kar = _res.GetString("FldTedadDarKarton").equals("") ? 0 : (double)(Double.parseDouble(_res.GetString("FldTedadDarKarton")));
anywheresoftware.b4a.keywords.Common.LogImpl("816842774",BA.NumberToString(_res.GetDouble("FldFeeForoosh")),0);
double _fee;
// A zero price skips the text round trip. Any other price is formatted and parsed back, and the
// fallback branch reads the same column value again, so both branches give the same number.
if (_res.GetDouble("FldFeeForoosh").doubleValue()==0) { 
_fee = 0;
 }else {
mostCurrent._feetemp = BA.NumberToString(_res.GetDouble("FldFeeForoosh"));
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._feetemp.trim())) { 
_fee = (double)(Double.parseDouble(mostCurrent._feetemp));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("816842785",BA.NumberToString(_res.GetDouble("FldFeeForoosh")),0);
_fee = _res.GetDouble("FldFeeForoosh");
anywheresoftware.b4a.keywords.Common.LogImpl("816842787",BA.NumberToString(_fee),0);
 };
 };
// Total = (single units + cartons * units per carton) * unit price
_jadol = _jadol+(_joz+(_kol*_kar))*_fee;
 }
};
_res.Close();
String _jadol1 = BA.NumberToString(_jadol);
anywheresoftware.b4a.keywords.Common.LogImpl("816842797",BA.NumberToString(_jadol1.length()),0);
// A formatted total of 18 or more characters is rounded to two decimals before display; shorter
// totals are shown as formatted. The currency unit from mcode is appended.
if (_jadol1.length()>=18) { 
mostCurrent._lblmablaghkol.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_jadol1),(int) (2)))+" "+mostCurrent._mcode._vahedpool));
 }else {
mostCurrent._lblmablaghkol.setText(BA.ObjectToCharSequence(_jadol1+" "+mostCurrent._mcode._vahedpool));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Static objects shared by every instance of this screen: the database connection and the GPS
// listener.
_sql1 = new SQL();
_gps1 = new GPS();
return "";
}
public static String  _ready() throws Exception{
// Both coordinates must parse as numbers. With the location check off the invoice is saved at
// once; with it on, _distance decides. Otherwise GPS is started and nothing is saved now, so
// saving waits for a later event such as _geolocation_location while _issave is set.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._lat) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._lon)) { 
if (mostCurrent._mcode._savefactorinlocation==anywheresoftware.b4a.keywords.Common.False) { 
_savefaktor();
 }else {
_distance();
 };
return "";
 };
_getgps();
return "";
}
public static String  _savefaktor() throws Exception{
// The buyer check is repeated because the location events call this sub directly, without passing
// through the save button.
if (mostCurrent._lblnamekharidar.getText().equals("") || (mostCurrent._mcode._sf._len(BA.ObjectToString(mostCurrent._lblnamekharidar.getTag()))<3)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_errorinsavingcustomernamemsg),BA.ObjectToCharSequence(_attention),mostCurrent.activityBA);
return "";
 };
// The label shows the courtesy title followed by the name, so the title and its space are stripped
// to get the stored name.
String _namekharidar = mostCurrent._lblnamekharidar.getText().replace(mostCurrent._mrms+" ","").trim();
anywheresoftware.b4a.sql.SQL.CursorWrapper _mcoutemp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mcoutemp = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
// An empty basket writes nothing, shows nothing, and leaves the screen open.
if (_mcoutemp.getRowCount()>0) { 
String _date = mostCurrent._clstranslate._getdatenow(mostCurrent.activityBA,mostCurrent._mcode._lang);
anywheresoftware.b4a.sql.SQL.CursorWrapper _mcoutemp2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mcoutemp2 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select Max(Cast(FldShomareFaktor As Int)) As ShomareFaktor From TblFaktor");
_mcoutemp2.setPosition((int) (0));
// The new invoice number follows the highest stored one, or starts at 1
String _shomarefaktor = _mcoutemp2.GetString("ShomareFaktor")==null ? BA.NumberToString(1) : BA.NumberToString(Double.parseDouble(_mcoutemp2.GetString("ShomareFaktor"))+1);
// The payment code comes from the spinner's tag, which _updatefee sets; it is not the visible
// name.
String _vaziatpardakht = BA.ObjectToString(mostCurrent._acsplblvaziatpardakht.getTag());
// Row numbers run 1, 2, 3 in cursor order, and every row gets the same invoice number, date,
// position and note. FldSend is stored as 0 so _loadsendfaktor will pick the rows up.
int _shomareradif = (int) (0);
{
final int step40 = 1;
final int limit40 = (int) (_mcoutemp.getRowCount()-1);
for (int _i = (int) (0) ; (step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40); _i = ((int)(0 + _i + step40)) ) {
_mcoutemp.setPosition(_i);
_shomareradif = (int) (_shomareradif+1);
String _radif = BA.NumberToString(_shomareradif);
String _c_tafzili = BA.ObjectToString(mostCurrent._lblnamekharidar.getTag());
String _codekala = _mcoutemp.GetString("FldCodeKala");
String _namekala = _mcoutemp.GetString("FldNameKala");
String _fee = _mcoutemp.GetString("FldFeeForoosh");
String _tedadkarton = _mcoutemp.GetString("FldTedadDarKarton");
String _tedadjoz = _mcoutemp.GetString("FldTedadDarSabadJoz");
String _tedadkol = _mcoutemp.GetString("FldTedadDarSabadKol");
String _mablag = _mcoutemp.GetString("FldMablaghMasrafKonande");
String _tozihat = _mcoutemp.GetString("FldTozihat");
_sql1.ExecNonQuery2("Insert Into TblFaktor (FldRadif,FldShomareFaktor,FldVaziatPardakht,FldC_Tafzili,FldN_Tafzili,FldCodeKala,FldNamekala,FldFeeForoosh,FldTedadDarKarton,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldMablaghMasrafKonande,FldTozihat,FldTarikh,FldLat,FldLon,FldSend,FLdTozih) Values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,0,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_radif,_shomarefaktor,_vaziatpardakht,_c_tafzili,_namekharidar,_codekala,_namekala,_fee,_tedadkarton,_tedadjoz,_tedadkol,_mablag,_tozihat,_date,mostCurrent._lat,mostCurrent._lon,BA.ObjectToString(mostCurrent._mtxttozih.getText())}));
 }
};
_mcoutemp2.Close();
// After the insert the basket is emptied and _checkchangesabad is raised for mcode. The mode and
// GPS gate are reset so the next visit starts as a new invoice.
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblSabad");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mcode._checkchangesabad = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_invoiceisregisteredmsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSetting");
// Reads the first TblSetting row, so the table must hold at least one row. FldSendFactor "0"
// closes the screen, "1" sends at once, and any other value leaves the screen open.
_res.setPosition((int) (0));
mostCurrent._mcode._noefaktorchecked = "NewFaktor";
_checkgps = anywheresoftware.b4a.keywords.Common.False;
if ((_res.GetString("FldSendFactor")).equals("0")) { 
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else if(_res.GetString("FldSendFactor").equals("1")) { 
// New customers are sent first; their reply then sends the invoices
anywheresoftware.b4a.sql.SQL.CursorWrapper _resend = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_resend = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeTafzili,FldSharheTafzili,FldVisitor,FldTell,FldAddress From TblAshkhasNew");
if (_resend.getRowCount()>0) { 
_loadsendashkhasnew();
 }else {
_loadsendfaktor();
 };
_resend.Close();
 };
_res.Close();
 };
_mcoutemp.Close();
return "";
}
/**
 * Posts the JSON, URL-encoded as UTF-8, with the device id. The job name set here routes the reply
 * to case 1 of _jobdone, and another post started before the reply arrives would overwrite it.
 */
public static String  _sendashkhasnew(String _json) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._jobinternet._jobname = "SendAshkhasNew";
anywheresoftware.b4a.keywords.Common.LogImpl("818153474",_json,0);
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/marashiservice.asmx/SaveAshkhasNew","JsonDt="+_su.EncodeUrl(_json,"UTF8")+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Same form as the customer post, plus the visitor code; the reply goes to case 0 of _jobdone.
 */
public static String  _sendfaktor(String _json) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._jobinternet._jobname = "SendFaktor2";
anywheresoftware.b4a.keywords.Common.LogImpl("818022402",_json,0);
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/marashiservice.asmx/SaveFaktor2","JsonDt="+_su.EncodeUrl(_json,"UTF8")+"&Visitor="+mostCurrent._mcode._c_visitor+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Posts the buyer code and the coordinates without URL encoding. The reply goes to case 2 of
 * _jobdone, which stores the position locally.
 */
public static String  _sendlocation(String _lat,String _lon) throws Exception{
mostCurrent._jobinternet._jobname = "SendLocation";
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/marashiservice.asmx/SaveLocationToziKonande","C_Tafzili="+_codetafzili+"&Lat="+_lat+"&Lon="+_lon+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Logs the current coordinates when a task run through the thread helper ends successfully.
 */
public static String  _tr_ended(boolean _success,String _retstr) throws Exception{
if (_success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("816711682","lat1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lat))+" , lon1:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lon)),0);
 };
return "";
}
/**
 * Fills every caption and message for mcode's current language. Most come from the basket page's
 * table; the desired-invoice message is looked up by page key instead. The total label also gets
 * the app font here.
 */
public static String  _translate() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"LblTitle",mostCurrent._mcode._lang)));
mostCurrent._namekala = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"NameKala",mostCurrent._mcode._lang);
mostCurrent._fldfeeforoosh = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"FldFeeForoosh",mostCurrent._mcode._lang);
mostCurrent._fldtedaddarsabadjoz = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"FldTedadDarSabadJoz",mostCurrent._mcode._lang);
mostCurrent._fldnamevahed = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"FldNamevahed",mostCurrent._mcode._lang);
mostCurrent._fldtedaddarsabadkol = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"FldTedadDarSabadKol",mostCurrent._mcode._lang);
mostCurrent._fldnamevahed2 = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"FldNameVahed2",mostCurrent._mcode._lang);
mostCurrent._fldmablaghmasrafkonande = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"FldMablaghMasrafKonande",mostCurrent._mcode._lang);
mostCurrent._fldtozihat = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"FldTozihat",mostCurrent._mcode._lang);
mostCurrent._lblvaziatpardakhts.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"LblVaziatPardakhtS",mostCurrent._mcode._lang)));
mostCurrent._lblmablaghkols.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"LblMablaghKolS",mostCurrent._mcode._lang)));
mostCurrent._acswnoefaktor.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"AcSwNoeFaktor",mostCurrent._mcode._lang)));
mostCurrent._mrms = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"MrMs",mostCurrent._mcode._lang);
mostCurrent._yes = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"Yes",mostCurrent._mcode._lang);
mostCurrent._no = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"No",mostCurrent._mcode._lang);
mostCurrent._attention = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"Attention",mostCurrent._mcode._lang);
mostCurrent._paymentsituationmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"PaymentSituationMsg",mostCurrent._mcode._lang);
mostCurrent._activategpsmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"ActivateGPSMsg",mostCurrent._mcode._lang);
mostCurrent._invoiceisregisteredmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"InvoiceIsRegisteredMsg",mostCurrent._mcode._lang);
mostCurrent._notallowedinthisareamsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"NotAllowedInThisAreaMsg",mostCurrent._mcode._lang);
mostCurrent._paymentstatusmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"PaymentStatusMsg",mostCurrent._mcode._lang);
mostCurrent._buyernamemsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"BuyerNameMsg",mostCurrent._mcode._lang);
mostCurrent._desiredinvoicemsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"DesiredInvoiceMsg",mostCurrent._mcode._lang,"Act_Sabad");
mostCurrent._errorinbuyernameupdatemsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"ErrorInBuyerNameUpdateMsg",mostCurrent._mcode._lang);
mostCurrent._invoiceeditedsuccessfullymsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"InvoiceEditedSuccessfullyMsg",mostCurrent._mcode._lang);
mostCurrent._errorinsavingcustomernamemsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"ErrorInSavingCustomerNameMsg",mostCurrent._mcode._lang);
mostCurrent._sendinginvoicesmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"SendingInvoicesMsg",mostCurrent._mcode._lang);
mostCurrent._invoicenotavailablemsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"InvoiceNotAvailableMsg",mostCurrent._mcode._lang);
mostCurrent._sendingnewcustomersmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"SendingNewCustomersMsg",mostCurrent._mcode._lang);
mostCurrent._nonewcustomertosendmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"NoNewcustomerToSendMsg",mostCurrent._mcode._lang);
mostCurrent._invoicessentsuccessfullymsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"InvoicesSentSuccessfullyMsg",mostCurrent._mcode._lang);
mostCurrent._errorinsendinginvoicesmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"ErrorInSendingInvoicesMsg",mostCurrent._mcode._lang);
mostCurrent._newcustomersweresentsuccessfullymsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"NewCustomersWereSentSuccessfullyMsg",mostCurrent._mcode._lang);
mostCurrent._errorinsendingnewcustomermsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"ErrorInSendingNewCustomerMsg",mostCurrent._mcode._lang);
mostCurrent._errorinconnectionmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"ErrorInConnectionMsg",mostCurrent._mcode._lang);
mostCurrent._locationisregisteredmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"LocationIsRegisteredMsg",mostCurrent._mcode._lang);
mostCurrent._purchasebasketisemptymsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"PurchaseBasketIsEmptyMsg",mostCurrent._mcode._lang);
mostCurrent._deletethepurchasebasketmsg = mostCurrent._clstranslate._getactmainsabadtrans(mostCurrent.activityBA,"DeleteThePurchaseBasketMsg",mostCurrent._mcode._lang);
mostCurrent._lblmablaghkol.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
return "";
}
/**
 * Merges the basket into the invoice picked for editing, renumbers its rows, saves the note on
 * every row of the invoice, empties the basket and closes the screen. The buyer check uses the
 * fields filled by _loadshakhsvaziatpardakht, not the label.
 */
public static String  _updatefaktor() throws Exception{
if (mostCurrent._listeslahfaktor.FldN_Tafzili.equals("") || (mostCurrent._mcode._sf._len(mostCurrent._listeslahfaktor.FldC_Tafzili)<3)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_errorinbuyernameupdatemsg),BA.ObjectToCharSequence(_attention),mostCurrent.activityBA);
return "";
 };
anywheresoftware.b4a.sql.SQL.CursorWrapper _temp2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.sql.SQL.CursorWrapper _temp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_temp2 = _sql1.ExecQuery2("Select * From TblFaktor Where FldShomareFaktor = ?",new String[]{mostCurrent._listeslahfaktor.FldShomareFaktor});
_temp = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
{
final int step4 = 1;
final int limit4 = (int) (_temp.getRowCount()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
boolean _onvanjadidfaktor = anywheresoftware.b4a.keywords.Common.True;
_temp.setPosition(_i);
// A product already on the invoice gets its quantities added; otherwise it becomes a new row
{
final int step9 = 1;
final int limit9 = (int) (_temp2.getRowCount()-1);
for (int _j = (int) (0) ; (step9 > 0 && _j <= limit9) || (step9 < 0 && _j >= limit9); _j = ((int)(0 + _j + step9)) ) {
_temp2.setPosition(_j);
if ((_temp2.GetString("FldCodeKala")).equals(_temp.GetString("FldCodeKala"))) { 
String _codekala = _temp.GetString("FldCodeKala");
// Both quantity columns must hold numbers here; an empty string throws instead of counting as
// zero. The sums are cut to whole numbers, so 2.5 + 1 is stored as 3.
int _tedadjoz = (int) (Double.parseDouble(_temp.GetString("FldTedadDarSabadJoz"))+Double.parseDouble(_temp2.GetString("FldTedadDarSabadJoz")));
int _tedadkol = (int) (Double.parseDouble(_temp.GetString("FldTedadDarSabadKol"))+Double.parseDouble(_temp2.GetString("FldTedadDarSabadKol")));
String _tozih = _temp.GetString("FldTozihat");
_sql1.ExecNonQuery2("Update TblFaktor Set FldTedadDarSabadJoz = ? , FldTedadDarSabadKol = ?,FldTozihat = ?,FldVaziatPardakht=?  Where FldShomareFaktor = ? And FldCodeKala = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString(_tedadjoz),BA.NumberToString(_tedadkol),_tozih,mostCurrent._listeslahfaktor.FldVaziatPardakht,mostCurrent._listeslahfaktor.FldShomareFaktor,_codekala}));
_onvanjadidfaktor = anywheresoftware.b4a.keywords.Common.False;
break;
 };
 }
};
if (_onvanjadidfaktor==anywheresoftware.b4a.keywords.Common.True) { 
// The new row number is the invoice's original row count plus one; that count does not grow inside
// this loop, so several new products get the same number until _updateradif renumbers them.
String _radif = BA.NumberToString(_temp2.getRowCount()+1);
mostCurrent._lat = "";
mostCurrent._lon = "";
// The new row copies its position from the invoice's first row, so the invoice must already have
// at least one row.
_temp2.setPosition((int) (0));
mostCurrent._lat = _temp2.GetString("FldLat");
mostCurrent._lon = _temp2.GetString("FldLon");
_sql1.ExecNonQuery2("Insert Into TblFaktor (FldRadif,FldShomareFaktor,FldVaziatPardakht,FldC_Tafzili,FldN_Tafzili,FldCodeKala,FldNamekala,FldFeeForoosh,FldTedadDarKarton,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldTozihat,FldTarikh,FldLat,FldLon,FldSend) Values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_radif,mostCurrent._listeslahfaktor.FldShomareFaktor,mostCurrent._listeslahfaktor.FldVaziatPardakht,mostCurrent._listeslahfaktor.FldC_Tafzili,mostCurrent._listeslahfaktor.FldN_Tafzili,_temp.GetString("FldCodeKala"),_temp.GetString("FldNameKala"),_temp.GetString("FldFeeForoosh"),_temp.GetString("FldTedadDarKarton"),_temp.GetString("FldTedadDarSabadJoz"),_temp.GetString("FldTedadDarSabadKol"),_temp.GetString("FldTozihat"),mostCurrent._listeslahfaktor.FldTarikh,mostCurrent._lat,mostCurrent._lon}));
 };
 }
};
_temp.Close();
_temp2.Close();
_sql1.ExecNonQuery2("Update TblFaktor Set FldTozih = ? Where FldShomareFaktor = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.ObjectToString(mostCurrent._mtxttozih.getText()),mostCurrent._listeslahfaktor.FldShomareFaktor}));
_updateradif();
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblSabad");
mostCurrent._mcode._checkchangesabad = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_invoiceeditedsuccessfullymsg),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._noefaktorchecked = "NewFaktor";
_checkgps = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
}
/**
 * Maps the spinner position to a TblTasvie row and stores that row's code in the spinner tag,
 * which _savefaktor reads. It then writes a price into every basket row for each product and
 * redraws the table and total through _grid.
 */
public static String  _updatefee(String _index) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _res2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.sql.SQL.CursorWrapper _res3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res2 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCode,FldName From TblTasvie");
anywheresoftware.b4a.sql.SQL.CursorWrapper _ch1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res2.setPosition((int)(Double.parseDouble(_index)));
mostCurrent._vaziatpardakhti = _res2.GetString("FldName");
String _code = _res2.GetString("FldCode");
mostCurrent._acsplblvaziatpardakht.setTag((Object)(_code));
_res3 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
{
final int step4 = 1;
final int limit4 = (int) (_res3.getRowCount()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_res3.setPosition(_i);
// A price for this payment type wins; otherwise the product's default sale price is used
_ch1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeKala,FldCodeTasvie,FldFee From TblFee Where FldCodeTasvie = '"+_code+"' And FldCodeKala = '"+_res3.GetString("FldCodeKala")+"'");
_ch1.setPosition((int) (0));
if (_ch1.getRowCount()>0) { 
double _fee = _ch1.GetDouble("FldFee");
anywheresoftware.b4a.keywords.Common.LogImpl("816908304",BA.NumberToString(_fee),0);
anywheresoftware.b4a.keywords.Common.LogImpl("816908305",BA.NumberToString(1),0);
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSabad Set FldFeeForoosh = '"+BA.NumberToString(_fee)+"' Where FldCodeKala = '"+_res3.GetString("FldCodeKala")+"'");
 }else {
// The fallback price is the product's FldFeeForoosh from TblKala. Text of 18 or more characters is
// rounded to two decimals before it is parsed and written back.
String _fee = BA.NumberToString(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"Select FldFeeForoosh As FldFeeForoosh From TblKala Where FldCodekala = '"+_res3.GetString("FldCodeKala")+"'")));
anywheresoftware.b4a.keywords.Common.LogImpl("816908312",BA.NumberToString(_fee.length()),0);
if (_fee.length()>=18) { 
_fee = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_fee),(int) (2)));
 };
double _feevalue = Double.parseDouble(_fee);
anywheresoftware.b4a.keywords.Common.LogImpl("816908317",BA.NumberToString(_feevalue),0);
anywheresoftware.b4a.keywords.Common.LogImpl("816908318",BA.NumberToString(2),0);
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSabad Set FldFeeForoosh ='"+BA.NumberToString(_feevalue)+"' Where FldCodeKala = '"+_res3.GetString("FldCodeKala")+"'");
 };
_ch1.Close();
 }
};
_res2.Close();
_res3.Close();
_grid();
return "";
}
/**
 * Renumbers the edited invoice's rows 1 to n in query order, matching each row by product code. If
 * two rows share a product code, both end up with the number written last.
 */
public static String  _updateradif() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tem = _sql1.ExecQuery2("Select FldCodeKala From TblFaktor Where FldShomareFaktor = ?",new String[]{mostCurrent._listeslahfaktor.FldShomareFaktor});
{
final int step3 = 1;
final int limit3 = (int) (_tem.getRowCount()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_tem.setPosition(_i);
_sql1.ExecNonQuery2("Update TblFaktor Set FldRadif = ? Where FldCodeKala = ? And FldShomareFaktor = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString((_i+1)),_tem.GetString("FldCodeKala"),mostCurrent._listeslahfaktor.FldShomareFaktor}));
 }
};
_tem.Close();
return "";
}
}
