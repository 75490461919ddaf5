package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;

/**
 * What the user may do with a claim: comment on it, close it.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ClaimAllowed {

    private boolean comment;

    private boolean close;

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
