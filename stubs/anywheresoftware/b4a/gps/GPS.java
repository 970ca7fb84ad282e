/* Stand-in for B4A's GPS library (anywheresoftware.b4a.gps): GPS, over android.location.LocationManager. */
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

/**
 * Raises &lt;event&gt;_locationchanged(LocationWrapper) on the BA given to Start, for each fix of the
 * GPS provider, until Stop.
 */
public class GPS {
    private String eventName;
    private LocationListener listener;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean getGPSEnabled() {
        return manager(BA.applicationContext).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public Intent getLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /** Listens for fixes at most every minimumTime ms and minimumDistance meters (0: all). */
    public void Start(final BA ba, long minimumTime, float minimumDistance) {
        Stop();
        final String event = eventName + "_locationchanged";
        listener = new LocationListener() {
            public void onLocationChanged(Location location) {
                LocationWrapper w = new LocationWrapper();
                w.setObject(location);
                ba.raiseEvent(GPS.this, event, w);
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            // Turning the GPS provider on or off raises no event in this stub, whereas B4A's GPS
            // raises <event>_UserEnabled(Enabled As Boolean) when the provider is enabled or
            // disabled.
            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        manager(ba.context).requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance,
                listener, Looper.getMainLooper());
    }

    public void Stop() {
        if (listener != null) {
            manager(BA.applicationContext).removeUpdates(listener);
            listener = null;
        }
    }
}
