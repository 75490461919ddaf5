/*
 * Content list footer item that holds a VotingDetails and is tagged VOTING_FOOTER.
 */
package ru.velvebex.mh.data.model.presentation.voting.content;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;

public class VotingFooter extends ContentType {

    private VotingDetails voting;

    public VotingFooter(VotingDetails voting){
        this.voting = voting;
        setType(Type.VOTING_FOOTER.getName());
    }

    public VotingDetails getVoting() {
        return voting;
    }

    @Override
    public long getItemId() {
        // The offset and the voting hash are added as ints, wrapping before the result widens to
        // long; for example, hash -1000000000 gives 2026105755. voting must be non-null.
        return -1268861541 + voting.hashCode();
    }
}
