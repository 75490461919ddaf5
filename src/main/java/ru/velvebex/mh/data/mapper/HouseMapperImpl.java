/*
 * Converts HouseGson entries from a location response into House presentation objects, either one
 * at a time or as a list that keeps its order and null entries. The nested coordinate is flattened
 * into latitude and longitude through two private null-guarded helpers. The string id is parsed
 * into a long.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.location.HousesGson;
import ru.velvebex.mh.data.model.presentation.home.House;

public class HouseMapperImpl implements HouseMapper {
    /**
     * Latitude and longitude come back null whenever the coordinate or its value is absent. A null
     * id leaves the House id unset. A non-null id such as "42" becomes 42L, while text that is not
     * a decimal long makes Long.parseLong throw NumberFormatException, which also stops a whole
     * list conversion.
     */
    @Override
    public House transformGson(HousesGson.HouseGson entity) {
        if ( entity == null ) {
            return null;
        }

        House house = new House();

        house.setLatitude( houseGsonCoordinateLatitude( entity ) );
        house.setLongitude( houseGsonCoordinateLongitude( entity ) );
        if ( entity.getId() != null ) {
            house.setId( Long.parseLong( entity.getId() ) );
        }
        house.setAddress( entity.getAddress() );
        house.setName( entity.getName() );
        house.setMkd( entity.isMkd() );

        return house;
    }

    @Override
    public List<House> transformGsonList(List<HousesGson.HouseGson> list) {
        if ( list == null ) {
            return null;
        }

        List<House> result = new ArrayList<House>( list.size() );
        for ( HousesGson.HouseGson houseGson : list ) {
            result.add( transformGson( houseGson ) );
        }

        return result;
    }

    /**
     * Walks from house to coordinate to latitude and returns null at the first missing link, so a
     * house without a location gets a null latitude instead of a NullPointerException.
     */
    private Double houseGsonCoordinateLatitude(HousesGson.HouseGson houseGson) {
        if ( houseGson == null ) {
            return null;
        }
        HousesGson.Coordinate coordinate = houseGson.getCoordinate();
        if ( coordinate == null ) {
            return null;
        }
        Double latitude = coordinate.getLatitude();
        if ( latitude == null ) {
            return null;
        }
        return latitude;
    }

    /**
     * Follows the same null-guarded walk as the latitude helper but reads the longitude.
     */
    private Double houseGsonCoordinateLongitude(HousesGson.HouseGson houseGson) {
        if ( houseGson == null ) {
            return null;
        }
        HousesGson.Coordinate coordinate = houseGson.getCoordinate();
        if ( coordinate == null ) {
            return null;
        }
        Double longitude = coordinate.getLongitude();
        if ( longitude == null ) {
            return null;
        }
        return longitude;
    }
}
