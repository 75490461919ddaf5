/*
 * Concrete initiative-creation wizard with three fixed steps: address, type and form. It observes
 * the shared view model's locationOption, and each new value refreshes the step list and the
 * buttons. Because the step list is constant, StepAdapter.update returns early after the first
 * call, so these refreshes leave the pages as they are.
 */
package ru.velvebex.mh.presentation.modules.initiatives

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.velvebex.mh.R

class CreateInitiativeActivity : AbstractPagedCreateActivity() {

    companion object {
        /**
         * The step ids are only page identifiers. Page order comes from the list built in
         * updatePager, not from these values.
         */
        const val STEP_ADDRESS = 1L
        const val STEP_TYPE = 3L
        const val STEP_FORM = 5L
    }

    private lateinit var model: CreateInitiativeViewModel

    override fun getCloseDialogTitle(): String = getString(R.string.cancel_initiative_title)

    override fun getCloseDialogMessage(): String = getString(R.string.cancel_initiative_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(CreateInitiativeViewModel::class.java)
        // LiveData delivers values only while this activity is at least STARTED, and sends nothing
        // until locationOption has been set once.
        model.locationOption.observe(this, createUpdatePagerObserver("location"))
    }

    private fun <T> createUpdatePagerObserver(property: String): Observer<T> {
        // The observer ignores the emitted value and simply re-runs both refresh hooks.
        return Observer<T> { updatePager(); updateButtons() }
    }

    override fun onCreateAdapter(): StepAdapter = object : StepAdapter(supportFragmentManager) {
        override fun createPageFragment(stepId: Long): AbstractStepFragment {
            // An id with no matching fragment throws IllegalStateException when its page is
            // created.
            return when (stepId) {
                STEP_ADDRESS -> AddressStepFragment()
                STEP_TYPE -> TypeStepFragment()
                STEP_FORM -> FormStepFragment()
                else -> throw IllegalStateException("Unknown step $stepId")
            }
        }
    }

    override fun updatePager() {
        val steps = ArrayList<Long>()
        steps.add(STEP_ADDRESS)
        steps.add(STEP_TYPE)
        steps.add(STEP_FORM)
        stepAdapter.update(steps)
    }

    override fun updateButtons() {}
}
