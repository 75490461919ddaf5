/*
 * Runs an article details screen that shows one of three article kinds: city, administration or UK
 * news, chosen by the view model's article type. On attach it registers as listener of the router
 * and interactor and, depending on the view model state, starts loading. The interactor answers
 * through callbacks that write details or an error description into the view model. Likes make the
 * same round trip: likeArticle asks the interactor, and the callback updates the view model,
 * redraws it and posts a sticky event carrying the updated item. showGallery gathers image URLs
 * from the loaded content and hands them to the router.
 */
package ru.velvebex.mh.presentation.modules.news.article.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityHeader;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Image;
import ru.velvebex.mh.data.model.presentation.articleContent.Image2;
import ru.velvebex.mh.data.model.presentation.articleContent.Image3;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageText;
import ru.velvebex.mh.data.model.presentation.articleContent.TextImage;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.editorjs.Block;
import ru.velvebex.mh.editorjs.ImageBlock;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;

/**
 * One instance serves three contracts: it is the view model's presenter and also the listener that
 * the router and interactor call back.
 */
public class ActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel> implements
        ActivityVmContract.Presenter,
        ActivityRouterContract.Presenter,
        ActivityInteractorContract.Presenter {

    /**
     * Does the loading and liking; results come back through this presenter's on...Obtained and
     * onLike... methods once attachView has set it as listener.
     */
    private final ActivityInteractorContract.Interactor interactor;
    private final ActivityRouterContract.Router router;

    @Inject
    public ActivityPresenter(final ActivityInteractorContract.Interactor interactor,
                             final ActivityRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(final ActivityVmContract.ViewModel viewModel, final AndroidComponent androidComponent) {
        // Listeners are set right after the base attach and cleared in detachView in the reverse
        // order.
        super.attachView(viewModel, androidComponent);
        router.setListener(this);
        interactor.setListener(this);

        // INITIAL means nothing was requested yet, so the state moves to LOADING before the
        // request. On re-attach in LOADING, a new request is made only when the interactor is
        // IDLE, so a request still in progress is not started twice. Any other state, such as
        // DATA, keeps what is shown.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(ActivityVmContract.State.LOADING);
                obtainArticleDetailsWrapper();
                break;
            case LOADING:
                final MvpInteractor.State state = interactor.getState();
                if (state.equals(MvpInteractor.State.IDLE)) {
                    obtainArticleDetailsWrapper();
                }
                break;
        }
    }

    @Override
    public void detachView() {
        // Clearing both listeners before the base detach means later callbacks are no longer aimed
        // at this presenter while it has no view model.
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The interactor is reset here rather than in detachView, so a load can outlive a detach
        // and attach cycle and ends only when the presenter is destroyed.
        interactor.reset();
    }

    @Override
    public void onArticleCityDetailsObtained(final ArticleCityDetails articleDetails,
                                             final Throwable error) {
        final ActivityVmContract.ViewModel viewModel = getViewModel();

        // On success the state becomes DATA before the details are stored. On failure the state is
        // left unchanged, usually LOADING, and only the ErrorHandler description is set. The
        // administration and UK callbacks below follow the same pattern.
        if (error == null) {
            viewModel.setState(ActivityVmContract.State.DATA);
            viewModel.setArticleDetails(articleDetails);
        } else {
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
        }
    }

    @Override
    public void onArticleAdminDetailsObtained(final ArticleAdminDetails articleAdminDetails,
                                              final Throwable error) {
        final ActivityVmContract.ViewModel viewModel = getViewModel();

        if (error == null) {
            viewModel.setState(ActivityVmContract.State.DATA);
            viewModel.setArticleAdminDetails(articleAdminDetails);
        } else {
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
        }
    }

    @Override
    public void onUkNewsDetailsObtained(final UkNewsDetails ukNewsDetails, final Throwable error) {
        final ActivityVmContract.ViewModel viewModel = getViewModel();

        if (error == null) {
            viewModel.setState(ActivityVmContract.State.DATA);
            viewModel.setUkNewsDetails(ukNewsDetails);
        } else {
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
        }
    }

    /**
     * Unlike attachView, this always sets LOADING and requests again, whatever the current state
     * or interactor state.
     */
    @Override
    public void obtainArticleDetails() {
        final ActivityVmContract.ViewModel vModel = getViewModel();
        vModel.setState(ActivityVmContract.State.LOADING);
        obtainArticleDetailsWrapper();
    }

    @Override
    public void onLikeArticleCity(final ArticleCity articleCity,
                                  final boolean isFavorite,
                                  final int countLike,
                                  final Throwable error) {
        // A failed like changes nothing: the count and favorite flag keep their previous values
        // and no event is posted.
        if (error != null) {
            return;
        }

        final ActivityVmContract.ViewModel vModel = getViewModel();
        // The article held by the view model is updated and redrawn first. The same values are
        // then set on the articleCity argument, because that object is what the event carries.
        vModel.getArticleDetails().getArticle().setCountLike(countLike);
        vModel.getArticleDetails().getArticle().setFavorite(isFavorite);
        vModel.invalidate();

        articleCity.setCountLike(countLike);
        articleCity.setFavorite(isFavorite);
        // Posting it sticky means a subscriber that registers after this post still receives the
        // latest like state.
        EventBus.getDefault().postSticky(new NewsDetailsModuleInput.ArticleCityLikedEvent(articleCity));
    }

    @Override
    public void onLikeArticleAdministration(final ArticleAdmin articleAdmin,
                                            final boolean isFavorite,
                                            final int countLike,
                                            final Throwable error) {
        if (error != null) {
            return;
        }

        final ActivityVmContract.ViewModel vModel = getViewModel();
        vModel.getArticleAdminDetails().getArticle().setCountLike(countLike);
        vModel.getArticleAdminDetails().getArticle().setFavorite(isFavorite);
        vModel.invalidate();

        articleAdmin.setCountLike(countLike);
        articleAdmin.setFavorite(isFavorite);
        EventBus.getDefault().postSticky(new NewsDetailsModuleInput.ArticleAdministrationLikedEvent(articleAdmin));
    }

    @Override
    public void onLikeUkNews(final UkNewsDetails ukNewsDetails,
                             final boolean isFavorite,
                             final int countlike,
                             final Throwable error) {
        if (error != null) {
            return;
        }

        final ActivityVmContract.ViewModel vModel = getViewModel();

        // UK news keeps its like data on the details object itself, so that one object is both
        // updated and posted.
        final UkNewsDetails uknDetails = vModel.getUkNewsDetails();
        uknDetails.setFavCount(countlike);
        uknDetails.setFavorite(isFavorite);
        vModel.invalidate();

        EventBus.getDefault().postSticky(new NewsDetailsModuleInput.UkNewsLikedEvent(uknDetails));
    }

    @Override
    public void likeArticle() {
        final ActivityVmContract.ViewModel vModel = getViewModel();

        // The article type picks which loaded details supply the target; a type matching none of
        // the three branches requests nothing. The matching details must already be in the view
        // model.
        if (vModel.getArticleType().equals(ActivityVmContract.ArticleType.CITY)) {
            interactor.likeArticleCity(vModel.getArticleDetails().getArticle());
        } else if (vModel.getArticleType().equals(ActivityVmContract.ArticleType.ADMINISTRATION)) {
            interactor.likeArticleAdministration(vModel.getArticleAdminDetails().getArticle());
        } else if (vModel.getArticleType().equals(ActivityVmContract.ArticleType.UK)) {
            interactor.likeUkNews(vModel.getUkNewsDetails());
        }
    }

    /**
     * When city details with editor.js content are loaded, the list is the preview image followed
     * by each image block's URL in block order. Any exception while reading the blocks is printed,
     * and the URLs gathered so far are kept. Otherwise the URLs come from the content items.
     */
    @Override
    public void showGallery(final List<ContentType> contents, final String currentImage) {
        final ArrayList<String> imageUrls = new ArrayList<>();
        final ArticleCityDetails articleCityDetails = getViewModel().getArticleDetails();
        if (articleCityDetails != null &&
                articleCityDetails.getArticle() != null &&
                articleCityDetails.getArticle().getContentEditorJs() != null) {
            try {
                final ArticleCityExt article = articleCityDetails.getArticle();
                if (article.getPreviewImage() != null) {
                    imageUrls.add(article.getPreviewImage());
                }

                for (Block block : article.getContentEditorJs().getBlocks()) {
                    if (block instanceof ImageBlock) {
                        imageUrls.add(((ImageBlock) block).getData().getFile().getUrl());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Header previews go into imageUrls as they are met, while body images wait in
            // imageDataList and are appended after the loop, so every header preview comes before
            // every body image. Example: [IMAGE a, HEADER_ARTICLE_CITY p, IMAGE2 b,c] gives [p, a,
            // b, c].
            final ArrayList<ImageData> imageDataList = new ArrayList<>();
            for (ContentType contentType : contents) {
                final String type = contentType.getType();

                // Reset for each item, so only the two header types can add a preview; unlisted
                // types add nothing.
                String previewImage = null;

                if (type.equals(Type.HEADER_ARTICLE_CITY.getName())) {
                    previewImage = ((ArticleCityHeader) contentType).getArticle().getPrevImage();
                } else if (type.equals(Type.HEADER_ARTICLE_ADMINISTRATION.getName())) {
                    previewImage = ((ArticleAdminHeader) contentType).getArticle().getPrevImage();
                } else if (type.equals(Type.IMAGE.getName())) {
                    imageDataList.add(((Image) contentType).getImage());
                } else if (type.equals(Type.IMAGE2.getName())) {
                    Image2 image2 = (Image2) contentType;
                    imageDataList.add(image2.getLeft());
                    imageDataList.add(image2.getRight());
                } else if (type.equals(Type.IMAGE3.getName())) {
                    Image3 image3 = (Image3) contentType;
                    imageDataList.add(image3.getLeft());
                    imageDataList.add(image3.getCenter());
                    imageDataList.add(image3.getRight());
                } else if (type.equals(Type.IMAGE_TEXT.getName())) {
                    imageDataList.add(((ImageText) contentType).getImage());
                } else if (type.equals(Type.TEXT_IMAGE.getName())) {
                    imageDataList.add(((TextImage) contentType).getImage());
                }

                if (previewImage != null && !previewImage.isEmpty()) {
                    imageUrls.add(previewImage);
                }
            }

            // Null or empty URLs are skipped here, as are empty header previews above.
            for (ImageData imageData : imageDataList) {
                final String imageUrl = imageData.getUrl();
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    imageUrls.add(imageUrl);
                }
            }
        }

        // The tapped image is appended if it is absent, so the list given to the router always
        // contains currentImage; [p, a] with x becomes [p, a, x]. Duplicates already in the list
        // are kept.
        if (!imageUrls.contains(currentImage)) {
            imageUrls.add(currentImage);
        }

        router.showGallery(getAndroidComponent(), imageUrls, currentImage);
    }

    /**
     * Callers either set LOADING first or find it already set. Any type other than CITY or
     * ADMINISTRATION is loaded as UK news, while likeArticle matches UK explicitly.
     */
    private void obtainArticleDetailsWrapper() {
        final ActivityVmContract.ViewModel vModel = getViewModel();
        if (vModel.getArticleType().equals(ActivityVmContract.ArticleType.CITY)) {
            interactor.obtainArticleCityDetails(vModel.getArticleId());
        } else if (vModel.getArticleType().equals(ActivityVmContract.ArticleType.ADMINISTRATION)) {
            interactor.obtainArticleAdminDetails(vModel.getArticleId());
        } else {
            interactor.obtainUkNewsDetails(vModel.getArticleId());
        }
    }

    @Override
    public void exit(final String extraKey) {
        // The router puts extraKey into the main screen intent as a boolean extra with the value
        // true.
        router.showMainScreen(getAndroidComponent(), extraKey);
    }
}
