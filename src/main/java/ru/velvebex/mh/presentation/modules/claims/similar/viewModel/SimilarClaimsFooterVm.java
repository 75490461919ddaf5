/*
 * Marks the footer row and defines the two action strings its buttons send, which the activity
 * switches on.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.viewModel;

import ru.velvebex.mh.data.model.presentation.BaseModel;

public class SimilarClaimsFooterVm implements BaseModel {

    public static final String ACTION_CONTINUE_CREATE = "ACTION_CONTINUE_CREATE";
    public static final String ACTION_CANCEL_CREATE = "ACTION_CANCEL_CREATE";

    @Override
    public long getDelegateId() {
        // Every footer reports id 0.
        return 0;
    }
}
