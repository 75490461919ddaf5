/*
 * A response giving the lists of claim groups and claim types, read from the keys "groups" and
 * "types". Both fields are package-private and stay null when their key is missing.
 */
package ru.velvebex.mh.data.model.gson.claim;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class ClaimProblemResponseGson extends BaseResponseGson {

    List<ClaimGroupGson> groups;

    List<ClaimTypeGson> types;

    public List<ClaimGroupGson> getGroups() {
        return groups;
    }

    public void setGroups(List<ClaimGroupGson> groups) {
        this.groups = groups;
    }

    public List<ClaimTypeGson> getTypes() {
        return types;
    }

    public void setTypes(List<ClaimTypeGson> types) {
        this.types = types;
    }
}
