/* Stand-in for the B4A LocationManager library (com.rootsoft.locationmanager): LocationManager1, over android.location.LocationManager. */
package com.rootsoft.locationmanager;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import anywheresoftware.b4a.BA;

/**
 * requestGPSLocation / requestMobileLocation listen to the GPS / network provider and raise
 * eventName_locationchanged(longitude, latitude, altitude, accuracy, bearing, provider, speed, time)
 * for each fix, until stopGPSListening / stopMobileListening.
 */
public class LocationManager1 {
    private BA ba;
    private String eventName;
    private LocationListener gps, mobile;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private LocationManager manager() {
        return (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
    }

    private LocationListener listen(String provider) {
        LocationListener l = new LocationListener() {
            public void onLocationChanged(Location f) {
                ba.raiseEvent(LocationManager1.this, eventName + "_locationchanged", f.getLongitude(), f.getLatitude(),
                        f.getAltitude(), f.getAccuracy(), f.getBearing(), f.getProvider(), f.getSpeed(), f.getTime());
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        manager().requestLocationUpdates(provider, 0, 0, l, Looper.getMainLooper());
        return l;
    }

    public void requestGPSLocation() {
        stopGPSListening();
        gps = listen(LocationManager.GPS_PROVIDER);
    }

    public void requestMobileLocation() {
        stopMobileListening();
        mobile = listen(LocationManager.NETWORK_PROVIDER);
    }

    public void stopGPSListening() {
        if (gps != null) {
            manager().removeUpdates(gps);
            gps = null;
        }
    }

    public void stopMobileListening() {
        if (mobile != null) {
            manager().removeUpdates(mobile);
            mobile = null;
        }
    }
}
