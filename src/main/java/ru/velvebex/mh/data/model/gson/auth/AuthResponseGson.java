package ru.velvebex.mh.data.model.gson.auth;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Answer of a login or sign-up: the session token, or for a new social account the hash and the names to confirm.
 */
public class AuthResponseGson extends BaseResponseGson {

    private String token;

    private String hash;

    private String service;

    private String name;

    private String lastName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
