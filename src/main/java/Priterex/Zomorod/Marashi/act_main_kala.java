/*
 * Shows the rows of TblKala from the local SQL database as a two-column grid, filtered by a group
 * spinner and by a name search, and lets the user set a quantity in a main unit and a carton unit
 * in a detail panel that writes to TblSabad. Android lifecycle callbacks are passed on as named
 * events through the static processBA, and the static handlers further down reach every view
 * through the static mostCurrent. Startup order matters: onCreate polls through WaitForLayout
 * until the root has a size, then afterFirstLayout runs process globals, _globals, activity_create
 * and activity_resume. _originalitemlist holds the loaded items, _listkala is what the grid counts
 * and binds, and _itementekhab is the record of the clicked cell.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;

import dominex.example.pinchzoomandmove;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implementing B4AActivity lets the B4A runtime reach this activity through processBA and
 * activityBA, for example to add menu items before onCreateOptionsMenu builds the menu.
 */
public class act_main_kala extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that is in front. onCreate and onResume set it and onPause clears it. Every
	 * static handler reads views through it without a null check, so they rely on being called
	 * only while an instance is current.
	 */
	public static act_main_kala mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured root. Each onCreate resets it to false
	 * so a recreated instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firstTime argument and cleared after the first create
	 * event, so it stays false for later instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that was paused without finishing. The next onCreate
     * finishes it if it is still alive and is not the new instance, so at most one of these
     * activities is left running. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Process-wide event dispatcher. It is created once by the first onCreate and kept across
     * activity recreation because it is static. Named events such as activity_create or
     * hlv_itemclick are raised through it.
     */
    public static BA processBA;
    /**
     * Dispatcher tied to this instance and its layout. It is created only in afterFirstLayout, so
     * it stays null until the first layout pass, and onResume uses that to tell whether create has
     * finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached results of subExists for the key handlers. Null means not yet looked up, so each
     * instance does the lookup once on its first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Grid position of the last clicked item, used by _acbtnadd_click to refresh only that cell.
     * It is static, so it is shared by every instance, and _globals resets it to 0.
     */
    public static int _positionentekhab = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public wir.hitex.recycler.Hitex_LayoutView _hlv = null;
public com.glide.Hitex_Glide _glide = null;
public Priterex.Zomorod.Marashi.httpjob _jobinternet = null;
public pinchzoomandmove _piczoom = null;
public AnimationWrapper _anim = null;
public wir.hitex.recycler.Hitex_Utils _utils = null;
public anywheresoftware.b4a.objects.IME _key = null;
/**
 * The list the grid reads for its count and its bound rows. Group loading points it at
 * _originalitemlist, and search replaces it with a filtered result.
 */
public anywheresoftware.b4a.objects.collections.List _listkala = null;
/**
 * The items of the current group, or of all groups. Search filters from this list, so it must keep
 * every loaded item while _listkala shows a subset.
 */
public anywheresoftware.b4a.objects.collections.List _originalitemlist = null;
/**
 * The record of the clicked cell, taken by reference from _listkala. Writes to its quantity and
 * price fields therefore also change the object held in the list.
 */
public _adapterlistkala _itementekhab = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _lblbasket = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _lblgoroohkalas = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _acspgoroohkala = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgoroohkala = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfeeforoosh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvahed = null;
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
/**
 * One grid row. Every field is a String, and the numeric ones are parsed with Double.parseDouble
 * where they are used, so a null or non-numeric value throws there. The loaders create rows with
 * new and do not call Initialize, so FeeForooshKarton and SumMandeKarton stay null unless
 * NameVahed2 is non-empty.
 */
public static class _adapterlistkala{
public boolean IsInitialized;
public String CodeKala;
public String NameKala;
public String NameVahed;
public String NameVahed2;
public String SumMande;
public String TedadDarKarton;
public String FeeForoosh;
public String SumMandeKarton;
public String FeeForooshKarton;
public String TedadDarSabadJoz;
public String TedadDarSabadKol;
public String Tozihat;
public String FldVaziatPardakht;
public String FldMablaghMasrafKonande;
/**
 * Sets every field to an empty string instead of leaving it null. The loaders in this file skip
 * this call and rely on null to mark rows that have no carton values.
 */
public void Initialize() {
IsInitialized = true;
CodeKala = "";
NameKala = "";
NameVahed = "";
NameVahed2 = "";
SumMande = "";
TedadDarKarton = "";
FeeForoosh = "";
SumMandeKarton = "";
FeeForooshKarton = "";
TedadDarSabadJoz = "";
TedadDarSabadKol = "";
Tozihat = "";
FldVaziatPardakht = "";
FldMablaghMasrafKonande = "";
}
@Override
		public String toString() {
			// Delegates to BA.TypeToString, which produces a text form of the fields for logging.
			return BA.TypeToString(this, false);
		}}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so that WaitForLayout and afterFirstLayout can check they still
		// work on this instance.
		mostCurrent = this;
        // Only the first instance in the process builds processBA, loads this class's handlers and
        // records the display density. Later instances reuse processBA and finish the instance
        // that was left paused.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_kala");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_main_kala).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// Drops the link to the previous instance's activityBA, so events raised before the new
		// one exists cannot reach old views.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every new instance so the layout poll in WaitForLayout does not return early.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity may run the starter service first. When it returns true, the layout
        // poll is posted here after 5 ms; when it returns false, this method does not post wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was waiting. In that case
        // this older one does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_main_kala");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids from 0 for the views this instance's layout will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events are only raised when the runtime reports shell mode; normal
        // runs skip this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_main_kala", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before _globals, and _globals runs before activity_create, because
        // the create handler calls Initialize on the wrapper objects that _globals has just built.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_main_kala) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event so that later instances receive firstTime = false.
		isFirst = false;
		// The create handler can lead to this instance no longer being current. Then neither the
		// resume state nor the resume event is set here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_main_kala) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that menu
        // items added during create are built into the menu.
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       // With no collected items, returning false shows no menu.
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11 and later, items marked addToBar get setShowAsAction(1), which
				        // is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so it matches the handler lookup. A click
			// raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home item raises activity_actionbarhomeclick and is consumed. Every other
        // item goes to the default handling.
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
	    // Always returns true, so the menu is shown after the hook has had a chance to change it.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the "<eventName>_click" event, with the item title as the sender.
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
	 * Class object used as the target when this activity is started or when a sub is called later
	 * on it, for example by CallSubDelayed in _txtfeeforoosh_click.
	 */
	public static Class<?> getObject() {
		return act_main_kala.class;
	}

    @Override
	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is handled by posting to the handler and returning true at
            // once, so activity_keypress runs after onKeyDown has returned. Other keys run the
            // handler directly, and only a false result lets the default handling run.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
     * Runs activity_keypress either later (run) or at once (runDirectly) for a given key code.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. Only a false result for Back makes this
            // method finish the activity itself, because in the posted case the system has already
            // been told the key was handled.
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
	public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
        // Same flow as onKeyDown, but for key release and with no posted path.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result from activity_keyup consumes the release. Otherwise the
            // default handling runs.
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has run has no event state to save, so it
        // does nothing.
        if (_activity == null)
            return;
        // Pauses of an instance that is no longer current are ignored, so they do not raise a
        // pause event for the wrong instance.
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_main_kala) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that a pending ResumeMessage or WaitForLayout stops instead of touching this
        // paused instance.
        mostCurrent = null;
        // Kept only when the activity is not finishing, so the next onCreate can finish this
        // leftover instance.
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
        // Set again here because onPause cleared it.
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly. It runs after onResume
        	// returns, and ResumeMessage checks that this instance is still current at that point.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so that a posted message does not keep a destroyed activity in
     * memory. It raises activity_resume only if that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            act_main_kala mc = mostCurrent;
			// It exits if the instance was paused, or replaced by another, between the post and
			// the run.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_main_kala) Resume **");
            // Checked again because the resume state change can itself lead to a different current
            // instance.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    // Polls until the root layout has a size, then runs the first layout setup.
    static class WaitForLayout implements Runnable {
		public void run() {
			// A second posted run after a successful one, or a run after pause, ends here.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the root has not been measured yet, so the poll tries again every
			// 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout parameters to the measured size before the views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before calling afterFirstLayout so that any poll still pending returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go first to processBA, which delivers them to whatever started the request, and
		// then to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates a fresh wrapper for every view and helper
		// field of this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event. The flag is true
        // when the result equals 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class through
            // reflection. Any failure is rethrown as a RuntimeException, which stops the activity
            // setup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

// Doubles single quotes so a value can be placed inside an SQL string literal.
private static String escapeSql(String value) {
// Null passes through as null. Each quote is doubled, so it's becomes it''s, which SQL reads back
// as the original text inside a quoted literal.
return value == null ? null : value.replace("'", "''");
}
public static String _acbtnadd_click() throws Exception{
// Empty quantity fields are set to 0 first, so the parsing below does not fail on an empty string.
if ((mostCurrent._mtxttedadsabadjoz.getText()).equals("")) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));};
if ((mostCurrent._mtxttedadsabadkol.getText()).equals("")) { 
mostCurrent._mtxttedadsabadkol.setText((Object)(0));};
// Stock limits only apply when negative stock is not allowed
if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0))) { 
// The unit count is checked first. For example, with SumMande "10" and "12" in the field, a toast
// is shown and nothing is saved. The carton count is checked only when the unit count passes.
if ((double)(Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()))>(double)(Double.parseDouble(mostCurrent._itementekhab.SumMande))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }else if((double)(Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()))>(double)(Double.parseDouble(mostCurrent._itementekhab.SumMandeKarton))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }};
// The price typed in the price field is copied into the record before saving, so an edited price
// is what gets written to TblSabad.
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
// _addtosabad writes or deletes the TblSabad row, closes the panel, resets both quantity fields
// and refreshes the badge.
_addtosabad();
// Only the clicked cell is refreshed. Its bind step reads TblSabad again to show the saved count.
mostCurrent._hlv.notifyItemChanged(_positionentekhab);
mostCurrent._mcode._checkchangesabad = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Lowers the unit count by one and stores it, together with the current price text, in the
 * selected record.
 */
public static String _acbtndownjoz_click() throws Exception{
int _tedadmin = 0;
if ((mostCurrent._mtxttedadsabadjoz.getText()).equals("")) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));};
// The text is parsed as a double and truncated, so "2.7" becomes 2 before it is lowered.
_tedadmin = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()));
// The count never goes below 0. At 0 a click changes nothing.
if (_tedadmin>0) { 
_tedadmin = (int) (_tedadmin-1);
mostCurrent._mtxttedadsabadjoz.setText((Object)(_tedadmin));
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_tedadmin);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
return "";
}
/**
 * Same as _acbtndownjoz_click, but for the carton field and TedadDarSabadKol.
 */
public static String _acbtndownkol_click() throws Exception{
int _tedadmin = 0;
if ((mostCurrent._mtxttedadsabadkol.getText()).equals("")) { 
mostCurrent._mtxttedadsabadkol.setText((Object)(0));};
_tedadmin = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()));
if (_tedadmin>0) { 
_tedadmin = (int) (_tedadmin-1);
mostCurrent._mtxttedadsabadkol.setText((Object)(_tedadmin));
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_tedadmin);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
 };
return "";
}
/**
 * Raises the unit count by one. When _kalamanfi is "0" it may not go above SumMande; with any
 * other value there is no upper limit.
 */
public static String _acbtnupjoz_click() throws Exception{
int _tedadplus = 0;
if ((mostCurrent._mtxttedadsabadjoz.getText()).equals("")) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));};
_tedadplus = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText()));
_tedadplus = (int) (_tedadplus+1);
if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0))) { 
// For example, with SumMande "5" and 5 in the field, the next value 6 is above 5, so a toast is
// shown and the field stays at 5.
if (_tedadplus>Double.parseDouble(mostCurrent._itementekhab.SumMande)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }};
mostCurrent._mtxttedadsabadjoz.setText((Object)(_tedadplus));
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(_tedadplus);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
return "";
}
/**
 * Same as _acbtnupjoz_click, but checked against SumMandeKarton and stored in TedadDarSabadKol.
 */
public static String _acbtnupkol_click() throws Exception{
int _tedadplus = 0;
if ((mostCurrent._mtxttedadsabadkol.getText()).equals("")) { 
mostCurrent._mtxttedadsabadkol.setText((Object)(0));};
_tedadplus = (int)(Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText()));
_tedadplus = (int) (_tedadplus+1);
if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0))) { 
// A fractional carton stock acts as its whole part here. With "2.5" and 2 in the field, the next
// value 3 is refused.
if (_tedadplus>Double.parseDouble(mostCurrent._itementekhab.SumMandeKarton)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد کالای انتخابی نمی تواند بیشتر از موجودی انبار باشد"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }};
mostCurrent._mtxttedadsabadkol.setText((Object)(_tedadplus));
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(_tedadplus);
mostCurrent._itementekhab.FeeForoosh = mostCurrent._txtfeeforoosh.getText();
return "";
}
public static String _acspgoroohkala_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The groups are queried in the same FldC_Gorooh order that _loadspgoroohkala used to fill the
// spinner, so position minus one is the matching row.
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh From TblGoroohKala ORDER BY FldC_Gorooh");
// Index 0 is the "all groups" entry added before the table rows
if (_position==0) { 
// The tag "All" makes _loadoriginallistkala load every item without a group filter.
mostCurrent._acspgoroohkala.setTag((Object)("All"));
 }else {
_cur.setPosition((int) (_position-1));
mostCurrent._acspgoroohkala.setTag((Object)(_cur.GetString("FldC_Gorooh")));
 };
_cur.Close();
// The group code travels through the spinner tag rather than as an argument, and the list is
// reloaded with it.
_loadoriginallistkala(BA.ObjectToString(mostCurrent._acspgoroohkala.getTag()));
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
// Loading the layout fills the view fields that _globals created.
mostCurrent._activity.LoadLayout("L_Main_Kala",mostCurrent.activityBA);
mostCurrent._jobinternet._initialize(processBA,"jobInternet",act_main_kala.getObject());
// The grid has two columns. It is added covering the full width, from 20% of the screen height
// down for 70% of the height.
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").GridView((int) (2)).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._listkala.Initialize();
mostCurrent._originalitemlist.Initialize();
mostCurrent._key.Initialize("Key");
// The spinner is filled first, then every item is loaded into _originalitemlist.
_loadspgoroohkala();
_loadoriginallistkala1();
// From here on _listkala and _originalitemlist are the same object, so whatever the loaders later
// add to _originalitemlist appears in the grid.
mostCurrent._listkala = mostCurrent._originalitemlist;
mostCurrent._hlv.Ripple().Color(-7303024);
mostCurrent._hlv.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._hlv.Show();
// The search icon goes into the top panel at 90% of the width and 2% of the height, as a square 8%
// of the width on each side. A click raises Search_Click.
mostCurrent._mcode._iconview.getSearchView().Create(act_main_kala.processBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (5),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._mcode._iconview.OnClickListener((android.view.View)(mostCurrent._mcode._iconview.getSearchView().getView()),act_main_kala.processBA,"Search_Click");
// Pinch zoom and drag are attached to the full-screen image view, with zoom, move and the area
// limit all switched on just below.
mostCurrent._piczoom._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgfullscreen.getObject()))),"img1","",(float) (1),(float) (3),(float) (3),false,act_main_kala.getObject());
mostCurrent._piczoom._setcanzoom(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._piczoom._setcanmove(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._piczoom._setlimitarea(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the search box, the detail panel or the image panel before leaving the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._actxtsearch.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// The first Back clears the search text, and only a Back on an empty search box closes it.
if ((mostCurrent._actxtsearch.getText()).equals("") == false) { 
mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else if(mostCurrent._pnlkalatozih.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 }else if(mostCurrent._pnlimage.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlimage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlimage.getObject()));
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
 }else {
// Only when no box or panel is open does Back leave the activity, with the zoom exit animation.
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
 };
 };
// Every key returns true, so HandleKeyDelayed treats all keys as consumed and never finishes the
// activity itself.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
// All cells are bound again so that counts changed elsewhere, for example on the screen opened
// from the basket label, are read from TblSabad again.
mostCurrent._hlv.notifyDataSetChanged();
_refreshlblsabad();
return "";
}
public static String _actxtsearch_textchanged(String _oldtext,String _newtext) throws Exception{
// Each change filters from _originalitemlist rather than from the current _listkala, so deleting
// characters widens the result again.
mostCurrent._listkala = mostCurrent._utils.FilterSearchList("NameKala",mostCurrent._originalitemlist).Contains(_newtext);
// The grid goes back to the top because the old scroll position may lie past the end of the
// shorter list.
mostCurrent._hlv.ScrollToPosition((int) (0));
mostCurrent._hlv.notifyDataSetChanged();
return "";
}
/**
 * Writes the selected record to TblSabad. An existing row is updated, or deleted when both
 * quantities are 0, and a new row is inserted only when one quantity is above 0. Then the panel is
 * closed and reset.
 */
public static String _addtosabad() throws Exception{
boolean _kalamojod = false;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_kalamojod = false;
_i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Every TblSabad row is read and scanned one by one for the selected CodeKala.
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
// Update or remove the existing basket row for the selected item
{
final int step17 = 1;
final int limit17 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_cur.setPosition(_i);
if ((_cur.GetString("FldCodeKala")).equals(mostCurrent._itementekhab.CodeKala)) { 
// When both fields hold 0, the row for the item is deleted.
if ((mostCurrent._mtxttedadsabadjoz.getText()).equals(BA.NumberToString(0)) && (mostCurrent._mtxttedadsabadkol.getText()).equals(BA.NumberToString(0))) { 
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblSabad Where FldCodeKala = '"+escapeSql(mostCurrent._itementekhab.CodeKala)+"'");
 }else {
// The values come from the record, which the button and text-changed handlers keep in step with
// the fields.
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Update TblSabad Set FldTedadDarSabadJoz = '"+escapeSql(mostCurrent._itementekhab.TedadDarSabadJoz)+"',FldTedadDarSabadKol = '"+escapeSql(mostCurrent._itementekhab.TedadDarSabadKol)+"',FldFeeForoosh = '"+escapeSql(mostCurrent._itementekhab.FeeForoosh)+"' Where FldCodeKala = '"+escapeSql(mostCurrent._itementekhab.CodeKala)+"'");
 };
_kalamojod = anywheresoftware.b4a.keywords.Common.True;
// The scan stops at the first matching row, and the flag stops the insert below.
if (true) break;
 };
 }
};
_cur.Close();
// Not in the basket yet: insert it when a quantity was chosen
if (_kalamojod==anywheresoftware.b4a.keywords.Common.False) { 
// For example, unit 0 and carton 1 inserts a row. With both at 0 nothing is written.
if (Double.parseDouble(mostCurrent._mtxttedadsabadjoz.getText())>0 || Double.parseDouble(mostCurrent._mtxttedadsabadkol.getText())>0) { 
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Insert Into TblSabad (FldCodeKala,FldNameKala,FldTedadDarkarton,FldFeeForoosh,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldNameVahed,FldNameVahed2) Values ('"+escapeSql(mostCurrent._itementekhab.CodeKala)+"','"+escapeSql(mostCurrent._itementekhab.NameKala)+"','"+escapeSql(mostCurrent._itementekhab.TedadDarKarton)+"','"+escapeSql(mostCurrent._itementekhab.FeeForoosh)+"','"+escapeSql(mostCurrent._itementekhab.TedadDarSabadJoz)+"','"+escapeSql(mostCurrent._itementekhab.TedadDarSabadKol)+"','"+escapeSql(mostCurrent._itementekhab.NameVahed)+"','"+escapeSql(mostCurrent._itementekhab.NameVahed2)+"')");
 }else if((mostCurrent._mtxttedadsabadjoz.getText()).equals(BA.NumberToString(0)) == false && (mostCurrent._mtxttedadsabadkol.getText()).equals(BA.NumberToString(0))) {
 };
 };
// The badge is shown here, and _refreshlblsabad then sets its text, or hides it again when
// TblSabad is empty.
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
// The fields are reset after saving, so the next panel shows the values of the next record.
mostCurrent._mtxttedadsabadjoz.setText((Object)(0));
mostCurrent._mtxttedadsabadkol.setText((Object)(0));
_refreshlblsabad();
return "";
}
/**
 * Creates an empty wrapper for every view and helper field of the current instance and resets
 * _positionentekhab. It runs before activity_create, which initializes these objects or has the
 * layout fill them.
 */
public static String _globals() throws Exception{
mostCurrent._hlv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._jobinternet = new Priterex.Zomorod.Marashi.httpjob();
mostCurrent._piczoom = new dominex.example.pinchzoomandmove();
mostCurrent._anim = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._utils = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._key = new anywheresoftware.b4a.objects.IME();
_positionentekhab = 0;
mostCurrent._listkala = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._originalitemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itementekhab = new Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala();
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
mostCurrent._lblbasket = new anywheresoftware.b4a.objects.LabelWrapper();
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
mostCurrent._lblgoroohkalas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acspgoroohkala = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._pnlgoroohkala = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtfeeforoosh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblvahed = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static int  _hlv_getitemcount() throws Exception{
// The count must come from the same list that _hlv_onbindviewholder indexes, or binding would read
// past its end.
return mostCurrent._listkala.getSize();
}
public static String _hlv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemlayout,int _position) throws Exception{
// Kept so that _acbtnadd_click can refresh this cell after saving.
_positionentekhab = _position;
mostCurrent._itementekhab = (Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala)(mostCurrent._listkala.Get(_position));
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
// When _kalamanfi is "0" and SumMande is "0", only a toast is shown and the panel stays closed.
if ((mostCurrent._mcode._kalamanfi).equals(BA.NumberToString(0)) && (mostCurrent._itementekhab.SumMande).equals(BA.NumberToString(0))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("این کالا در انبار موجود نمی باشد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlkalatozih.BringToFront();
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
// The panel is filled after it is made visible, from the record chosen above.
_loadpnlkalatozih();
 };
return "";
}
/**
 * Fills a recycled cell from the row at the given position in _listkala, reading its views by the
 * index order used in _hlv_oncreateviewholder. It also sets the row's basket counts from TblSabad.
 */
public static String _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemlayout,int _position) throws Exception{
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _t1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnametozihkala = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdivider = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeeforooshkala = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsabad = null;
anywheresoftware.b4a.objects.LabelWrapper _lblselectsabad = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
boolean _check = false;
_t1 = (Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala)(mostCurrent._listkala.Get(_position));
_imgitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgitem.setObject((android.widget.ImageView)(_itemlayout.GetView((int) (0)).getObject()));
// The picture is read from AksKala under the Parsik folder on external storage, named after
// CodeKala with .jpg. The placeholder from _mcode is shown while it loads or when no file exists.
mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",_t1.CodeKala+".jpg").Apply(mostCurrent._glide.getRequestOptions().Placeholder(mostCurrent._mcode._placeholder)).Into(_imgitem);
_lblnametozihkala = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnametozihkala.setObject((android.widget.TextView)(_itemlayout.GetView((int) (1)).getObject()));
_lblnametozihkala.setText(BA.ObjectToCharSequence(_t1.NameKala));
_imgdivider = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdivider.setObject((android.widget.ImageView)(_itemlayout.GetView((int) (2)).getObject()));
_lblfeeforooshkala = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeeforooshkala.setObject((android.widget.TextView)(_itemlayout.GetView((int) (3)).getObject()));
// The price is formatted with no minimum integer digits and at most three decimals, followed by
// the money unit. A null or non-numeric FeeForoosh throws here.
_lblfeeforooshkala.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_t1.FeeForoosh),(int) (0),(int) (3))+"  "+mostCurrent._mcode._vahedpool));
_imgsabad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsabad.setObject((android.widget.ImageView)(_itemlayout.GetView((int) (4)).getObject()));
_lblselectsabad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblselectsabad.setObject((android.widget.TextView)(_itemlayout.GetView((int) (5)).getObject()));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
_check = false;
// Every cell bind reads the whole TblSabad table to find this item's row.
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
// Show the basket quantity of this item, or 0 when it is not in the basket
{
final int step18 = 1;
final int limit18 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
_cur.setPosition(_i);
if ((_cur.GetString("FldCodeKala")).equals(_t1.CodeKala)) {
// The unit count is shown when it is above 0, otherwise the carton count, otherwise 0.
if ((double)(Double.parseDouble(_cur.GetString("FldTedadDarSabadJoz")))>0) { 
_lblselectsabad.setText(BA.ObjectToCharSequence(_cur.GetString("FldTedadDarSabadJoz")));
 }else if((double)(Double.parseDouble(_cur.GetString("FldTedadDarSabadKol")))>0) { 
_lblselectsabad.setText(BA.ObjectToCharSequence(_cur.GetString("FldTedadDarSabadKol")));
 }else {
_lblselectsabad.setText(BA.ObjectToCharSequence(0));
 };
// Counts are copied into the row record, so opening the detail panel later shows them in the
// quantity fields.
_t1.TedadDarSabadJoz = _cur.GetString("FldTedadDarSabadJoz");
_t1.TedadDarSabadKol = _cur.GetString("FldTedadDarSabadKol");
_check = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 }else {
_lblselectsabad.setText(BA.ObjectToCharSequence(0));
_t1.TedadDarSabadJoz = BA.NumberToString(0);
_t1.TedadDarSabadKol = BA.NumberToString(0);
 };
 }
};
_cur.Close();
// This covers an empty TblSabad, where the loop body never runs.
if (_check==anywheresoftware.b4a.keywords.Common.False) { 
_lblselectsabad.setText(BA.ObjectToCharSequence(0));
_t1.TedadDarSabadJoz = BA.NumberToString(0);
_t1.TedadDarSabadKol = BA.NumberToString(0);
 };
// The item is placed 2% down and sized to 48% of the screen height, so fewer than two rows fit in
// the 70% tall grid.
_itemlayout.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_itemlayout.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48),mostCurrent.activityBA));
// The left edge is moved to 1.5% of the screen width.
_itemlayout.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
return "";
}
public static String _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemlayout,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnametozihkala = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdivider = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeeforooshkala = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsabad = null;
anywheresoftware.b4a.objects.LabelWrapper _lblselectsabad = null;
// Item views are added in the order read back by index in hlv_OnBindViewHolder
_imgitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgitem.Initialize(mostCurrent.activityBA,"ImageRow");
_imgitem.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Picture at 3% across and 1% down, sized 40% of the width by 25% of the height.
_itemlayout.AddView((android.view.View)(_imgitem.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_lblnametozihkala = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnametozihkala.Initialize(mostCurrent.activityBA,"LblSharh");
_lblnametozihkala.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (32),(int) (14)));
_lblnametozihkala.setTextSize((float) (15));
_lblnametozihkala.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblnametozihkala.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lblnametozihkala.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
// The name label sits directly below the picture, from 25% to 35% of the height, and may wrap over
// several lines.
_itemlayout.AddView((android.view.View)(_lblnametozihkala.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_imgdivider = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdivider.Initialize(mostCurrent.activityBA,"ImgDivider");
_imgdivider.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdivider.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._divider.getObject()));
// The divider is one dip tall, at 35% of the height.
_itemlayout.AddView((android.view.View)(_imgdivider.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblfeeforooshkala = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeeforooshkala.Initialize(mostCurrent.activityBA,"LblMablaghFi");
_lblfeeforooshkala.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (210),(int) (114)));
_lblfeeforooshkala.setTextSize((float) (15));
_lblfeeforooshkala.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblfeeforooshkala.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
_itemlayout.AddView((android.view.View)(_lblfeeforooshkala.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_imgsabad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsabad.Initialize(mostCurrent.activityBA,"ImgSabad");
_imgsabad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsabad.BringToFront();
_imgsabad.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._sabadimg.getObject()));
// Its position and size both use width units, so the icon is a square in the top-left corner of
// the cell.
_itemlayout.AddView((android.view.View)(_imgsabad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lblselectsabad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblselectsabad.Initialize(mostCurrent.activityBA,"LblTedadDarSabad");
_lblselectsabad.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lblselectsabad.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lblselectsabad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblselectsabad.setTextSize((float) (15));
_lblselectsabad.setGravity(anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The background is transparent with a corner radius of 50 dip.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lblselectsabad.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblselectsabad.setTypeface((android.graphics.Typeface)(mostCurrent._mcode._font.getObject()));
_lblselectsabad.setText(BA.ObjectToCharSequence(0));
// AddView gives the badge its final size, 7% by 5% of the width, inside the icon area. This
// replaces the width and height set earlier.
_itemlayout.AddView((android.view.View)(_lblselectsabad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
return "";
}
public static String _hlv_onscrollstatechanged(int _newstate) throws Exception{
// Scrolling hides the keyboard and the detail panel, without the close animation and without
// resetting the quantity fields.
mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _imgfullscreen_click() throws Exception{
return "";
}
public static String _imgkala_click() throws Exception{
// The picture file is looked up in the same folder and by the same name as the grid cells use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg")) { 
// The image is loaded scaled to the size of the full-screen view. The last argument keeps the
// aspect ratio.
mostCurrent._imgfullscreen.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg",mostCurrent._imgfullscreen.getWidth(),mostCurrent._imgfullscreen.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
mostCurrent._imgfullscreen.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._placeholder.getObject()));
 };
// The detail panel is swapped for the image panel. Back reverses this swap in _activity_keypress.
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlkalatozih.getObject()));
mostCurrent._pnlimage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlimage.BringToFront();
mostCurrent._mcode._animationopen(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnlimage.getObject()));
return "";
}
public static void  _lblbacksearch_click() throws Exception{
// The parent is passed as null. The body reaches views only through the static mostCurrent, so the
// parent field is never needed.
ResumableSub_LblBackSearch_Click rsub = new ResumableSub_LblBackSearch_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblBackSearch_Click extends BA.ResumableSub {
public ResumableSub_LblBackSearch_Click(Priterex.Zomorod.Marashi.act_main_kala parent) {
this.parent = parent;
}
Priterex.Zomorod.Marashi.act_main_kala parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A small state machine. State 0 starts the rotation and sleeps, Sleep calls resume again
    // later with state 2, and state 3 sets -1 so the next pass returns.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Rotate the back label, then close the search box once the animation is done
parent.mostCurrent._anim.InitializeRotateCenter(parent.mostCurrent.activityBA,"",(float) (0),(float) (180),(android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
parent.mostCurrent._anim.setDuration((long) (400));
parent.mostCurrent._anim.Start((android.view.View)(parent.mostCurrent._lblbacksearch.getObject()));
// The sleep equals the animation duration, so the search box closes only after the label has
// turned 180 degrees.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (400));
this.state = 2;
return;
case 2:
this.state = 3;
parent.mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The text is cleared before the box is hidden, and the next search starts empty.
parent.mostCurrent._actxtsearch.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._key.HideKeyboard(mostCurrent.activityBA);
 if (true) break;

case 3:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String _lblbasket_click() throws Exception{
// The badge is visible only when TblSabad has rows, so an empty basket opens nothing.
if (mostCurrent._lblbasketcount.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(act_main_kala.processBA,(Object)(mostCurrent._act_sabad.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 };
return "";
}
public static String _lblbasketcount_click() throws Exception{
// Same action as _lblbasket_click, for clicks on the count badge.
if (mostCurrent._lblbasketcount.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(act_main_kala.processBA,(Object)(mostCurrent._act_sabad.getObject()));
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 };
return "";
}
public static String _loadoriginallistkala(String _goroh) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _t1 = null;
int _fee = 0;
int _karton = 0;
int _sumkol = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
// "All" loads every item, ordered by group.
if ((_goroh).equals("All")) { 
// The price is rounded in SQL to the number of decimals held in _mcode._raghamashar.
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeKala,FldNameKala,FldNameVahed,FldNameVahed2,FldSumMande,FldTedadDarKarton,Round(FldFeeForoosh,'"+mostCurrent._mcode._raghamashar+"') As FldFeeForoosh From TblKala order by FldGoroohKala");
 }else {
// The group is matched as a prefix with LIKE, so every item whose FldGoroohKala starts with the
// chosen code is included.
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeKala,FldNameKala,FldNameVahed,FldNameVahed2,FldSumMande,FldTedadDarKarton,Round(FldFeeForoosh,'"+mostCurrent._mcode._raghamashar+"') As FldFeeForoosh From TblKala Where FldGoroohKala like '"+escapeSql(_goroh)+"%' order by FldGoroohKala");
 };
// An empty result still clears the list, so a group with no items shows an empty grid.
if (_cursor.getRowCount()>0) { 
mostCurrent._originalitemlist.Clear();
{
final int step13 = 1;
final int limit13 = (int) (_cursor.getRowCount()-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
_t1 = new Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala();
_cursor.setPosition(_i);
_t1.CodeKala = _cursor.GetString("FldCodeKala");
_t1.NameKala = _cursor.GetString("FldNameKala");
_t1.NameVahed = _cursor.GetString("FldNameVahed");
_t1.NameVahed2 = _cursor.GetString("FldNameVahed2");
_t1.SumMande = _cursor.GetString("FldSumMande");
_t1.TedadDarKarton = _cursor.GetString("FldTedadDarKarton");
_t1.FeeForoosh = _cursor.GetString("FldFeeForoosh");
// Items with a second unit also get carton price and carton stock
if ((_cursor.GetString("FldNameVahed2")).equals("") == false) { 
// The price and carton size pass through _mcode._sf._val and are truncated to int before they are
// multiplied.
_fee = (int) (mostCurrent._mcode._sf._val(_cursor.GetString("FldFeeForoosh")));
_karton = (int) (mostCurrent._mcode._sf._val(_cursor.GetString("FldTedadDarKarton")));
_sumkol = (int) (Double.parseDouble(_cursor.GetString("FldSumMande")));
// The carton price is the product of the two values returned by _sf._val, truncated to int
// first. If those values are 1200 and 12, FeeForooshKarton is "14400".
_t1.FeeForooshKarton = BA.NumberToString((_fee*_karton));
// The division is done in double, so stock can be a fraction of a carton. With FldSumMande 30 and
// _karton 12, SumMandeKarton is "2.5". _sumkol is truncated first, so "30.9" counts as 30.
_t1.SumMandeKarton = BA.NumberToString(((double)_sumkol/(double)_karton));
 };
mostCurrent._originalitemlist.Add((Object)(_t1));
 }
};
 }else {
mostCurrent._originalitemlist.Clear();
 };
// The grid shows the reloaded list object again even if search had replaced _listkala, so the
// group change also drops any active filter.
mostCurrent._listkala = mostCurrent._originalitemlist;
mostCurrent._hlv.notifyDataSetChanged();
return "";
}
/**
 * The first load, called only from _activity_create. It reads FldMablaghMasrafKonande as well, and
 * does not clear _originalitemlist, which is still empty at that point.
 */
public static String _loadoriginallistkala1() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala _t1 = null;
int _fee = 0;
int _karton = 0;
int _sumkol = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
_cursor = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldCodeKala,FldNameKala,FldNameVahed,FldNameVahed2,FldSumMande,FldTedadDarKarton,Round(FldFeeForoosh,'"+mostCurrent._mcode._raghamashar+"') As FldFeeForoosh,FldMablaghMasrafKonande From TblKala order by FldGoroohKala");
{
final int step3 = 1;
final int limit3 = (int) (_cursor.getRowCount()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_t1 = new Priterex.Zomorod.Marashi.act_main_kala._adapterlistkala();
_cursor.setPosition(_i);
_t1.CodeKala = _cursor.GetString("FldCodeKala");
_t1.NameKala = _cursor.GetString("FldNameKala");
_t1.NameVahed = _cursor.GetString("FldNameVahed");
_t1.NameVahed2 = _cursor.GetString("FldNameVahed2");
_t1.SumMande = _cursor.GetString("FldSumMande");
_t1.TedadDarKarton = _cursor.GetString("FldTedadDarKarton");
// The price is read with GetInt, so FeeForoosh holds an integer string, and the carton price below
// is built from that integer.
_t1.FeeForoosh = BA.NumberToString(_cursor.GetInt("FldFeeForoosh"));
_t1.FldMablaghMasrafKonande = _cursor.GetString("FldMablaghMasrafKonande");
// Items with a second unit also get carton price and carton stock
if ((_cursor.GetString("FldNameVahed2")).equals("") == false) { 
_fee = (int) (mostCurrent._mcode._sf._val(BA.NumberToString(_cursor.GetInt("FldFeeForoosh"))));
_karton = (int) (mostCurrent._mcode._sf._val(_cursor.GetString("FldTedadDarKarton")));
_sumkol = (int) (Double.parseDouble(_cursor.GetString("FldSumMande")));
_t1.FeeForooshKarton = BA.NumberToString((_fee*_karton));
_t1.SumMandeKarton = BA.NumberToString(((double)_sumkol/(double)_karton));
 };
mostCurrent._originalitemlist.Add((Object)(_t1));
 }
};
// At this point _listkala is still the separate list created in _globals. _activity_create points
// it at _originalitemlist right after this call.
mostCurrent._listkala.Clear();
return "";
}
/**
 * Fills the detail panel from _itementekhab: fonts, name, price, quantities, stock, picture, and
 * which controls are enabled.
 */
public static String _loadpnlkalatozih() throws Exception{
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
mostCurrent._lblnamekala.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.NameKala));
mostCurrent._txtfeeforoosh.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.FeeForoosh));
mostCurrent._lblvahed.setText(BA.ObjectToCharSequence(mostCurrent._mcode._vahedpool));
// Items without a second unit have no carton price and show "-".
if (mostCurrent._itementekhab.FeeForooshKarton!= null) { 
mostCurrent._lblfeeforooshkarton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._itementekhab.FeeForooshKarton),(int) (0),(int) (3))+mostCurrent._mcode._vahedpool));
 }else {
mostCurrent._lblfeeforooshkarton.setText(BA.ObjectToCharSequence("-"));
 };
mostCurrent._lbltedaddarkarton.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.TedadDarKarton));
// The quantity fields start from the counts that the cell bind copied in from TblSabad, or 0.
mostCurrent._mtxttedadsabadjoz.setText((Object)(mostCurrent._itementekhab.TedadDarSabadJoz));
mostCurrent._mtxttedadsabadkol.setText((Object)(mostCurrent._itementekhab.TedadDarSabadKol));
// Stock is shown as SumMande followed by the first unit name.
mostCurrent._lblmojoodi.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.SumMande+" "+mostCurrent._itementekhab.NameVahed));
if (mostCurrent._itementekhab.SumMandeKarton!= null) { 
mostCurrent._lblmojoodikarton.setText(BA.ObjectToCharSequence(mostCurrent._itementekhab.SumMandeKarton+" "+mostCurrent._itementekhab.NameVahed2));
 }else {
mostCurrent._lblmojoodikarton.setText(BA.ObjectToCharSequence("-"));
// "0" lets _acbtnadd_click and _acbtnupkol_click parse the carton stock of an item without cartons.
mostCurrent._itementekhab.SumMandeKarton = BA.NumberToString(0);
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg"))) { 
mostCurrent._imgkala.setBitmap((android.graphics.Bitmap)(mostCurrent._mcode._placeholder.getObject()));
 }else {
// Unlike the full-screen view, this picture is loaded at full size without resizing.
mostCurrent._imgkala.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/AksKala",mostCurrent._itementekhab.CodeKala+".jpg").getObject()));
 };
// Carton controls are only usable for items with a second unit
if ((mostCurrent._itementekhab.NameVahed2).equals("")) { 
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// _taghirfeekala "0" locks the price field and "1" unlocks it. Any other value leaves the state
// from the previous item.
if ((mostCurrent._mcode._taghirfeekala).equals(BA.NumberToString(0))) { 
mostCurrent._txtfeeforoosh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._mcode._taghirfeekala).equals(BA.NumberToString(1))) { 
mostCurrent._txtfeeforoosh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _loadspgoroohkala() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select FldC_Gorooh,FldN_Gorooh From TblGoroohKala ORDER BY FldC_Gorooh");
mostCurrent._acspgoroohkala.Clear();
// A fixed first entry comes before the group names, which follow in FldC_Gorooh order.
// _acspgoroohkala_itemclick relies on this layout.
mostCurrent._acspgoroohkala.Add(BA.ObjectToCharSequence("همه"));
{
final int step8 = 1;
final int limit8 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_cur.setPosition(_i);
mostCurrent._acspgoroohkala.Add(BA.ObjectToCharSequence(_cur.GetString("FldN_Gorooh")));
 }
};
mostCurrent._acspgoroohkala.setSelectedIndex((int) (0));
return "";
}
public static String _mtxttedadsabadjoz_textchanged(String _old,String _new) throws Exception{
// An empty field is stored as 0, so _addtosabad writes a number and later parsing does not fail.
// Any other text is stored exactly as typed.
if ((_new).equals("")) { 
mostCurrent._itementekhab.TedadDarSabadJoz = BA.NumberToString(0);}
else {
mostCurrent._itementekhab.TedadDarSabadJoz = _new;};
return "";
}
public static String _mtxttedadsabadkol_textchanged(String _old,String _new) throws Exception{
// Same as _mtxttedadsabadjoz_textchanged, for the carton field and TedadDarSabadKol.
if ((_new).equals("")) { 
mostCurrent._itementekhab.TedadDarSabadKol = BA.NumberToString(0);}
else {
mostCurrent._itementekhab.TedadDarSabadKol = _new;};
return "";
}
public static String _pnlkalatozih_click() throws Exception{
return "";
}
public static String _process_globals() throws Exception{
return "";
}
public static String _refreshlblsabad() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent._mcode._result(mostCurrent.activityBA,"Select * From TblSabad");
// The badge shows the number of TblSabad rows, not the sum of quantities. Three items give "3",
// and an empty table hides the badge.
if (_cur.getRowCount()>0) { 
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbasketcount.setText(BA.ObjectToCharSequence(_cur.getRowCount()));
 }else {
mostCurrent._lblbasketcount.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_cur.Close();
return "";
}
public static String _search_click() throws Exception{
// Starts the search icon's own animation, then shows the text box with the keyboard in place of
// the title.
mostCurrent._mcode._iconview.getSearchView().Start();
mostCurrent._actxtsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._key.ShowKeyboard((android.view.View)(mostCurrent._actxtsearch.getObject()));
mostCurrent._lblbacksearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
// An open detail panel is hidden without animation and without resetting its fields.
mostCurrent._pnlkalatozih.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _txtfeeforoosh_click() throws Exception{
// Selection is deferred so it runs after the click has been handled
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,act_main_kala.getObject(),"TxtFeeForoosh_SelectText");
return "";
}
public static String _txtfeeforoosh_selecttext() throws Exception{
// Each DoEvents lets queued UI messages run. SelectAll is repeated after the second one, so the
// text ends up selected even if a message handled in between changed the selection.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._txtfeeforoosh.SelectAll();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._txtfeeforoosh.SelectAll();
return "";
}
}
