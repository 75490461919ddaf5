/*
 * Holds the state of the administration news screen: the main load state, separate load-more and
 * refresh states, a pending view action, administration info, two article lists and two error
 * messages. Each setter stores its value and calls notifyPropertyChanged with the matching BR id,
 * so observers of that one property update. The injected no-argument constructor starts everything
 * at its INITIAL or NOP value. The ParcelConstructor instead restores every field from a parcel
 * and calls notifyChange once, so all properties count as changed.
 */
package ru.velvebex.mh.presentation.modules.news.administration.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;

@Parcel
public class AdministrationNewsViewModel extends AbstractViewModel implements AdministrationVmContract.ViewModel {

    protected AdministrationVmContract.State state;
    protected AdministrationInfo administrationInfo;
    /**
     * Starts as an empty list, but the parcel constructor and setArticles can replace it with
     * null, which is why the latest and earliest getters check for null.
     */
    protected List<ArticleAdmin> articleAdmins = new ArrayList<>();
    /**
     * Created in the no-argument constructor; a restored instance can hold null here.
     */
    protected List<ArticleAdmin> articlesMore;

    protected String error;
    protected String errorLoadMore;
    protected AdministrationVmContract.StateLoadMore stateLoadMore;
    protected AdministrationVmContract.StateRefresh stateRefresh;
    protected AdministrationVmContract.ActionView actionView;

    @Inject
    public AdministrationNewsViewModel() {
        articlesMore = new ArrayList<>();

        // Going through the setters means each initial value also raises its property
        // notification.
        setState(AdministrationVmContract.State.INITIAL);
        setStateLoadMore(AdministrationVmContract.StateLoadMore.INITIAL);
        setStateRefresh(AdministrationVmContract.StateRefresh.INITIAL);

        setActionView(AdministrationVmContract.ActionView.NOP);

        // Assigned directly rather than through setAdministrationInfo, so no change notification
        // is sent for it, unlike the states set above.
        administrationInfo = new AdministrationInfo();
    }

    @ParcelConstructor
    public AdministrationNewsViewModel(String id, AdministrationVmContract.State state, AdministrationVmContract.StateLoadMore stateLoadMore,
                               AdministrationVmContract.StateRefresh stateRefresh, AdministrationVmContract.ActionView actionView,
                               AdministrationInfo administrationInfo, List<ArticleAdmin> articleAdmins, List<ArticleAdmin> articlesMore,
                               String error, String errorLoadMore) {
        // The id is handed to AbstractViewModel; the no-argument constructor leaves it to that
        // class's default constructor.
        super(id);

        this.state = state;
        this.stateLoadMore = stateLoadMore;
        this.stateRefresh = stateRefresh;
        this.actionView = actionView;
        this.administrationInfo = administrationInfo;
        // Lists are stored as given, not copied, so the view model shares them with the caller;
        // read passes null here for a list written as null.
        this.articleAdmins = articleAdmins;
        this.articlesMore = articlesMore;
        this.error = error;
        this.errorLoadMore = errorLoadMore;

        // One notifyChange stands in for the per-field notifications that direct assignment skips.
        notifyChange();
    }

    @Override
    public AdministrationInfo getAdministrationInfo() {
        return administrationInfo;
    }

    @Override
    public void setAdministrationInfo(AdministrationInfo administrationInfo) {
        this.administrationInfo = administrationInfo;
        notifyPropertyChanged(BR.administrationInfo);
    }

    @Override
    public List<ArticleAdmin> getArticles() {
        return articleAdmins;
    }
    @Override
    public void setArticles(List<ArticleAdmin> articleAdmins) {
        this.articleAdmins = articleAdmins;
        notifyPropertyChanged(BR.articles);
    }
    @Override
    public List<ArticleAdmin> getArticlesMore() {
        return articlesMore;
    }
    @Override
    public void setArticlesMore(List<ArticleAdmin> articlesMore) {
        this.articlesMore = articlesMore;
        notifyPropertyChanged(BR.articlesMore);
    }

    @Override
    public ArticleAdmin getLatestArticle() {
        // Index 0 is taken as the latest article, so the order of articleAdmins decides the
        // answer: with three items this returns the element at index 0, and it returns null for a
        // null or empty list.
        return articleAdmins == null || articleAdmins.isEmpty() ? null : articleAdmins.get(0);
    }

    @Override
    public ArticleAdmin getEarliestArticle() {
        // Mirrors getLatestArticle from the other end: with three items, size() - 1 = 2 picks the
        // last element.
        return articleAdmins == null || articleAdmins.isEmpty() ? null : articleAdmins.get(articleAdmins.size() - 1);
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
    public AdministrationVmContract.State getState() {
        return state;
    }
    @Override
    public void setState(AdministrationVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public String getErrorLoadMore() {
        return errorLoadMore;
    }
    @Override
    public void setErrorLoadMore(String errorLoadMore) {
        this.errorLoadMore = errorLoadMore;
        notifyPropertyChanged(BR.errorLoadMore);
    }
    @Override
    public AdministrationVmContract.StateLoadMore getStateLoadMore() {
        return stateLoadMore;
    }
    @Override
    public void setStateLoadMore(AdministrationVmContract.StateLoadMore stateLoadMore) {
        this.stateLoadMore = stateLoadMore;
        notifyPropertyChanged(BR.stateLoadMore);
    }

    @Override
    public AdministrationVmContract.StateRefresh getStateRefresh() {
        return stateRefresh;
    }
    @Override
    public void setStateRefresh(AdministrationVmContract.StateRefresh stateRefresh) {
        this.stateRefresh = stateRefresh;
        notifyPropertyChanged(BR.stateRefresh);
    }

    @Override
    public AdministrationVmContract.ActionView getActionView() {
        return actionView;
    }

    @Override
    public void setActionView(AdministrationVmContract.ActionView actionView) {
        this.actionView = actionView;
        notifyPropertyChanged(BR.actionView);
    }
}
