package ru.velvebex.mh.core.parser;

import android.location.Address;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Parse the responses from the Yandex Geocode API. It allows to obtain the area of the
 * Yandex API response and transform it to an address.
 */
public final class YandexGeocodeParser {

    private static final String TAG = YandexGeocodeParser.class.getSimpleName();

    private YandexGeocodeParser () {
    }


    /**
     * Parse the address in a JSON body.
     * @param body JSON response from the API
     * @return a list of address
     */
    public static List<Address> parseAddress(JsonObject body) {

        List<Address> results = new ArrayList<>();

        // Go through the "featureMember" list.
        JsonArray features = body.getAsJsonObject("response")
                .getAsJsonObject("GeoObjectCollection")
                .getAsJsonArray("featureMember");

        int len = features.size();
        for (int i = 0; i < len; i++) {

            final JsonElement obj = features.get(i);
            JsonObject feature = obj.getAsJsonObject().getAsJsonObject("GeoObject");

            // Extract the part without the county and the locality.
            JsonObject area = feature.getAsJsonObject("metaDataProperty")
                    .getAsJsonObject("GeocoderMetaData")
                    .getAsJsonObject("AddressDetails")
                    .getAsJsonObject("Country");

            // Stays null when the response has no country name.
            JsonElement countryNameElement = area.get("CountryName");
            String countryName = null;
            if (countryNameElement != null) {
                countryName = countryNameElement.getAsString();
            }

            // Descends to the deepest of AdministrativeArea and SubAdministrativeArea that is
            // present. Locality must exist at that level, or the next lines throw.
            if (area.has("AdministrativeArea")) {
                area = area.getAsJsonObject("AdministrativeArea");
            }

            if (area.has("SubAdministrativeArea")) {
                area = area.getAsJsonObject("SubAdministrativeArea");
            }

            JsonObject locality = area.getAsJsonObject("Locality");
            String city = locality.get("LocalityName").getAsString();

            // Uses the device's default locale, not the language of the response.
            Address address = new Address(Locale.getDefault());
            address.setLocality(city);
            address.setCountryName(countryName);

            // Not all locality have a dependent locality.
            if (locality.has("DependentLocality")) {
                // The reassignment means Thoroughfare and Premise are then read from the dependent
                // locality, not from the outer one.
                locality = locality.getAsJsonObject("DependentLocality");
                String subLocality = locality.get("DependentLocalityName").getAsString();
                address.setSubLocality(subLocality);
            }

            // Now save the information of the house or the place where the user clicked.
            if (locality.has("Thoroughfare")) {
                JsonObject thorough = locality.getAsJsonObject("Thoroughfare");
                JsonElement thorougfareElement = thorough.get("ThoroughfareName");
                if (thorougfareElement != null) {
                    address.setThoroughfare(thorougfareElement.getAsString());
                }
                if (thorough.has("Premise")) {
                    JsonElement premiseNumberElement = thorough
                            .getAsJsonObject("Premise").get("PremiseNumber");
                    if (premiseNumberElement != null) {
                        address.setSubThoroughfare(premiseNumberElement.getAsString());
                    }
                }

            } else if (locality.has("Premise")) {
                // No street found. So the premise can only contain information of what
                // would ideally be in the thorough
                JsonElement premiseNameElement = locality
                        .getAsJsonObject("Premise").get("PremiseName");
                if (premiseNameElement != null) {
                    address.setThoroughfare(premiseNameElement.getAsString());
                }
            }

            // Features without a name are skipped entirely, so the list can be shorter than
            // featureMember.
            JsonElement nameElement = feature.get("name");
            if (nameElement != null) {
                address.setAddressLine(0, nameElement.getAsString());

                String pos = feature
                        .getAsJsonObject("Point")
                        .get("pos").getAsString();

                // pos holds longitude first, then latitude, separated by a space: "37.62 55.75"
                // gives latitude 55.75 and longitude 37.62.
                String[] coordinates = pos.split(" ");
                try {
                    address.setLatitude(Double.valueOf(coordinates[1]));
                    address.setLongitude(Double.valueOf(coordinates[0]));
                } catch (NumberFormatException e) {
                    Log.e(TAG, e.getMessage());
                }

                results.add(address);
            }
        }
        return results;
    }
}
