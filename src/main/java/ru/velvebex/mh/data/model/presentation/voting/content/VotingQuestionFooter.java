/*
 * Content list item that carries only its VOTING_QUESTION_FOOTER type name.
 */
package ru.velvebex.mh.data.model.presentation.voting.content;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;

public class VotingQuestionFooter extends ContentType {

    public VotingQuestionFooter() {
        setType(Type.VOTING_QUESTION_FOOTER.getName());
    }

    @Override
    public long getItemId() {
        // The id comes from the type name's hash, so every question footer shares one id.
        return getType().hashCode();
    }
}
