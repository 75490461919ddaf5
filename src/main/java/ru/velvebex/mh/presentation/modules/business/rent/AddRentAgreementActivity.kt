/*
 * Runs a step-by-step flow for adding a rent agreement. A ViewPager shows search,
 * agreement-selection and naming steps, and their list is rebuilt from the view model's search,
 * selected and add LiveData. Each emission, and each resume, calls updatePager. It recomputes the
 * step ids, gives them to StepAdapter, refreshes the two bottom buttons and scrolls to the last
 * step. Button clicks are forwarded to the current step's fragment, which is found by the tag
 * FragmentPagerAdapter assigns. A finished add closes the activity.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.SearchAgreementsResponseGson
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.claimsmodern.view.transformer.DepthPageTransformer

class AddRentAgreementActivity : AppCompatActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {

    private lateinit var stepAdapter: StepAdapter

    private lateinit var toolbarView: Toolbar
    private lateinit var pagerView: ViewPager
    private lateinit var primaryButton: Button
    private lateinit var secondaryButton: Button

    private lateinit var viewModel: AddAgreementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(AddAgreementViewModel::class.java)

        setContentView(R.layout.activity_claim_create_modern)

        stepAdapter = StepAdapter(supportFragmentManager)

        toolbarView = findViewById(R.id.toolbar)
        pagerView = findViewById(R.id.pager)
        primaryButton = findViewById(R.id.primary_button)
        secondaryButton = findViewById(R.id.secondary_button)

        primaryButton.setOnClickListener(this)
        secondaryButton.setOnClickListener(this)

        val clearDrawable = ContextCompat.getDrawable(this, R.drawable.ic_clear_black_24dp)!!.mutate()
        DrawableCompat.setTint(clearDrawable, Color.WHITE)
        toolbarView.setTitle(R.string.activity_add_rent_agreement_title)
        toolbarView.setNavigationIcon(clearDrawable)
        toolbarView.setNavigationOnClickListener {
            requireCancel()
        }

        pagerView.adapter = stepAdapter
        pagerView.addOnPageChangeListener(this)
        pagerView.setPageTransformer(true, DepthPageTransformer())

        // A finished search with exactly one agreement is selected automatically, and the pager is
        // then rebuilt by the selected observer instead of here.
        viewModel.search.observe(this, Observer {
            if (!it.isLoading && it.data != null && it.data.size == 1) {
                viewModel.select(it.data.first())
            } else {
                updatePager()
            }
        })

        viewModel.selected.observe(this, Observer {
            updatePager()
        })

        // The pager is refreshed on every add emission, so the name step's buttons follow the
        // saving state. Once data arrives and loading has ended, the activity closes.
        viewModel.add.observe(this, Observer {
            updatePager()

            if (!it.isLoading && it.data != null) {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        updatePager()
    }

    /**
     * Example: a finished search with three results and one selected agreement gives [SEARCH,
     * AGREEMENTS, NAME]. Exactly one result gives [SEARCH, NAME]. While loading, or before any
     * search, only [SEARCH] is built, plus NAME if an agreement is already selected.
     */
    private fun updatePager() {
        val ids = mutableListOf<Long>()
        val searchState = viewModel.search.value
        val selectedAgreement = viewModel.selected.value

        ids.add(STEP_SEARCH)

        if (searchState != null && !searchState.isLoading && searchState.data != null) {
            if (searchState.data.size == 1) {
                ids.add(STEP_NAME)
            } else {
                ids.add(STEP_AGREEMENTS)
            }
        }

        // Keeps NAME from being appended twice when the single-result branch already added it.
        if (ids.last() != STEP_NAME && selectedAgreement != null) {
            ids.add(STEP_NAME)
        }

        stepAdapter.update(ids)

        // Buttons are refreshed for the current page first. If the jump below changes the page,
        // onPageSelected refreshes them again.
        updateButtons()

        val currentItem = pagerView.currentItem
        val lastItem = ids.size - 1

        // Always moves to the newest step, so a rebuild, including the one in onResume, returns
        // the user to the end even after they paged back.
        if (currentItem != lastItem) {
            pagerView.setCurrentItem(lastItem, true)
        }
    }

    /**
     * Button labels and visibility depend on the step id of the current page. The primary button
     * hides while a search or save is loading and is always hidden on the agreements step. During
     * saving, the secondary button on the name step gets a different label.
     */
    private fun updateButtons() {
        val position = pagerView.currentItem
        val step = stepAdapter.getItemId(position)

        var primaryTitle = "Далее"
        var primaryVisible = true
        var secondaryTitle = "Назад"

        if (step == STEP_SEARCH) {
            primaryTitle = "Искать договор"
            primaryVisible = !(viewModel.search.value?.isLoading ?: false)
            secondaryTitle = "Отменить"
        } else if (step == STEP_AGREEMENTS) {
            primaryTitle = "Далее"
            primaryVisible = false
        } else if (step == STEP_NAME) {
            val isSaving = viewModel.add.value?.isLoading ?: false

            primaryTitle = "Добавить договор"
            primaryVisible = !isSaving
            secondaryTitle = if (isSaving) "Отмена" else "Назад"
        }

        primaryButton.text = primaryTitle
        primaryButton.isEnabled = true
        // INVISIBLE rather than GONE keeps the secondary button's position fixed.
        primaryButton.visibility = if (primaryVisible) View.VISIBLE else View.INVISIBLE

        secondaryButton.text = secondaryTitle
        secondaryButton.isEnabled = true
    }

    /**
     * Primary clicks reach only AddAgreementStepFragment steps. A secondary click lets such a step
     * handle it by returning true; otherwise the pager moves back. On the selection step, a
     * secondary click always moves back.
     */
    override fun onClick(v: View?) {
        val position = pagerView.currentItem
        val step = findStepFragment(stepAdapter.getItemId(position))

        if (v == primaryButton) {
            when (step) {
                is AddAgreementStepFragment -> {
                    step.onAction(v as Button)
                }
                else -> {}
            }
        } else if (v == secondaryButton) {
            when (step) {
                is AddAgreementStepFragment -> {
                    if (!step.onSecondaryAction(v as Button)) {
                        moveBack()
                    }
                }
                is AddAgreementSelectFragment -> {
                    moveBack()
                }
                else -> {}
            }
        }
    }

    /**
     * Never calls super: the back key either pages back or, on the first page, finishes through
     * requireCancel.
     */
    override fun onBackPressed() {
        moveBack()
    }

    private fun moveBack() {
        val position = pagerView.currentItem

        if (position == 0) {
            requireCancel()
            return
        }

        pagerView.setCurrentItem(position - 1, true)
    }

    private fun requireCancel() {
        finish()
    }

    // Tag under which FragmentPagerAdapter registers the fragment of a step
    fun findStepFragment(stepId: Long) = supportFragmentManager.findFragmentByTag("android:switcher:${pagerView.id}:$stepId")

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        updateButtons()
    }

    /**
     * Step ids act as item ids, so each fragment's tag depends on its step, not its position. This
     * lets findStepFragment locate it and lets fragments keep their identity when steps are
     * inserted or removed.
     */
    private class StepAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val items = mutableListOf<Long>()

        fun update(items: List<Long>) {
            // An identical list skips notifyDataSetChanged, which updatePager would otherwise
            // trigger on every emission.
            if (this.items == items) {
                return
            }

            this.items.clear()
            this.items.addAll(items)

            notifyDataSetChanged()
        }

        override fun getCount() = items.size

        /**
         * Called only when no fragment with this step's tag exists yet. An id outside the three
         * constants throws.
         */
        override fun getItem(position: Int): Fragment {
            val stepId = getItemId(position)

            val fragment = when (stepId) {
                STEP_SEARCH -> {
                    AddAgreementSearchFragment()
                }
                STEP_AGREEMENTS -> {
                    AddAgreementSelectFragment()
                }
                STEP_NAME -> {
                    AddAgreementNameFragment()
                }
                else -> {
                    throw IllegalStateException("Unknown step id: $stepId")
                }
            }

            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }

            // The stored step id lets getItemPosition map an existing fragment back to its current
            // index.
            fragment.arguments?.putLong("step_id", stepId)

            return fragment
        }

        override fun getItemId(position: Int) = items[position]

        /**
         * Example: going from [1, 2, 3] to [1, 3] reports POSITION_NONE for the step-2 fragment,
         * so it is removed, and position 1 for the step-3 fragment.
         */
        override fun getItemPosition(item: Any): Int {
            if (item is Fragment) {
                val step = item.arguments?.getLong("step_id", -1L) ?: -1L
                val id = items.indexOf(step)

                return if (id < 0) {
                    POSITION_NONE
                } else {
                    id
                }
            }

            return super.getItemPosition(item)
        }
    }

    companion object {
        /**
         * These values serve as adapter item ids and tag suffixes, so they must stay distinct.
         */
        const val STEP_SEARCH = 1L
        const val STEP_AGREEMENTS = 2L
        const val STEP_NAME = 3L

        fun createIntent(context: Context) = Intent(context, AddRentAgreementActivity::class.java)
    }
}
