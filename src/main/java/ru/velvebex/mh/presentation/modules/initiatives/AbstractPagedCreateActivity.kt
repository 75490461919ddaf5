/*
 * Base activity for a multi-step creation wizard that shows each step as a fragment page in a
 * ViewPager. The primary button moves forward and the secondary button moves back. Going back from
 * the first page, or tapping the toolbar's close icon, opens a confirmation dialog; confirming
 * sets RESULT_CANCELED and finishes. Subclasses supply the adapter, the dialog texts and the two
 * refresh hooks: updatePager sets the step list and updateButtons adjusts the buttons. Both hooks
 * run on every resume, and updateButtons also runs on every page selection.
 */
package ru.velvebex.mh.presentation.modules.initiatives

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.claimsmodern.view.transformer.DepthPageTransformer
import java.util.ArrayList

abstract class AbstractPagedCreateActivity : AppCompatActivity(),
    ViewPager.OnPageChangeListener, View.OnClickListener {

    protected lateinit var toolbarView: Toolbar
    protected lateinit var pagerView: ViewPager
    protected lateinit var primaryButton: Button
    protected lateinit var secondaryButton: Button

    protected lateinit var stepAdapter: StepAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built before the layout is inflated and before a subclass's own onCreate
        // code after super runs, so onCreateAdapter must not depend on views or on fields the
        // subclass sets later.
        stepAdapter = onCreateAdapter()
        setContentView(R.layout.activity_claim_create_modern)
        toolbarView = findViewById(R.id.toolbar)
        pagerView = findViewById(R.id.pager)
        primaryButton = findViewById(R.id.primary_button)
        secondaryButton = findViewById(R.id.secondary_button)

        primaryButton.setOnClickListener(this)
        secondaryButton.setOnClickListener(this)

        // mutate() gives this drawable its own state, so the tint below does not change other uses
        // of the same resource.
        val navigationIcon =
            resources.getDrawable(R.drawable.ic_clear_black_24dp).mutate()
        // In Kotlin 0xffffffff is a Long, and toInt() turns it into the opaque-white ARGB int -1.
        DrawableCompat.setTint(navigationIcon, 0xffffffff.toInt())
        toolbarView.navigationIcon = navigationIcon
        toolbarView.setNavigationOnClickListener { showCloseDialog() }
        toolbarView.title = title

        pagerView.adapter = stepAdapter
        pagerView.addOnPageChangeListener(this)
        // The first argument is true, so pages are drawn in reverse order.
        pagerView.setPageTransformer(true, DepthPageTransformer())
    }

    override fun onResume() {
        super.onResume()
        // The step list is refreshed first because the button state can depend on which steps
        // exist.
        updatePager()
        updateButtons()
    }

    /**
     * The negative button has a null listener, so it only dismisses the dialog and the wizard
     * stays open. The positive button cancels the whole flow.
     */
    fun showCloseDialog() {
        AlertDialog.Builder(this)
            .setTitle(getCloseDialogTitle())
            .setMessage(getCloseDialogMessage())
            .setNegativeButton("Продолжить", null)
            .setPositiveButton("Отменить") { _, _ -> cancelAndDismiss() }
            .show()
    }

    abstract fun getCloseDialogTitle(): String
    abstract fun getCloseDialogMessage(): String

    fun cancelAndDismiss() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Views are matched by identity, and clicks from any other view are ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            primaryButton -> showNextPage()
            secondaryButton -> showPreviousPage()
        }
    }

    /**
     * On the first page the index becomes -1, so the close prompt appears instead of a page
     * change.
     */
    protected fun showPreviousPage() {
        val previousIndex = pagerView.currentItem - 1
        if (previousIndex >= 0) {
            pagerView.setCurrentItem(previousIndex, true)
        } else {
            showCloseDialog()
        }
    }

    /**
     * On the last page nothing happens: with 3 steps and currentItem 2, nextIndex 3 is not less
     * than 3. Finishing the wizard is left to subclasses.
     */
    protected fun showNextPage() {
        val nextIndex = pagerView.currentItem + 1
        if (nextIndex < stepAdapter.count) {
            pagerView.setCurrentItem(nextIndex, true)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        updateButtons()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    abstract fun onCreateAdapter(): StepAdapter

    abstract fun updatePager()

    abstract fun updateButtons()


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
     * RESUMED. FragmentPagerAdapter builds fragment tags from getItemId, so a fragment stays tied
     * to its step id rather than its position.
     */
    abstract class StepAdapter(fm: FragmentManager)
        : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        // Holds the step ids in display order. If an id appears twice, indexOf and getItemPosition
        // resolve to its first occurrence.
        private val items = ArrayList<Long>()

        /**
         * Update the UI to a new list of items
         * @param items ids of all items to show
         */
        fun update(items: List<Long>) {
            // Compares contents, so an identical list, such as the one rebuilt on every resume,
            // skips notifyDataSetChanged and the page rebinding it causes.
            if (this.items == items) {
                return
            }
            // The ids are copied into this list, so later changes to the caller's list have no
            // effect.
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getCount() = items.size

        // Throws IndexOutOfBoundsException for positions outside 0 until count.
        override fun getItemId(position: Int) = items[position]

        // Returns -1 when the id is not listed.
        fun indexOf(id: Long) = items.indexOf(id)

        // Each fragment records its step id in its arguments, which getItemPosition reads back
        // later. Arguments the fragment already has are kept.
        override fun getItem(position: Int): Fragment {
            val stepId = getItemId(position)
            val fragment = createPageFragment(stepId)
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putLong("step_id", stepId)
            return fragment
        }

        override fun getItemPosition(item: Any): Int {
            if (item is Fragment) {
                // A fragment without "step_id" maps to -1, which finds a position only if -1 is
                // listed.
                val stepId = item.arguments?.getLong("step_id", -1L) ?: -1L
                // Example: with items changed from [1, 3, 5] to [1, 5], the fragment for step 5
                // reports position 1 and the fragment for step 3 gets POSITION_NONE.
                val pos = items.indexOf(stepId)
                // Pages whose step is no longer listed get removed
                if (pos >= 0) {
                    return pos
                } else return POSITION_NONE
            } else {
                // Objects that are not fragments fall back to PagerAdapter's default position
                // result.
                return super.getItemPosition(item)
            }
        }

        abstract fun createPageFragment(stepId: Long): Fragment
    }

}
