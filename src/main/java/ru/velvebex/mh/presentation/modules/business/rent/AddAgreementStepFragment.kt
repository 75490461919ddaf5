/*
 * Base for the steps of adding an agreement: each step gets the activity-scoped view model in
 * onCreate, must handle the main action button and may claim a secondary one.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class AddAgreementStepFragment : Fragment() {
    lateinit var viewModel: AddAgreementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(AddAgreementViewModel::class.java)
    }

    abstract fun onAction(button: Button)

    open fun onSecondaryAction(button: Button): Boolean = false
}
