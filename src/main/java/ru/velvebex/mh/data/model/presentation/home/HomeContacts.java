/*
 * Groups a home's contacts into a main contact, a dispatcher contact and a list of division
 * contacts. Each is a Contact bean holding a name, number, comment and divider flag. getDivision
 * never returns null, so callers can iterate it directly.
 */
package ru.velvebex.mh.data.model.presentation.home;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class HomeContacts {

    private Contact main;
    private Contact dispatcher;
    private List<Contact> division;

    public Contact getMain() {
        return main;
    }

    public void setMain(Contact main) {
        this.main = main;
    }

    public Contact getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(Contact dispatcher) {
        this.dispatcher = dispatcher;
    }

    public List<Contact> getDivision() {
        // The list from Collections.emptyList cannot be modified, so adding to the result fails
        // when no division was set.
        return division == null ? Collections.emptyList() : division;
    }

    public void setDivision(List<Contact> division) {
        this.division = division;
    }

    /**
     * Bean serialization needs the no-argument constructor and the public setters that the Contact
     * wrapper calls.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Contact {

        private String name;
        private String number;
        private String comment;
        private boolean divider;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public boolean isDivider() {
            return divider;
        }

        public void setDivider(boolean divider) {
            this.divider = divider;
        }
    }
}
