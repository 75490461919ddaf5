// A stand-in for osmbonuspack's KmlLineString, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/** A line through mCoordinates, in order. */
public class KmlLineString extends KmlGeometry {

    public KmlLineString(ArrayList<GeoPoint> coordinates) {
        mCoordinates = coordinates;
    }
}
