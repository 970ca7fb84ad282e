/* Stand-in for B4A's Phone library (anywheresoftware.b4a.phone): Phone, PhoneCalls and PhoneId. */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    /** A value of the device's system settings (Settings.Secure, else Settings.System), or "". */
    public String GetSettings(String name) {
        String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        if (v == null)
            v = Settings.System.getString(BA.applicationContext.getContentResolver(), name);
        return v == null ? "" : v;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public static class PhoneCalls {
        /** An intent that calls the number; start it with StartActivity. */
        public Intent Call(String phoneNumber) {
            return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        }
    }

    public static class PhoneId {
        /**
         * The telephony device id. Android 10 and later refuse it to ordinary apps; the device's
         * ANDROID_ID is returned then.
         */
        public String GetDeviceId() {
            Context c = BA.applicationContext;
            String id = null;
            try {
                TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null)
                    id = tm.getDeviceId();
            } catch (SecurityException e) {
                BA.LogInfo("GetDeviceId: " + e.getMessage());
            }
            if (id == null)
                id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        }
    }
}
