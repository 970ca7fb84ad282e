/*
 * Runs an Android screen where the user walks a tree of product groups, sees the items under the
 * chosen group in a grid, and stores chosen quantities, a price and a note for one item in the
 * TblSabad table. The lifecycle methods build one process-wide BA the first time, wait until the
 * root layout has a real width, and then raise activity_create and activity_resume, which BA
 * routes to the static methods of those names further down. Those static methods share state
 * through the static mostCurrent instance. _itementekhab and _positionentekhab hold the tapped
 * item, _listkala and _listgoroohkala feed the two recycler views, and several settings and
 * helpers are read from _mcode. Group codes grow by three characters per level, so each group
 * query picks one level with a code prefix plus an exact code length.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The event methods below are static and reach views, lists and the selected item only through
 * mostCurrent. They therefore need an instance to be current, which holds from onCreate or
 * onResume until onPause sets mostCurrent to null.
 */
public class act_main_kala_1 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it, so work queued for an instance that has since been
	 * replaced or paused is dropped instead of run.
	 */
	public static act_main_kala_1 mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has a
	 * width. A WaitForLayout that is still queued after that point returns at once, so setup runs
	 * once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * that event's first-time argument and cleared straight after the event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and created only when null, so the first onCreate builds it from the application
	 * context and every later instance in the same process reuses it. subExists, raiseEvent and
	 * runHook all go through this object.
	 */
	public static BA processBA;
    /**
     * Bound to this instance and its layout. It stays null until afterFirstLayout, and onResume
     * relies on that null to tell a first creation apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so a stale copy of the screen does not stay alive behind the new one. onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Filled lazily on the first key press, so subExists is asked once per instance. Null means it
     * has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item. When no item is ever added it stays null,
		// and onCreateOptionsMenu then returns false so no menu is shown.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds an empty BALayout as the content view and defers all view and event setup to
	 * afterFirstLayout, which runs only after the layout has been measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process loads the event subs of this class and passes the
		// display density to BALayout for scaling. Later creations skip that and finish a paused
		// instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_kala_1");
			
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips a reference that the collector has already cleared, and never finishes this
			// instance itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_main_kala_1).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage marks it as
        // running with setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
  // Drops the shared link to the old activity BA. afterFirstLayout sets it again once the new
  // activityBA exists.
  processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling starts 5 ms later only when the starter helper returns true; when it returns
        // false, this method does not post the WaitForLayout.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the root layout has zero width. At the first nonzero width
	 * it copies the measured size into the layout params and starts afterFirstLayout on the
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returning here ends the polling chain, either because setup already ran or because
			// no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params, so the root keeps
			// those exact pixel sizes from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // the old instance does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_kala_1");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new instance before the normal events. SHELL
        // is raised only on the first creation, and CREATE is raised on every creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_main_kala_1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals are set up first through main, then
        // initializeGlobals runs _globals to create new wrappers, and only then is activity_create
        // raised, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_main_kala_1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can cause another instance to become current. If so, the resume step is
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_main_kala_1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or higher. Any
        // failure is printed and does not stop the method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Copies the items collected by addMenuItem into the Android menu. A hook that returns true
	 * takes over the menu instead.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed, not thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// When the hook reports that it handled the menu, the collected items are not added and
		// true is returned.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;	
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
            	try {
                    // Passing 1 to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item
                    // shows in the bar when there is room for it.
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
            	} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul before it is stored, so the raised event
			// reads "<name>_click" in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action bar home item is handled here. Other items are handled by their own
        // click listeners or by the base class.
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
		// The hook result is ignored and true is returned, so the menu is shown whatever the hook
		// does.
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
       // Focus changes are forwarded only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener holding its lowercased event name. A click raises
	 * "<name>_click" with the item title as the sender and returns true, which marks the click as
	 * consumed.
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
    public static Class<?> getObject() {
		return act_main_kala_1.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that handles the key ends processing here. In that case activity_keypress is
        // never raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and higher the back key is posted to the handler and reported as handled
			// at once, and the posted run may later call finish. Every other key runs at once and
			// goes on to the base class when the sub does not consume it.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for the back key, and for any other key returns false so onKeyDown passes
		 * it to the base class. _activity_keypress in the code below returns True on every path,
		 * so back never reaches finish here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
			// Same rule as key down. A null or true result from activity_keyup consumes the key,
			// and false lets the base class handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause during setup raises nothing. A
        // pause from a replaced instance is also ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells whether the screen is closing for good. The same value is passed to
        // activity_pause as UserClosed.
        BA.LogInfo("** Activity (act_main_kala_1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, mostCurrent is null. Posted work such as
        // ResumeMessage and WaitForLayout checks for this and returns.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        	// Resume is posted instead of run inline. When it runs, ResumeMessage checks that this
        	// instance is still current and has not been paused again in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance through a weak reference. run drops the resume when mostCurrent is null
     * or is a different instance by the time the post is handled.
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
            BA.LogInfo("** Activity (act_main_kala_1) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook then gets only the request and result
		// codes, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals below, which replaces every view and list wrapper on
	 * mostCurrent with a new, uninitialized one.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, reading both arrays at the same
     * index. For example, with two permissions where the first is granted and the second denied,
     * it raises (permission 0, true) and then (permission 1, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    /**
     * Calls initializeProcessGlobals on the main class of the application package through
     * reflection. Any failure is rethrown as a RuntimeException, which stops afterFirstLayout
     * before activity_create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public wir.hitex.recycler.Hitex_LayoutView _hlvgoroohkala = null;
public wir.hitex.recycler.Hitex_LayoutView _hlvkala = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lsvgoroohkala = null;
public wir.hitex.recycler.Hitex_Utils _utils = null;
public com.glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.IME _key = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
public dominex.example.pinchzoomandmove _piczoom = null;
/**
 * _listkala is the list the grid shows, and _originallistkala is the full result of the last
 * _loadkala. Loading a group points both fields at the same List object. A search then points
 * _listkala at a new filtered list and leaves the full list in place for the next keystroke.
 */
public anywheresoftware.b4a.objects.collections.List _listgoroohkala = null;
/**
 * The group lists follow the same pattern: each group load ends by pointing _listgoroohkala at
 * _originallistgoroohkala.
 */
public anywheresoftware.b4a.objects.collections.List _originallistgoroohkala = null;
public anywheresoftware.b4a.objects.collections.List _listkala = null;
public anywheresoftware.b4a.objects.collections.List _originallistkala = null;
/**
 * The item last tapped in the grid. The detail panel, the four stepper buttons and the
 * text-changed handlers read and change its string fields, and _addtosabad writes them to
 * TblSabad.
 */
public Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _itementekhab = null;
/**
 * Index of the tapped item in _listkala at the time it was tapped. After a save it is used to
 * rebind just that grid cell.
 */
public static int _positionentekhab = 0;
public de.amberhome.objects.appcompat.ACEditTextWrapper _actxtsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearchicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbacksearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkalatozih = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgkala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnamekala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltedaddarkarton = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtndownjoz = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtnupjoz = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtndownkol = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtnupkol = null;
public flm.b4a.maskededittext.MaskedEditTextWrapper _mtxttedadsabadkol = null;
public flm.b4a.maskededittext.MaskedEditTextWrapper _mtxttedadsabadjoz = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbtnadd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbasketcount = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lblbasket = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfeeforooshs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimage = null;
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
/**
 * Set in _loadpnlkalatozih to the whole number of cartons in stock, for example SumMande 25 and
 * TedadDarKarton 12 give 2. The carton up button stops increasing at this value.
 */
public static long _maxkolrond = 0L;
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
/**
 * Empty quantity fields are set to 0 first, so the Double.parseDouble calls below always get
 * digits. When _mcode._kalamanfi is "0", the unit count is checked against SumMande and then the
 * carton count against SumMandeKarton. Either excess shows a toast and returns without saving. For
 * example, SumMande "10" with 12 typed is refused, and nothing reaches TblSabad.
 */
public static String  _acbtnadd_click() throws Exception{
if (mostCurrent._mtxttedadsabadjoz.getText().equals("")) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
 };
if (mostCurrent._mtxttedadsabadkol.getText().equals("")) { 
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
 };
if (mostCurrent._mcode._kalamanfi.equals(BA.NumberToString(0))) { 
if (Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()) > Double.parseDouble(mostCurrent._itementekhab.SumMande)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }else 
{ 
if (Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()) > Double.parseDouble(mostCurrent._itementekhab.SumMandeKarton)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }}
;
 };
// The price and note typed in the panel are copied onto the item before _addtosabad writes the
// item's fields.
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
mostCurrent._itementekhab.Tozihat = mostCurrent._txttozihat.getText();
_addtosabad();
// Only the tapped cell is rebound, which makes its count label read TblSabad again.
mostCurrent._hlvkala.notifyItemChanged(_positionentekhab);
mostCurrent._mcode._checkchangesabad = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Decreases the unit field by one and stops at 0. The text is parsed as a double and cut to an
 * int, so "2.7" becomes 2 and then 1. The new count and the current price field are written to the
 * item but not saved.
 */
public static String  _acbtndownjoz_click() throws Exception{
int _lastvalue = 0;
if (mostCurrent._mtxttedadsabadjoz.getText().equals("")) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
 };
_lastvalue = (int) (Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()));
if (_lastvalue>0) { 
_lastvalue = (int) (_lastvalue-1);
mostCurrent._mtxttedadsabadjoz.setText((Object)(_lastvalue));
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_lastvalue);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
return "";
}
/**
 * The same one-step decrease for the carton field, which writes TedadDarSabadKol instead of the
 * unit count.
 */
public static String  _acbtndownkol_click() throws Exception{
int _lastvalue = 0;
if (mostCurrent._mtxttedadsabadkol.getText().equals("")) { 
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
 };
_lastvalue = (int) (Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()));
if (_lastvalue>0) { 
_lastvalue = (int) (_lastvalue-1);
mostCurrent._mtxttedadsabadkol.setText((Object)(_lastvalue));
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_lastvalue);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
return "";
}
/**
 * The next value is the current field plus one, cut to an int. The stock limit applies only when
 * _mcode._kalamanfi is "0": with SumMande 5 and the field at 5, the value 6 is refused with a
 * toast and the field keeps 5. In every other case the value is accepted with no upper bound.
 */
public static String  _acbtnupjoz_click() throws Exception{
int _lastvalue = 0;
if (mostCurrent._mtxttedadsabadjoz.getText().equals("")) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
 };
_lastvalue = (int) (Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText())+1);
if (mostCurrent._mcode._kalamanfi.equals(BA.NumberToString(0))) { 
if (_lastvalue>Double.parseDouble(mostCurrent._itementekhab.SumMande)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._mtxttedadsabadjoz.setText((Object)(_lastvalue));
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_lastvalue);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 }else {
mostCurrent._mtxttedadsabadjoz.setText((Object)(_lastvalue));
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_lastvalue);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
return "";
}
/**
 * Increases only while the field is below _maxkolrond, so at the limit the same value is written
 * back. For example, with _maxkolrond 2 and the field at 2, it stays 2. When _mcode._kalamanfi is
 * "0", the value is also checked against SumMandeKarton before it is applied.
 */
public static String  _acbtnupkol_click() throws Exception{
int _lastvalue = 0;
if (mostCurrent._mtxttedadsabadkol.getText().equals("")) { 
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
 };
_lastvalue = (int) (Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()));
if (_lastvalue<_maxkolrond) { 
_lastvalue = (int) (_lastvalue+1);
 };
if (mostCurrent._mcode._kalamanfi.equals(BA.NumberToString(0))) { 
if (_lastvalue>Double.parseDouble(mostCurrent._itementekhab.SumMandeKarton)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._mtxttedadsabadkol.setText((Object)(_lastvalue));
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_lastvalue);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
 }else {
mostCurrent._mtxttedadsabadkol.setText((Object)(_lastvalue));
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_lastvalue);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
return "";
}
/**
 * Loads the layout, builds a one-column item grid and the group list, and places them side by side
 * from 10% down the screen at 80% height. The grid takes the left 60% and the groups the right
 * 40%. The four lists must be initialized before _loadlistgoroohkala adds the top-level groups.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Main_Kala1",mostCurrent.activityBA);
mostCurrent._hlvgoroohkala.Initializer(mostCurrent.activityBA,"HLVGoroohKala").ListView().Build();
mostCurrent._lsvgoroohkala.Initialize(mostCurrent.activityBA,"LSVGoroohKala");
mostCurrent._hlvkala.Initializer(mostCurrent.activityBA,"HLVKala").GridView((int)(1)).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlvgoroohkala.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlvkala.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._key.Initialize("Key");
mostCurrent._listgoroohkala.Initialize();
mostCurrent._originallistgoroohkala.Initialize();
mostCurrent._listkala.Initialize();
mostCurrent._originallistkala.Initialize();
_loadlistgoroohkala();
mostCurrent._hlvgoroohkala.CardView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._hlvgoroohkala.Ripple().Color(9088200);
mostCurrent._hlvgoroohkala.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._hlvgoroohkala.Show();
mostCurrent._hlvkala.Ripple().Color(9088200);
mostCurrent._hlvkala.Divider().Add1(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._hlvkala.Show();
// The search icon is created on _mcode._iconview and placed at the top right of _pnltop. Clicking
// it calls Search_Click, which _search_click handles.
mostCurrent._mcode._iconview.getSearchView().Create(processBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (5),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._mcode._iconview.OnClickListener((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),processBA,"Search_Click");
// The zoom helper is attached to _imgfullscreen, and zooming, moving and the area limit are then
// switched on.
mostCurrent._piczoom._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgfullscreen.getObject()))),"img1","",(float) (1),(float) (3),(float) (3),anywheresoftware.b4a.keywords.Common.False,act_main_kala_1.getObject());
mostCurrent._piczoom._setcanzoom(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._piczoom._setcanmove(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._piczoom._setlimitarea(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each back press undoes one layer, tried in this order: the image panel returns to the detail
 * panel, the detail panel closes with both quantity fields reset to 0, the search text is cleared,
 * or an empty search bar is hidden. With none of these open, it steps up one group level or, at
 * the top, finishes the screen. It returns True on every path, so the key never falls through to
 * HandleKeyDelayed's finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlimage.getVisible()) { 
mostCurrent._pnlimage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlimage.getObject()));
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 }else if(mostCurrent._pnlkalatozih.getVisible()) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
}else if(mostCurrent._actxtsearch.getVisible()) { 
if ((mostCurrent._actxtsearch.getText()).equals("") == false) { 
mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// _c_layekala holds the last child code listed, not the tapped group. For example, after opening
// "001", whose children are "001001" and "001002", it is "001002". Back then lists the top level
// and leaves it at a three-character code, so the next back finishes the screen.
if (mostCurrent._mcode._c_layekala.length()>3) { 
_loadgoroohkalaback(mostCurrent._mcode._c_layekala);
 }else {
mostCurrent._mcode._c_layekala = "";
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
 };
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rebinds every grid cell so the count labels pick up changes made on other screens, then
 * refreshes the basket badge.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._hlvkala.notifyDataSetChanged();
_refreshlblsabad();
return "";
}
/**
 * Filters the full item list by NameKala containing the new text and assigns the result only to
 * _listkala. The grid scrolls to the top because the old scroll position may be past the end of
 * the shorter list.
 */
public static String  _actxtsearch_textchanged(String _old,String _new) throws Exception{
mostCurrent._listkala = mostCurrent._utils.FilterSearchList("NameKala",mostCurrent._originallistkala).Contains(_new);
mostCurrent._hlvkala.ScrollToPosition((int) (0));
mostCurrent._hlvkala.notifyDataSetChanged();
return "";
}
// Doubles single quotes so a value stays inside its SQL string literal.
private static String _escapesql(String _value) {
// For example, the text ab'c becomes ab''c. A null value is returned as null.
return _value == null ? null : _value.replace("'", "''");
}
/**
 * Writes _itementekhab's quantities, price and note to TblSabad, using at most one row per
 * CodeKala. A found row is updated, or deleted when both fields read exactly "0". An unmatched item
 * is inserted only with a quantity above 0. Afterwards the panel closes and both fields reset to 0.
 */
public static String  _addtosabad() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
int _a = 0;
boolean _finddata = false;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads every TblSabad row and compares FldCodeKala in the loop. The break stops at the first row
// with a matching code.
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
_a = 0;
_finddata = anywheresoftware.b4a.keywords.Common.False;
{
final int step3 = 1;
final int limit3 = (int) (_cur1.getRowCount()-1);
_a = (int) (0) ;
for (;_a <= limit3 ;_a = _a + step3 ) {
_cur1.setPosition(_a);
if (_cur1.GetString("FldCodeKala").equals(mostCurrent._itementekhab.CodeKala)) { 
_finddata = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._mtxttedadsabadjoz.getText().equals(BA.NumberToString(0)) && mostCurrent._mtxttedadsabadkol.getText().equals(BA.NumberToString(0))) { 
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblSabad Where FldCodeKala = '"+_escapesql(mostCurrent._itementekhab.CodeKala)+"'");
 }else {
// The counts written are the item's TedadDarSabadJoz and TedadDarSabadKol, not the field text. The
// steppers and the text-changed handlers keep those two values in step with the fields.
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSabad Set FldTedadDarSabadJoz = '"+_escapesql(mostCurrent._itementekhab.TedadDarSabadJoz)+"',FldTedadDarSabadKol = '"+_escapesql(mostCurrent._itementekhab.TedadDarSabadKol)+"',FldFeeForoosh = '"+_escapesql(mostCurrent._itementekhab.FeeForoosh)+"' Where FldCodeKala = '"+_escapesql(mostCurrent._itementekhab.CodeKala)+"'");
// The note field opens empty, so the note is replaced only when one was typed.
if ((mostCurrent._itementekhab.Tozihat).equals("") == false) { 
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSabad Set FldTozihat = '"+_escapesql(mostCurrent._itementekhab.Tozihat)+"' Where FldCodeKala = '"+_escapesql(mostCurrent._itementekhab.CodeKala)+"'");
 };
 };
break;
 };
 }
};
_cur1.Close();
if (_finddata==anywheresoftware.b4a.keywords.Common.False) { 
// The fields were already set to 0 when empty in _acbtnadd_click, so the parsing here gets digits.
// If both are 0, no row is inserted.
if (Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText())>0 || Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText())>0) { 
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Insert Into TblSabad (FldCodeKala,FldNameKala,FldTedadDarkarton,FldFeeForoosh,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldNameVahed,FldNameVahed2,FldTozihat) Values ('"+_escapesql(mostCurrent._itementekhab.CodeKala)+"','"+_escapesql(mostCurrent._itementekhab.NameKala)+"','"+_escapesql(mostCurrent._itementekhab.TedadDarKarton)+"','"+_escapesql(mostCurrent._itementekhab.FeeForoosh)+"','"+_escapesql(mostCurrent._itementekhab.TedadDarSabadJoz)+"','"+_escapesql(mostCurrent._itementekhab.TedadDarSabadKol)+"','"+_escapesql(mostCurrent._itementekhab.NameVahed)+"','"+_escapesql(mostCurrent._itementekhab.NameVahed2)+"','"+_escapesql(mostCurrent._itementekhab.Tozihat)+"')");
 };
 };
// The badge is made visible here, and _refreshlblsabad then sets its count or hides it again when
// TblSabad has no rows.
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
mostCurrent._txttozihat.setText(BA.ObjectToCharSequence(""));
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
_refreshlblsabad();
return "";
}
/**
 * Runs through initializeGlobals before each activity_create. Every view and list field on
 * mostCurrent gets a new wrapper, and the static _positionentekhab and _maxkolrond go back to 0.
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
mostCurrent._mtxttedadsabadkol = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._mtxttedadsabadjoz = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._acbtnadd = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._lblbasketcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbasket = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblfeeforooshs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlimage = new anywheresoftware.b4a.objects.PanelWrapper();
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
_maxkolrond = (long) (0);
return "";
}
/**
 * The count comes from whatever List _listkala points at, so reassigning it and calling
 * notifyDataSetChanged changes what the grid shows.
 */
public static int  _hlvgoroohkala_getitemcount() throws Exception{
return mostCurrent._listgoroohkala.getSize();
}
public static String  _hlvgoroohkala_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
_loadgoroohkalago(_position);
return "";
}
/**
 * Child 0 of the cell is the label added in _hlvgoroohkala_oncreateviewholder. It gets the group
 * name, and the cell is set to 10% of the screen height.
 */
public static String  _hlvgoroohkala_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _adapter = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
_adapter = (Priterex.Zomorod.Marashi.mcode._adaptergoroohkala)(mostCurrent._listgoroohkala.Get(_position));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.setObject((android.widget.TextView)(_item.GetView((int) (0)).getObject()));
_lbl1.setText(BA.ObjectToCharSequence(_adapter.FldN_Gorooh));
_item.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
public static String  _hlvgoroohkala_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
_lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsharh.Initialize(mostCurrent.activityBA,"LblSharh");
_lblsharh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsharh.setTextSize((float) (20));
_lblsharh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsharh.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// The background bitmap is loaded from the assets folder again for each new group cell before it
// is set on that cell's label.
mostCurrent._bmp1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button4.png").getObject()));
_lblsharh.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmp1.getObject()));
_lblsharh.setTypeface(mostCurrent._mcode._font.getObject());
_item.AddView((android.view.View)(_lblsharh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
return "";
}
public static int  _hlvkala_getitemcount() throws Exception{
return mostCurrent._listkala.getSize();
}
/**
 * Stores the tapped item and its index from _listkala. When _mcode._kalamanfi is "0" and SumMande
 * is exactly the string "0", a toast is shown and the panel stays closed. Otherwise the panel
 * opens and _loadpnlkalatozih fills it.
 */
public static String  _hlvkala_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
_positionentekhab = _position;
mostCurrent._itementekhab = (Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala)(mostCurrent._listkala.Get(_position));
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._mcode._kalamanfi.equals(BA.NumberToString(0)) && mostCurrent._itementekhab.SumMande.equals(BA.NumberToString(0))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("این کالا در انبار موجود نمی باشد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlkalatozih.BringToFront();
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
_loadpnlkalatozih();
 };
return "";
}
/**
 * Looks up the cell's children by index, so the order must match _hlvkala_oncreateviewholder:
 * image, name, divider, price, basket icon, count. The image is loaded from
 * /Zomorod/AksKala/<CodeKala>.jpg on external storage, with the placeholder shown while loading.
 * The price shows at most three fraction digits followed by the currency text from _mcode.
 */
public static String  _hlvkala_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _adapter = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmab = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsabad = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltedadsabad = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
int _a = 0;
boolean _finddata = false;
_adapter = (Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala)(mostCurrent._listkala.Get(_position));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_item.GetView((int) (0)).getObject()));
mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Zomorod/AksKala",_adapter.CodeKala+".jpg").Apply(mostCurrent._glide.getRequestOptions().Placeholder(mostCurrent._mcode._placeholder)).Into(_img);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_item.GetView((int) (1)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_adapter.NameKala));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.setObject((android.widget.ImageView)(_item.GetView((int) (2)).getObject()));
_lblmab = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmab.setObject((android.widget.TextView)(_item.GetView((int) (3)).getObject()));
_lblmab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_adapter.FeeForoosh),(int) (0),(int) (3))+"  "+mostCurrent._mcode._vahedpool));
_imgsabad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsabad.setObject((android.widget.ImageView)(_item.GetView((int) (4)).getObject()));
_lbltedadsabad = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltedadsabad.setObject((android.widget.TextView)(_item.GetView((int) (5)).getObject()));
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Every bind scans all of TblSabad for this item's code. The label shows the unit count when above
// 0, otherwise the carton count when above 0, otherwise 0. For example, a row with "0" units and
// "3" cartons shows 3. The stored counts are copied onto the item, so opening its panel shows what
// was saved.
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
_a = 0;
_finddata = anywheresoftware.b4a.keywords.Common.False;
{
final int step8 = 1;
final int limit8 = (int) (_cur1.getRowCount()-1);
_a = (int) (0) ;
for (;_a <= limit8 ;_a = _a + step8 ) {
_cur1.setPosition(_a);
if (_cur1.GetString("FldCodeKala").equals(_adapter.CodeKala)) { 
_finddata = anywheresoftware.b4a.keywords.Common.True;
if (Double.parseDouble(_cur1.GetString("FldTedadDarSabadJoz"))>0) { 
_lbltedadsabad.setText(BA.ObjectToCharSequence(_cur1.GetString("FldTedadDarSabadJoz")));
 }else if(Double.parseDouble(_cur1.GetString("FldTedadDarSabadKol"))>0) { 
_lbltedadsabad.setText(BA.ObjectToCharSequence(_cur1.GetString("FldTedadDarSabadKol")));
 }else {
_lbltedadsabad.setText(BA.ObjectToCharSequence(0));
 };
_adapter.TedadDarSabadJoz = _cur1.GetString("FldTedadDarSabadJoz");
_adapter.TedadDarSabadKol = _cur1.GetString("FldTedadDarSabadKol");
break;
 };
 }
};
_cur1.Close();
// With no matching row, the label shows 0 and both counts on the item are reset to "0".
if (_finddata==anywheresoftware.b4a.keywords.Common.False) { 
_lbltedadsabad.setText(BA.ObjectToCharSequence(0));
_adapter.TedadDarSabadJoz = BA.NumberToString(0);
_adapter.TedadDarSabadKol = BA.NumberToString(0);
 };
// Each cell is placed 2% down from its slot and 1.5% in from the left, and is 45% of the screen
// tall.
_item.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_item.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA));
_item.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
return "";
}
/**
 * Adds six children in a fixed order that _hlvkala_onbindviewholder reads back by index. Any view
 * added, removed or reordered here must be matched there.
 */
public static String  _hlvkala_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharh = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdivider = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmablaghfi = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsabad = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltedadsabad = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"ImageRow");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_item.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_lblsharh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsharh.Initialize(mostCurrent.activityBA,"LblSharh");
_lblsharh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
_lblsharh.setTextSize((float) (17));
_lblsharh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsharh.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lblsharh.setTypeface(mostCurrent._mcode._font.getObject());
_item.AddView((android.view.View)(_lblsharh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_imgdivider = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdivider.Initialize(mostCurrent.activityBA,"ImgDivider");
_imgdivider.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_item.AddView((android.view.View)(_imgdivider.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblmablaghfi = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmablaghfi.Initialize(mostCurrent.activityBA,"LblMablaghFi");
_lblmablaghfi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblmablaghfi.setTextSize((float) (20));
_lblmablaghfi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmablaghfi.setTypeface(mostCurrent._mcode._font.getObject());
_item.AddView((android.view.View)(_lblmablaghfi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_imgsabad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsabad.Initialize(mostCurrent.activityBA,"ImgSabad");
_imgsabad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsabad.BringToFront();
_imgsabad.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._sabadimg.getObject()));
_item.AddView((android.view.View)(_imgsabad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lbltedadsabad = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltedadsabad.Initialize(mostCurrent.activityBA,"LblTedadDarSabad");
_lbltedadsabad.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_lbltedadsabad.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_lbltedadsabad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltedadsabad.setTextSize((float) (15));
// ANDing CENTER with itself gives CENTER.
_lbltedadsabad.setGravity(anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A transparent background with a corner radius of 50 dip.
_cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltedadsabad.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_lbltedadsabad.setTypeface(mostCurrent._mcode._font.getObject());
_lbltedadsabad.setText(BA.ObjectToCharSequence(0));
_item.AddView((android.view.View)(_lbltedadsabad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
return "";
}
/**
 * Any scroll hides the keyboard and the detail panel without animation and without saving.
 * Quantities typed but not added are lost, because the next _loadpnlkalatozih resets the fields
 * from the item.
 */
public static String  _hlvkala_onscrollstatechanged(int _newstate) throws Exception{
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgfullscreen_click() throws Exception{
return "";
}
/**
 * Shows the item's photo scaled to the current size of _imgfullscreen, or the placeholder when the
 * file is missing. The detail panel is hidden and the image panel takes its place, and the back
 * key reverses this.
 */
public static String  _imgkala_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Zomorod/AksKala",mostCurrent._itementekhab.CodeKala+".jpg")) { 
mostCurrent._imgfullscreen.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Zomorod/AksKala",mostCurrent._itementekhab.CodeKala+".jpg",mostCurrent._imgfullscreen.getWidth(),mostCurrent._imgfullscreen.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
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
 * parent is passed as null, yet parent.mostCurrent still works: mostCurrent is static, and Java
 * resolves a static field through its declared type without reading the reference.
 */
public static void  _lblbacksearch_click() throws Exception{
ResumableSub_LblBackSearch_Click rsub = new ResumableSub_LblBackSearch_Click(null);
rsub.resume(processBA, null);
}
/**
 * A two-step state machine. State 0 starts a 400 ms rotation of the back label and sleeps 400 ms.
 * Sleep later calls resume again in state 1, which hides the search bar, brings back the title,
 * clears the search text and hides the keyboard. State -1 ends it.
 */
public static class ResumableSub_LblBackSearch_Click extends BA.ResumableSub {
public ResumableSub_LblBackSearch_Click(Priterex.Zomorod.Marashi.act_main_kala_1 parent) {
this.parent = parent;
}
Priterex.Zomorod.Marashi.act_main_kala_1 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// The state is set before Sleep so that the resume arriving after the delay enters case 1 instead
// of starting the animation again.
state = 1;
parent.mostCurrent._anim.InitializeRotateCenter(parent.mostCurrent.activityBA,"",(float) (0),(float) (180),(android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
parent.mostCurrent._anim.setDuration((long) (400));
parent.mostCurrent._anim.Start((android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (400));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._key.HideKeyboard(parent.mostCurrent.activityBA);
break;

            }
        }
    }
}
/**
 * The basket screen opens only while the badge is visible, that is, when the last _refreshlblsabad
 * found at least one row.
 */
public static String  _lblbasket_click() throws Exception{
if (mostCurrent._lblbasketcount.getVisible()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sabad.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 };
return "";
}
public static String  _lblbasketcount_click() throws Exception{
if (mostCurrent._lblbasketcount.getVisible()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sabad.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 };
return "";
}
/**
 * Steps the group list up one level from _code. The result of _left with length _code.length()-6
 * becomes the prefix, and the siblings 3 characters longer than it are listed. The item grid is
 * always emptied.
 */
public static String  _loadgoroohkalaback(String _code) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
String _newcode = "";
int _len = 0;
int _a = 0;
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _adaptergoroohkala = null;
// For example, "001002003" gives the prefix "001", and the listing shows its six-character
// children. "001002" gives the empty prefix, and the listing shows the three-character top level.
_newcode = mostCurrent._mcode._sf._left(_code,(int) (_code.length()-6));
_len = (int) (3+_newcode.length());
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohKala where FldC_Gorooh Like '"+_escapesql(_newcode)+"%' And Length(FldC_Gorooh) = "+BA.NumberToString(_len)+" ORDER BY FldC_Gorooh");
// With no matching rows, the group list and _c_layekala are left unchanged.
if (_cur1.getRowCount()>0) { 
mostCurrent._originallistgoroohkala.Clear();
{
final int step5 = 1;
final int limit5 = (int) (_cur1.getRowCount()-1);
_a = (int) (0) ;
for (;_a <= limit5 ;_a = _a + step5 ) {
_cur1.setPosition(_a);
_adaptergoroohkala = new Priterex.Zomorod.Marashi.mcode._adaptergoroohkala();
_adaptergoroohkala.FldC_Gorooh = _cur1.GetString("FldC_Gorooh");
_adaptergoroohkala.FldN_Gorooh = _cur1.GetString("FldN_Gorooh");
mostCurrent._originallistgoroohkala.Add((java.lang.Object)(_adaptergoroohkala));
// Overwritten on each row, so after the loop it holds the code of the last group listed.
mostCurrent._mcode._c_layekala = _adaptergoroohkala.FldC_Gorooh;
 }
};
mostCurrent._listgoroohkala = mostCurrent._originallistgoroohkala;
mostCurrent._hlvgoroohkala.notifyDataSetChanged();
 };
mostCurrent._listkala.Clear();
mostCurrent._hlvkala.notifyDataSetChanged();
return "";
}
/**
 * Loads the items of the tapped group and of every group below it, since the LIKE prefix matches
 * all deeper codes. It then lists the tapped group's direct children, whose codes are three
 * characters longer. For a group with no children the list stays as it is, so tapping a leaf again
 * only reloads its items.
 */
public static String  _loadgoroohkalago(int _position) throws Exception{
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _adaptergoroohkala = null;
String _code = "";
int _len = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
int _a = 0;
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _adapter = null;
_adaptergoroohkala = (Priterex.Zomorod.Marashi.mcode._adaptergoroohkala)(mostCurrent._listgoroohkala.Get(_position));
_loadkala(_adaptergoroohkala.FldC_Gorooh);
_code = _adaptergoroohkala.FldC_Gorooh;
_len = (int) (3+_code.length());
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohKala where FldC_Gorooh Like '"+_escapesql(_code)+"%' And Length(FldC_Gorooh) = "+BA.NumberToString(_len)+" ORDER BY FldC_Gorooh");
if (_cur1.getRowCount()>0) { 
mostCurrent._originallistgoroohkala.Clear();
{
final int step8 = 1;
final int limit8 = (int) (_cur1.getRowCount()-1);
_a = (int) (0) ;
for (;_a <= limit8 ;_a = _a + step8 ) {
_cur1.setPosition(_a);
_adapter = new Priterex.Zomorod.Marashi.mcode._adaptergoroohkala();
_adapter.FldC_Gorooh = _cur1.GetString("FldC_Gorooh");
_adapter.FldN_Gorooh = _cur1.GetString("FldN_Gorooh");
mostCurrent._originallistgoroohkala.Add((java.lang.Object)(_adapter));
mostCurrent._mcode._c_layekala = _adapter.FldC_Gorooh;
 }
};
mostCurrent._listgoroohkala = mostCurrent._originallistgoroohkala;
mostCurrent._hlvgoroohkala.notifyDataSetChanged();
 };
return "";
}
public static String  _loadkala(String _code) throws Exception{
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _adapterlistkala = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
int _a = 0;
int _mabfi = 0;
int _tedaddarkarton = 0;
int _summande = 0;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// When _mcode._namayeshkalasefr is "1", every item in the group is listed. When it is "0", only
// items with FldSumMande above 0 are listed. The price is rounded in SQL to the number of digits
// in _mcode._raghamashar.
if (mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(1))) { 
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeKala,FldNameKala,FldNameVahed,FldNameVahed2,FldSumMande,FldTedadDarKarton,Round(FldFeeForoosh,'"+mostCurrent._mcode._raghamashar+"') As FldFeeForoosh From TblKala Where FldGoroohKala like '"+_escapesql(_code)+"%' order by FldGoroohKala");
 }else if(mostCurrent._mcode._namayeshkalasefr.equals(BA.NumberToString(0))) { 
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeKala,FldNameKala,FldNameVahed,FldNameVahed2,FldSumMande,FldTedadDarKarton,Round(FldFeeForoosh,'"+mostCurrent._mcode._raghamashar+"') As FldFeeForoosh From TblKala Where FldGoroohKala like '"+_escapesql(_code)+"%' And FldSumMande > 0 order by FldGoroohKala");
 };
// The full list is cleared even when the query returns no rows, so an empty group leaves the grid
// empty.
mostCurrent._originallistkala.Clear();
if (_cur1.getRowCount()>0) { 
{
final int step8 = 1;
final int limit8 = (int) (_cur1.getRowCount()-1);
_a = (int) (0) ;
for (;_a <= limit8 ;_a = _a + step8 ) {
_adapterlistkala = new Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala();
_cur1.setPosition(_a);
_adapterlistkala.CodeKala = _cur1.GetString("FldCodeKala");
_adapterlistkala.NameKala = _cur1.GetString("FldNameKala");
_adapterlistkala.NameVahed = _cur1.GetString("FldNameVahed");
_adapterlistkala.NameVahed2 = _cur1.GetString("FldNameVahed2");
_adapterlistkala.SumMande = _cur1.GetString("FldSumMande");
_adapterlistkala.TedadDarKarton = _cur1.GetString("FldTedadDarKarton");
// The rounded price is read as an int before it is turned into text.
_adapterlistkala.FeeForoosh = BA.NumberToString(_cur1.GetInt("FldFeeForoosh"));
// Carton price and carton stock are filled only for items with a second unit name. For other items
// these two fields are not set here, and _loadpnlkalatozih shows "-" when they are null.
if ((_cur1.GetString("FldNameVahed2")).equals("") == false) { 
_mabfi = (int) (mostCurrent._mcode._sf._val(BA.NumberToString(_cur1.GetInt("FldFeeForoosh"))));
_tedaddarkarton = (int) (mostCurrent._mcode._sf._val(_cur1.GetString("FldTedadDarKarton")));
_summande = (int) (Double.parseDouble(_cur1.GetString("FldSumMande")));
// For example, a unit price of 1000 and 12 units per carton give FeeForooshKarton "12000".
_adapterlistkala.FeeForooshKarton = BA.NumberToString(_mabfi*_tedaddarkarton);
// SumMandeKarton is truncated to whole cartons. For example 25 / 12 = 2.08 gives "2", and 23 / 12 =
// 1.92 gives "1". _summande has already been cut to an int at this point.
_adapterlistkala.SumMandeKarton = BA.NumberToString((long) ((double)_summande/(double)_tedaddarkarton));
 };
mostCurrent._originallistkala.Add((java.lang.Object)(_adapterlistkala));
 }
};
 };
// The toast shows the number of rows found, which may be 0.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای زیر مجموعه   "+BA.NumberToString(_cur1.getRowCount())),anywheresoftware.b4a.keywords.Common.True);
// After this both fields point at one List object, so a later Clear on either empties both.
mostCurrent._listkala = mostCurrent._originallistkala;
mostCurrent._hlvkala.notifyDataSetChanged();
return "";
}
public static String  _loadlistgoroohkala() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
int _a = 0;
Priterex.Zomorod.Marashi.mcode._adaptergoroohkala _adapter = null;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The top level is every group whose code is exactly three characters long, in code order.
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohKala where Length(FldC_Gorooh) = 3 ORDER BY FldC_Gorooh");
{
final int step2 = 1;
final int limit2 = (int) (_cur1.getRowCount()-1);
_a = (int) (0) ;
for (;_a <= limit2 ;_a = _a + step2 ) {
_cur1.setPosition(_a);
_adapter = new Priterex.Zomorod.Marashi.mcode._adaptergoroohkala();
_adapter.FldC_Gorooh = _cur1.GetString("FldC_Gorooh");
_adapter.FldN_Gorooh = _cur1.GetString("FldN_Gorooh");
mostCurrent._originallistgoroohkala.Add((java.lang.Object)(_adapter));
 }
};
mostCurrent._listgoroohkala = mostCurrent._originallistgoroohkala;
// The lines from here style _lsvgoroohkala's single-line rows: the background from the assets
// image, the item height, and the label's size, offset, color and text size.
mostCurrent._bmp1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button4.png").getObject()));
mostCurrent._lsvgoroohkala.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._lsvgoroohkala.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lsvgoroohkala.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lsvgoroohkala.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(mostCurrent._bmp1.getObject());
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (48),(int) (71),(int) (98)));
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.setTextSize((float) (14));
return "";
}
/**
 * Fills the detail panel from _itementekhab and sets which controls are enabled. It runs on every
 * grid tap that opens the panel.
 */
public static String  _loadpnlkalatozih() throws Exception{
int _a = 0;
mostCurrent._txtfeeforoosh.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblfeeforooshkarton.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lbltedaddarkarton.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblmojoodi.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblmojoodikarton.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblfeeforooshs.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblfeeforooshkartons.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lbltedaddarkartons.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblmojoodis.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblmojoodikartons.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._mtxttedadsabadjoz.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._mtxttedadsabadkol.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblmojoodi.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._lblnamekala.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.NameKala));
// The price is cut to an int before it goes into the editable field, so "1250.5" shows as 1250.
_a = (int) (Double.parseDouble(mostCurrent._itementekhab.FeeForoosh));
mostCurrent._txtfeeforoosh.setText(BA.ObjectToCharSequence(_a));
mostCurrent._lblvahed.setText(BA.ObjectToCharSequence(mostCurrent._mcode._vahedpool));
if (mostCurrent._itementekhab.FeeForooshKarton!= null) { 
mostCurrent._lblfeeforooshkarton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._itementekhab.FeeForooshKarton),(int) (0),(int) (3))+mostCurrent._mcode._vahedpool));
 }else {
mostCurrent._lblfeeforooshkarton.setText(BA.ObjectToCharSequence("-"));
 };
mostCurrent._lbltedaddarkarton.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.TedadDarKarton));
mostCurrent._mtxttedadsabadjoz.setText((Object)(mostCurrent._itementekhab.TedadDarSabadJoz));
mostCurrent._mtxttedadsabadkol.setText((Object)(mostCurrent._itementekhab.TedadDarSabadKol));
// The long cast drops the fraction, so SumMande "25" and TedadDarKarton "12" give 2. This value is
// logged and shown as the carton stock, and it is the cap the carton up button uses.
_maxkolrond = (long) (Double.parseDouble(mostCurrent._itementekhab.SumMande)/(double)Double.parseDouble(mostCurrent._itementekhab.TedadDarKarton));
anywheresoftware.b4a.keywords.Common.LogImpl("829163549",BA.NumberToString(_maxkolrond),0);
mostCurrent._lblmojoodi.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.SumMande+" "+mostCurrent._itementekhab.NameVahed));
// When SumMandeKarton is null, the label shows "-" and the field is set to "0", so the later
// Double.parseDouble calls in _acbtnadd_click and _acbtnupkol_click get a number.
if (mostCurrent._itementekhab.SumMandeKarton!= null) { 
mostCurrent._lblmojoodikarton.setText(BA.ObjectToCharSequence(BA.NumberToString(_maxkolrond)+" "+mostCurrent._itementekhab.NameVahed2));
 }else {
mostCurrent._lblmojoodikarton.setText(BA.ObjectToCharSequence("-"));
mostCurrent._itementekhab.SumMandeKarton = BA.NumberToString(0);
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Zomorod/AksKala",mostCurrent._itementekhab.CodeKala+".jpg"))) { 
mostCurrent._imgkala.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._placeholder.getObject()));
 }else {
mostCurrent._imgkala.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Zomorod/AksKala",mostCurrent._itementekhab.CodeKala+".jpg").getObject()));
 };
// Items without a second unit name have their carton buttons and carton field disabled, so only
// the unit count can change.
if (mostCurrent._itementekhab.NameVahed2.equals("")) { 
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The price field is editable only when _mcode._taghirfeekala is "1" and locked when it is "0".
// Any other value leaves the field as it was.
if (mostCurrent._mcode._taghirfeekala.equals(BA.NumberToString(0))) { 
mostCurrent._txtfeeforoosh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._mcode._taghirfeekala.equals(BA.NumberToString(1))) { 
mostCurrent._txtfeeforoosh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Loads the clicked group's items and children, rebuilds the top-level list, and then lays out the
 * list label again.
 */
public static String  _lsvgoroohkala_itemclick(int _position,Object _value) throws Exception{
_loadgoroohkalago(_position);
_loadlistgoroohkala();
mostCurrent._lsvgoroohkala.getSingleLineLayout().Label.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
return "";
}
/**
 * The unit and carton counts exclude each other. If the item already has a nonzero carton count,
 * the unit field is forced back to 0. For example, with 2 cartons set, typing 5 units resets the
 * field and TedadDarSabadJoz to "0". Otherwise the new text becomes the unit count.
 */
public static String  _mtxttedadsabadjoz_textchanged(String _old,String _new) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._itementekhab.TedadDarSabadKol.equals(BA.NumberToString(0)))) { 
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(0);
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
 }else {
mostCurrent._itementekhab.TedadDarSabadJoz = _new;
 };
return "";
}
/**
 * The carton field mirrors this rule: a nonzero unit count on the item forces the carton field and
 * TedadDarSabadKol back to 0.
 */
public static String  _mtxttedadsabadkol_textchanged(String _old,String _new) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._itementekhab.TedadDarSabadJoz.equals(BA.NumberToString(0)))) { 
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(0);
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
 }else {
mostCurrent._itementekhab.TedadDarSabadKol = _new;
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
 * The badge shows the number of TblSabad rows, which _addtosabad keeps at one per item code. It is
 * hidden when the table is empty.
 */
public static String  _refreshlblsabad() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur1 = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
if (_cur1.getRowCount()>0) { 
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbasketcount.setText(BA.ObjectToCharSequence(_cur1.getRowCount()));
 }else {
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_cur1.Close();
return "";
}
/**
 * Starts the icon's animation, shows the search field with the keyboard, swaps the title for the
 * back label, and hides the detail panel. Typing then drives _actxtsearch_textchanged.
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
 * Select-all is queued with CallSubDelayed, so it runs after the current click event has finished.
 */
public static String  _txtfeeforoosh_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,act_main_kala_1.getObject(),"TxtFeeForoosh_SelectText");
return "";
}
public static String  _txtfeeforoosh_selecttext() throws Exception{
// DoEvents lets pending UI messages run between the two SelectAll calls, so the selection is
// applied again after those messages are handled.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._txtfeeforoosh.SelectAll();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._txtfeeforoosh.SelectAll();
return "";
}
}
