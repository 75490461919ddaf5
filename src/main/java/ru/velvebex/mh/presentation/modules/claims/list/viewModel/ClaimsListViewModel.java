/*
 * Holds the claims list screen's state: the optional home, the filter, error text, loaded claims
 * and paging flags. Its setters notify data-binding observers, except setPage and setHasMore,
 * whose changes reach no observer. Only id, home, error and filter survive parceling. Everything
 * else starts over as loading, page 1, more pages expected, not loading a page and no claims.
 */
package ru.velvebex.mh.presentation.modules.claims.list.viewModel;

import com.zentenor.mixture.helper.Data;
import com.zentenor.mixture.viewmodel.AbstractViewModel;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Transient;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;

@Parcel
public class ClaimsListViewModel extends AbstractViewModel implements ClaimsListVMContract.ViewModel {

    protected String error;
    /**
     * Null when claims are not tied to a home; isByHome and getHomeId both derive from it.
     */
    protected final Home home;

    @Transient
    private Data<List<Claim>> claims;
    protected ClaimsListFilter filter;

    @Transient
    protected int page;

    @Transient
    protected boolean loadingNextPage;

    @Transient
    protected boolean hasMore;

    @Transient
    protected boolean hasClaims;

    /**
     * Used when restoring from a Parcel: the four stored values come in, and the rest get the same
     * starting values as the public constructor. Unlike that constructor, a null filter stays
     * null. notifyChange tells observers that every property may have changed.
     */
    @ParcelConstructor
    protected ClaimsListViewModel(String id, Home home, String error, ClaimsListFilter filter) {
        super(id);
        this.claims = Data.loading();
        this.hasMore = true;
        this.loadingNextPage = false;
        this.page = 1;
        this.hasClaims = false;
        this.home = home;
        this.error = error;
        this.filter = filter;
        notifyChange();
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    @Override
    public boolean isByHome() {
        return home != null;
    }

    @Override
    public Home getHome() {
        return home;
    }

    @Override
    public Data<List<Claim>> getClaims() {
        return claims;
    }

    @Override
    public void setClaims(Data<List<Claim>> claims) {
        this.claims = claims;
        notifyPropertyChanged(BR.claims);
    }

    @Override
    public ClaimsListFilter getClaimsListFilter() {
        return filter;
    }

    @Override
    public void setClaimsListFilter(ClaimsListFilter filter) {
        this.filter = filter;
        notifyPropertyChanged(BR.claimsListFilter);
    }

    @Override
    public Long getHomeId() {
        // Null, not a default id, when no home is set.
        return home == null ? null : home.getExtId();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        // No property change is sent, so observers are not told of page changes.
        this.page = page;
    }

    @Override
    public boolean isLoadingNextPage() {
        return loadingNextPage;
    }

    @Override
    public void setLoadingNextPage(boolean loadingNextPage) {
        this.loadingNextPage = loadingNextPage;
        notifyPropertyChanged(BR.loadingNextPage);
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public Boolean getHasClaims() {
        // Boxed from a primitive field, so it is never null. setHasClaims unboxes its argument and
        // throws on null.
        return hasClaims;
    }

    @Override
    public void setHasClaims(Boolean hasClaims) {
        this.hasClaims = hasClaims;
        notifyPropertyChanged(BR.hasClaims);
    }

    /**
     * Creates state for a new screen. A null defaultFilter falls back to ACTIVE. Nothing is
     * notified, since no observer can be attached to a new object yet.
     */
    public ClaimsListViewModel(Home home, ClaimsListFilter defaultFilter) {
        super();
        this.home = home;
        this.claims = Data.loading();
        this.filter = defaultFilter == null ? ClaimsListFilter.ACTIVE : defaultFilter;
        this.hasMore = true;
        this.loadingNextPage = false;
        this.page = 1;
        this.hasClaims = false;
    }

}
