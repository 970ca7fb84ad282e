/* Stand-in for DonManfred's B4A GeoLocator library (de.donmanfred): GeoLocator, over android.location.LocationManager and Geocoder. */
package de.donmanfred;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

import anywheresoftware.b4a.BA;

/**
 * start() asks the GPS and network providers for one fix; the first that arrives is looked up with
 * the Geocoder (on a background thread) and raised as
 * eventName_location(success, latitude, longitude, address, hasKnownName). No enabled provider or
 * no location permission raises it with success False. geoAddress fills Address, City, Country and
 * KnownName from the last fix (or the providers' last known location).
 */
public class GeoLocatorwrapper {
    private BA ba;
    private String eventName;
    private LocationListener listener;
    private Location location;
    private String address = "", city = "", country = "", knownName = "";

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        stop();
        LocationManager lm = manager(ba.context);
        listener = new LocationListener() {
            public void onLocationChanged(Location fix) {
                stop();
                location = fix;
                final double lat = fix.getLatitude(), lon = fix.getLongitude();
                final Context context = ba.context;
                new Thread(new Runnable() {
                    public void run() {
                        Address a = lookUp(context, lat, lon);
                        String line = a == null || a.getMaxAddressLineIndex() < 0 ? "" : nz(a.getAddressLine(0));
                        boolean known = a != null && nz(a.getFeatureName()).length() > 0;
                        ba.raiseEventFromDifferentThread(GeoLocatorwrapper.this, null, 0, eventName + "_location", false,
                                new Object[] {true, lat, lon, line, known});
                    }
                }).start();
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        boolean requested = false;
        for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (lm.isProviderEnabled(p)) {
                    lm.requestLocationUpdates(p, 0, 0, listener, Looper.getMainLooper());
                    requested = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                BA.LogInfo("GeoLocator: " + p + ": " + e);
            }
        }
        if (!requested) {
            stop();
            ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_location", false,
                    new Object[] {false, 0d, 0d, "", false});
        }
    }

    public void stop() {
        if (listener != null) {
            manager(ba.context).removeUpdates(listener);
            listener = null;
        }
    }

    /** Looks up the last fix with the Geocoder (waits for the answer); fields stay empty when there is none. */
    public void geoAddress(BA ba) {
        address = city = country = knownName = "";
        Context context = ba.context;
        Location l = location != null ? location : lastKnown(context);
        if (l == null)
            return;
        Address a = lookUp(context, l.getLatitude(), l.getLongitude());
        if (a == null)
            return;
        address = a.getMaxAddressLineIndex() < 0 ? "" : nz(a.getAddressLine(0));
        city = nz(a.getLocality());
        country = nz(a.getCountryName());
        knownName = nz(a.getFeatureName());
    }

    private static Location lastKnown(Context context) {
        LocationManager lm = manager(context);
        for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location l = lm.getLastKnownLocation(p);
                if (l != null)
                    return l;
            } catch (SecurityException | IllegalArgumentException e) {
                BA.LogInfo("GeoLocator: " + p + ": " + e);
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static Address lookUp(Context context, double lat, double lon) {
        if (!Geocoder.isPresent())
            return null;
        try {
            List<Address> l = new Geocoder(context).getFromLocation(lat, lon, 1);
            return l == null || l.isEmpty() ? null : l.get(0);
        } catch (Exception e) {
            BA.LogInfo("GeoLocator: " + e);
            return null;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getKnownName() {
        return knownName;
    }
}
