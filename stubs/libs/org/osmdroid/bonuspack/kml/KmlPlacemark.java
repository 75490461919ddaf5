// A stand-in for osmbonuspack's KmlPlacemark, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;

/** A feature with one geometry. */
public class KmlPlacemark extends KmlFeature {
    public KmlGeometry mGeometry;

    public KmlPlacemark() {
    }

    public KmlPlacemark(KmlGeometry geometry) {
        mGeometry = geometry;
    }

    @Override
    public BoundingBox getBoundingBox() {
        return mGeometry == null ? null : mGeometry.getBoundingBox();
    }
}
