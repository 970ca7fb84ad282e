/*
 * Runs a small form for adding a person: a name, phone and address are entered, saved as one row
 * in TblAshkhasNew, and then the screen closes. Android lifecycle callbacks are passed to a
 * process-wide BA object, which raises named events such as globals, activity_create,
 * activity_resume and activity_pause to the static underscore methods below. Creation happens in
 * two stages. onCreate installs an empty BALayout, and WaitForLayout polls until that layout has a
 * size. Only then does afterFirstLayout build the activity BA and run globals and activity_create.
 * The static mostCurrent points to the instance the handlers act on; it is cleared on pause and
 * set again on resume.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACButtonWrapper;

import flm.b4a.maskededittext.MaskedEditTextWrapper;

import java.lang.ref.WeakReference;

public class act_ashkhas_new extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that events and the static handlers work on. It is set in onCreate and onResume
	 * and set to null in onPause, so a handler that runs while the screen is paused would see null
	 * here.
	 */
	public static act_ashkhas_new mostCurrent;
	/**
	 * Stops WaitForLayout from running the second stage twice. Each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. Because it is static and set to false
	 * after the first create, it is true only for the first creation in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once by the first onCreate in the process and reused by every later instance. All
	 * other callbacks call into it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs. onResume uses the null to tell that creation is
	 * still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read each time onCreateOptionsMenu builds the menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * it, so only one copy of this screen is kept.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public PanelWrapper _pnltop = null;
public LabelWrapper _lbltitle = null;
/**
 * Only the name is checked before saving; phone and address may be left empty.
 */
public MaskedEditTextWrapper _mtxtname = null;
public MaskedEditTextWrapper _mtxttell = null;
public MaskedEditTextWrapper _mtxtaddress = null;
public ACButtonWrapper _acbtnsave = null;
public dateutils _dateutils = null;
public main _main = null;
public act_main _act_main = null;
public mcode _mcode = null;
public clstranslate _clstranslate = null;
public service_server _service_server = null;
public act_main_ashkhas _act_main_ashkhas = null;
public act_sabad _act_sabad = null;
public act_main_faktor_send _act_main_faktor_send = null;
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
 * Lazy cache of whether an activity_keypress handler exists, looked up on the first key press
 * only.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;


	/**
	 * Creates the list on the first call, so menuItems stays null while no item has been added.
	 */
	@Override public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection is used because getActionBar is not present on every API level, and any
            // failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no options menu when no item was registered.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item on the
				        // action bar when there is space for it.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased before it is stored. For example, eventName "mnuAdd"
			// raises "mnuadd_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is reported as activity_actionbarhomeclick and not passed on to
    // the superclass.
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
    // The hook result is ignored, and true is always returned so that the menu is shown.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its handler exists, so no lookup error is triggered when no
       // handler is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_ashkhas_new.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// This is set before processBA is touched, so that WaitForLayout and the later checks see
		// this instance.
		mostCurrent = this; 
        // A null processBA means this is the first creation in the process. In that case the BA is
        // built, the handler subs are loaded and the display density is stored for layout scaling.
        // Otherwise any older instance still held in previousOne is finished.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_ashkhas_new");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_ashkhas_new).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has finished create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak reference to the previous activity BA until afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper, and the 5 ms poll is posted here only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Posted to the main handler. It re-posts itself every 5 ms until the layout has a non-zero
	 * width, then moves creation to the second stage.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have paused before it was ever laid out, which leaves mostCurrent
			// null.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size so that later views are placed
			// against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while the poll was waiting, so this stale instance
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_ashkhas_new");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids for this screen's views start from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_ashkhas_new", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up first, then this screen's view fields are created by the
        // globals event, and only then does activity_create load the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_ashkhas_new) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen that replaced mostCurrent; in that case
		// resume is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_ashkhas_new) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
	        try {
	        	// Rebuilds the options menu now that the handlers may have registered items. The
	        	// call is reflective because invalidateOptionsMenu only exists on API 11 and
	        	// later.
	        	android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
	        } catch (Exception e) {
                e.printStackTrace();
			}
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals, which creates new, empty view wrappers for every field of this screen.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its
            // own activity_permissionresult event with a true or false flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static void initializeProcessGlobals() {
    try {
        // Looks up the main class by the application package name and runs its
        // initializeProcessGlobals. Any failure is wrapped in a RuntimeException, which ends
        // creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The save button handler. An empty name shows the translated PleaseFillInTheBlanksMsg as a short
 * toast and saves nothing.
 */
public static String  _acbtnsave_click() throws Exception{
// Only the exact empty string is rejected. A name of " " passes the check and is saved as it is.
if (mostCurrent._mtxtname.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._clstranslate._getword(mostCurrent.activityBA,"PleaseFillInTheBlanksMsg",mostCurrent._mcode._lang,"Act_Main")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// Until the company gives the new customer its code, the moment of saving (ticks) is its code.
mostCurrent._mcode._sql1.ExecNonQuery2("Insert Into TblAshkhasNew (FldCodeTafzili,FldSharheTafzili,FldVisitor,FldTell,FldAddress) Values (?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(Object)(mostCurrent._mtxtname.getText()),(Object)(mostCurrent._mcode._c_visitor),(Object)(mostCurrent._mtxttell.getText()),(Object)(mostCurrent._mtxtaddress.getText())}));
// The screen closes only after the insert. If ExecNonQuery2 throws, the exception leaves this
// method before Finish is reached, so the form stays open.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first so its views are in place before _translate sets their texts and
// hints.
mostCurrent._activity.LoadLayout("L_Ashkhas_New",mostCurrent.activityBA);
_translate();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mtxtname = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._mtxttell = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._mtxtaddress = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._acbtnsave = new de.amberhome.objects.appcompat.ACButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _translate() throws Exception{
// The title and button get their text, and the three input fields get hints, each looked up by key
// in the language held in mcode._lang.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactashkhasnewtrans(mostCurrent.activityBA,"LblTitle",mostCurrent._mcode._lang)));
mostCurrent._mtxtname.setHint(mostCurrent._clstranslate._getactashkhasnewtrans(mostCurrent.activityBA,"MtxtName",mostCurrent._mcode._lang));
mostCurrent._mtxttell.setHint(mostCurrent._clstranslate._getactashkhasnewtrans(mostCurrent.activityBA,"MtxtTell",mostCurrent._mcode._lang));
mostCurrent._mtxtaddress.setHint(mostCurrent._clstranslate._getactashkhasnewtrans(mostCurrent.activityBA,"MtxtAddress",mostCurrent._mcode._lang));
mostCurrent._acbtnsave.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactashkhasnewtrans(mostCurrent.activityBA,"AcBtnSave",mostCurrent._mcode._lang)));
return "";
}


 /**
  * Calls the activity_keypress handler. A result of null or true consumes the key. A false result
  * for BACK finishes the screen, and a false result for any other key lets the system handle it.
  */
 private class HandleKeyDelayed implements Runnable {
     int keyCode;
     @Override
     public void run() {
         runDirectly(keyCode);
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
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 on, BACK is always consumed at once, and the handler runs later from the
            // main handler queue. Its false result then finishes the screen through runDirectly.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		// Reached when no keypress handler exists or when the handler returned false for a key
		// other than BACK.
		return super.onKeyDown(keyCode, event);
    
	}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		// A key-up handler that returns null or true consumes the event.
		if (res == null || res == true)
            return true;
	}
    return super.onKeyUp(keyCode, event);

}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Stores the new intent so that later getIntent calls return it and not the one that started
	// the screen.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
 public void onPause() {
    super.onPause();
    // A null _activity means the screen paused before afterFirstLayout ran, so there is nothing to
    // report.
    if (_activity == null)
        return;
    if (this != mostCurrent)
		return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the isFinishing flag, true when the screen is going away and not only
        // going to the background.
        BA.LogInfo("** Activity (act_ashkhas_new) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is only in the background is kept weakly, so a new onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// A destroyed instance must not be finished again by the next onCreate.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
 public void onResume() {
    super.onResume();
	mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // Resume is posted and not raised at once, so that it runs after the current callback.
        // ResumeMessage checks again that this instance is still current.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
    
 }
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            // Skips a stale resume when another instance has become current, or when this one
            // paused, before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_ashkhas_new) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
}
