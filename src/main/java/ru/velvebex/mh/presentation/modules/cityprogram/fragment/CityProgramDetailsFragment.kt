/*
 * Shows one city program as a sectioned list: a header with tabs, then info, photo or rating
 * content depending on the selected tab. The nested ViewModel loads the program by id and
 * publishes it through LiveData; each emission rebuilds every section, swaps the visible ones into
 * the adapter and refreshes tabs and the options menu. TabsViewModel's selected id then decides
 * which stored sections are toggled in, and the ratings list is a separate paging adapter shown
 * only on the ratings tab. Row clicks arrive in onAction, which unwraps LayoutIdItem data and
 * opens dialogs, the gallery, the map or external intents.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.velvebex.mh.R
import ru.velvebex.mh.data.mapper.ContentTypeMapper
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleObject
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType
import ru.velvebex.mh.data.model.presentation.articleContent.Divider
import ru.velvebex.mh.data.model.presentation.articleContent.FileData
import ru.velvebex.mh.data.model.presentation.articleContent.Files
import ru.velvebex.mh.data.model.presentation.articleContent.Image
import ru.velvebex.mh.data.model.presentation.articleContent.Image2
import ru.velvebex.mh.data.model.presentation.articleContent.Image3
import ru.velvebex.mh.data.model.presentation.articleContent.ImageText
import ru.velvebex.mh.data.model.presentation.articleContent.Qa
import ru.velvebex.mh.data.model.presentation.articleContent.Source
import ru.velvebex.mh.data.model.presentation.articleContent.Text
import ru.velvebex.mh.data.model.presentation.articleContent.TextImage
import ru.velvebex.mh.data.model.presentation.articleContent.Title
import ru.velvebex.mh.data.model.presentation.articleContent.Video
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.cityprogram.model.getGalleryImagesUrls
import ru.velvebex.mh.presentation.modules.cityprogram.view.PhotoRowView
import ru.velvebex.mh.presentation.modules.cityprogram.viewmodel.TabsViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.model.SubheadItem
import ru.velvebex.mh.presentation.modules.claimsmodern.view.CardTitleView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.ClaimMapView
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
import ru.velvebex.mh.presentation.modules.opendata.fragment.ComposeRatingDialogFragment
import ru.velvebex.mh.presentation.modules.opendata.fragment.ListFragment
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.Rating
import ru.velvebex.mh.presentation.modules.opendata.viewmodel.PagingViewModel
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment

class CityProgramDetailsFragment : ListFragment() {

    /**
     * Each section field starts as an empty StaticSection so replaceSection and toggleSection
     * always have an object to look up before the first program arrives; updateProgramSections
     * later overwrites the fields with the current instances.
     */
    private var headerSection: AnyBindableAdapter.Section = AnyBindableAdapter.StaticSection(emptyList())
    private var articleContentSection: AnyBindableAdapter.Section = AnyBindableAdapter.StaticSection(emptyList())
    private var propertiesSection: AnyBindableAdapter.Section = AnyBindableAdapter.StaticSection(emptyList())
    private var filesSection: AnyBindableAdapter.Section = AnyBindableAdapter.StaticSection(emptyList())
    private var photosSection: AnyBindableAdapter.Section = AnyBindableAdapter.StaticSection(emptyList())
    private var shareSection: AnyBindableAdapter.Section = AnyBindableAdapter.StaticSection(emptyList())

    /**
     * Extends the parent's class-to-layout map so the Uri item from the share section and the
     * Rating items from the paging adapter are inflated with these layouts.
     */
    override fun onCreateLayoutClassMap(): Map<Class<*>, Int> = super.onCreateLayoutClassMap() +
            mapOf(
                    Rating::class.java to R.layout.item_opendata_object_details_rating,
                    Uri::class.java to R.layout.item_opendata_object_details_share
            )

    /**
     * All three view models come from this fragment's ViewModelProvider in onCreate, so they
     * survive recreation and must not be touched before onCreate runs.
     */
    lateinit var viewModel: ViewModel
    lateinit var ratingsViewModel: RatingsViewModel
    private lateinit var ratingsPagingAdapter: ListFragment.PagingAdapter<Rating>
    lateinit var tabsViewModel: TabsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this).get(ViewModel::class.java)
        ratingsViewModel = ViewModelProvider(this).get(RatingsViewModel::class.java)
        tabsViewModel = ViewModelProvider(this).get(TabsViewModel::class.java)
        // The observers below still run when the id argument is missing, but neither view model is
        // configured, so nothing loads.
        val cityProgramId = arguments?.getLong(ARG_CITY_PROGRAM_ID)
        if (cityProgramId != null) {
            viewModel.cityProgramId = cityProgramId
            ratingsViewModel.configure(viewModel.cityProgramId)
        }

        // Each non-null program rebuilds the tabs and all sections, and invalidating the menu
        // makes onCreateOptionsMenu run again so the share action can appear once a URL is known.
        viewModel.program.observe(this, Observer { cityProgram ->
            refreshLayout?.isRefreshing = false
            if (cityProgram != null) {
                updateTabs(cityProgram)
                updateProgramSections(cityProgram)
                activity?.invalidateOptionsMenu()
            }
        })

        // A null selection maps to -1, which matches no tab, so only the header stays visible.
        tabsViewModel.selectedId.observe(this, Observer { tabId ->
            arrangeSections(tabId ?: -1L)
        })


        // Installed on the shared adapter so delegate-rendered article rows get their margin and
        // background adjustments on every bind.
        adapter.bindCallback = ArticleContentBackgroundBindCallback()

        // The ratings list is hidden until the ratings tab is chosen; when it has no ratings, it
        // shows the empty card, whose click reaches onAction as MessageCardView.Configuration and
        // opens the rating dialog.
        ratingsPagingAdapter = PagingAdapter<Rating>(ratingsViewModel, adapter)
        ratingsPagingAdapter.visible = false
        ratingsPagingAdapter.emptyConfiguration = MessageCardView.Configuration(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_gray_18dp),
                "Оцените проект",
                "Пока для этого проекта нет пользовательских оценок и ваш отзыв может стать первым.",
                "Оценить проект"
        )

        // Only the header and share sections are added here; properties, article content, files
        // and photos enter the adapter later through toggleSection in arrangeSections.
        adapter.addSection(headerSection)
        adapter.addSection(shareSection)
        addPagingAdapter(ratingsPagingAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top and bottom padding are zeroed while the horizontal padding from the layout is kept.
        recyclerView.setPadding(recyclerView.paddingLeft, 0, recyclerView.paddingRight, 0)
        // With no animator, section replacements and toggles redraw at once instead of animating
        // item changes.
        recyclerView.itemAnimator = null
    }

    /**
     * Reads the program at menu creation time, so before the first load no share item exists; the
     * observer's invalidateOptionsMenu call rebuilds it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val program = viewModel.program.value
        if (program?.url != null) {
            menu.add(0, R.id.action_share, 0, R.string.str_share).apply {
                setIcon(R.drawable.ic_share_white_24dp)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_share) {
            showShareDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The action argument is removed before acting so the dialog opens once, not again on a later
     * resume or after recreation restores the same arguments.
     */
    override fun onResume() {
        super.onResume()

        val action = arguments?.getString(ARG_ACTION)
        if (action != null) {
            arguments?.remove(ARG_ACTION)
            if (action == "rating") {
                showRatingDialog()
            } else if (action == "request") {
                showQuestionDialog()
            }
        }
    }

    /**
     * Returns quietly when detached or when the URL is blank, even though the menu item is added
     * for any non-null URL.
     */
    private fun showShareDialog() {
        val activity = this.activity ?: return

        val program = viewModel.program.value
        val url = program?.url

        if (!url.isNullOrBlank()) {
            ShareCompat.IntentBuilder.from(activity)
                    .setType("text/plain")
                    .setText(url)
                    .startChooser()
        }
    }

    /**
     * The parent refresh runs first, then the program itself is reloaded; the observer later
     * clears the refresh indicator.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.refresh()
    }

    /**
     * Tab ids are fixed: 1 is info, 2 is photos and 3 is ratings; the photos tab exists only when
     * the program has at least one image, so a program without images gets tabs 1 and 3.
     */
    private fun updateTabs(cityProgram: CityProgram) {
        val tabs = arrayListOf<TabsViewModel.Tab>()

        tabs += TabsViewModel.Tab(1, "Информация")

        if (cityProgram.images?.isNotEmpty() == true) {
            tabs += TabsViewModel.Tab(2, "Фотографии")
        }

        tabs += TabsViewModel.Tab(3, "Оценки")

        tabsViewModel.updateTabs(tabs)
    }

    /**
     * The header is always shown at index 0; photos share index 1 with properties because the tab
     * id shows only one of them at a time, and ratings are driven by the paging adapter's visible
     * flag instead of a section.
     */
    private fun arrangeSections(tabId: Long) {
        adapter.toggleSection(headerSection, true, 0)
        adapter.toggleSection(propertiesSection, tabId == 1L, 1)
        adapter.toggleSection(articleContentSection, tabId == 1L, 2)
        adapter.toggleSection(filesSection, tabId == 1L, 3)
        adapter.toggleSection(photosSection, tabId == 2L, 1)

        ratingsPagingAdapter.visible = tabId == 3L
    }

    /**
     * Places the first ratings page at section index 1, right after the header, while other paging
     * adapters keep the parent's placement.
     */
    override fun <T> getFirstPageSectionIndex(pagingAdapter: PagingAdapter<T>): Int {
        return if (pagingAdapter === ratingsPagingAdapter) {
            1
        } else {
            super.getFirstPageSectionIndex(pagingAdapter)
        }
    }

    /**
     * All new sections are built before any swap so the adapter sees a complete set from one
     * program.
     */
    private fun updateProgramSections(cityProgram: CityProgram) {
        val newHeaderSection = buildHeaderSection(cityProgram)
        val newArticleContentSection = buildArticleContentSection(cityProgram)
        val newPropertiesSection = buildPropertiesSection(cityProgram)
        val newFilesSection = buildFilesSection(cityProgram)
        val newPhotosSection = buildPhotosSection(cityProgram)
        val newShareSection = buildShareSection(cityProgram)

        // Replacement must happen before the fields are reassigned, because getSectionIndex looks
        // up the old instances still held in the fields; hidden sections are not found and only
        // get stored, to be shown later by arrangeSections.
        replaceSection(newHeaderSection, headerSection)
        replaceSection(newPhotosSection, photosSection)
        replaceSection(newPropertiesSection, propertiesSection)
        replaceSection(newArticleContentSection, articleContentSection)
        replaceSection(newFilesSection, filesSection)
        replaceSection(newShareSection, shareSection)

        headerSection = newHeaderSection
        articleContentSection = newArticleContentSection
        propertiesSection = newPropertiesSection
        filesSection = newFilesSection
        photosSection = newPhotosSection
        shareSection = newShareSection
    }

    /**
     * Returns the old section's index, or -1 when the old section is null or not currently in the
     * adapter, in which case nothing is replaced.
     */
    private fun replaceSection(newSection: AnyBindableAdapter.Section, oldSection: AnyBindableAdapter.Section?): Int {
        var oldSectionIndex = -1
        if (oldSection != null) {
            oldSectionIndex = adapter.getSectionIndex(oldSection)
        }
        if (oldSectionIndex >= 0) {
            adapter.replaceSection(newSection, oldSectionIndex)
        }
        return oldSectionIndex
    }

    /**
     * The tabs row is bound to the TabsViewModel itself, so tab changes reach the layout without
     * rebuilding this section.
     */
    private fun buildHeaderSection(cityProgram: CityProgram): AnyBindableAdapter.Section {
        val items = listOf(
                LayoutIdItem(R.layout.item_city_program_details_header, cityProgram),
                LayoutIdItem(R.layout.item_modern_tabs_row, tabsViewModel)
        )

        return AnyBindableAdapter.StaticSection(items)
    }

    /**
     * Builds the info-tab card: an optional address, kind and status always, then the program's
     * own properties in their given order.
     */
    private fun buildPropertiesSection(cityProgram: CityProgram): AnyBindableAdapter.Section {
        val items = arrayListOf<LayoutIdItem>()

        // edge card
        items += LayoutIdItem(R.layout.item_card_edge, -8f)

        // Built-in properties carry type keys address, kind and status, which onAction's url,
        // email and phone branches ignore, so these rows do nothing on click.
        if (!cityProgram.address.isNullOrBlank()) {
            items += LayoutIdItem(R.layout.item_city_program_property,
                    CityProgram.Property("Адрес объекта", cityProgram.address, "address"))
        }

        items += LayoutIdItem(R.layout.item_city_program_property,
                CityProgram.Property("Вид работ", cityProgram.kind.title, "kind"))
        items += LayoutIdItem(R.layout.item_city_program_property,
                CityProgram.Property("Текущий статус", cityProgram.status.title, "status"))

        for (property in cityProgram.properties) {
            items += LayoutIdItem(R.layout.item_city_program_property, property)
        }

        // The description subhead appears only when there is article content, so it sits directly
        // above the article section that arrangeSections puts at index 2.
        if (cityProgram.content?.isNotEmpty() == true) {
            items += LayoutIdItem(R.layout.item_city_program_details_subhead, "Описание:")
        }

        return AnyBindableAdapter.StaticSection(items)
    }

    /**
     * Converts the program's content into ContentType items and renders them through adapter
     * delegates keyed by view type.
     */
    private fun buildArticleContentSection(cityProgram: CityProgram): AnyBindableAdapter.Section {
        val contentTypeRest = ContentTypeMapper()

        val rawList = cityProgram.content?.let { contentTypeRest.asTypeList(it) }
                ?: emptyList<ContentType>()
        // A Files block is expanded into its individual file entries so each file becomes its own
        // row; every other item is kept as is, in order.
        val list = rawList.toList().flatMap {
            if (it is Files) it.files else listOf(it)
        }

        // The gallery URL provider reads the program LiveData at click time rather than capturing
        // this program, so it reflects whatever program is current when an image is tapped.
        val actionHandler = ArticleContentActionHandler(
                requireActivity(),
                object : ArticleContentActionHandler.GalleryImageUrlProvider {
                    override fun getImageUrls(): List<String> {
                        return viewModel.program.value?.content?.getGalleryImagesUrls().orEmpty()
                    }
                })

        // Every delegate shares the same action handler; the keys are distinct view-type ids for
        // the delegate section, and the cast is unchecked because the delegates are declared for
        // different item types.
        @Suppress("UNCHECKED_CAST")
        val contentTypes = mapOf(
                1000 to DividerDelegate(actionHandler),
                1001 to ImageDelegate(actionHandler),
                1002 to Image2Delegate(actionHandler),
                1003 to Image3Delegate(actionHandler),
                1004 to TextImageDelegate(actionHandler),
                1005 to ImageTextDelegate(actionHandler),
                1006 to QuoteDelegate(actionHandler),
                1007 to SourceDelegate(actionHandler),
                1008 to TextDelegate(actionHandler),
                1009 to VideoDelegate(actionHandler),
                1010 to TitleDelegate(actionHandler),
                1011 to ArticleObjectDelegate(actionHandler),
                1012 to QaDelegate(actionHandler),
                1013 to FileDelegate(actionHandler)
        ) as Map<Int, AdapterDelegate<List<*>>>

        return AnyBindableAdapter.DelegateSection(list, contentTypes)
    }

    /**
     * Groups images by tag and lays out up to three titled groups, each as rows of two photos
     * between edge items.
     */
    private fun buildPhotosSection(cityProgram: CityProgram): AnyBindableAdapter.Section {
        val rawImages = cityProgram.images.orEmpty().groupBy { it.tag }
        // A mutable copy lets addPhotoSection remove each tag it consumes; images with any tag
        // other than before, current or after are never shown.
        val images = rawImages.toMutableMap()

        val items = arrayListOf<Any>()

        // edge card
        items += LayoutIdItem(R.layout.item_card_edge, -8f)

        // Does nothing when the tag has no images; images without a file URL are dropped, and
        // chunked(2) turns, for example, five URLs into rows of 2, 2 and 1.
        fun addPhotoSection(images: MutableMap<String, List<CityProgram.Image>>, items: ArrayList<Any>, key: String, title: String? = null) {
            val tagImages = images.remove(key)
            if (tagImages != null) {
                if (!title.isNullOrBlank()) {
                    // The third argument is true only when something besides the leading edge item
                    // is already in the list: the first group added sees size 1 and passes false,
                    // and a later group passes true.
                    items += LayoutIdItem(R.layout.item_city_program_details_subhead, SubheadItem(title,
                            8f,
                            items.size > 1))
                }
                val urls = tagImages.mapNotNull { it.file.url }
                items.addAll(urls.chunked(2) {
                    LayoutIdItem(R.layout.item_two_photo_row, PhotoRowView.Content(ArrayList(it)))
                })
            }
        }

        addPhotoSection(images, items, "before", "Фотографии до начала работ:")
        addPhotoSection(images, items, "current", "Фотографии промежуточных работ:")
        addPhotoSection(images, items, "after", "Фотографии после завершения работ:")

        // edge card
        items += LayoutIdItem(R.layout.item_card_edge, 8f)

        return AnyBindableAdapter.StaticSection(items)
    }

    /**
     * Yields an empty section when the URL is null or blank, so no share row appears.
     */
    private fun buildShareSection(cityProgram: CityProgram): AnyBindableAdapter.StaticSection {
        val shareItems = arrayListOf<LayoutIdItem>()
        if (!cityProgram.url.isNullOrBlank()) {
            shareItems += LayoutIdItem(R.layout.item_opendata_object_details_share, Uri.parse(cityProgram.url))
        }

        return AnyBindableAdapter.StaticSection(shareItems)
    }

    /**
     * Builds the tail of the info tab: an optional document list, the closing edge and spacer that
     * are always present, then a location card only when a map image URL exists.
     */
    private fun buildFilesSection(cityProgram: CityProgram): AnyBindableAdapter.Section {
        val items = arrayListOf<LayoutIdItem>()

        val files = cityProgram.files
        if (!files.isNullOrEmpty()) {
            items += LayoutIdItem(R.layout.item_city_program_details_subhead, "Прикрепленные документы:")
            for (file in cityProgram.files) {
               items += LayoutIdItem(R.layout.item_city_program_details_file, file)
            }
        }

        items += LayoutIdItem(R.layout.item_card_edge, 8f)

        // spacer
        items += LayoutIdItem(R.layout.item_spacer, 8f)

        // map
        val mapImageUrl = cityProgram.mapImageUrl
        if (!mapImageUrl.isNullOrBlank()) {
            items += LayoutIdItem(R.layout.item_claim_details_card_title, CardTitleView.Content(
                    3L,
                    "Местоположение",
                    null))
            items += LayoutIdItem(R.layout.item_claim_details_map, ClaimMapView.Content(
                    null,
                    mapImageUrl,
                    0f))
        }

        return AnyBindableAdapter.StaticSection(items)
    }

    /**
     * Unwraps LayoutIdItem to its data, then picks the handler from that data's type; clicks that
     * open an external screen only set intent, which is started once at the end.
     */
    override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
        val itemData = if (item is LayoutIdItem && item.data != null) {
            item.data
        } else {
            item
        }

        var intent: Intent? = null
        when (itemData) {
            is Uri -> {
                showShareDialog()
            }
            is MessageCardView.Configuration -> {
                showRatingDialog()
            }
            is CityProgram -> {
                // Header clicks are told apart by the clicked view's id: rating button or count
                // opens the rating dialog, question button or request count opens the question
                // dialog, and other views do nothing.
                val actionId = view?.id
                if (actionId == R.id.rate_button || actionId == R.id.rating_count) {
                    showRatingDialog()
                } else if (actionId == R.id.question_button || actionId == R.id.request_count) {
                    showQuestionDialog()
                }
            }
            is CityProgram.File -> {
                val url = itemData.url
                if (!url.isNullOrBlank()) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
            }
            is CityProgram.Property -> {
                // Only url, email and phone property types react; other types leave intent null so
                // the click has no effect.
                when (itemData.type) {
                    "url" -> {
                        var uri = Uri.parse(itemData.value)
                        // A value without a scheme is given http so an ACTION_VIEW intent has a
                        // scheme to match against.
                        if (uri.scheme == null) {
                            uri = uri.buildUpon()
                                    .scheme("http")
                                    .build()
                        }
                        intent = Intent(Intent(Intent.ACTION_VIEW, uri))
                    }
                    "email" -> {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:${itemData.value}"))
                    }
                    "phone" -> {
                        intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${itemData.value}"))
                    }
                }
            }
            is PhotoRowView.Content -> {
                // The gallery gets every program image URL across all tags, not just the clicked
                // row; data holds the tapped URL, and without it the gallery starts at the first
                // image.
                val allProgramImages = viewModel.program.value?.images.orEmpty().mapNotNull { it.file.url }
                if (allProgramImages.isNotEmpty()) {
                    val clickedImageUrl = (data as? String) ?: allProgramImages.first()
                    intent = GalleryActivity.createIntent(activity, allProgramImages, clickedImageUrl)
                }
            }
            is ClaimMapView.Content -> {
                showMap()
            }
            else -> {
                // Unhandled items go to the parent with the unwrapped data in place of the
                // original data argument.
                super.onAction(item, position, sender, action, view, itemData)
            }
        }
        if (intent != null) {
            // Failures such as no installed app handling the intent are printed and otherwise
            // ignored.
            try {
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Both dialogs use the fragment's id even when the id argument was missing, in which case it
     * is still the default -1.
     */
    private fun showRatingDialog() {
        val dialog = ComposeRatingDialogFragment.newCityProgramRatingInstance(viewModel.cityProgramId)
        dialog.show(fragmentManager!!, "rating")
    }

    private fun showQuestionDialog() {
        val dialog = CreateTicketDialogFragment.newCityProgramQuestionInstance(viewModel.cityProgramId)
        dialog.show(fragmentManager!!, "question")
    }

    /**
     * Returns quietly when detached or when the loaded program has no geo object.
     */
    private fun showMap() {
        val context = this.context ?: return

        val geoObject = viewModel.program.value?.geoObject ?: return

        startActivity(MapActivity.createIntent(context,
                geoObject,
                "Местоположение"))
    }

    /**
     * Holds the program id, the loaded program and the last load error, and reloads when ratings
     * are posted for this program or the repository reports changes to it.
     */
    class ViewModel(application: Application) : MyHouseViewModel(application) {

        private val disposeBag = CompositeDisposable()
        private var disposable: Disposable? = null

        /**
         * Defaults to -1, which refresh treats as not set; assigning the same id again does
         * nothing.
         */
        var cityProgramId: Long = -1
            set(value) {
                if (value != field) {
                    field = value

                    // cached
                    val cityProgram = root.cityProgram.repository.cache[value]
                    if (cityProgram != null) {
                        program.value = cityProgram
                    }
                    // load
                    loadData(value)
                }
            }

        /**
         * error receives the throwable from each load, so a successful load resets it to null.
         */
        var program: MutableLiveData<CityProgram> = MutableLiveData()
        var error: MutableLiveData<Throwable?> = MutableLiveData()

        init {
            val cityProgram = serviceMaker.root.cityProgram
            // A rating posted for this program changes its data, so the program is reloaded.
            cityProgram.ratings.posted
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.programId == cityProgramId) {
                            refresh()
                        }
                    }
                    .also { disposeBag.add(it) }

            // Repository events for this id are debounced for 300 ms, so a burst of events causes
            // a single refresh after the last one.
            cityProgram.repository.events
                    .filter { cityProgramId == it.attributes?.get("id") }
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        refresh()
                    }
                    .also { disposeBag.add(it) }
        }

        /**
         * The previous query is disposed first so only the latest request can publish; an empty
         * result leaves program unchanged.
         */
        private fun loadData(cityProgramId: Long) {
            disposable?.dispose()

            disposable = root.cityProgram.repository.query(mapOf("id" to cityProgramId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { list, e ->
                        list?.firstOrNull()?.let { program.value = it }
                        error.value = e
                    }
        }

        /**
         * Both the long-lived subscriptions and any query in flight are disposed so no callback
         * runs after the view model is cleared.
         */
        override fun onCleared() {
            super.onCleared()
            disposeBag.dispose()
            disposable?.dispose()
        }

        fun refresh() {
            val cityProgramId = this.cityProgramId
            if (cityProgramId >= 0) {
                loadData(cityProgramId)
            }
        }
    }

    /**
     * Pages ratings for one program and reloads them when a rating is posted for that program.
     */
    class RatingsViewModel(application: Application) : PagingViewModel<Rating>(application) {

        private val disposeBag = CompositeDisposable()
        /**
         * Stays 0 until configure runs, so posted ratings are compared against 0 before that.
         */
        private var programId: Long = 0

        init {
            serviceMaker.root.cityProgram.ratings.posted.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.programId == programId) {
                            refresh()
                        }
                    }
                    .also { disposeBag.add(it) }
        }

        /**
         * The id is always updated, but the repository and first page are set up only once,
         * because the view model outlives fragment recreation and a second call must not reload
         * from page 0.
         */
        fun configure(programId: Long) {
            this.programId = programId
            if (repository == null) {
                repository = serviceMaker.root.cityProgram.ratings
                loadFirstPage(Query(mapOf("page" to 0L, "programId" to programId)))
            }
        }

        override fun onCleared() {
            super.onCleared()
            disposeBag.dispose()
        }
    }

    /**
     * Handles clicks from article content delegates by opening a URL viewer or the image gallery
     * from the given activity.
     */
    class ArticleContentActionHandler constructor(
            val activity: Activity,
            val galleryImageUrlProvider: GalleryImageUrlProvider?
    ) : ActionClickListener {

        interface GalleryImageUrlProvider {
            fun getImageUrls(): List<String>
        }

        /**
         * Each action type expects a specific model type and casts to it; unknown action types are
         * ignored.
         */
        override fun onActionClick(view: View?, actionType: String?, model: Any?) {
            when (actionType) {
                "play_video" -> {
                    showInfoByUrl((model as Video).videoUrl)
                }
                "click_on_image" -> {
                    showGallery(model as String)
                }
                "download_file" -> {
                    showInfoByUrl((model as FileData).url)
                }
            }
        }

        /**
         * Exceptions from starting the viewer, including no app for the URL, are printed and
         * otherwise ignored.
         */
        fun showInfoByUrl(url: String?) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                activity.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * The clicked URL is appended when the provider's list lacks it, so the gallery can always
         * start there: provider [a, b] and click on c gives [a, b, c] opened at c.
         */
        fun showGallery(imageUrl: String) {
            val contentImageUrls = galleryImageUrlProvider?.getImageUrls().orEmpty()
            val imageUrls = ArrayList(contentImageUrls)
            if (!imageUrls.contains(imageUrl)) {
                imageUrls.add(imageUrl)
            }

            val intent = GalleryActivity.createIntent(activity, imageUrls.toTypedArray(), imageUrl)
            activity.startActivity(intent)
        }
    }

    /**
     * Makes article content rows fill the width on a white background by folding their margins
     * into padding.
     */
    class ArticleContentBackgroundBindCallback : AnyBindableAdapter.BindCallback {
        override fun onBindViewHolder(adapter: AnyBindableAdapter, holder: RecyclerView.ViewHolder, sectionIndex: Int, itemIndex: Int) {
            val section = adapter.getSection(sectionIndex)
            // Only delegate sections, meaning the article content section, are adjusted; rows from
            // static sections are left alone.
            if (section is AnyBindableAdapter.DelegateSection<*>) {
                val item = section[itemIndex]
                val view = holder.itemView
                if (item is ContentType) {
                    val lp = view.layoutParams
                    if (lp is ViewGroup.MarginLayoutParams) {
                        // Margins are moved into padding and then zeroed, so the white background
                        // also covers the former margin area: paddingLeft 4 with leftMargin 16
                        // becomes paddingLeft 20 and margin 0, and a recycled holder rebinding
                        // adds 0 more.
                        view.setPadding(view.paddingLeft + lp.leftMargin,
                                view.paddingTop + lp.topMargin,
                                view.paddingRight + lp.rightMargin,
                                view.paddingBottom + lp.bottomMargin)
                        lp.setMargins(0, 0, 0, 0)

                        // we have to request layout because its called from onBindViewHolder
                        view.requestLayout()
                    }
                }
                if (item is Divider
                        || item is Image
                        || item is Image2
                        || item is Image3
                        || item is ImageText
                        || item is Source
                        || item is Text
                        || item is TextImage
                        || item is Video
                        || item is Title
                        || item is Qa
                        || item is ArticleObject
                        || item is Files
                        || item is FileData) {
                    // A width of -1 is MATCH_PARENT; the check avoids a layout request when the
                    // width is already set.
                    if (view.layoutParams != null && view.layoutParams.width != -1) {
                        view.layoutParams.width = -1

                        // we have to request layout because its called from onBindViewHolder
                        view.requestLayout()
                    }
                    view.setBackgroundColor(Color.WHITE)
                }
            }
        }
    }

    companion object {
        private const val ARG_CITY_PROGRAM_ID = "city_program_id"
        private const val ARG_ACTION = "action"

        /**
         * Stores the id and an optional action; onResume reads the action, which opens the rating
         * dialog for rating, the question dialog for request and nothing for any other value, and
         * then removes it.
         */
        fun newInstance(cityProgramId: Long, action: String?): CityProgramDetailsFragment = CityProgramDetailsFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_CITY_PROGRAM_ID, cityProgramId)
                putString(ARG_ACTION, action)
            }
        }
    }
}
