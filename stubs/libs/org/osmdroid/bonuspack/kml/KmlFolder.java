// A stand-in for osmbonuspack's KmlFolder, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;

import java.util.ArrayList;

/** A feature that holds other features, in document order. */
public class KmlFolder extends KmlFeature {
    public ArrayList<KmlFeature> mItems = new ArrayList<>();

    public void add(KmlFeature item) {
        mItems.add(item);
    }

    @Override
    public BoundingBox getBoundingBox() {
        BoundingBox result = null;
        for (KmlFeature item : mItems) {
            BoundingBox box = item.getBoundingBox();
            if (box == null) continue;
            result = result == null ? box : result.concat(box);
        }
        return result;
    }
}
