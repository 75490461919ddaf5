/*
 * Declares conversion of location-response house entries into House objects, singly or as a list.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.location.HousesGson;
import ru.velvebex.mh.data.model.presentation.home.House;

public interface HouseMapper {
    House transformGson(HousesGson.HouseGson source);

    List<House> transformGsonList(List<HousesGson.HouseGson> source);
}
