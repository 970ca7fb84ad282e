/*
 * Shows one invoice's rows, selected by mcode._shomarefaktor, in a table grid and lets the user
 * change quantities, delete rows, change the payment status, edit the description and export a PDF
 * to share. The Android lifecycle methods hand each stage to the processBA event runtime. onCreate
 * waits for the first layout pass, and afterFirstLayout then raises "globals", activity_create and
 * activity_resume in that order. The static handlers reach the widgets only through the static
 * mostCurrent, so they need a live instance. Each database change reloads the grid through _grid,
 * and _grid recomputes the invoice total.
 */
package Priterex.Zomorod.Marashi;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.donmanfred.PDFDocumentWrapper;
import de.donmanfred.PageInfoWrapper;
import de.donmanfred.TextRectWrapper;

import flm.b4a.maskededittext.MaskedEditTextWrapper;

import java.lang.ref.WeakReference;

/**
 * The lifecycle overrides only route Android callbacks into processBA hooks and events. The
 * invoice logic lives in the static underscore-prefixed methods, which the event runtime finds by
 * name, for example "grid_cellclick" for the table's "Grid" event prefix.
 */
public class act_riz_faktor extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler dereferences it,
	 * so a handler that runs while the activity is paused would hit null.
	 */
	public static act_riz_faktor mostCurrent;
	/**
	 * Reset to false on every onCreate. WaitForLayout sets it once the layout has a real width,
	 * and afterwards it stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed to
	 * that event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. It carries
	 * the event dispatch that all handlers rely on.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing. A new onCreate finishes that instance if it
     * is a different object, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Shared by every instance. _process_globals creates it, and activity_create opens the
     * database file only while it is not yet initialized.
     */
    public static SQL _sql1 = null;
    /**
     * Unrounded invoice total as text, written by _mohasebemablaghfaktor.
     */
    public static String _mablaghkol = "";
    /**
     * This string and the dialog texts below start empty in _globals and get their localized
     * values in _translate.
     */
    public static String _mrms = "";
    public static String _yes = "";
    public static String _no = "";
    public static String _attention = "";
    public static String _deletetheintendedrowmsg = "";
    public static String _paymentsituationmsg = "";
    public static String _yourinvoiceisreadytoprintmsg = "";
    public static String _invoicediscriptionisedittedmsg = "";
    /**
     * The header captions from here through _invoice are filled by _translate and passed by _grid
     * to setheader, in the same order as the SELECT columns.
     */
    public static String _radif = "";
    public static String _codekala = "";
    public static String _namekala = "";
    public static String _fldfeeforoosh = "";
    public static String _fldtedaddarsabadjoz = "";
    public static String _fldnamevahed = "";
    public static String _fldtedaddarsabadkol = "";
    public static String _fldnamevahed2 = "";
    public static String _fldmablaghmasrafkonande = "";
    public static String _fldtozihat = "";
    public static String _invoice = "";
    public Common __c = null;
    public table _table1 = null;
    /**
     * Holds CodeKala and NameVahed2 of the row open in the edit panel. _loadpnledit sets it, and
     * _acbtnedit_click uses the code in its WHERE clause.
     */
    public act_main_kala._adapterlistkala _itementekhab = null;
    public LabelWrapper _lblmablaghkol = null;
    public LabelWrapper _lblnamekharidar = null;
    public ACSpinnerWrapper _acsplblvaziatpardakht = null;
    public LabelWrapper _lbltitle = null;
    public PanelWrapper _pnledit = null;
    public ACButtonWrapper _acbtnupjoz = null;
    public MaskedEditTextWrapper _mtxttedadsabadjoz = null;
    public ACButtonWrapper _acbtndownjoz = null;
    public ACButtonWrapper _acbtndownkol = null;
    public MaskedEditTextWrapper _mtxttedadsabadkol = null;
    public ACButtonWrapper _acbtnupkol = null;
    public ACButtonWrapper _acbtnedit = null;
    public ACButtonWrapper _acbtnsavetozih = null;
    public EditTextWrapper _txttozih = null;
    public LabelWrapper _lblvaziatpardakhti = null;
    /**
     * One document per export: _createreport8cm initializes it and draws on it, and _exportpdf
     * writes it to a file and closes it.
     */
    public PDFDocumentWrapper _pdf = null;
    public LabelWrapper _lblmablaghkols = null;
    public LabelWrapper _lblvaziatpardakhtis = null;
    public LabelWrapper _lblvaziatpardakhts = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public act_main _act_main = null;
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
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the handler subs of this class
		// and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_riz_faktor");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_riz_faktor).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// Drops the previous instance's activity BA so nothing dispatches to it before
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The poll is posted after 5 ms only when startFromActivity returns true. wl is also
        // handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
	 * measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the layout pass has already been handled, or if the activity paused in the
			// meantime and mostCurrent was cleared.
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the activity-level BA on the measured layout and raises the creation events. It runs
	 * only for the current instance.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was running. The stale
        // one must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_riz_faktor");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so the layout loaded in activity_create numbers its views
        // from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE on every creation,
        // and then the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_riz_faktor", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, by way of main. Then "globals" runs _globals, which creates
        // the wrapper fields that activity_create and later handlers use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_riz_faktor) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can change which instance is current. In that case this one skips the
		// resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_riz_faktor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and above. A failure is
        // printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Menu items are only collected here. The list is created on first use and turned into real
	 * menu entries in onCreateOptionsMenu.
	 */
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each collected item becomes a menu entry with its title and, if set, its icon.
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
			// The event name is lowercased with BA.cul, and a click raises name + "_click" with
			// the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is consumed here only to raise activity_actionbarhomeclick. Other items go
    // to the default handling.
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
    /**
     * Forwards focus changes only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored click event from the UI thread and always reports the click as handled.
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
    public static Class<?> getObject() {
		return act_riz_faktor.class;
	}
	/**
	 * Each flag caches whether the matching key handler exists. It stays null until the first key
	 * event of that kind.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is posted to the handler and consumed at once, and
			// activity_keypress runs on a later message.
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
	 * Turns the activity_keypress result into key handling. A null or true result means handled. A
	 * false result on the back key finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// _activity_keypress always returns True, so for this screen the finish() branch below
			// is never reached through that handler.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so a later getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout pass (_activity still null) or on a stale instance
        // raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_riz_faktor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		// An instance that is only going to the background is remembered, so the next onCreate can
		// finish it if another instance is created.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance so it is not finished again from onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Raises activity_resume from a handler message, but only if the instance it was made for is
     * still the current one when it runs.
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
            BA.LogInfo("** Activity (act_riz_faktor) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passes the result to the process BA and then runs the onactivityresult hook with the
		// codes, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The "globals" event runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when the grant code is 0
     * (PackageManager.PERMISSION_GRANTED). With two permissions, two events are raised.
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
     * Runs initializeProcessGlobals of the package's main class by reflection. Any failure,
     * including a missing class, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Wraps new File(path, filename) and asks the support FileProvider for its content uri. The
 * authority is the application package name followed by ".provider", so it must match a declared
 * provider.
 */
public static java.lang.Object _createfileprovideruri(String _path,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_fp = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_fp.InitializeStatic("android.support.v4.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path),(Object)(_filename)});
return _fp.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),(Object)(_file.getObject())});
}
/**
 * Lowers the single-unit quantity by one but never below zero. The text is parsed as a double and
 * truncated, so "2.7" becomes 2 and then 1. Text that is not a number throws.
 */
public static String _acbtndownjoz_click() throws Exception{
int _tedad = (int) (Double.parseDouble(act_riz_faktor.mostCurrent._mtxttedadsabadjoz.getText()));
if (_tedad>0) { 
_tedad--;
act_riz_faktor.mostCurrent._mtxttedadsabadjoz.setText((Object)(Integer.valueOf(_tedad)));
 };
return "";
}
/**
 * Same as the single-unit decrement, applied to the second-unit quantity field. For example "1"
 * becomes 0 and "0" stays 0.
 */
public static String _acbtndownkol_click() throws Exception{
int _tedad = (int) (Double.parseDouble(act_riz_faktor.mostCurrent._mtxttedadsabadkol.getText()));
if (_tedad>0) { 
_tedad--;
act_riz_faktor.mostCurrent._mtxttedadsabadkol.setText((Object)(Integer.valueOf(_tedad)));
 };
return "";
}
/**
 * Saves the edit panel. A zero or negative value in both fields counts as "both zero" here. When
 * the deletion is declined nothing is written, but the grid is still reloaded and the panel
 * closed.
 */
public static String _acbtnedit_click() throws Exception{
// both quantities zero: the row is deleted from the invoice, otherwise the quantities are saved
if (!(Double.parseDouble(act_riz_faktor.mostCurrent._mtxttedadsabadjoz.getText())>0) && !(Double.parseDouble(act_riz_faktor.mostCurrent._mtxttedadsabadkol.getText())>0)) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_deletetheintendedrowmsg),BA.ObjectToCharSequence(_attention),_yes,"",_no,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),act_riz_faktor.mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The row is matched by invoice number and item code, and the remaining rows are then renumbered
// through _updateradif.
act_riz_faktor.mostCurrent._mcode._saveupdate(act_riz_faktor.mostCurrent.activityBA,"Delete From TblFaktor Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"' And FldCodeKala = '"+sqlText(act_riz_faktor.mostCurrent._itementekhab.CodeKala)+"'");
_updateradif();
 };
 }else {
// Both quantities are stored exactly as typed, as quoted text. _mohasebemablaghfaktor later parses
// them as doubles.
act_riz_faktor.mostCurrent._mcode._saveupdate(act_riz_faktor.mostCurrent.activityBA,"Update TblFaktor Set FldTedadDarSabadJoz = '"+sqlText(act_riz_faktor.mostCurrent._mtxttedadsabadjoz.getText())+"' , FldTedadDarSabadKol = '"+sqlText(act_riz_faktor.mostCurrent._mtxttedadsabadkol.getText())+"' Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"' And FldCodeKala = '"+sqlText(act_riz_faktor.mostCurrent._itementekhab.CodeKala)+"'");
 };
// Reloading the grid also recomputes the total from the updated rows.
_grid();
act_riz_faktor.mostCurrent._pnledit.setVisible(anywheresoftware.b4a.keywords.Common.False);
act_riz_faktor.mostCurrent._mcode._animationclose(act_riz_faktor.mostCurrent.activityBA,act_riz_faktor.mostCurrent._pnledit.getObject());
return "";
}
/**
 * The WHERE clause has no item code, so the description is written to every row of the current
 * invoice. Single quotes are doubled.
 */
public static String _acbtnsavetozih_click() throws Exception{
act_riz_faktor.mostCurrent._mcode._saveupdate(act_riz_faktor.mostCurrent.activityBA,"Update TblFaktor Set FldTozih = '"+act_riz_faktor.mostCurrent._txttozih.getText().replace("'","''")+"' Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_invoicediscriptionisedittedmsg),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises the single-unit quantity by one with no upper limit. "2.9" becomes 3.
 */
public static String _acbtnupjoz_click() throws Exception{
int _tedad = (int) (Double.parseDouble(act_riz_faktor.mostCurrent._mtxttedadsabadjoz.getText()))+1;
act_riz_faktor.mostCurrent._mtxttedadsabadjoz.setText((Object)(Integer.valueOf(_tedad)));
return "";
}
/**
 * Same increment for the second-unit quantity.
 */
public static String _acbtnupkol_click() throws Exception{
int _tedad = (int) (Double.parseDouble(act_riz_faktor.mostCurrent._mtxttedadsabadkol.getText()))+1;
act_riz_faktor.mostCurrent._mtxttedadsabadkol.setText((Object)(Integer.valueOf(_tedad)));
return "";
}
/**
 * An empty selection is ignored. After confirmation the label shows the new status, and the
 * spinner position is passed to _updatefee, which reads TblTasvie again and seeks to that
 * position. Both reads must therefore return rows in the same order.
 */
public static String _acsplblvaziatpardakht_itemclick(int _position,Object _value) throws Exception{
if ((_value).equals(("")) == false) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_paymentsituationmsg),BA.ObjectToCharSequence(_attention),_yes,"",_no,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),act_riz_faktor.mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
act_riz_faktor.mostCurrent._lblvaziatpardakhti.setText(BA.ObjectToCharSequence(_value));
_updatefee(BA.NumberToString(_position));
 };
 };
return "";
}
/**
 * Loads the layout, opens the database under DirRootExternal/Parsik if needed and places the table
 * from 31% down the screen, at full width and half the height. _translate must run before _grid
 * because the grid headers use the translated strings.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Riz_Faktor",mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik","parsik_db.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The "Grid" prefix ties the table's cell events to _grid_cellclick and _grid_celllongclick.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Grid",(int) (8));
mostCurrent._table1._addtoactivity(mostCurrent._activity,(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._table1._headercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (91),(int) (60),(int) (153));
mostCurrent._table1._tablecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (91),(int) (60),(int) (153));
mostCurrent._table1._fontsize = (float) (19);
_translate();
_grid();
_loadpage();
return "";
}
/**
 * Back closes the edit panel when it is open. Otherwise it finishes the activity with the zoom
 * animation. It always returns True, so the key is never handled a second time.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnledit.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnledit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcode._animationclose(mostCurrent.activityBA,mostCurrent._pnledit.getObject());
 }else {
mostCurrent._activity.Finish();
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
};
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the PDF and hands it straight to the export and share step.
 */
public static String _btnprint_click() throws Exception{
_createreport8cm();
return "";
}
/**
 * Opens the signature screen. _loadpage deletes any earlier sign.png from internal storage when
 * this screen loads.
 */
public static String _btnsign_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(act_riz_faktor.processBA,(Object)(act_signature.getObject()));
return "";
}
/**
 * Reads the invoice rows joined to TblKala, with the price rounded to _raghamashar digits and cast
 * to an integer, and draws them as text on one PDF page. _exportpdf then saves it.
 */
public static String _createreport8cm() throws Exception{
CanvasWrapper.RectWrapper _rect1 = null;
PageInfoWrapper _pageinfo1 = null;
TextRectWrapper _textrect2 = null;
ColorDrawable _pen = null;
String _strsql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _count = 0;
int _pageheight = 0;
String _raghamashar = "";
_raghamashar = act_riz_faktor.mostCurrent._mcode._raghamashar;
_strsql = "SELECT  TblFaktor.FldRadif,TblFaktor.FldNamekala,Cast(Round(TblFaktor.FldFeeForoosh,'"+sqlText(_raghamashar)+"') As Int) As FldFeeForoosh ,TblFaktor.FldTedadDarSabadJoz,TblKala.fldNamevahed as fldNamevahed,TblFaktor.FldTedadDarSabadKol,TblKala.fldNameVahed2,TblFaktor.FldCodeKala,TblFaktor.FldMablaghMasrafKonande,TblFaktor.FldTozihat FROM TblFaktor,TblKala WHERE TblFaktor.FldCodeKala = TblKala.fldCodeKala And FldShomareFaktor = '"+sqlText(mcode._shomarefaktor)+"'";
_rs = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,_strsql);
// Row count is taken once and used both for the page height and for the loop bound.
_rs.setPosition((int) (0));
_count = _rs.getRowCount();
_pageinfo1 = new PageInfoWrapper();
_rect1 = new CanvasWrapper.RectWrapper();
_textrect2 = new TextRectWrapper();
_pen = new ColorDrawable();
// page height grows by 25 per invoice row
_pageheight = (int) (360+30+(_count*25));
_pen.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_textrect2.Initialize(act_riz_faktor.processBA,"",(int) (17),(int) (30),6.0f,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Page and rectangle are 8*28 = 224 units wide. With 4 rows the height is 360 + 30 + 4*25 = 490.
_rect1.Initialize((int) (0),(int) (0),(int) (8*28),_pageheight);
_pageinfo1.Initialize(act_riz_faktor.processBA,(int) (8*28),_pageheight,(int) (1),_rect1.getObject());
// One page holding the invoice's rows, one line each
mostCurrent._pdf.Initialize();
mostCurrent._pdf.StartPage(_pageinfo1);
String _lines = "";
// Each row adds one line such as "1- name  3 unit  2 unit2  1500". Text fields are read with
// GetString, so an empty second unit leaves blank spaces in the line.
for (int _row = 0; _row < _count; _row++) {
_rs.setPosition(_row);
_lines = _lines+_rs.GetString("FldRadif")+"- "+_rs.GetString("FldNamekala")+"  "+_rs.GetString("FldTedadDarSabadJoz")+" "+_rs.GetString("fldNamevahed")+"  "+_rs.GetString("FldTedadDarSabadKol")+" "+_rs.GetString("fldNameVahed2")+"  "+_rs.GetString("FldFeeForoosh")+"\n";
}
_rs.Close();
_textrect2.setText(_lines);
_textrect2.Draw(mostCurrent._pdf.getCanvas());
mostCurrent._pdf.FinishPage();
_exportpdf();
return "";
}
/**
 * Writes the document to DirRootExternal/Parsik/pdf under a name holding the current time in
 * milliseconds, copies it to starter._shared, and opens a SEND chooser with its content uri.
 */
public static String  _exportpdf() throws Exception{
String _folder = "";
String _name = "";
String _path = "";
IntentWrapper _i = null;
_folder = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik/pdf";
// DateTime.Now in the name gives each export its own file, for example
// "rptRizeFaktor-1234567890123.pdf".
_name = "rptRizeFaktor-"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".pdf";
_path = _folder+"/"+_name;
// The document prepared by _createreport8cm is written to the file, in a folder made if missing.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik","pdf");
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_folder,_name,anywheresoftware.b4a.keywords.Common.False);
// The stream is closed before the document, and the document cannot be reused after close, so each
// export needs a fresh _createreport8cm.
mostCurrent._pdf.WriteToStream(_out.getObject());
_out.Close();
mostCurrent._pdf.close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_yourinvoiceisreadytoprintmsg),anywheresoftware.b4a.keywords.Common.True);
// The copy is skipped when a file of that name already exists in the shared folder.
if (!anywheresoftware.b4a.keywords.Common.File.Exists(starter._shared,_name)) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_folder,_name,starter._shared,_name);
 };
_i = new IntentWrapper();
// The intent data is the FileProvider uri for the shared copy, not the file in the pdf folder.
_i.Initialize("android.intent.action.SEND",BA.ObjectToString(_createfileprovideruri(starter._shared,_name)));
// grant read permission on the content uri
_i.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
mostCurrent._mcode._setanimation(mostCurrent.activityBA,"zoom_enter2","zoom_exit2");
return "";
}
/**
 * Gives each new instance fresh, unbound wrapper objects and resets the shared strings to empty.
 * It runs before activity_create, and LoadLayout then binds the wrappers to the layout's views.
 */
public static String  _globals() throws Exception{
mostCurrent._table1 = new table();
mostCurrent._itementekhab = new act_main_kala._adapterlistkala();
mostCurrent._lblmablaghkol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnamekharidar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acsplblvaziatpardakht = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnledit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acbtnupjoz = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._mtxttedadsabadjoz = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._acbtndownjoz = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._acbtndownkol = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._mtxttedadsabadkol = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._acbtnupkol = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._acbtnedit = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._acbtnsavetozih = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._txttozih = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblvaziatpardakhti = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pdf = new de.donmanfred.PDFDocumentWrapper();
mostCurrent._mablaghkol = "";
mostCurrent._mrms = "";
mostCurrent._yes = "";
mostCurrent._no = "";
mostCurrent._attention = "";
mostCurrent._deletetheintendedrowmsg = "";
mostCurrent._paymentsituationmsg = "";
mostCurrent._yourinvoiceisreadytoprintmsg = "";
mostCurrent._invoicediscriptionisedittedmsg = "";
mostCurrent._radif = "";
mostCurrent._codekala = "";
mostCurrent._namekala = "";
mostCurrent._fldfeeforoosh = "";
mostCurrent._fldtedaddarsabadjoz = "";
mostCurrent._fldnamevahed = "";
mostCurrent._fldtedaddarsabadkol = "";
mostCurrent._fldnamevahed2 = "";
mostCurrent._fldmablaghmasrafkonande = "";
mostCurrent._fldtozihat = "";
mostCurrent._invoice = "";
mostCurrent._lblmablaghkols = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvaziatpardakhtis = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvaziatpardakhts = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Reloads the table for the current invoice straight from the database file and sets ten column
 * widths and headers in SELECT order, then recomputes the total.
 */
public static String _grid() throws Exception{
String _strsql = "";
// Column positions matter elsewhere: 3 is the single-unit quantity, 5 the second-unit quantity, 6
// fldNameVahed2 and 7 FldCodeKala, which _loadpnledit and the long-click delete read by index.
_strsql = "SELECT  TblFaktor.FldRadif,TblFaktor.FldNamekala,TblFaktor. FldFeeForoosh ,TblFaktor.FldTedadDarSabadJoz,TblKala.fldNamevahed,TblFaktor.FldTedadDarSabadKol,TblKala.fldNameVahed2,TblFaktor.FldCodeKala,TblFaktor.FldMablaghMasrafKonande,TblFaktor.FldTozihat FROM TblFaktor,TblKala WHERE TblFaktor.FldCodeKala = TblKala.fldCodeKala And FldShomareFaktor = '"+sqlText(mcode._shomarefaktor)+"'";
mostCurrent._table1._loadsqlitedb(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Parsik","parsik_db.db",_sql1,_strsql);
mostCurrent._table1._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))});
mostCurrent._table1._setheader(new String[]{act_riz_faktor.mostCurrent._radif,act_riz_faktor.mostCurrent._namekala,act_riz_faktor.mostCurrent._fldfeeforoosh,act_riz_faktor.mostCurrent._fldtedaddarsabadjoz,act_riz_faktor.mostCurrent._fldnamevahed,act_riz_faktor.mostCurrent._fldtedaddarsabadkol,act_riz_faktor.mostCurrent._fldnamevahed2,act_riz_faktor.mostCurrent._codekala,act_riz_faktor.mostCurrent._fldmablaghmasrafkonande,act_riz_faktor.mostCurrent._fldtozihat},new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))});
_mohasebemablaghfaktor();
return "";
}
/**
 * The editor opens only for invoices whose mode in mcode is "NoSend". The row index is passed on
 * as text and parsed back in _loadpnledit.
 */
public static String _grid_cellclick(int _column,int _row) throws Exception{
if (mostCurrent._mcode._noefaktorclick.equals("NoSend")) { 
mostCurrent._pnledit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnledit.BringToFront();
mostCurrent._mcode._animationopen(mostCurrent.activityBA,mostCurrent._pnledit.getObject());
_loadpnledit(BA.NumberToString(_row));
 };
return "";
}
/**
 * Deletes the pressed row after confirmation, using the item code from column 7, then renumbers
 * the rows and reloads the grid. Invoices not in "NoSend" mode ignore the long press.
 */
public static String _grid_celllongclick(int _column,int _row) throws Exception{
String _codekala = "";
if (mostCurrent._mcode._noefaktorclick.equals("NoSend")) { 
_codekala = mostCurrent._table1._getvalue((int) (7),_row);
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_deletetheintendedrowmsg),BA.ObjectToCharSequence(_attention),_yes,"",_no,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),act_riz_faktor.mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mcode._saveupdate(mostCurrent.activityBA,"Delete From TblFaktor Where FldShomareFaktor = '"+sqlText(mostCurrent._mcode._shomarefaktor)+"' And FldCodeKala = '"+sqlText(_codekala)+"'");
_updateradif();
_grid();
 };
 };
return "";
}
/**
 * Fills the header from the first TblFaktor row of the invoice, which gives buyer name and code,
 * title and description. It then lists every TblTasvie entry in the payment spinner and preselects
 * the one whose code matches the stored status.
 */
public static String _loadpage() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _co = "";
int _i = 0;
int _selected = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select FldVaziatPardakht,FldN_Tafzili,FldC_Tafzili,FldTozih From TblFaktor Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
_rs.setPosition((int) (0));
_co = "";
_co = _rs.GetString("FldVaziatPardakht");
// The buyer's code is kept in the label's tag, and the label shows the translated prefix followed
// by the name.
mostCurrent._lblnamekharidar.setText(BA.ObjectToCharSequence(mostCurrent._mrms+" "+_rs.GetString("FldN_Tafzili")));
mostCurrent._lblnamekharidar.setTag((Object)(_rs.GetString("FldC_Tafzili")));
// This overwrites the title that _translate set earlier, for example "Invoice:  1024".
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._invoice+":  "+mostCurrent._mcode._shomarefaktor));
mostCurrent._txttozih.setText(BA.ObjectToCharSequence(_rs.GetString("FldTozih")));
_rs.Close();
_rs = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select FldCode,FldName From TblTasvie");
{
final int step8 = 1;
final int limit8 = (int) (_rs.getRowCount()-1);
// Runs from 0 to rowCount - 1, so an empty TblTasvie adds nothing and leaves the selection at 0.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_rs.setPosition(_i);
mostCurrent._acsplblvaziatpardakht.Add(BA.ObjectToCharSequence(_rs.GetString("FldName")));
// When no code matches, _selected stays 0 and the label keeps its earlier text.
if ((_rs.GetString("FldCode")).equals(_co)) { 
mostCurrent._lblvaziatpardakhti.setText(BA.ObjectToCharSequence(_rs.GetString("FldName")));
_selected = _i;
 };
 }
};
_rs.Close();
mostCurrent._acsplblvaziatpardakht.setSelectedIndex(_selected);
// Invoices in "Send" mode are read-only: payment status and description cannot be changed.
if (mostCurrent._mcode._noefaktorclick.equals("Send")) { 
mostCurrent._acsplblvaziatpardakht.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txttozih.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acbtnsavetozih.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sign.png")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sign.png");
 };
return "";
}
/**
 * Copies the clicked row's item code, second unit and both quantities into the edit panel, then
 * enables or disables the second-unit controls.
 */
public static String _loadpnledit(String _row) throws Exception{
mostCurrent._mtxttedadsabadjoz.setTypeface(mostCurrent._mcode._font.getObject());
mostCurrent._mtxttedadsabadkol.setTypeface(mostCurrent._mcode._font.getObject());
// The row index arrives as text and is parsed back to a number, so "3" selects grid row 3.
mostCurrent._itementekhab.CodeKala = mostCurrent._table1._getvalue((int) (7),(int) (Double.parseDouble(_row)));
mostCurrent._itementekhab.NameVahed2 = mostCurrent._table1._getvalue((int) (6),(int) (Double.parseDouble(_row)));
mostCurrent._mtxttedadsabadjoz.setText((Object)(mostCurrent._table1._getvalue((int) (3),(int) (Double.parseDouble(_row)))));
mostCurrent._mtxttedadsabadkol.setText((Object)(mostCurrent._table1._getvalue((int) (5),(int) (Double.parseDouble(_row)))));
// items without a second unit cannot have a carton quantity
if ((mostCurrent._itementekhab.NameVahed2).equals("")) { 
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._acbtndownkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acbtnupkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mtxttedadsabadkol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sums the invoice total from TblFaktor. Empty quantity and carton-size fields count as zero, and
 * each row adds (single units + second units * units per carton) * price.
 */
public static String _mohasebemablaghfaktor() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
double _mabla = 0;
int _i = 0;
double _tedadjoz = 0;
double _tedadkol = 0;
double _tedadkarton = 0;
double _fee = 0;
String _mablaghtext = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select * From TblFaktor Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
_mabla = 0;
{
final int step6 = 1;
final int limit6 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_rs.setPosition((int) (_i));
if ((_rs.GetString("FldTedadDarSabadJoz")).equals("")) { 
_tedadjoz = 0;
 }else {
_tedadjoz = (double)(Double.parseDouble(_rs.GetString("FldTedadDarSabadJoz")));
 };
if ((_rs.GetString("FldTedadDarSabadKol")).equals("")) { 
_tedadkol = 0;
 }else {
_tedadkol = (double)(Double.parseDouble(_rs.GetString("FldTedadDarSabadKol")));
 };
if ((_rs.GetString("FldTedadDarKarton")).equals("")) { 
_tedadkarton = 0;
 }else {
_tedadkarton = (double)(Double.parseDouble(_rs.GetString("FldTedadDarKarton")));
 };
if (_rs.GetDouble("FldFeeForoosh")==0) { 
_fee = 0;
 }else {
_fee = _rs.GetDouble("FldFeeForoosh");
anywheresoftware.b4a.keywords.Common.LogImpl("836700185",BA.NumberToString(_fee),0);
 };
// single units plus cartons converted to units, times the unit price
_mabla = (double)(_mabla+(((_tedadjoz+(_tedadkol*_tedadkarton))*_fee)));
 }
};
_rs.Close();
// This formatted text is replaced a few lines below by the plain number string, so the formatted
// value does not stay on screen.
mostCurrent._lblmablaghkol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_mabla,(int) (0),(int) (3))+" "+mostCurrent._mcode._vahedpool));
// Kept unrounded even when the displayed text is shortened.
mostCurrent._mablaghkol = BA.NumberToString(_mabla);
_mablaghtext = BA.NumberToString(_mabla);
anywheresoftware.b4a.keywords.Common.LogImpl("836700193",BA.NumberToString(_mablaghtext.length()),0);
// Only long number strings are cut to two decimals. "1234567.1234567891" has 18 characters and
// becomes 1234567.12.
if (_mablaghtext.length()>=18) { 
_mablaghtext = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_mablaghtext),(int) (2)));
 };
mostCurrent._lblmablaghkol.setText(BA.ObjectToCharSequence(_mablaghtext+" "+mostCurrent._mcode._vahedpool));
return "";
}
public static String _pnledit_click() throws Exception{
return "";
}
/**
 * Creates the shared SQL object once per process. activity_create opens it.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Looks up every caption and message by key in mcode._lang. This must run before _grid and
 * _loadpage, which use these strings, and _loadpage later replaces the title and description text
 * set here.
 */
public static String _translate() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"LblTitle",mostCurrent._mcode._lang)));
mostCurrent._lblvaziatpardakhtis.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"LblVaziatPardakhtS",mostCurrent._mcode._lang)));
mostCurrent._lblvaziatpardakhts.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"LblVaziatPardakhtS",mostCurrent._mcode._lang)));
mostCurrent._lblmablaghkols.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"LblMablaghKolS",mostCurrent._mcode._lang)));
mostCurrent._acbtnedit.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"btnApplyChanges",mostCurrent._mcode._lang)));
mostCurrent._txttozih.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldTozihat",mostCurrent._mcode._lang)));
mostCurrent._invoice = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"Invoice",mostCurrent._mcode._lang);
mostCurrent._radif = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"Radif",mostCurrent._mcode._lang);
mostCurrent._codekala = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"CodeKala",mostCurrent._mcode._lang);
mostCurrent._namekala = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"NameKala",mostCurrent._mcode._lang);
mostCurrent._fldfeeforoosh = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldFeeForoosh",mostCurrent._mcode._lang);
mostCurrent._fldtedaddarsabadjoz = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldTedadDarSabadJoz",mostCurrent._mcode._lang);
mostCurrent._fldnamevahed = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldNamevahed",mostCurrent._mcode._lang);
mostCurrent._fldtedaddarsabadkol = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldTedadDarSabadKol",mostCurrent._mcode._lang);
mostCurrent._fldnamevahed2 = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldNameVahed2",mostCurrent._mcode._lang);
mostCurrent._fldmablaghmasrafkonande = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldMablaghMasrafKonande",mostCurrent._mcode._lang);
mostCurrent._fldtozihat = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"FldTozihat",mostCurrent._mcode._lang);
mostCurrent._lblvaziatpardakhtis.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"LblVaziatPardakhtS",mostCurrent._mcode._lang)));
mostCurrent._lblmablaghkols.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"LblMablaghKolS",mostCurrent._mcode._lang)));
mostCurrent._mrms = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"MrMs",mostCurrent._mcode._lang);
mostCurrent._yes = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"Yes",mostCurrent._mcode._lang);
mostCurrent._no = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"No",mostCurrent._mcode._lang);
mostCurrent._attention = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"Attention",mostCurrent._mcode._lang);
mostCurrent._deletetheintendedrowmsg = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"DeleteTheIntendedRowMsg",mostCurrent._mcode._lang);
mostCurrent._paymentsituationmsg = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"PaymentSituationMsg",mostCurrent._mcode._lang);
mostCurrent._yourinvoiceisreadytoprintmsg = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"YourInvoiceIsReadyToPrintMsg",mostCurrent._mcode._lang);
mostCurrent._invoicediscriptionisedittedmsg = mostCurrent._clstranslate._getactrizfaktortrans(mostCurrent.activityBA,"InvoiceDiscriptionIsEdittedMsg",mostCurrent._mcode._lang);
mostCurrent._lblmablaghkol.setTypeface(mostCurrent._mcode._font.getObject());
return "";
}
/**
 * Applies a new payment status. It maps the spinner position to a TblTasvie code, reprices every
 * row of the invoice for that code, stores the code on the invoice's rows and reloads the grid.
 */
public static String _updatefee(String _position) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _codetasvie = "";
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs5 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs6 = null;
_rs = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select FldCode From TblTasvie");
// The position is an index into the unordered TblTasvie result and must match the order in which
// _loadpage filled the spinner.
_rs.setPosition((int) (Double.parseDouble(_position)));
_codetasvie = _rs.GetString("FldCode");
_rs.Close();
// The chosen settlement code is also kept in the spinner's tag.
mostCurrent._acsplblvaziatpardakht.setTag((Object)(_codetasvie));
_rs = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select * From TblFaktor Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
{
final int step3 = 1;
final int limit3 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_rs.setPosition(_i);
// price for this settlement type, falling back to the item's default sale price
_rs5 = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select FldCodeKala,FldCodeTasvie,Round(FldFee,'"+sqlText(act_riz_faktor.mostCurrent._mcode._raghamashar)+"') As FldFee From TblFee Where FldCodeTasvie = '"+sqlText(_codetasvie)+"' And FldCodeKala = '"+sqlText(_rs.GetString("FldCodeKala"))+"'");
_rs5.setPosition((int) (0));
// A TblFee price for this item and settlement, rounded to _raghamashar digits, is stored as quoted
// text.
if (_rs5.getRowCount()>0) { 
act_riz_faktor.mostCurrent._mcode._saveupdate(act_riz_faktor.mostCurrent.activityBA,"Update TblFaktor Set FldFeeForoosh = '"+sqlText(_rs5.GetString("FldFee"))+"' Where FldCodeKala = '"+sqlText(_rs.GetString("FldCodeKala"))+"' And FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
 }else {
// Without such a price, the item's default price from TblKala, rounded the same way, is used.
_rs6 = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select Round(fldFeeForoosh,'"+sqlText(act_riz_faktor.mostCurrent._mcode._raghamashar)+"') As fldFeeForoosh From TblKala Where fldCodekala = '"+sqlText(_rs.GetString("FldCodeKala"))+"'");
_rs6.setPosition((int) (0));
// This value goes in as a bare number, unlike the quoted text from TblFee, with its decimals.
act_riz_faktor.mostCurrent._mcode._saveupdate(act_riz_faktor.mostCurrent.activityBA,"Update TblFaktor Set FldFeeForoosh = "+BA.NumberToString(_rs6.GetDouble("FldFeeForoosh"))+" Where FldCodeKala = '"+sqlText(_rs.GetString("FldCodeKala"))+"' And FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
_rs6.Close();
 };
_rs5.Close();
 }
};
_rs.Close();
// The status is written only after all prices are updated, and for every row of the invoice.
act_riz_faktor.mostCurrent._mcode._saveupdate(act_riz_faktor.mostCurrent.activityBA,"Update TblFaktor Set FldVaziatPArdakht = '"+sqlText(_codetasvie)+"' Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
_grid();
return "";
}
/**
 * Renumbers FldRadif from 1 in the order SQLite returns the invoice rows. After row 2 of 3 is
 * deleted, the remaining rows become 1 and 2.
 */
public static String _updateradif() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _i = 0;
String _radif = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = act_riz_faktor.mostCurrent._mcode._result(act_riz_faktor.mostCurrent.activityBA,"Select FldCodeKala From TblFaktor Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"'");
{
final int step2 = 1;
final int limit2 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_rs.setPosition(_i);
_radif = BA.NumberToString((_i+1));
// Each row is matched by invoice number and item code, so two rows with the same item code would
// both get the later number.
act_riz_faktor.mostCurrent._mcode._saveupdate(act_riz_faktor.mostCurrent.activityBA,"Update TblFaktor Set FldRadif = '"+_radif+"' Where FldShomareFaktor = '"+sqlText(act_riz_faktor.mostCurrent._mcode._shomarefaktor)+"' And FldCodeKala = '"+sqlText(_rs.GetString("FldCodeKala"))+"'");
 }
};
_rs.Close();
return "";
}
/**
 * Turns any value into SQL string-literal text by doubling single quotes, so "O'Neil" becomes
 * "O''Neil". A null value becomes the text "null".
 */
private static String sqlText(Object _value) {
return String.valueOf(_value).replace("'","''");
}
}
