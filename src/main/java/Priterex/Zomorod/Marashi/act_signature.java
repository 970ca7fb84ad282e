/*
 * Hosts the signature screen on the B4A runtime. onCreate makes processBA once, WaitForLayout
 * polls until the layout has a width, and afterFirstLayout raises globals, activity_create and
 * activity_resume. _globals creates the panel, button and signature-data wrappers.
 * _activity_create loads L_Signature, labels the button in mcode's language and backs the panel
 * with a bitmap and canvas kept in _sd. Each panel touch goes to signaturecapture._panel_touch
 * with _sd, and the save button writes sign.png through signaturecapture._save and then closes the
 * screen.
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
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACButtonWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_signature extends AppCompatActivity implements B4AActivity{
	/**
	 * Assigned in onCreate and onResume and set to null in onPause. The static subs at the end
	 * reach the panel, button and _sd only through it.
	 */
	public static act_signature mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised; that event gets
	 * it as its first-time flag.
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
     * Set only when an instance pauses without finishing. The next onCreate finishes that instance
     * if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists; the lookup runs on the first key press of
     * each instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common __c = null;
public PanelWrapper _pnlsign = null;
public ACButtonWrapper _btnsave = null;
/**
 * Signature state shared by _activity_create, _pnlsign_touch and _btnsave_click: the bitmap, its
 * canvas and the panel view.
 */
public signaturecapture._signaturedata _sd = null;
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
public act_main_faktor_send _act_main_faktor_send = null;

/**
 * Invokes main.initializeProcessGlobals by reflection, found through the application's package
 * name. A missing class or method turns into a RuntimeException thrown out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                 throw new RuntimeException(e);
             }
    }
    public static Class<?> getObject() {
		return act_signature.class;
	}
	@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else, so the layout wait and afterFirstLayout act on this
        // instance.
        mostCurrent = this;
		// First creation in the process: the subs of this class are loaded so events can be raised
		// by name, and the density is recorded for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_signature");
            processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A still-alive instance kept from an earlier pause is finished here, so only this one
			// remains.
			Activity p = previousOne.get();
			if (p != null) {
				if (p != this) {
                    BA.LogInfo("Killing previous instance (act_signature).");
					p.finish();
				}
			}
		}
        // The screen counts as paused until afterFirstLayout has finished creating it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Cleared until afterFirstLayout publishes the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted 5 ms later only when startFromActivity returns true;
        // the runnable is passed to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Each run re-posts itself 5 ms later while the width is 0. The first run that sees a width
	 * fixes the layout params to the measured size and builds the screen. It stops when
	 * afterFirstLayout is already true or mostCurrent is null.
	 */
	static class WaitForLayout implements Runnable {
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
	/**
	 * The steps run in a fixed order. _globals must create the wrappers before activity_create
	 * loads L_Signature and sizes the bitmap from _pnlsign.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.act_signature");
        // A weak reference, so processBA's shared state does not keep the activity in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for this screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode, as the runtime reports: SHELL on the first creation, then CREATE
        // hands the objects over and the wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Priterex.Zomorod.Marashi.act_signature", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_signature) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create finished this instance or replaced it, activity_resume is not raised
		// for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_signature) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so Android rebuilds the
        // menu from items added during creation.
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
		// The list is created lazily; onCreateOptionsMenu adds one real MenuItem per entry.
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
        // When a hook returns true it owns the menu and the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// false tells Android there is nothing to show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // 1 is SHOW_AS_ACTION_IF_ROOM, so the item shows on the action bar when
			            // space allows.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so an item with event mnuClear raises
			// mnuclear_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button raises an event; every other item goes to the platform.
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
       // The event is raised only when a sub exists to receive it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		 // A hook returning true consumes the key before any sub is tried.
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
                 // Other keys, and back on older APIs, are dispatched immediately; a false result
                 // falls through to the platform.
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
	    public boolean runDirectly(int keyCode) {
	    	Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A sub that returns nothing (null) or true keeps the key. With false, only the back
			// key closes the screen and the rest go on.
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
		// The activity_keyup lookup is cached the same way on the first key release.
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
        // A pause before the wrapper exists, that is before afterFirstLayout, is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_signature) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, mostCurrent is null, so an earlier ResumeMessage does nothing and the static
        // subs must not run until onResume.
        mostCurrent = null;
        // Kept only when not finishing, so the next onCreate can close this instance.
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
        // Resume is posted to run after onResume returns; during creation afterFirstLayout raises
        // it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
		public void run() {
			// mostCurrent is read once into mc, so the identity check and the raised event use the
			// same instance.
			act_signature mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (act_signature) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		 // The BA receives the full result, intent included; hooks get only the two codes.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		 
	}
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event; a grantResults entry equal to 0
            // (PERMISSION_GRANTED) is sent as true.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }


/**
 * Relies on _globals having created _btnsave, _pnlsign and _sd, because the layout load and the
 * bitmap use them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Signature",mostCurrent.activityBA);
// The button caption comes from clstranslate for the key BtnSave in the language held in
// mcode._lang.
mostCurrent._btnsave.setText(BA.ObjectToCharSequence(mostCurrent._clstranslate._getactsignaturetrans(mostCurrent.activityBA,"BtnSave",mostCurrent._mcode._lang)));
// The rep signs on the panel: the strokes are drawn on a bitmap of its size, which the panel shows
mostCurrent._sd.Initialize();
// createBitmap throws when the width or height is 0, so _pnlsign must have its size once
// L_Signature is loaded. ARGB_8888 uses 4 bytes per pixel; for example, a 600 by 300 panel takes
// 720,000 bytes.
mostCurrent._sd.Bitmap = android.graphics.Bitmap.createBitmap(mostCurrent._pnlsign.getWidth(),mostCurrent._pnlsign.getHeight(),android.graphics.Bitmap.Config.ARGB_8888);
// The canvas draws into the same bitmap that becomes the panel's background, so what is drawn on
// it is what the panel shows.
mostCurrent._sd.Canvas = new android.graphics.Canvas(mostCurrent._sd.Bitmap);
mostCurrent._sd.Panel = (android.view.View)(mostCurrent._pnlsign.getObject());
mostCurrent._pnlsign.setBackground(new android.graphics.drawable.BitmapDrawable(mostCurrent.activityBA.context.getResources(),mostCurrent._sd.Bitmap));
// Runs after bitmap, canvas and panel are all set, because signaturecapture receives them through
// _sd.
mostCurrent._signaturecapture._clear(mostCurrent.activityBA,mostCurrent._sd);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnsave_click() throws Exception{
// sign.png in File.DirInternal is the file act_riz_faktor looks for
mostCurrent._signaturecapture._save(mostCurrent.activityBA,mostCurrent._sd,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sign.png");
// Finishing after the save call means onPause reports UserClosed as true.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Wrappers are created empty here; loading L_Signature in _activity_create is what binds them to
// views.
mostCurrent._pnlsign = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsave = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._sd = new Priterex.Zomorod.Marashi.signaturecapture._signaturedata();
return "";
}
public static String  _pnlsign_touch(int _action,float _x,float _y) throws Exception{
// Forwards the touch action code and x, y with _sd, so every stroke lands in the same bitmap that
// _btnsave_click saves.
mostCurrent._signaturecapture._panel_touch(mostCurrent.activityBA,mostCurrent._sd,_action,_x,_y);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
