/*
 * Runs the home screen of a B4A app: an Android activity that hosts the B4A runtime, with one
 * processBA per process and one activityBA per instance. It waits for its first layout, then
 * raises globals, activity_create and activity_resume into the static handlers in the lower half.
 * Those handlers build a two-tab pager (settings and home), translate labels by mcode._lang, open
 * other activities after a short timer, and send local table rows or activation data to a web
 * service. That traffic goes through the shared httpjob _jobinternet, whose replies arrive in
 * _jobdone keyed by _jobname. Most handlers reach instance state through mostCurrent, which is set
 * from onCreate or onResume until onPause clears it.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class act_main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so code that runs after a pause sees
	 * null. WaitForLayout, ResumeMessage and afterFirstLayout compare against it to drop work
	 * meant for an older instance.
	 */
	public static act_main mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a non-zero width; it keeps a
	 * later queued WaitForLayout run from building the runtime a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to
	 * activity_create and decides whether the SHELL event is raised in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process from the application context and kept for the
	 * process lifetime; every lifecycle hook and every event raised below goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity and its layout. It is null until
	 * afterFirstLayout runs, and onResume uses that to tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null until the first item is added, and while null the options menu returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE, and it does so before
	 * setContentView, which Android requires for window features.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one live act_main remains, and being weak it does not keep a destroyed activity
     * in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		
        super.onCreate(savedInstanceState);
        // mostCurrent is set before anything else so hooks and the layout wait can find this
        // instance.
        mostCurrent = this;
		// The process-wide runtime is built only once per process, from the application context
		// rather than the activity, and loadHtSubs is handed this class; the display density is
		// passed to BALayout for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_main).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout or ResumeMessage marks it
        // resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The weak link to the previous activityBA is cleared so nothing reaches the old
        // instance's runtime while this one waits for its layout.
        processBA.sharedProcessBA.activityBA = null;
		// An empty BALayout becomes the content view; its real size is unknown until Android lays
		// it out, which is why the rest of setup waits for WaitForLayout.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout check is posted 5 ms later; when
        // it returns false nothing is posted here and wl reaches only the helper as an argument.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. For example, if the first two checks see
	 * width 0, setup starts on the third run, about 15 ms after the first post.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A run queued before an earlier run finished setup returns here without doing
			// anything.
			if (afterFirstLayout)
				return;
			// After onPause has cleared mostCurrent there is no current instance to set up, so the
			// poll stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is copied into the layout params, so later layout loads see
			// fixed dimensions rather than the original params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and replays the create and resume sequence: globals,
	 * activity_create with isFirst, then activity_resume. The mostCurrent checks at the start and
	 * after activity_create drop the work if another instance has become current or this one
	 * paused meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main");
        
        // The process runtime gets only a weak reference to the activity runtime, so it does not
        // keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL once per process, then CREATE carrying both runtimes,
        // the wrapper and the density, and finally reinitializes the wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the globals event, which runs _globals below and gives
        // this instance fresh view and helper objects before activity_create loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_main) Create, isFirst = " + isFirst + " **");
        // activity_create sees isFirst as true once per process; the flag is cleared right after
        // the event.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, the resume steps are skipped for this
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection to rebuild the
        // options menu with the items added during activity_create; failures are printed and
        // ignored.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title and optional icon. From API 11 it also gets setShowAsAction(1),
		// which is SHOW_AS_ACTION_IF_ROOM, but only when addToBar is set.
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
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
            // The listener raises the lower-cased event name plus _click with the item title as
            // sender; the item added in activity_create with event name Menu therefore raises
            // menu_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button id is handled only by raising activity_actionbarhomeclick; other ids go to
    // the default handling, since menuItems entries carry their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // Always returns true so the menu is shown; the hook may still change it first.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raises activity_windowfocuschanged with the new focus state, but only when that sub
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Returns true from the click so Android treats the item as handled and does not also pass it
	 * on to onOptionsItemSelected.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class so StartActivity calls, such as the one in _changeicon, can target this
     * activity.
     */
    public static Class<?> getObject() {
		return act_main.class;
	}
	/**
	 * Cached results of subExists for activity_keypress and activity_keyup; null means not looked
	 * up yet, so each lookup happens at most once per instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When activity_keypress exists, the back key on API 18 and later is handled by a posted
		// HandleKeyDelayed and is always reported as consumed. Other keys raise the event at once
		// and fall back to the default handling only when it returns false.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and maps its result: null or true consumes the key, false on the
	 * back key finishes the activity, and false on any other key lets the default handling run.
	 * _activity_keypress below always returns true, so the back key never finishes the activity
	 * through this path.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it; it is also
		// passed to the onnewintent hook.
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
        BA.LogInfo("** Activity (act_main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored here because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after this
        	// lifecycle callback has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if another instance became current, or
     * mostCurrent was cleared, before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which is _globals below, through the process runtime.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with the name and whether its result
     * equals 0, which is PackageManager.PERMISSION_GRANTED; two requested permissions give two
     * events. The arrays are read index by index, so grantResults is expected to be at least as
     * long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the class named by the package name plus .main by reflection and calls its static
     * initializeProcessGlobals. Any failure, such as an absent class or method, is rethrown
     * unchecked and stops activity setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * From here on the fields hold program state: static ones live for the process, and instance ones
 * are recreated for each activity instance by _globals.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.gps.GPS _gps1 = null;
/**
 * Back-key window timer, initialized in activity_create with a 1500 ms interval; see
 * _activity_keypress and _t_exit_tick.
 */
public static anywheresoftware.b4a.objects.Timer _t_exit = null;
/**
 * Records which request was chosen from the drawer before service_server is started: DaryaftEtlaat
 * or MojoodiAnbar.
 */
public static String _noeget = "";
/**
 * 250 ms delay between a home button press and the activity it opens; _t1_tick disables it after
 * one tick.
 */
public static anywheresoftware.b4a.objects.Timer _t1 = null;
/**
 * 200 ms timer whose tick refreshes the activation label when mcode._isactive is set, then
 * disables itself.
 */
public static anywheresoftware.b4a.objects.Timer _t2 = null;
/**
 * One httpjob shared by every request in this class. Each sender sets _jobname before posting and
 * _jobdone dispatches on that name, so starting a new request overwrites the name of the previous
 * one.
 */
public httpjob _jobinternet = null;
/**
 * 0 or 1: whether a first back press is waiting inside the T_Exit window.
 */
public static byte _intexit = 0;
/**
 * Target chosen by a home button and read by _t1_tick: Send, NoSend, NewAshkhas, listkala,
 * ListPush or ListAshkhas.
 */
public static String _switchact = "";
public anywheresoftware.b4a.objects.IME _key = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimei = null;
/**
 * _titles and _pic are parallel arrays indexed by tab: index 0 is the settings tab and index 1 the
 * home tab; _pic holds the drawable names looked up through _xml.
 */
public static String[] _titles = null;
public static String[] _pic = null;
public anywheresoftware.b4a.phone.Phone.PhoneCalls _pc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblver = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _toppnl = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
public cl_appupdate _apkupdt = null;
public de.amberhome.viewpager.AHViewPager _vp = null;
public de.amberhome.objects.TabLayoutWrapper _tabl = null;
public de.amberhome.viewpager.AHPageContainer _pcr = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _swkala = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _swfee = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _swtasvie = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtnsave = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
public static int _test = 0;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtcodemoshtari = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtnamevisitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblactivetitle = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btngotoactive = null;
/**
 * Three sets of five home-button bitmaps with suffixes _fa, _en and _ar, loaded from assets in
 * _globals; _changeicon picks a set when mcode._lang is 0, 1 or 2.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btlistkala_fa = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btlistashkhas_fa = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnewashkhas_fa = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btsendfaktor_fa = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnosend_fa = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btlistkala_en = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btlistashkhas_en = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnewashkhas_en = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btsendfaktor_en = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnosend_en = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btlistkala_ar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btlistashkhas_ar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnewashkhas_ar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btsendfaktor_ar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnosend_ar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblc_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbln_visitor = null;
public anywheresoftware.b4a.agraham.threading.Threading _th = null;
public anywheresoftware.b4a.objects.LabelWrapper _lat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lon = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlactive = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btnsaveactive = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvaziat = null;
/**
 * Set to Str when a SendTokenId reply other than No Result arrives.
 */
public static String _checksendtoken = "";
/**
 * Activation state read from TblSetting.FldVaziat. Most actions require it to be above 0, while
 * the drawer's data fetch requires exactly 1.
 */
public static int _vaziat = 0;
public anywheresoftware.b4a.phone.Phone _phone = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _swsendfactor = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _sp_lang = null;
/**
 * Spinner position chosen on the settings tab; it is written to TblSetting.FldLang only when
 * AcBtnSave is clicked.
 */
public static int _selectlang = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * Texts in the current language, filled by _translate from clstranslate under the Act_Main
 * section; they stay empty from _globals until _translate runs.
 */
public static String _transtitle = "";
public static String _transhome = "";
public static String _transsetting = "";
public static String _transname = "";
public static String _transversion = "";
public static String _transcode = "";
public static String _transactivation = "";
public static String _transactive = "";
public static String _transnoactive = "";
public static String _transsavesettingmsg = "";
public static String _transattentionmsg = "";
public static String _transreceivemsg = "";
public static String _transreceivingmsg = "";
public static String _transinactivemsg = "";
public static String _transsalesrepcodemsg = "";
public static String _transsalesrepcode2msg = "";
public static String _transbasketisemptymsg = "";
public static String _transunpaidinvoicetodisplaymsg = "";
public static String _transreceivenewinformationmsg = "";
public static String _transsoftwareversionmsg = "";
public static String _transupdatingthesoftwaremsg = "";
public static String _translatestversionmsg = "";
public static String _transsendinginvoicesmsg = "";
public static String _transinvoicesendingmsg = "";
public static String _transsendingnewcustomersmsg = "";
public static String _transnonewcustomertosendmsg = "";
public static String _transappliedsuccessfullymsg = "";
public static String _transinvoicessentsuccessfullymsg = "";
public static String _transerrorinsendinginvoicesmsg = "";
public static String _transcustomersweresentmsg = "";
public static String _transerrorinsendingnewcustomermsg = "";
public static String _transupdatethesoftwaremsg = "";
public static String _transerrorinconnectionmsg = "";
public static String _transtheactivationrequestsuccessfullymsg = "";
public static String _transbackkeymsg = "";
public static String _transgetinformationfirstmsg = "";
public static String _transnoinvoicetodisplaymsg = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblvaziat0 = null;
public static String _transpleasefillintheblanksmsg = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _btnlistkala = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnlistashkhas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnnewashkhas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnsendfaktor = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnnosend = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllang = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendfactor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltasvie = null;
/**
 * References to the other modules of the program, used through their members and through getObject
 * for StartActivity and StartService.
 */
public dateutils _dateutils = null;
public main _main = null;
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
public service_download _service_download = null;
public signaturecapture _signaturecapture = null;
public starter _starter = null;
public xmlviewex _xmlviewex = null;
public httputils2service _httputils2service = null;
public newinst2 _newinst2 = null;
/**
 * Saves the chosen language, then rebuilds what depends on it: it reloads settings through mcode,
 * retranslates, swaps bitmaps, resets the title, and rebuilds tabs and page before finishing and
 * starting main. _translate must run before _loadtab and _loadpage, because both put the trans
 * texts on screen. Choosing spinner position 1, for example, stores FldLang='1'.
 */
public static String  _acbtnsave_click() throws Exception{
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSetting Set   FldLang='"+BA.NumberToString(_selectlang)+"'");
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
mostCurrent._mcode._updatesetting(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transsavesettingmsg),anywheresoftware.b4a.keywords.Common.True);
_translate();
_changeicon();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_transtitle));
_loadtab();
_loadpage();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first so that the view fields set from it exist before they are initialized
// and filled below.
mostCurrent._activity.LoadLayout("lmain",mostCurrent.activityBA);
mostCurrent._jobinternet._initialize(processBA,"jobInternet",act_main.getObject());
mostCurrent._apkupdt._initialize(mostCurrent.activityBA,act_main.getObject(),"Update");
mostCurrent._btnlistkala.Initialize(mostCurrent.activityBA,"");
mostCurrent._btnlistashkhas.Initialize(mostCurrent.activityBA,"");
mostCurrent._btnnewashkhas.Initialize(mostCurrent.activityBA,"");
mostCurrent._btnsendfaktor.Initialize(mostCurrent.activityBA,"");
mostCurrent._btnnosend.Initialize(mostCurrent.activityBA,"");
mostCurrent._pcr.Initialize(mostCurrent.activityBA);
_gps1.Initialize("GPS1");
mostCurrent._key.Initialize("Key");
// Timer intervals are 1500 ms for the double back press, 250 ms for delayed navigation and 200 ms
// for the status refresh. Each timer starts only when a handler enables it.
_t_exit.Initialize(processBA,"T_Exit",(long)(1500));
_t1.Initialize(processBA,"t1",(long)(250));
_t2.Initialize(processBA,"t2",(long)(200));
// The mcode setup and the settings reload run before _translate, _loadpage and _loadtab, which
// read mcode._lang and values such as mcode._c_visitor.
mostCurrent._mcode._initialize(mostCurrent.activityBA);
mostCurrent._mcode._updatedatabase(mostCurrent.activityBA);
mostCurrent._mcode._updatesetting(mostCurrent.activityBA);
_translate();
_loadpage();
mostCurrent._mcode._drawer(mostCurrent.activityBA);
// The ic_menu drawable is turned into a bitmap and added as a bar item with event name Menu, so a
// tap raises menu_click through the listener set in onCreateOptionsMenu.
mostCurrent._bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("ic_menu")));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("ic_menu"),"Menu",mostCurrent._bd.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
_loadtab();
_changeicon();
mostCurrent._mcode._datemiladi2(mostCurrent.activityBA);
return "";
}
/**
 * Implements press back twice to exit. When the mcode check at the top is false, a first press
 * moves _intexit from 0 to 1, shows the back-key toast and starts T_Exit. A second press within
 * 1500 ms exits; after the tick _intexit is 0 again and the next press starts over. Every key,
 * back or not, returns true.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._mcode._md.IsDrawerOpen()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mcode._md.CloseDrawer();
 }else if (_intexit==1) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else if (_intexit==0) { 
_intexit = (byte) (_intexit+1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transbackkeymsg),anywheresoftware.b4a.keywords.Common.False);
_t_exit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Nothing is saved on pause; the switch handlers and AcBtnSave already write settings when they
 * change.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume: refreshes the badge, fills empty or null FldTozih in TblFaktor with a
 * fixed text, clears mcode._checkchangesabad, and starts or stops service_gps by
 * mcode._servicegpsactive. With value 1 and GPS off, the location settings screen opens instead of
 * the service. Values other than 0 and 1 leave the service as it is.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._mcode._updatebadge(mostCurrent.activityBA);
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblFaktor Set FldTozih = 'توضیح' Where FldTozih ISNULL Or FldTozih = ''");
if (mostCurrent._mcode._checkchangesabad==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mcode._checkchangesabad = anywheresoftware.b4a.keywords.Common.False;
 };
if (mostCurrent._mcode._servicegpsactive==1) { 
if (_gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_gps1.getLocationSettingsIntent()));
 }else {
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._service_gps.getObject()));
 };
 }else if(mostCurrent._mcode._servicegpsactive==0) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._service_gps.getObject()));
 };
// _vaziat is reread from TblSetting so that a status saved while another activity was in front is
// used.
_vaziat = (int)(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldVaziat from TblSetting")));
if (_vaziat>0) { 
 };
return "";
}
/**
 * Scales the view horizontally from -1 to 1 around its center over 400 ms while the vertical scale
 * stays at 1, so the icon flips into place. With t1 at 250 ms, the next activity starts before the
 * animation ends.
 */
public static String  _anima(anywheresoftware.b4a.objects.ImageViewWrapper _pic) throws Exception{
mostCurrent._anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (-1),(float) (1),(float) (1),(float) (1),(android.view.View)(_pic.getObject()));
mostCurrent._anim.setDuration((long) (400));
mostCurrent._anim.Start((android.view.View)(_pic.getObject()));
return "";
}
/**
 * Shows the activation panel; _btncloseactive_click hides it again, and _loadgetvaziat calls that
 * after a status reply.
 */
public static String  _btnactive_click() throws Exception{
mostCurrent._pnlactive.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlactive.getObject()));
return "";
}
public static String  _btnashkhas_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_main_ashkhas.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
return "";
}
public static String  _btncloseactive_click() throws Exception{
mostCurrent._pnlactive.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlactive.getObject()));
return "";
}
/**
 * Runs a resumable sub that waits 100 ms and then opens act_main_kala_1; this handler returns at
 * once while the wait is pending.
 */
public static void  _btnkala_click() throws Exception{
ResumableSub_BtnKala_Click rsub = new ResumableSub_BtnKala_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the wait. Case 0 sleeps, sets state 2 and returns, and the runtime calls
 * resume again after 100 ms. Case 2 starts the activity and sets state 1, and case 1 sets -1 so
 * the next loop pass returns. _btnkala_click passes null as parent, so the activity is reached
 * through act_main.mostCurrent.
 */
public static class ResumableSub_BtnKala_Click extends BA.ResumableSub {
public ResumableSub_BtnKala_Click(act_main parent) {
this.parent = parent;
}
act_main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// Sleep registers this object for resumption; the state is overwritten with 2 right after, so the
// resume lands in case 2.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = 1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_main.mostCurrent._act_main_kala_1.getObject()));
act_main.mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
break;
case 1:
this.state = -1;
break;
}
}
}
}
/**
 * Pattern shared by the home buttons: record the target in _switchact, play the flip animation,
 * and enable t1 so _t1_tick opens the activity 250 ms later.
 */
public static String  _btnlistashkhas_click() throws Exception{
mostCurrent._switchact = "ListAshkhas";
_anima(mostCurrent._btnlistashkhas);
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnlistkala_click() throws Exception{
mostCurrent._switchact = "listkala";
_anima(mostCurrent._btnlistkala);
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Unlike the other home buttons, ListPush plays no animation.
 */
public static String  _btnlistpush_click() throws Exception{
mostCurrent._switchact = "ListPush";
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnnewashkhas_click() throws Exception{
mostCurrent._switchact = "NewAshkhas";
_anima(mostCurrent._btnnewashkhas);
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the unsent list only when activated (_vaziat above 0) and TblFaktor has at least one row
 * with FldSend = 0; mcode._noefaktorclick then records NoSend. With zero rows a toast is shown and
 * t1 is not enabled, although _switchact already holds NoSend.
 */
public static String  _btnnosend_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
if (_vaziat>0) { 
mostCurrent._switchact = "NoSend";
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldShomareFaktor From TblFaktor Where FldSend = 0");
if (_cr.getRowCount()>0) { 
mostCurrent._mcode._noefaktorclick = "NoSend";
_anima(mostCurrent._btnnosend);
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnoinvoicetodisplaymsg),anywheresoftware.b4a.keywords.Common.True);
 };
// The cursor is closed after either row-count path.
_cr.Close();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transreceivenewinformationmsg),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Both fields must be non-empty before the token request is sent; the texts are compared with the
 * empty string without trimming, so a single space counts as filled.
 */
public static String  _btnsaveactive_click() throws Exception{
if (mostCurrent._txtcodemoshtari.getText().equals("") || mostCurrent._txtnamevisitor.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transpleasefillintheblanksmsg),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sendtokenid();
 };
return "";
}
/**
 * Mirror of _btnnosend_click for rows with FldSend = 1, recording Send in both _switchact and
 * mcode._noefaktorclick.
 */
public static String  _btnsendfaktor_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
if (_vaziat>0) { 
mostCurrent._switchact = "Send";
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldShomareFaktor From TblFaktor Where FldSend = 1");
if (_cr.getRowCount()>0) { 
mostCurrent._mcode._noefaktorclick = "Send";
_anima(mostCurrent._btnsendfaktor);
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnoinvoicetodisplaymsg),anywheresoftware.b4a.keywords.Common.True);
 };
_cr.Close();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transreceivenewinformationmsg),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Picks the bitmap set by mcode._lang: 0 takes the _fa set, 1 the _en set and 2 the _ar set, and
 * any other value leaves the current bitmaps. It then starts act_main again.
 */
public static String  _changeicon() throws Exception{
if (mostCurrent._mcode._lang==0) { 
mostCurrent._btnlistkala.setBitmap((android.graphics.Bitmap)(mostCurrent._btlistkala_fa.getObject()));
mostCurrent._btnlistashkhas.setBitmap((android.graphics.Bitmap)(mostCurrent._btlistashkhas_fa.getObject()));
mostCurrent._btnnewashkhas.setBitmap((android.graphics.Bitmap)(mostCurrent._btnewashkhas_fa.getObject()));
mostCurrent._btnsendfaktor.setBitmap((android.graphics.Bitmap)(mostCurrent._btsendfaktor_fa.getObject()));
mostCurrent._btnnosend.setBitmap((android.graphics.Bitmap)(mostCurrent._btnosend_fa.getObject()));
 };
if (mostCurrent._mcode._lang==1) { 
mostCurrent._btnlistkala.setBitmap((android.graphics.Bitmap)(mostCurrent._btlistkala_en.getObject()));
mostCurrent._btnlistashkhas.setBitmap((android.graphics.Bitmap)(mostCurrent._btlistashkhas_en.getObject()));
mostCurrent._btnnewashkhas.setBitmap((android.graphics.Bitmap)(mostCurrent._btnewashkhas_en.getObject()));
mostCurrent._btnsendfaktor.setBitmap((android.graphics.Bitmap)(mostCurrent._btsendfaktor_en.getObject()));
mostCurrent._btnnosend.setBitmap((android.graphics.Bitmap)(mostCurrent._btnosend_en.getObject()));
 };
if (mostCurrent._mcode._lang==2) { 
mostCurrent._btnlistkala.setBitmap((android.graphics.Bitmap)(mostCurrent._btlistkala_ar.getObject()));
mostCurrent._btnlistashkhas.setBitmap((android.graphics.Bitmap)(mostCurrent._btlistashkhas_ar.getObject()));
mostCurrent._btnnewashkhas.setBitmap((android.graphics.Bitmap)(mostCurrent._btnewashkhas_ar.getObject()));
mostCurrent._btnsendfaktor.setBitmap((android.graphics.Bitmap)(mostCurrent._btsendfaktor_ar.getObject()));
mostCurrent._btnnosend.setBitmap((android.graphics.Bitmap)(mostCurrent._btnosend_ar.getObject()));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_main.getObject()));
return "";
}
/**
 * Fills the settings tab from the first row of TblSetting. Each of FldSendFactor, FldKala, FldFee
 * and FldTasvie maps 0 to unchecked and 1 to checked, and any other text leaves its switch
 * unchanged. FldLang is parsed as a number, so 1 and 1.0 both give 1. That value sets mcode._lang,
 * the spinner selection and _selectlang.
 */
public static String  _createpage() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._mcode._url.equals("SiteName.ir") || mostCurrent._mcode._url.equals("")) { 
 };
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSetting");
// setPosition(0) expects TblSetting to hold at least one row.
_cr.setPosition((int) (0));
if (_cr.GetString("FldSendFactor").equals("0")) { 
mostCurrent._swsendfactor.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else if(_cr.GetString("FldSendFactor").equals("1")) { 
mostCurrent._swsendfactor.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (_cr.GetString("FldKala").equals("0")) { 
mostCurrent._swkala.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else if(_cr.GetString("FldKala").equals("1")) { 
mostCurrent._swkala.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (_cr.GetString("FldFee").equals("0")) { 
mostCurrent._swfee.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else if(_cr.GetString("FldFee").equals("1")) { 
mostCurrent._swfee.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (_cr.GetString("FldTasvie").equals("0")) { 
mostCurrent._swtasvie.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else if(_cr.GetString("FldTasvie").equals("1")) { 
mostCurrent._swtasvie.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_vaziat = (int)(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldVaziat from TblSetting")));
if (_vaziat>0) { 
// The code field is prefilled from TblSetting only for an activated device.
mostCurrent._txtcodemoshtari.setText(BA.ObjectToCharSequence(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldCodeMoshtari from TblSetting")));
 };
mostCurrent._mcode._lang = (int) (Double.parseDouble(_cr.GetString("FldLang")));
// Three entries are always added in the same order, matching the language values 0, 1 and 2; only
// their captions change with mcode._lang, so the selected position equals the FldLang value.
mostCurrent._sp_lang.Clear();
if (mostCurrent._mcode._lang==0) { 
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("فارسی"));
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("انگلیسی"));
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("عربی"));
 }else if(mostCurrent._mcode._lang==1) { 
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("Persian"));
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("English"));
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("Arabic"));
 }else if(mostCurrent._mcode._lang==2) { 
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("الفارسیه"));
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("الانجلیزیه"));
mostCurrent._sp_lang.Add(BA.ObjectToCharSequence("العربیه"));
 };
mostCurrent._sp_lang.setSelectedIndex((int) (Double.parseDouble(_cr.GetString("FldLang"))));
_selectlang = (int) (Double.parseDouble(_cr.GetString("FldLang")));
_cr.Close();
// Button, label and hint texts come from clstranslate by control name, and each control then gets
// the mcode font.
mostCurrent._btnsaveactive.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"btnSaveActive",mostCurrent._mcode._lang)));
mostCurrent._btnsaveactive.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._btngotoactive.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"btnGoToActive",mostCurrent._mcode._lang)));
mostCurrent._btngotoactive.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._acbtnsave.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"AcBtnSave",mostCurrent._mcode._lang)));
mostCurrent._acbtnsave.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblactivetitle.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"lblActiveTitle",mostCurrent._mcode._lang)));
mostCurrent._lblactivetitle.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblsendfactor.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"lblSendFactor",mostCurrent._mcode._lang)));
mostCurrent._lblsendfactor.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblkala.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"LblKala",mostCurrent._mcode._lang)));
mostCurrent._lblkala.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblfee.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"LblFee",mostCurrent._mcode._lang)));
mostCurrent._lblfee.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lbltasvie.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"LblTasvie",mostCurrent._mcode._lang)));
mostCurrent._lbltasvie.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lbllang.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"lblLang",mostCurrent._mcode._lang)));
mostCurrent._lbllang.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._txtcodemoshtari.setHint(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"txtCodeMoshtari",mostCurrent._mcode._lang));
mostCurrent._txtcodemoshtari.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._txtnamevisitor.setHint(mostCurrent._clstranslate._getactsettingtrans(mostCurrent.activityBA,"txtNameVisitor",mostCurrent._mcode._lang));
mostCurrent._txtnamevisitor.setTypeface(mostCurrent._mcode._font.getObject());
return "";
}
/**
 * Starts the resumable sub and returns its wrapper immediately; a caller that waits on it receives
 * the id string once advertisingid_ready has been raised.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getadvertisingid() throws Exception{
ResumableSub_GetAdvertisingId rsub = new ResumableSub_GetAdvertisingId(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Case 0 calls the static GetAdvertisingId through a JavaObject wrapping this class, then waits
 * for advertisingid_ready and sets state 1. Case 1 reads the success flag and id from the event
 * arguments and returns the id. A failed lookup delivers the default arguments false and an empty
 * string, so the caller then gets an empty id.
 */
public static class ResumableSub_GetAdvertisingId extends BA.ResumableSub {
public ResumableSub_GetAdvertisingId(act_main parent) {
this.parent = parent;
}
act_main parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
boolean _success = false;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
                this.state = -1;
                _jo = new anywheresoftware.b4j.object.JavaObject();
                _jo.setObject((Object)(act_main.getObject()));
                // the static GetAdvertisingId raises advertisingid_ready when done
                _jo.RunMethod("GetAdvertisingId",(Object[])(Common.Null));
                // WaitFor suspends this sub until the event is raised; the state is set to 1 right
                // after so that the resume reads the result.
                Common.WaitFor("advertisingid_ready", processBA, this, null);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _success = (Boolean) result[0];
                _id = (String) result[1];
                Common.ReturnFromResumableSub(this,_id);
                return;
            default:
                continue;
        }
    }
}
}
/**
 * Has no body; ResumableSub_GetAdvertisingId receives this event through WaitFor.
 */
public static void  _advertisingid_ready(boolean _success,String _id) throws Exception{
}
/**
 * Posts a GetAndroid request whose Query selects the row of tblSettingMovaghat matching
 * mcode._deviceid, and sends the same id as Imei. The reply arrives in _jobdone case 3 and is
 * parsed by _loadgetvaziat.
 */
public static String  _getvaziat() throws Exception{
mostCurrent._jobinternet._jobname = "GetTokenData";
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/sampleservice.asmx/GetAndroid","Query=Select * from sampledb_owner.tblSettingMovaghat where fldTokenId='"+mostCurrent._mcode._deviceid+"'"+" &Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Posts the device id to Version under job name GetVersion; the reply arrives in _jobdone case 2.
 */
public static String  _getversion() throws Exception{
mostCurrent._jobinternet._jobname = "GetVersion";
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/sampleservice.asmx/Version","Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Runs once per activity instance before activity_create and replaces the view and helper fields
 * with new objects, so wrappers from an earlier instance are not reused. _intexit, _vaziat,
 * _selectlang and the trans texts are reset too. A recreated activity therefore starts with no
 * pending back press and empty texts until _translate.
 */
public static String  _globals() throws Exception{
mostCurrent._jobinternet = new httpjob();
mostCurrent._key = new anywheresoftware.b4a.objects.IME();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._apkupdt = new cl_appupdate();
_intexit = (byte) (0);
mostCurrent._lblimei = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._switchact = "";
mostCurrent._pc = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
mostCurrent._lblver = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toppnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vp = new de.amberhome.viewpager.AHViewPager();
mostCurrent._tabl = new de.amberhome.objects.TabLayoutWrapper();
mostCurrent._pcr = new de.amberhome.viewpager.AHPageContainer();
// _titles starts as two empty strings; _loadtab replaces it with the translated titles.
mostCurrent._titles = new String[(int) (2)];
java.util.Arrays.fill(mostCurrent._titles,"");
mostCurrent._pic = new String[]{"ic_settings_white_24dp","ic_home_white_24dp"};
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._key = new anywheresoftware.b4a.objects.IME();
mostCurrent._swkala = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._swfee = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._swtasvie = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._acbtnsave = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_test = 0;
mostCurrent._txtcodemoshtari = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._txtnamevisitor = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._lblactivetitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btngotoactive = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._btlistkala_fa = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Each bitmap field first gets an empty wrapper and is then replaced by the bitmap that LoadBitmap
// reads from assets.
mostCurrent._btlistkala_fa = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"listKala.png");
mostCurrent._btlistashkhas_fa = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btlistashkhas_fa = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"listashkhas.png");
mostCurrent._btnewashkhas_fa = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnewashkhas_fa = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"NewAshkhas.png");
mostCurrent._btsendfaktor_fa = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btsendfaktor_fa = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"send.png");
mostCurrent._btnosend_fa = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnosend_fa = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"nosend.png");
mostCurrent._btlistkala_en = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btlistkala_en = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"listKala_en.png");
mostCurrent._btlistashkhas_en = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btlistashkhas_en = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"listAshkhas_en.png");
mostCurrent._btnewashkhas_en = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnewashkhas_en = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"NewAshkhas_en.png");
mostCurrent._btsendfaktor_en = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btsendfaktor_en = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"send_en.png");
mostCurrent._btnosend_en = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnosend_en = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"nosend_en.png");
mostCurrent._btlistkala_ar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btlistkala_ar = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"listKala_ar.png");
mostCurrent._btlistashkhas_ar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btlistashkhas_ar = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"listAshkhas_ar.png");
mostCurrent._btnewashkhas_ar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnewashkhas_ar = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"NewAshkhas_ar.png");
mostCurrent._btsendfaktor_ar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btsendfaktor_ar = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"send_ar.png");
mostCurrent._btnosend_ar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnosend_ar = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"nosend_ar.png");
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblc_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbln_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._th = new anywheresoftware.b4a.agraham.threading.Threading();
mostCurrent._lat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlactive = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsaveactive = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._lblvaziat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checksendtoken = "";
_vaziat = 0;
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._swsendfactor = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._sp_lang = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
_selectlang = 0;
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._transtitle = "";
mostCurrent._transhome = "";
mostCurrent._transsetting = "";
mostCurrent._transname = "";
mostCurrent._transversion = "";
mostCurrent._transcode = "";
mostCurrent._transactivation = "";
mostCurrent._transactive = "";
mostCurrent._transnoactive = "";
mostCurrent._transsavesettingmsg = "";
mostCurrent._transattentionmsg = "";
mostCurrent._transreceivemsg = "";
mostCurrent._transreceivingmsg = "";
mostCurrent._transinactivemsg = "";
mostCurrent._transsalesrepcodemsg = "";
mostCurrent._transsalesrepcode2msg = "";
mostCurrent._transbasketisemptymsg = "";
mostCurrent._transunpaidinvoicetodisplaymsg = "";
mostCurrent._transreceivenewinformationmsg = "";
mostCurrent._transsoftwareversionmsg = "";
mostCurrent._transupdatingthesoftwaremsg = "";
mostCurrent._translatestversionmsg = "";
mostCurrent._transsendinginvoicesmsg = "";
mostCurrent._transinvoicesendingmsg = "";
mostCurrent._transsendingnewcustomersmsg = "";
mostCurrent._transnonewcustomertosendmsg = "";
mostCurrent._transappliedsuccessfullymsg = "";
mostCurrent._transinvoicessentsuccessfullymsg = "";
mostCurrent._transerrorinsendinginvoicesmsg = "";
mostCurrent._transcustomersweresentmsg = "";
mostCurrent._transerrorinsendingnewcustomermsg = "";
mostCurrent._transupdatethesoftwaremsg = "";
mostCurrent._transerrorinconnectionmsg = "";
mostCurrent._transtheactivationrequestsuccessfullymsg = "";
mostCurrent._transbackkeymsg = "";
mostCurrent._transgetinformationfirstmsg = "";
mostCurrent._transnoinvoicetodisplaymsg = "";
mostCurrent._transpleasefillintheblanksmsg = "";
mostCurrent._lblvaziat0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnlistkala = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnlistashkhas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnnewashkhas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnsendfaktor = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnnosend = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbllang = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsendfactor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblkala = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltasvie = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Handles the reply of _jobinternet by _jobname. switchObjectToInt gives the name's position in
 * the list, SendFaktor2 as 0 through SendTokenId as 4, and a name not in the list runs no case. A
 * failed job hides the progress dialog and shows the connection-error box, and the job is released
 * on every path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _res = "";
if (_job._success) { 
_res = _job._getstring();
switch (BA.switchObjectToInt(_job._jobname,"SendFaktor2","SendAshkhasNew","GetVersion","GetTokenData","SendTokenId")) {
case 0: {
// Ok sets FldSend = 1 on all TblFaktor rows and refreshes the badge; the progress dialog shown by
// _loadsendfaktor is hidden whichever reply came.
if ((_res).equals("Ok")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transinvoicessentsuccessfullymsg),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblFaktor Set FldSend = 1");
mostCurrent._mcode._updatebadge(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transerrorinsendinginvoicesmsg),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 1: {
// When new customers are accepted, TblAshkhasNew is emptied and the invoices follow through
// _loadsendfaktor, which shows its own progress dialog or hides the current one. On any other
// reply the dialog is hidden here.
if ((_res).equals("Ok")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transcustomersweresentmsg),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblAshkhasNew");
mostCurrent._mcode._updatebadge(mostCurrent.activityBA);
_loadsendfaktor();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transerrorinsendingnewcustomermsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 break; }
case 2: {
// No Result shows the update-the-software toast; any other reply is parsed as version JSON.
if ((_res).equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transupdatethesoftwaremsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgetversion(_res);
 };
 break; }
case 3: {
// No Result ends the activation check with the connection-error toast; any other reply is parsed
// as the device's status rows.
if ((_res).equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transerrorinconnectionmsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
_loadgetvaziat(_res);
 };
 break; }
case 4: {
if ((_res).equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transerrorinconnectionmsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
// Is Exist means the server already holds this device, so its stored status is fetched with
// _getvaziat; any other reply saves the device id, code and name locally. Single quotes are
// doubled for SQL, so a name O'Neil is written as O''Neil in the statement and reads back as
// O'Neil.
mostCurrent._checksendtoken = "Str";
if ((_res).equals("Is Exist")) { 
_getvaziat();
 }else {
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"update TblSetting Set FldTokenId='"+mostCurrent._mcode._deviceid+"', FldCodeMoshtari='"+mostCurrent._txtcodemoshtari.getText().replace("'","''")+"', FldNameVisitor='"+mostCurrent._txtnamevisitor.getText().replace("'","''")+"' ");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transtheactivationrequestsuccessfullymsg),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_transerrorinconnectionmsg),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
mostCurrent._jobinternet._release();
return "";
}
/**
 * Shows today's date as the message and the time-zone offset in hours as the title.
 */
public static String  _lbllang_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())),BA.ObjectToCharSequence(DateTime.getTimeZoneOffset()),mostCurrent.activityBA);
return "";
}
public static String  _lblmenu_click() throws Exception{
mostCurrent._mcode._md.OpenDrawer();
return "";
}
public static String  _lbltasvie_click() throws Exception{
// Shows the date text from clstranslate for the current language.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._clstranslate._getdatenow(mostCurrent.activityBA,mostCurrent._mcode._lang)),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
return "";
}
/**
 * Parses the reply as a JSON array of maps and writes fldNameVisitor and fldVaziat of each element
 * into TblSetting, together with the device id and the typed code. With several elements the last
 * one wins. With an empty array the limit is -1, the loop runs zero times and TblSetting is
 * unchanged. The label is then refreshed and the panel closed.
 */
public static String  _loadgetvaziat(String _res) throws Exception{
anywheresoftware.b4a.objects.collections.List _vazlist = null;
anywheresoftware.b4a.objects.collections.Map _vazmap = null;
int _i = 0;
_vazlist = new anywheresoftware.b4a.objects.collections.List();
_vazmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mcode._json.Initialize(_res.trim());
_vazlist = mostCurrent._mcode._json.NextArray();
{
final int step6 = 1;
final int limit6 = (int) (_vazlist.getSize()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_vazmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_vazlist.Get(_i)));
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSetting Set FldTokenId = '"+mostCurrent._mcode._deviceid+"',FldCodeMoshtari = '"+mostCurrent._txtcodemoshtari.getText().replace("'","''")+"',FldNameVisitor = '"+BA.ObjectToString(_vazmap.Get((Object)("fldNameVisitor"))).replace("'","''")+"',FldVaziat = '"+BA.ObjectToString(_vazmap.Get((Object)("fldVaziat"))).replace("'","''")+"'");
 }
};
_vaziat = (int)(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldVaziat from TblSetting")));
if (_vaziat>0) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transnoactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
_btncloseactive_click();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transappliedsuccessfullymsg),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Takes the first element of the JSON array, stores FldVersion and FldLink in mcode, and compares
 * the versions as numbers. A reply of 2.5 against an installed 2.4 starts _updateapp, and an equal
 * or lower value shows the latest-version toast. The reply must hold at least one element, and
 * both versions must be numeric text.
 */
public static String  _loadgetversion(String _res) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
new anywheresoftware.b4a.objects.collections.List();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mcode._json.Initialize(_res.trim());
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._mcode._json.NextArray().Get((int) (0))));
mostCurrent._mcode._newversion = BA.ObjectToString(_map1.Get((Object)("FldVersion")));
mostCurrent._mcode._linkdownload = BA.ObjectToString(_map1.Get((Object)("FldLink")));
if ((double)(Double.parseDouble(mostCurrent._mcode._newversion))>(double)(Double.parseDouble(mostCurrent._mcode._version))) { 
_updateapp();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_translatestversionmsg),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Writes the translated title, version line, name and activation caption, then the visitor code
 * and the activation status. The version line reads as the version word, a colon, the version, an
 * underscore and the date text from clstranslate.
 */
public static String  _loadpage() throws Exception{
int _intlblc_visitor = 0;
String _s = "";
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_transtitle));
mostCurrent._lblver.setText(BA.ObjectToCharSequence(_transversion+": "+mostCurrent._mcode._version+"_"+mostCurrent._clstranslate._getdateversion(mostCurrent.activityBA,mostCurrent._mcode._lang)));
mostCurrent._lbln_visitor.setText(BA.ObjectToCharSequence(_transname+": "+mostCurrent._mcode._n_visitor));
mostCurrent._lblvaziat0.setText(BA.ObjectToCharSequence(_transactivation));
_intlblc_visitor = 0;
// The code is parsed only when it differs from the fixed text it is compared with. A code below
// 1000, such as 850, replaces the code label with a message and shows a toast. A code of 1000 or
// more, such as 1250, is shown as the code word followed by 1250. The fixed text itself leaves the
// number at 0 but fails the second test, so it too is shown after the code word.
if ((mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
_intlblc_visitor = (int)(Double.parseDouble(mostCurrent._mcode._c_visitor));
 };
if (_intlblc_visitor<1000 && (mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
mostCurrent._lblc_visitor.setText(BA.ObjectToCharSequence(_transsalesrepcodemsg));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transsalesrepcode2msg),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblc_visitor.setText(BA.ObjectToCharSequence(_transcode+": "+mostCurrent._mcode._c_visitor));
 };
mostCurrent._lblc_visitor.setTypeface(mostCurrent._clstranslate._getfont(mostCurrent.activityBA,mostCurrent._mcode._lang).getObject());
mostCurrent._lbln_visitor.setTypeface(mostCurrent._clstranslate._getfont(mostCurrent.activityBA,mostCurrent._mcode._lang).getObject());
mostCurrent._lblver.setTypeface(mostCurrent._clstranslate._getfont(mostCurrent.activityBA,mostCurrent._mcode._lang).getObject());
// Both branches store the id in mcode._deviceid, even when it is empty, and set the status label
// from FldVaziat. A value above 0 gives the active text in green, anything else the inactive text
// in red. The branches differ only in what they log.
_s = mostCurrent._mcode._getdeviceid(mostCurrent.activityBA);
if ((_s).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("87929887",BA.NumberToString(mostCurrent._mcode._getapiversion(mostCurrent.activityBA)),0);
mostCurrent._mcode._deviceid = _s;
anywheresoftware.b4a.keywords.Common.LogImpl("87929889",_s,0);
_vaziat = (int)(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldVaziat from TblSetting")));
if (_vaziat>0) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transnoactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("87929900",_s,0);
mostCurrent._mcode._deviceid = _s;
_vaziat = (int)(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldVaziat from TblSetting")));
if (_vaziat>0) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transnoactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
return "";
}
/**
 * Sends every row of TblAshkhasNew as JSON built by mcode._dttojson, behind a non-cancelable
 * progress dialog; an empty table only shows a toast and nothing is sent.
 */
public static String  _loadsendashkhasnew() throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeTafzili,FldSharheTafzili,FldVisitor,FldTell,FldAddress From TblAshkhasNew");
if (_cr.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_transsendingnewcustomersmsg),anywheresoftware.b4a.keywords.Common.False);
_sendashkhasnew(mostCurrent._mcode._dttojson(mostCurrent.activityBA,_cr));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnonewcustomertosendmsg),anywheresoftware.b4a.keywords.Common.True);
 };
_cr.Close();
return "";
}
/**
 * Sends the TblFaktor rows with FldSend = 0 in the listed column order. With none, it shows a
 * toast and hides any progress dialog left over from the customer upload.
 */
public static String  _loadsendfaktor() throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldId,FldRadif,FldShomareFaktor,FldVaziatPardakht,FldC_Tafzili,FldN_Tafzili,FldCodeKala,FldNamekala,FldFeeForoosh,FldTedadDarKarton,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldTozihat,FldTarikh,FldLat,FldLon,FldSend,FldTozih From TblFaktor Where FldSend = 0");
if (_cr.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_transsendinginvoicesmsg),anywheresoftware.b4a.keywords.Common.False);
_sendfaktor(mostCurrent._mcode._dttojson(mostCurrent.activityBA,_cr));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transinvoicesendingmsg),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
_cr.Close();
return "";
}
/**
 * Rebuilds both pages and tabs. An existing pair is removed first, page 1 before page 0, so that
 * index 0 is still valid for the second delete. The loop runs with i = 1 and then 0. At 1,
 * L_Setting is loaded, filled by _createpage and added as page 0. At 0, l_Home is added as page 1,
 * matching _titles and _pic, where index 0 is settings.
 */
public static String  _loadtab() throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _ac = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _i = 0;
_ac = new de.amberhome.objects.appcompat.AppCompatBase();
if (mostCurrent._pcr.getCount()>0) { 
mostCurrent._pcr.DeletePage((int) (1));
mostCurrent._pcr.DeletePage((int) (0));
mostCurrent._tabl.RemoveAllTabs();
 };
mostCurrent._titles = new String[]{_transsetting,_transhome};
{
final int step3 = -1;
final int limit3 = (int) (0);
for (_i = (int) (mostCurrent._titles.length-1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
mostCurrent._p.Initialize(mostCurrent.activityBA,"");
switch (_i) {
case 0: {
mostCurrent._p.LoadLayout("l_Home",mostCurrent.activityBA);
 break; }
case 1: {
mostCurrent._p.LoadLayout("L_Setting",mostCurrent.activityBA);
mostCurrent._key.Initialize("Key");
_createpage();
 break; }
}
;
mostCurrent._pcr.AddPage((android.view.View)(mostCurrent._p.getObject()),"");
 }
};
mostCurrent._vp.setPageContainer(mostCurrent._pcr);
// The tab strip takes the theme's colorPrimary.
mostCurrent._tabl.setColor(_ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._tabl.SetViewPager(mostCurrent._vp.getObject());
{
final int step14 = -1;
final int limit14 = (int) (0);
for (_i = (int) (mostCurrent._titles.length-1); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))  ) {
// Each tab gets a custom view inflated from tab_icon, whose tabText and tabIcon children receive
// _titles[i] and the drawable named in _pic[i].
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cv = mostCurrent._xmlviewex._inflatexmllayout(mostCurrent.activityBA,"tab_icon");
mostCurrent._tabl.SetTabCustomView(_i,(android.view.View)(_cv.getObject()));
mostCurrent._xmlviewex._setxmlviewtext(mostCurrent.activityBA,mostCurrent._xmlviewex._findview(mostCurrent.activityBA,_cv,"tabText"),mostCurrent._titles[_i]);
mostCurrent._xmlviewex._setxmlviewimage(mostCurrent.activityBA,mostCurrent._xmlviewex._findview(mostCurrent.activityBA,_cv,"tabIcon"),(anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable(mostCurrent._pic[_i])))));
 }
};
// Tab 1, the home page, is selected after every rebuild.
mostCurrent._tabl.SelectTab((int) (1));
return "";
}
/**
 * Dispatches a drawer entry by its value from 1 to 9; any other value does nothing. Values 1 and 2
 * reuse the button handlers, so their activation and row checks still apply.
 */
public static String  _md_itemclick(int _position,int _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
int _intlblc_visitor = 0;
switch (_value) {
case 1: {
_btnnosend_click();
 break; }
case 2: {
_btnsendfaktor_click();
 break; }
case 3: {
// The data fetch needs _vaziat exactly 1 and an empty TblAshkhasNew. When there are pending new
// rows, only a message is shown. Otherwise service_gps is stopped, _noeget becomes DaryaftEtlaat
// and service_server starts behind a progress dialog.
if (_vaziat==1) { 
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblAshkhasNew");
if (_cr.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_transreceivemsg),BA.ObjectToCharSequence(_transattentionmsg),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._service_gps.getObject()));
mostCurrent._mcode._gpsisenable = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("87602197","Gps Stop",0);
_noeget = "DaryaftEtlaat";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_transreceivingmsg),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._service_server.getObject()));
 };
_cr.Close();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_transinactivemsg),BA.ObjectToCharSequence(_transattentionmsg),mostCurrent.activityBA);
 };
 break; }
case 4: {
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Upload goes customers first. When TblAshkhasNew has rows they are sent, and _jobdone then sends
// the invoices; otherwise the invoices are sent directly. The visitor-code rule from _loadpage
// applies, so a code below 1000 blocks both.
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeTafzili,FldSharheTafzili,FldVisitor,FldTell,FldAddress From TblAshkhasNew");
_intlblc_visitor = 0;
if ((mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
_intlblc_visitor = (int)(Double.parseDouble(mostCurrent._mcode._c_visitor));
 };
if (_intlblc_visitor<1000 && (mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
mostCurrent._lblc_visitor.setText(BA.ObjectToCharSequence(_transsalesrepcodemsg));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transsalesrepcode2msg),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_cr.getRowCount()>0) { 
_loadsendashkhasnew();
 }else {
_loadsendfaktor();
 };
 };
_cr.Close();
 break; }
case 5: {
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeKala From TblSabad");
// The act_sabad activity opens only when TblSabad has at least one row; an empty table shows a
// toast instead.
if (_cr.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sabad.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transbasketisemptymsg),anywheresoftware.b4a.keywords.Common.True);
 };
_cr.Close();
 break; }
case 6: {
// Opening act_ashkhas_new requires mcode._c_visitor to differ from the fixed text; otherwise a
// toast asks for new information.
if ((mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ashkhas_new.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transreceivenewinformationmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 7: {
// Stock request: _noeget is set before service_server starts, and no progress dialog is shown.
_noeget = "MojoodiAnbar";
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._service_server.getObject()));
 break; }
case 8: {
// The toast shows at once, while the reply arrives later in _jobdone.
_getversion();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transsoftwareversionmsg),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_contuct.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 break; }
}
;
return "";
}
/**
 * Creates the process-wide GPS and timer objects and clears _noeget; activity_create initializes
 * the GPS and timers later.
 */
public static String  _process_globals() throws Exception{
_gps1 = new anywheresoftware.b4a.gps.GPS();
_t_exit = new anywheresoftware.b4a.objects.Timer();
_noeget = "";
_t1 = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Posts the JSON URL-encoded as UTF-8, with the device id as Imei, under job name SendAshkhasNew.
 * JSON characters such as { and " are percent-encoded, for example { becomes %7B, so they survive
 * the form body.
 */
public static String  _sendashkhasnew(String _jsondt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._jobinternet._jobname = "SendAshkhasNew";
anywheresoftware.b4a.keywords.Common.LogImpl("88126466",_jsondt,0);
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/sampleservice.asmx/SaveAshkhasNew","JsonDt="+_su.EncodeUrl(_jsondt,"UTF8")+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Same form as _sendashkhasnew with the visitor code added, under job name SendFaktor2; the reply
 * arrives in _jobdone case 0.
 */
public static String  _sendfaktor(String _jsondt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._jobinternet._jobname = "SendFaktor2";
anywheresoftware.b4a.keywords.Common.LogImpl("87995394",_jsondt,0);
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/sampleservice.asmx/SaveFaktor2","JsonDt="+_su.EncodeUrl(_jsondt,"UTF8")+"&Visitor="+mostCurrent._mcode._c_visitor+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Posts the device id, typed name and code, push token, version, version number and current date
 * text to TokenSave2 under job name SendTokenId; the reply is handled in _jobdone case 4.
 */
public static String  _sendtokenid() throws Exception{
String _token = "";
String _datenow = "";
mostCurrent._jobinternet._jobname = "SendTokenId";
_token = mostCurrent._mcode._tokenpush;
_datenow = mostCurrent._clstranslate._getdatenow(mostCurrent.activityBA,mostCurrent._mcode._lang);
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/sampleservice.asmx/TokenSave2","fldTokenId="+mostCurrent._mcode._deviceid+" &fldNameVisitor="+mostCurrent._txtnamevisitor.getText()+" &fldCodeMoshtari="+mostCurrent._txtcodemoshtari.getText()+" &Token="+_token+" &fldVersion="+mostCurrent._mcode._version+" &fldVersionNumber="+mostCurrent._mcode._numberversion+" &fldDate="+_datenow);
return "";
}
public static String  _sp_lang_closed() throws Exception{
return "";
}
/**
 * Only remembers the position; AcBtnSave writes it to TblSetting and rebuilds the screen.
 */
public static String  _sp_lang_itemclick(int _position,Object _value) throws Exception{
_selectlang = _position;
return "";
}
/**
 * Writes 0 or 1 to TblSetting.FldFee from the switch's current state. The next three handlers do
 * the same for FldKala, FldSendFactor and FldTasvie, and _createpage reads the values back.
 */
public static String  _swfee_checkedchange(boolean _newvalue) throws Exception{
int _n = 0;
_n = 0;
if (mostCurrent._swfee.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_n = (int) (0);
 }else {
_n = (int) (1);
 };
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSetting Set FldFee = '"+BA.NumberToString(_n)+"'");
return "";
}
public static String  _swkala_checkedchange(boolean _newvalue) throws Exception{
int _n = 0;
_n = 0;
if (mostCurrent._swkala.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_n = (int) (0);
 }else {
_n = (int) (1);
 };
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSetting Set FldKala = '"+BA.NumberToString(_n)+"'");
return "";
}
public static String  _swsendfactor_checkedchange(boolean _newvalue) throws Exception{
int _n = 0;
_n = 0;
if (mostCurrent._swsendfactor.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_n = (int) (0);
 }else {
_n = (int) (1);
 };
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSetting Set FldSendFactor = '"+BA.NumberToString(_n)+"'");
return "";
}
public static String  _swtasvie_checkedchange(boolean _newvalue) throws Exception{
int _n = 0;
_n = 0;
if (mostCurrent._swtasvie.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_n = (int) (0);
 }else {
_n = (int) (1);
 };
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSetting Set FldTasvie = '"+BA.NumberToString(_n)+"'");
return "";
}
/**
 * Ends the double-press window: the counter returns to 0 and the timer stops, so it ticks once per
 * first back press.
 */
public static String  _t_exit_tick() throws Exception{
_intexit = (byte) (0);
_t_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the activity named by _switchact and then disables t1, so it acts once per button press.
 * Send and NoSend open directly because their buttons already checked _vaziat and the rows. The
 * other four need _vaziat above 0 and a visitor code that differs from the fixed text, or else
 * show a toast. An unknown value opens nothing.
 */
public static String  _t1_tick() throws Exception{
// _vaziat is reread so that a status changed since the press is used.
_vaziat = (int)(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldVaziat from TblSetting")));
if ((mostCurrent._switchact).equals("Send")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_main_faktor_send.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else if((mostCurrent._switchact).equals("NoSend")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_main_faktor_notsend.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else if((mostCurrent._switchact).equals("NewAshkhas")) { 
if (_vaziat>0) { 
if ((mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ashkhas_new.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transreceivenewinformationmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transreceivenewinformationmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if((mostCurrent._switchact).equals("listkala")) { 
if (_vaziat>0) { 
if ((mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_main_kala2.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transgetinformationfirstmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transgetinformationfirstmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if((mostCurrent._switchact).equals("ListPush")) { 
if (_vaziat>0) { 
if ((mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_notifimessege.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transgetinformationfirstmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transgetinformationfirstmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if((mostCurrent._switchact).equals("ListAshkhas")) { 
if (_vaziat>0) { 
if ((mostCurrent._mcode._c_visitor).equals("کد ویزیتور") == false) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_main_ashkhas.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transgetinformationfirstmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transgetinformationfirstmsg),anywheresoftware.b4a.keywords.Common.True);
 };
 };
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Refreshes the activation label only when mcode._isactive is set, then clears that flag and stops
 * the timer, so each enable gives at most one refresh.
 */
public static String  _t2_tick() throws Exception{
if (mostCurrent._mcode._isactive==anywheresoftware.b4a.keywords.Common.True) { 
_vaziat = (int)(BA.ObjectToNumber(mostCurrent._mcode._singleresult(mostCurrent.activityBA,"select FldVaziat from TblSetting")));
if (_vaziat>0) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(_transnoactive));
mostCurrent._lblvaziat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
mostCurrent._mcode._isactive = anywheresoftware.b4a.keywords.Common.False;
 };
if (_t2.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Looks up every trans text for mcode._lang in the Act_Main section; it must run after mcode._lang
 * changes and before anything that displays these texts.
 */
public static String  _translate() throws Exception{
mostCurrent._transtitle = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Title",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transhome = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Home",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transsetting = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Setting",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transname = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Name",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transversion = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Version",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transcode = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Code",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transactivation = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Activation",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transactive = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"Active",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transnoactive = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"NoActive",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transsavesettingmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"SaveSettingMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transattentionmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"AttentionMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transreceivemsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"ReceiveMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transreceivingmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"ReceivingMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transinactivemsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"InactiveMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transsalesrepcodemsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"SalesRepCodeMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transsalesrepcode2msg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"SalesRepCode2Msg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transbasketisemptymsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"BasketIsEmptyMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transunpaidinvoicetodisplaymsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"UnpaidInvoiceToDisplayMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transreceivenewinformationmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"ReceiveNewInformationMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transsoftwareversionmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"SoftwareVersionMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transupdatingthesoftwaremsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"UpdatingTheSoftwareMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._translatestversionmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"LatestVersionMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transsendinginvoicesmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"SendingInvoicesMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transinvoicesendingmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"InvoiceSendingMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transsendingnewcustomersmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"SendingNewCustomersMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transnonewcustomertosendmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"NoNewCustomerToSendMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transappliedsuccessfullymsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"AppliedSuccessfullyMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transinvoicessentsuccessfullymsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"InvoicesSentSuccessfullyMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transerrorinsendinginvoicesmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"ErrorInSendingInvoicesMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transcustomersweresentmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"CustomersWereSentMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transerrorinsendingnewcustomermsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"ErrorInSendingNewCustomerMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transupdatethesoftwaremsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"UpdateTheSoftwareMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transerrorinconnectionmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"ErrorInConnectionMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transtheactivationrequestsuccessfullymsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"TheActivationRequestSuccessfullyMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transbackkeymsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"BackKeyMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transgetinformationfirstmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"GetInformationFirstMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transnoinvoicetodisplaymsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"NoInvoiceToDisplayMsg",mostCurrent._mcode._lang,"Act_Main");
mostCurrent._transpleasefillintheblanksmsg = mostCurrent._clstranslate._getword(mostCurrent.activityBA,"PleaseFillInTheBlanksMsg",mostCurrent._mcode._lang,"Act_Main");
return "";
}
/**
 * Starts service_server without touching _noeget.
 */
public static String  _tupdatedata() throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._service_server.getObject()));
return "";
}
/**
 * Caps the code field at 12 characters. Typing a 13th character restores the previous text and
 * moves the cursor to its end, and a longer pasted text is rejected whole rather than cut.
 */
public static String  _txtcodemoshtari_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._txtcodemoshtari.getText().length()>12) { 
mostCurrent._txtcodemoshtari.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtcodemoshtari.setSelectionStart(mostCurrent._txtcodemoshtari.getText().length());
 };
return "";
}
/**
 * Hides the progress dialog for any updater status other than _ok_download; on _ok_download the
 * dialog stays.
 */
public static String  _update_updatecomplete() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._apkupdt._getstatus(),mostCurrent._apkupdt._ok_download)) {
case 0: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
}
;
return "";
}
/**
 * Configures the updater with this package name, the link stored by _loadgetversion and
 * credentials, starts the download, and shows a non-cancelable dialog that _update_updatecomplete
 * hides.
 */
public static String  _updateapp() throws Exception{
mostCurrent._apkupdt._setpackagename("Priterex.Zomorod.Marashi");
mostCurrent._apkupdt._setnewverapk(mostCurrent._mcode._linkdownload);
mostCurrent._apkupdt._setcredentials("test","test");
mostCurrent._apkupdt._downloadapk();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_transupdatingthesoftwaremsg),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Installs MyExceptionHandler as the process-wide default, so an uncaught exception on any thread
 * finishes this activity and exits with status 2.
 */
public void setDefaultUncaughtExceptionHandler() {
    Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
}
/**
 * Reads the advertising id off the main thread through runAsync and raises advertisingid_ready
 * with true and the id. If the lookup throws, the event carries the default false and an empty
 * string. act_main.mostCurrent is the context, so a current instance is expected.
 */
public static void GetAdvertisingId() {
    BA.runAsync(processBA, mostCurrent, "advertisingid_ready", new Object[] {false, ""}, new Callable<Object[]>() {
        @Override
        public Object[] call() throws Exception {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(act_main.mostCurrent).getId();
            return new Object[] {true, id};
        }
    });
}
public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Activity activity;

    public MyExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * The exception is not passed on to any earlier handler; the process ends with code 2 right
     * after finish.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        activity.finish();
        System.exit(2);
    }
}
/**
 * Record with TblFaktor-style field names. Initialize sets every string to empty, FldFeeForoosh to
 * 0 and IsInitialized to true, and toString formats the record through BA.TypeToString.
 */
public static class _adapterjson {
    public String FldC_Tafzili;
    public String FldCodeKala;
    public int FldFeeForoosh;
    public String FldLat;
    public String FldLon;
    public String FldN_Tafzili;
    public String FldNamekala;
    public String FldShomareFaktor;
    public String FldTarikh;
    public String FldTedadDarKarton;
    public String FldTedadDarSabadJoz;
    public String FldTedadDarSabadKol;
    public String FldVaziatPardakht;
    public boolean IsInitialized;

    public void Initialize() {
        IsInitialized = true;
        FldShomareFaktor = "";
        FldVaziatPardakht = "";
        FldC_Tafzili = "";
        FldN_Tafzili = "";
        FldCodeKala = "";
        FldNamekala = "";
        FldFeeForoosh = 0;
        FldTedadDarKarton = "";
        FldTedadDarSabadJoz = "";
        FldTedadDarSabadKol = "";
        FldTarikh = "";
        FldLat = "";
        FldLon = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
