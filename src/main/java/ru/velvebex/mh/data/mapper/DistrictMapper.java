/*
 * Declares conversion of district entries nested in DistrictsGson into presentation District
 * objects, singly and as a list.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.location.DistrictsGson;
import ru.velvebex.mh.data.model.presentation.District;

public interface DistrictMapper {
    District transformGson(DistrictsGson.DistrictGson district);
    List<District> transformGsonList (List<DistrictsGson.DistrictGson> district);
}
