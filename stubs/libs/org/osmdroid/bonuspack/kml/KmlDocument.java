// A stand-in for osmbonuspack's KmlDocument, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.kml;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.Map;

/**
 * A document whose features sit in the folder mKmlRoot. parseGeoJSON reads GeoJSON (RFC 7946)
 * text: a FeatureCollection adds each of its features to the root, a Feature adds one placemark,
 * and a bare geometry adds a placemark holding it. Feature properties become extended data
 * (strings as they are, other values as their JSON text, nulls left out); a feature without a
 * geometry is left out.
 */
public class KmlDocument {
    private static final String TAG = "KmlDocument";

    public KmlFolder mKmlRoot = new KmlFolder();

    /**
     * Adds the features of the GeoJSON text to mKmlRoot. Returns false, adding nothing, when the
     * text is not valid GeoJSON.
     */
    public boolean parseGeoJSON(String jsonString) {
        try {
            JsonElement root = JsonParser.parseString(jsonString);
            if (!root.isJsonObject()) return false;
            ArrayList<KmlFeature> features = new ArrayList<>();
            readObject(root.getAsJsonObject(), features);
            mKmlRoot.mItems.addAll(features);
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "parseGeoJSON: " + e.getMessage());
            return false;
        }
    }

    private static void readObject(JsonObject json, ArrayList<KmlFeature> out) {
        String type = stringOf(json, "type");
        if ("FeatureCollection".equals(type)) {
            JsonArray features = json.getAsJsonArray("features");
            if (features == null) return;
            for (JsonElement feature : features) {
                if (feature.isJsonObject()) readObject(feature.getAsJsonObject(), out);
            }
        } else if ("Feature".equals(type)) {
            JsonElement geometry = json.get("geometry");
            if (geometry == null || !geometry.isJsonObject()) return;
            KmlPlacemark placemark = new KmlPlacemark(readGeometry(geometry.getAsJsonObject()));
            JsonElement id = json.get("id");
            if (id != null && id.isJsonPrimitive()) placemark.mId = id.getAsString();
            JsonElement properties = json.get("properties");
            if (properties != null && properties.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : properties.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value == null || value.isJsonNull()) continue;
                    String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
                    placemark.setExtendedData(entry.getKey(), text);
                }
            }
            placemark.mName = placemark.getExtendedData("name");
            out.add(placemark);
        } else {
            out.add(new KmlPlacemark(readGeometry(json)));
        }
    }

    private static KmlGeometry readGeometry(JsonObject json) {
        String type = stringOf(json, "type");
        if (type == null) throw new IllegalArgumentException("geometry without type");
        switch (type) {
            case "Point":
                return new KmlPoint(readPosition(json.getAsJsonArray("coordinates")));
            case "LineString":
                return new KmlLineString(readPositions(json.getAsJsonArray("coordinates")));
            case "Polygon":
                return readPolygon(json.getAsJsonArray("coordinates"));
            case "MultiPoint": {
                KmlMultiGeometry multi = new KmlMultiGeometry();
                for (JsonElement position : json.getAsJsonArray("coordinates")) {
                    multi.addItem(new KmlPoint(readPosition(position.getAsJsonArray())));
                }
                return multi;
            }
            case "MultiLineString": {
                KmlMultiGeometry multi = new KmlMultiGeometry();
                for (JsonElement line : json.getAsJsonArray("coordinates")) {
                    multi.addItem(new KmlLineString(readPositions(line.getAsJsonArray())));
                }
                return multi;
            }
            case "MultiPolygon": {
                KmlMultiGeometry multi = new KmlMultiGeometry();
                for (JsonElement polygon : json.getAsJsonArray("coordinates")) {
                    multi.addItem(readPolygon(polygon.getAsJsonArray()));
                }
                return multi;
            }
            case "GeometryCollection": {
                KmlMultiGeometry multi = new KmlMultiGeometry();
                for (JsonElement geometry : json.getAsJsonArray("geometries")) {
                    multi.addItem(readGeometry(geometry.getAsJsonObject()));
                }
                return multi;
            }
            default:
                throw new IllegalArgumentException("unknown geometry type " + type);
        }
    }

    /** The first ring is the outer boundary, the others are holes. */
    private static KmlPolygon readPolygon(JsonArray rings) {
        ArrayList<GeoPoint> outer = rings.size() > 0
                ? readPositions(rings.get(0).getAsJsonArray()) : new ArrayList<GeoPoint>();
        ArrayList<ArrayList<GeoPoint>> holes = new ArrayList<>();
        for (int i = 1; i < rings.size(); i++) {
            holes.add(readPositions(rings.get(i).getAsJsonArray()));
        }
        return new KmlPolygon(outer, holes);
    }

    private static ArrayList<GeoPoint> readPositions(JsonArray positions) {
        ArrayList<GeoPoint> result = new ArrayList<>(positions.size());
        for (JsonElement position : positions) {
            result.add(readPosition(position.getAsJsonArray()));
        }
        return result;
    }

    /** GeoJSON positions are [longitude, latitude] with an optional altitude. */
    private static GeoPoint readPosition(JsonArray position) {
        double longitude = position.get(0).getAsDouble();
        double latitude = position.get(1).getAsDouble();
        if (position.size() > 2) {
            return new GeoPoint(latitude, longitude, position.get(2).getAsDouble());
        }
        return new GeoPoint(latitude, longitude);
    }

    private static String stringOf(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
