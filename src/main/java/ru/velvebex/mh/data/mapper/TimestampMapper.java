/*
 * Converts between Date and whole seconds, passing null through; asLong drops milliseconds by
 * integer division, so 1,999 ms gives 1.
 */
package ru.velvebex.mh.data.mapper;

import java.util.Date;

public class TimestampMapper {
    public Long asLong(Date date) {
        if(date != null) {
            return date.getTime() / 1000;
        } else {
            return null;
        }
    }

    public Date asDate(Long timestamp) {
        if(timestamp != null) {
            return new Date(timestamp * 1000);
        } else {
            return null;
        }
    }
}
