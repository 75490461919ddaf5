/*
 * Declares street conversions; the two transformGson overloads are chosen at compile time by
 * argument type, one for the paged list wrapper and one for a single street.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.location.StreetsGson;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.StreetList;

public interface StreetMapper {

    StreetList transformGson(StreetsGson gson);

    Street transformGson(StreetsGson.StreetGson gson);

    List<Street> transformGsonList(List<StreetsGson.StreetGson> list);
}
