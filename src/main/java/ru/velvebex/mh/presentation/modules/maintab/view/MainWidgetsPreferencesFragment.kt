/*
 * Lets the user reorder main-tab widgets by dragging and hide them with a switch per row. The
 * companion builds the widget list from preferences, or from saved instance state, and orders it
 * by each widget's saved position. The fragment keeps that list in `items`, which row swaps and
 * switch toggles change directly. On pause it writes the list back to preferences as an id order
 * plus a hidden-id set. Rows are looked up by index, so `items` must match the order of the
 * layout's children, and onCreate must fill `items` before onViewCreated binds the rows.
 */
package ru.velvebex.mh.presentation.modules.maintab.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.jmedeisis.draglinearlayout.DragLinearLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson
import ru.velvebex.mh.data.model.presentation.config.AppModule

class MainWidgetsPreferencesFragment :
    Fragment(), DragLinearLayout.OnViewSwapListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * These ids are stored in the same position and hidden arrays as module ids.
         */
        const val HOMES_WIDGET_ID = 1000L
        const val QUICK_COMMANDS_WIDGET_ID = 1001L

        /**
         * Uses the order and the hidden ids last written to preferences by save.
         */
        fun getItems(context: Context): List<WidgetItem> {
            val preferences = context.getRootManager().preferences
            return getItems(context, preferences.getWidgetsPositions(), preferences.getWidgetsHidden())
        }

        private fun getItems(
            context: Context,
            positions: LongArray?,
            hidden: LongArray?
        ): List<WidgetItem> {
            val config = context.getRootManager().cities.config
            // Each item is paired with its sort key: its index in the saved positions, or the list
            // size at the moment it is added.
            val tmpList = ArrayList<Pair<WidgetItem, Int>>()
            addItem(
                positions, tmpList, hidden, HOMES_WIDGET_ID,
                context.getString(R.string.fragment_maintab_block_homes_title)
            )
            addModule(
                config, context, positions, tmpList, hidden, AppModule.CITY_PROGRAM,
                R.string.navigation_menu_city_programs
            )
            addModule(
                config, context, positions, tmpList, hidden, AppModule.CLAIMS,
                R.string.fragment_maintab_block_claims_title
            )
            addModule(
                config, context, positions, tmpList, hidden, AppModule.VOTING,
                R.string.fragment_maintab_block_voting_title
            )
            addModule(
                config, context, positions, tmpList, hidden, AppModule.CITY_NEWS,
                R.string.fragment_city_news_title
            )
            addModule(
                config, context, positions, tmpList, hidden, AppModule.NOTIFICATIONS,
                R.string.activity_notifications_title
            )
            // sortBy is stable, so tied keys keep insertion order. For example, with positions =
            // [CLAIMS id, 1000] and no config: homes gets 1, CITY_PROGRAM (not saved) gets list
            // size 1, claims gets 0 and voting gets 3. The sorted order is claims, homes, city
            // program, voting.
            if (tmpList.size > 1) {
                tmpList.sortBy { it.second }
            }
            return tmpList.map { it.first }
        }

        // Items without a saved position are placed after the ones added so far
        private fun addItem(
            positions: LongArray?,
            list: ArrayList<Pair<WidgetItem, Int>>,
            hidden: LongArray?,
            id: Long,
            title: String
        ) {
            // -1 marks an id that is absent from positions, or positions that are null.
            var position = -1
            if (positions != null) {
                for (i in positions.indices) {
                    if (positions[i] == id) {
                        position = i
                        break
                    }
                }
            }
            if (position < 0) {
                position = list.size
            }
            // A null hidden array leaves every item enabled.
            val enabled = hidden?.contains(id) != true
            val element = Pair(WidgetItem(id, enabled, title), position)
            list.add(element)
        }

        // With a config present only modules listed in it are added, using their configured titles
        private fun addModule(
            config: ModulesConfigGson?,
            context: Context,
            positions: LongArray?,
            list: ArrayList<Pair<WidgetItem, Int>>,
            hidden: LongArray?,
            module: AppModule,
            titleRes: Int
        ) {
            val title: String
            if (config != null) {
                // When the config has no such module, or a null module list, the widget is left
                // out entirely rather than shown with a fallback title.
                val configModule = config.modules?.firstOrNull { it.id == module.id } ?: return
                // Notifications is the only module that takes the config's short title.
                title = if (module == AppModule.NOTIFICATIONS) configModule.titleShort else configModule.title
            } else {
                title = context.getString(titleRes)
            }
            addItem(positions, list, hidden, module.id, title)
        }

        private const val ITEMS_POSITION_STATE_KEY = "items_ids"
        private const val ITEMS_HIDDEN_STATE_KEY = "items_hidden"

    }

    /**
     * Index i here must describe child i of widgetsLayout, because bindView and onSwap both work
     * by position.
     */
    private val items = ArrayList<WidgetItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Saved instance state takes priority, so drags and toggles made since the last save
        // survive recreation of the fragment.
        items.addAll(
            if (savedInstanceState != null)
                getItems(
                    context,
                    savedInstanceState.getLongArray(ITEMS_POSITION_STATE_KEY),
                    savedInstanceState.getLongArray(ITEMS_HIDDEN_STATE_KEY)
                )
            else getItems(context)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_widgets_preferences, container, false)
    }

    /**
     * Stores the same two arrays that onCreate reads back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val pair = prepareToSave()
        outState.putLongArray(ITEMS_POSITION_STATE_KEY, pair.first)
        outState.putLongArray(ITEMS_HIDDEN_STATE_KEY, pair.second)
    }

    private fun prepareToSave(): Pair<LongArray, LongArray> {
        // The order of ids is the current on-screen order, because onSwap keeps items aligned with
        // the rows.
        val ls = items.map { it.id }.toLongArray()
        val hidden = items.filter { !it.enabled }.map { it.id }.toLongArray()
        return Pair(ls, hidden)
    }

    /**
     * Writes the current order and hidden set to preferences; onPause calls it when the user leaves the screen.
     */
    fun save() {
        val context = requireContext()
        val preferences = context.getRootManager().preferences
        val pair = prepareToSave()
        preferences.setWidgetsPositions(pair.first)
        preferences.setWidgetsHidden(pair.second)
    }

    override fun onPause() {
        super.onPause()
        save()
    }

    /**
     * Assigned in onViewCreated, so touching it before then throws.
     */
    lateinit var widgetsLayout: DragLinearLayout
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollView = view.findViewById<ScrollView>(R.id.scrollView)
        widgetsLayout = view.findViewById<DragLinearLayout>(R.id.list)

        widgetsLayout.setContainerScrollView(scrollView)
        widgetsLayout.setOnViewSwapListener(this)

        updateItems()
    }

    private fun updateItems() {
        // Reuses existing rows and only adds or trims the difference. With 6 items and 4 children,
        // 2 rows are inflated. With 3 items and 5 children, 2 rows are removed starting at index
        // 3.
        val diff = items.size - widgetsLayout.childCount
        if (diff > 0) for (i in 0 until diff) {
            val view = LayoutInflater.from(widgetsLayout.context)
                .inflate(R.layout.layout_item_main_widget_preference, widgetsLayout, false)
            // The listener is attached once per inflated row, and bindView only swaps the tag, so
            // a reused row acts on whichever item is bound to it.
            view.findViewById<SwitchCompat>(R.id.checkbox)
                .setOnCheckedChangeListener(this)
            // The row's handle view is the part that starts a drag.
            widgetsLayout.addDragView(view, view.findViewById(R.id.handle))
        } else if (diff < 0) widgetsLayout.removeViews(widgetsLayout.childCount + diff, -diff)

        items.forEachIndexed { i, item ->
            val view = widgetsLayout.getChildAt(i)
            bindView(item, view)
        }
    }

    private fun bindView(
        item: WidgetItem,
        view: View
    ) {
        val compat = view.findViewById<SwitchCompat>(R.id.checkbox)
        val titleView = view.findViewById<TextView>(R.id.title)
        // The tag is set before isChecked, because changing the check state can fire
        // onCheckedChanged, which would otherwise write into the previously bound item.
        compat.tag = item
        compat.isChecked = item.enabled
        titleView.text = item.title
    }

    /**
     * The drag layout has already swapped the views, so swapping the two items keeps index-based
     * binding and saving in step with what is shown.
     */
    override fun onSwap(firstView: View, firstPosition: Int, secondView: View, secondPosition: Int) {
        val item = items[firstPosition]
        items[firstPosition] = items[secondPosition]
        items[secondPosition] = item
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A switch without a WidgetItem tag is ignored.
        val item = buttonView?.tag as? WidgetItem ?: return
        item.enabled = isChecked
    }

    /**
     * enabled is mutable because the row's switch writes to it in place, and it is saved as the
     * inverse: ids with enabled false go into the hidden array.
     */
    class WidgetItem(val id: Long, var enabled: Boolean, val title: CharSequence)

}
