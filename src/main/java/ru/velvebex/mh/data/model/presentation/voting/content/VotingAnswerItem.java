/*
 * Content list item wrapping one voting answer, tagged with the VOTING_ANSWER type name and given
 * an id derived from the answer's id.
 */
package ru.velvebex.mh.data.model.presentation.voting.content;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper;

public class VotingAnswerItem extends ContentType {

    private VotingAnswerWrapper answerWrapper;


    public VotingAnswerItem(VotingAnswerWrapper answerWrapper) {
        this.answerWrapper = answerWrapper;
        setType(Type.VOTING_ANSWER.getName() );
    }

    public VotingAnswerWrapper getAnswerWrapper() {
        return answerWrapper;
    }

    @Override
    public long getItemId() {
        // The id is a fixed offset plus the answer id; for example, answer id 7 gives -1412808763.
        // The wrapper and its answer must be non-null here.
        return -1412808770 + answerWrapper.getAnswer().getId();
    }
}
