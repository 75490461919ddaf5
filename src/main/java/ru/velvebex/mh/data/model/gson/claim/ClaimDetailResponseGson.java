/*
 * A response wrapping one claim's details.
 */
package ru.velvebex.mh.data.model.gson.claim;

import com.google.gson.annotations.SerializedName;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class ClaimDetailResponseGson extends BaseResponseGson {

    /**
     * The JSON key is "request" although the type is a claim, so keep the annotation if the field
     * is renamed.
     */
    @SerializedName("request")
    private ClaimDetailGson claimDetailGson;

    public ClaimDetailGson getClaimDetailGson() {
        return claimDetailGson;
    }

    public void setClaimDetailGson(ClaimDetailGson claimDetailGson) {
        this.claimDetailGson = claimDetailGson;
    }
}
