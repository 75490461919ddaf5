// A stand-in for osmbonuspack's KmlGeometry, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/**
 * A geometry with its points. mCoordinates is null for a multi-geometry, whose parts hold the
 * points.
 */
public abstract class KmlGeometry {
    public ArrayList<GeoPoint> mCoordinates;

    /** The box around the points, or null when there are none. */
    public BoundingBox getBoundingBox() {
        if (mCoordinates == null || mCoordinates.isEmpty()) return null;
        return BoundingBox.fromGeoPoints(mCoordinates);
    }
}
