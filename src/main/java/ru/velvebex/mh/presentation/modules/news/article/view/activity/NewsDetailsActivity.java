/*
 * Shows one news article of one of three kinds (city, administration or UK news), and picks the
 * kind from the launching intent's action. Static factories build intents or argument bundles that
 * carry the article, a Notice, or only an id. The argument readers turn these, or plain "id" and
 * "title" string extras, into the model that injectDi hands to the Dagger module. When the view
 * model's details change, the property observer and onStart pass them to one of three fillAdapter
 * overloads. Each overload either draws editor-JS content in the compose view or builds a header,
 * content and footer row list for the adapter. Row clicks come back through onActionClick and go
 * to the presenter or open as external links.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityHeader;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.FileData;
import ru.velvebex.mh.data.model.presentation.articleContent.Files;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;
import ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter;
import ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader;
import ru.velvebex.mh.data.model.presentation.articleContent.Video;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.databinding.ActivityArticleDetailsBinding;
import ru.velvebex.mh.editorjs.EditorJsData;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsComponent;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.news.article.view.ArticleDetailsViewsKt;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ArticleAdminFooterDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ArticleAdminHeaderDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ArticleCityFooterDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ArticleCityHeaderDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ArticleObjectDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.DividerDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.FileDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.Image2Delegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.Image3Delegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ImageDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ImageTextDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.QaDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.QuoteDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.SourceDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TextDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TextImageDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TitleDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.UkNewsFooterDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.UkNewsHeaderDelegate;
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.VideoDelegate;

public class NewsDetailsActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter>
        implements ActionClickListener {

    /**
     * The intent actions choose the article kind. injectDi, setTitle, fillAdapterFromViewModel and
     * the share menu each switch on getArticleType, so a new action must be added to every one of
     * those switches. ACTION_FCM and ACTION_UK_NEWS_FCM take the admin and UK news branches, and
     * they also make onBackPressed call the presenter's exit.
     */
    public static final String ACTION_ARTICLE_CITY = "_ACTION_ARTICLE_CITY";
    public static final String ACTION_ARTICLE_ADMIN = "_ACTION_ARTICLE_ADMIN";
    public static final String ACTION_UK_NEWS = "_ACTION_ARTICLE_UK_NEWS";
    public static final String ACTION_FCM = "open_admin_news_view";
    public static final String ACTION_UK_NEWS_FCM = "open_uk_news_view";

    private static final String TAG = NewsDetailsActivity.class.getSimpleName();

    /**
     * The extra keys are prefixed with the class's simple name, giving keys such as
     * "NewsDetailsActivity_ARG_ARTICLE_CITY". The fallback path in the argument readers uses plain
     * "id" and "title" extras instead.
     */
    private static final String ARG_ARTICLE_CITY = TAG + "_ARG_ARTICLE_CITY";
    private static final String ARG_ARTICLE_ADMIN = TAG + "_ARG_ARTICLE_ADMIN";
    private static final String ARG_UK_NEWS = TAG + "_ARG_UK_NEWS";

    /**
     * A Notice is sent under ACTION_ARTICLE_ADMIN with this key in place of ARG_ARTICLE_ADMIN.
     * getArgArticleAdmin then converts it into an ArticleAdmin.
     */
    private static final String ARG_NOTICE = TAG + "_ARG_NOTICE";

    /**
     * Holds the rows of the article list. fillAdapter empties it whenever editor-JS content is
     * drawn in the compose view instead.
     */
    private BindableAdapter<List<ContentType>> mAdapter;
    private ActivityArticleDetailsBinding mBinding;

    /**
     * Set in injectDi and read by createPresenter and createViewModel. injectDi must therefore run
     * before either of them, or they dereference null.
     */
    private NewsDetailsComponent newsDetailsComponent;

    /**
     * Retry handler shared by the error and empty placeholder views. It asks the presenter to
     * fetch the article details again.
     */
    private View.OnClickListener notifyViewListener = v -> getPresenter().obtainArticleDetails();

    /**
     * Registered only between onStart and onStop, so changes made while the screen is stopped are
     * not seen here. onStart fills the list from the view model's current state to cover that
     * gap.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            // The sender is the view model this callback was added to in onStart.
            ActivityVmContract.ViewModel vm = (ActivityVmContract.ViewModel) sender;

            // property ids generated by data binding
            if (propertyId == BR.articleDetails) {
                fillAdapter(vm.getArticleDetails());
                mAdapter.notifyDataSetChanged();
            } else if (propertyId == BR.articleAdminDetails) {
                fillAdapter(vm.getArticleAdminDetails());
                mAdapter.notifyDataSetChanged();
            } else if (propertyId == BR.ukNewsDetails) {
                fillAdapter(vm.getUkNewsDetails());
                mAdapter.notifyDataSetChanged();
            } else if (propertyId == ru.velvebex.mh.BR._all) {
                fillAdapter(vm.getArticleDetails());
                fillAdapter(vm.getArticleAdminDetails());
                fillAdapter(vm.getUkNewsDetails());
            }
        }
    };

    /**
     * Builds a placeholder ArticleCity that carries only the id and the current time, with every
     * other field null, zero or false. It is wrapped with Parceler under ARG_ARTICLE_CITY. The
     * bundle holds no action, and getArticleType reads the action from the intent.
     */
    public static Bundle createCityArguments(long id) {
        final ArticleCity data = new ArticleCity(id, new Date(), null, null, null, null, 0, 0, false);

        Bundle args = new Bundle();
        args.putParcelable(ARG_ARTICLE_CITY, Parcels.wrap(data));
        return args;
    }

    /**
     * Same placeholder scheme for an administration article, stored under ARG_ARTICLE_ADMIN.
     */
    public static Bundle createAdminArguments(long id) {
        final ArticleAdmin data = new ArticleAdmin(id, new Date(), null, null, null, null, null, 0, 0, false);

        Bundle args = new Bundle();
        args.putParcelable(ARG_ARTICLE_ADMIN, Parcels.wrap(data));
        return args;
    }

    /**
     * UK news placeholder: only the external id is set on a default UkNews.
     */
    public static Bundle createUkArguments(long id) {
        final UkNews data = new UkNews();
        data.setExtId(id);

        Bundle args = new Bundle();
        args.putParcelable(ARG_UK_NEWS, Parcels.wrap(data));
        return args;
    }

    /**
     * Each createIntent overload pairs an action with the extra key that the matching argument
     * reader looks for first.
     */
    public static Intent createIntent(final Context context, ArticleCity data) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.setAction(ACTION_ARTICLE_CITY);
        intent.putExtra(ARG_ARTICLE_CITY, Parcels.wrap(data));

        return intent;
    }

    public static Intent createIntent(final Context context, ArticleAdmin data) {
        final Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.setAction(ACTION_ARTICLE_ADMIN);
        intent.putExtra(ARG_ARTICLE_ADMIN, Parcels.wrap(data));
        return intent;
    }

    public static Intent createIntent(final Context context, UkNews data) {
        final Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.setAction(ACTION_UK_NEWS);
        intent.putExtra(ARG_UK_NEWS, Parcels.wrap(data));
        return intent;
    }

    /**
     * Reuses ACTION_ARTICLE_ADMIN but stores the Notice under ARG_NOTICE. getArgArticleAdmin finds
     * no ARG_ARTICLE_ADMIN extra and so takes its notice branch.
     */
    public static Intent createIntent(final Context context, Notice data) {
        final Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.setAction(ACTION_ARTICLE_ADMIN);
        intent.putExtra(ARG_NOTICE, Parcels.wrap(data));
        return intent;
    }

    /**
     * Returns whatever Parcels.unwrap gives for the ARG_ARTICLE_CITY extra. It is read only on the
     * ACTION_ARTICLE_CITY branches.
     */
    private ArticleCity getArgArticleCity() {
        return Parcels.unwrap(getIntent().getParcelableExtra(ARG_ARTICLE_CITY));
    }

    /**
     * Tries three sources in order: a wrapped ArticleAdmin, then a wrapped Notice, then plain "id"
     * and "title" string extras.
     */
    private ArticleAdmin getArgArticleAdmin() {

        Intent intent = getIntent();

        if (intent.hasExtra(ARG_ARTICLE_ADMIN)) {
            return Parcels.unwrap(getIntent().getParcelableExtra(ARG_ARTICLE_ADMIN));
        }

        if (intent.hasExtra(ARG_NOTICE)) {
            Notice notice = Parcels.unwrap(getIntent().getParcelableExtra(ARG_NOTICE));

            ArticleAdmin data = new ArticleAdmin();

            // A missing id becomes -1 and a missing title becomes an empty string. Only the id and
            // title are copied from the notice.
            long id = NullUtils.unNull(notice.getData().getExtId(), -1L);
            String title = NullUtils.unNull(notice.getData().getTitle(), "");

            data.setExtId(id);
            data.setTitle(title);

            return data;
        }

        ArticleAdmin data = new ArticleAdmin();

        // Fallback path: the id arrives as a decimal string. With "id" = "42" the result has extId
        // 42, and an absent or empty id gives -1. A non-numeric id such as "4a" makes
        // Long.parseLong throw NumberFormatException.
        String idStr = NullUtils.unNull(intent.getStringExtra("id"), "");
        String title = NullUtils.unNull(intent.getStringExtra("title"), "");

        long id = idStr.isEmpty() ? -1L : Long.parseLong(idStr, 10);

        data.setExtId(id);
        data.setTitle(title);

        return data;
    }

    /**
     * Same lookup as getArgArticleAdmin without the Notice branch. It takes a wrapped UkNews if
     * present, otherwise the "id" and "title" string extras parsed the same way: empty id gives
     * -1, and "7" gives 7.
     */
    private UkNews getArgUkNews() {
        Intent intent = getIntent();

        if (intent.hasExtra(ARG_UK_NEWS)) {
            return Parcels.unwrap(intent.getParcelableExtra(ARG_UK_NEWS));
        }

        UkNews data = new UkNews();

        String idStr = NullUtils.unNull(intent.getStringExtra("id"), "");
        String title = NullUtils.unNull(intent.getStringExtra("title"), "");

        long id = idStr.isEmpty() ? -1L : Long.parseLong(idStr, 10);

        data.setExtId(id);
        data.setTitle(title);

        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and binds the view model to its viewModel variable before any rows
        // are filled.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_details);
        mBinding.setViewModel(getViewModel());

        setToolbar();
        // Shows a provisional title taken from the intent arguments. fillAdapter replaces it once
        // the details are present.
        setTitle();

        // One delegate for each row kind the list can show: the header and footer of each article
        // kind, the content blocks, and single file rows. Each delegate is given this activity,
        // which implements ActionClickListener.
        mAdapter = new BindableAdapter<>(
                new ArticleAdminHeaderDelegate(this),
                new ArticleCityHeaderDelegate(this),
                new UkNewsHeaderDelegate(this),
                new ArticleAdminFooterDelegate(this),
                new ArticleCityFooterDelegate(this),
                new UkNewsFooterDelegate(this),
                new DividerDelegate(this),
                new ImageDelegate(this),
                new Image2Delegate(this),
                new Image3Delegate(this),
                new TextImageDelegate(this),
                new ImageTextDelegate(this),
                new QuoteDelegate(this),
                new SourceDelegate(this),
                new TextDelegate(this),
                new VideoDelegate(this),
                new TitleDelegate(this),
                new ArticleObjectDelegate(this),
                new QaDelegate(this),
                new FileDelegate(this)
        );

        ListConfig cfg = new ListConfig.Builder(mAdapter)
                .setLayoutManagerProvider(new ListConfig.SimpleLinearLayoutManagerProvider())
                .setItemAnimator(new DefaultItemAnimator())
                .setHasFixedSize(false)
                .build(this);

        // Fills from any details the view model already holds before the config is applied to
        // rvContent.
        fillAdapterFromViewModel();

        cfg.applyConfig(this, mBinding.rvContent);

        mBinding.nvError.setOnBtnClickListener(notifyViewListener);
        mBinding.nvEmpty.setOnBtnClickListener(notifyViewListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_article_details, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // The share URL comes from the details that match the action. If a getter in the chain
            // returns null, for example before the details are loaded, the NullPointerException is
            // caught and logged, and false reports the item as not handled. An action that matches
            // no case leaves shareUrl empty, and the empty text is still shared.
            case R.id.action_share:

                try {

                    String shareUrl = "";

                    switch (getArticleType()) {
                        case ACTION_ARTICLE_ADMIN:
                        case ACTION_FCM:
                            shareUrl = getViewModel().getArticleAdminDetails().getArticle().getShareUrl();
                            break;

                        case ACTION_ARTICLE_CITY:
                            shareUrl = getViewModel().getArticleDetails().getArticle().getShareUrl();
                            break;

                        case ACTION_UK_NEWS:
                        case ACTION_UK_NEWS_FCM:
                            shareUrl = getViewModel().getUkNewsDetails().getShareUrl();
                            break;
                    }

                    shareUrl(shareUrl);

                    return true;

                } catch (NullPointerException e) {
                    Log.e(TAG, "onOptionsItemSelected: " + e.getMessage());
                    return false;
                }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectDi() {

        // Chooses the module constructor by article kind. An action that matches no case leaves
        // the module null when it is passed to newsDetailsComponent.
        NewsDetailsDaggerModule newsDetailsDaggerModule = null;

        switch (getArticleType()) {
            case ACTION_ARTICLE_ADMIN:
            case ACTION_FCM:
                newsDetailsDaggerModule = new NewsDetailsDaggerModule(getArgArticleAdmin());
                break;

            case ACTION_ARTICLE_CITY:
                newsDetailsDaggerModule = new NewsDetailsDaggerModule(getArgArticleCity());
                break;

            case ACTION_UK_NEWS:
            case ACTION_UK_NEWS_FCM:
                newsDetailsDaggerModule = new NewsDetailsDaggerModule(getArgUkNews());
                break;
        }

        // The component built here supplies both the presenter and the view model returned below.
        newsDetailsComponent = AppDelegate.get()
                .presentationComponents()
                .newsDetailsComponent(newsDetailsDaggerModule);
    }

    @NonNull
    @Override
    protected ActivityVmContract.Presenter createPresenter() {
        return newsDetailsComponent.getPresenter();
    }

    @NonNull
    @Override
    protected ActivityVmContract.ViewModel createViewModel() {
        return newsDetailsComponent.getViewModel();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The observer is attached here and removed in onStop. The refill and full notify then
        // redraw from whatever the view model holds now.
        getViewModel().addOnPropertyChangedCallback(vmObserver);

        fillAdapterFromViewModel();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fills only the kind named by the intent action, unlike the BR._all branch of vmObserver,
     * which tries all three.
     */
    private void fillAdapterFromViewModel() {
        switch (getArticleType()) {
            case ACTION_ARTICLE_ADMIN:
            case ACTION_FCM:
                fillAdapter(getViewModel().getArticleAdminDetails());
                break;

            case ACTION_ARTICLE_CITY:
                fillAdapter(getViewModel().getArticleDetails());
                break;

            case ACTION_UK_NEWS:
            case ACTION_UK_NEWS_FCM:
                fillAdapter(getViewModel().getUkNewsDetails());
                break;
        }
    }

    @Override
    protected void onStop() {
        // Pairs with the registration in onStart, so the observer is attached only while the
        // screen is started.
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        String action = getIntent().getAction();

        // Only the two FCM actions tell the presenter which exit to take before the normal back
        // handling. Every action then goes on to super.onBackPressed.
        if (ACTION_FCM.equals(action)) {
            getPresenter().exit(NewsDetailsModuleInput.ACTION_EXIT_NEWS_ADMIN);
        } else if (ACTION_UK_NEWS_FCM.equals(action)) {
            getPresenter().exit(NewsDetailsModuleInput.ACTION_EXIT_NEWS_UK);
        }

        super.onBackPressed();
    }

    @Override
    public void onActionClick(View view, String actionType, Object payload) {

        // Each case casts payload to one fixed type, so a payload of another type throws
        // ClassCastException. An unknown actionType is ignored.
        switch (actionType) {

            case "download_file":
                FileData fileData = (FileData) payload;
                showInfoByUrl(fileData.getUrl());
                break;

            case "click_on_image":
                String fileUrl = (String) payload;
                // Passes every current row together with the tapped image's URL, unlike
                // showGalleryImage, which passes an empty list.
                getPresenter().showGallery(mAdapter.getItems(), fileUrl);
                break;

            case "play_video":
                Video video = (Video) payload;
                showInfoByUrl(video.getVideoUrl());
                break;

            case "like":
                getPresenter().likeArticle();
                // On the list path fillAdapter adds the footer last, so position itemCount - 1 is
                // the footer row. It is redrawn after the like.
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                break;

            case "scroll_to_start":
                // Scrolls the list back to its first row, the header.
                mBinding.rvContent.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Renders a city article. The title prefers titleNews, then title. With editor-JS content the
     * compose view draws the whole article and the adapter is emptied. Otherwise the compose view
     * is hidden and the adapter gets a header, then the content blocks, then a footer.
     */
    private void fillAdapter(ArticleCityDetails details) {

        if (details == null) {
            return;
        }

        ArticleCityExt article = details.getArticle();
        if (article.getTitleNews() != null) {
            setTitle(article.getTitleNews());
        } else if (article.getTitle() != null) {
            setTitle(article.getTitle());
        }

        EditorJsData content = article.getContentEditorJs();
        if (content != null) {
            mBinding.compose.setVisibility(View.VISIBLE);
            // Unlike the other two kinds, the city article passes its category title, and its
            // source is a string. The source link is enabled only when the source is non-empty,
            // and a click opens the source string parsed as a URI. Both image callbacks open the
            // gallery, and the attachment callback opens the file URL.
            ArticleDetailsViewsKt.setEditorJsArticleContent(mBinding.compose,
                    content,
                    article.getTitleNews(),
                    article.getPreviewImage(),
                    article.getCategory() != null ? article.getCategory().getTitle() : null,
                    article.getDate() != null ? DateTimeUtils.getDateAndTimeStr(article.getDate()) : null,
                    null,
                    article.getSource() != null && !article.getSource().isEmpty(),
                    article.getCountLike(),
                    article.getFavorite(),
                    () -> {
                        getPresenter().likeArticle();
                        return kotlin.Unit.INSTANCE;
                    },
                    () -> {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(article.getSource())));
                        return kotlin.Unit.INSTANCE;
                    },
                    (image) -> {
                        showGalleryImage(image.getFile().getUrl());
                        return kotlin.Unit.INSTANCE;
                    },
                    (image) -> {
                        showGalleryImage(image.getFile().getUrl());
                        return kotlin.Unit.INSTANCE;
                    },
                    (attachment) -> {
                        downloadAttachment(attachment.getFile().getUrl());
                        return kotlin.Unit.INSTANCE;
                    }
            );

            // Empties the rows so the list path's earlier rows are not left showing beside the
            // compose view.
            mAdapter.setItems(Collections.emptyList());
        } else {
            mBinding.compose.setVisibility(View.GONE);
            List<ContentType> items = new ArrayList<>();
            // On this path the plain title replaces any titleNews set above.
            setTitle(article.getTitle());
            items.add(new ArticleCityHeader(article));

            List<ContentType> contentBlocks = article.getContent();

            if (contentBlocks != null && !contentBlocks.isEmpty()) {

                for (ContentType contentItem : contentBlocks) {

                    if (contentItem == null) {
                        continue;
                    }

                    String contentITemType = contentItem.getType();

                    // A FILES block is flattened into one row per file instead of one row for the
                    // block. A FILES block with three files yields three rows; null blocks are
                    // skipped.
                    if (contentITemType.equals(Type.FILES.getName())) {
                        Files files = (Files) contentItem;
                        items.addAll(files.getFiles());
                    } else {
                        items.add(contentItem);
                    }
                }
            }

            // The footer must stay the last row because the "like" action in onActionClick redraws
            // position itemCount - 1.
            items.add(new ArticleCityFooter(article));

            mAdapter.setItems(items);
        }
    }

    /**
     * Opens an attachment URL in any app that handles VIEW. Any exception, such as no handling
     * app, is shown as a long toast with the exception's message.
     */
    private void downloadAttachment(String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        catch (Exception e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Editor-JS images open the gallery with an empty row list and only the tapped URL.
     */
    private void showGalleryImage(String url) {
        getPresenter().showGallery(new ArrayList<>(), url);
    }

    /**
     * Same structure as the city overload, but it goes through updateEditorJsArticleContent with
     * no category and no source Uri. The source link is therefore disabled and its click does
     * nothing.
     */
    private void fillAdapter(ArticleAdminDetails details) {

        if (details == null) {
            return;
        }

        ArticleAdminExt article = details.getArticle();

        if (article.getTitleNews() != null) {
            setTitle(article.getTitleNews());
        } else if (article.getTitle() != null) {
            setTitle(article.getTitle());
        }

        EditorJsData content = article.getContentEditorJs();
        if (content != null) {
            mBinding.compose.setVisibility(View.VISIBLE);
            updateEditorJsArticleContent(
                    content,
                    article.getTitleNews(),
                    article.getPreviewImage(),
                    null,
                    article.getDate() != null ? DateTimeUtils.getDateAndTimeStr(article.getDate()) : null,
                    null,
                    null,
                    article.getCountLike(),
                    article.getFavorite()
            );
            mAdapter.setItems(Collections.emptyList());
        } else {
            mBinding.compose.setVisibility(View.GONE);
            List<ContentType> items = new ArrayList<>();
            items.add(new ArticleAdminHeader(article));
            setTitle(article.getTitle());

            List<ContentType> contentBlocks = article.getContent();

            if (contentBlocks != null && !contentBlocks.isEmpty()) {

                for (ContentType contentItem : contentBlocks) {

                    if (contentItem == null) {
                        continue;
                    }

                    String contentITemType = contentItem.getType();

                    // FILES blocks are flattened into one row per file, as in the city overload.
                    if (contentITemType.equals(Type.FILES.getName())) {
                        Files files = (Files) contentItem;
                        items.addAll(files.getFiles());
                    } else {
                        items.add(contentItem);
                    }
                }
            }

            // Added last for the same reason as the city footer: "like" redraws the final row.
            items.add(new ArticleAdminFooter(article));
            mAdapter.setItems(items);
        }
    }

    /**
     * UK news details hold the title, image and content directly instead of in a nested article.
     * The company name fills the source text, and favCount is shown as the like count. No source
     * Uri is passed, so the source link stays disabled.
     */
    private void fillAdapter(UkNewsDetails details) {

        if (details == null) {
            return;
        }

        if (details.getTitleNews() != null) {
            setTitle(details.getTitleNews());
        } else if (details.getTitle() != null) {
            setTitle(details.getTitle());
        }

        EditorJsData content = details.getContentEditorJs();
        if (content != null) {
            mBinding.compose.setVisibility(View.VISIBLE);
            updateEditorJsArticleContent(
                    content,
                    details.getTitleNews(),
                    details.getImage(),
                    null,
                    details.getCreatedAt() != null ? DateTimeUtils.getDateAndTimeStr(details.getCreatedAt()) : null,
                    details.getCompanyName(),
                    null,
                    details.getFavCount(),
                    details.getFavorite()
            );
            mAdapter.setItems(Collections.emptyList());
        } else {
            mBinding.compose.setVisibility(View.GONE);
            List<ContentType> items = new ArrayList<>();
            setTitle(details.getTitle());
            items.add(new UkNewsHeader(details));

            List<ContentType> contentBlocks = details.getContent();

            if (contentBlocks != null && !contentBlocks.isEmpty()) {

                for (ContentType contentItem : contentBlocks) {

                    if (contentItem == null) {
                        continue;
                    }

                    String contentItemType = contentItem.getType();

                    // FILES blocks are flattened here exactly as in the other two overloads.
                    if (contentItemType.equals(Type.FILES.getName())) {
                        Files files = (Files) contentItem;
                        items.addAll(files.getFiles());
                    } else {
                        items.add(contentItem);
                    }
                }
            }

            // Last row, which the "like" action's redraw relies on.
            items.add(new UkNewsFooter(details));

            mAdapter.setItems(items);
        }
    }

    /**
     * Shared by the admin and UK overloads. A non-null sourceUri enables the source link and is
     * opened on click; null gives a callback that does nothing. Like, both image callbacks and
     * attachments are wired the same way as in the city overload.
     */
    private void updateEditorJsArticleContent(
            EditorJsData data,
            String articleHeaderTitle,
            String articleImageUrl,
            String articleCategory,
            String articleDateAndTime,
            String articleSource,
            Uri sourceUri,
            int articleLikesCount,
            boolean isFavorite
    ) {
        ArticleDetailsViewsKt.setEditorJsArticleContent(mBinding.compose,
                data,
                articleHeaderTitle,
                articleImageUrl,
                articleCategory,
                articleDateAndTime,
                articleSource,
                sourceUri != null,
                articleLikesCount,
                isFavorite,
                () -> {
                    getPresenter().likeArticle();
                    return kotlin.Unit.INSTANCE;
                },
                sourceUri != null ? () -> {
                    startActivity(new Intent("android.intent.action.VIEW", sourceUri));
                    return kotlin.Unit.INSTANCE;
                } : () -> {
                    return kotlin.Unit.INSTANCE;
                },
                (image) -> {
                    showGalleryImage(image.getFile().getUrl());
                    return kotlin.Unit.INSTANCE;
                },
                (image) -> {
                    showGalleryImage(image.getFile().getUrl());
                    return kotlin.Unit.INSTANCE;
                },
                (attachment) -> {
                    downloadAttachment(attachment.getFile().getUrl());
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    /**
     * Never returns null. A missing action becomes an empty string, which matches no case in the
     * switches that use it.
     */
    private String getArticleType() {
        final String action = getIntent().getAction();
        return action == null ? "" : action;
    }

    /**
     * Sets a provisional title from the intent arguments only. Admin and city fall back to a
     * string resource when the title is absent. UK news sets its title even when it is null.
     */
    private void setTitle() {

        switch (getArticleType()) {
            case ACTION_ARTICLE_ADMIN:
            case ACTION_FCM:
                ArticleAdmin articleAdmin = getArgArticleAdmin();
                if (articleAdmin != null && articleAdmin.getTitle() != null) {
                    setTitle(articleAdmin.getTitle());
                } else {
                    setTitle(R.string.fragment_administration_title_news);
                }
                break;

            case ACTION_ARTICLE_CITY:
                ArticleCity articleCity = getArgArticleCity();
                if (articleCity != null && articleCity.getTitle() != null) {
                    setTitle(articleCity.getTitle());
                } else {
                    setTitle(R.string.fragment_city_news_title);
                }
                break;

            case ACTION_UK_NEWS:
            case ACTION_UK_NEWS_FCM:
                UkNews ukNews = getArgUkNews();
                if (ukNews != null) {
                    setTitle(ukNews.getTitle());
                }
        }
    }

    /**
     * Used for file and video rows. Only ActivityNotFoundException is caught, unlike
     * downloadAttachment, which catches every exception and shows a toast.
     */
    private void showInfoByUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this link.
        }
    }

    /**
     * Sends the URL as plain text through a chooser titled with R.string.str_share_article, with a
     * fixed subject. An empty URL is still sent.
     */
    private void shareUrl(String shareUrl) {

        String message = getString(R.string.str_share_article);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(sendIntent, message));
    }
}
