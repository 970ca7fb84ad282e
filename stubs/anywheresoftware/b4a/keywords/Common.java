/*
 * Stand-in for B4A's core keywords (anywheresoftware.b4a.keywords.Common), written from the calls of
 * the generated modules: starting activities and services, calling subs (at once or delayed),
 * resumable subs (Sleep, Wait For), dialogs, toasts, units, bitmaps and small helpers.
 * Modal calls (Msgbox, Msgbox2, InputList) wait as B4A does, by running the main looper's queue
 * until they are answered; when nothing is left in the queue that could answer, they return
 * DialogResponse.CANCEL.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Bit Bit = null;
    public static final Regex Regex = null;
    public static final Application Application = null;

    private static ProgressDialog progressDialog;

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00,
                Blue = 0xFF0000FF, Yellow = 0xFFFFFF00, Gray = 0xFF888888, LightGray = 0xFFCCCCCC,
                DarkGray = 0xFF444444, Cyan = 0xFF00FFFF, Magenta = 0xFFFF00FF, Transparent = 0;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER, FILL = android.view.Gravity.FILL,
                LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT, TOP = android.view.Gravity.TOP,
                BOTTOM = android.view.Gravity.BOTTOM, FILL_VERTICAL = android.view.Gravity.FILL_VERTICAL,
                FILL_HORIZONTAL = android.view.Gravity.FILL_HORIZONTAL,
                CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
                CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, NO_GRAVITY = android.view.Gravity.NO_GRAVITY;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
                CANCEL = DialogInterface.BUTTON_NEUTRAL;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }

        public static int And(int a, int b) {
            return a & b;
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }

    public static class Application {
        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    /** The handle that a resumable sub's caller gets back. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
        public boolean getCompleted() {
            return getObject().completed;
        }
    }

    /** An exception, as LastException gives it. */
    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return getObject().getMessage();
        }
    }

    // ---- logs and values ----

    public static void LogImpl(String id, String message, int color) {
        // The id and color are ignored here, and every message goes to logcat at info level under
        // the tag B4A. In B4A, LogColor shows the message in that color in the IDE's logs.
        Log.i("B4A", message);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return text.trim().length() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    /** d rounded to the given number of decimal places. */
    public static double Round2(double d, int places) {
        return new java.math.BigDecimal(Double.toString(d)).setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** Grouped digits, at least minInt integer digits and at most maxFrac fraction digits. */
    public static String NumberFormat(double number, int minInt, int maxFrac) {
        DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(Math.max(minInt, 0));
        f.setMaximumFractionDigits(maxFrac);
        return f.format(number);
    }

    /** What a smart string's $"${value}"$ gives: numbers as B4A prints them. */
    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored here: numbers go through BA.NumberToString and anything
        // else through String.valueOf. B4A's smart strings apply formats such as $1.2{x}$ for
        // numbers, $Date{x}$, $Time{x}$ and $xml{x}$.
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static ExceptionWrapper LastException(BA ba) {
        ExceptionWrapper e = new ExceptionWrapper();
        e.setObject(ba.getLastException());
        return e;
    }

    // ---- units ----

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    private static int layoutSize(BA ba, boolean width) {
        BA a = ba.vg != null ? ba : ba.getActivityBA();
        if (a != null && a.vg != null && (width ? a.vg.getWidth() : a.vg.getHeight()) > 0)
            return width ? a.vg.getWidth() : a.vg.getHeight();
        android.util.DisplayMetrics m = ba.context.getResources().getDisplayMetrics();
        return width ? m.widthPixels : m.heightPixels;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (layoutSize(ba, true) * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (layoutSize(ba, false) * percent / 100);
    }

    // ---- bitmaps ----

    private static InputStream open(String dir, String fileName) throws java.io.IOException {
        if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets()))
            return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
        return new java.io.FileInputStream(new java.io.File(dir, fileName));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = open(dir, fileName);
        try {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new java.io.IOException("Error loading bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
            w.setObject(b);
            return w;
        } finally {
            in.close();
        }
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                                                             boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper w = LoadBitmap(dir, fileName);
        Bitmap b = w.getObject();
        if (width > 0 && height > 0) {
            if (keepAspectRatio) {
                float s = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * s));
                height = Math.max(1, Math.round(b.getHeight() * s));
            }
            w.setObject(Bitmap.createScaledBitmap(b, width, height, true));
        }
        return w;
    }

    // ---- activities, services and subs ----

    private static Class<?> componentClass(Object component) throws ClassNotFoundException {
        if (component instanceof Class)
            return (Class<?>) component;
        if (component instanceof String) {
            String name = ((String) component).toLowerCase(BA.cul);
            return Class.forName(BA.applicationContext.getPackageName() + "." + name);
        }
        return component.getClass();
    }

    private static Intent intentOf(BA ba, Object component) throws ClassNotFoundException {
        if (component instanceof ObjectWrapper)
            component = ((ObjectWrapper<?>) component).getObject();
        if (component instanceof Intent)
            return (Intent) component;
        return new Intent(ba.context, componentClass(component));
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = intentOf(ba, activity);
        BA a = ba.activity != null ? ba : ba.getActivityBA();
        Context c = a != null && a.activity != null ? a.activity : ba.context;
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.startService(intentOf(ba, service));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.stopService(intentOf(ba, service));
    }

    /** Starts the service at the given time (ms), through the AlarmManager. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
        PendingIntent p = PendingIntent.getService(ba.context, 1, intentOf(ba, service), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, p);
    }

    public static void ExitApplication() {
        System.exit(0);
    }

    /** The BA that runs component's subs: a module's static processBA, or a class instance's BA. */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        try {
            Field f = componentClass(component).getField("processBA");
            return (BA) f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Calls the sub now, unless its module is an activity that is paused (then nothing happens). */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callNow(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callNow(component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callNow(component, sub, arg1, arg2);
    }

    private static Object callNow(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        if (t == null || (t.isActivityPaused() && !(component instanceof B4AClass)))
            return "";
        return t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callDelayed(ba, component, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callDelayed(ba, component, sub, arg1, arg2);
    }

    /**
     * Calls the sub once the message queue gets to it. An activity or service that is not running
     * is started first, and the call waits until it is created or resumed.
     */
    private static void callDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            public void run() {
                final BA t = targetBA(component);
                if (component instanceof B4AClass || (t != null && !t.isActivityPaused())) {
                    t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
                    return;
                }
                try {
                    final Class<?> c = componentClass(component);
                    BA.addDelayedCall(c.getName(), new Runnable() {
                        public void run() {
                            targetBA(component).raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
                        }
                    });
                    if (android.app.Service.class.isAssignableFrom(c))
                        StartService(ba, c);
                    else
                        StartActivity(ba, c);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(milliseconds, 0));
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    /** Ends rs and wakes the sub that waits for its Complete event. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        rs.completed = true;
        if (rs.waitForBA == null)
            return;
        final BA ba = rs.waitForBA;
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent2(rs, true, "complete", false, value);
            }
        });
    }

    // ---- toasts and dialogs ----

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    private static Context dialogContext(BA ba) {
        BA a = ba.activity != null ? ba : ba.getActivityBA();
        return a != null && a.activity != null ? a.activity : ba.context;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(dialogContext(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows the dialog and waits for a button: DialogResponse.POSITIVE, NEGATIVE or CANCEL. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
                              String negative, Bitmap icon, BA ba) {
        final int[] result = {Integer.MIN_VALUE};
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(dialogContext(ba)).setMessage(message).setTitle(title)
                .setCancelable(false);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return waitForAnswer(b.create(), result);
    }

    /** Shows the items and waits for a choice: its index, or DialogResponse.CANCEL. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        final int[] result = {Integer.MIN_VALUE};
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = String.valueOf(items.Get(i));
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
                d.dismiss();
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(dialogContext(ba)).setTitle(title);
        if (checkedItem >= 0)
            b.setSingleChoiceItems(texts, checkedItem, click);
        else
            b.setItems(texts, click);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                result[0] = DialogResponse.CANCEL;
            }
        });
        return waitForAnswer(b.create(), result);
    }

    private static int waitForAnswer(AlertDialog dialog, int[] result) {
        Msgbox.showing(dialog);
        dialog.show();
        // The wait also ends, giving DialogResponse.CANCEL, when nothing in the queue is due now
        // and the next queued message is due more than ten minutes after the dialog was shown.
        // B4A's own modal dialogs have no such time limit and wait for a button.
        long giveUp = SystemClock.uptimeMillis() + 10 * 60 * 1000;
        while (result[0] == Integer.MIN_VALUE && !Msgbox.isDismissing && dialog.isShowing()) {
            if (!runOneMessage(giveUp))
                break;
        }
        if (dialog.isShowing())
            dialog.dismiss();
        Msgbox.closed(dialog);
        return result[0] == Integer.MIN_VALUE ? DialogResponse.CANCEL : result[0];
    }

    /** Lets the main looper's queue run what is due now, then returns. */
    public static void DoEvents() {
        long now = SystemClock.uptimeMillis();
        while (runDueMessage(now)) {
            // keep going while messages are due
        }
    }

    private static Field messagesField, nextField;

    private static Message head(MessageQueue q) throws ReflectiveOperationException {
        if (messagesField == null) {
            messagesField = MessageQueue.class.getDeclaredField("mMessages");
            messagesField.setAccessible(true);
            nextField = Message.class.getDeclaredField("next");
            nextField.setAccessible(true);
        }
        return (Message) messagesField.get(q);
    }

    /**
     * The message that the looper would run next and the one before it (null for the head). Behind a
     * barrier (a pending layout pass), only asynchronous messages run, as in Looper.
     */
    private static Message[] next(MessageQueue q) throws ReflectiveOperationException {
        Message prev = null, m = head(q);
        if (m != null && m.getTarget() == null) {
            do {
                prev = m;
                m = (Message) nextField.get(m);
            } while (m != null && !m.isAsynchronous());
        }
        return new Message[] {prev, m};
    }

    /** Runs the first message of the main queue that is due by time; false when there is none. */
    private static boolean runDueMessage(long time) {
        MessageQueue q = Looper.getMainLooper().getQueue();
        Message m;
        try {
            synchronized (q) {
                Message[] pm = next(q);
                m = pm[1];
                if (m == null || m.getWhen() > time)
                    return false;
                if (pm[0] == null)
                    messagesField.set(q, nextField.get(m));
                else
                    nextField.set(pm[0], nextField.get(m));
                nextField.set(m, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        m.getTarget().dispatchMessage(m);
        return true;
    }

    /** Runs the next message, letting the clock pass until it is due; false when the queue is empty. */
    private static boolean runOneMessage(long giveUp) {
        if (runDueMessage(SystemClock.uptimeMillis()))
            return true;
        Message m;
        try {
            m = next(Looper.getMainLooper().getQueue())[1];
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (m == null || m.getWhen() > giveUp)
            return false;
        SystemClock.sleep(Math.max(1, m.getWhen() - SystemClock.uptimeMillis()));
        return true;
    }
}
