/*
 * Holds the observable state of the city news screen: the overall, load-more and refresh states, a
 * view action, the selected city and category, two article lists, their error messages and the
 * toolbar title. Most setters store the value and then fire a data binding notification for the
 * matching property, so bound views refresh. Instances come either from the injected no-argument
 * constructor, which starts every state at INITIAL and the action at NOP, or from the parcel
 * constructor used when restoring from a Parcel. The parcel constructor takes every field except
 * the toolbar title.
 */
package ru.velvebex.mh.presentation.modules.news.city.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.cityNews.CityInfo;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;

@Parcel
public class CityNewsViewModel extends AbstractViewModel implements CityNewsVmContract.ViewModel {

    protected CityNewsVmContract.State state;
    protected CityNewsVmContract.StateLoadMore stateLoadMore;
    protected CityNewsVmContract.StateRefresh stateRefresh;
    protected CityNewsVmContract.ActionView actionView;

    protected CityInfo cityInfo;
    protected Category category;
    /**
     * These lists start empty, but the parcel constructor may replace them with null when a null
     * list was saved; the latest and earliest getters guard against that.
     */
    protected List<ArticleCity> articleCities = new ArrayList<>();
    protected List<ArticleCity> articlesMore = new ArrayList<>();
    protected String error;
    protected String errorLoadMore;
    protected String toolbarTitle;

    @Inject
    public CityNewsViewModel() {
        // Going through the setters also fires a change notification for each initial value.
        setState(CityNewsVmContract.State.INITIAL);
        setStateLoadMore(CityNewsVmContract.StateLoadMore.INITIAL);
        setStateRefresh(CityNewsVmContract.StateRefresh.INITIAL);
        setActionView(CityNewsVmContract.ActionView.NOP);
    }

    @ParcelConstructor
    public CityNewsViewModel(String viewModelId, CityNewsVmContract.State state,
                             CityNewsVmContract.StateLoadMore stateLoadMore, CityNewsVmContract.StateRefresh stateRefresh,
                             CityNewsVmContract.ActionView actionView, CityInfo cityInfo, Category category,
                             List<ArticleCity> articleCities, List<ArticleCity> articlesMore, String error, String errorLoadMore) {
        // The id goes to the base class; fields are assigned directly rather than through setters,
        // so the single notifyChange at the end refreshes all bound properties at once.
        super(viewModelId);
        this.state = state;
        this.stateLoadMore = stateLoadMore;
        this.stateRefresh = stateRefresh;
        this.actionView = actionView;
        this.cityInfo = cityInfo;
        this.category = category;
        this.articleCities = articleCities;
        this.articlesMore = articlesMore;
        this.error = error;
        this.errorLoadMore = errorLoadMore;
        notifyChange();
    }

    @Override
    public void setToolbarTitle(String toolbarTitle) {
        // Stored without a change notification, unlike the other setters.
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public String getToolbarTitle() {
        return toolbarTitle;
    }

    @Override
    public CityInfo getCityInfo() {
        return cityInfo;
    }

    @Override
    public void setCityInfo(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
        notifyPropertyChanged(BR.cityInfo);
    }

    @Override
    public Category getCategory() {
        return category;
    }

    @Override
    public String getCategoryTitle() {
        // The fallback text comes from app resources through AppDelegate, which must already be
        // set up; a null category means favorites are shown, so the title is that text.
        String favoritesStr = AppDelegate.get().getApplicationContext().getString(R.string.fragment_city_favorites);
        if (category == null) return favoritesStr;
        return category.getTitle();
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
        notifyPropertyChanged(BR.category);
        // The title is derived from the category, so its binding must be refreshed as well.
        notifyPropertyChanged(BR.categoryTitle);
    }

    @Override
    public List<ArticleCity> getArticleCities() {
        return articleCities;
    }

    @Override
    public void setArticleCities(List<ArticleCity> articleCities) {
        this.articleCities = articleCities;
        // Notifies under the binding property id articles, not articleCities.
        notifyPropertyChanged(BR.articles);
    }

    @Override
    public List<ArticleCity> getArticlesMore() {
        return articlesMore;
    }

    @Override
    public void setArticlesMore(List<ArticleCity> articlesMore) {
        this.articlesMore = articlesMore;
        notifyPropertyChanged(BR.articlesMore);
    }

    @Override
    public ArticleCity getLatestArticle() {
        // Treats the first element as the latest; a null or empty list gives null.
        return (articleCities == null || articleCities.isEmpty()) ? null : articleCities.get(0);
    }

    @Override
    public ArticleCity getEarliestArticle() {
        // Treats the last element as the earliest, so a list of three yields index 2; a null or
        // empty list gives null.
        return (articleCities == null || articleCities.isEmpty()) ? null : articleCities.get(articleCities.size() - 1);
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
    public CityNewsVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(CityNewsVmContract.State state) {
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
    public CityNewsVmContract.StateLoadMore getStateLoadMore() {
        return stateLoadMore;
    }

    @Override
    public void setStateLoadMore(CityNewsVmContract.StateLoadMore stateLoadMore) {
        this.stateLoadMore = stateLoadMore;
        notifyPropertyChanged(BR.stateLoadMore);
    }

    @Override
    public CityNewsVmContract.StateRefresh getStateRefresh() {
        return stateRefresh;
    }

    @Override
    public void setStateRefresh(CityNewsVmContract.StateRefresh stateRefresh) {
        this.stateRefresh = stateRefresh;
        notifyPropertyChanged(BR.stateRefresh);
    }

    @Override
    public CityNewsVmContract.ActionView getActionView() {
        return actionView;
    }

    @Override
    public void setActionView(CityNewsVmContract.ActionView actionView) {
        this.actionView = actionView;
        notifyPropertyChanged(BR.actionView);
    }
}
