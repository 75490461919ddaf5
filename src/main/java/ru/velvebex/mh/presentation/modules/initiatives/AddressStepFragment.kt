/*
 * Address step of the initiative wizard, offering three choices. The map and skip choices write
 * locationOption directly. The house choice opens a house selection dialog, and the view model's
 * sticky event handler later turns its result into LOCATION_HOUSE plus a selected house.
 */
package ru.velvebex.mh.presentation.modules.initiatives

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput
import ru.velvebex.mh.presentation.modules.home.selecthome.view.fragment.SelectHomeFragment

class AddressStepFragment : AbstractStepFragment(), View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewIds = listOf<TextView>(
            view.findViewById(R.id.pick_map),
            view.findViewById(R.id.pick_house),
            view.findViewById(R.id.skip_address)
        )

        viewIds.forEach {
            // The compound drawables are tinted with the text's color state list, so the icons
            // follow the text color in every view state.
            TextViewCompat.setCompoundDrawableTintList(it, it.textColors)
            it.setOnClickListener(this)
        }
    }

    /**
     * A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pick_map -> model.locationOption.value = CreateInitiativeViewModel.LOCATION_MAP
            R.id.pick_house -> showPickHouseDialog()
            R.id.skip_address -> model.locationOption.value = CreateInitiativeViewModel.LOCATION_SKIP
        }
    }

    private fun showPickHouseDialog() {
        // Using the child fragment manager ties the dialog's lifecycle to this fragment.
        SelectHomeFragment.newInstance().show(childFragmentManager, SelectHomeModuleInput.TAG_FRAGMENT)
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_initiative_create_address

}
