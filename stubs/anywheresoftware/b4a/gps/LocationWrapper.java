/* Stand-in for B4A's GPS library (anywheresoftware.b4a.gps): LocationWrapper, over android.location.Location. */
package anywheresoftware.b4a.gps;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
    public void Initialize() {
        setObject(new Location(""));
    }

    /** A location at the given coordinates, in degrees. */
    public void Initialize2(String latitude, String longitude) {
        Initialize();
        getObject().setLatitude(Double.parseDouble(latitude.trim()));
        getObject().setLongitude(Double.parseDouble(longitude.trim()));
    }

    public double getLatitude() {
        return getObject().getLatitude();
    }

    public double getLongitude() {
        return getObject().getLongitude();
    }

    /** Accuracy radius in meters. */
    public float getAccuracy() {
        return getObject().getAccuracy();
    }

    /** Fix time in ticks (milliseconds since the epoch). */
    public long getTime() {
        return getObject().getTime();
    }

    /** Distance in meters. */
    public float DistanceTo(Location targetLocation) {
        return getObject().distanceTo(targetLocation);
    }
}
