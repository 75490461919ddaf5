/*
 * Plain bean holding two boolean notice flags.
 */
package ru.velvebex.mh.data.model.presentation.settings;

import org.parceler.Parcel;

/**
 * BEAN serialization makes the parcel wrapper use the no-arg constructor and these setters, so the
 * accessor pairs must remain.
 */
@Parcel(Parcel.Serialization.BEAN)
public class NoticesTopicsSettings {

    private boolean admin;
    private boolean uk;

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isUk() {
        return uk;
    }

    public void setUk(boolean uk) {
        this.uk = uk;
    }
}
