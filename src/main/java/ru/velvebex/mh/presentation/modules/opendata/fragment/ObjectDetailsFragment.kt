/*
 * Shows one open-data object as a sectioned list with an information tab and a user-ratings tab.
 * onCreate reads the category and object ids, plus optional JSON copies of both, from the
 * arguments and configures two view models. It then builds static sections from the current object
 * and adds them to the shared adapter, followed by a ratings paging adapter and an optional share
 * row. Each query result rebuilds the sections and swaps them in at fixed indices 0 to 4, and
 * switching tabs inserts or removes sections 1 to 4. onAction routes taps by the type of the
 * item's data to dialing, mail, browser, gallery, map, share or the rating dialog.
 */
package ru.velvebex.mh.presentation.modules.opendata.fragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.mapper.ContentTypeMapper
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType
import ru.velvebex.mh.data.model.presentation.articleContent.Files
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter.DelegateSection
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter.Section
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter.StaticSection
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.cityprogram.fragment.CityProgramDetailsFragment
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.cityprogram.view.PhotoRowView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.presentation.modules.map.MapActivity
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ArticleObjectDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.DividerDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.FileDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.Image2Delegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.Image3Delegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ImageDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ImageTextDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.QaDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.QuoteDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.SourceDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TextDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TextImageDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TitleDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.VideoDelegate
import ru.velvebex.mh.presentation.modules.opendata.model.Category
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject
import ru.velvebex.mh.presentation.modules.opendata.model.ObjectDetailsHeaderItem
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.QueryViewModel
import ru.velvebex.mh.presentation.modules.opendata.model.Rating
import ru.velvebex.mh.presentation.modules.opendata.model.Repository
import ru.velvebex.mh.presentation.modules.opendata.viewmodel.PagingViewModel

/**
 * Adapter sections sit at fixed positions: header at 0, info at 1, article content at 2, files at
 * 3 and photos at 4. getFirstPageSectionIndex places ratings pages at 1, directly after the
 * header.
 */
class ObjectDetailsFragment : ListFragment() {

    /**
     * 0 is the info tab and 1 is the ratings tab. The setter does nothing unless the value
     * changes. Switching to 0 reinserts the four info sections at 1 to 4 in order, since each
     * indexed insert relies on the one before it. Switching away removes them, and the ratings
     * pages are shown only on tab 1.
     */
    var activeTab = 0
        private set(value) {
            if (value != field) {
                field = value
                if (field == 0) {
                    adapter.addSection(infoSection, 1)
                    adapter.addSection(articleContentSection, 2)
                    adapter.addSection(filesSection, 3)
                    adapter.addSection(photosSection, 4)
                } else {
                    adapter.removeSection(infoSection)
                    adapter.removeSection(articleContentSection)
                    adapter.removeSection(filesSection)
                    adapter.removeSection(photosSection)
                }
                ratingsPagingAdapter.visible = activeTab == 1
            }
        }

    private lateinit var toolbar: Toolbar
    /**
     * Stays -1 only when there are no arguments; showRateDialog passes these ids as they are.
     */
    private var categoryId = -1L
    private var categoryObjectId = -1L

    lateinit var viewModel: ViewModel
    lateinit var ratingsViewModel: RatingsViewModel

    private lateinit var headerSection: Section
    private lateinit var infoSection: Section
    /**
     * Null when the object has no url at creation; it is built once and not rebuilt on later
     * results.
     */
    private var shareSection: Section? = null

    /**
     * Start as empty sections and are replaced in onCreate and again on every query result.
     */
    private var articleContentSection: Section = StaticSection(emptyList())
    private var filesSection: Section = StaticSection(emptyList())
    private lateinit var photosSection: Section
    private lateinit var ratingsPagingAdapter: PagingAdapter<Rating>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // The !! throws if no root manager is available here.
        val gson = getRootManager()!!.gson

        // Separate keys keep the two view models apart in this fragment's store, so both survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get("object", ViewModel::class.java)
        ratingsViewModel = ViewModelProvider(this).get("ratings", RatingsViewModel::class.java)

        arguments?.let {
            // Defaults are set only when still null, so a retained view model keeps them. category
            // and categoryObject fall back to them until the query returns, which lets the screen
            // render at once.
            if (viewModel.defaultCategory == null) {
                viewModel.defaultCategory = arguments?.getString("category")?.let { gson.fromJson(it, Category::class.java) }
            }
            if (viewModel.defaultCategoryObject == null) {
                viewModel.defaultCategoryObject = arguments?.getString("object")?.let { gson.fromJson(it, CategoryObject::class.java) }
            }
            // Bundle.getLong yields 0 for a missing key, so fragments built from ids still get
            // numeric values here.
            categoryId = it.getLong("categoryId")
            categoryObjectId = it.getLong("objectId")
            // configure returns early for unchanged ids, so recreating the fragment does not reset
            // the query.
            viewModel.configure(categoryId, categoryObjectId)
            ratingsViewModel.configure(categoryId, categoryObjectId)
        }

        headerSection = buildHeaderSection()
        infoSection = buildInfoSection()
        articleContentSection = buildArticleContentSection()
        filesSection = buildFilesSection()
        photosSection = buildPhotosSection()
        // Wraps the object's url in a Uri item, which onCreateLayoutClassMap maps to the share row
        // layout.
        shareSection = viewModel.categoryObject?.url?.let { StaticSection(listOf(Uri.parse(it))) }

        // Registered with the fragment as owner, so results arrive only while it is started, after
        // onViewCreated has set toolbar.
        viewModel.result.observe(this) { categoryObjects ->
            updateEmptyConfiguration()
            val categoryObject = categoryObjects.firstOrNull()
            val title = categoryObject?.kind?.title ?: "Объект"
            toolbar.title = title
            // All sections are rebuilt because categoryObject now comes from the result instead of
            // the default. On the ratings tab only the header is swapped; the other rebuilt
            // sections stay in their fields until the activeTab setter inserts them again.
            headerSection = buildHeaderSection()
            infoSection = buildInfoSection()
            photosSection = buildPhotosSection()
            articleContentSection = buildArticleContentSection()
            filesSection = buildFilesSection()
            adapter.replaceSection(headerSection, 0)
            if (activeTab == 0) {
                adapter.replaceSection(infoSection, 1)
                adapter.replaceSection(articleContentSection, 2)
                adapter.replaceSection(filesSection, 3)
                adapter.replaceSection(photosSection, 4)
            }
            adapter.notifyDataSetChanged()
            // Lets the options menu be rebuilt now that the object may have changed.
            activity?.invalidateOptionsMenu()
        }

        adapter.bindCallback = CityProgramDetailsFragment.ArticleContentBackgroundBindCallback()

        // The order here fixes indices 0 to 4, which the result observer and the tab setter use by
        // position.
        adapter.addSection(headerSection)
        adapter.addSection(infoSection)
        adapter.addSection(articleContentSection)
        adapter.addSection(filesSection)
        adapter.addSection(photosSection)

        // The paging adapter writes its pages into the same list adapter as the static sections.
        ratingsPagingAdapter = PagingAdapter(ratingsViewModel, adapter)

        // Hidden because activeTab starts at 0. updateEmptyConfiguration must run after the paging
        // adapter exists, since it assigns into it.
        ratingsPagingAdapter.visible = false
        updateEmptyConfiguration()
        addPagingAdapter(ratingsPagingAdapter)

        // Added after every other section and paging adapter.
        shareSection?.let { adapter.addSection(it) }
    }

    /**
     * Carries the current tab and the ratings total so the header can draw its tabs and counter;
     * it is empty while no object is known.
     */
    private fun buildHeaderSection(): Section {
        viewModel.categoryObject?.let { categoryObject ->
            val header = ObjectDetailsHeaderItem(
                    categoryObject,
                    activeTab = activeTab,
                    ratingCount = ratingsViewModel.totalCount
            )
            return StaticSection(listOf(header))
        }
        return StaticSection(emptyList())
    }

    /**
     * Rows come in this order: kind, category, a non-blank address, the object's own properties,
     * then a description subhead that introduces section 2. For example, a known kind, a blank
     * address, two properties and non-empty content give four items: kind, two properties and the
     * subhead.
     */
    private fun buildInfoSection(): Section {
        val items = mutableListOf<Any>()

        viewModel.categoryObject?.kind?.let { kind ->
            items.add(CategoryObject.Property(
                    type = "kind",
                    title = "Вид объекта",
                    value = kind.title
            ))
        }

        viewModel.category?.let { category ->
            items.add(CategoryObject.Property(
                    type = "category",
                    title = "Категория",
                    value = category.title
            ))
        }

        viewModel.categoryObject?.address?.let { address ->
            if (address.isNotBlank()) {
                items.add(CategoryObject.Property(
                        type = "address",
                        title = "Адрес",
                        value = address
                ))
            }
        }

        viewModel.categoryObject?.let { categoryObject ->
            categoryObject.properties?.let { properties ->
                items.addAll(properties)
            }
            categoryObject.content?.let { content ->
                if (content.isNotEmpty()) {
                    items.add(LayoutIdItem(R.layout.item_city_program_details_subhead, "Описание:"))
                }
            }
        }

        return StaticSection(items)
    }

    private fun buildArticleContentSection(): Section {
        // Each Files entry is flattened into its individual files, so [Text, Files(a, b)] becomes
        // [Text, a, b] and every file gets its own row.
        val list = viewModel.categoryObject?.content
                ?.let { ContentTypeMapper().asTypeList(it).toList().flatMap { type: ContentType -> if (type is Files) type.files else listOf(type) } }
                ?: emptyList()

        // The provider is read at tap time, so the gallery always uses the object that is current
        // then.
        val handler = CityProgramDetailsFragment.ArticleContentActionHandler(requireActivity(), object : CityProgramDetailsFragment.ArticleContentActionHandler.GalleryImageUrlProvider {
            override fun getImageUrls(): List<String> {
                return viewModel.categoryObject?.getGalleryImagesUrls() ?: listOf()
            }
        })

        // Article content view types mapped to their delegates
        val delegates = mapOf(
                1000 to DividerDelegate(handler),
                1001 to ImageDelegate(handler),
                1002 to Image2Delegate(handler),
                1003 to Image3Delegate(handler),
                1004 to TextImageDelegate(handler),
                1005 to ImageTextDelegate(handler),
                1006 to QuoteDelegate(handler),
                1007 to SourceDelegate(handler),
                1008 to TextDelegate(handler),
                1009 to VideoDelegate(handler),
                1010 to TitleDelegate(handler),
                1011 to ArticleObjectDelegate(handler),
                1012 to QaDelegate(handler),
                1013 to FileDelegate(handler)
        ) as Map<Int, AdapterDelegate<List<*>>>

        // Each content item is drawn by the delegate registered for its view type in the map
        // above.
        return DelegateSection(list, delegates)
    }

    /**
     * Produces a subhead and one row per attached file, then an 8f card edge whenever content or
     * files exist. With content but no files, the section holds only that edge.
     */
    private fun buildFilesSection(): Section {
        val list = mutableListOf<Any>()

        val categoryObject = viewModel.categoryObject
        val files = categoryObject?.files.orEmpty()
        if (files.isNotEmpty()) {
            list.add(LayoutIdItem(R.layout.item_city_program_details_subhead, "Прикрепленные документы:"))
            for (file in files) {
                list.add(LayoutIdItem(R.layout.item_city_program_details_file, file))
            }
        }

        val hasContent = categoryObject?.content?.isNotEmpty() ?: false
        if (hasContent || files.isNotEmpty()) {
            list.add(LayoutIdItem(R.layout.item_card_edge, 8f))
        }

        return StaticSection(list)
    }

    /**
     * Produces a spacer, a -8f edge, rows of two photos and a closing 8f edge, or nothing when the
     * object has no images.
     */
    private fun buildPhotosSection(): Section {
        val list = mutableListOf<Any>()

        viewModel.categoryObject
                ?.images
                ?.takeIf { it.isNotEmpty() }
                ?.let { files ->
                    list.add(LayoutIdItem(R.layout.item_spacer, 8f))
                    list.add(LayoutIdItem(R.layout.item_card_edge, -8f))

                    // Null urls are dropped before pairing, so three non-null urls give two rows,
                    // the second holding one photo. Each chunk is copied into an ArrayList because
                    // the list that chunked passes to its transform is valid only during that
                    // call.
                    list.addAll(files.map { it.url }
                            .filterNotNull()
                            .chunked(2) { LayoutIdItem(R.layout.item_two_photo_row, PhotoRowView.Content(ArrayList(it))) })

                    list.add(LayoutIdItem(R.layout.item_card_edge, 8f))
                }

        return StaticSection(list)
    }

    /**
     * Adds layouts for the item types this screen puts into its sections on top of the base
     * mapping.
     */
    override fun onCreateLayoutClassMap() = super.onCreateLayoutClassMap() + mapOf(
            MessageCardView.Configuration::class.java to R.layout.item_message_card_compact,
            ObjectDetailsHeaderItem::class.java to R.layout.item_opendata_object_details_header,
            CategoryObject.Property::class.java to R.layout.item_opendata_object_details_info,
            Rating::class.java to R.layout.item_opendata_object_details_rating,
            Uri::class.java to R.layout.item_opendata_object_details_share
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_list_refreshable_with_toolbar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result observer writes the title into this toolbar, so it must be assigned here
        // before results arrive.
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener(defaultNavigationOnClickListener)

        val categoryObject = viewModel.categoryObject
        val title = categoryObject?.kind?.title ?: "Объект"
        toolbar.title = title

        toolbar.applyInsetter {
            type(statusBars = true, displayCutout = true) {
                padding()
            }
        }

        // The share action is added only when a url is known when the view is created.
        viewModel.categoryObject?.let {
            if (it.url != null) {
                val menuItem = toolbar.menu.add(0, R.id.action_share, 0, R.string.str_share)
                menuItem.setIcon(R.drawable.ic_share_white_24dp)
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }

        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_share -> {
                    showShareDialog()
                    true
                }
                else -> false
            }
        }

        recyclerView.setPadding(0, 0, 0, 0)
    }

    /**
     * Returns early with no context. The wording follows isHuman, and the result becomes the empty
     * state of the ratings list. Its primary button reaches onAction as a
     * MessageCardView.Configuration tapped on primary_button.
     */
    private fun updateEmptyConfiguration() {
        val context = context ?: return

        val isHuman = viewModel.categoryObject?.isHuman() ?: false
        val title = if (isHuman) "Оцените человека" else "Оцените объект"
        val message = if (isHuman)
            "Пока для этого человека нет пользовательских оценок и ваш отзыв может стать первым."
        else
            "Пока для этого объекта нет пользовательских оценок и ваш отзыв может стать первым."
        val button = if (isHuman) "Оценить человека" else "Оценить объект"
        val config = MessageCardView.Configuration(icon = ContextCompat.getDrawable(context, R.drawable.ic_favorite_gray_18dp), title = title, message = message, primaryButton = button)

        ratingsPagingAdapter.emptyConfiguration = config
    }

    /**
     * Refreshes only the header with the current tab and rating total. It exits when section 0
     * holds no header (no object yet) or when nothing differs, so repeated page updates do not
     * redraw the list.
     */
    private fun updateHeader() {
        val section = adapter.getSection(0) as? StaticSection ?: return
        val oldItem = section.items.firstOrNull() as? ObjectDetailsHeaderItem ?: return
        val count = ratingsViewModel.totalCount

        if (oldItem.ratingCount == count && oldItem.activeTab == activeTab) {
            return
        }

        val item = oldItem.copy(activeTab = activeTab, ratingCount = count)
        adapter.replaceSection(StaticSection(listOf(item)), 0)
        adapter.notifyDataSetChanged()
    }

    /**
     * Places ratings pages right after the header, in the slot the info sections fill on the other
     * tab.
     */
    override fun <T> getFirstPageSectionIndex(pagingAdapter: PagingAdapter<T>): Int {
        return if (pagingAdapter === ratingsPagingAdapter) {
            1
        } else {
            super.getFirstPageSectionIndex(pagingAdapter)
        }
    }

    /**
     * Does nothing with no activity or a blank url; otherwise it opens a plain-text share chooser
     * with the url.
     */
    private fun showShareDialog() {
        val activity = activity
        val url = viewModel.categoryObject?.url ?: ""
        if (activity != null && url.isNotBlank()) {
            ShareCompat.IntentBuilder.from(activity)
                    .setType("text/plain")
                    .setText(url)
                    .startChooser()
        }
    }

    /**
     * Items wrapped in LayoutIdItem are matched by their data, and bare items by themselves. Each
     * branch is picked by the Kotlin type of that content.
     */
    override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
        val content = (item as? LayoutIdItem)?.data ?: item
        if (content is Uri) {
            showShareDialog()
        } else if (content is CityProgram.File) {
            content.url?.let { url ->
                try {
                    // startActivity throws when no app can open the url; the exception is caught
                    // here and printed.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (content is MessageCardView.Configuration) {
            if (view?.id == R.id.primary_button) {
                showRateDialog()
            }
        } else if (content is CategoryObject.Property) {
            try {
                // The inner catch shows the exception text in a toast, for example when no app
                // handles the intent. The outer catch prints anything else that escapes, including
                // errors.
                try {
                    val url = content.value
                    when (content.type) {
                        "phone" -> {
                            val uri = Uri.Builder().scheme("tel").authority(url).build()
                            val intent = Intent(Intent.ACTION_DIAL, uri)
                            startActivity(intent)
                        }
                        "email" -> {
                            val uri = Uri.parse("mailto:$url")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        }
                        "url" -> {
                            var uri = Uri.parse(url)
                            // A value without a scheme gets http as its scheme before it is
                            // opened.
                            if (uri.scheme == null) {
                                val builder = uri.buildUpon().scheme("http")
                                uri = builder.build()
                            }
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if (content is ObjectDetailsHeaderItem) {
            // The tab buttons go through the activeTab setter, which adds or removes the info
            // sections. The map opens from either the expand button or the touch overlay.
            when (view?.id) {
                R.id.info_tab -> activeTab = 0
                R.id.ratings_tab -> activeTab = 1
                R.id.rating_button -> showRateDialog()
                R.id.open_in_full, R.id.touch_overlay -> showMap()
            }
        } else if (content is PhotoRowView.Content) {
            val urls = viewModel.categoryObject?.getGalleryImagesUrls().orEmpty()
            if (urls.isNotEmpty()) {
                // data carries the tapped photo url when it is a String; otherwise the gallery
                // opens at the first image.
                val initialImageUrl = data as? String ?: urls.first()
                val intent = GalleryActivity.createIntent(activity, urls, initialImageUrl)
                startActivity(intent)
            }
        } else {
            // Any other item falls through to the base fragment's handling.
            super.onAction(item, position, sender, action, view, data)
        }
    }

    /**
     * Returns early with no context or no geo object; otherwise it opens the map on the object's
     * location.
     */
    private fun showMap() {
        val context = context ?: return
        val geoObject = viewModel.categoryObject?.geoObject ?: return
        val intent = MapActivity.createIntent(context, geoObject, "Местоположение")
        startActivity(intent)
    }

    /**
     * Shown as a child fragment with this screen's ids. A rating posted for the same ids triggers
     * RatingsViewModel to refresh.
     */
    private fun showRateDialog() {
        ComposeRatingDialogFragment.newInstance(categoryId, categoryObjectId).show(childFragmentManager, "rating")
    }

    /**
     * The header is refreshed only when the total count is zero or more.
     */
    override fun onPagesChanged(model: PagingAdapter<*>) {
        super.onPagesChanged(model)
        val viewModel = model.viewModel
        if (viewModel.totalCount >= 0) {
            updateHeader()
        }
    }

    /**
     * Loads the object for one category and object id pair through the open-data objects
     * repository. The screen reads the first result entry.
     */
    class ViewModel(application: Application) : QueryViewModel<CategoryObject>(application) {

        /**
         * Because these start at 0, a first configure(0, 0) returns before any query is assigned.
         */
        private var categoryId: Long = 0
        private var categoryObjectId: Long = 0

        var defaultCategory: Category? = null
        var defaultCategoryObject: CategoryObject? = null

        /**
         * The same repository is returned whatever the query holds.
         */
        override fun findRepository(query: Query): Repository<CategoryObject> {
            return root.openData.objects
        }

        fun configure(categoryId: Long, categoryObjectId: Long) {
            // A new query is assigned only when either id differs from the stored pair.
            if (this.categoryId == categoryId && this.categoryObjectId == categoryObjectId) {
                return
            }

            this.categoryId = categoryId
            this.categoryObjectId = categoryObjectId

            query = Query(mapOf(
                    "categoryId" to categoryId,
                    "objectId" to categoryObjectId
            ))
        }

        /**
         * Prefer the loaded result and fall back to the argument copies while it is still null or
         * empty.
         */
        val category: Category?
            get() = result.value?.firstOrNull()?.category ?: defaultCategory

        val categoryObject: CategoryObject?
            get() = result.value?.firstOrNull() ?: defaultCategoryObject
    }

    /**
     * Loads ratings page by page for one object and reloads when a rating for that object is
     * posted.
     */
    class RatingsViewModel(application: Application) : PagingViewModel<Rating>(application) {

        private val disposeBag = CompositeDisposable()
        private var categoryId: Long = 0
        private var categoryObjectId: Long = 0

        init {
            // Posts are observed on the main thread and compared with the current ids, so only
            // ratings for this object cause refresh. The subscription lives in disposeBag and ends
            // in onCleared.
            disposeBag.add(serviceMaker.root.openData.ratings.posted
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.categoryId == categoryId && it.objectId == categoryObjectId) {
                            refresh()
                        }
                    })
        }

        fun configure(categoryId: Long, categoryObjectId: Long) {
            this.categoryId = categoryId
            this.categoryObjectId = categoryObjectId

            // The first page is requested only once per view model, starting at page 0. Later
            // calls update the ids used by the post filter but do not reload.
            if (repository == null) {
                repository = serviceMaker.root.openData.ratings
                loadFirstPage(Query(mapOf(
                        "page" to 0L,
                        "categoryId" to categoryId,
                        "objectId" to categoryObjectId
                )))
            }
        }

        override fun onCleared() {
            super.onCleared()
            disposeBag.dispose()
        }
    }

    companion object {

        /**
         * Passes the ids and also JSON copies of the category and object, so the screen can show
         * them before the query completes.
         */
        fun newInstance(context: Context, category: Category, obj: CategoryObject): ObjectDetailsFragment {
            val fragment = ObjectDetailsFragment()

            val args = Bundle()
            args.putLong("categoryId", category.id)
            args.putLong("objectId", obj.id)

            val gson = context.getRootManager().gson
            args.putString("category", gson.toJson(category))
            args.putString("object", gson.toJson(obj))

            fragment.arguments = args

            return fragment
        }

        /**
         * Passes ids only, so the defaults stay null and the content appears once the object query
         * returns.
         */
        fun newInstance(context: Context, categoryId: Long, objectId: Long): ObjectDetailsFragment {
            val fragment = ObjectDetailsFragment()
            fragment.arguments = newArguments(categoryId, objectId)
            return fragment
        }

        /**
         * Holds only the two ids under the keys onCreate reads.
         */
        fun newArguments(categoryId: Long, objectId: Long): Bundle {
            val args = Bundle()
            args.putLong("categoryId", categoryId)
            args.putLong("objectId", objectId)
            return args
        }
    }
}
