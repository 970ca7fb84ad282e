/*
 * Stand-in for B4A's runtime class BA (anywheresoftware.b4a), written from the calls that the
 * generated modules and the first commit's libraries make. Events are raised by name: the module's
 * methods named "_sub" are looked up by reflection and invoked, converting wrapper arguments to the
 * wrapper type that the sub declares.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static Context applicationContext;
    public static String debugLine;
    public static int debugLineNum;

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface ActivityObject {}
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide {}

    /** A class module that answers its own subs (B4A's callSub path). */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A list that B4A code can walk by index. */
    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** The state machine that B4A makes of a sub with Sleep or Wait For. */
    public abstract static class ResumableSub {
        public int state;
        public boolean completed;
        public BA waitForBA;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** What one process module (an activity or a service) shares with the BAs made for it. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public final String className;
        public boolean isActivityPaused = true;
        public Exception lastException;
        final HashMap<String, List<Object[]>> waitFor = new HashMap<String, List<Object[]>>();
        final HashMap<Integer, IOnActivityResult> onActivityResult = new HashMap<Integer, IOnActivityResult>();
        int nextRequestCode = 1;

        SharedProcessBA(String className) {
            this.className = className;
        }
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    public Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public final BA processBA;
    public final String className;
    public final Object eventsTarget;
    public Service service;
    public HashMap<String, Method> htSubs;

    /** A module's BA: processBA is null for the process BA, else the activity's own BA is made. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        if (applicationContext == null || context instanceof android.app.Application
                || context.getApplicationContext() != applicationContext)
            applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA(className);
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** A class module's BA: its subs are instance methods of eventsTarget. */
    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.activity = ba.activity;
        this.vg = ba.vg;
        this.processBA = ba.processBA == null ? ba : ba.processBA;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.className = className;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** Resuming a module runs the calls that CallSubDelayed queued for it. */
    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            List<Runnable> calls = delayedCalls.remove(sharedProcessBA.className);
            if (calls != null)
                for (Runnable r : calls)
                    handler.post(r);
        }
    }

    private static final HashMap<String, List<Runnable>> delayedCalls = new HashMap<String, List<Runnable>>();

    /** Queues call until the module named className is resumed (or created). */
    public static void addDelayedCall(String className, Runnable call) {
        List<Runnable> l = delayedCalls.get(className);
        if (l == null)
            delayedCalls.put(className, l = new ArrayList<Runnable>());
        l.add(call);
    }

    public BA getActivityBA() {
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Runs the sub named event, or resumes the subs that wait for it. While the activity is paused
     * the event is dropped unless allowDuringPause. Returns the sub's result, or null.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        event = event.toLowerCase(cul);
        if (resumeWaiting(sender, event, params))
            return null;
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + event + " (paused)");
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get(event);
        if (m == null) {
            if (eventsTarget instanceof SubDelegator) {
                try {
                    Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                    return r == SubDelegator.SubNotFound ? null : r;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, convertArgs(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception)
                setLastException((Exception) t);
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convertArgs(Class<?>[] types, Object[] params) {
        if (params == null)
            params = new Object[0];
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object a = i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (a != null && !t.isInstance(a) && ObjectWrapper.class.isAssignableFrom(t)) {
                try {
                    ObjectWrapper w = (ObjectWrapper) t.getDeclaredConstructor().newInstance();
                    w.setObject(a instanceof ObjectWrapper ? ((ObjectWrapper) a).getObject() : a);
                    a = w;
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            } else if (a instanceof Number && t.isPrimitive()) {
                Number n = (Number) a;
                if (t == int.class) a = n.intValue();
                else if (t == long.class) a = n.longValue();
                else if (t == double.class) a = n.doubleValue();
                else if (t == float.class) a = n.floatValue();
                else if (t == short.class) a = n.shortValue();
                else if (t == byte.class) a = n.byteValue();
            } else if (a == null && t.isPrimitive()) {
                a = t == boolean.class ? false : t == char.class ? (char) 0 : convertArgs(new Class<?>[] {t}, new Object[] {0})[0];
            }
            args[i] = a;
        }
        return args;
    }

    /** Posts the event to the main thread's queue. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event,
                                              final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /** Runs callable on a background thread and raises event with its result (or errorResult). */
    public static void runAsync(final BA ba, final Object sender, final String event, final Object[] errorResult,
                                final Callable<Object[]> callable) {
        new Thread(new Runnable() {
            public void run() {
                Object[] r;
                try {
                    r = callable.call();
                } catch (Exception e) {
                    Log.w("B4A", e);
                    ba.setLastException(e);
                    r = errorResult;
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, event, false, r);
            }
        }).start();
    }

    /** Makes rs resume when event is raised on this module (from sender, when it is given). */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        rs.waitForBA = this;
        List<Object[]> l = sharedProcessBA.waitFor.get(event.toLowerCase(cul));
        if (l == null)
            sharedProcessBA.waitFor.put(event.toLowerCase(cul), l = new ArrayList<Object[]>());
        l.add(new Object[] {rs, sender, this});
    }

    private boolean resumeWaiting(Object sender, String event, Object[] params) {
        List<Object[]> l = sharedProcessBA.waitFor.get(event);
        if (l == null)
            return false;
        for (Iterator<Object[]> it = l.iterator(); it.hasNext(); ) {
            Object[] w = it.next();
            if (w[1] == null || unwrap(w[1]) == unwrap(sender)) {
                it.remove();
                try {
                    ((ResumableSub) w[0]).resume((BA) w[2], params);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        }
        return false;
    }

    private static Object unwrap(Object o) {
        return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o;
    }

    /** Hooks are not used; a module's (re)creation points its process BA at the running application. */
    public boolean runHook(String hook, Object target, Object[] args) {
        if ("oncreate".equals(hook) && processBA == null && target instanceof Context) {
            context = ((Context) target).getApplicationContext();
            applicationContext = context;
        }
        return false;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA a = processBA == null ? getActivityBA() : this;
        int code = sharedProcessBA.nextRequestCode++;
        sharedProcessBA.onActivityResult.put(code, callback);
        (a != null && a.activity != null ? a.activity : activity).startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult r = sharedProcessBA.onActivityResult.remove(requestCode);
        if (r != null)
            r.ResultArrived(resultCode, intent);
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /**
     * Always false in this stub, whereas B4A's runtime reports true when the app runs under its
     * rapid debugger's shell, so any caller guarded by this check never takes its shell-mode
     * branch here.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static void LogError(String msg) {
        Log.e("B4A", msg);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        if (Double.isNaN(d) || Double.isInfinite(d))
            return Double.toString(d);
        return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(float f) {
        return NumberToString(Double.parseDouble(Float.toString(f)));
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String NumberToString(Number n) {
        return NumberToString(n.doubleValue());
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new NumberFormatException("Boolean is not a number: " + o);
        return Double.parseDouble(String.valueOf(o).trim());
    }

    /**
     * Here any text other than "true" in any letter case, including "null" and "1", gives false,
     * whereas B4A's runtime throws when a value's text cannot be read as a boolean; a Boolean
     * argument is returned as it is in both.
     */
    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    /** The index of the first value equal to test (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** "[field=value, ...]" for a B4A Type, from its public fields. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                sb.append(f.getName()).append("=?");
            }
        }
        return sb.append(']').toString();
    }
}
