package ru.velvebex.mh.data.model.gson.claim;

import java.util.List;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * A page of the user's claims. hasClaims tells whether the user has any claim at all; totalCount counts the whole filtered list.
 */
public class ClaimResponseGson extends BaseResponseGson {

    private List<ClaimGson> claims;

    public boolean hasClaims;

    private boolean showMap;

    private int totalCount;

    public List<ClaimGson> getClaims() {
        return claims;
    }

    public void setClaims(List<ClaimGson> claims) {
        this.claims = claims;
    }

    public boolean isHasClaims() {
        return hasClaims;
    }

    public void setHasClaims(boolean hasClaims) {
        this.hasClaims = hasClaims;
    }

    public boolean isShowMap() {
        return showMap;
    }

    public void setShowMap(boolean showMap) {
        this.showMap = showMap;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
