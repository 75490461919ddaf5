/*
 * Implements DistrictMapper by building a new District for each DistrictGson. Null maps to null,
 * and lists are mapped in order.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.location.DistrictsGson;
import ru.velvebex.mh.data.model.presentation.District;

public class DistrictMapperImpl implements DistrictMapper {

    @Override
    public District transformGson(DistrictsGson.DistrictGson district) {
        if ( district == null ) {
            return null;
        }

        District result = new District();

        // Two fields are renamed here: the Gson id becomes extId and socr becomes prefix, so code
        // reading a District must use those names for these values.
        result.setExtId( district.getId() );
        result.setPrefix( district.getSocr() );
        result.setName( district.getName() );

        return result;
    }

    @Override
    public List<District> transformGsonList(List<DistrictsGson.DistrictGson> district) {
        if ( district == null ) {
            return null;
        }

        // One District per input element, in input order; a null element yields a null entry.
        List<District> list = new ArrayList<District>( district.size() );
        for ( DistrictsGson.DistrictGson districtGson : district ) {
            list.add( transformGson( districtGson ) );
        }

        return list;
    }
}
