/*
 * Content list counter item that holds a VotingDetails and is tagged VOTING_HEADER_COUNTER.
 */
package ru.velvebex.mh.data.model.presentation.voting.content;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;

public class VotingHeaderCounter extends ContentType {

    private VotingDetails voting;

    public  VotingHeaderCounter (VotingDetails voting){
        this.voting = voting;
        setType(Type.VOTING_HEADER_COUNTER.getName());
    }

    public VotingDetails getVoting() {
        return voting;
    }

    @Override
    public long getItemId() {
        // This uses the same formula as VotingHeader, so a header and a counter built from one
        // VotingDetails return equal ids.
        return -1221270899 + voting.hashCode();
    }
}
