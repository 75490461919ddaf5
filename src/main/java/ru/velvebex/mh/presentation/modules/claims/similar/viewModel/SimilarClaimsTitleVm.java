/*
 * Holds a section header's text and whether the header is shown, as set up by the activity.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.viewModel;

import ru.velvebex.mh.data.model.presentation.BaseModel;

public class SimilarClaimsTitleVm implements BaseModel {

    private final String text;
    private final boolean showTitle;

    public SimilarClaimsTitleVm(String text, boolean showTitle) {
        this.text = text;
        this.showTitle = showTitle;
    }

    @Override
    public long getDelegateId() {
        // The id is taken from the text's hash, so two headers with equal text share an id.
        return text.hashCode();
    }

    public String getText() {
        return text;
    }

    public boolean isShowTitle() {
        return showTitle;
    }
}
