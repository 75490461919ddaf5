/*
 * Horizontal strip of text tabs driven by a TabsViewModel. Setting model, directly or through
 * bind, moves two LiveData observers from the old model to the new one. The tabs observer rebuilds
 * the tab views, and the selectedId observer recolors them. Clicking a tab posts its id to
 * selectedId, which comes back through the observer to update the colors. Observers are removed on
 * detach and added again on attach, and the scroll offset is kept in the model so it survives
 * rebinding.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.fillWithViews
import ru.velvebex.mh.presentation.modules.cityprogram.viewmodel.TabsViewModel

class TabsRowView : HorizontalScrollView, AnyBindable, View.OnClickListener {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Kept as fields so that the exact same instances can be removed later; both are null whenever
     * model is null.
     */
    private var selectedIdObserver: Observer<Long>? = null
    private var tabsObserver: Observer<List<TabsViewModel.Tab>>? = null
    lateinit var tabsContainer: ViewGroup

    var model: TabsViewModel? = null
        set(value) {
            // Rebinding the same model keeps its existing subscriptions.
            if (value == field) return
            unsubscribeObservers()
            field = value
            if (value != null) {
                selectedIdObserver = Observer { updateSelection(it) }
                tabsObserver = Observer { updateTabs(it) }
            } else {
                selectedIdObserver = null
                tabsObserver = null
            }
            subscribeObservers()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tabsContainer = findViewById(R.id.tabs)
    }

    /**
     * observeForever is not tied to a lifecycle, so without this the model would keep calling into
     * a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribeObservers()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeObservers()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Restores the offset saved by onScrollChanged; for example, an offsetX of 120 puts
        // scrollX back at 120 after a rebind.
        model?.also {
            if (scrollX != it.offsetX) {
                scrollX = it.offsetX
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        model?.offsetX = scrollX
    }

    override fun bind(value: Any) {
        if (value is TabsViewModel) {
            model = value
        }
    }

    private fun subscribeObservers() {
        model?.also {
            selectedIdObserver?.also(it.selectedId::observeForever)
            tabsObserver?.also(it.tabs::observeForever)
        }
    }

    private fun unsubscribeObservers() {
        model?.also {
            tabsObserver?.also(it.tabs::removeObserver)
            selectedIdObserver?.also(it.selectedId::removeObserver)
        }
    }

    private fun updateTabs(tabs: List<TabsViewModel.Tab>?) {
        tabsContainer.fillWithViews(R.layout.layout_modern_tab, tabs?.size ?: 0)
        tabs?.forEachIndexed { i, tab ->
            val child = tabsContainer.getChildAt(i)
            if (child is TextView) {
                // The tag carries the tab to updateSelection and onClick.
                child.tag = tab
                child.text = tab.title
                child.setOnClickListener(this)
            }
        }
        // Freshly filled views have default colors, so the current selection has to be applied
        // again.
        updateSelection(model?.selectedId?.value)
    }

    private fun updateSelection(selectedTabId: Long?) {
        val selectedColor = ContextCompat.getColor(context, R.color.text_white)
        val normalColor = ContextCompat.getColor(context, R.color.text_white_half_opacity)
        for (i in 0 until tabsContainer.childCount) {
            val child = tabsContainer.getChildAt(i)
            if (child is TextView) {
                val tab = child.tag as? TabsViewModel.Tab ?: continue
                // A null id leaves every tab in the half-opacity color.
                val selected = selectedTabId != null && tab.id == selectedTabId
                child.setTextColor(if (selected) selectedColor else normalColor)
            }
        }
    }

    override fun onClick(v: View?) {
        val tab = v?.tag as? TabsViewModel.Tab ?: return
        model?.also {
            // postValue delivers the value on the main thread later, so the colors change only
            // when the observer runs.
            it.selectedId.postValue(tab.id)
        }
    }
}
