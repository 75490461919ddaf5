/*
 * Holds a named object's notification preferences: a name and a nested Notifications with company
 * and administration flags. Both classes carry Parceler's BEAN annotation, and their wrappers copy
 * the state through the getters and setters, with the nested object written inside its parent's
 * parcel.
 */
package ru.velvebex.mh.data.model.presentation;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ObjectSettings {
    private String name;

    /**
     * Null until set; the no-arg constructor leaves it unset.
     */
    private Notifications notifications;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    @Parcel(Parcel.Serialization.BEAN)
    public static class Notifications {
        private boolean company;
        private boolean administration;

        /**
         * The getter uses get rather than is; the parcel wrapper calls these exact names, so
         * renaming one means changing the wrapper too.
         */
        public boolean getCompany() {
            return company;
        }

        public void setCompany(boolean company) {
            this.company = company;
        }

        public boolean getAdministration() {
            return administration;
        }

        public void setAdministration(boolean administration) {
            this.administration = administration;
        }
    }

}
