/*
 * Lists initiative types from model.types and stores the tapped one in model.selectedType. The
 * section and SectionAdapter are built once in onCreate, with the fragment as the observing
 * lifecycle owner. onViewCreated later attaches that adapter to the recycler view, so onCreate
 * must have run first.
 */
package ru.velvebex.mh.presentation.modules.initiatives

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.modules.initiatives.adapter.LayoutIdViewTypeAdapter
import ru.velvebex.mh.presentation.modules.initiatives.adapter.QuerySection
import ru.velvebex.mh.presentation.modules.initiatives.adapter.SectionAdapter
import ru.velvebex.mh.presentation.modules.initiatives.model.InitiativeType

class TypeStepFragment : AbstractStepFragment(), ActionListener {

    private lateinit var swipeRefreshView: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private lateinit var typesSection: QuerySection<InitiativeType>

    private lateinit var sectionAdapter: SectionAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewType = LayoutIdViewTypeAdapter(R.layout.item_claim_type)
        // The section replaces its rows whenever model.types delivers a finished, non-null list.
        typesSection = QuerySection(this, model.types, viewType)
        sectionAdapter = SectionAdapter()
        // No RecyclerView is attached yet, so this only sets offsets and the item count.
        sectionAdapter.addSection(typesSection, false)
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_initiative_select_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshView = view.findViewById(R.id.swipe_refresh)

        recyclerView = view.findViewById(R.id.recycler_view)
        (recyclerView as? ActionSender)?.actionListener = this

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = sectionAdapter
    }

    /**
     * Only InitiativeType payloads are handled, whatever the action name.
     */
    override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
        if (data is InitiativeType) {
            model.selectedType.value = data
        }
    }

}
