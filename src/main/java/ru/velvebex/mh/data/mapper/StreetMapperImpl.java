/*
 * Turns network street data into presentation models: the paged wrapper becomes a StreetList
 * holding converted items and the page count, and each street gets a City built from its own city
 * fields. Null input gives null, and null list elements become null entries.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.location.StreetsGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.StreetList;

public class StreetMapperImpl implements StreetMapper {

    @Override
    public Street transformGson(StreetsGson.StreetGson gson) {
        if ( gson == null ) {
            return null;
        }

        Street street = new Street();

        // A new City is built from each street's city id and name, so streets in the same city
        // still get separate City objects.
        street.setCity( streetGsonToCity( gson ) );
        street.setExtId( gson.getId() );
        // The prefix comes from the socr field as it stands.
        street.setPrefix( gson.getSocr() );
        street.setName( gson.getName() );

        return street;
    }

    @Override
    public List<Street> transformGsonList(List<StreetsGson.StreetGson> list) {
        if ( list == null ) {
            return null;
        }

        List<Street> result = new ArrayList<>( list.size() );
        for ( StreetsGson.StreetGson streetGson : list ) {
            result.add( transformGson( streetGson ) );
        }

        return result;
    }

    @Override
    public StreetList transformGson(StreetsGson gson) {
        if ( gson == null ) {
            return null;
        }

        StreetList streetList = new StreetList();

        // A null street list gives null items while the page count is still copied.
        streetList.setItems( transformGsonList( gson.getStreets() ) );
        streetList.setPageCount( gson.getPageCount() );

        return streetList;
    }

    protected City streetGsonToCity(StreetsGson.StreetGson streetGson) {
        if ( streetGson == null ) {
            return null;
        }

        City city = new City();

        city.setExtId( streetGson.getCid() );
        city.setName( streetGson.getCity() );

        return city;
    }
}
