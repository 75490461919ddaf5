package ru.velvebex.mh.presentation.modules.claims.list.viewModel;

import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;

/**
 * One row of the claims list filter screen: a filter, its shown name and whether it is selected.
 */
public class ClaimsListFilterVm {

    private final ClaimsListFilter filter;
    private final String name;
    private boolean checked;

    public ClaimsListFilterVm(ClaimsListFilter filter, String name) {
        this.filter = filter;
        this.name = name;
    }

    public ClaimsListFilter getFilter() {
        return filter;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
