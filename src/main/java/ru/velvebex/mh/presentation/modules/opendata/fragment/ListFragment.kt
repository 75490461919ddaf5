/*
 * Shows a swipe-to-refresh RecyclerView whose one AnyBindableAdapter holds sections mirrored from
 * one or more PagingViewModels. Each PagingAdapter listens to its view model while the fragment is
 * resumed. It turns every page into a static section holding the page's items, an empty card, an
 * error card or a loading placeholder, then inserts, replaces or rebuilds those sections at an
 * offset in the shared adapter. Taps on loading or error items are traced from item position to
 * section to page, and that page is asked to load. Subclasses register adapters through
 * addPagingAdapter and may widen the layout map or move the section offset.
 */
package ru.velvebex.mh.presentation.modules.opendata.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.opendata.viewmodel.PagingViewModel
import ru.velvebex.mh.ui.LegacyFragment

abstract class ListFragment : LegacyFragment(), SwipeRefreshLayout.OnRefreshListener, AnyBindableAdapter.ActionListener {

    /**
     * While visible, `sections` is kept parallel to viewModel.pages, index for index, so a page
     * index is also a position in this list.
     */
    open inner class PagingAdapter<T>(val viewModel: PagingViewModel<T>, val adapter: AnyBindableAdapter) :
        PagingViewModel.Listener<T> {

        var emptyConfiguration: MessageCardView.Configuration? = null
        var errorConfiguration: MessageCardView.Configuration? = null

        /**
         * Acts only on a real change; before the listener is removed, the view model's current
         * pagesVersion is copied into this listener's pagesVersion.
         */
        var subscribed = false
            set(value) {
                if (value != field) {
                    field = value
                    if (value) {
                        viewModel.addListener(this)
                    } else {
                        pagesVersion = viewModel.pagesVersion
                        viewModel.removeListener(this)
                    }
                }
            }

        /**
         * Turning visibility on rebuilds every section from the current pages; turning it off
         * removes this adapter's sections from the shared adapter, after which page callbacks
         * still notify the fragment but skip all section work.
         */
        var visible = true
            set(value) {
                if (value != field) {
                    field = value
                    if (value) {
                        onPagesChanged(viewModel)
                    } else {
                        removeAllSections()
                    }
                }
            }

        val sections: ArrayList<AnyBindableAdapter.Section> = arrayListOf()

        private fun removeAllSections() {
            sections.forEach { adapter.removeSection(it) }
            sections.clear()
        }

        override var pagesVersion: Long = 0L

        /**
         * The section is inserted into `sections` before onAddSection runs, so at index 0 the
         * first tracked section is the new one, which is not yet in the shared adapter.
         */
        override fun onPageAdded(model: PagingViewModel<T>, index: Int) {
            this@ListFragment.onPagesChanged(this)
            if (!visible) {
                return
            }
            val section = onGenerateSection(model.pages[index], index)
            sections.add(index, section)
            onAddSection(section, index)
        }

        override fun onPageChanged(model: PagingViewModel<T>, index: Int) {
            this@ListFragment.onPagesChanged(this)
            // Placed before the visibility check so the refresh spinner also stops for a hidden
            // adapter once its model finishes loading.
            if (!model.loading) {
                refreshLayout?.isRefreshing = false
            }
            if (!visible) {
                return
            }
            // Expects a section already tracked at this index, that is, one added for this page
            // while visible.
            val oldSection = sections[index]
            val newSection = onGenerateSection(model.pages[index], index)
            sections[index] = newSection
            onChangeSection(newSection, oldSection, index)
        }

        override fun onPagesChanged(model: PagingViewModel<T>) {
            this@ListFragment.onPagesChanged(this)
            if (!visible) {
                return
            }
            val newSections = model.pages.mapIndexed { index, page ->
                onGenerateSection(page, index)
            }
            // Copied before clearing so onReplaceSections can still find the old sections in the
            // shared adapter and remove them.
            val oldSections = ArrayList(sections)
            sections.clear()
            sections.addAll(newSections)
            onReplaceSections(newSections, oldSections)
        }

        // Loaded items (or the empty card for an empty first page), the error card, or a loading placeholder
        open fun onGenerateSection(page: PagingViewModel<T>.Page, index: Int): AnyBindableAdapter.Section {
            val error = page.error
            val mutableResult = page.mutableResult
            val items: List<Any> = if (mutableResult != null) {
                val result = page.result
                // `&&` binds tighter than `||`, so only an empty or null result on page 0 gives
                // the empty card (or no items if emptyConfiguration is null); an empty later page,
                // say index 2, still goes through onTransformPageItems.
                if (result != null && result.isNotEmpty() || index != 0) {
                    onTransformPageItems(page, mutableResult, index)
                } else {
                    emptyConfiguration?.let { listOf(it) } ?: emptyList()
                }
            } else if (error != null) {
                // Without an errorConfiguration the Throwable itself becomes the item, which the
                // layout map binds to the message card layout.
                errorConfiguration?.let { listOf(MessageCardView.ErrorConfiguration(it, error)) } ?: listOf(error)
            } else {
                // A tap on this placeholder reaches onAction, which calls loadIfNeeded on its
                // page.
                listOf(LoadingItem(-1, null, null))
            }
            return AnyBindableAdapter.StaticSection(items)
        }

        /**
         * The default only casts the page's items; subclasses override it to map T into other
         * bindable items.
         */
        @Suppress("UNCHECKED_CAST")
        open fun onTransformPageItems(page: PagingViewModel<T>.Page, items: List<T>, index: Int): List<Any> {
            return items as List<Any>
        }

        /**
         * The offset is the adapter position of this adapter's first section, or
         * getFirstPageSectionIndex when that section is not found; for example, a first section at
         * position 3 and page 2 give position 5.
         */
        fun onAddSection(section: AnyBindableAdapter.Section, index: Int) {
            val firstSection = sections.firstOrNull()
            val firstSectionIndex = firstSection?.let { this.adapter.getSectionIndex(it) } ?: -1
            val firstIndex = if (firstSectionIndex >= 0) firstSectionIndex else this@ListFragment.getFirstPageSectionIndex(this)
            adapter.addSection(section, firstIndex + index)
        }

        /**
         * When the old section is not in the shared adapter, the new one is inserted as if it were
         * a new page.
         */
        fun onChangeSection(newSection: AnyBindableAdapter.Section, oldSection: AnyBindableAdapter.Section, index: Int) {
            val sectionIndex = adapter.getSectionIndex(oldSection)
            if (sectionIndex >= 0) {
                adapter.replaceSection(newSection, sectionIndex)
            } else {
                onAddSection(newSection, index)
            }
        }

        fun onReplaceSections(newSections: List<AnyBindableAdapter.Section>, oldSections: ArrayList<AnyBindableAdapter.Section>) {
            // The anchor is read from the first old section before any removal; the new sections
            // then take consecutive positions from there.
            val firstIndex = oldSections.firstOrNull()?.let { this.adapter.getSectionIndex(it) }
                ?: this@ListFragment.getFirstPageSectionIndex(this)
            oldSections.forEach { adapter.removeSection(it) }
            for (i in 0 until newSections.size) {
                adapter.addSection(newSections[i], firstIndex + i)
            }
        }

        /**
         * Returns -1 when this adapter does not own the section, which lets getPage try the next
         * adapter.
         */
        fun getPageIndex(section: AnyBindableAdapter.Section): Int {
            return sections.indexOf(section)
        }

    }

    protected var pagingAdapters: ArrayList<PagingAdapter<*>> = arrayListOf()

    lateinit var recyclerView: RecyclerView
    var refreshLayout: SwipeRefreshLayout? = null

    lateinit var concatAdapter: ConcatAdapter
    lateinit var adapter: AnyBindableAdapter

    val defaultNavigationOnClickListener = View.OnClickListener {
        activity?.onBackPressed()
    }

    /**
     * By default, pages are appended after whatever sections the shared adapter already holds.
     */
    protected open fun <T> getFirstPageSectionIndex(pagingAdapter: PagingAdapter<T>): Int = adapter.sectionsCount

    protected fun addPagingAdapter(adapter: PagingAdapter<*>) {
        pagingAdapters.add(adapter)
    }

    /**
     * The adapters are built here, not in onViewCreated, so their sections outlive a recreated
     * view; onDestroyView only detaches them from the RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(requireContext())
        adapter = onCreateAdapter(inflater)
        concatAdapter = ConcatAdapter(adapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_list_refreshable, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_data).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = concatAdapter
        }
        refreshLayout?.setOnRefreshListener(this)

    }

    /**
     * The adapter and refresh listener are cleared so the destroyed view holds no link back to
     * this fragment.
     */
    override fun onDestroyView() {
        recyclerView.adapter = null
        refreshLayout?.setOnRefreshListener(null)
        refreshLayout = null
        super.onDestroyView()
    }

    /**
     * Paging adapters listen only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        pagingAdapters.forEach { it.subscribed = true }
    }

    override fun onPause() {
        super.onPause()
        pagingAdapters.forEach { it.subscribed = false }
    }

    /**
     * Every registered model is refreshed; the spinner is stopped later in onPageChanged once a
     * model is no longer loading.
     */
    override fun onRefresh() {
        pagingAdapters.forEach { it.viewModel.refresh() }
        adapter.notifyDataSetChanged()
    }

    protected open fun onCreateAdapter(inflater: LayoutInflater): AnyBindableAdapter {
        val map = onCreateLayoutClassMap()
        return AnyBindableAdapter(
            inflater, this, AnyBindableAdapter.ClassMapLayoutIdProvider(map)
        )
    }

    /**
     * Maps item classes to row layouts; subclasses that override this must keep these entries for
     * the error, empty and loading items built by onGenerateSection.
     */
    open fun onCreateLayoutClassMap(): Map<Class<*>, Int> {
        return mapOf(
            Throwable::class.java to R.layout.item_message_card,
            MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card,
            MessageCardView.Configuration::class.java to R.layout.item_message_card,
            LoadingItem::class.java to R.layout.item_list_loading
        )
    }

    /**
     * Goes from item position to section index to section, then asks each paging adapter whether
     * it owns that section; returns null if none does.
     */
    fun getPage(itemIndex: Int): PagingViewModel<*>.Page? {
        val sectionIndex = adapter.getSectionIndex(itemIndex)
        if (sectionIndex >= 0) {
            val section = adapter.getSection(sectionIndex)
            pagingAdapters.forEach { pagingAdapter ->
                val pageIndex = pagingAdapter.getPageIndex(section)
                if (pageIndex >= 0) {
                    return pagingAdapter.viewModel.pages[pageIndex]
                }
            }
        }
        return null
    }

    /**
     * A loading item triggers loadIfNeeded and an error item triggers load on its page; other
     * actions are ignored here.
     */
    override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
        if (item is LoadingItem) {
            getPage(position)?.loadIfNeeded()
        } else if (item is Throwable || item is MessageCardView.ErrorConfiguration) {
            getPage(position)?.load()
        }
    }

    /**
     * Called at the start of every page callback, including while the paging adapter is hidden.
     */
    open fun onPagesChanged(model: PagingAdapter<*>) {

    }

}
