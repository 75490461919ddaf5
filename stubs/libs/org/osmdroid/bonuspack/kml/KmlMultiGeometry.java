// A stand-in for osmbonuspack's KmlMultiGeometry, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;

import java.util.ArrayList;

/** A geometry made of parts; it has no coordinates of its own. */
public class KmlMultiGeometry extends KmlGeometry {
    public ArrayList<KmlGeometry> mItems = new ArrayList<>();

    public void addItem(KmlGeometry item) {
        mItems.add(item);
    }

    @Override
    public BoundingBox getBoundingBox() {
        BoundingBox result = null;
        for (KmlGeometry item : mItems) {
            BoundingBox box = item.getBoundingBox();
            if (box == null) continue;
            result = result == null ? box : result.concat(box);
        }
        return result;
    }
}
