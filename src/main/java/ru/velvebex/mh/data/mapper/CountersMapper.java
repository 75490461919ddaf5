/*
 * Declares conversion of counters from their JSON-parsed form to the presentation model, singly
 * and as a list.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.CountersGson;
import ru.velvebex.mh.data.model.presentation.Counters;

public interface CountersMapper {
    Counters transformGson (CountersGson countersGson);
    List <Counters> transformGsonList (List<CountersGson> countersGsonList);
}
