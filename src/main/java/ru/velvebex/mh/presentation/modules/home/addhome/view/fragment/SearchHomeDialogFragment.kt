/*
 * A bottom-sheet dialog for picking an address (district, street, house), with an optional
 * confirmation page that shows a map preview. The selection and current page live in
 * SearchHomeViewModel. Each emission of its version LiveData calls updateView, which redraws every
 * field, button and flipper page from the model. Each field opens a separate search activity, and
 * its result returns through onActivityResult into the model's change methods. The primary button
 * runs nextStep, and mode decides the ending: search mode hands the selection to Callbacks, pick
 * mode posts an EventBus event, and add mode goes through a confirmation page before
 * model.addHome.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.greenrobot.eventbus.EventBus
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

import ru.velvebex.mh.BuildConfig
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.District
import ru.velvebex.mh.data.model.presentation.Street
import ru.velvebex.mh.data.model.presentation.home.House
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.SearchHomeViewModel
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput
import ru.velvebex.mh.presentation.modules.map.MapViewHelper
import ru.velvebex.mh.presentation.modules.navigation.view.CitySelectorView
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModule
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModule
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModule
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment
import ru.velvebex.mh.presentation.modules.support.view.SuccessMessageView

class SearchHomeDialogFragment: BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Gets the selection in MODE_SEARCH; any of the three arguments may be null, because the
     * primary button is enabled in that mode even when nothing is chosen.
     */
    interface Callbacks {
        fun onCommitSearch(district: District?, street: Street?, house: House?)
    }

    /**
     * Falls back to MODE_PICK when there are no arguments or the key is absent, so a fragment
     * built without newInstance behaves as a picker.
     */
    val mode: Int
        get() =  arguments?.getInt(ARG_MODE, MODE_PICK) ?: MODE_PICK

    companion object {

        /**
         * MODE_ADD is the only mode that reaches the CONFIRM page; the other two finish in
         * nextStep straight from INPUT.
         */
        const val MODE_ADD = 1
        const val MODE_PICK = 2
        const val MODE_SEARCH = 3

        /**
         * Request codes passed to startActivityForResult in showChooser and matched again in
         * onActivityResult.
         */
        const val CODE_DISTRICT = 101
        const val CODE_STREET = 102
        const val CODE_HOUSE = 103

        private const val ARG_MODE = "mode"

        /**
         * The mode goes into the arguments Bundle, so it is still readable after the fragment is
         * recreated.
         */
        fun newInstance(mode: Int): SearchHomeDialogFragment {
            val fragment = SearchHomeDialogFragment()
            val args = Bundle()
            args.putInt(ARG_MODE, mode)
            fragment.arguments = args
            return fragment
        }


        /**
         * Extra key handed to every search module and used to read each result back in
         * onActivityResult.
         */
        const val KEY_DATA = "data"
    }


    private lateinit var model: SearchHomeViewModel

    // Header Views

    private lateinit var titleView: TextView
    private lateinit var supportButton: ImageButton

    // Views

    private lateinit var cityView: CitySelectorView
    private lateinit var flipperView: ViewFlipper

    /**
     * Wraps mapView; nextStep uses it to center the preview on the chosen house.
     */
    private lateinit var mapViewHelper: MapViewHelper
    private lateinit var mapView: MapView
    private lateinit var successView: SuccessMessageView

    private lateinit var primaryButton: Button
    private lateinit var secondaryButton: Button

    /**
     * Tries the target fragment first, then the parent fragment, then the activity; if none
     * implements Callbacks, a search result is dropped without notice.
     */
    private fun getCallbacks(): Callbacks? {
        return targetFragment as? Callbacks ?: parentFragment as? Callbacks ?: activity as? Callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, and the observer follows the fragment
        // lifecycle, so it only fires once the fragment is started, after onViewCreated has bound
        // the views.
        model = ViewModelProvider(this).get(SearchHomeViewModel::class.java)
        model.version.observe(this) {
            updateView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_home_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById(R.id.title)
        supportButton = view.findViewById(R.id.support)

        cityView = view.findViewById(R.id.city)
        flipperView = view.findViewById(R.id.flipper)

        mapView = view.findViewById(R.id.map_view)
        mapViewHelper = MapViewHelper(mapView)

        // The map is a static preview: swallow all touches
        mapView.setOnTouchListener { v, event -> true  }

        successView = view.findViewById(R.id.success_message)

        primaryButton = view.findViewById(R.id.btn_next)
        secondaryButton = view.findViewById(R.id.btn_cancel)

        supportButton.setOnClickListener(this)

        // Builds whose application id contains "sirius" hide the district row, so users pick a
        // street directly.
        if ((BuildConfig.APPLICATION_ID).contains("sirius")) {
            setGone(view.findViewById<View>(R.id.district), true)
        }

        // Each selector row holds a touch_area child, and a tap on it opens the matching search
        // screen.
        val selectorIds = listOf(R.id.district, R.id.street, R.id.house)

        for (selectorId in selectorIds) {
            val targetView = touchTargetForField(selectorId)
            targetView?.setOnClickListener { showChooser(selectorId) }
        }

        for (btn in listOf(primaryButton, secondaryButton)) {
            btn.setOnClickListener(this)
        }

        // Only search mode replaces the title; the other modes keep the title from the layout.
        when(mode) {
            MODE_SEARCH -> {
                titleView.text = "Поиск дома"
            }
        }

        val bg = ShapeDrawable(OvalShape())
        bg.paint.color = 0xffd9dbdc.toInt()
        cityView.iconView.background = bg
        cityView.makeLightStyle()

        // The success text is set once here. The success view's own button is hidden, so the
        // dialog's primary button ("OK") closes the sheet from that page.
        successView.update("Дом добавлен", "",
                "Теперь вы будете получать уведомления об отключении " +
                        "услуг ЖКХ по данному адресу.")
        setGone(successView.primaryButton, true)
    }


    /**
     * Redraws on every resume as well as on model changes, which also gives a pending model error
     * a chance to show.
     */
    override fun onResume() {
        super.onResume()
        updateView()
    }

    /**
     * Returns null when the row or its touch_area is missing; callers skip the row in that case.
     */
    private fun touchTargetForField(fieldId: Int): View? {
        val field = flipperView.findViewById<View>(fieldId)
        return field?.findViewById(R.id.touch_area)
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Joins an optional prefix and a name. Examples: ("Lenina", "ul") gives "ul. Lenina";
     * ("Lenina", "ul.") gives "ul. Lenina"; a prefix ending in a space is joined as is; a blank
     * prefix gives the bare name; a null name gives null.
     */
    private fun makeName(name: String?, prefix: String?): String? {
        if (name == null) {
            return null
        }
        if (prefix.isNullOrBlank()) {
            return name
        } else if (prefix.endsWith(" ")) {
            return prefix + name
        } else if (prefix.endsWith(".")) {
            return "$prefix $name"
        } else {
            return "$prefix. $name"
        }
    }

    /**
     * Rebuilds the whole screen from model state and can run any number of times.
     */
    private fun updateView() {
        val city = model.city

        setGone(cityView, city == null)
        if (city != null) {
            cityView.update(city, 0xff596166.toInt())
        }

        val district = model.district
        val street = model.street
        val house = model.house

        val page = model.page
        // These indexes must match the order of the ViewFlipper children in dialog_home_search.
        val flipperChild = when(page) {
            SearchHomeViewModel.Page.INPUT -> 0
            SearchHomeViewModel.Page.CONFIRM -> 1
            SearchHomeViewModel.Page.SUCCESS -> 2
            SearchHomeViewModel.Page.PROCESSING -> 3
        }
        // Only switches the page when it differs, so repeated redraws leave the current child
        // alone.
        if (flipperView.displayedChild != flipperChild) {
            flipperView.displayedChild = flipperChild
        }

        // Used both as the hint and as the text when no district is chosen, so the district row
        // never shows empty. Area cities show "Город".
        var placeholder = "Территория города"
        if (city != null) {
            placeholder = when (city.isArea()) {
                true -> "Город"
                false -> "Территория города"
            }
        }

        updateSelectorField(R.id.district,
                makeName(district?.name, district?.prefix) ?: placeholder, placeholder)
        updateSelectorField(R.id.street,
                makeName(street?.name, street?.prefix), "Выберите улицу")
        updateSelectorField(R.id.house, house?.name, "Выберите номер дома")

        // The house search needs a street, so its row stays disabled until one is chosen;
        // showChooser checks this as well.
        touchTargetForField(R.id.house)?.let {
            it.isEnabled = street != null
        }

        // Search mode may submit an empty selection; the other modes need a house.
        primaryButton.isEnabled = mode == MODE_SEARCH || house != null
        // The primary button is hidden while processing, and cancel is hidden on the success page.
        setGone(primaryButton, model.page == SearchHomeViewModel.Page.PROCESSING)
        setGone(secondaryButton, model.page == SearchHomeViewModel.Page.SUCCESS)

        primaryButton.text = when(model.page) {
            SearchHomeViewModel.Page.INPUT ->  if (mode == MODE_SEARCH) "Найти дом" else "Выбрать дом"
            SearchHomeViewModel.Page.CONFIRM -> "Да, все правильно"
            else -> "OK"
        }
        secondaryButton.text = when(model.page) {
            SearchHomeViewModel.Page.CONFIRM -> "Нет, вернуться назад"
            else -> "Отмена"
        }

        // The error is taken from the model and shown in a dialog on the redraw that retrieves it.
        val error = model.popError()
        error?.let {
            this.showErrorDialog(it)
        }
    }

    /**
     * The error argument defaults to null, which hides the error line; no caller here passes one.
     */
    private fun updateSelectorField(viewId: Int, text: String?, placeholder: String?, error: String? = null) {
        val fieldView = flipperView.findViewById<ViewGroup>(viewId)
        val textView = fieldView.findViewById<TextView>(R.id.text)
        val errorView = fieldView.findViewById<TextView>(R.id.error)

        textView.hint = placeholder
        textView.text = text

        setGone(errorView, error.isNullOrBlank())
        errorView.text = error
    }

    /**
     * Moves the flow forward from the current page; the PROCESSING page ignores the button.
     */
    private fun nextStep() {
        when (model.page) {
            SearchHomeViewModel.Page.INPUT -> {
                val addressTextView = flipperView.findViewById<TextView>(R.id.address)
                if (mode == MODE_SEARCH) {
                    getCallbacks()?.onCommitSearch(
                        model.district, model.street, model.house)

                    dismissAllowingStateLoss()
                    return
                }
                // Everything below needs a house; without one nothing happens.
                val house = model.house ?: return
                if (mode == MODE_PICK) {
                    EventBus.getDefault().post(SelectHomeModuleInput.HomeApprovedEvent(model.toHome(house)))
                    dismissAllowingStateLoss()
                    return
                }

                // Builds the confirmation address. The district is included only when it differs
                // from the city or there is no city, e.g. "<district>, ul. Lenina, 5". Without a
                // street, the house's own address is used.
                val sb = StringBuilder()
                val district = model.district
                val street = model.street
                if (street != null) {
                    if (district != null) {
                        val city = model.city
                        if (city == null || district.extId != city.extId) {
                            sb.append(district.prefixedName).append(", ")
                        }
                    }
                    sb.append(makeName(street.name, street.prefix)).append(", ")
                    sb.append(house.name)
                } else {
                    sb.append(house.address)
                }
                addressTextView.text = sb.toString()

                val lat = house.latitude
                val lon = house.longitude
                // Centers the preview on the house at zoom 17 before switching to the confirmation
                // page.
                mapViewHelper.centerAt(GeoPoint(lat!!, lon!!), 17.0)
                model.changePage(SearchHomeViewModel.Page.CONFIRM)
            }

            SearchHomeViewModel.Page.CONFIRM -> {
                // Adding is handed to the model; page changes after this come back through the
                // version observer.
                model.addHome()
            }

            SearchHomeViewModel.Page.SUCCESS -> {
                dismissAllowingStateLoss()
            }

            else -> {}
        }
    }

    /**
     * Does nothing if the fragment is detached or no city is chosen yet, since every search is
     * bounded by the city.
     */
    fun showChooser(fieldId: Int) {
        val activity = activity ?: return
        val city = model.city ?: return

        if (fieldId == R.id.district) {
            val intent = DistrictSearchModule().createActivityIntent(activity,
                    city, KEY_DATA)
            startActivityForResult(intent, CODE_DISTRICT)

        } else if (fieldId == R.id.street) {
            // Without a concrete district, search streets across the whole city
            val district = model.district?.takeIf { it.extId != -1L } ?: District(city.extId!!, "")
            val intent = StreetSearchModule().createActivityIntent(activity,
                    city, district, KEY_DATA)
            startActivityForResult(intent, CODE_STREET)

        } else if (fieldId == R.id.house) {
            // A house search needs a chosen street; without one nothing opens.
            val street = model.street ?: return
            val intent = HouseNumSearchModule().createHouseSearchActivityIntent(activity,
                    street, KEY_DATA)
            startActivityForResult(intent, CODE_HOUSE)
        }
    }

    /**
     * Tells the user the house was not found and offers to write to support.
     */
    private fun showHelp() {

        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.home_not_found_title)
            .setMessage(R.string.home_not_found_message)
            .setPositiveButton(R.string.home_not_found_write)
                { _, _ -> showWriteSupportDialog() }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }
    /**
     * The ticket dialog is shown in the child fragment manager with the "house-not-found" topic.
     */
    private fun showWriteSupportDialog() {
        val ticketDialog = CreateTicketDialogFragment
                .newTicketInstance("house-not-found")
        ticketDialog.show(childFragmentManager, "create_ticket")
    }

    /**
     * Cancel steps back one page from CONFIRM and PROCESSING; on any other page it closes the
     * sheet.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == R.id.support) {
            showHelp()
        } else if (v?.id == R.id.btn_next) {
            nextStep()
        } else if (v?.id == R.id.btn_cancel) {
            when (model.page) {
                SearchHomeViewModel.Page.CONFIRM -> {
                    model.changePage(SearchHomeViewModel.Page.INPUT)
                }
                SearchHomeViewModel.Page.PROCESSING -> {
                    model.changePage(SearchHomeViewModel.Page.CONFIRM)
                }
                else -> {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled search leaves the selection as it was. A missing
     * extra or one of the wrong type reaches the model as null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CODE_DISTRICT -> {
                    val district = data?.getSerializableExtra(KEY_DATA) as? District
                    model.changeDistrict(district)
                }
                CODE_STREET -> {
                    val street = data?.getSerializableExtra(KEY_DATA) as? Street
                    model.changeStreet(street)
                }
                CODE_HOUSE -> {
                    val house = data?.getSerializableExtra(KEY_DATA) as? House
                    model.changeHouse(house)
                }
            }
        }
    }

    /**
     * Applies the custom bottom-sheet style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
