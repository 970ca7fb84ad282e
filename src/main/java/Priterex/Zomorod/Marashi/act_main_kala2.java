/*
 * Runs a goods-browsing screen on the BA runtime. The Android lifecycle methods at the top forward
 * to BA events, and most of the static underscore methods below are the handlers those events and
 * the views raise. A horizontal list of groups comes from TblGoroohKala and a two-column grid of
 * goods from TblKala. Clicking a group narrows the grid and moves down a level, Back climbs up,
 * and the search box filters by code or name. Clicking a good opens a detail panel where the joz
 * or kol amount is set, and the add button writes it into TblSabad. The static methods reach every
 * view and list through mostCurrent, so they depend on _globals and _activity_create having run
 * for the current instance.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class act_main_kala2 extends AppCompatActivity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler below reaches its
	 * views through it, so the handlers work only while an instance is current. The runnables and
	 * afterFirstLayout compare against it to drop work meant for a replaced instance.
	 */
	public static act_main_kala2 mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero layout width. onCreate resets it for each new
	 * instance, so the polling runs again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create and then cleared, so later instances in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process. The first onCreate builds it and later instances reuse it.
	 * Event raising, hooks and sub lookups all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes it when it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Only the value "Search" changes _loadkala, making it ignore the group code. The search
     * handler sets "Search" and a group click sets "LoadKala".
     */
    public static String _noeloadkala = "";
 
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that handlers raised during creation find this instance.
        mostCurrent = this;
		// Only the first instance of the process builds processBA and sets the device scale. Later
		// instances instead finish a paused instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi",
					"Priterex.Zomorod.Marashi.act_main_kala2");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_main_kala2).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout marks it active, after activity_create has been
        // raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the process-wide link to the previous instance's activity BA until
        // afterFirstLayout sets this instance's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true; in
        // the false case it is not posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, pins the layout params to the measured
	 * size, then calls afterFirstLayout once. It stops without doing anything when
	 * afterFirstLayout already ran or no instance is current, which ends the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not finished, so the runnable reposts
			// itself and tries again 5 ms later.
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
	 * Builds the activity BA over the layout, then raises globals, activity_create and
	 * activity_resume in that order. _globals must create the wrappers before LoadLayout can fill
	 * them, and resume must follow create. A replaced instance stops early.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_kala2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_main_kala2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_main_kala2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first activity_create of the process receives true.
		isFirst = false;
		// Another instance may have become current while activity_create ran. In that case this
		// one stops before raising resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_main_kala2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on SDK 11 and later, so
        // onCreateOptionsMenu runs again with the items added during create. A failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Collects items in call order, and onCreateOptionsMenu adds them to the menu in that order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when the activity_actionbarhomeclick sub exists. A
	 * hook that returns true takes over the menu. With no items the method returns false, so no
	 * menu is shown. Otherwise each item is added with its icon and wired to raise its lowercased
	 * event name plus _click.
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // whose addToBar flag is set.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed. Other items go to the
    // superclass, since the items added above use their own click listeners.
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
       // The sub's existence is checked again on every focus change before the event is raised.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" from the UI thread, with the item title as sender, and consumes
	 * the click.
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
     * The class object that the handlers pass to CallSubDelayed and to the pinch zoom helper as
     * this module.
     */
    public static Class<?> getObject() {
		return act_main_kala2.class;
	}
	/**
	 * Cached on the first key event so subExists is asked only once per instance; null means it
	 * has not been checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * A hook that returns true consumes the key. Otherwise, when activity_keypress exists, Back on
     * SDK 18 and later is consumed at once and handled on a later handler turn. Other keys are
     * handled directly and consumed only when runDirectly says so. Everything else goes to the
     * superclass.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress with the key code. A null or true result consumes the key, and
	 * false on Back finishes the activity. Since _activity_keypress returns true, Back is consumed
	 * and closing is left to its own Finish call.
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
    /**
     * Same shape as onKeyDown, but for activity_keyup and with no special case for Back; a null or
     * true result from the sub consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the one that
		// started the activity.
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
        BA.LogInfo("** Activity (act_main_kala2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
        // With the reference dropped, a later onCreate finds no previous instance to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message rather than here. The first resume after
        	// creation comes from afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it raises activity_resume only if that activity is
     * still the current instance, so a resume queued before a pause or before a newer instance is
     * dropped.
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
            BA.LogInfo("** Activity (act_main_kala2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first. The hook receives only the request and result codes,
		// not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, _globals, which creates this instance's wrapper objects;
	 * afterFirstLayout calls it right before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission, with true when the matching grant result
 * is 0 (PackageManager.PERMISSION_GRANTED). For example, results {0, -1} raise (first, true) and
 * then (second, false).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] param = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
    }
                
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Whole cartons of the chosen good in stock. _loadpnlkalatozih sets it, and _acbtnupkol treats it
 * as the highest kol count the up button will reach.
 */
public static long _maxkolrond = 0L;
/**
 * Column text placed after "order by" in _loadkala. The sort spinner switches it between
 * fldCodeKala and fldNameKala.
 */
public static String _orderkala = "";
public static String _mablaghmasrafkonande = "";
/**
 * Grid position of the clicked good, so that _acbtnadd_click can ask the grid to rebind just that
 * cell.
 */
public static int _positionentekhab = 0;
public static String _codegroup = "";
/**
 * Group code of the last clicked group, which the sort spinner uses to reload goods. While it is
 * empty, the LIKE prefix in _loadkala matches every group code.
 */
public static String _codegroupselected = "";
public static String _transcodekala = "";
public static String _transnamekala = "";
/**
 * These two toast texts stay empty until _translate fills them at the end of _activity_create.
 */
public static String _transnotavailableinwarehousemsg = "";
public static String _transnumberofselectedproductsmsg = "";
public de.amberhome.objects.appcompat.ACEditTextWrapper _actxtsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearchicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbacksearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public wir.hitex.recycler.Hitex_LayoutView _hlvgoroohkala = null;
public wir.hitex.recycler.Hitex_LayoutView _hlvkala = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lsvgoroohkala = null;
public wir.hitex.recycler.Hitex_Utils _utils = null;
public com.glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.IME _key = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
public dominex.example.pinchzoomandmove _piczoom = null;
/**
 * Each shown list is assigned the same object as its original by the load methods, so clearing an
 * original also empties what the view shows. The search handler is the only place that gives
 * _listkala a separate, filtered list.
 */
public anywheresoftware.b4a.objects.collections.List _listgoroohkala = null;
public anywheresoftware.b4a.objects.collections.List _originallistgoroohkala = null;
public anywheresoftware.b4a.objects.collections.List _listkala = null;
public anywheresoftware.b4a.objects.collections.List _originallistkala = null;
/**
 * The good open in the detail panel. It is the same object held in _listkala, so the buttons and
 * text handlers change the list item itself. A rebind of its cell overwrites its basket amounts
 * from TblSabad.
 */
public Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _itementekhab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkalatozih = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgkala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnamekala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedaddarkarton = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtndownjoz = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtnupjoz = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtndownkol = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtnupkol = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _mtxttedadsabadkol = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _mtxttedadsabadjoz = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtnadd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbasketcount = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lblbasket = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfeeforooshs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimage = null;
/**
 * Both goods loaders assign this the same list as _originallistkala.
 */
public anywheresoftware.b4a.objects.collections.List _listkalakol = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfullscreen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmojoodi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedaddarkartons = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmojoodis = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmojoodikarton = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfeeforooshkarton = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfeeforooshkartons = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmojoodikartons = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfeeforoosh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvahed = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txttozihat = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp1 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _sporderkala = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtmablaghmasrafkonande = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvahed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcodekala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgroupkala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblorderkala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcodekalas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltozihat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmablaghmasrafkonande = null;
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
/**
 * Checks the amounts, copies the edited price, consumer amount and note into _itementekhab, and
 * writes the good to TblSabad through _addtosabad. It then rebinds the clicked cell so its basket
 * count updates, and hides the keyboard.
 */
public static String  _acbtnadd_click() throws Exception{
 // Empty fields become 0 so the parseDouble calls here and in _addtosabad get a number.
 if ((mostCurrent._mtxttedadsabadjoz.getText()).equals("")) { 
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(0));
 };
 if ((mostCurrent._mtxttedadsabadkol.getText()).equals("")) { 
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(0));
 };
 // Without negative stock, the requested amounts may not exceed the stock
 if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0))) { 
 // Example: SumMande "5" with a joz text of "7" shows the toast and returns without saving. The
 // kol check compares against SumMandeKarton, which _loadpnlkalatozih has set to "0" for goods
 // with no second unit.
 if ((double)(Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()))>(double)(Double.parseDouble(mostCurrent._itementekhab.SumMande))) { 
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnumberofselectedproductsmsg),anywheresoftware.b4a.keywords.Common.True);
 return "";
 };
 if ((double)(Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()))>(double)(Double.parseDouble(mostCurrent._itementekhab.SumMandeKarton))) { 
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnumberofselectedproductsmsg),anywheresoftware.b4a.keywords.Common.True);
 return "";
 };
 };
 // The consumer amount is read back from the panel text through mcode._removeqomaashar and stored
 // as a number string.
 mostCurrent._itementekhab.FldMablaghMasrafKonande = BA.NumberToString(mostCurrent._mcode._removeqomaashar(mostCurrent.activityBA,mostCurrent._txtmablaghmasrafkonande.getText()));
 mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 mostCurrent._itementekhab.Tozihat = mostCurrent._txttozihat.getText();
 _addtosabad();
 mostCurrent._hlvkala.notifyItemChanged(_positionentekhab);
 // Set on every add, even when _addtosabad wrote nothing, for example both amounts at 0 for a good
 // not in the basket.
 mostCurrent._mcode._checkchangesabad = anywheresoftware.b4a.keywords.Common.True;
 mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 return "";
}
/**
 * Lowers the joz amount by one, stopping at 0, and copies it into the item together with the
 * current price text.
 */
public static String  _acbtndownjoz_click() throws Exception{
 // Single units and cartons are exclusive: while cartons are chosen the unit count stays 0
 if ((mostCurrent._mtxttedadsabadkol.getText()).equals(BA.NumberToString(0)) == false) { 
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(0));
 }else {
 // Example: "3" becomes 2 in both the field and TedadDarSabadJoz, and at "0" nothing changes. A
 // fractional text such as "2.5" is truncated to 2 before the step, giving 1.
 int _istep = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()));
 if (_istep>0) { 
 _istep = (int) (_istep-1);
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(_istep));
 mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_istep);
 mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 };
 return "";
}
/**
 * Same as _acbtndownjoz_click, but for kol. A non-zero joz field forces kol to 0; otherwise the
 * kol count drops by one, down to 0.
 */
public static String  _acbtndownkol_click() throws Exception{
 if ((mostCurrent._mtxttedadsabadjoz.getText()).equals(BA.NumberToString(0)) == false) { 
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(0));
 }else {
 int _istep = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()));
 if (_istep>0) { 
 _istep = (int) (_istep-1);
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(_istep));
 mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_istep);
 mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 };
 return "";
}
/**
 * Raises the joz amount by one while kol is 0. When mcode._kalamanfi is "0", a step past SumMande
 * is refused: with SumMande "5" and the field at "5", the toast shows and the field stays 5. Any
 * other _kalamanfi value allows any count.
 */
public static String  _acbtnupjoz_click() throws Exception{
 if ((mostCurrent._mtxttedadsabadkol.getText()).equals(BA.NumberToString(0)) == false) { 
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(0));
 }else {
 int _istep = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()))+1;
 if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0))) { 
 if ((double)(_istep)>(double)(Double.parseDouble(mostCurrent._itementekhab.SumMande))) { 
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnumberofselectedproductsmsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(_istep));
 mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_istep);
 mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 }else {
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(_istep));
 mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_istep);
 mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 };
 return "";
}
/**
 * Raises the kol amount only while the joz field is exactly "0"; otherwise kol is reset to 0.
 */
public static String  _acbtnupkol_click() throws Exception{
 if ((mostCurrent._mtxttedadsabadjoz.getText()).equals(BA.NumberToString(0))) { 
 int _istep = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()));
 // Cartons are capped at the number of full cartons in stock
 if (_istep<_maxkolrond) { 
 _istep = (int) (_istep+1);
 };
 // Example: 25 in stock at 12 per carton gives _maxkolrond 2. From "1" the count becomes 2; from
 // "2" it stays 2 and is written again. The SumMandeKarton check then adds a toast only when that
 // value is below the count.
 if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0))) { 
 if ((double)(_istep)>(double)(Double.parseDouble(mostCurrent._itementekhab.SumMandeKarton))) { 
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnumberofselectedproductsmsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(_istep));
 mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_istep);
 mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 }else {
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(_istep));
 mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_istep);
 mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 }else {
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(0));
 };
 return "";
}
/**
 * Loads the layout, builds and places the two recycler views, sets up the lists and the sort
 * spinner, then loads groups and goods. It sets up the search icon and image zoom, and finally the
 * badge and texts. _transcodekala and _transnamekala are set before the grid binds, since the bind
 * handler prints them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 // LoadLayout fills the view fields created in _globals with the designer views, so it must come
 // before any of them is used.
 mostCurrent._activity.LoadLayout("L_Main_Kala2",mostCurrent.activityBA);
 // Groups show as a horizontal right-to-left list under the event prefix HLVGoroohKala, and goods
 // as a two-column grid under HLVKala. These prefixes name the _hlv... handlers below.
 mostCurrent._hlvgoroohkala.Initializer(mostCurrent.activityBA,"HLVGoroohKala").ListView().Horizontal().RTL().Build();
 mostCurrent._lsvgoroohkala.Initialize(mostCurrent.activityBA,"LSVGoroohKala");
 mostCurrent._pnlgroupkala.Initialize(mostCurrent.activityBA,"pnlGroupKala");
 mostCurrent._hlvkala.Initializer(mostCurrent.activityBA,"HLVKala").GridView((int)(2)).Build();
 mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgroupkala.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(20),mostCurrent.activityBA));
 mostCurrent._pnlgroupkala.AddView((android.view.View)(mostCurrent._hlvgoroohkala.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(15),mostCurrent.activityBA));
 mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlvkala.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(80),mostCurrent.activityBA));
 mostCurrent._key.Initialize("Key");
 mostCurrent._listgoroohkala.Initialize();
 mostCurrent._originallistgoroohkala.Initialize();
 mostCurrent._listkala.Initialize();
 mostCurrent._originallistkala.Initialize();
 mostCurrent._hlvkala.FastScroller();
 mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"LblTitle",mostCurrent._mcode._lang)));
 mostCurrent._lblorderkala.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"lblOrderKala",mostCurrent._mcode._lang)));
 mostCurrent._transcodekala = mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"CodeKala",mostCurrent._mcode._lang);
 mostCurrent._transnamekala = mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"NameKala",mostCurrent._mcode._lang);
 mostCurrent._sporderkala.Add(BA.ObjectToCharSequence(mostCurrent._transcodekala));
 mostCurrent._sporderkala.Add(BA.ObjectToCharSequence(mostCurrent._transnamekala));
 mostCurrent._sporderkala.setSelectedIndex((int)(0));
 mostCurrent._orderkala = " fldCodeKala";
 mostCurrent._lblbasketcount.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 // Fills _listgoroohkala before the group list is shown, with groups that contain goods.
 _loadlistgoroohkala();
 mostCurrent._hlvgoroohkala.Ripple().Color((int)(9088200));
 mostCurrent._hlvgoroohkala.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 mostCurrent._hlvgoroohkala.SpacingItemDecoration((int)(5),anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._hlvgoroohkala.Show();
 mostCurrent._hlvkala.Ripple().Color((int)(9088200));
 mostCurrent._hlvkala.Divider().Add1(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
 mostCurrent._hlvkala.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
 mostCurrent._hlvkala.SpacingItemDecoration((int)(10),anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._hlvkala.Show();
 // No group has been clicked yet and _noeloadkala is empty, so this loads the goods whose group
 // code starts with "100", sorted by code.
 _loadkala(BA.NumberToString(100));
 // The search icon comes from mcode._iconview and is placed at the right of _pnltop. Its click
 // raises Search_Click, which _search_click handles.
 mostCurrent._mcode._iconview.getSearchView().Create(processBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int)(5),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
 mostCurrent._mcode._iconview.OnClickListener((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),processBA,"Search_Click");
 // Adds pinch zoom and move to the full-screen image, with zooming, moving and a limited area all
 // enabled.
 mostCurrent._piczoom._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgfullscreen.getObject()))),"img1","",(float)(1),(float)(3),(float)(3),anywheresoftware.b4a.keywords.Common.False,getObject());
 mostCurrent._piczoom._setcanzoom(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._piczoom._setcanmove(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._piczoom._setlimitarea(anywheresoftware.b4a.keywords.Common.True);
 // _translate runs last and sets the toast texts that _hlvkala_itemclick and the amount buttons
 // show.
 _refreshlblsabad();
 _translate();
 return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // Back closes the open panels or the search first, then climbs up the group levels
 if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // The order matters. The image panel closes back to the detail panel first. The detail panel
 // closes with both amounts reset to 0. The search box is cleared on one press and hidden on the
 // next. Groups then climb a level while the code is longer than three characters; only at the top
 // is the activity closed.
 if (mostCurrent._pnlimage.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 mostCurrent._pnlimage.setVisible(anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlimage.getObject()));
 mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 }else 
 if (mostCurrent._pnlkalatozih.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(0));
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(0));
 mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 }else 
 if (mostCurrent._actxtsearch.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 if ((mostCurrent._actxtsearch.getText()).equals("") == false) { 
 mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
 }else {
 mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else 
 if (mostCurrent._mcode._c_layekala.length()>3) { 
 _loadgoroohkalaback(mostCurrent._mcode._c_layekala);
 }else {
 mostCurrent._mcode._c_layekala = "";
 mostCurrent._activity.Finish();
 mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
 };
 };
 // Returns true for every key, so the runtime treats each key, Back included, as consumed and
 // leaves closing to the Finish call above.
 return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 return "";
}
/**
 * Rebinds the whole grid so each cell re-reads its basket amount from TblSabad, for example after
 * returning from act_sabad, then refreshes the badge.
 */
public static String  _activity_resume() throws Exception{
 mostCurrent._hlvkala.notifyDataSetChanged();
 _refreshlblsabad();
 return "";
}
public static String  _actxtsearch_textchanged(String _old,String _newtext) throws Exception{
 // Numbers of more than four digits search by code, other text by name
 if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._mcode._convertnumberspersian2english(mostCurrent.activityBA,_newtext)) && _newtext.length()>4) { 
 // Search mode makes _loadkala reload every good regardless of group, so the filter runs over the
 // full list in _originallistkala.
 _noeloadkala = "Search";
 _loadkala(BA.NumberToString(0));
 anywheresoftware.b4a.keywords.Common.LogImpl("832112645",_newtext,0);
 // The converted text is parsed and cast to int before matching, so leading zeros drop: "00123" is
 // searched as "123". Numeric text of four characters or fewer matches neither branch and leaves
 // the grid as it is.
 int _istep = (int)(Double.parseDouble(mostCurrent._mcode._convertnumberspersian2english(mostCurrent.activityBA,_newtext)));
 anywheresoftware.b4a.keywords.Common.LogImpl("832112647",BA.NumberToString(_istep),0);
 mostCurrent._listkala = mostCurrent._utils.FilterSearchList("CodeKala",mostCurrent._originallistkala).Contains(BA.NumberToString(_istep));
 mostCurrent._hlvkala.ScrollToPosition((int)(0));
 mostCurrent._hlvkala.notifyDataSetChanged();
 }else if(anywheresoftware.b4a.keywords.Common.IsNumber(_newtext)==anywheresoftware.b4a.keywords.Common.False) { 
 _noeloadkala = "Search";
 _loadkala(BA.NumberToString(0));
 mostCurrent._listkala = mostCurrent._utils.FilterSearchList("NameKala",mostCurrent._originallistkala).Contains(_newtext);
 mostCurrent._hlvkala.ScrollToPosition((int)(0));
 mostCurrent._hlvkala.notifyDataSetChanged();
 };
 return "";
}
/**
 * Scans every TblSabad row for the chosen code. A found row is deleted or updated, and the scan
 * stops. With no matching row, a new one is inserted only when either amount field is above 0.
 * Afterwards the detail panel closes, the note and both amounts reset to 0, and the badge is
 * refreshed from the table.
 */
public static String  _addtosabad() throws Exception{
boolean _ifind = false;
anywheresoftware.b4a.sql.SQL.CursorWrapper _findsabad = null;
int _i = 0;
 _ifind = false;
 _findsabad = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 _findsabad = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
 // An item already in the basket is updated, or deleted when both amounts are 0
 {
 final int step5 = 1;
 final int limit5 = (int) (_findsabad.getRowCount()-1);
 _i = (int) (0) ;
 for (;_i <= limit5 ;_i = _i + step5 ) {
 _findsabad.setPosition(_i);
 if ((_findsabad.GetString("FldCodeKala")).equals(mostCurrent._itementekhab.CodeKala)) { 
 // Example: a good already in the basket with both fields at "0" is deleted, so setting both
 // amounts to 0 and pressing add removes it.
 if ((mostCurrent._mtxttedadsabadjoz.getText()).equals(BA.NumberToString(0)) && (mostCurrent._mtxttedadsabadkol.getText()).equals(BA.NumberToString(0))) { 
 mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblSabad Where FldCodeKala = '"+_sqltext(mostCurrent._itementekhab.CodeKala)+"'");
 }else {
 // The test above reads the text fields, but the values saved are the item's TedadDarSabadJoz and
 // TedadDarSabadKol, with the prices that the panel shows.
 mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSabad Set FldTedadDarSabadJoz = '"+_sqltext(mostCurrent._itementekhab.TedadDarSabadJoz)+"',FldTedadDarSabadKol = '"+_sqltext(mostCurrent._itementekhab.TedadDarSabadKol)+"',FldFeeForoosh = "+BA.NumberToString(Double.parseDouble(mostCurrent._itementekhab.FeeForoosh.trim()))+",FldMablaghMasrafKonande = '"+_sqltext(mostCurrent._itementekhab.FldMablaghMasrafKonande)+"' Where FldCodeKala = '"+_sqltext(mostCurrent._itementekhab.CodeKala)+"'");
 // The note field opens empty, so the note is replaced only when one was typed.
 if ((mostCurrent._itementekhab.Tozihat).equals("") == false) { 
 mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSabad Set FldTozihat = '"+_sqltext(mostCurrent._itementekhab.Tozihat)+"' Where FldCodeKala = '"+_sqltext(mostCurrent._itementekhab.CodeKala)+"'");
 };
 };
 _ifind = anywheresoftware.b4a.keywords.Common.True;
 break;
 };
 }
};
 _findsabad.Close();
 if (_ifind==anywheresoftware.b4a.keywords.Common.False) { 
 // Example: joz "0" and kol "2" inserts a row, while both at "0" for a good not yet in the basket
 // writes nothing.
 if ((double)(Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()))>0 || (double)(Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()))>0) { 
 mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Insert Into TblSabad (FldCodeKala,FldNameKala,FldTedadDarkarton,FldFeeForoosh,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldNameVahed,FldNameVahed2,FldTozihat,FldMablaghMasrafKonande) Values ('"+_sqltext(mostCurrent._itementekhab.CodeKala)+"','"+_sqltext(mostCurrent._itementekhab.NameKala)+"','"+_sqltext(mostCurrent._itementekhab.TedadDarKarton)+"',"+BA.NumberToString(Double.parseDouble(mostCurrent._itementekhab.FeeForoosh.trim()))+",'"+_sqltext(mostCurrent._itementekhab.TedadDarSabadJoz)+"','"+_sqltext(mostCurrent._itementekhab.TedadDarSabadKol)+"','"+_sqltext(mostCurrent._itementekhab.NameVahed)+"','"+_sqltext(mostCurrent._itementekhab.NameVahed2)+"','"+mostCurrent._itementekhab.Tozihat.replace("'", "''")+"','"+_sqltext(mostCurrent._itementekhab.FldMablaghMasrafKonande)+"')");
 }else if(mostCurrent._mtxttedadsabadjoz.getText().equals(BA.NumberToString(0))==false && mostCurrent._mtxttedadsabadkol.getText().equals(BA.NumberToString(0))) { 
 };
 };
 // Made visible even after a delete; _refreshlblsabad below hides it again when the table is
 // empty.
 mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 mostCurrent._txttozihat.setText(BA.ObjectToCharSequence(""));
 mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(0));
 mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(0));
 _refreshlblsabad();
 return "";
}
/**
 * Doubles each single quote so the value fits inside a quoted SQL literal, for example a'b becomes
 * a''b. A null value becomes the text "null" through String.valueOf.
 */
private static String _sqltext(String _value) {
 return String.valueOf(_value).replace("'", "''");
}
/**
 * Creates new wrappers for the views, lists and helpers of this instance and resets the per-screen
 * statics. A new instance therefore starts with empty lists, no chosen good and _noeloadkala
 * empty. It runs before activity_create, whose LoadLayout then attaches the designer views to
 * these wrappers.
 */
public static String  _globals() throws Exception{
 mostCurrent._hlvgoroohkala = new wir.hitex.recycler.Hitex_LayoutView();
 mostCurrent._hlvkala = new wir.hitex.recycler.Hitex_LayoutView();
 mostCurrent._lsvgoroohkala = new anywheresoftware.b4a.objects.ListViewWrapper();
 mostCurrent._utils = new wir.hitex.recycler.Hitex_Utils();
 mostCurrent._glide = new com.glide.Hitex_Glide();
 mostCurrent._key = new anywheresoftware.b4a.objects.IME();
 mostCurrent._anim = new anywheresoftware.b4a.objects.AnimationWrapper();
 mostCurrent._piczoom = new dominex.example.pinchzoomandmove();
 mostCurrent._listgoroohkala = new anywheresoftware.b4a.objects.collections.List();
 mostCurrent._originallistgoroohkala = new anywheresoftware.b4a.objects.collections.List();
 mostCurrent._listkala = new anywheresoftware.b4a.objects.collections.List();
 mostCurrent._originallistkala = new anywheresoftware.b4a.objects.collections.List();
 mostCurrent._itementekhab = new Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala();
 _positionentekhab = (int) (0);
 mostCurrent._actxtsearch = new de.amberhome.objects.appcompat.ACEditTextWrapper();
 mostCurrent._lblsearchicon = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblbacksearch = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._pnlkalatozih = new anywheresoftware.b4a.objects.PanelWrapper();
 mostCurrent._imgkala = new anywheresoftware.b4a.objects.ImageViewWrapper();
 mostCurrent._lblnamekala = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lbltedaddarkarton = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._acbtndownjoz = new de.amberhome.objects.appcompat.ACButtonWrapper();
 mostCurrent._acbtnupjoz = new de.amberhome.objects.appcompat.ACButtonWrapper();
 mostCurrent._acbtndownkol = new de.amberhome.objects.appcompat.ACButtonWrapper();
 mostCurrent._acbtnupkol = new de.amberhome.objects.appcompat.ACButtonWrapper();
 mostCurrent._mtxttedadsabadkol = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
 mostCurrent._mtxttedadsabadjoz = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
 mostCurrent._acbtnadd = new de.amberhome.objects.appcompat.ACButtonWrapper();
 mostCurrent._lblbasketcount = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblbasket = new anywheresoftware.b4a.objects.ImageViewWrapper();
 mostCurrent._lblfeeforooshs = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._pnlimage = new anywheresoftware.b4a.objects.PanelWrapper();
 mostCurrent._listkalakol = new anywheresoftware.b4a.objects.collections.List();
 mostCurrent._imgfullscreen = new anywheresoftware.b4a.objects.ImageViewWrapper();
 mostCurrent._lblmojoodi = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lbltedaddarkartons = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblmojoodis = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
 mostCurrent._lblmojoodikarton = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblfeeforooshkarton = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblfeeforooshkartons = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblmojoodikartons = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._txtfeeforoosh = new anywheresoftware.b4a.objects.EditTextWrapper();
 mostCurrent._lblvahed = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._txttozihat = new de.amberhome.objects.appcompat.ACEditTextWrapper();
 mostCurrent._bmp1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 _maxkolrond = 0L;
 _noeloadkala = "";
 _orderkala = "";
 mostCurrent._sporderkala = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
 mostCurrent._txtmablaghmasrafkonande = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
 _mablaghmasrafkonande = "";
 mostCurrent._lblvahed1 = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblcodekala = new anywheresoftware.b4a.objects.LabelWrapper();
 _codegroup = "";
 mostCurrent._pnlgroupkala = new anywheresoftware.b4a.objects.PanelWrapper();
 _codegroupselected = "";
 mostCurrent._lblorderkala = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblcodekalas = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lbltozihat = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblcodekalas = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lbltozihat = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblmablaghmasrafkonande = new anywheresoftware.b4a.objects.LabelWrapper();
 _transcodekala = "";
 _transnamekala = "";
 _transnotavailableinwarehousemsg = "";
 _transnumberofselectedproductsmsg = "";
 return "";
}
/**
 * Item count for the group list, read from _listgoroohkala, which shares its object with
 * _originallistgoroohkala.
 */
public static int  _hlvgoroohkala_getitemcount() throws Exception{
 return mostCurrent._listgoroohkala.getSize();
}
/**
 * -1 is RecyclerView's NO_POSITION value, and a click carrying it is ignored.
 */
public static String  _hlvgoroohkala_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _position) throws Exception{
 if (_position!=-1) { 
 _loadgoroohkalago(_position);
 };
 return "";
}
/**
 * Fills a group cell. Child 0 is the label made in _hlvgoroohkala_oncreateviewholder and gets the
 * group name. The cell gets the button-3.png asset as background, loaded again into the shared
 * _bmp1 on every bind, and a size of 45% width by 8% height.
 */
public static String  _hlvgoroohkala_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _mpanel,int _mposition) throws Exception{
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _pnlline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
 _pnlline = (Priterex.Zomorod.Marashi.mcode._adaptergoroohkala)(mostCurrent._listgoroohkala.Get(_mposition));
 _lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
 _lblsharh.setObject((android.widget.TextView)(_mpanel.GetView((int)(0)).getObject()));
 _lblsharh.setText(BA.ObjectToCharSequence(_pnlline.FldN_Gorooh));
 mostCurrent._bmp1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button-3.png").getObject()));
 _mpanel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmp1.getObject()));
 _mpanel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),mostCurrent.activityBA));
 _mpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(45),mostCurrent.activityBA));
 return "";
}
/**
 * Each group cell holds one black, multi-line label of size 14 in mcode's font; the bind handler
 * finds it as child 0.
 */
public static String  _hlvgoroohkala_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _mpanel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
 _lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
 _lblsharh.Initialize(mostCurrent.activityBA,"LblSharh");
 _lblsharh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 _lblsharh.setTextSize((float)(14));
 _lblsharh.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 _lblsharh.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 _mpanel.AddView((android.view.View)(_lblsharh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),mostCurrent.activityBA));
 return "";
}
/**
 * Item count for the goods grid, read from _listkala, which holds the filtered list during a
 * search.
 */
public static int  _hlvkala_getitemcount() throws Exception{
 return mostCurrent._listkala.getSize();
}
/**
 * Stores the clicked position and good, hides the keyboard and opens the detail panel through
 * _loadpnlkalatozih. When mcode._kalamanfi is "0", a good whose SumMande is exactly the text "0"
 * shows the not-available toast instead. Any other _kalamanfi value opens the panel whatever the
 * stock.
 */
public static String  _hlvkala_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _position) throws Exception{
 _positionentekhab = _position;
 mostCurrent._itementekhab = (Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala)(mostCurrent._listkala.Get(_position));
 mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0))) { 
 if ((mostCurrent._itementekhab.SumMande).equals(BA.NumberToString(0))) { 
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_transnotavailableinwarehousemsg),anywheresoftware.b4a.keywords.Common.True);
 }else {
 mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._pnlkalatozih.BringToFront();
 mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 _loadpnlkalatozih();
 };
 }else {
 mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._pnlkalatozih.BringToFront();
 mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 _loadpnlkalatozih();
 };
 return "";
}
/**
 * Fills one grid cell from _listkala and syncs that item's basket amounts from TblSabad, so
 * _loadpnlkalatozih later shows what is already in the basket. Children are read by the index they
 * were created with: 0 image, 1 code label, 2 name label, 3 divider (untouched), 4 price, 5 basket
 * icon, 6 basket count.
 */
public static String  _hlvkala_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _mpanel,int _mposition) throws Exception{
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _pnlline = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imagerow = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmablaghfi = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsabad = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltedadkartonnumber = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _findsabad = null;
boolean _ifind = false;
int _z = 0;
 _pnlline = (Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala)(mostCurrent._listkala.Get(_mposition));
 _imagerow = new anywheresoftware.b4a.objects.ImageViewWrapper();
 _imagerow.setObject((android.widget.ImageView)(_mpanel.GetView((int)(0)).getObject()));
 // The picture is read from Parsik/AksKala under the external storage root, named by CodeKala plus
 // .jpg (1001.jpg for code 1001), with mcode._placeholder shown while it loads.
 mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",_pnlline.CodeKala+".jpg").Apply(mostCurrent._glide.getRequestOptions().Placeholder(mostCurrent._mcode._placeholder)).Into(_imagerow);
 // mostCurrent._lblcodekalas is pointed at this cell's label, so after binding it refers to the
 // most recently bound cell.
 mostCurrent._lblcodekalas = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblcodekalas.setObject((android.widget.TextView)(_mpanel.GetView((int)(1)).getObject()));
 mostCurrent._lblcodekalas.setText(BA.ObjectToCharSequence(mostCurrent._transcodekala+": "+_pnlline.CodeKala));
 _lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
 _lblsharh.setObject((android.widget.TextView)(_mpanel.GetView((int)(2)).getObject()));
 _lblsharh.setText(BA.ObjectToCharSequence(mostCurrent._transnamekala+": "+_pnlline.NameKala));
 _lblmablaghfi = new anywheresoftware.b4a.objects.LabelWrapper();
 _lblmablaghfi.setObject((android.widget.TextView)(_mpanel.GetView((int)(4)).getObject()));
 // The price uses at most three decimals with grouping: FeeForoosh "12500" shows as 12,500, then
 // two spaces and mcode._vahedpool.
 _lblmablaghfi.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_pnlline.FeeForoosh),(int)(0),(int)(3))+"  "+mostCurrent._mcode._vahedpool));
 _imgsabad = new anywheresoftware.b4a.objects.ImageViewWrapper();
 _imgsabad.setObject((android.widget.ImageView)(_mpanel.GetView((int)(5)).getObject()));
 _lbltedadkartonnumber = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbltedadkartonnumber.setObject((android.widget.TextView)(_mpanel.GetView((int)(6)).getObject()));
 _findsabad = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 _findsabad = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
 _ifind = false;
 // Show the basket amount of this item, 0 when it is not in the basket
 {
 final int step11 = 1;
 final int limit11 = (int) (_findsabad.getRowCount()-1);
 _z = (int) (0) ;
 // Rows for other codes reset the count to 0 as the scan passes them, and the matching row sets
 // the count and stops the scan. The joz amount is shown when it is above 0, otherwise the kol
 // amount: joz "0" with kol "3" shows 3.
 for (;_z <= limit11 ;_z = _z + step11 ) {
 _findsabad.setPosition(_z);
 if ((_findsabad.GetString("FldCodeKala")).equals(_pnlline.CodeKala)==false) { 
 _lbltedadkartonnumber.setText(BA.ObjectToCharSequence(0));
 _pnlline.TedadDarSabadJoz = BA.NumberToString(0);
 _pnlline.TedadDarSabadKol = BA.NumberToString(0);
 }else {
 if ((double)(Double.parseDouble(_findsabad.GetString("FldTedadDarSabadJoz")))>0) { 
 _lbltedadkartonnumber.setText(BA.ObjectToCharSequence(_findsabad.GetString("FldTedadDarSabadJoz")));
 }else if((double)(Double.parseDouble(_findsabad.GetString("FldTedadDarSabadKol")))>0) { 
 _lbltedadkartonnumber.setText(BA.ObjectToCharSequence(_findsabad.GetString("FldTedadDarSabadKol")));
 }else {
 _lbltedadkartonnumber.setText(BA.ObjectToCharSequence(0));
 };
 _pnlline.TedadDarSabadJoz = _findsabad.GetString("FldTedadDarSabadJoz");
 _pnlline.TedadDarSabadKol = _findsabad.GetString("FldTedadDarSabadKol");
 _ifind = anywheresoftware.b4a.keywords.Common.True;
 break;
 };
 }
 };
 _findsabad.Close();
 // No matching row, including an empty table, leaves the good at 0 in both amounts.
 if (_ifind==anywheresoftware.b4a.keywords.Common.False) { 
 _lbltedadkartonnumber.setText(BA.ObjectToCharSequence(0));
 _pnlline.TedadDarSabadJoz = BA.NumberToString(0);
 _pnlline.TedadDarSabadKol = BA.NumberToString(0);
 };
 _mpanel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(2),mostCurrent.activityBA));
 _mpanel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(30),mostCurrent.activityBA));
 _mpanel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1.5),mostCurrent.activityBA));
 _mpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(99.5),mostCurrent.activityBA));
 return "";
}
public static String  _hlvkala_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _mpanel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imagerow = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdivider = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmablaghfi = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsabad = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltedadkartonnumber = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
 // Child views are added in the order the bind handler reads them back by index
 _imagerow = new anywheresoftware.b4a.objects.ImageViewWrapper();
 _imagerow.Initialize(mostCurrent.activityBA,"ImageRow");
 _imagerow.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
 _mpanel.AddView((android.view.View)(_imagerow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(14),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(23),mostCurrent.activityBA));
 mostCurrent._lblcodekalas = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._lblcodekalas.Initialize(mostCurrent.activityBA,"LblCodeKalas");
 mostCurrent._lblcodekalas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(11),(int)(32),(int)(14)));
 mostCurrent._lblcodekalas.setTextSize((float)(14));
 mostCurrent._lblcodekalas.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 mostCurrent._lblcodekalas.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._lblcodekalas.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 _mpanel.AddView((android.view.View)(mostCurrent._lblcodekalas.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
 _lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
 _lblsharh.Initialize(mostCurrent.activityBA,"LblSharh");
 _lblsharh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(11),(int)(32),(int)(14)));
 _lblsharh.setTextSize((float)(14));
 _lblsharh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _lblsharh.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 _lblsharh.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 _mpanel.AddView((android.view.View)(_lblsharh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
 _imgdivider = new anywheresoftware.b4a.objects.ImageViewWrapper();
 _imgdivider.Initialize(mostCurrent.activityBA,"ImgDivider");
 _imgdivider.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
 _imgdivider.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._divider.getObject()));
 _mpanel.AddView((android.view.View)(_imgdivider.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
 _lblmablaghfi = new anywheresoftware.b4a.objects.LabelWrapper();
 _lblmablaghfi.Initialize(mostCurrent.activityBA,"LblMablaghFi");
 _lblmablaghfi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 _lblmablaghfi.setTextSize((float)(14));
 _lblmablaghfi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _lblmablaghfi.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 _mpanel.AddView((android.view.View)(_lblmablaghfi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),mostCurrent.activityBA));
 _imgsabad = new anywheresoftware.b4a.objects.ImageViewWrapper();
 _imgsabad.Initialize(mostCurrent.activityBA,"ImgSabad");
 _imgsabad.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
 _imgsabad.BringToFront();
 _imgsabad.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._sabadimg.getObject()));
 _mpanel.AddView((android.view.View)(_imgsabad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(10),mostCurrent.activityBA));
 _lbltedadkartonnumber = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbltedadkartonnumber.Initialize(mostCurrent.activityBA,"LblTedadDarSabad");
 _lbltedadkartonnumber.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
 _lbltedadkartonnumber.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),mostCurrent.activityBA));
 _lbltedadkartonnumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 _lbltedadkartonnumber.setTextSize((float)(15));
 _lbltedadkartonnumber.setGravity(anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 _bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 _bg.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
 _lbltedadkartonnumber.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 _lbltedadkartonnumber.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
 // Starts at 0; the bind handler overwrites it from TblSabad.
 _lbltedadkartonnumber.setText(BA.ObjectToCharSequence(0));
 _mpanel.AddView((android.view.View)(_lbltedadkartonnumber.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(3.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(5),mostCurrent.activityBA));
 return "";
}
/**
 * Any change of scroll state hides the keyboard and the detail panel, without the close animation
 * and without resetting its amount fields.
 */
public static String  _hlvkala_onscrollstatechanged(int _mstate) throws Exception{
 mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
 return "";
}
public static String  _imgfullscreen_click() throws Exception{
 return "";
}
/**
 * Shows the picture of the chosen good full screen, resized to the image view with its aspect
 * ratio kept, or mcode._placeholder when the file is missing. It also swaps the detail panel for
 * the image panel; Back swaps them back.
 */
public static String  _imgkala_click() throws Exception{
 if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg")) { 
 mostCurrent._imgfullscreen.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg",mostCurrent._imgfullscreen.getWidth(),mostCurrent._imgfullscreen.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
 mostCurrent._imgfullscreen.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._placeholder.getObject()));
 };
 mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 mostCurrent._pnlimage.setVisible(anywheresoftware.b4a.keywords.Common.True);
 mostCurrent._pnlimage.BringToFront();
 mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlimage.getObject()));
 return "";
}
/**
 * The first resume call runs state 0 at once, and the rest runs after the Sleep.
 */
public static void  _lblbacksearch_click() throws Exception{
ResumableSub_LblBackSearch_Click rsub = new ResumableSub_LblBackSearch_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the back arrow of the search bar. State 0 starts a 400 ms half-turn rotation
 * of the arrow and sleeps 400 ms. State 1, entered when the sleep resumes it, hides the arrow,
 * shows the title, clears and hides the search box and hides the keyboard. -1 marks it finished.
 */
public static class ResumableSub_LblBackSearch_Click extends BA.ResumableSub {
public ResumableSub_LblBackSearch_Click(Priterex.Zomorod.Marashi.act_main_kala2 parent) {
this.parent = parent;
}
Priterex.Zomorod.Marashi.act_main_kala2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._anim.InitializeRotateCenter(mostCurrent.activityBA,"",(float)(0),(float)(180),(android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
parent.mostCurrent._anim.setDuration((long)(400));
parent.mostCurrent._anim.Start((android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
// Resumes in state 1 once the rotation has finished
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int)(400));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent.mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Clearing the text raises _actxtsearch_textchanged with empty text before the box is hidden.
parent.mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
break;

            }
        }
    }
}
/**
 * Opens act_sabad only while the badge is visible, which _refreshlblsabad ties to TblSabad having
 * rows. The icon and the badge behave the same on click.
 */
public static String  _lblbasket_click() throws Exception{
 if (mostCurrent._lblbasketcount.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sabad.getObject()));
 mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 };
 return "";
}
public static String  _lblbasketcount_click() throws Exception{
 if (mostCurrent._lblbasketcount.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sabad.getObject()));
 mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 };
 return "";
}
public static String  _loadgoroohkalaback(String _code) throws Exception{
String _result = "";
int _count = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _pnlline = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _hasgoroohchild = null;
 // Group codes grow by three characters per level; go back to the parent level
 _result = mostCurrent._mcode._sf._left(_code,(int)(_code.length()-6));
 _count = (int) (_result.length()+3);
 _cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 _cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohKala where FldC_Gorooh Like '"+_result+"%' And Length(FldC_Gorooh) = "+BA.NumberToString(_count)+" ORDER BY FldC_Gorooh");
 // The group list is replaced only when the query returns rows, and only groups with a good under
 // their prefix are added. Each added group sets mcode._c_layekala, so it ends as the last added
 // code and drives the next Back.
 if (_cursor.getRowCount()>0) { 
 mostCurrent._originallistgoroohkala.Clear();
 {
 final int step4 = 1;
 final int limit4 = (int) (_cursor.getRowCount()-1);
 _i = (int) (0) ;
 for (;_i <= limit4 ;_i = _i + step4 ) {
 _cursor.setPosition(_i);
 _pnlline = new Priterex.Zomorod.Marashi.mcode._adaptergoroohkala();
 _hasgoroohchild = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 _hasgoroohchild = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala From TblKala where fldCodeGroup like '"+_cursor.GetString("FldC_Gorooh")+"%'");
 if (_hasgoroohchild.getRowCount()>0) { 
 _pnlline.FldC_Gorooh = _cursor.GetString("FldC_Gorooh");
 _pnlline.FldN_Gorooh = _cursor.GetString("FldN_Gorooh");
 mostCurrent._originallistgoroohkala.Add((Object)(_pnlline));
 mostCurrent._mcode._c_layekala = _pnlline.FldC_Gorooh;
 };
 }
};
 mostCurrent._listgoroohkala = mostCurrent._originallistgoroohkala;
 mostCurrent._hlvgoroohkala.notifyDataSetChanged();
 };
 // The grid is emptied on every back step and refills only at the top level. Because _listkala
 // normally shares its object with _originallistkala, this empties both.
 mostCurrent._listkala.Clear();
 mostCurrent._hlvkala.notifyDataSetChanged();
 if (_result.length()==0) { 
 _loadkalakol();
 };
 return "";
}
/**
 * Shows the goods of the clicked group, including those of its subgroups because _loadkala matches
 * by prefix. It then replaces the group list with the subgroups one level down that hold goods.
 * When no subgroup rows exist, the list and mcode._c_layekala stay as they were.
 */
public static String  _loadgoroohkalago(int _position) throws Exception{
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _pnlline = null;
int _count = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _mynewtreeparent = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _hasgoroohchild = null;
 _pnlline = (Priterex.Zomorod.Marashi.mcode._adaptergoroohkala)(mostCurrent._listgoroohkala.Get(_position));
 // Leaves search mode, so _loadkala filters by the group code again.
 _noeloadkala = "LoadKala";
 _codegroupselected = _pnlline.FldC_Gorooh;
 _loadkala(_pnlline.FldC_Gorooh);
 // Subgroups have a code three characters longer than their parent
 _count = (int) (_pnlline.FldC_Gorooh.length()+3);
 _cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // A LIKE prefix with an exact length selects only direct children: under "001" with length 6,
 // "001002" matches but "001002003" does not.
 _cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohKala where FldC_Gorooh Like '"+_pnlline.FldC_Gorooh+"%' And Length(FldC_Gorooh) = "+BA.NumberToString(_count)+" ORDER BY FldC_Gorooh");
 if (_cursor.getRowCount()>0) { 
 mostCurrent._originallistgoroohkala.Clear();
 {
 final int step9 = 1;
 final int limit9 = (int) (_cursor.getRowCount()-1);
 _i = (int) (0) ;
 for (;_i <= limit9 ;_i = _i + step9 ) {
 _cursor.setPosition(_i);
 _mynewtreeparent = new Priterex.Zomorod.Marashi.mcode._adaptergoroohkala();
 _hasgoroohchild = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // A group is kept when any good's fldCodeGroup starts with its code, so a group whose goods sit
 // only in deeper subgroups still counts.
 _hasgoroohchild = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala From TblKala where fldCodeGroup like '"+_cursor.GetString("FldC_Gorooh")+"%'");
 if (_hasgoroohchild.getRowCount()>0) { 
 _mynewtreeparent.FldC_Gorooh = _cursor.GetString("FldC_Gorooh");
 _mynewtreeparent.FldN_Gorooh = _cursor.GetString("FldN_Gorooh");
 mostCurrent._originallistgoroohkala.Add((Object)(_mynewtreeparent));
 mostCurrent._mcode._c_layekala = _mynewtreeparent.FldC_Gorooh;
 };
 }
};
 mostCurrent._listgoroohkala = mostCurrent._originallistgoroohkala;
 mostCurrent._hlvgoroohkala.notifyDataSetChanged();
 };
 return "";
}
public static String  _loadkala(String _codegroup) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _pnlline = null;
int _fee = 0;
int _karton = 0;
int _sum = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Search mode loads all goods, otherwise only the given group; goods out of stock are hidden unless namayeshkalasefr is 1
if (anywheresoftware.b4a.keywords.Common.Not(_noeloadkala.equals("Search"))) { 
// Only the values "1" and "0" of mcode._namayeshkalasefr choose a query. _codegroup works as a
// prefix, so "001" matches "001", "001002" and deeper codes. The consumer price is rounded in SQL
// to mcode._raghamashar digits.
if (mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(1))) { 
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala,fldNameKala,fldNameVahed,fldNameVahed2,SumMande,fldTedadDarKarton,fldFeeForoosh,Round(fldGhymatMasrafkonande,'"+mostCurrent._mcode._raghamashar+"') As fldGhymatMasrafkonande From TblKala Where fldCodeGroup like '"+_codegroup+"%' order by "+_orderkala);
 }else if(mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(0))) { 
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala,fldNameKala,fldNameVahed,fldNameVahed2,SumMande,fldTedadDarKarton,fldFeeForoosh,Round(fldGhymatMasrafkonande,'"+mostCurrent._mcode._raghamashar+"') As fldGhymatMasrafkonande From TblKala Where fldCodeGroup like '"+_codegroup+"%' And SumMande > 0 order by "+_orderkala);
 };
 }else {
if (mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(1))) { 
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala,fldNameKala,fldNameVahed,fldNameVahed2,SumMande,fldTedadDarKarton,fldFeeForoosh,Round(fldGhymatMasrafkonande,'"+mostCurrent._mcode._raghamashar+"') As fldGhymatMasrafkonande From TblKala order by "+_orderkala);
 }else if(mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(0))) { 
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala,fldNameKala,fldNameVahed,fldNameVahed2,SumMande,fldTedadDarKarton,fldFeeForoosh,Round(fldGhymatMasrafkonande,'"+mostCurrent._mcode._raghamashar+"') As fldGhymatMasrafkonande From TblKala Where SumMande > 0 order by "+_orderkala);
 };
 };
// Clearing before the reload also empties _listkala and _listkalakol whenever they share this
// object, which they do after any earlier load.
mostCurrent._originallistkala.Clear();
if (_cursor.getRowCount()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_pnlline = new Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala();
_cursor.setPosition(_i);
_pnlline.CodeKala = _cursor.GetString("fldCodeKala");
_pnlline.NameKala = _cursor.GetString("fldNameKala");
_pnlline.NameVahed = _cursor.GetString("fldNameVahed");
_pnlline.NameVahed2 = _cursor.GetString("fldNameVahed2");
_pnlline.SumMande = _cursor.GetString("SumMande");
_pnlline.TedadDarKarton = _cursor.GetString("fldTedadDarKarton");
_pnlline.FeeForoosh = _cursor.GetString("fldFeeForoosh");
_pnlline.FldMablaghMasrafKonande = _cursor.GetString("fldGhymatMasrafkonande");
// Goods with a second unit also get a carton price and a carton stock
if (anywheresoftware.b4a.keywords.Common.Not(_cursor.GetString("fldNameVahed2").equals(""))) { 
// _fee takes the integer part of fldFeeForoosh, so the carton price drops fractions: a fee of 1500
// at 12 per carton gives FeeForooshKarton "18000". Goods with an empty fldNameVahed2 keep both
// carton fields null, which _loadpnlkalatozih checks.
_fee = (int) (mostCurrent._mcode._sf._val(BA.NumberToString(_cursor.GetInt("fldFeeForoosh"))));
_karton = (int) (mostCurrent._mcode._sf._val(_cursor.GetString("fldTedadDarKarton")));
_sum = (int) (Double.parseDouble(_cursor.GetString("SumMande")));
_pnlline.FeeForooshKarton = BA.NumberToString(_fee*_karton);
// Whole cartons in stock, truncated as _maxkolrond is: 25 units at 12 per carton give 2 (2.08), and
// 23 units give 1 (1.92).
_pnlline.SumMandeKarton = BA.NumberToString((long) ((double)(_sum)/_karton));
 };
mostCurrent._originallistkala.Add((Object)(_pnlline));
 }
};
 };
// All three fields end up holding the same list, and the grid is told to rebind every cell.
mostCurrent._listkala = mostCurrent._originallistkala;
mostCurrent._listkalakol = mostCurrent._originallistkala;
mostCurrent._hlvkala.notifyDataSetChanged();
return "";
}
/**
 * Loads every good ordered by fldCodeGroup, ignoring _orderkala and _noeloadkala; Back uses it at
 * the top level. Unlike _loadkala, the selling price is rounded in SQL and read with GetInt, so
 * FeeForoosh holds a whole number.
 */
public static String  _loadkalakol() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _pnlline = null;
int _fee = 0;
int _karton = 0;
int _sum = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(1))) { 
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala,fldNameKala,fldNameVahed,fldNameVahed2,SumMande,fldTedadDarKarton,Round(fldFeeForoosh,'"+mostCurrent._mcode._raghamashar+"') As fldFeeForoosh,Round(fldGhymatMasrafkonande,'"+mostCurrent._mcode._raghamashar+"') As fldGhymatMasrafkonande From TblKala order by fldCodeGroup");
 }else if(mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(0))) { 
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala,fldNameKala,fldNameVahed,fldNameVahed2,SumMande,fldTedadDarKarton,Round(fldFeeForoosh,'"+mostCurrent._mcode._raghamashar+"') As fldFeeForoosh,Round(fldGhymatMasrafkonande,'"+mostCurrent._mcode._raghamashar+"') As fldGhymatMasrafkonande From TblKala Where SumMande > 0 order by fldCodeGroup");
 };
mostCurrent._originallistkala.Clear();
if (_cursor.getRowCount()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_pnlline = new Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala();
_cursor.setPosition(_i);
_pnlline.CodeKala = _cursor.GetString("fldCodeKala");
_pnlline.NameKala = _cursor.GetString("fldNameKala");
_pnlline.NameVahed = _cursor.GetString("fldNameVahed");
_pnlline.NameVahed2 = _cursor.GetString("fldNameVahed2");
_pnlline.SumMande = _cursor.GetString("SumMande");
_pnlline.TedadDarKarton = _cursor.GetString("fldTedadDarKarton");
_pnlline.FeeForoosh = BA.NumberToString(_cursor.GetInt("fldFeeForoosh"));
_pnlline.FldMablaghMasrafKonande = _cursor.GetString("fldGhymatMasrafkonande");
if (anywheresoftware.b4a.keywords.Common.Not(_cursor.GetString("fldNameVahed2").equals(""))) { 
_fee = (int) (mostCurrent._mcode._sf._val(BA.NumberToString(_cursor.GetInt("fldFeeForoosh"))));
_karton = (int) (mostCurrent._mcode._sf._val(_cursor.GetString("fldTedadDarKarton")));
_sum = (int) (Double.parseDouble(_cursor.GetString("SumMande")));
_pnlline.FeeForooshKarton = BA.NumberToString(_fee*_karton);
_pnlline.SumMandeKarton = BA.NumberToString((long) ((double)(_sum)/_karton));
 };
mostCurrent._originallistkala.Add((Object)(_pnlline));
 }
};
 };
mostCurrent._listkala = mostCurrent._originallistkala;
mostCurrent._listkalakol = mostCurrent._originallistkala;
mostCurrent._hlvkala.notifyDataSetChanged();
return "";
}
public static String  _loadlistgoroohkala() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _pnlline = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _hasgoroohchild = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Top-level groups are those with three-character codes, and each one costs an extra query to
// check for goods under its prefix.
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohKala where Length(FldC_Gorooh) = 3 ORDER BY FldC_Gorooh");
// Only top-level groups that contain goods are listed
{
final int step3 = 1;
final int limit3 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cursor.setPosition(_i);
_pnlline = new Priterex.Zomorod.Marashi.mcode._adaptergoroohkala();
_hasgoroohchild = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_hasgoroohchild = mostCurrent._mcode._result(mostCurrent.activityBA,"Select fldCodeKala From TblKala where fldCodeGroup like '"+_cursor.GetString("FldC_Gorooh")+"%'");
if (_hasgoroohchild.getRowCount()>0) { 
_pnlline.FldC_Gorooh = _cursor.GetString("FldC_Gorooh");
_pnlline.FldN_Gorooh = _cursor.GetString("FldN_Gorooh");
 }else {
continue;
 };
// Appends to _originallistgoroohkala, which _activity_create has just initialized. The view is not
// notified here, and _activity_create calls Show afterwards.
mostCurrent._originallistgoroohkala.Add((Object)(_pnlline));
 }
};
mostCurrent._listgoroohkala = mostCurrent._originallistgoroohkala;
return "";
}
/**
 * Fills the detail panel from _itementekhab and enables the kol controls only for goods with a
 * second unit. It also sets _maxkolrond, which the kol up button reads, and turns a null
 * SumMandeKarton into "0", which _acbtnadd_click relies on.
 */
public static String  _loadpnlkalatozih() throws Exception{
mostCurrent._txtfeeforoosh.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblfeeforooshkarton.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lbltedaddarkarton.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblmojoodi.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblmojoodikarton.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblfeeforooshs.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblfeeforooshkartons.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lbltedaddarkartons.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblmojoodis.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblmojoodikartons.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._mtxttedadsabadjoz.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._mtxttedadsabadkol.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblmojoodi.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._txttozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblcodekala.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._txtmablaghmasrafkonande.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
mostCurrent._lblnamekala.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.NameKala));
// A null consumer amount shows as 0; otherwise the stored string is formatted by mcode._qomaashar.
if (mostCurrent._itementekhab.FldMablaghMasrafKonande== null) { 
_mablaghmasrafkonande = BA.NumberToString(0);
 }else {
_mablaghmasrafkonande = mostCurrent._itementekhab.FldMablaghMasrafKonande;
 };
mostCurrent._lblcodekala.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.CodeKala));
mostCurrent._txtmablaghmasrafkonande.setText(BA.ObjectToCharSequence(mostCurrent._mcode._qomaashar(mostCurrent.activityBA,_mablaghmasrafkonande)));
mostCurrent._lblvahed1.setText(BA.ObjectToCharSequence(mostCurrent._mcode._vahedpool));
mostCurrent._txtfeeforoosh.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.FeeForoosh));
mostCurrent._lblvahed.setText(BA.ObjectToCharSequence(mostCurrent._mcode._vahedpool));
// A null FeeForooshKarton, which _loadkala leaves for goods without a second unit, shows "-".
if (mostCurrent._itementekhab.FeeForooshKarton!= null) { 
mostCurrent._lblfeeforooshkarton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._itementekhab.FeeForooshKarton),(int)(0),(int)(3))+mostCurrent._mcode._vahedpool));
 }else {
mostCurrent._lblfeeforooshkarton.setText(BA.ObjectToCharSequence("-"));
 };
mostCurrent._lbltedaddarkarton.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.TedadDarKarton));
// These are the amounts that the last bind of the good's cell read from TblSabad.
mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.TedadDarSabadJoz));
mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.TedadDarSabadKol));
// Number of full cartons in stock
if ((mostCurrent._itementekhab.TedadDarKarton).equals(BA.NumberToString(0))==false && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._itementekhab.TedadDarKarton)) { 
// Example: SumMande "40" at "12" per carton gives 3.33, cast to 3.
_maxkolrond = (long) (Double.parseDouble(mostCurrent._itementekhab.SumMande)/(double)Double.parseDouble(mostCurrent._itementekhab.TedadDarKarton));
anywheresoftware.b4a.keywords.Common.LogImpl("831916075",BA.NumberToString(_maxkolrond),0);
 }else {
_maxkolrond = (long) (0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("831916079",BA.NumberToString(_maxkolrond),0);
mostCurrent._lblmojoodi.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.SumMande+" "+mostCurrent._itementekhab.NameVahed));
// Shows _maxkolrond, the whole cartons in stock.
if (mostCurrent._itementekhab.SumMandeKarton!= null) { 
mostCurrent._lblmojoodikarton.setText(BA.ObjectToCharSequence(BA.NumberToString(_maxkolrond)+" "+mostCurrent._itementekhab.NameVahed2));
 }else {
mostCurrent._lblmojoodikarton.setText(BA.ObjectToCharSequence("-"));
mostCurrent._itementekhab.SumMandeKarton = BA.NumberToString(0);
 };
// The detail picture is loaded at full size with LoadBitmap, unlike the resized load in
// _imgkala_click.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg"))) { 
mostCurrent._imgkala.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._placeholder.getObject()));
 }else {
mostCurrent._imgkala.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg").getObject()));
 };
// A good without a second unit cannot take a kol amount, so both kol buttons and the kol field are
// disabled.
if (mostCurrent._itementekhab.NameVahed2.equals("")) { 
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The price field is editable only when mcode._taghirfeekala is "1". Any value other than "0" or
// "1" leaves the enabled state as it was.
if (mostCurrent._mcode._taghirfeekala.equals(BA.NumberToString(0))) { 
mostCurrent._txtfeeforoosh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._mcode._taghirfeekala.equals(BA.NumberToString(1))) { 
mostCurrent._txtfeeforoosh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens the clicked group, then runs _loadlistgoroohkala, which appends the top-level groups to
 * the group list.
 */
public static String  _lsvgoroohkala_itemclick(int _position,Object _value) throws Exception{
_loadgoroohkalago(_position);
_loadlistgoroohkala();
return "";
}
/**
 * A non-zero joz typed while the item already has a kol amount is put back to "0". That setText
 * raises this handler again with "0", which changes nothing. Otherwise the text is stored as
 * TedadDarSabadJoz; a text of exactly "0" leaves the stored amount unchanged.
 */
public static String  _mtxttedadsabadjoz_textchanged(String _old,String _newtext) throws Exception{
if ((mostCurrent._mtxttedadsabadjoz.getText()).equals(BA.NumberToString(0)) == false) { 
if ((mostCurrent._itementekhab.TedadDarSabadKol).equals(BA.NumberToString(0))==false) { 
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(0);
mostCurrent._mtxttedadsabadjoz.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._itementekhab.TedadDarSabadJoz = _newtext;
 };
 };
return "";
}
/**
 * Mirrors the joz handler: a non-zero kol text is refused while TedadDarSabadJoz is non-zero, and
 * otherwise stored as TedadDarSabadKol.
 */
public static String  _mtxttedadsabadkol_textchanged(String _old,String _newtext) throws Exception{
if ((mostCurrent._mtxttedadsabadkol.getText()).equals(BA.NumberToString(0)) == false) { 
if ((mostCurrent._itementekhab.TedadDarSabadJoz).equals(BA.NumberToString(0))==false) { 
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(0);
mostCurrent._mtxttedadsabadkol.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._itementekhab.TedadDarSabadKol = _newtext;
 };
 };
return "";
}
public static String  _pnlkalatozih_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The badge shows the number of rows in TblSabad: three different goods show 3 whatever their
 * amounts. With no rows it is hidden, which also blocks the basket clicks.
 */
public static String  _refreshlblsabad() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
if (_cursor.getRowCount()>0) { 
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbasketcount.setText(BA.ObjectToCharSequence(_cursor.getRowCount()));
 }else {
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_cursor.Close();
return "";
}
/**
 * Starts the search icon's animation and shows and focuses the search box with the keyboard. It
 * swaps the title for the back arrow and hides the detail panel without resetting its amounts.
 */
public static String  _search_click() throws Exception{
mostCurrent._mcode._iconview.getSearchView().Start();
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._key.ShowKeyboard((android.view.View)(mostCurrent._actxtsearch.getObject()));
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Index 0 orders by code and 1 by name, matching the two entries added in _activity_create. Goods
 * reload for _codegroupselected, or all goods in search mode, which drops the current search
 * filter.
 */
public static String  _sporderkala_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._sporderkala.getSelectedIndex()==0) { 
mostCurrent._orderkala = " fldCodeKala";
 }else if(mostCurrent._sporderkala.getSelectedIndex()==1) { 
mostCurrent._orderkala = " fldNameKala";
 };
_loadkala(_codegroupselected);
return "";
}
/**
 * Reads each label text from clstranslate for mcode._lang and keeps the two message strings in
 * statics for later toasts. At this point _lblcodekalas is whichever cell label was created or
 * bound last.
 */
public static String  _translate() throws Exception{
mostCurrent._lblcodekalas.setText(BA.ObjectToCharSequence(mostCurrent._transcodekala));
mostCurrent._lblfeeforooshs.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"LblFeeForooshS",mostCurrent._mcode._lang)));
mostCurrent._lbltedaddarkartons.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"LblTedadDarKartonS",mostCurrent._mcode._lang)));
mostCurrent._lblfeeforooshkartons.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"LblFeeForooshKartonS",mostCurrent._mcode._lang)));
mostCurrent._lblmojoodis.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"LblMojoodiS",mostCurrent._mcode._lang)));
mostCurrent._lblmojoodikartons.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"LblmojoodiKartonS",mostCurrent._mcode._lang)));
mostCurrent._lblmablaghmasrafkonande.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"lblMablaghMasrafKonande",mostCurrent._mcode._lang)));
mostCurrent._lbltozihat.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"lblTozihat",mostCurrent._mcode._lang)));
mostCurrent._acbtnadd.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"AcBtnAdd",mostCurrent._mcode._lang)));
_transnotavailableinwarehousemsg = mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"NotAvailableInWarehouseMsg",mostCurrent._mcode._lang);
_transnumberofselectedproductsmsg = mostCurrent._clstranslate._getactmainkalatrans(mostCurrent.activityBA,"NumberOfSelectedProductsMsg",mostCurrent._mcode._lang);
return "";
}
public static String  _txtfeeforoosh_click() throws Exception{
// Selecting is delayed so that it runs after the click has placed the cursor
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(getObject()),"TxtFeeForoosh_SelectText");
return "";
}
public static String  _txtfeeforoosh_selecttext() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._txtfeeforoosh.SelectAll();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._txtfeeforoosh.SelectAll();
return "";
}

/**
 * Runs initializeProcessGlobals of the package's main class by reflection. Any failure, including
 * a missing class or method, is rethrown as a RuntimeException, and afterFirstLayout calls it
 * before initializeGlobals.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
}
