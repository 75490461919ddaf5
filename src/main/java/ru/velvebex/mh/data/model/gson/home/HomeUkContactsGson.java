/*
 * Groups a house's phone contacts into one main entry, one dispatcher entry and a list of
 * divisions, each a ContactGson of name, number and comment. The accessors store and return the
 * given objects and list as they are, so a caller that changes the returned list changes this
 * holder.
 */
package ru.velvebex.mh.data.model.gson.home;

import java.util.List;

/**
 * Phone contacts of a house's management company: the main number, the dispatcher and the
 * divisions.
 */
public class HomeUkContactsGson {

    private ContactGson main;

    private ContactGson dispatcher;

    /**
     * Unlike main and dispatcher this is a list, and it is null if never set, which is not the
     * same as an empty list.
     */
    private List<ContactGson> division;

    public ContactGson getMain() {
        return main;
    }

    public void setMain(ContactGson main) {
        this.main = main;
    }

    public ContactGson getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(ContactGson dispatcher) {
        this.dispatcher = dispatcher;
    }

    public List<ContactGson> getDivision() {
        return division;
    }

    public void setDivision(List<ContactGson> division) {
        this.division = division;
    }

    /**
     * Static nested, so instances need no outer HomeUkContactsGson; ContractorGson reuses it for
     * its phones.
     */
    public static class ContactGson {

        private String name;

        private String number;

        private String comment;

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
    }
}
