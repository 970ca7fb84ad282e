/*
 * Stand-in for B4A's core library (anywheresoftware.b4a.objects): ServiceHelper, a service module's
 * Service object, and StarterHelper, which starts the app's starter service and runs the
 * generated services' create and start steps.
 */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Called once per process by the first instance of each service; nothing to prepare here. */
    public static void init() {
    }

    public static class StarterHelper {
        private static boolean starterStarted;

        /**
         * Starts the starter service (<package>.starter) once per process, unless the app has none
         * or it already runs, and returns true: the activity goes on at once without waiting for it.
         */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean dontWaitForStarter) {
            if (!starterStarted) {
                starterStarted = true;
                Context context = BA.applicationContext;
                try {
                    Class<?> starter = Class.forName(context.getPackageName() + ".starter");
                    if (Service.class.isAssignableFrom(starter) && !isCreated(starter))
                        context.startService(new Intent(context, starter));
                } catch (ClassNotFoundException e) {
                    BA.LogInfo("no starter service");
                }
            }
            return true;
        }

        /** True when the service module's processBA exists, that is, it was created already. */
        private static boolean isCreated(Class<?> module) {
            try {
                return module.getField("processBA").get(null) != null;
            } catch (ReflectiveOperationException e) {
                return false;
            }
        }

        /** The service's create event may run at once. */
        public static boolean startFromServiceCreate(BA processBA, boolean dontWaitForStarter) {
            return true;
        }

        /** Runs the service's start step at once. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            r.run();
        }

        public static void removeWaitForLayout() {
        }

        /** The intent that started the service: the receiver's intent when the service was started from one. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent")) {
                Parcelable inner = intent.getParcelableExtra("b4a_internal_intent");
                if (inner instanceof Intent)
                    intent = (Intent) inner;
            }
            iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
