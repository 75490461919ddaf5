/*
 * Builds the initiative details form at run time. Each time the shared model's selected type
 * changes, showForm clears the field container, parses the type's form JSON with Gson and adds
 * views for every field. The observer is registered after titleView and fieldsView are assigned,
 * and it is tied to viewLifecycleOwner, so showForm always works on the views of the current
 * layout.
 */
package ru.velvebex.mh.presentation.modules.initiatives

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.initiatives.model.InitiativeType

/**
 * Step screen with the details form of the type chosen on the type step. The fields come from the
 * type's form, a JSON string.
 */
class FormStepFragment : AbstractStepFragment() {

    private lateinit var titleView: TextView
    private lateinit var fieldsView: LinearLayout

    override fun getContentLayoutId(): Int = R.layout.fragment_initiative_form

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.form_title)
        fieldsView = view.findViewById(R.id.form_fields)
        model.selectedType.observe(viewLifecycleOwner, Observer { showForm(it) })
    }

    private fun showForm(type: InitiativeType?) {
        // Clearing first keeps a change of type from stacking the new fields under the old ones.
        fieldsView.removeAllViews()
        // A null type, or a type whose form is null, gives a null form. No fields are added, and
        // the title falls back to the type's own title, or to null.
        val form = type?.form?.let { Gson().fromJson(it, InitiativeType.Form::class.java) }
        titleView.text = form?.title ?: type?.title
        val context = requireContext()
        // "checkbox" adds one CheckBox and "select" adds a label plus a Spinner. Any other type,
        // including a null one, falls to the else branch and adds a label plus an EditText.
        form?.fields?.forEach { field ->
            when (field.type) {
                "checkbox" -> fieldsView.addView(CheckBox(context).apply {
                    text = field.label
                    // Comparing with true makes a missing (null) checked value show as unchecked.
                    isChecked = field.checked == true
                })
                "select" -> {
                    fieldsView.addView(TextView(context).apply { text = field.label })
                    fieldsView.addView(Spinner(context).apply {
                        // A select without an options list gets an empty spinner instead of
                        // failing.
                        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, field.options ?: emptyList())
                    })
                }
                else -> {
                    fieldsView.addView(TextView(context).apply { text = field.label })
                    fieldsView.addView(EditText(context).apply {
                        hint = field.placeholder
                        setText(field.value)
                    })
                }
            }
        }
    }
}
