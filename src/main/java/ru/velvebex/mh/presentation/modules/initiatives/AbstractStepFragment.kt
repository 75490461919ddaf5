/*
 * Base class for the wizard's page fragments: each page inflates the layout given by
 * getContentLayoutId. Every page gets the CreateInitiativeViewModel scoped to its host activity,
 * so all pages and the activity share one instance.
 */
package ru.velvebex.mh.presentation.modules.initiatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class AbstractStepFragment : Fragment() {

    protected lateinit var model: CreateInitiativeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached to an activity.
        model = ViewModelProvider(activity!!).get(CreateInitiativeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getContentLayoutId(), container, false)

    abstract fun getContentLayoutId(): Int
}
