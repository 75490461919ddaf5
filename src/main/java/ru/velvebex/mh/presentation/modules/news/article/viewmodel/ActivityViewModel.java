/*
 * Holds the bindable state of an article screen: which article to show (id and type), its details
 * in one of three shapes (city, administration or UK news), a loading state and an error text.
 * Each setter stores its value and then calls notifyPropertyChanged with the matching BR id, so
 * bound views refresh. setError also moves the state to ERROR. Because the class is marked
 * @Parcel, it is saved and restored through ActivityViewModel$$Parcelable using the protected
 * constructor.
 */
package ru.velvebex.mh.presentation.modules.news.article.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.core.error.ErrorDict;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

    /**
     * The CITY default is overwritten by both constructors, which assign whatever value they are
     * given, including null.
     */
    protected ActivityVmContract.ArticleType articleType = ActivityVmContract.ArticleType.CITY;

    protected long articleId;
    /**
     * The three details fields are independent, and setting one never clears the others.
     */
    protected ArticleCityDetails articleCityDetails;
    protected ArticleAdminDetails articleAdminDetails;
    protected UkNewsDetails ukNewsDetails;

    protected ActivityVmContract.State state;
    protected String error;

    /**
     * Restore path. viewModelId is passed to the superclass so the restored model keeps its id,
     * and notifyChange refreshes every binding at once.
     */
    @ParcelConstructor
    protected ActivityViewModel(String viewModelId, long articleId, ActivityVmContract.ArticleType articleType, ArticleCityDetails articleCityDetails, ArticleAdminDetails articleAdminDetails, UkNewsDetails ukNewsDetails, ActivityVmContract.State state, String error) {
        super(viewModelId);
        this.articleId = articleId;
        this.articleType = articleType;

        this.articleCityDetails = articleCityDetails;
        this.articleAdminDetails = articleAdminDetails;
        this.ukNewsDetails = ukNewsDetails;

        this.state = state;
        this.error = error;
        notifyChange();
    }

    /**
     * Fresh-screen path: state starts at INITIAL, and error is preset to the UNKNOWN description
     * before any failure occurs.
     */
    public ActivityViewModel(long articleId, ActivityVmContract.ArticleType articleType) {
        this.articleId = articleId;
        this.articleType = articleType;
        state = ActivityVmContract.State.INITIAL;
        error = ErrorDict.UNKNOWN.getDescription();
        notifyChange();
    }

    @Override
    public long getArticleId() {
        return articleId;
    }

    /**
     * Only the id changes here; the loaded details are left as they are.
     */
    @Override
    public void setArticleId(long articleId) {
        this.articleId = articleId;
        notifyPropertyChanged(BR.articleId);
    }

    @Override
    public ActivityVmContract.ArticleType getArticleType() {
        return articleType;
    }

    /**
     * Despite the generic name, this getter and its setter work on the city details and notify
     * BR.articleDetails.
     */
    @Override
    public ArticleCityDetails getArticleDetails() { return articleCityDetails; }

    @Override
    public void setArticleDetails(ArticleCityDetails article) { this.articleCityDetails = article; notifyPropertyChanged(BR.articleDetails); }

    @Override
    public ArticleAdminDetails getArticleAdminDetails() {
        return articleAdminDetails;
    }

    @Override
    public void setArticleAdminDetails(ArticleAdminDetails article) {
        this.articleAdminDetails = article;
        notifyPropertyChanged(BR.articleAdminDetails);
    }

    @Override
    public UkNewsDetails getUkNewsDetails() {
        return ukNewsDetails;
    }

    @Override
    public void setUkNewsDetails(UkNewsDetails article) {
        this.ukNewsDetails = article;
        notifyPropertyChanged(BR.ukNewsDetails);
    }

    @Override
    public ActivityVmContract.State getState() {
        return state;
    }

    /**
     * No transition rules are checked; any state, including null, is stored and announced.
     */
    @Override
    public void setState(ActivityVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public String getError() {
        return error;
    }

    /**
     * Fires two notifications, error first and then state. Observers that react to ERROR therefore
     * already see the new message.
     */
    @Override
    public void setError(String e) {
        this.error = e;
        notifyPropertyChanged(BR.error);

        //error -> state
        setState(ActivityVmContract.State.ERROR);
    }
}
