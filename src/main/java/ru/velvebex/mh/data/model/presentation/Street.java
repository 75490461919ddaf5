package ru.velvebex.mh.data.model.presentation;

import java.io.Serializable;

import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter;

/**
 * A street of a city; prefix is its type abbreviation (e.g. "ул").
 */
public class Street implements Serializable, Filter.Option {

    private static final long serialVersionUID = 4318760561327915112L;

    private long extId;

    private String name;

    private String prefix;

    private City city;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long value) {
        this.extId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setPrefix(String value) {
        this.prefix = value;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City value) {
        this.city = value;
    }

    /**
     * Missing prefixes read as "".
     */
    public String getPrefix() {
        return prefix == null ? "" : prefix;
    }

    /**
     * The name with its type: "ул" and "Lenina" give "ул. Lenina"; no prefix gives the bare name.
     */
    public String getPrefixedName() {
        String prefix = getPrefix();
        if (prefix.isEmpty()) {
            return getName();
        } else if (prefix.endsWith(" ")) {
            return prefix + getName();
        } else if (prefix.endsWith(".")) {
            return prefix + " " + getName();
        }
        return prefix + ". " + getName();
    }

    /**
     * The street as shown in an address: its prefixed name.
     */
    public String getFullName() {
        return getPrefixedName();
    }

    /**
     * The street as the address filter shows it.
     */
    @Override
    public String getTitle() {
        return getFullName();
    }
}
