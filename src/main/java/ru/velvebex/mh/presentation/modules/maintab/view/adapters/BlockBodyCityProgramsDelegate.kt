/*
 * Renders the main tab's city-programs block: a horizontal list of program thumbnails ending in a
 * "see all" cell, two label/count stat pairs, and map and list buttons. onCreateViewHolder builds
 * the inner adapter and click listeners once per holder, and all of them point back at this
 * delegate. onBindViewHolder only swaps the inner list and fills in the stats. Every tap, whether
 * on a thumbnail through onAction or on a button through onClick, becomes an Action and goes to
 * the constructor's listener.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyCityProgramsItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockBodyCityProgramsBinding
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram

class BlockBodyCityProgramsDelegate constructor(val listener: (Action) -> Unit) :
        ActionAdapterDelegate<MainTabItem, MaintabItemBlockBodyCityProgramsBinding>(null),
        AnyBindableAdapter.ActionListener, View.OnClickListener {

    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        // Claims only rows holding a BlockBodyCityProgramsItem, which is why the unchecked cast in
        // onBindViewHolder holds.
        return items?.get(position) is BlockBodyCityProgramsItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemBlockBodyCityProgramsBinding> {
        return BindingHolder.newInstance<MaintabItemBlockBodyCityProgramsBinding>(R.layout.maintab_item_block_body_city_programs,
                LayoutInflater.from(parent.context),
                parent, false).apply {
            binding.recyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The inner adapter picks a layout by item class: CityProgram items get the
                // thumbnail and String items get the see-all cell, so the list built in
                // onBindViewHolder must contain only those two types.
                adapter = AnyBindableAdapter(LayoutInflater.from(context), this@BlockBodyCityProgramsDelegate,
                        AnyBindableAdapter.ClassMapLayoutIdProvider(mapOf(
                                Pair(CityProgram::class.java, R.layout.layout_item_city_program_thumbnail),
                                Pair(String::class.java, R.layout.layout_item_city_program_thumbnail_see_all)
                        )))
            }
            // Both buttons share this delegate as their listener, and onClick tells them apart by
            // view id.
            binding.showMap.setOnClickListener(this@BlockBodyCityProgramsDelegate)
            binding.showList.setOnClickListener(this@BlockBodyCityProgramsDelegate)
        }
    }

    override fun onBindViewHolder(items: MutableList<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemBlockBodyCityProgramsBinding>) {
        val item = items[position] as BlockBodyCityProgramsItem
        val cityPrograms = item.items
        val stats = item.stats.response.stats
        holder.binding?.run {
            (recyclerView.adapter as? AnyBindableAdapter)?.run {
                // the trailing String item is shown with the "see all" layout
                replaceItems(cityPrograms + "see_all")
            }
            // When there are no programs, the whole inner list is hidden, even though the see-all
            // cell would still be in it.
            recyclerView.setGone(cityPrograms.isEmpty())

            // The stats are written only when exactly two entries arrive: the first fills the
            // active pair and the second the completed pair. With any other count, the four views
            // are not touched on this bind.
            if(stats.size==2){
                activeLabel.text = stats[0].title
                activeCount.text = stats[0].count.toString()
                completedLabel.text = stats[1].title
                completedCount.text = stats[1].count.toString()
            }
        }
    }

    override fun getItemId(items: MutableList<MainTabItem>?, position: Int): Long {
        // Returns -1 when the list is null or the item yields no id.
        return items?.get(position)?.getItemId()
                ?: -1
    }


    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        v: View?,
        data: Any?
    ) {
        // A thumbnail tap reports its program. A tap on the see-all String cell reports
        // ButtonTap(2), the same action as the show-list button.
        when(item) {
            is CityProgram -> listener.invoke(CityProgramTap(item))
            is String -> listener.invoke(ButtonTap(2))
        }
    }

    override fun onClick(v: View?) {
        // A null view, or any id other than the two buttons, sends nothing.
        when(v?.id){
            R.id.show_map -> listener.invoke(ButtonTap(1))
            R.id.show_list -> listener.invoke(ButtonTap(2))
        }
    }

    sealed interface Action
    class CityProgramTap(val cityProgram: CityProgram):Action
    // button: 1 - show map, 2 - show list
    class ButtonTap(val button:Int):Action

}
