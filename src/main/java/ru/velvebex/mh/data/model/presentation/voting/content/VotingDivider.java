/*
 * Content list divider item that carries only its type name.
 */
package ru.velvebex.mh.data.model.presentation.voting.content;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;

public class VotingDivider extends ContentType {

    public VotingDivider() {
        setType(Type.VOTING_DIVIDER.getName());
    }

    @Override
    public long getItemId() {
        // The id is the type name's hash, so all dividers share one id.
        return getType().hashCode();
    }
}
