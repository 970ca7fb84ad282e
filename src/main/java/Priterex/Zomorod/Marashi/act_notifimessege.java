/*
 * Shows the notification messages stored in table TblNotifi as a card list, lets the user narrow
 * them by opened state, by a Persian date range and by body text, and opens one in a detail panel
 * that marks it as opened. The Android lifecycle methods build a process-wide BA, wait until the
 * root layout has a size, then raise the "globals", "activity_create" and "activity_resume" events
 * by name to the lower-case underscore handlers further down. Those static handlers share state
 * through statics and through fields of mostCurrent. loadListPush fills OriginalListPush and
 * points listPush at it, and the HLVMain callbacks read listPush. Obj records which date box
 * opened the picker, and dateAz and dateTa hold the picked bounds as digit strings. Globals must
 * run before activity_create, because it creates every wrapper that the create handler
 * initializes.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The Activity side of the screen. Only one instance at a time is treated as live: the one held in
 * mostCurrent, with an older paused one finished on the next create.
 */
public class act_notifimessege extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler below reaches the
	 * views through this field, so the handlers rely on it pointing at the live instance.
	 */
	public static act_notifimessege mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the root has a size. It stops
	 * further polling and lets a queued poll return early.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as
	 * FirstTime, then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. WaitForLayout polls its width to learn when measuring has
	 * happened.
	 */
	BALayout layout;
	/**
	 * Static, so it outlives activity recreation. It is built once, in the first onCreate that
	 * finds it null, and is reused by later instances.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, created only in afterFirstLayout. It is null while creation is still
     * waiting for layout, and onResume tests for that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; it stays null when no item was added, and onCreateOptionsMenu
     * then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Being false makes onCreate request FEATURE_NO_TITLE before the content view is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means not looked up yet.
     * It is filled on the first key-down of this instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache as onKeySubExist, but for the activity_keyup handler, used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
    
	public static Class<?> getObject() {
		return act_notifimessege.class;
	}
    /**
     * On the first creation in the process this builds processBA. On later creations it finishes
     * an older instance still held in previousOne. Then it installs an empty BALayout and starts
     * polling for its size, so the create events are raised only after layout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that WaitForLayout and afterFirstLayout accept this instance as the
        // current one.
        mostCurrent = this;
		// processBA is static, so this branch runs only when no earlier instance in the process
		// created it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_notifimessege");
			// Registers this class's handler methods so that raiseEvent calls by event name can
			// find them.
			processBA.loadHtSubs(this.getClass());
	        // Screen density feeds the dip and percent helpers used later; on a 2.0-density screen
	        // the 5dip divider in activity_create becomes 10 pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_notifimessege).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before any content is set, so this must stay ahead of
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the previous instance's activity BA until afterFirstLayout stores this instance's
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that a flag left over from an earlier instance does not make this instance's
		// poll return before it runs setup.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and the first poll is posted here after 5 ms only
        // when the call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a nonzero width, then pins the size and
	 * runs afterFirstLayout once. For example, three polls at width 0 delay setup by about 15 ms.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Setup already ran for the current instance, so any extra queued poll stops here.
			if (afterFirstLayout)
				return;
			// With no current instance (paused in between), polling stops instead of touching a
			// missing layout.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the next try is scheduled.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root at the
			// size it was first laid out with.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any poll still queued exits at its first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process globals and Globals, and raises
	 * activity_create with isFirst. It raises activity_resume only if this instance is still
	 * current afterwards.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout; then the
        // stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_notifimessege");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the static view id counter, so views created for this instance are numbered
        // from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the CREATE event carries the context objects, and SHELL is raised only on
        // the first creation; the wrapper is then rebound to the activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_notifimessege", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main are set up before this screen's Globals.
        initializeProcessGlobals();		
        // Raises "globals", handled by _globals, which creates every view wrapper and list.
        // activity_create uses them on the next lines, so this call must come first.
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_notifimessege) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstTime and cleared right after, so only the first create of the
        // process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have made another instance current; in that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_notifimessege) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt by calling invalidateOptionsMenu through
        // reflection; any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are only collected here; onCreateOptionsMenu turns each into a real menu entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists. It
	 * then lets the hook build the menu, or else adds each collected item with its icon and click
	 * event, and returns false when there are none.
	 */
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
			// A hook that returns true has handled the menu itself, so the collected items are
			// skipped.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so that it matches the lower-case handler
			// names; a click then raises name + "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; other items go
  * to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returns true whatever the hook does, so Android always displays the menu.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks after the default handling.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler for it exists, with the new focus state as its
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item click into the "<eventname>_click" event, passing the item title as
	 * sender.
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
     * A hook that returns true consumes the key first. Otherwise, when activity_keypress exists,
     * Back on API 18 and above is posted to run later and consumed at once, while other keys run
     * the handler immediately. Without a handler, keys get the default Activity behaviour.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once per instance, then reused from the Boolean cache.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back is consumed at once and handled on the next main-loop pass, so the handler's
			// result cannot pass the key on to the default handling.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for a key code, either directly or later when posted. A true or null
	 * result counts as handled, and a false result for Back finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Because _activity_keypress returns True in every branch, the finish path below is
			// not reached for this screen.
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
     /**
      * Mirrors onKeyDown for key-up. The activity_keyup event is raised only when such a handler
      * exists, and a true or null result consumes the key.
      */
     @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * setIntent makes later getIntent calls return the new intent rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored until creation has finished and for an instance that is no longer current. Otherwise
     * it closes any open message box and raises activity_pause with isFinishing as UserClosed. It
     * then marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// An open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_notifimessege) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it refers to, then runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted as a ResumeMessage only when
     * creation has finished; during first creation afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly, so a queued message does not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
           // The event is dropped if the activity paused again, or another instance became
           // current, before the message ran.
           if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_notifimessege) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first; the hook then receives only the request and result
	 * codes, not the Intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The "globals" event is dispatched to _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission with (name, granted), where
     * granted means the result equals 0, PackageManager.PERMISSION_GRANTED. For example, two
     * permissions with results {0, -1} give (first, true) then (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
            
    }
    /**
     * Looks up main.initializeProcessGlobals by reflection using the app's package name. Any
     * failure, such as a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Recycler list of message cards. Its item count and row contents come from listPush through the
 * HLVMain_* callbacks.
 */
public wir.hitex.recycler.Hitex_LayoutView _hlvmain = null;
/**
 * pic1 marks opened rows and pic2 marks unopened ones in OnBindViewHolder.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic2 = null;
/**
 * Persian date picker shared by both date boxes. The result arrives in picker_OnDateSelected.
 */
public wir.hitexroid.persian.datepicker.Hitex_PersianDatePicker _picker = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtaz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtta = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _actxtsearch = null;
/**
 * The list the recycler reads. After loadListPush it is the same object as OriginalListPush, but a
 * search replaces it with a filtered list.
 */
public anywheresoftware.b4a.objects.collections.List _listpush = null;
/**
 * Every row from the last query. The search filter always starts from this list, so earlier
 * filtering does not narrow the next search.
 */
public anywheresoftware.b4a.objects.collections.List _originallistpush = null;
/**
 * When true, the next loadListPush calls notifyDataSetChanged itself. loadListPush resets it to
 * false every time.
 */
public static boolean _send = false;
public wir.hitex.recycler.Hitex_Utils _utils = null;
public anywheresoftware.b4a.objects.IME _key = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldatemsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimemsg = null;
/**
 * Detail panel for one message. pnlTop is hidden while it is visible and shown again when it
 * closes.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessagebox = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbodymsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitlemsg = null;
/**
 * Bounds written by the picker as year, month and day digits, for example 13990509. They are empty
 * until a date is picked for that box.
 */
public static String _dateaz = "";
public static String _dateta = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlbodymsg = null;
/**
 * Shows the opened message body, one line per chunk of up to 150 characters.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _lv1 = null;
public static String _datenow = "";
/**
 * The date EditText that opened the picker. picker_OnDateSelected compares against it to decide
 * which bound to set.
 */
public Object _obj = null;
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

/**
 * Loads the layout and adds HLVMain inside pnlMain at 1%y from the top, 100%x wide and 60%y high;
 * on a 2000-pixel-tall screen that is 20 pixels down and 1200 pixels tall. It then initializes the
 * lists and keyboard helper and loads rows with stt -1, passing today's date as both bounds. Those
 * bounds reach the query only if both date boxes already hold text; otherwise every row is loaded.
 * send is false, so the load does not notify, and HLVMain.Show comes after the styling.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// LV is replaced by lv1's single-line label template, so the text size, colour, font and centring
// set here apply to every body line. The item height is 590 pixels.
anywheresoftware.b4a.objects.LabelWrapper _lv = null;
 //BA.debugLineNum = 68;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 69;BA.debugLine="Activity.LoadLayout(\"L_PushMessege\") 'L_Adapter_P";
mostCurrent._activity.LoadLayout("L_PushMessege",mostCurrent.activityBA);
 //BA.debugLineNum = 70;BA.debugLine="HLVMain.Initializer.ListView.Build";
mostCurrent._hlvmain.Initializer(mostCurrent.activityBA,"HLVMain").ListView().Build();
 //BA.debugLineNum = 71;BA.debugLine="pnlMain.AddView(HLVMain.Object,0,1%y,100%x,60%y)";
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._hlvmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
 //BA.debugLineNum = 72;BA.debugLine="listPush.Initialize";
mostCurrent._listpush.Initialize();
 //BA.debugLineNum = 73;BA.debugLine="OriginalListPush.Initialize";
mostCurrent._originallistpush.Initialize();
 //BA.debugLineNum = 74;BA.debugLine="key.Initialize(\"Key\")";
mostCurrent._key.Initialize("Key");
 //BA.debugLineNum = 75;BA.debugLine="dateNow=mcode.DatePersian";
_datenow = mostCurrent._mcode._datepersian(mostCurrent.activityBA);
 //BA.debugLineNum = 76;BA.debugLine="send=False";
_send = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 77;BA.debugLine="loadListPush(-1,dateNow,dateNow)";
_loadlistpush((int) (-1),_datenow,_datenow);
 //BA.debugLineNum = 78;BA.debugLine="HLVMain.Divider.Add1(Colors.White,5dip)";
mostCurrent._hlvmain.Divider().Add1(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 79;BA.debugLine="HLVMain.Ripple.Color=0xff909090";
mostCurrent._hlvmain.Ripple().Color(0xff909090);
 //BA.debugLineNum = 80;BA.debugLine="HLVMain.CardView.CardElevation(4dip).Radius(5dip)";
mostCurrent._hlvmain.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 81;BA.debugLine="HLVMain.Show";
mostCurrent._hlvmain.Show();
 //BA.debugLineNum = 82;BA.debugLine="Dim LV As Label";
_lv = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 83;BA.debugLine="LV= lv1.SingleLineLayout.Label";
_lv = mostCurrent._lv1.getSingleLineLayout().Label;
 //BA.debugLineNum = 84;BA.debugLine="LV.TextSize=17";
_lv.setTextSize((float) (17));
 //BA.debugLineNum = 85;BA.debugLine="LV.TextColor=Colors.Black";
_lv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 86;BA.debugLine="LV.Typeface=mcode.font.Object";
_lv.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 //BA.debugLineNum = 87;BA.debugLine="LV.Gravity=Gravity.CENTER";
_lv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 88;BA.debugLine="lv1.SingleLineLayout.ItemHeight=590";
mostCurrent._lv1.getSingleLineLayout().setItemHeight((int) (590));
 //BA.debugLineNum = 90;BA.debugLine="End Sub";
return "";
}
/**
 * For Back with the detail panel open, it clears and hides the panel, shows pnlTop, reloads every
 * row and plays the close animation. For Back otherwise, it finishes with the zoom animation. It
 * returns True for every key code, so every key counts as handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 106;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean '";
 //BA.debugLineNum = 107;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLineNum = 108;BA.debugLine="If pnlMessageBox.Visible Then";
if (mostCurrent._pnlmessagebox.getVisible()) { 
 //BA.debugLineNum = 109;BA.debugLine="lv1.Clear";
mostCurrent._lv1.Clear();
 //BA.debugLineNum = 110;BA.debugLine="pnlMessageBox.Visible=False";
mostCurrent._pnlmessagebox.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 111;BA.debugLine="pnlTop.Visible=True";
mostCurrent._pnltop.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 112;BA.debugLine="imgShowAll_Click";
_imgshowall_click();
 //BA.debugLineNum = 113;BA.debugLine="mcode.animationClose(pnlMessageBox)";
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlmessagebox.getObject()));
 }else {
 //BA.debugLineNum = 115;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 116;BA.debugLine="mcode.setanimation(\"zoom_enter2\", \"zoom_exit2\")";
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
 };
 };
 //BA.debugLineNum = 119;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 120;BA.debugLine="End Sub";
return false;
}
/**
 * Empty, so nothing is saved when the screen pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 98;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 100;BA.debugLine="End Sub";
return "";
}
/**
 * Empty, so the list is not reloaded when the screen comes back.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 102;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 104;BA.debugLine="End Sub";
return "";
}
/**
 * On each text change it re-queries all rows in dateAz..dateTa without notifying. It then replaces
 * listPush with the rows of OriginalListPush whose FldBody contains the new text, scrolls to the
 * top and refreshes. An empty search text keeps every loaded row. Any later loadListPush points
 * listPush back at the full list.
 */
public static String  _actxtsearch_textchanged(String _oldtext,String _newtext) throws Exception{
 //BA.debugLineNum = 164;BA.debugLine="Sub actxtSearch_TextChanged (OldText As String, New";
 //BA.debugLineNum = 165;BA.debugLine="send=False";
_send = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 166;BA.debugLine="loadListPush(-1,dateAz,dateTa)";
_loadlistpush((int) (-1),_dateaz,_dateta);
 //BA.debugLineNum = 169;BA.debugLine="listPush =utils.FilterSearchList(\"FldBody\",OriginA";
mostCurrent._listpush = mostCurrent._utils.FilterSearchList("FldBody",(anywheresoftware.b4a.BA.IterableList)(mostCurrent._originallistpush)).Contains(_newtext);
 //BA.debugLineNum = 170;BA.debugLine="HLVMain.ScrollToPosition(0)";
mostCurrent._hlvmain.ScrollToPosition((int) (0));
 //BA.debugLineNum = 171;BA.debugLine="HLVMain.notifyDataSetChanged";
mostCurrent._hlvmain.notifyDataSetChanged();
 //BA.debugLineNum = 173;BA.debugLine="End Sub";
return "";
}
/**
 * Shows a toast when the end bound is before the start bound, or when either bound gives 0 from
 * mcode.sf.Val. Otherwise it reloads rows of every status in that range, scrolls to the top,
 * refreshes and hides the keyboard. The notify is explicit here because send is not set.
 */
public static String  _btnget_click() throws Exception{
 //BA.debugLineNum = 122;BA.debugLine="Sub btnGet_Click";
 //BA.debugLineNum = 123;BA.debugLine="If mcode.sf.Val(dateTa)<mcode.sf.Val(dateAz)";
if (mostCurrent._mcode._sf._val(_dateta)<mostCurrent._mcode._sf._val(_dateaz)) { 
 //BA.debugLineNum = 124;BA.debugLine="ToastMessageShow(\"تاریخ را صحیح وارد نمایید\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تاریخ را صحیح وارد نمایید"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._mcode._sf._val(_dateta)==0 || mostCurrent._mcode._sf._val(_dateaz)==0) { 
 //BA.debugLineNum = 126;BA.debugLine="ToastMessageShow(\"تاریخ را صحیح وارد نمایید\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تاریخ را صحیح وارد نمایید"),anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 128;BA.debugLine="loadListPush(-1,dateAz,dateTa)";
_loadlistpush((int) (-1),_dateaz,_dateta);
 //BA.debugLineNum = 129;BA.debugLine="HLVMain.ScrollToPosition(0)";
mostCurrent._hlvmain.ScrollToPosition((int) (0));
 //BA.debugLineNum = 130;BA.debugLine="HLVMain.notifyDataSetChanged";
mostCurrent._hlvmain.notifyDataSetChanged();
 //BA.debugLineNum = 131;BA.debugLine="key.HideKeyboard";
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 };
 //BA.debugLineNum = 136;BA.debugLine="End Sub";
return "";
}
/**
 * Builds and shows the picker with years 1300 to 1400, a visible today button and the light font
 * from assets. Callers set Obj first, because the selection handler uses Obj to pick the target
 * box.
 */
public static String  _datepicker() throws Exception{
 //BA.debugLineNum = 223;BA.debugLine="Private Sub datePicker";
 //BA.debugLineNum = 224;BA.debugLine="picker.Initialize(\"Picker\").setTypeFace(Typeface.L";
mostCurrent._picker.Initialize(mostCurrent.activityBA,"Picker").setTypeFace((anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransans_light.ttf")))).TodayButton("امروز").TodayButtonVisible(anywheresoftware.b4a.keywords.Common.True).MinYear((int) (1300)).MaxYear((int) (1400)).setActionTextColor((int) (0xff1f2dc9)).Show(mostCurrent.activityBA);
 //BA.debugLineNum = 230;BA.debugLine="End Sub";
return "";
}
/**
 * Creates a fresh wrapper for every field and loads the two status bitmaps from assets. It runs on
 * each creation of the activity, so search text, date bounds, send and both lists start empty
 * every time.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 38;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 41;BA.debugLine="Private HLVMain As LayoutView";
mostCurrent._hlvmain = new wir.hitex.recycler.Hitex_LayoutView();
 //BA.debugLineNum = 42;BA.debugLine="Private pic1, pic2 As Bitmap";
mostCurrent._pic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pic2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 43;BA.debugLine="pic1=LoadBitmap(File.DirAssets,\"PushOpen.png\") 'O";
mostCurrent._pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PushOpen.png");
 //BA.debugLineNum = 44;BA.debugLine="pic2=LoadBitmap(File.DirAssets,\"PushClose.png\") '";
mostCurrent._pic2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PushClose.png");
 //BA.debugLineNum = 45;BA.debugLine="Private picker As PersianDatePicker";
mostCurrent._picker = new wir.hitexroid.persian.datepicker.Hitex_PersianDatePicker();
 //BA.debugLineNum = 46;BA.debugLine="Private pnlMain As Panel";
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 47;BA.debugLine="Private txtAz,txtTa As EditText";
mostCurrent._txtaz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtta = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 48;BA.debugLine="Private actxtSearch As ACEditText";
mostCurrent._actxtsearch = new de.amberhome.objects.appcompat.ACEditTextWrapper();
 //BA.debugLineNum = 49;BA.debugLine="Type AdapterListPush(";
;
 //BA.debugLineNum = 50;BA.debugLine="Dim listPush As List";
mostCurrent._listpush = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 51;BA.debugLine="Dim OriginalListPush As List";
mostCurrent._originallistpush = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 52;BA.debugLine="Dim send As Boolean";
_send = false;
 //BA.debugLineNum = 53;BA.debugLine="Dim utils As Utils";
mostCurrent._utils = new wir.hitex.recycler.Hitex_Utils();
 //BA.debugLineNum = 54;BA.debugLine="Dim key As IME";
mostCurrent._key = new anywheresoftware.b4a.objects.IME();
 //BA.debugLineNum = 55;BA.debugLine="Private lblDateMsg As Label";
mostCurrent._lbldatemsg = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 56;BA.debugLine="Private lblTimeMsg As Label";
mostCurrent._lbltimemsg = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 57;BA.debugLine="Private pnlMessageBox,pnlTop As Panel";
mostCurrent._pnlmessagebox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 58;BA.debugLine="Private lblBodyMsg As Label";
mostCurrent._lblbodymsg = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 59;BA.debugLine="Private lblTitleMsg As Label";
mostCurrent._lbltitlemsg = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 60;BA.debugLine="Dim dateAz,dateTa As String";
mostCurrent._dateaz = "";
// Both bounds start empty on each creation, so btnGet only queries after a date has been picked
// for each box.
mostCurrent._dateta = "";
 //BA.debugLineNum = 61;BA.debugLine="Private pnlBodyMsg As Panel";
mostCurrent._pnlbodymsg = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 62;BA.debugLine="Private lv1 As ListView";
mostCurrent._lv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLineNum = 63;BA.debugLine="Dim dateNow As String";
mostCurrent._datenow = "";
 //BA.debugLineNum = 64;BA.debugLine="Private Obj As Object";
mostCurrent._obj = new Object();
 //BA.debugLineNum = 66;BA.debugLine="End Sub";
return "";
}
/**
 * The recycler asks this for its row count. Because it reads listPush, a reassigned listPush shows
 * only after notifyDataSetChanged.
 */
public static int  _hlvmain_getitemcount() throws Exception{
 //BA.debugLineNum = 655;BA.debugLine="Sub HLVMain_GetItemCount As Int";
 //BA.debugLineNum = 656;BA.debugLine="Return listPush.Size";
if (true) return mostCurrent._listpush.getSize();
 //BA.debugLineNum = 657;BA.debugLine="End Sub";
return 0;
}
/**
 * Takes the tapped row from listPush and sets its FldStatus to '1' in the database, without
 * changing the row in memory. It fills the detail labels, splits the body into lv1 lines and opens
 * the panel. The row's icon and colour change only after the list is reloaded, which both close
 * paths do through imgShowAll_Click.
 */
public static String  _hlvmain_itemclick(anywheresoftware.b4a.objects.PanelWrapper _parent,int _value) throws Exception{
Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush _ap = null;
// Body length in characters. Bodies under 300 go into lv1 as one line; longer ones are cut into
// 150-character pieces.
int _d1 = 0;
int _i = 0;
String _cut = "";
 //BA.debugLineNum = 548;BA.debugLine="Sub HLVMain_ItemClick(Parent As Panel, Value As Int";
 //BA.debugLineNum = 550;BA.debugLine="Dim ap As AdapterListPush";
_ap = new Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush();
 //BA.debugLineNum = 551;BA.debugLine="ap=listPush.Get(Value)";
_ap = (Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush)(mostCurrent._listpush.Get(_value));
 //BA.debugLineNum = 553;BA.debugLine="Log(ap.Id)";
anywheresoftware.b4a.keywords.Common.LogImpl("834078722",BA.NumberToString(_ap.Id),0);
 //BA.debugLineNum = 554;BA.debugLine="mcode.SaveUpdate(\"update TblNotifi Set FldStatus='";
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"update TblNotifi Set FldStatus='1' where Id="+BA.NumberToString(_ap.Id));
 //BA.debugLineNum = 556;BA.debugLine="lblTitleMsg.Text=ap.FldTitle";
mostCurrent._lbltitlemsg.setText(BA.ObjectToCharSequence(_ap.FldTitle));
 //BA.debugLineNum = 557;BA.debugLine="lblDateMsg.Text=mcode.PersianDateDash(ap.FldDate)";
mostCurrent._lbldatemsg.setText(BA.ObjectToCharSequence(mostCurrent._mcode._persiandatedash(mostCurrent.activityBA,_ap.FldDate)));
 //BA.debugLineNum = 558;BA.debugLine="lblTimeMsg.Text=ap.FldTime";
mostCurrent._lbltimemsg.setText(BA.ObjectToCharSequence(_ap.FldTime));
 //BA.debugLineNum = 560;BA.debugLine="Dim d1 As Int=ap.FldBody.Length";
_d1 = _ap.FldBody.length();
 //BA.debugLineNum = 561;BA.debugLine="If d1<300 Then";
if (_d1<300) { 
 //BA.debugLineNum = 562;BA.debugLine="lv1.AddSingleLine(ap.FldBody)";
mostCurrent._lv1.AddSingleLine(BA.ObjectToCharSequence(_ap.FldBody));
 }else {
 //BA.debugLineNum = 564;BA.debugLine="For i = 0 To Ceil(d1/150)-1";
{
final int step9 = 1;
// Number of pieces minus one. For a 420-character body, Ceil(420/150) = 3, so i runs 0 to 2 and
// the pieces are 0–150, 150–300 and 300–420. At exactly 300 characters there are two pieces of
// 150.
final int limit9 = (int) (anywheresoftware.b4a.keywords.Common.Ceil(_d1/(double)150)-1);
// The last piece ends at Min((i+1)*150, d1), so it is shorter when the length is not a multiple of
// 150.
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
 //BA.debugLineNum = 565;BA.debugLine="If i=0 Then";
if (_i==0) { 
 //BA.debugLineNum = 566;BA.debugLine="Dim cut As String=ap.FldBody.SubString2(i,150)";
_cut = _ap.FldBody.substring(_i,(int) (150));
 //BA.debugLineNum = 567;BA.debugLine="lv1.AddSingleLine(cut)";
mostCurrent._lv1.AddSingleLine(BA.ObjectToCharSequence(_cut));
 }else {
 //BA.debugLineNum = 569;BA.debugLine="Dim cut As String=ap.FldBody.SubString2(i*150,Min((i+1)*150,d1))";
_cut = _ap.FldBody.substring((int) (_i*150),(int) (Math.min((_i+1)*150,_d1)));
 //BA.debugLineNum = 570;BA.debugLine="lv1.AddSingleLine(cut)";
mostCurrent._lv1.AddSingleLine(BA.ObjectToCharSequence(_cut));
 };
 }
};
 };
 //BA.debugLineNum = 573;BA.debugLine="pnlMessageBox.Visible=True";
mostCurrent._pnlmessagebox.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 574;BA.debugLine="pnlTop.Visible=False";
mostCurrent._pnltop.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 575;BA.debugLine="key.HideKeyboard";
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 //BA.debugLineNum = 576;BA.debugLine="mcode.animationOpen(pnlMessageBox)";
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlmessagebox.getObject()));
 //BA.debugLineNum = 652;BA.debugLine="End Sub";
return "";
}
/**
 * Fills a recycled card for the row at Position. The child views are fetched by index 0 to 4 in
 * the order OnCreateViewHolder added them: image, title, body, date, time. Changing the add order
 * there breaks this binding. The card is then placed at the top, 32%y high, 98%x wide and 1%x from
 * the left.
 */
public static String  _hlvmain_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush _ap = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgstatus = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbody = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
 //BA.debugLineNum = 662;BA.debugLine="Private Sub HLVMain_OnBindViewHolder(V As Panel,  P";
 //BA.debugLineNum = 663;BA.debugLine="Dim ap As AdapterListPush";
_ap = new Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush();
 //BA.debugLineNum = 664;BA.debugLine="ap=listPush.Get(Position)";
_ap = (Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush)(mostCurrent._listpush.Get(_position));
 //BA.debugLineNum = 665;BA.debugLine="Dim imgStatus As ImageView";
_imgstatus = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 666;BA.debugLine="imgStatus=V.GetView(0)";
_imgstatus.setObject((android.widget.ImageView)(_v.GetView((int) (0)).getObject()));
 //BA.debugLineNum = 667;BA.debugLine="Select ap.FldStatus";
switch (BA.switchObjectToInt(_ap.FldStatus,"0","1")) {
// Status "0" has not been opened yet, since ItemClick sets '1'. It gets the pic2 icon and a pale
// cream background.
case 0: {
 //BA.debugLineNum = 669;BA.debugLine="imgStatus.Bitmap=pic2";
_imgstatus.setBitmap((android.graphics.Bitmap)(mostCurrent._pic2.getObject()));
 //BA.debugLineNum = 670;BA.debugLine="V.Color=RGB(251, 249, 226)";
_v.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (249),(int) (226)));
 break; }
// Status "1" has been opened. It gets the pic1 icon and a translucent grey with alpha 226.
case 1: {
 //BA.debugLineNum = 672;BA.debugLine="imgStatus.Bitmap=pic1";
_imgstatus.setBitmap((android.graphics.Bitmap)(mostCurrent._pic1.getObject()));
 //BA.debugLineNum = 673;BA.debugLine="V.Color=Colors.ARGB(226,226,226,226)";
_v.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (226),(int) (226),(int) (226),(int) (226)));
 break; }
}
// A status other than "0" or "1" sets neither icon nor colour, so the card keeps what it showed
// for its previous row.
;
 //BA.debugLineNum = 676;BA.debugLine="Dim lbltitle As Label";
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 677;BA.debugLine="lbltitle=V.GetView(1)";
_lbltitle.setObject((android.widget.TextView)(_v.GetView((int) (1)).getObject()));
 //BA.debugLineNum = 678;BA.debugLine="lbltitle.Text=\"عنوان: \"&ap.FldTitle";
_lbltitle.setText(BA.ObjectToCharSequence("عنوان: "+_ap.FldTitle));
 //BA.debugLineNum = 679;BA.debugLine="Dim lblBody As Label";
_lblbody = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 680;BA.debugLine="lblBody=V.GetView(2)";
_lblbody.setObject((android.widget.TextView)(_v.GetView((int) (2)).getObject()));
 //BA.debugLineNum = 681;BA.debugLine="lblBody.Text=\"متن پیام: \"&ap.FldBody";
_lblbody.setText(BA.ObjectToCharSequence("متن پیام: "+_ap.FldBody));
 //BA.debugLineNum = 682;BA.debugLine="Dim lbldate As Label";
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 683;BA.debugLine="lbldate=V.GetView(3)";
_lbldate.setObject((android.widget.TextView)(_v.GetView((int) (3)).getObject()));
 //BA.debugLineNum = 684;BA.debugLine="lbldate.Text=\"تاریخ: \"&mcode.PersianDateDash(ap.Fl";
_lbldate.setText(BA.ObjectToCharSequence("تاریخ: "+mostCurrent._mcode._persiandatedash(mostCurrent.activityBA,_ap.FldDate)));
 //BA.debugLineNum = 685;BA.debugLine="Dim lbltime As Label";
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 686;BA.debugLine="lbltime=V.GetView(4)";
_lbltime.setObject((android.widget.TextView)(_v.GetView((int) (4)).getObject()));
 //BA.debugLineNum = 687;BA.debugLine="lbltime.Text=\"ساعت: \"&ap.FldTime";
_lbltime.setText(BA.ObjectToCharSequence("ساعت: "+_ap.FldTime));
 //BA.debugLineNum = 695;BA.debugLine="V.Top=0";
_v.setTop((int) (0));
 //BA.debugLineNum = 696;BA.debugLine="V.Height=32%y";
_v.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA));
 //BA.debugLineNum = 697;BA.debugLine="V.Width=98%x";
_v.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
 //BA.debugLineNum = 698;BA.debugLine="V.Left=1%x";
_v.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
 //BA.debugLineNum = 699;BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per new card. It adds five views in a fixed order, since the bind callback finds them
 * by index: the status image at the right (75%x, 21%x wide, 15%y high), the title at 3%y, the
 * multi-line body at 10%y, and the date and time side by side at 27%y. Text views use the shared
 * font from mcode and right gravity, except the left-aligned time.
 */
public static String  _hlvmain_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgstatus = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbody = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
 //BA.debugLineNum = 588;BA.debugLine="Private Sub HLVMain_OnCreateViewHolder(V As Panel,";
 //BA.debugLineNum = 589;BA.debugLine="Dim imgStatus As ImageView";
_imgstatus = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 590;BA.debugLine="imgStatus.Initialize(\"ImageRow\")";
_imgstatus.Initialize(mostCurrent.activityBA,"ImageRow");
 //BA.debugLineNum = 591;BA.debugLine="imgStatus.Gravity=Gravity.FILL";
_imgstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 592;BA.debugLine="V.AddView(imgStatus,75%x,0,21%x,15%y)";
_v.AddView((android.view.View)(_imgstatus.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
 //BA.debugLineNum = 593;BA.debugLine="Dim lbltitle As Label";
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 594;BA.debugLine="lbltitle.Initialize(\"LblTitle\")";
_lbltitle.Initialize(mostCurrent.activityBA,"LblTitle");
 //BA.debugLineNum = 595;BA.debugLine="lbltitle.TextColor=Colors.RGB(11, 32, 14)";
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
 //BA.debugLineNum = 596;BA.debugLine="lbltitle.TextSize=17";
_lbltitle.setTextSize((float) (17));
 //BA.debugLineNum = 597;BA.debugLine="lbltitle.Gravity=Gravity.RIGHT";
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 //BA.debugLineNum = 598;BA.debugLine="lbltitle.SingleLine=True";
_lbltitle.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 599;BA.debugLine="lbltitle.Typeface=mcode.font.Object";
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 //BA.debugLineNum = 600;BA.debugLine="V.AddView(lbltitle,20%x,3%y,47%x,5%y)";
_v.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 //BA.debugLineNum = 601;BA.debugLine="Dim lblBody As Label";
_lblbody = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 602;BA.debugLine="lblBody.Initialize(\"LblBody\")";
_lblbody.Initialize(mostCurrent.activityBA,"LblBody");
 //BA.debugLineNum = 603;BA.debugLine="lblBody.TextColor=Colors.RGB(11, 32, 14)";
_lblbody.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
 //BA.debugLineNum = 604;BA.debugLine="lblBody.TextSize=20";
_lblbody.setTextSize((float) (20));
 //BA.debugLineNum = 605;BA.debugLine="lblBody.Gravity=Gravity.RIGHT";
_lblbody.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 //BA.debugLineNum = 606;BA.debugLine="lblBody.SingleLine=False";
_lblbody.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 607;BA.debugLine="lblBody.Typeface=mcode.font.Object";
_lblbody.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 //BA.debugLineNum = 608;BA.debugLine="V.AddView(lblBody,10%x,10%y,56%x,10%y)";
_v.AddView((android.view.View)(_lblbody.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 609;BA.debugLine="Dim lbldate As Label";
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 610;BA.debugLine="lbldate.Initialize(\"lblDate\")";
_lbldate.Initialize(mostCurrent.activityBA,"lblDate");
 //BA.debugLineNum = 611;BA.debugLine="lbldate.TextColor=Colors.RGB(11, 32, 14)";
_lbldate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
 //BA.debugLineNum = 612;BA.debugLine="lbldate.TextSize=17";
_lbldate.setTextSize((float) (17));
 //BA.debugLineNum = 613;BA.debugLine="lbldate.Gravity=Gravity.RIGHT";
_lbldate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 //BA.debugLineNum = 614;BA.debugLine="lbldate.SingleLine=True";
_lbldate.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 615;BA.debugLine="lbldate.Typeface=mcode.font.Object";
_lbldate.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 //BA.debugLineNum = 616;BA.debugLine="V.AddView(lbldate,45%x,27%y,47%x,5%y)";
_v.AddView((android.view.View)(_lbldate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 //BA.debugLineNum = 617;BA.debugLine="Dim lbltime As Label";
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 618;BA.debugLine="lbltime.Initialize(\"lblTime\")";
_lbltime.Initialize(mostCurrent.activityBA,"lblTime");
 //BA.debugLineNum = 619;BA.debugLine="lbltime.TextColor=Colors.RGB(11, 32, 14)";
_lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
 //BA.debugLineNum = 620;BA.debugLine="lbltime.TextSize=17";
_lbltime.setTextSize((float) (17));
 //BA.debugLineNum = 621;BA.debugLine="lbltime.Gravity=Gravity.LEFT";
_lbltime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 //BA.debugLineNum = 622;BA.debugLine="lbltime.SingleLine=False";
_lbltime.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 623;BA.debugLine="lbltime.Typeface=mcode.font.Object";
_lbltime.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 //BA.debugLineNum = 624;BA.debugLine="V.AddView(lbltime,3%x,27%y,56%x,10%y)";
_v.AddView((android.view.View)(_lbltime.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 625;BA.debugLine="End Sub";
return "";
}
/**
 * Reloads every status within the current bounds and sets send, so loadListPush refreshes the list
 * itself. Both ways of closing the detail panel call this to redraw changed status icons.
 */
public static String  _imgshowall_click() throws Exception{
 //BA.debugLineNum = 208;BA.debugLine="Sub imgShowAll_Click";
 //BA.debugLineNum = 209;BA.debugLine="send=True";
_send = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 210;BA.debugLine="loadListPush(-1,dateAz,dateTa)";
_loadlistpush((int) (-1),_dateaz,_dateta);
 //BA.debugLineNum = 211;BA.debugLine="End Sub";
return "";
}
/**
 * stt 0 selects rows with FldStatus '0', the ones not opened yet.
 */
public static String  _imgshowclose_click() throws Exception{
 //BA.debugLineNum = 203;BA.debugLine="Sub imgShowClose_Click";
 //BA.debugLineNum = 204;BA.debugLine="send=True";
_send = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 205;BA.debugLine="loadListPush(0,dateAz,dateTa)";
_loadlistpush((int) (0),_dateaz,_dateta);
 //BA.debugLineNum = 206;BA.debugLine="End Sub";
return "";
}
/**
 * stt 1 selects rows with FldStatus '1', the ones already opened.
 */
public static String  _imgshowopen_click() throws Exception{
 //BA.debugLineNum = 199;BA.debugLine="Sub imgShowOpen_Click";
 //BA.debugLineNum = 200;BA.debugLine="send=True";
_send = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 201;BA.debugLine="loadListPush(1,dateAz,dateTa)";
_loadlistpush((int) (1),_dateaz,_dateta);
 //BA.debugLineNum = 202;BA.debugLine="End Sub";
return "";
}
/**
 * Closes the detail panel the same way Back does in _activity_keypress: clear lines, hide the
 * panel, show pnlTop, reload all rows, then animate.
 */
public static String  _lblback_click() throws Exception{
 //BA.debugLineNum = 221;BA.debugLine="Sub lblBack_Click";
 //BA.debugLineNum = 222;BA.debugLine="lv1.Clear";
mostCurrent._lv1.Clear();
 //BA.debugLineNum = 223;BA.debugLine="pnlMessageBox.Visible=False";
mostCurrent._pnlmessagebox.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 224;BA.debugLine="pnlTop.Visible=True";
mostCurrent._pnltop.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 225;BA.debugLine="imgShowAll_Click";
_imgshowall_click();
 //BA.debugLineNum = 226;BA.debugLine="mcode.animationClose(pnlMessageBox)";
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlmessagebox.getObject()));
 //BA.debugLineNum = 228;BA.debugLine="End Sub";
return "";
}
/**
 * The sub is started with a null parent. Its body reaches the parent only through static fields,
 * which Java resolves from the type, not from the instance.
 */
public static void  _lblbacksearch_click() throws Exception{
ResumableSub_LblBackSearch_Click rsub = new ResumableSub_LblBackSearch_Click(null);
rsub.resume(processBA, null);
}
/**
 * Two-step sleep: state 0 starts a 400 ms Sleep and returns; when resumed, state 1 clears and
 * hides the search box, hides the keyboard and finishes the activity with the zoom animation.
 */
public static class ResumableSub_LblBackSearch_Click extends BA.ResumableSub {
public ResumableSub_LblBackSearch_Click(Priterex.Zomorod.Marashi.act_notifimessege parent) {
this.parent = parent;
}
Priterex.Zomorod.Marashi.act_notifimessege parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // State -1 means finished; any later resume returns at once.
            case -1:
return;
            case 0:
this.state = -1;
 //BA.debugLineNum = 176;BA.debugLine="Sleep(400)";
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (400));
// Set before returning, so the resume after the sleep continues at case 1 instead of sleeping
// again.
this.state = 1;
return;
case 1:
this.state = -1;
 //BA.debugLineNum = 177;BA.debugLine="actxtSearch.Text=\"\"";
parent.mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 178;BA.debugLine="actxtSearch.Visible=False";
parent.mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 179;BA.debugLine="key.HideKeyboard";
parent.mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 //BA.debugLineNum = 181;BA.debugLine="Activity.Finish";
parent.mostCurrent._activity.Finish();
 //BA.debugLineNum = 182;BA.debugLine="mcode.setanimation(\"zoom_enter2\", \"zoom_exit2\")";
parent.mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
// Leaves the switch with state -1, so the next loop pass returns.
if (true) break;

            }
        }
    }
}
/**
 * Empty handler; the search box is opened by search_Click instead.
 */
public static String  _lblsearchicon_click() throws Exception{
 //BA.debugLineNum = 233;BA.debugLine="Sub lblSearchIcon_Click";
 //BA.debugLineNum = 234;BA.debugLine="End Sub";
return "";
}
/**
 * Picks one of six queries, newest Id first. stt 0 or 1 filters on FldStatus and any other value
 * does not, and the aa..zz range applies only when txtAz and txtTa both hold text. It copies every
 * row into OriginalListPush, points listPush at that list, notifies only if send is true, and then
 * clears send.
 */
public static String  _loadlistpush(int _stt,String _aa,String _zz) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush _pt = null;
int _d = 0;
 //BA.debugLineNum = 684;BA.debugLine="Sub loadListPush(stt As Int,aa As String,zz As Stri";
 //BA.debugLineNum = 685;BA.debugLine="OriginalListPush.Clear";
mostCurrent._originallistpush.Clear();
 //BA.debugLineNum = 686;BA.debugLine="listPush.Clear";
mostCurrent._listpush.Clear();
 //BA.debugLineNum = 687;BA.debugLine="Dim c As CursorWrapper";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 688;BA.debugLine="If txtAz.Text<>\"\" And txtTa.Text<>\"\"  Then";
if ((mostCurrent._txtaz.getText()).equals("") == false && (mostCurrent._txtta.getText()).equals("") == false) { 
 //BA.debugLineNum = 689;BA.debugLine="Select stt";
switch (_stt) {
// Unopened rows whose FldDate lies in the range.
case 0: {
 //BA.debugLineNum = 691;BA.debugLine="c=mcode.Result(\"Select Id,FldTitle,FldBody,FldD";
_c = mostCurrent._mcode._result(mostCurrent.activityBA,"Select Id,FldTitle,FldBody,FldDate,FldTime,FldStatus From TblNotifi where FldStatus='0' and FldDate between "+_aa+" and "+_zz+" ORDER BY Id desc");
 break; }
// Opened rows whose FldDate lies in the range.
case 1: {
 //BA.debugLineNum = 693;BA.debugLine="c=mcode.Result(\"Select Id,FldTitle,FldBody,FldD";
_c = mostCurrent._mcode._result(mostCurrent.activityBA,"Select Id,FldTitle,FldBody,FldDate,FldTime,FldStatus From TblNotifi where FldStatus='1' and FldDate between "+_aa+" and "+_zz+" ORDER BY Id desc");
 break; }
// Any other stt, such as the -1 used by most callers, applies only the date range. For example, aa
// "13990501" and zz "13990531" give "FldDate between 13990501 and 13990531", with both ends
// included.
default: {
 //BA.debugLineNum = 695;BA.debugLine="c=mcode.Result(\"Select Id,FldTitle,FldBody,FldD";
_c = mostCurrent._mcode._result(mostCurrent.activityBA,"Select Id,FldTitle,FldBody,FldDate,FldTime,FldStatus From TblNotifi where  FldDate between "+_aa+" and "+_zz+" ORDER BY Id desc");
 break; }
}
;
 }else {
 //BA.debugLineNum = 698;BA.debugLine="Select stt";
switch (_stt) {
// With either date box empty, the same three status choices run without any date condition.
case 0: {
 //BA.debugLineNum = 700;BA.debugLine="Dim c As CursorWrapper";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 701;BA.debugLine="c=mcode.Result(\"Select Id,FldTitle,FldBody,FldD";
_c = mostCurrent._mcode._result(mostCurrent.activityBA,"Select Id,FldTitle,FldBody,FldDate,FldTime,FldStatus From TblNotifi where FldStatus='0' ORDER BY Id desc");
 break; }
case 1: {
 //BA.debugLineNum = 703;BA.debugLine="c=mcode.Result(\"Select Id,FldTitle,FldBody,FldD";
_c = mostCurrent._mcode._result(mostCurrent.activityBA,"Select Id,FldTitle,FldBody,FldDate,FldTime,FldStatus From TblNotifi where FldStatus='1' ORDER BY Id desc");
 break; }
default: {
 //BA.debugLineNum = 705;BA.debugLine="c=mcode.Result(\"Select Id,FldTitle,FldBody,FldD";
_c = mostCurrent._mcode._result(mostCurrent.activityBA,"Select Id,FldTitle,FldBody,FldDate,FldTime,FldStatus From TblNotifi ORDER BY Id desc");
 break; }
}
;
 };
 //BA.debugLineNum = 708;BA.debugLine="For d=0 To c.RowCount-1";
{
final int step46 = 1;
// With no rows, the limit is -1 and the loop body never runs, which leaves both lists empty.
final int limit46 = (int) (_c.getRowCount()-1);
_d = (int) (0) ;
for (;_d <= limit46 ;_d = _d + step46 ) {
 //BA.debugLineNum = 709;BA.debugLine="c.Position=d";
_c.setPosition(_d);
 //BA.debugLineNum = 710;BA.debugLine="Dim pt As AdapterListPush";
_pt = new Priterex.Zomorod.Marashi.act_notifimessege._adapterlistpush();
 //BA.debugLineNum = 712;BA.debugLine="pt.Id=c.GetInt(\"Id\")";
_pt.Id = _c.GetInt("Id");
 //BA.debugLineNum = 713;BA.debugLine="pt.FldTitle=c.GetString(\"FldTitle\")";
_pt.FldTitle = _c.GetString("FldTitle");
 //BA.debugLineNum = 714;BA.debugLine="pt.FldBody=c.GetString(\"FldBody\")";
_pt.FldBody = _c.GetString("FldBody");
 //BA.debugLineNum = 715;BA.debugLine="pt.FldDate=c.GetString(\"FldDate\")";
_pt.FldDate = _c.GetString("FldDate");
 //BA.debugLineNum = 716;BA.debugLine="pt.FldTime=c.GetString(\"FldTime\")";
_pt.FldTime = _c.GetString("FldTime");
 //BA.debugLineNum = 717;BA.debugLine="pt.FldStatus=c.GetString(\"FldStatus\")";
_pt.FldStatus = _c.GetString("FldStatus");
 //BA.debugLineNum = 718;BA.debugLine="OriginalListPush.Add(pt)";
mostCurrent._originallistpush.Add((Object)(_pt));
 }
};
// Closed only after every row has been copied into its own _adapterlistpush.
_c.Close();
 //BA.debugLineNum = 720;BA.debugLine="listPush=OriginalListPush";
mostCurrent._listpush = mostCurrent._originallistpush;
 //BA.debugLineNum = 721;BA.debugLine="If send=True Then";
if (_send==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 723;BA.debugLine="HLVMain.notifyDataSetChanged";
mostCurrent._hlvmain.notifyDataSetChanged();
 };
 //BA.debugLineNum = 725;BA.debugLine="send=False";
_send = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 728;BA.debugLine="End Sub";
return "";
}
/**
 * Writes the picked date into the EditText held in Obj as "year/month/day". It also writes the
 * digits alone into dateAz or dateTa. For example, year 1399 with month part "05" and day part
 * "09" gives "1399/05/09" in the box and 13990509 in the bound. Month and day are prefixed with
 * "0" unless mcode.sf.Len gives 2 for them. Obj is cast to EditText before the check, and its
 * text is set even if it matches neither txtAz nor txtTa.
 */
public static String  _picker_ondateselected(wir.hitexroid.persian.datepicker.Hitex_PersianCalendar _persiancalendar) throws Exception{
String _month = "";
String _day = "";
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
 //BA.debugLineNum = 232;BA.debugLine="Sub picker_OnDateSelected(PersianCalendar As Persi";
 //BA.debugLineNum = 233;BA.debugLine="Dim month As String";
_month = "";
 //BA.debugLineNum = 235;BA.debugLine="If mcode.sf.Len(PersianCalendar.PersianMonth)=2 T";
if (mostCurrent._mcode._sf._len(BA.NumberToString(_persiancalendar.getPersianMonth()))==2) { 
 //BA.debugLineNum = 236;BA.debugLine="month = PersianCalendar.PersianMonth";
_month = BA.NumberToString(_persiancalendar.getPersianMonth());
 }else {
 //BA.debugLineNum = 238;BA.debugLine="month = \"0\" & PersianCalendar.PersianMonth";
_month = "0"+BA.NumberToString(_persiancalendar.getPersianMonth());
 };
 //BA.debugLineNum = 240;BA.debugLine="Dim day As String";
_day = "";
 //BA.debugLineNum = 241;BA.debugLine="If mcode.sf.Len(PersianCalendar.PersianDay)=2 The";
if (mostCurrent._mcode._sf._len(BA.NumberToString(_persiancalendar.getPersianDay()))==2) { 
 //BA.debugLineNum = 242;BA.debugLine="day = PersianCalendar.PersianDay";
_day = BA.NumberToString(_persiancalendar.getPersianDay());
 }else {
 //BA.debugLineNum = 244;BA.debugLine="day = \"0\" & PersianCalendar.PersianDay";
_day = "0"+BA.NumberToString(_persiancalendar.getPersianDay());
 };
 //BA.debugLineNum = 248;BA.debugLine="Dim et As EditText";
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 249;BA.debugLine="et=Obj";
_et.setObject((android.widget.EditText)(mostCurrent._obj));
 //BA.debugLineNum = 250;BA.debugLine="If Obj=txtAz Then";
if ((mostCurrent._obj).equals((Object)(mostCurrent._txtaz.getObject()))) { 
 //BA.debugLineNum = 251;BA.debugLine="dateAz=PersianCalendar.PersianYear&month&day";
_dateaz = BA.NumberToString(_persiancalendar.getPersianYear())+_month+_day;
 //BA.debugLineNum = 252;BA.debugLine="Log(dateAz)";
anywheresoftware.b4a.keywords.Common.LogImpl("833685522",_dateaz,0);
 }else if((mostCurrent._obj).equals((Object)(mostCurrent._txtta.getObject()))) { 
 //BA.debugLineNum = 254;BA.debugLine="dateTa=PersianCalendar.PersianYear&month&day";
_dateta = BA.NumberToString(_persiancalendar.getPersianYear())+_month+_day;
 //BA.debugLineNum = 255;BA.debugLine="Log(dateTa)";
anywheresoftware.b4a.keywords.Common.LogImpl("833685525",_dateta,0);
 };
 //BA.debugLineNum = 257;BA.debugLine="et.Text=PersianCalendar.PersianYear&\"/\"&month&\"/\"";
_et.setText(BA.ObjectToCharSequence(BA.NumberToString(_persiancalendar.getPersianYear())+"/"+_month+"/"+_day));
 //BA.debugLineNum = 274;BA.debugLine="End Sub";
return "";
}
/**
 * Empty, so this screen keeps no state of its own across activity recreation beyond the statics
 * above.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 28;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return "";
}
/**
 * Starts the search view animation and shows the search box with the keyboard. Typing then drives
 * actxtSearch_TextChanged.
 */
public static String  _search_click() throws Exception{
 //BA.debugLineNum = 240;BA.debugLine="Sub search_Click";
 //BA.debugLineNum = 241;BA.debugLine="mcode.iconView.SearchView.Start";
mostCurrent._mcode._iconview.getSearchView().Start();
 //BA.debugLineNum = 242;BA.debugLine="actxtSearch.Visible=True";
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 243;BA.debugLine="key.ShowKeyboard(actxtSearch)";
mostCurrent._key.ShowKeyboard((android.view.View)(mostCurrent._actxtsearch.getObject()));
 //BA.debugLineNum = 244;BA.debugLine="End Sub";
return "";
}
/**
 * Obj is set before the picker opens, so the selected date goes to txtAz and dateAz.
 */
public static String  _txtaz_click() throws Exception{
 //BA.debugLineNum = 217;BA.debugLine="Sub txtAz_Click";
 //BA.debugLineNum = 218;BA.debugLine="Obj=txtAz";
mostCurrent._obj = (Object)(mostCurrent._txtaz.getObject());
 //BA.debugLineNum = 219;BA.debugLine="datePicker";
_datepicker();
 //BA.debugLineNum = 220;BA.debugLine="End Sub";
return "";
}
/**
 * Obj is set before the picker opens, so the selected date goes to txtTa and dateTa.
 */
public static String  _txtta_click() throws Exception{
 //BA.debugLineNum = 212;BA.debugLine="Sub txtTa_Click";
 //BA.debugLineNum = 213;BA.debugLine="Obj=txtTa";
mostCurrent._obj = (Object)(mostCurrent._txtta.getObject());
 //BA.debugLineNum = 214;BA.debugLine="datePicker";
_datepicker();
 //BA.debugLineNum = 215;BA.debugLine="End Sub";
return "";
}
/**
 * One TblNotifi row held in the lists. loadListPush sets its fields directly without calling
 * Initialize, so IsInitialized stays false on loaded rows.
 */
public static class _adapterlistpush{
public boolean IsInitialized;
/**
 * Primary key used in the update that marks the row opened.
 */
public int Id;
public String FldTitle;
public String FldBody;
/**
 * Date as stored. It is passed through mcode.PersianDateDash for display and compared in the
 * BETWEEN bounds.
 */
public String FldDate;
public String FldTime;
/**
 * Kept as a string and compared with "0" and "1" when binding a card.
 */
public String FldStatus;
/**
 * Sets the empty defaults and marks the row initialized.
 */
public void Initialize() {
IsInitialized = true;
Id = 0;
FldTitle = "";
FldBody = "";
FldDate = "";
FldTime = "";
FldStatus = "";
}
@Override
		public String toString() {
			// BA.TypeToString formats the row for logging.
			return BA.TypeToString(this, false);
		}}
}
