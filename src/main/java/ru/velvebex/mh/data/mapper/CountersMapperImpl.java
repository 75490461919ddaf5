/*
 * Implements CountersMapper by copying each counter value from CountersGson onto a new Counters
 * object. Null input maps to null, and lists are mapped element by element in order.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.CountersGson;
import ru.velvebex.mh.data.model.presentation.Counters;

public class CountersMapperImpl implements CountersMapper {

    @Override
    public Counters transformGson(CountersGson countersGson) {
        if ( countersGson == null ) {
            return null;
        }

        Counters counters = new Counters();

        // Six values are copied one to one with matching names: feed, house notices, notices,
        // requests, voting and support.
        counters.setFeed( countersGson.getFeed() );
        counters.setHouseNotices( countersGson.getHouseNotices() );
        counters.setNotices( countersGson.getNotices() );
        counters.setRequests( countersGson.getRequests() );
        counters.setVoting( countersGson.getVoting() );
        counters.setSupport( countersGson.getSupport() );

        return counters;
    }

    @Override
    public List<Counters> transformGsonList(List<CountersGson> countersGsonList) {
        // A null list gives null, and a null element inside the list gives a null entry.
        if ( countersGsonList == null ) {
            return null;
        }

        List<Counters> list = new ArrayList<Counters>( countersGsonList.size() );
        for ( CountersGson countersGson : countersGsonList ) {
            list.add( transformGson( countersGson ) );
        }

        return list;
    }
}
