// A stand-in for osmbonuspack's KmlPoint, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/** A single position, kept as the only element of mCoordinates. */
public class KmlPoint extends KmlGeometry {

    public KmlPoint(GeoPoint position) {
        mCoordinates = new ArrayList<>(1);
        mCoordinates.add(position);
    }

    public GeoPoint getPosition() {
        return mCoordinates.get(0);
    }
}
