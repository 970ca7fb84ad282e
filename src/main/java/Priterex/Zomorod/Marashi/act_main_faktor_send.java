/*
 * Shows the invoices stored in the local TblFaktor table, either the sent ones (FldSend = 1) or
 * the unsent ones (FldSend = 0), depending on whether mcode._noefaktorclick equals "Send". The
 * Android lifecycle methods create the BA runtime objects and wait for the first layout. They then
 * raise named events ("globals", "activity_create", "activity_resume", key and HLV callbacks),
 * which reach the underscore-prefixed static methods loaded by loadHtSubs. Those methods all work
 * on the static mostCurrent instance. _listfaktor feeds the recycler callbacks, and
 * _originalitemlist keeps the unfiltered rows for the search box. From a row the user can view,
 * send or delete an invoice. Sending posts JSON through an httpjob whose reply returns in
 * _jobdone.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_Utils;

/**
 * One screen instance is live at a time: the static fields (processBA, mostCurrent, previousOne,
 * the translated strings) outlive each instance, while activityBA and the wrappers belong to the
 * instance that finished its first layout.
 */
public class act_main_faktor_send extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static event method dereferences
	 * it, so those methods only run meaningfully while an instance is current.
	 */
	public static act_main_faktor_send mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs once per onCreate; onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; afterFirstLayout passes
	 * it as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate and reused by later instances, so
	 * event methods and hooks stay loaded across recreations.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to this layout; it stays null until afterFirstLayout,
	 * which onResume relies on to tell creation from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so a new onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached on the first key press so subExists is not looked up on every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Translated UI texts, blanked by _globals and filled by _translate; rows and dialogs read
     * them when they are shown.
     */
    public static String _transcustomername = "";
public static String _transinvoice = "";
public static String _transdate = "";
public static String _transdisplayinvoice = "";
public static String _transresendinvoice = "";
public static String _transdeleteinvoice = "";
public static String _transselect = "";
public static String _transattention = "";
public static String _transyes = "";
public static String _transno = "";
public static String _transerror = "";
public static String _transdeletetheintendedinvoicemsg = "";
public static String _transsendinginvoicesmsg = "";
public static String _transinvoicenotavailableforsendingmsg = "";
public static String _transthesalesrepcodeisincorrect = "";
public static String _transinvoicessentsuccessfullymsg = "";
public static String _transerrorinsendinginvoicesmsg = "";
public static String _transerrorinconnection = "";

/**
 * One list row, standing for one invoice; _loadlistfaktor fills five of the fields straight from a
 * grouped query, while the note for the basket path is read again from the database in
 * _hlv_itemclick.
 */
public static class _adapterlistfaktor {
public boolean IsInitialized;
public String FldShomareFaktor;
public String FldTarikh;
public String FldC_Tafzili;
public String FldN_Tafzili;
public String FldVaziatPardakht;
public String FldTozih;
/**
 * Puts every text field at "" and marks the record as initialized.
 */
public void Initialize() {
IsInitialized = true;
FldShomareFaktor = "";
FldTarikh = "";
FldC_Tafzili = "";
FldN_Tafzili = "";
FldVaziatPardakht = "";
FldTozih = "";
}
@Override
		public String toString() {
			// Textual form built by the runtime from the public fields, used when a row is logged.
			return BA.TypeToString(this, false);
		}}

public Common __c = null;
public Hitex_LayoutView _hlv = null;
public Hitex_Utils _utils = null;
public httpjob _jobinternet = null;
public AnimationWrapper _anim = null;
public IME _key = null;
/**
 * Loaded from the assets in _globals and shared by every row's leading image.
 */
public CanvasWrapper.BitmapWrapper _pic = null;
/**
 * The list the recycler shows; a search replaces it with a filtered list while _originalitemlist
 * keeps every row.
 */
public List _listfaktor = null;
/**
 * After a load it points to the same list object as _listfaktor, so when no search is active a
 * removal from one shows in the other.
 */
public List _originalitemlist = null;
public ACEditTextWrapper _actxtsearch = null;
public LabelWrapper _lblbacksearch = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnltop = null;
public dateutils _dateutils = null;
public main _main = null;
public act_main _act_main = null;
public mcode _mcode = null;
public clstranslate _clstranslate = null;
public act_main_ashkhas _act_main_ashkhas = null;
public service_server _service_server = null;
public act_sabad _act_sabad = null;
public act_ashkhas_new _act_ashkhas_new = null;
public service_gps _service_gps = null;
public act_main_faktor_notsend _act_main_faktor_notsend = null;
public act_contuct _act_contuct = null;
public act_faktortasfienashode _act_faktortasfienashode = null;
public act_gardesh_visitor _act_gardesh_visitor = null;
public act_main_kala _act_main_kala = null;
public act_main_kala2 _act_main_kala2 = null;
public act_notifimessege _act_notifimessege = null;
public act_print _act_print = null;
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
public act_main_kala_1 _act_main_kala_1 = null;
public act_riz_faktor _act_riz_faktor = null;
public newinst2 _newinst2 = null;

/**
 * Runs the main module's process globals through reflection; any failure, such as a missing class
 * or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                 throw new RuntimeException(e);
             }
    }
    /**
     * Returned to CallSubDelayed and httpjob as the target module, so replies such as JobDone
     * reach this activity's methods.
     */
    public static Class<?> getObject() {
		return act_main_faktor_send.class;
	}
	@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        // Becomes current before anything else so the static event methods and WaitForLayout find
        // this instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance of the process builds processBA and records the screen density
		// that BALayout scales with.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_faktor_send");
            processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null) {
				if (p != this) {
                    BA.LogInfo("Killing previous instance (act_main_faktor_send).");
					p.finish();
				}
			}
		}
        // Events are held back as paused until afterFirstLayout has built the instance's runtime
        // object.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak link to the old instance's runtime object so nothing reaches it while the
        // new layout is pending.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper; when the call returns true the layout poll is posted
        // here after 5 ms instead.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, pins its layout params to the
	 * measured size, and then runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// onPause may have cleared mostCurrent before the layout arrived; in that case the
			// poll stops.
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
	 * Builds the instance's runtime objects, raises the globals and activity_create events, and
	 * then resumes; an instance that is no longer current does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_faktor_send");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance's layout creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the create is reported to the runtime shell, which then rebinds the
			// activity wrapper.
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_main_faktor_send", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // which reads the objects _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_main_faktor_send) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs; only the instance that is still
		// current is resumed here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_main_faktor_send) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection on API 11 and later so menu items added during
				// activity_create are shown.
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
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the event "<name>_click", with the item title as sender.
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
    @Override
	 public boolean onKeyDown(int _keyCode, KeyEvent _event) {
		 // A hook that handles the key stops all further processing.
		 if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, _event}))
			 return true;
		 if (onKeySubExist == null)
			 onKeySubExist = processBA.subExists("activity_keypress");
		 if (onKeySubExist) {
             if (_keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                 // On API 18+ the back key is handled in a posted message instead of directly.
                 HandleKeyDelayed hk = new HandleKeyDelayed();
                 hk.kc = _keyCode;
                 BA.handler.post(hk);
                 return true;
             }
             else {
                 // On older APIs, and for keys other than back, the event runs at once; when it is
                 // not consumed the key falls through to the default handling.
                 if (new HandleKeyDelayed().runDirectly(_keyCode))
                     return true;
             }
		 }
		return super.onKeyDown(_keyCode, _event);
	}
	private class HandleKeyDelayed implements Runnable {
	    int kc;
	    public void run() {
	        runDirectly(kc);
	    }
	    /**
	     * A null or true result from activity_keypress consumes the key. False on the back key
	     * finishes the activity, and false on any other key returns false to the caller. This
	     * activity's _activity_keypress always returns true, so it finishes itself when it needs
	     * to.
	     */
	    public boolean runDirectly(int keyCode) {
	    	Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int _keyCode, KeyEvent _event) {
		if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, _event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keyCode, _event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // Skips pausing an instance whose creation never reached afterFirstLayout, and skips a
        // stale instance.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs, so the pause handler never
		// runs under a dialog.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_main_faktor_send) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared before the hooks run, so the static event methods see no current instance while
        // paused.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised here, so it runs after the current
        // lifecycle call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive, and
     * drops the resume when another instance has become current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			act_main_faktor_send mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (act_main_faktor_send) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		 // The runtime first delivers the result to whatever waits for it, and the hook then sees
		 // the request and result codes.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		 
	}
	 private static void initializeGlobals() {
		 // Raises the globals event, which runs _globals to build this instance's objects.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permission event per entry; a grant result of 0 (PERMISSION_GRANTED) becomes
        // true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Loads the layout and binds the HTTP job to this module so replies reach _jobdone. The recycler
 * goes below the top 10% of the screen and fills the remaining 90%. The invoices load before
 * _translate runs. The search icon sits in the top panel as a square 8% of the screen width, and
 * its click raises Search_Click.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Main_Faktor",mostCurrent.activityBA);
mostCurrent._jobinternet._initialize(processBA,"jobInternet",act_main_faktor_send.getObject());
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._listfaktor.Initialize();
mostCurrent._key.Initialize("Key");
// _listfaktor must be initialized first because _loadlistfaktor only appends to it.
_loadlistfaktor();
// Both names now refer to the same list, which _actxtsearch_textchanged filters from.
mostCurrent._originalitemlist = mostCurrent._listfaktor;
_translate();
mostCurrent._mcode._iconview.getSearchView().Create(processBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (5),anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Width and height are both percentages of the screen width, so the icon stays square on any
// screen shape.
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._mcode._iconview.OnClickListener((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),processBA,"Search_Click");
return "";
}
/**
 * Returns true for every key, so the runtime never applies its own back handling. With the search
 * bar hidden, back finishes the screen with a zoom animation; any other key is swallowed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._actxtsearch.getVisible()) { 
// First back press clears the search text, the next one closes the search bar
if ((mostCurrent._actxtsearch.getText()).equals("") == false) { 
mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * No pause work is needed; the method only exists as the event target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Filters the full list by customer name (FldN_Tafzili) containing the new text, and makes the
 * result the shown list. It then scrolls to the top and redraws, so the old scroll position cannot
 * point past the end of a shorter list.
 */
public static String  _actxtsearch_textchanged(String _old,String _new) throws Exception{
mostCurrent._listfaktor = mostCurrent._utils.FilterSearchList("FldN_Tafzili",mostCurrent._originalitemlist).Contains(_new);
mostCurrent._hlv.ScrollToPosition((int) (0));
mostCurrent._hlv.notifyDataSetChanged();
return "";
}
/**
 * Rebuilds this instance's objects and blanks the translated texts. The lists are created but not
 * initialized, and activity_create initializes _listfaktor.
 */
public static String  _globals() throws Exception{
mostCurrent._hlv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._utils = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._jobinternet = new httpjob();
mostCurrent._anim = new AnimationWrapper();
mostCurrent._key = new IME();
mostCurrent._pic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Replaces the empty bitmap created on the line above with the asset image, which every row
// shares.
mostCurrent._pic = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Green.png");
mostCurrent._listfaktor = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._originalitemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._actxtsearch = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblbacksearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._transcustomername = "";
mostCurrent._transinvoice = "";
mostCurrent._transdate = "";
mostCurrent._transdisplayinvoice = "";
mostCurrent._transresendinvoice = "";
mostCurrent._transdeleteinvoice = "";
mostCurrent._transselect = "";
mostCurrent._transattention = "";
mostCurrent._transyes = "";
mostCurrent._transno = "";
mostCurrent._transerror = "";
mostCurrent._transdeletetheintendedinvoicemsg = "";
mostCurrent._transsendinginvoicesmsg = "";
mostCurrent._transinvoicenotavailableforsendingmsg = "";
mostCurrent._transthesalesrepcodeisincorrect = "";
mostCurrent._transinvoicessentsuccessfullymsg = "";
mostCurrent._transerrorinsendinginvoicesmsg = "";
mostCurrent._transerrorinconnection = "";
return "";
}
public static int  _hlv_getitemcount() throws Exception{
// Counts the shown list, so under a search only the matches are counted.
return mostCurrent._listfaktor.getSize();
}
public static String  _hlv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
act_main_faktor_send._adapterlistfaktor _item = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _vresult = 0;
// The position indexes the shown list, which is the filtered one while a search is active.
_item = (act_main_faktor_send._adapterlistfaktor)(mostCurrent._listfaktor.Get(_position));
if ((mostCurrent._mcode._backpage).equals("Act_Sabad")) { 
// The basket chose this unsent invoice to edit: hand it back as LoadShakhsVaziatPardakht reads it,
// with a closing field after the note, since Regex.Split drops empty fields at the end
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = mostCurrent._mcode._sql1.ExecQuery2("Select FldVaziatPardakht,FldTozih From TblFaktor Where FldShomareFaktor = ?",new String[]{_item.FldShomareFaktor});
// The invoice number comes from a row of the same table, and the first matching row supplies the
// payment status and note.
_cr.setPosition((int) (0));
// Cleared so the next opening of this screen offers the normal menu again.
mostCurrent._mcode._backpage = "";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._act_sabad.getObject()),"LoadShakhsVaziatPardakht",(Object)(_item.FldC_Tafzili+","+_item.FldN_Tafzili+","+_item.FldShomareFaktor+","+_item.FldTarikh+","+_cr.GetString("FldTozih")+",;"),(Object)(_cr.GetString("FldVaziatPardakht")));
// The cursor is closed after both columns are read, and the screen then closes to return to the
// basket.
_cr.Close();
mostCurrent._activity.Finish();
return "";
 };
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._transdisplayinvoice,mostCurrent._transresendinvoice,mostCurrent._transdeleteinvoice}));
// InputList returns the index of the chosen entry, starting with none selected (-1); any other
// result, such as cancelling, matches no case below.
_vresult = (int)(BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.InputList(_list1,BA.ObjectToCharSequence(mostCurrent._transselect),(int) (-1),mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_vresult,(int) (0),(int) (1),(int) (2))) {
case 0: {
// Show the invoice details
mostCurrent._mcode._shomarefaktor = _item.FldShomareFaktor;
mostCurrent._mcode._c_tafzili = _item.FldC_Tafzili;
mostCurrent._mcode._n_tafzili = _item.FldN_Tafzili;
mostCurrent._mcode._datefaktor = _item.FldTarikh;
mostCurrent._mcode._vaziatpardakhtfaktor = _item.FldVaziatPardakht;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_riz_faktor.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 break; }
case 1: {
// Send the invoice (again, from the sent list)
_loadsendfaktor(_item.FldShomareFaktor);
 break; }
case 2: {
// Delete the invoice after confirmation
_vresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._transdeletetheintendedinvoicemsg),BA.ObjectToCharSequence(mostCurrent._transattention),mostCurrent._transyes,"",mostCurrent._transno,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_vresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The FldSend condition matches the list being shown, so an invoice with the same number in the
// other list is not deleted; _sqltext escapes the number.
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblFaktor Where FldSend = "+((mostCurrent._mcode._noefaktorclick).equals("Send") ? "1" : "0")+" and FldShomareFaktor = '"+_sqltext(_item.FldShomareFaktor)+"'");
mostCurrent._listfaktor.RemoveAt(_position);
// Under a search the shown list is a filtered copy: the invoice leaves the whole list too
int _index = mostCurrent._originalitemlist.IndexOf((Object)(_item));
// Without a search both names point to the same list, so RemoveAt above already removed the item
// and IndexOf returns -1.
if (_index>-1) { 
mostCurrent._originalitemlist.RemoveAt(_index);
 };
mostCurrent._hlv.notifyDataSetChanged();
 };
 break; }
}
;
return "";
}
/**
 * Fills a recycled row by child index, in the order _hlv_oncreateviewholder added the views: 0
 * image, 1 customer name, 2 divider, 3 invoice number, 4 date. The panel tag carries the customer
 * code (FldC_Tafzili).
 */
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
act_main_faktor_send._adapterlistfaktor _item = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgkh = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnamekharidar = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgkh1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshomarefaktor = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltarikh = null;
_item = (act_main_faktor_send._adapterlistfaktor)(mostCurrent._listfaktor.Get(_position));
_panel.setTag((Object)(_item.FldC_Tafzili));
_imgkh = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgkh.setObject((android.widget.ImageView)(_panel.GetView((int) (0)).getObject()));
_lblnamekharidar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnamekharidar.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_lblnamekharidar.setText(BA.ObjectToCharSequence(mostCurrent._transcustomername+":  "+_item.FldN_Tafzili));
_imgkh1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgkh1.setObject((android.widget.ImageView)(_panel.GetView((int) (2)).getObject()));
_lblshomarefaktor = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshomarefaktor.setObject((android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_lblshomarefaktor.setText(BA.ObjectToCharSequence(mostCurrent._transinvoice+": "+_item.FldShomareFaktor));
_lbltarikh = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltarikh.setObject((android.widget.TextView)(_panel.GetView((int) (4)).getObject()));
// Date is stored as yyyyMMdd and shown as yyyy/MM/dd
_lbltarikh.setText(BA.ObjectToCharSequence(mostCurrent._transdate+": "+mostCurrent._mcode._sf._mid(_item.FldTarikh,(int) (1),(int) (4))+"/"+mostCurrent._mcode._sf._mid(_item.FldTarikh,(int) (5),(int) (2))+"/"+mostCurrent._mcode._sf._mid(_item.FldTarikh,(int) (7),(int) (2))));
// Each row is 12% of the screen height, which holds the name line above the divider and the number
// and date line below it.
_panel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
return "";
}
/**
 * Builds the five child views of a row once, in the fixed order the bind step indexes. The image
 * is a 20%-wide square on the left, and the name spans the line above a 1 dip divider at 6%
 * height. The date, at 25% across, and the invoice number, at 60%, share the line below the
 * divider.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnamekharidar = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdivider = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshomarefaktor = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltarikh = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"ImageRow");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._pic.getObject()));
_panel.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_lblnamekharidar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnamekharidar.Initialize(mostCurrent.activityBA,"LblNameKharidar");
_lblnamekharidar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
_lblnamekharidar.setTextSize((float) (15));
_lblnamekharidar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblnamekharidar.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lblnamekharidar.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
_panel.AddView((android.view.View)(_lblnamekharidar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_imgdivider = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdivider.Initialize(mostCurrent.activityBA,"ImgDivider");
_imgdivider.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdivider.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._divider.getObject()));
_panel.AddView((android.view.View)(_imgdivider.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblshomarefaktor = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshomarefaktor.Initialize(mostCurrent.activityBA,"LblShomareFaktor");
_lblshomarefaktor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (47),(int) (65)));
_lblshomarefaktor.setTextSize((float) (15));
_lblshomarefaktor.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblshomarefaktor.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
_panel.AddView((android.view.View)(_lblshomarefaktor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_lbltarikh = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltarikh.Initialize(mostCurrent.activityBA,"LblTarikh");
_lbltarikh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (47),(int) (65)));
_lbltarikh.setTextSize((float) (15));
_lbltarikh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltarikh.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
_panel.AddView((android.view.View)(_lbltarikh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
public static String  _hlv_onscrollstatechanged(int _newstate) throws Exception{
// Any scroll hides the soft keyboard left open by the search field.
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Only jobs named SendFaktor are handled. A successful request counts as sent only when the
 * response body is exactly "Ok". A failed request shows the connection error instead. Both paths
 * hide the progress dialog, and the job is released at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _res = "";
if (_job._success) { 
_res = _job._getstring();
switch (BA.switchObjectToInt(_job._jobname,"SendFaktor")) {
case 0: {
if ((_res).equals("Ok")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._transinvoicessentsuccessfullymsg),anywheresoftware.b4a.keywords.Common.True);
// From the unsent list the invoice is now sent: marked as act_main marks what it sends, and the list reloaded
if ((mostCurrent._mcode._noefaktorclick).equals("Send") == false) { 
// The job tag holds the invoice number _loadsendfaktor stored before posting.
mostCurrent._mcode._sql1.ExecNonQuery2("Update TblFaktor Set FldSend = 1 Where FldShomareFaktor = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_job._tag}));
mostCurrent._mcode._updatebadge(mostCurrent.activityBA);
// Initialize empties the shown list so the reload does not add onto the old rows; the full list
// then points to the fresh rows.
mostCurrent._listfaktor.Initialize();
_loadlistfaktor();
mostCurrent._originalitemlist = mostCurrent._listfaktor;
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._transerrorinsendinginvoicesmsg),anywheresoftware.b4a.keywords.Common.True);
 };
// Hidden whatever the server replied, since _loadsendfaktor opened a dialog that cannot be
// cancelled.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._transerrorinconnection),BA.ObjectToCharSequence(mostCurrent._transerror),mostCurrent.activityBA);
 };
mostCurrent._jobinternet._release();
return "";
}
/**
 * Starts the resumable close with a null parent; the body only reaches the static mostCurrent
 * through parent, and Java resolves a static field without dereferencing the reference.
 */
public static void  _lblbacksearch_click() throws Exception{
ResumableSub_LblBackSearch_Click rsub = new ResumableSub_LblBackSearch_Click(null);
rsub.resume(processBA, null);
}
/**
 * A small state machine: state 0 starts the rotation and sleeps. Sleep calls resume again after
 * 400 ms in state 1, which closes the search bar. State -1 ends it.
 */
public static class ResumableSub_LblBackSearch_Click extends BA.ResumableSub {
public ResumableSub_LblBackSearch_Click(act_main_faktor_send parent) {
this.parent = parent;
}
act_main_faktor_send parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
// Rotate the back label, then close the search bar once the animation is over
parent.mostCurrent._anim.InitializeRotateCenter(parent.mostCurrent.activityBA,"",0,(float) (180),(android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
parent.mostCurrent._anim.setDuration((long) (400));
parent.mostCurrent._anim.Start((android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
// Returning after Sleep gives control back to the UI thread; the animation runs meanwhile and the
// sub continues in state 1.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (400));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Clearing the text fires the text-changed event, which restores the full list before the field is
// hidden.
parent.mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._key.HideKeyboard(parent.mostCurrent.activityBA);
break;

            }
        }
        
    }
}
/**
 * Appends one row per invoice to _listfaktor without clearing it, so callers initialize the list
 * first. TblFaktor holds one row per invoice line, and the GROUP BY folds the lines that share the
 * five invoice fields into one. Newer invoice numbers come first.
 */
public static String  _loadlistfaktor() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
act_main_faktor_send._adapterlistfaktor _item = null;
int step9;
int limit9;
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldShomareFaktor,FldTarikh,FldC_Tafzili,FldN_Tafzili,FldVaziatPardakht From TblFaktor Where FldSend = "+((mostCurrent._mcode._noefaktorclick).equals("Send") ? "1" : "0")+" Group by FldShomareFaktor,FldTarikh,FldC_Tafzili,FldN_Tafzili,FldVaziatPardakht Order by FldShomareFaktor DESC");
step9 = 1;
limit9 = (int) (_cursor.getRowCount()-1);
// Steps from 0 to rowCount - 1; an empty cursor gives a limit of -1, so the loop does not run and
// the list stays empty.
for (int _lngrow = (int) (0) ; (step9 > 0 && _lngrow <= limit9) || (step9 < 0 && _lngrow >= limit9); _lngrow = ((int)(0 + _lngrow + step9))) {
_item = new act_main_faktor_send._adapterlistfaktor();
_cursor.setPosition(_lngrow);
_item.FldShomareFaktor = _cursor.GetString("FldShomareFaktor");
_item.FldTarikh = _cursor.GetString("FldTarikh");
_item.FldC_Tafzili = _cursor.GetString("FldC_Tafzili");
_item.FldN_Tafzili = _cursor.GetString("FldN_Tafzili");
_item.FldVaziatPardakht = _cursor.GetString("FldVaziatPardakht");
mostCurrent._listfaktor.Add((Object)(_item));
 }
;
_cursor.Close();
mostCurrent._hlv.Ripple().Color((int) (-7303024));
mostCurrent._hlv.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Show is called after the rows are added, and again on each reload.
mostCurrent._hlv.Show();
return "";
}
/**
 * Reads every line of one invoice and posts it as JSON through _sendfaktor; the progress dialog
 * stays until _jobdone hides it. Double.parseDouble throws when the sales rep code is not a
 * number. For example, a code of "999" only shows the incorrect-code toast, while "1000" passes.
 */
public static String  _loadsendfaktor(String _shomare) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
// Only sales reps with a code of at least 1000 may send invoices
if ((double)(Double.parseDouble(mostCurrent._mcode._c_visitor))>=1000) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldId,FldRadif,FldShomareFaktor,FldVaziatPardakht,FldC_Tafzili,FldN_Tafzili,FldCodeKala,FldNameKala,FldFeeForoosh,FldTedadDarKarton,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldTarikh,FldLat,FldLon,FldSend,FldTozihat,FldTozih From TblFaktor Where FldShomareFaktor = '"+_sqltext(_shomare)+"'");
// An invoice with no lines, for example one deleted since the list loaded, only shows a toast.
if (_cursor.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._transsendinginvoicesmsg),anywheresoftware.b4a.keywords.Common.False);
// Stored on the shared job so _jobdone knows which invoice to mark as sent.
mostCurrent._jobinternet._tag = (Object)(_shomare);
_sendfaktor(mostCurrent._mcode._dttojson(mostCurrent.activityBA,_cursor));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._transinvoicenotavailableforsendingmsg),anywheresoftware.b4a.keywords.Common.True);
 };
// Closed on both branches, after the JSON has been built from it.
_cursor.Close();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._transthesalesrepcodeisincorrect),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _pnljoziat_click() throws Exception{
// No work is attached to this click.
return "";
}
/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example, ab'c
 * becomes ab''c. A null value becomes the text "null".
 */
private static String _sqltext(String _value) {
return String.valueOf(_value).replace("'", "''");
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Opens the search bar: the field and back label appear and the title hides, and the keyboard
 * opens on the field. The back key and the back label undo these steps.
 */
public static String  _search_click() throws Exception{
mostCurrent._mcode._iconview.getSearchView().Start();
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._key.ShowKeyboard((android.view.View)(mostCurrent._actxtsearch.getObject()));
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Names the job so _jobdone recognises the reply, then logs the JSON. The form body carries the
 * JSON URL-encoded as UTF-8, together with the visitor code and the device id, and goes by plain
 * HTTP to the SaveFaktor2 service on the host in mcode._url.
 */
public static String  _sendfaktor(String _jsondt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._jobinternet._jobname = "SendFaktor";
anywheresoftware.b4a.keywords.Common.LogImpl("819267586",_jsondt,0);
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/marashiservice.asmx/SaveFaktor2","JsonDt="+_su.EncodeUrl(_jsondt,"UTF8")+"&Visitor="+mostCurrent._mcode._c_visitor+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Only the title and the send option depend on the list mode: the sent list shows "ResendInvoice",
 * and the unsent list takes "SendInvoice" from its own table. Every other text comes from this
 * screen's table in either mode.
 */
public static String  _translate() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence((mostCurrent._mcode._noefaktorclick).equals("Send") ? mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"LblTitle",mostCurrent._mcode._lang) : mostCurrent._clstranslate._getactmainfaktornotsendtrans(mostCurrent.activityBA,"LblTitle",mostCurrent._mcode._lang)));
mostCurrent._transcustomername = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"CustomerName",mostCurrent._mcode._lang);
mostCurrent._transinvoice = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"Invoice",mostCurrent._mcode._lang);
mostCurrent._transdate = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"Date",mostCurrent._mcode._lang);
mostCurrent._transdisplayinvoice = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"DisplayInvoice",mostCurrent._mcode._lang);
mostCurrent._transresendinvoice = (mostCurrent._mcode._noefaktorclick).equals("Send") ? mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"ResendInvoice",mostCurrent._mcode._lang) : mostCurrent._clstranslate._getactmainfaktornotsendtrans(mostCurrent.activityBA,"SendInvoice",mostCurrent._mcode._lang);
mostCurrent._transdeleteinvoice = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"DeleteInvoice",mostCurrent._mcode._lang);
mostCurrent._transselect = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"Select",mostCurrent._mcode._lang);
mostCurrent._transattention = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"Attention",mostCurrent._mcode._lang);
mostCurrent._transyes = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"Yes",mostCurrent._mcode._lang);
mostCurrent._transno = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"No",mostCurrent._mcode._lang);
mostCurrent._transerror = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"Error",mostCurrent._mcode._lang);
mostCurrent._transdeletetheintendedinvoicemsg = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"DeleteTheIntendedInvoiceMsg",mostCurrent._mcode._lang);
mostCurrent._transsendinginvoicesmsg = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"SendingInvoicesMsg",mostCurrent._mcode._lang);
mostCurrent._transinvoicenotavailableforsendingmsg = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"InvoiceNotAvailableForSendingMsg",mostCurrent._mcode._lang);
mostCurrent._transthesalesrepcodeisincorrect = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"TheSalesRepCodeIsIncorrect",mostCurrent._mcode._lang);
mostCurrent._transinvoicessentsuccessfullymsg = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"InvoicesSentSuccessfullyMsg",mostCurrent._mcode._lang);
mostCurrent._transerrorinsendinginvoicesmsg = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"ErrorInSendingInvoicesMsg",mostCurrent._mcode._lang);
mostCurrent._transerrorinconnection = mostCurrent._clstranslate._getactmainfaktorsendtrans(mostCurrent.activityBA,"ErrorInConnection",mostCurrent._mcode._lang);
return "";
}
}
