// A stand-in for osmbonuspack's KmlFeature, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;

import java.util.HashMap;

/**
 * A feature of a parsed document: a folder or a placemark. Extended data holds the feature's
 * properties as strings.
 */
public abstract class KmlFeature {
    public String mId;
    public String mName;
    public HashMap<String, String> mExtendedData;

    /** The value stored under name, or null when there is none. */
    public String getExtendedData(String name) {
        if (mExtendedData == null) return null;
        return mExtendedData.get(name);
    }

    public void setExtendedData(String name, String value) {
        if (mExtendedData == null) mExtendedData = new HashMap<>();
        mExtendedData.put(name, value);
    }

    /** The box around all points of the feature, or null when it has none. */
    public abstract BoundingBox getBoundingBox();
}
