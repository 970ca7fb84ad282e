package Priterex.Zomorod.Marashi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * Hosts the app under Robolectric as Android would: the activities and services that the app
 * starts are created in turn (a singleTop activity that is the top one not finishing gets the intent instead), a
 * finished activity is destroyed and the one below it resumed, and the clock runs the app's
 * timers and delayed work.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents with no component (sharing, maps...) that the app started. */
    public final List<Intent> outside = new ArrayList<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the launcher on a device with an id, whose user granted the location permission, and
     * lets the splash pass, to the home screen.
     */
    public static AppHost launch() {
        dalvik.system.CloseGuard.setEnabled(false); // the generated code leaves cursors to the collector
        android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-7");
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        AppHost h = new AppHost();
        h.open(main.class, new Intent(app(), main.class));
        h.run(3000);
        return h;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void open(Class<? extends Activity> cls, Intent intent) {
        // The top activity that is not finishing gets the intent when it is of that class.
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> c = stack.get(k);
            if (c.get().isFinishing())
                continue;
            if (c.get().getClass() == cls) {
                c.newIntent(intent);
                return;
            }
            break;
        }
        if (!stack.isEmpty())
            stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
    }

    /** Creates what the app started and destroys what it finished, until nothing is left to do. */
    @SuppressWarnings("unchecked")
    public void settle() {
        for (boolean busy = true; busy; ) {
            busy = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                busy = true;
                if (i.getComponent() == null) {
                    outside.add(i);
                    continue;
                }
                try {
                    open((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            while ((i = shadowOf(app()).getNextStartedService()) != null) {
                busy = true;
                startService(i);
            }
            while ((i = shadowOf(app()).getNextStoppedService()) != null) {
                busy = true;
                ServiceController<? extends Service> s = services.remove(componentClass(i));
                if (s != null)
                    s.destroy();
            }
            for (int k = stack.size() - 1; k >= 0; k--) {
                ActivityController<? extends Activity> c = stack.get(k);
                if (c.get().isFinishing()) {
                    busy = true;
                    stack.remove(k);
                    boolean wasTop = k == stack.size();
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty())
                        stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    private static Class<?> componentClass(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent i) {
        Class<? extends Service> cls = (Class<? extends Service>) componentClass(i);
        ServiceController<? extends Service> s = services.get(cls);
        if (s == null) {
            s = Robolectric.buildService(cls, i).create();
            services.put(cls, s);
        }
        s.withIntent(i).startCommand(0, 1);
    }

    /** Lets ms of the app's time pass, settling after each step. */
    public void run(long ms) {
        settle();
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
        }
    }

    /** The text that the home screen's drawer shows for item index. */
    public static String drawerItem(int index) {
        android.widget.ListView lv = mcode._lvmenu.getObject();
        android.view.ViewGroup row = (android.view.ViewGroup) lv.getAdapter().getView(index, null, lv);
        return ((android.widget.TextView) row.getChildAt(0)).getText().toString();
    }

    /** Clicks item index of the home screen's drawer. */
    public void clickDrawerItem(int index) {
        android.widget.ListView lv = mcode._lvmenu.getObject();
        lv.performItemClick(lv.getAdapter().getView(index, null, lv), index, index);
        settle();
    }

    /** Runs the app until done holds, waiting for its background work (HTTP) up to 20 s. */
    public void runUntil(java.util.function.BooleanSupplier done, String what) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            settle();
            if (done.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
