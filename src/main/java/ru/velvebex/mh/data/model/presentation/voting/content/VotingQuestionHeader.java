/*
 * Content list item that wraps one VotingQuestion and is tagged VOTING_QUESTION_HEADER.
 */
package ru.velvebex.mh.data.model.presentation.voting.content;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;
import ru.velvebex.mh.data.model.presentation.voting.VotingQuestion;

public class VotingQuestionHeader extends ContentType {

    private VotingQuestion question;

    public VotingQuestionHeader(VotingQuestion question) {
        this.question = question;
        setType(Type.VOTING_QUESTION_HEADER.getName());
    }

    public VotingQuestion getQuestion() {
        return question;
    }

    @Override
    public long getItemId() {
        // The id is the offset plus the question id; for example, id 10 gives -1221270889.
        // question must be non-null.
        return -1221270899 + question.getId();
    }
}
