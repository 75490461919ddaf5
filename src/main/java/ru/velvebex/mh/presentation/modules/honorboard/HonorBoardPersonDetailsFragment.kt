/*
 * Shows one honor board person as a list with header items first and article content blocks below.
 * onCreate configures PersonDetailsViewModel from the arguments and observes its items. Each
 * emission is split into non-ContentType header items and ContentType body items. These replace
 * adapter sections 0 and 1, which onCreateAdapter first adds as empty sections in that order.
 * Pull-to-refresh and error-card taps are passed to the view model as refresh and retry.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate

import kotlin.math.roundToInt

import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.cityprogram.fragment.CityProgramDetailsFragment
import ru.velvebex.mh.presentation.modules.cityprogram.model.getGalleryImagesUrls
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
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

class HonorBoardPersonDetailsFragment : RefreshableListFragment(), StackFragment {

    override val navigationItem = StackFragment.NavigationItem()

    lateinit var model: PersonDetailsViewModel

    lateinit var headerSection: AnyBindableAdapter.StaticSection

    lateinit var contentSection: AnyBindableAdapter.DelegateSection<ContentType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = ViewModelProvider(this).get(PersonDetailsViewModel::class.java)

        // configure is called only when arguments exist, and missing ids default to -1. A person
        // is passed only when JSON is present and a root manager with Gson is available; otherwise
        // it is null.
        arguments?.apply {
            model.configure(
                    getLong(ARG_BOARD_ID, -1L),
                    getLong(ARG_PERSON_ID, -1L),
                    getString(ARG_PERSON_JSON)?.let {
                        this@HonorBoardPersonDetailsFragment.getRootManager()?.gson?.fromJson<PersonGson>(it, PersonGson::class.java)
                    }
            )
            // Sets the title from whatever person the model holds right after configure, before
            // any items arrive.
            updateToolbar()
        }

        // The observer is tied to the fragment lifecycle, not the view lifecycle. Every emission
        // also refreshes the title.
        model.items.observe(this) { items ->
            updateToolbar()
            // The refresh spinner is cleared only once the model reports it is no longer loading.
            if (!model.loading) {
                refreshView.isRefreshing = false
            }
            val header = ArrayList<Any>()
            val body = ArrayList<ContentType>()
            // Example: [PersonGson, a text ContentType, LoadingItem] gives the header [PersonGson,
            // LoadingItem] and the body [text block]. The order inside each group is kept.
            items.forEach { item ->
                if (item is ContentType) body.add(item)
                else header.add(item)
            }

            // Index 0 must stay the header and index 1 the content, matching the order of
            // addSection in onCreateAdapter.
            headerSection = AnyBindableAdapter.StaticSection(header)
            adapter.replaceSection(headerSection, 0)

            // getDelegates runs again on each emission, so a new action handler and new delegates
            // are built every time.
            contentSection = AnyBindableAdapter.DelegateSection(body, getDelegates())
            adapter.replaceSection(contentSection, 1)
        }
    }

    private fun updateToolbar() {
        navigationItem.title = model.person?.name
    }

    override fun onCreateAdapter(): AnyBindableAdapter {
        // Maps header item classes to row layouts. Both message configurations and Throwable share
        // the message card layout.
        val layoutsIds = mapOf<Class<*>, Int>(
                PersonGson::class.java to R.layout.item_honor_board_person_details_header,
                LoadingItem::class.java to R.layout.item_list_loading,
                MessageCardView.Configuration::class.java to R.layout.item_message_card,
                MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card,
                Throwable::class.java to R.layout.item_message_card
        )
        val layoutIdProvider = AnyBindableAdapter.ClassMapLayoutIdProvider(layoutsIds)

        // Empty sections are created here so that indexes 0 and 1 already exist when the first
        // emission replaces them.
        headerSection = AnyBindableAdapter.StaticSection(emptyList())
        contentSection = AnyBindableAdapter.DelegateSection(
                emptyList(),
                getDelegates())

        // Needs an attached context because of the non-null assertion.
        return AnyBindableAdapter(LayoutInflater.from(context!!), this, layoutIdProvider).apply {
            addSection(headerSection)
            addSection(contentSection)
        }
    }

    private fun getDelegates(): Map<Int, AdapterDelegate<List<*>>> {
        // The provider reads model.person each time it is called, so gallery URLs follow the
        // latest person. It falls back to an empty list when there is no person or content.
        val handler = CityProgramDetailsFragment.ArticleContentActionHandler(activity!!, object : CityProgramDetailsFragment.ArticleContentActionHandler.GalleryImageUrlProvider {
            override fun getImageUrls(): List<String> {
                return model.person?.content?.getGalleryImagesUrls() ?: emptyList()
            }
        })
        // Article content block delegates keyed by view type
        return mapOf(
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
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Converts dp to pixels. For example, at density 2.0, 16dp gives a bottom padding of 32px.
        val dp = view.context.resources.displayMetrics.density

        recyclerView.setPadding(0, 0, 0, (dp * 16f).roundToInt())
        recyclerView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))

        // With no item animator, replacing whole sections redraws the rows without change
        // animations.
        recyclerView.itemAnimator = null
    }

    /**
     * The superclass handles its refresh step first, then the model reloads.
     */
    override fun onRefresh() {
        super.onRefresh()
        model.refresh()
    }

    override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
        // A tap on the error card is fully handled by retry and does not reach the superclass.
        // Every other item falls through to it.
        if (item is MessageCardView.ErrorConfiguration) {
            model.retry()
            return
        }
        super.onAction(item, position, sender, action, view, data)
    }

    companion object {

        /**
         * These keys are shared by both createArguments overloads and the reads in onCreate.
         */
        private const val ARG_BOARD_ID = "board_id"
        private const val ARG_PERSON_ID = "person_id"
        private const val ARG_PERSON_JSON = "person_json"

        /**
         * Passes only the ids, so the fragment has no person JSON to configure the model with.
         */
        fun createArguments(boardId: Long, personId: Long): Bundle {
            val args = Bundle()
            args.putLong(ARG_PERSON_ID, personId)
            args.putLong(ARG_BOARD_ID, boardId)
            return args
        }

        /**
         * Serializes the person with the root manager's Gson, which onCreate later uses to parse
         * it back.
         */
        fun createArguments(context: Context, person: PersonGson, boardId: Long): Bundle {
            val args = Bundle()
            args.putLong(ARG_PERSON_ID, person.id)
            args.putLong(ARG_BOARD_ID, boardId)
            val gson = context.getRootManager().gson
            val personJson = gson.toJson(person)
            // The limit is 131072 characters of JSON, not bytes. Above it, only the two ids are
            // stored.
            if (personJson.length < 128 * 1024) {
                // Keep the bundle small: the JSON is stored only below 128KB
                args.putString(ARG_PERSON_JSON, personJson)
            }
            return args
        }
    }
}
