/*
 * Binds the voting statistics block of the main tab list. Rows holding a BlockBodyVotingItem get
 * the voting layout. Each bind fills three counters (total, active, user active) from the item's
 * statistic. Each counter container forwards a tap to the constructor listener with its own
 * VotingStatItem, so the host receives the exact statistic entry that was tapped.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyVotingItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStatItem
import ru.velvebex.mh.databinding.MaintabItemBlockBodyVotingBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

class BlockBodyVotingDelegate(val listener: (VotingStatItem) -> Unit) :
    ActionAdapterDelegate<MainTabItem, MaintabItemBlockBodyVotingBinding>(null) {

    override fun isForViewType(items: List<MainTabItem>, position: Int): Boolean =
        items[position] is BlockBodyVotingItem

    override fun onBindViewHolder(
        items: List<MainTabItem>,
        position: Int,
        holder: BindingHolder<MaintabItemBlockBodyVotingBinding>
    ) {
        val statistic = (items[position] as BlockBodyVotingItem).statistic
        holder.binding?.run {
            val total = statistic.total
            // A missing total shows "0" rather than an empty label, and the total row has no title
            // text, unlike the other two.
            txtVotingTotalCounter.text = (total?.count ?: 0).toString()
            // Listeners are cleared first because holders are recycled. Without this, a row whose
            // statistic lacks an entry would still fire the listener with the entry from an item
            // bound earlier.
            containerVotingTotal.setOnClickListener(null)
            total?.let { totalItem ->
                containerVotingTotal.setOnClickListener { listener(totalItem) }
            }
            val active = statistic.active
            // A missing entry gives an empty title and a counter of 0, and its container is left
            // without a click listener.
            txtTitleVotingActive.text = active?.name.orEmpty()
            txtVotingActiveCounter.text = (active?.count ?: 0).toString()
            containerVotingActive.setOnClickListener(null)
            active?.let { activeItem ->
                containerVotingActive.setOnClickListener { listener(activeItem) }
            }
            val userActive = statistic.userActive
            txtTitleUserActive.text = userActive?.name.orEmpty()
            txtVotingUserCounter.text = (userActive?.count ?: 0).toString()
            containerVotingUser.setOnClickListener(null)
            userActive?.let { userActiveItem ->
                containerVotingUser.setOnClickListener { listener(userActiveItem) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemBlockBodyVotingBinding> =
        BindingHolder.newInstance(R.layout.maintab_item_block_body_voting, LayoutInflater.from(parent.context), parent, false)


    /**
     * Returns the item's own id, or -1 when no list is given.
     */
    override fun getItemId(items: List<MainTabItem>?, position: Int): Long =
        items?.get(position)?.getItemId() ?: -1
}
