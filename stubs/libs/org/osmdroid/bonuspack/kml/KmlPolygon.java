// A stand-in for osmbonuspack's KmlPolygon, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/** A polygon: mCoordinates is the outer ring, mHoles the inner rings (empty when there are none). */
public class KmlPolygon extends KmlGeometry {
    public ArrayList<ArrayList<GeoPoint>> mHoles;

    public KmlPolygon(ArrayList<GeoPoint> outer, ArrayList<ArrayList<GeoPoint>> holes) {
        mCoordinates = outer;
        mHoles = holes;
    }
}
