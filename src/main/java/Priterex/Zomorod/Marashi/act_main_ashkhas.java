/*
 * Shows a searchable list of people from TblAshkhas next to a list of their groups from
 * TblGoroohAshkhas, and offers four actions per person: register the device's GPS position with
 * the remote sales service, show the stored position on a map, open the account statement, or show
 * details in a panel. Group codes grow three characters per level. Tapping a group loads its child
 * groups and the people under it, and Back climbs one level at a time, finishing the activity at
 * the top. State sits in static fields reached through mostCurrent. The Android lifecycle methods
 * forward into BA event subs, and those subs can only run after the first layout pass has created
 * activityBA.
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
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.ref.WeakReference;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_Utils;

public class act_main_ashkhas extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance. Every static event sub below reaches its views through it. It is set in
	 * onCreate and onResume and cleared in onPause, so code running while the activity is paused
	 * finds it null.
	 */
	public static act_main_ashkhas mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, which stops the polling. Each
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first create, so any
	 * later create in the same process sees false.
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
     * An instance that paused without finishing. The next onCreate finishes it, so at most one
     * instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide GPS object created in _process_globals. It is started by the
     * location-registration action and stopped on its first fix.
     */
    public static GPS _gps1 = null;
/**
 * Code of the person whose location is being registered. It is stored before the GPS starts
 * because the fix arrives later, and _sendlocation reads it then.
 */
public static String _c_tafzili = "";
/**
 * Load mode for _loadlistashkhas. "Search" makes it ignore the group code and load every person;
 * any other value filters by group prefix.
 */
public static String _noeloadlistashakhas = "";
/**
 * Numeric value of the last tapped group code. Leading zeros are lost in the conversion.
 */
public static long _codegroupashkhas = 0L;
/**
 * This field and the message strings after it stay empty until _translate fills them in the
 * current language.
 */
public static String _choose = "";
public static String _bill = "";
public static String _details = "";
public static String _locationdisplay = "";
public static String _locationregistration = "";
public static String _getthelocationmsg = "";
public static String _waitforafewmomentsmsg = "";
public static String _billdoesnotexistmsg = "";
public static String _registeringlocationmsg = "";
public static String _locationisregisteredmsg = "";
public static String _nolocationregisteredmsg = "";
public static String _errorinconnectionmsg = "";
public Common __c = null;
public Hitex_LayoutView _hlvashkhas = null;
public Hitex_LayoutView _hlvgroohashkhas = null;
public Hitex_Utils _utils = null;
public AnimationWrapper _anim = null;
public httpjob _jobinternet = null;
public IME _key = null;
public CanvasWrapper.BitmapWrapper _pic = null;
/**
 * _listashkhas is the list the people view displays. _originallistashkhas holds every row last
 * loaded. They are normally the same object, but a search points the shown list at a filtered
 * copy.
 */
public List _listashkhas = null;
public List _originallistashkhas = null;
/**
 * Group lists follow the same rule: the loaders fill the original and then point the shown list at
 * it.
 */
public List _listgoroohashkhas = null;
public List _originallistgoroohashkhas = null;
public ACEditTextWrapper _actxtsearch = null;
public LabelWrapper _lblbacksearch = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _lblnamemoshtari = null;
public LabelWrapper _lblmandehesab = null;
public LabelWrapper _lbltell = null;
public LabelWrapper _lbladdress = null;
public PanelWrapper _pnljoziat = null;
public PanelWrapper _pnltop = null;
public BitmapDrawable _bmp1 = null;
public LabelWrapper _lblcodemoshtari = null;
public LabelWrapper _lblcodemoshtaris = null;
public LabelWrapper _lblnamemoshtaris = null;
public LabelWrapper _lblmandehesabs = null;
public LabelWrapper _lbltells = null;
public LabelWrapper _lbladdresss = null;
public dateutils _dateutils = null;
public main _main = null;
public act_main _act_main = null;
public mcode _mcode = null;
public clstranslate _clstranslate = null;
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
 * Caches whether an activity_keypress sub exists. Null means it has not been checked yet;
 * onKeyDown fills it on first use.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;


	/**
	 * One person row as shown in the list. Every field is text, including Mande, which is parsed
	 * as a double wherever it is displayed. A Mande that is not numeric throws at that point.
	 */
	public static class _adapterlistashkhas {
		public boolean IsInitialized;
		public String CodeTafzili;
		public String SharhTafzili;
		public String Mande;
		public String Tell;
		public String Address;
		public void Initialize() {
			IsInitialized = true;
			CodeTafzili = "";
			SharhTafzili = "";
			Mande = "";
			Tell = "";
			Address = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Menu items are collected lazily here and turned into real Android items only when
	 * onCreateOptionsMenu runs.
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
            // The home button is enabled by reflection, and only when a sub exists to receive its
            // click. A reflection failure is logged and menu creation continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into
				        // the action bar only when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA's culture, so a click raises "<name>_click" in
			// the same case the sub lookup uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is reported as activity_actionbarhomeclick and consumed. Every
    // other item falls through to the default handling.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids a pointless event dispatch
       // on every focus change.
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
    /**
     * The class object used as the target for StartActivity, CallSubDelayed and the HTTP job
     * callback.
     */
    public static Class<?> getObject() {
		return act_main_ashkhas.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // processBA is built once per process. On a later create, an older instance that paused
        // without finishing is finished so its views are not left behind.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_ashkhas");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored so that dip and percentage conversions work before any
	        // activity BA exists.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_main_ashkhas).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The old activity BA is detached so nothing can reach the previous activity's views while
        // the new one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is passed to the starter helper. The layout poll is posted here only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured with a nonzero width. It then
	 * copies the measured size into the layout params and runs afterFirstLayout exactly once. It
	 * stops quietly if the activity is gone.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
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
	private void afterFirstLayout() {
        // A poll scheduled for an instance that has since been replaced does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_ashkhas");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the activity first: SHELL once per process, then
        // CREATE with all the objects, after which the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_main_ashkhas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals create _gps1, and _globals creates every view wrapper
        // and list that _activity_create uses. Raising create before these would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_main_ashkhas) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another one, which changes
		// mostCurrent. Resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_main_ashkhas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
	        try {
	        	// Rebuilds the options menu so items added during activity_create appear.
	        	android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
	        } catch (Exception e) {
                e.printStackTrace();
			}
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are passed to the hook. The Intent goes to
        // processBA.onActivityResult.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, which is _globals in this class, to create fresh per-activity
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported in its own event. A grant result of 0 is
            // PERMISSION_GRANTED, so the second value is true only for granted permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static void initializeProcessGlobals() {
    try {
        // Delegates to the main class's initializeProcessGlobals through reflection. Any failure
        // is rethrown unchecked, which aborts the activity's creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Loads the layout, then builds both recycler views and places them side by side under the top 10%
 * of the screen. The people list takes the left 60% of the width and the groups take the right
 * 40%. Every loaded list is initialized before anything is shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Main_Ashkhas",mostCurrent.activityBA);
// The HTTP job reports to this class under the name jobInternet. Its results come back through
// _jobdone.
mostCurrent._jobinternet._initialize(processBA,"jobInternet",getObject());
mostCurrent._hlvgroohashkhas.Initializer(mostCurrent.activityBA,"HLVGroohAshkhas").ListView().Build();
mostCurrent._hlvashkhas.Initializer(mostCurrent.activityBA,"HLVAshkhas").ListView().Build();
_gps1.Initialize("GPS1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlvgroohashkhas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlvashkhas.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._listashkhas.Initialize();
mostCurrent._key.Initialize("Key");
mostCurrent._listgoroohashkhas.Initialize();
mostCurrent._originallistgoroohashkhas.Initialize();
mostCurrent._listashkhas.Initialize();
mostCurrent._originallistashkhas.Initialize();
// Translation must run before rows are bound, because each people row prefixes its amount with the
// text _translate puts into _lblmandehesabs.
_translate();
// Fills the top-level groups before Show displays the group view.
_loadlistgoroohashkhas();
mostCurrent._hlvgroohashkhas.CardView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._hlvgroohashkhas.Ripple().Color((int) (0xFF909090));
mostCurrent._hlvgroohashkhas.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._hlvgroohashkhas.Show();
mostCurrent._hlvashkhas.CardView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._hlvashkhas.Ripple().Color((int) (0xFF909090));
mostCurrent._hlvashkhas.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._hlvashkhas.Show();
// The search icon comes from mcode's shared icon view. Its width and height are both 8% of the
// screen width, so it is square, and it sits at 90% across the top panel.
mostCurrent._mcode._iconview.getSearchView().Create(processBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (5),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._pnltop.AddView(mostCurrent._mcode._iconview.getSearchView().getView(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
// A tap on the icon is routed to the Search_Click sub, which is _search_click.
mostCurrent._mcode._iconview.OnClickListener(mostCurrent._mcode._iconview.getSearchView().getView(),processBA,"Search_Click");
// At startup the people list shows every person, not just one group.
_loadlistashkhasforsearch();
return "";
}
/**
 * Back is handled one layer at a time, and each press undoes only one layer: first clear non-empty
 * search text, then close the search box, then close the detail panel, then climb one group level,
 * and finally leave. The sub always returns true, so HandleKeyDelayed never finishes the activity
 * itself, and every other key is consumed too.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._actxtsearch.getVisible()) { 
if (mostCurrent._actxtsearch.getText().equals("") == false) { 
mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (mostCurrent._pnljoziat.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnljoziat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnljoziat.getObject()));
 }else {
// Deeper group level: go back to the parent group instead of closing
if (mostCurrent._mcode._c_layeashkhas.length()>3) { 
// For example, after tapping group "001", _c_layeashkhas holds a child code such as "001002" (6
// characters), so Back reloads the level above. A 3-character code means the top level is shown
// and the activity closes instead.
_loadgoroohashkhasback(mostCurrent._mcode._c_layeashkhas);
 }else {
// Both shared mcode values are cleared, so the next opening starts at the top level and item
// clicks no longer hand a person back to a caller page.
mostCurrent._mcode._c_layeashkhas = "";
mostCurrent._mcode._backpage = "";
mostCurrent._activity.Finish();
// The transition animation is set right after Finish so it applies to this exit.
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
 };
 };
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Each keystroke switches to "Search" mode and reloads every person into the original list. The
 * shown list then becomes the rows whose SharhTafzili contains the new text. The original list
 * stays complete, so narrowing or widening the text always filters from the full set.
 */
public static String  _actxtsearch_textchanged(String _old,String _new) throws Exception{
mostCurrent._noeloadlistashakhas = "Search";
_loadlistashkhas(BA.NumberToString(0));
mostCurrent._listashkhas = mostCurrent._utils.FilterSearchList("SharhTafzili",mostCurrent._originallistashkhas).Contains(_new);
// Scrolls to the top so the first match is visible after the list changes.
mostCurrent._hlvashkhas.ScrollToPosition((int) (0));
mostCurrent._hlvashkhas.notifyDataSetChanged();
return "";
}
public static String  _btnnewashkhas_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ashkhas_new.getObject()));
return "";
}
/**
 * Posts a query for this person's stored latitude and longitude, together with the device id. The
 * reply arrives in _jobdone under the job name "GetLocation".
 */
public static String  _getlocation(String _code) throws Exception{
mostCurrent._jobinternet._jobname = "GetLocation";
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/salesservice.asmx/GetAndroid","Query=Select FldC_Tafzili,FldLat,FldLon From TblLocation Where FldC_Tafzili = '"+_code+"'"+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
/**
 * Creates fresh wrappers and empty lists for this activity instance and resets the per-activity
 * state. _pic ends up holding the man-icon.png asset used in every people row.
 */
public static String  _globals() throws Exception{
mostCurrent._hlvashkhas = new Hitex_LayoutView();
mostCurrent._hlvgroohashkhas = new Hitex_LayoutView();
mostCurrent._utils = new Hitex_Utils();
mostCurrent._anim = new AnimationWrapper();
mostCurrent._jobinternet = new httpjob();
mostCurrent._key = new IME();
mostCurrent._pic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pic = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"man-icon.png");
mostCurrent._listashkhas = new List();
mostCurrent._originallistashkhas = new List();
mostCurrent._listgoroohashkhas = new List();
mostCurrent._originallistgoroohashkhas = new List();
mostCurrent._actxtsearch = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblbacksearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnamemoshtari = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmandehesab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltell = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladdress = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnljoziat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._c_tafzili = "";
mostCurrent._bmp1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._noeloadlistashakhas = "";
_codegroupashkhas = 0L;
mostCurrent._lblcodemoshtari = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcodemoshtaris = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnamemoshtaris = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmandehesabs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltells = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladdresss = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._choose = "";
mostCurrent._bill = "";
mostCurrent._details = "";
mostCurrent._locationdisplay = "";
mostCurrent._locationregistration = "";
mostCurrent._getthelocationmsg = "";
mostCurrent._waitforafewmomentsmsg = "";
mostCurrent._billdoesnotexistmsg = "";
mostCurrent._registeringlocationmsg = "";
mostCurrent._locationisregisteredmsg = "";
mostCurrent._nolocationregisteredmsg = "";
mostCurrent._errorinconnectionmsg = "";
return "";
}
/**
 * Stopping the GPS on the first fix means only one position is sent per request. The coordinates
 * go out as text through _sendlocation while a non-cancelable dialog is shown.
 */
public static String  _gps1_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
double _latt = 0;
double _lonn = 0;
_latt = _location1.getLatitude();
_lonn = _location1.getLongitude();
_gps1.Stop();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_registeringlocationmsg),anywheresoftware.b4a.keywords.Common.False);
_sendlocation(BA.NumberToString(_latt),BA.NumberToString(_lonn));
return "";
}
public static int  _hlvashkhas_getitemcount() throws Exception{
// The count comes from the shown list, so it follows whatever the current search filter holds.
if (true) return mostCurrent._listashkhas.getSize();
return 0;
}
/**
 * When this screen was opened to pick a person (mcode._backpage names the calling page), the
 * person's code and name are handed to that page's sub and this activity closes. Otherwise a menu
 * of four actions is shown.
 */
public static String  _hlvashkhas_itemclick(anywheresoftware.b4a.objects.PanelWrapper _lv,int _position) throws Exception{
List _items = null;
_adapterlistashkhas _my1 = null;
_my1 = (_adapterlistashkhas)(mostCurrent._listashkhas.Get(_position));
_items = new List();
_items.Initialize();
if ((mostCurrent._mcode._backpage).equals("Act_Sabad")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._act_sabad.getObject()),"LoadShakhsVaziatPardakht",(Object)(_my1.CodeTafzili),(Object)(_my1.SharhTafzili));
mostCurrent._activity.Finish();
 }else if((mostCurrent._mcode._backpage).equals("Act_FaktorTasfieNashode")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._act_faktortasfienashode.getObject()),"LoadShakhs",(Object)(_my1.CodeTafzili),(Object)(_my1.SharhTafzili));
mostCurrent._activity.Finish();
 }else {
_items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._locationregistration,mostCurrent._locationdisplay,mostCurrent._bill,mostCurrent._details}));
// InputList waits for the user's choice and returns its index, or a negative value if the dialog
// is cancelled, which matches no case and does nothing. The case numbers follow the item order: 0
// register location, 1 show location, 2 account statement, 3 details.
switch (BA.switchObjectToInt(BA.NumberToString(anywheresoftware.b4a.keywords.Common.InputList(_items,BA.ObjectToCharSequence(mostCurrent._choose),(int) (-1),mostCurrent.activityBA)),BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
if (_gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// With GPS off, the location settings screen opens and nothing is recorded. The user has to choose
// the action again afterward.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_gps1.getLocationSettingsIntent()));
 }else {
mostCurrent._c_tafzili = _my1.CodeTafzili;
// Zero minimum time and distance ask for the first available fix. _gps1_locationchanged then stops
// the GPS and sends the position.
_gps1.Start(processBA,(long) (0),(float) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_getthelocationmsg),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_waitforafewmomentsmsg),anywheresoftware.b4a.keywords.Common.False);
// The dialog stays up until _jobdone or _showmap hides it.
_getlocation(_my1.CodeTafzili);
 break; }
case 2: {
// The statement screen opens only if TblSooratHesab has rows for this person. The person's code,
// name, address and phone are stored in mcode fields before it starts. The cursor is closed on
// both paths.
SQL.CursorWrapper _soorathesab = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSooratHesab Where FldCodeTafzili = '"+_my1.CodeTafzili+"'");
if (_soorathesab.getRowCount()>0) { 
mostCurrent._mcode._c_tafzili = _my1.CodeTafzili;
mostCurrent._mcode._n_tafzili = _my1.SharhTafzili;
mostCurrent._mcode._address_tafzili = _my1.Address;
mostCurrent._mcode._tell_tafzili = _my1.Tell;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_soorathesab.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_billdoesnotexistmsg),anywheresoftware.b4a.keywords.Common.True);
 };
_soorathesab.Close();
 break; }
case 3: {
// The details panel is shown with an open animation and brought above both lists at the end, so it
// covers them.
mostCurrent._pnljoziat.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnljoziat.getObject()));
mostCurrent._lblcodemoshtari.setText(BA.ObjectToCharSequence(_my1.CodeTafzili));
mostCurrent._lblcodemoshtari.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblnamemoshtari.setText(BA.ObjectToCharSequence(_my1.SharhTafzili));
mostCurrent._lblnamemoshtari.setTypeface(mostCurrent._mcode._font.getObject());
// Negative balance is shown in parentheses in red, positive in green, zero in black
if (Double.parseDouble(_my1.Mande)<0) { 
// For example, a Mande of "-12500" shows as "(12,500)" followed by the currency unit, in red.
// NumberFormat here uses at least 0 integer digits and at most 3 decimals.
mostCurrent._lblmandehesab.setText(BA.ObjectToCharSequence("("+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_my1.Mande)),(int) (0),(int) (3))+")  "+mostCurrent._mcode._vahedpool));
mostCurrent._lblmandehesab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(Double.parseDouble(_my1.Mande)>0) { 
mostCurrent._lblmandehesab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_my1.Mande),(int) (0),(int) (3))+"  "+mostCurrent._mcode._vahedpool));
mostCurrent._lblmandehesab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else if(_my1.Mande.equals(BA.NumberToString(0))) { 
mostCurrent._lblmandehesab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_my1.Mande),(int) (0),(int) (3))+"  "+mostCurrent._mcode._vahedpool));
mostCurrent._lblmandehesab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
mostCurrent._lblmandehesab.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lbltell.setText(BA.ObjectToCharSequence(_my1.Tell));
mostCurrent._lbltell.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lbladdress.setText(BA.ObjectToCharSequence(_my1.Address));
mostCurrent._lbladdress.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._pnljoziat.BringToFront();
 break; }
}
;
 };
return "";
}
/**
 * Fills a recycled row. Its children are looked up by index in the order
 * _hlvashkhas_oncreateviewholder added them: 0 icon, 1 name, 2 divider, 3 amount. The person's
 * code goes into the row's tag, and the row height is set to 20% of the screen height.
 */
public static String  _hlvashkhas_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
_adapterlistashkhas _my1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmablagh = null;
_my1 = (_adapterlistashkhas)(mostCurrent._listashkhas.Get(_position));
_itemview.setTag((Object)(_my1.CodeTafzili));
_iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv1.setObject((android.widget.ImageView)(_itemview.GetView((int) (0)).getObject()));
_lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsharh.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_lblsharh.setText(BA.ObjectToCharSequence(_my1.SharhTafzili));
_iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv1.setObject((android.widget.ImageView)(_itemview.GetView((int) (2)).getObject()));
_lblmablagh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmablagh.setObject((android.widget.TextView)(_itemview.GetView((int) (3)).getObject()));
// The amount is shown unsigned-formatted with the translated balance caption before it. For
// example, a caption "Balance" and Mande "1500" give "Balance :  1,500  " plus the unit.
_lblmablagh.setText(BA.ObjectToCharSequence(mostCurrent._lblmandehesabs.getText()+" :  "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_my1.Mande),(int) (0),(int) (3))+"  "+mostCurrent._mcode._vahedpool));
_itemview.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
return "";
}
/**
 * Builds the four child views of one people row. The order they are added in is what the bind
 * sub's indexes rely on, so reordering these calls breaks binding. The amount label starts one dip
 * below the 1-dip divider at 13% of the height.
 */
public static String  _hlvashkhas_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdivider = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmablagh = null;
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(mostCurrent.activityBA,"ImageRow");
_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgview.setBitmap((android.graphics.Bitmap)(mostCurrent._pic.getObject()));
_parent.AddView((android.view.View)(_imgview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsharh.Initialize(mostCurrent.activityBA,"LblSharh");
_lblsharh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
_lblsharh.setTextSize((float) (17));
_lblsharh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsharh.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lblsharh.setTypeface(mostCurrent._mcode._font.getObject());
_parent.AddView((android.view.View)(_lblsharh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_imgdivider = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdivider.Initialize(mostCurrent.activityBA,"ImgDivider");
_imgdivider.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdivider.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._divider.getObject()));
_parent.AddView((android.view.View)(_imgdivider.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblmablagh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmablagh.Initialize(mostCurrent.activityBA,"LblMablaghFi");
_lblmablagh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (47),(int) (65)));
_lblmablagh.setTextSize((float) (17));
_lblmablagh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmablagh.setTypeface(mostCurrent._mcode._font.getObject());
_parent.AddView((android.view.View)(_lblmablagh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
public static String  _hlvashkhas_onscrollstatechanged(int _state) throws Exception{
// Any scroll hides the keyboard and the details panel.
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
mostCurrent._pnljoziat.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static int  _hlvgroohashkhas_getitemcount() throws Exception{
if (true) return mostCurrent._listgoroohashkhas.getSize();
return 0;
}
public static String  _hlvgroohashkhas_itemclick(anywheresoftware.b4a.objects.PanelWrapper _lv,int _position) throws Exception{
// Tapping a group drills into it, replacing the group list with its children and the people list
// with that group's people.
_loadgoroohashkhasgo(_position);
return "";
}
/**
 * Group rows hold a single label, at index 0, that shows the group name. Each row is 10% of the
 * screen height.
 */
public static String  _hlvgroohashkhas_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
mcode._adaptergoroohashkhas _my1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
_my1 = (mcode._adaptergoroohashkhas)(mostCurrent._listgoroohashkhas.Get(_position));
_lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsharh.setObject((android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_lblsharh.setText(BA.ObjectToCharSequence(_my1.FldN_Gorooh));
mostCurrent._bmp1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button4.png").getObject()));
_itemview.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * A group cell is one multi-line label with the button4.png asset as its background, taking 35% of
 * the width and 8% of the height.
 */
public static String  _hlvgroohashkhas_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
_lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsharh.Initialize(mostCurrent.activityBA,"LblSharh");
_lblsharh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsharh.setTextSize((float) (14));
_lblsharh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsharh.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bmp1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button4.png").getObject()));
_lblsharh.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmp1.getObject()));
_lblsharh.setTypeface(mostCurrent._mcode._font.getObject());
_parent.AddView((android.view.View)(_lblsharh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
return "";
}
/**
 * One job object serves both requests, and _jobname, set just before each post, tells them apart.
 * An empty reply or a failed job shows the connection-error toast. The job is released after every
 * path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _res = "";
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
_res = _job._getstring();
if (_res.equals("")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errorinconnectionmsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
switch (BA.switchObjectToInt(_job._jobname,"SendLocation","GetLocation")) {
case 0: {
// For a location save, "No Result" is reported as a connection error, and any other reply counts
// as success.
if ((_res).equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errorinconnectionmsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_locationisregisteredmsg),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 1: {
// "No Result" means no location is registered for this person
if ((_res).equals("No Result")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_nolocationregisteredmsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadgetlocation(_res);
 };
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errorinconnectionmsg),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._jobinternet._release();
return "";
}
/**
 * Runs as a resumable sub so it can wait for the rotation animation before hiding the search box.
 */
public static void  _lblbacksearch_click() throws Exception{
ResumableSub_LblBackSearch_Click rsub = new ResumableSub_LblBackSearch_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblBackSearch_Click extends BA.ResumableSub {
public ResumableSub_LblBackSearch_Click(act_main_ashkhas parent) {
this.parent = parent;
}
act_main_ashkhas parent;

/**
 * State machine: 0 starts a 400 ms rotation and sleeps for the same time, then returns. Sleep
 * resumes it in state 2, which restores the title, clears and hides the search box, and hides the
 * keyboard. State 1 then moves to -1, which ends it.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._anim.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (180),(android.view.View)(mostCurrent._lblbacksearch.getObject()));
mostCurrent._anim.setDuration((long) (400));
mostCurrent._anim.Start((android.view.View)(mostCurrent._lblbacksearch.getObject()));
// Setting the state to 2 before returning means the resume triggered by Sleep continues with the
// hiding steps.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (400));
this.state = 2;
return;
case 2:
this.state = 1;
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Parses the reply as a JSON array of rows with FldLat and FldLon and opens a map for each row.
 * With an empty array the loop body, including its dialog hide, does not run.
 */
public static String  _loadgetlocation(String _res) throws Exception{
List _rows = null;
Map _row = null;
_row = new Map();
mostCurrent._mcode._json.Initialize(_res.trim());
_rows = mostCurrent._mcode._json.NextArray();
final int _last = _rows.getSize()-1;
for (int _i = 0; _i <= _last; _i++) {
_row.setObject((Map.MyMap)(_rows.Get(_i)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_showmap(BA.ObjectToString(_row.Get((Object)("FldLat"))),BA.ObjectToString(_row.Get((Object)("FldLon"))));
}
return "";
}
/**
 * Goes back one group level. _code is the child code left in _c_layeashkhas by the last load.
 * _left is called with a count six less than its length, for example 0 for "001002". The groups
 * listed are those whose code starts with _parentcode and is three characters longer than it.
 */
public static String  _loadgoroohashkhasback(String _code) throws Exception{
String _parentcode = "";
int _len = 0;
SQL.CursorWrapper _cur = null;
SQL.CursorWrapper _hasashkhas = null;
mcode._adaptergoroohashkhas _my1 = null;
_parentcode = mostCurrent._mcode._sf._left(_code,(int) (_code.length()-6));
_len = (int) (_parentcode.length()+3);
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohAshkhas where FldC_Gorooh Like '"+_parentcode+"%' And Length(FldC_Gorooh) = "+BA.NumberToString(_len));
// If no such groups exist, the group list keeps its current contents, but the people list below is
// still emptied.
if (_cur.getRowCount()>0) { 
mostCurrent._originallistgoroohashkhas.Clear();
final int _last = _cur.getRowCount()-1;
for (int _i = 0; _i <= _last; _i++) {
_cur.setPosition(_i);
_my1 = new mcode._adaptergoroohashkhas();
// Only groups that contain at least one person are listed
_hasashkhas = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodetafzili From TblAshkhas where FldCodeGroup like '"+_cur.GetString("FldC_Gorooh")+"%'");
if (_hasashkhas.getRowCount()>0) { 
_my1.FldC_Gorooh = _cur.GetString("FldC_Gorooh");
_my1.FldN_Gorooh = _cur.GetString("FldN_Gorooh");
mostCurrent._originallistgoroohashkhas.Add((Object)(_my1));
// Each kept group overwrites the layer code, so it ends as the last listed group's code, and its
// length tells Back how deep the view is.
mostCurrent._mcode._c_layeashkhas = _my1.FldC_Gorooh;
 };
_hasashkhas.Close();
}
mostCurrent._listgoroohashkhas = mostCurrent._originallistgoroohashkhas;
mostCurrent._hlvgroohashkhas.notifyDataSetChanged();
 };
_cur.Close();
// Going back empties the people list. Only when the top level is reached is it refilled with
// everyone, as at startup.
mostCurrent._listashkhas.Clear();
mostCurrent._hlvashkhas.notifyDataSetChanged();
if (_parentcode.length()==0) { 
_loadlistashkhasforsearch();
 };
return "";
}
/**
 * Drills into the tapped group. People with a group code starting with its code are loaded,
 * including those in nested groups, and the group list is replaced by its children, which are
 * three characters longer. For example, tapping "001" loads people under "001%" and groups like
 * "001002".
 */
public static String  _loadgoroohashkhasgo(int _position) throws Exception{
mcode._adaptergoroohashkhas _my1 = null;
int _len = 0;
SQL.CursorWrapper _cur = null;
SQL.CursorWrapper _hasashkhas = null;
mcode._adaptergoroohashkhas _my2 = null;
_my1 = (mcode._adaptergoroohashkhas)(mostCurrent._listgoroohashkhas.Get(_position));
mostCurrent._noeloadlistashakhas = "LoadListAshkhas";
// The mode is set away from "Search" first so this load filters by the tapped group even after a
// search.
_loadlistashkhas(_my1.FldC_Gorooh);
// The group code is parsed as a number, so a non-numeric code throws here, and "001002" becomes
// 1002.
_codegroupashkhas = (long) (Double.parseDouble(_my1.FldC_Gorooh));
anywheresoftware.b4a.keywords.Common.LogImpl("813565957",BA.NumberToString(_codegroupashkhas),0);
_len = (int) (_my1.FldC_Gorooh.length()+3);
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohAshkhas where FldC_Gorooh Like '"+_my1.FldC_Gorooh+"%' And Length(FldC_Gorooh) = "+BA.NumberToString(_len)+" ");
// A group with no qualifying children leaves the group list and layer code unchanged, so the
// tapped level stays on screen with its people shown.
if (_cur.getRowCount()>0) { 
mostCurrent._originallistgoroohashkhas.Clear();
final int _last = _cur.getRowCount()-1;
for (int _i = 0; _i <= _last; _i++) {
_cur.setPosition(_i);
_my2 = new mcode._adaptergoroohashkhas();
_hasashkhas = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodetafzili From TblAshkhas where fldCodeGroup like '"+_cur.GetString("FldC_Gorooh")+"%'");
if (_hasashkhas.getRowCount()>0) { 
_my2.FldC_Gorooh = _cur.GetString("FldC_Gorooh");
_my2.FldN_Gorooh = _cur.GetString("FldN_Gorooh");
mostCurrent._originallistgoroohashkhas.Add((Object)(_my2));
mostCurrent._mcode._c_layeashkhas = _my2.FldC_Gorooh;
 };
_hasashkhas.Close();
}
mostCurrent._listgoroohashkhas = mostCurrent._originallistgoroohashkhas;
mostCurrent._hlvgroohashkhas.notifyDataSetChanged();
 };
_cur.Close();
return "";
}
/**
 * Reloads the original people list, either by group-code prefix or, in "Search" mode, for every
 * person. The prefix match includes people in nested groups. The rows are ordered by group code.
 */
public static String  _loadlistashkhas(String _codegroup) throws Exception{
SQL.CursorWrapper _cur = null;
_adapterlistashkhas _my1 = null;
if ((mostCurrent._noeloadlistashakhas).equals("Search") == false) { 
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblAshkhas Where fldCodeGroup like '"+_codegroup+"%' order by FldCodeGroup");
 }else {
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblAshkhas order by fldCodeGroup");
 };
// The original list is cleared even when the query returns no rows, which leaves the view empty.
mostCurrent._originallistashkhas.Clear();
if (_cur.getRowCount()>0) { 
final int _last = _cur.getRowCount()-1;
for (int _i = 0; _i <= _last; _i++) {
_my1 = new _adapterlistashkhas();
_cur.setPosition(_i);
_my1.CodeTafzili = _cur.GetString("fldCodetafzili");
_my1.SharhTafzili = _cur.GetString("fldSharheTafzili");
_my1.Mande = _cur.GetString("fldMande");
_my1.Tell = _cur.GetString("fldTell");
_my1.Address = _cur.GetString("fldAdress");
mostCurrent._originallistashkhas.Add((Object)(_my1));
}
 };
_cur.Close();
// This points the shown list back at the original, undoing any earlier search filter that had
// replaced it.
mostCurrent._listashkhas = mostCurrent._originallistashkhas;
mostCurrent._hlvashkhas.notifyDataSetChanged();
return "";
}
/**
 * Loads every person, ordered by group code, into the original list and shows it. It is used at
 * startup and when Back reaches the top level.
 */
public static String  _loadlistashkhasforsearch() throws Exception{
SQL.CursorWrapper _cur = null;
_adapterlistashkhas _my1 = null;
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblAshkhas order by fldCodeGroup");
mostCurrent._originallistashkhas.Clear();
if (_cur.getRowCount()>0) { 
final int _last = _cur.getRowCount()-1;
for (int _i = 0; _i <= _last; _i++) {
_my1 = new _adapterlistashkhas();
_cur.setPosition(_i);
_my1.CodeTafzili = _cur.GetString("fldCodetafzili");
_my1.SharhTafzili = _cur.GetString("fldSharheTafzili");
_my1.Mande = _cur.GetString("fldMande");
_my1.Tell = _cur.GetString("fldTell");
_my1.Address = _cur.GetString("fldAdress");
mostCurrent._originallistashkhas.Add((Object)(_my1));
}
 };
_cur.Close();
mostCurrent._listashkhas = mostCurrent._originallistashkhas;
mostCurrent._hlvashkhas.notifyDataSetChanged();
return "";
}
/**
 * Collects the three-character top-level groups into the original group list and points the shown
 * list at it. It appends without clearing, so it relies on being called once, right after the
 * lists are initialized. No refresh is sent because _activity_create calls Show afterwards.
 */
public static String  _loadlistgoroohashkhas() throws Exception{
SQL.CursorWrapper _cur = null;
SQL.CursorWrapper _hasashkhas = null;
mcode._adaptergoroohashkhas _my1 = null;
// Top-level groups have a three-character code
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohAshkhas where Length(FldC_Gorooh) = 3");
final int _last = _cur.getRowCount()-1;
for (int _i = 0; _i <= _last; _i++) {
_cur.setPosition(_i);
_my1 = new mcode._adaptergoroohashkhas();
// The prefix match counts people in nested groups too, so a group whose people all sit in
// subgroups is still listed.
_hasashkhas = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodetafzili From TblAshkhas where fldCodeGroup like '"+_cur.GetString("FldC_Gorooh")+"%'");
if (_hasashkhas.getRowCount()>0) { 
_my1.FldC_Gorooh = _cur.GetString("FldC_Gorooh");
_my1.FldN_Gorooh = _cur.GetString("FldN_Gorooh");
mostCurrent._originallistgoroohashkhas.Add((Object)(_my1));
 };
_hasashkhas.Close();
}
_cur.Close();
mostCurrent._listgoroohashkhas = mostCurrent._originallistgoroohashkhas;
return "";
}
public static String  _pnljoziat_click() throws Exception{
return "";
}
/**
 * The GPS object is created once per process, not once per activity.
 */
public static String  _process_globals() throws Exception{
_gps1 = new GPS();
return "";
}
/**
 * Opens search mode. The search icon's animation starts, the text box appears with the keyboard,
 * and the title gives way to the back arrow. _lblbacksearch_click or the Back key reverses this.
 */
public static String  _search_click() throws Exception{
mostCurrent._mcode._iconview.getSearchView().Start();
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._key.ShowKeyboard((android.widget.EditText)(mostCurrent._actxtsearch.getObject()));
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Posts the person code saved in _c_tafzili with the new coordinates and the device id. The reply
 * arrives in _jobdone under "SendLocation".
 */
public static String  _sendlocation(String _lat,String _lon) throws Exception{
mostCurrent._jobinternet._jobname = "SendLocation";
mostCurrent._jobinternet._poststring("http://"+mostCurrent._mcode._url+"/salesservice.asmx/SaveLocationToziKonande","C_Tafzili="+_c_tafzili+"&Lat="+_lat+"&Lon="+_lon+"&Imei="+mostCurrent._mcode._deviceid);
return "";
}
public static String  _showmap(String _lat,String _lon) throws Exception{
IntentWrapper _intent = null;
_intent = new IntentWrapper();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Builds a geo URI that searches for the coordinates. For example, lat "35.7" and lon "51.4" give
// "geo:0,0?q=35.7,51.4,15z". Any installed app that handles geo URIs can open it.
_intent.Initialize("android.intent.action.VIEW","geo:0,0?q="+_lat+","+_lon+",15z");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Looks up each key in clstranslate for the language in mcode._lang. The caption labels get their
 * text directly, and the dialog and toast texts are stored in static fields for later use.
 */
public static String  _translate() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"LblTitle",mostCurrent._mcode._lang)));
mostCurrent._lblcodemoshtaris.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"lblCodeMoshtari",mostCurrent._mcode._lang)));
mostCurrent._lblnamemoshtaris.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"LblNameMoshtar",mostCurrent._mcode._lang)));
mostCurrent._lblmandehesabs.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"LblMandeHesab",mostCurrent._mcode._lang)));
mostCurrent._lbltells.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"LblTell",mostCurrent._mcode._lang)));
mostCurrent._lbladdresss.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"lblAddress",mostCurrent._mcode._lang)));
_choose = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"Choose",mostCurrent._mcode._lang);
_bill = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"Bill",mostCurrent._mcode._lang);
_details = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"Details",mostCurrent._mcode._lang);
_locationdisplay = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"LocationDisplay",mostCurrent._mcode._lang);
_locationregistration = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"LocationRegistration",mostCurrent._mcode._lang);
_getthelocationmsg = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"GetTheLocationMsg",mostCurrent._mcode._lang);
_waitforafewmomentsmsg = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"WaitForAfewMomentsMsg",mostCurrent._mcode._lang);
_billdoesnotexistmsg = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"BillDoesNotExistMsg",mostCurrent._mcode._lang);
_registeringlocationmsg = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"RegisteringLocationMsg",mostCurrent._mcode._lang);
_locationisregisteredmsg = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"LocationIsRegisteredMsg",mostCurrent._mcode._lang);
_nolocationregisteredmsg = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"NoLocationRegisteredMsg",mostCurrent._mcode._lang);
_errorinconnectionmsg = mostCurrent._clstranslate._getactmainashkhastrans(mostCurrent.activityBA,"ErrorInConnectionMsg",mostCurrent._mcode._lang);
return "";
}

 /**
  * Raises activity_keypress. A null or true result consumes the key. A false result on Back
  * finishes the activity, and any other key falls through to the default handling.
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
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is posted to the handler so the sub runs after onKeyDown
            // returns. The key is reported as handled right away.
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
		return super.onKeyDown(keyCode, event);
    
	}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	// The activity_keyup result works like keypress: a null or true result consumes the key.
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
	// Stores the new intent so getIntent returns it from now on.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
 public void onPause() {
    super.onPause();
    // Nothing is raised if the activity paused before its first layout created _activity, or if
    // another instance has taken over.
    if (_activity == null)
        return;
    if (this != mostCurrent)
		return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
        // activity_pause gets isFinishing as its UserClosed flag. mostCurrent is then cleared, and
        // an instance that is not finishing is remembered so the next onCreate can finish it.
        BA.LogInfo("** Activity (act_main_ashkhas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
 public void onResume() {
    super.onResume();
	mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // activity_resume is posted to run after onResume returns, and only when the first layout
        // has already happened. Otherwise afterFirstLayout raises it itself.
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
            // The message is dropped if another instance became current or this one paused before
            // it ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_main_ashkhas) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
}
