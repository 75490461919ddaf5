/*
 * Marker item appended after the claims list; its footer triggers claim creation through the
 * CREATE_CLAIM action.
 */
package ru.velvebex.mh.presentation.modules.claims.list.viewModel;

import ru.velvebex.mh.data.model.presentation.BaseModel;

public class ClaimsListFooterVm implements BaseModel {

    public final static String CREATE_CLAIM = "CREATE_CLAIM";

    @Override
    public long getDelegateId() {
        return 0;
    }
}
