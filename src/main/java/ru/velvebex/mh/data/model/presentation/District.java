/*
 * Holds a district id, a name and an optional prefix, is Serializable as a whole, and builds a
 * display name from the prefix and the name.
 */
package ru.velvebex.mh.data.model.presentation;

import java.io.Serializable;

public class District implements Serializable {

    /**
     * Fixed, so serialized districts stay readable across compatible class changes.
     */
    private static final long serialVersionUID = -6950445622361453817L;

    /**
     * Primitive, so a district built with the no-arg constructor has id 0, not null.
     */
    private long extId;
    private String name;
    private String prefix;

    public District() {
    }

    public District(long extId, String name) {
        this.extId = extId;
        this.name = name;
    }

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        // Never returns null; a prefix that was never set reads as the empty string.
        return prefix == null ? "" : prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Picks the joiner from how the prefix ends: an empty prefix gives the bare name, a trailing
     * space joins directly, a trailing dot adds a space, and anything else adds ". "; for example
     * prefix "r-n" and name "X" give "r-n. X", while "r-n " gives "r-n X".
     */
    public String getPrefixedName() {
        String prefix = getPrefix();

        if (prefix == null || prefix.isEmpty()) {
            return getName();
        } else if (prefix.endsWith(" ")) {
            return prefix + getName();
        } else if (prefix.endsWith(".")) {
            return prefix + " " + getName();
        }

        return prefix + ". " + getName();
    }
}
