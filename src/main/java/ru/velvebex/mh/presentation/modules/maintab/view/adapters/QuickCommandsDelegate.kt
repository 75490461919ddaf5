/*
 * Adapter delegate that renders a QuickCommandsItem as one row of command tiles and reports a
 * tapped command to the listener. On bind it sizes the commands container to the number of
 * commands. It then walks the children in order and pairs child i with command i, filling each
 * tile's title, image and click handler.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.config.QuickCommand
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.data.model.presentation.maintab.QuickCommandsItem
import ru.velvebex.mh.databinding.MaintabItemQuickCommandBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.fillWithViews

class QuickCommandsDelegate(
    val listener: (QuickCommand) -> Unit
) : ActionAdapterDelegate<MainTabItem, MaintabItemQuickCommandBinding>(null) {
    override fun getItemId(items: MutableList<MainTabItem>?, position: Int): Long {
        return items?.get(position)?.getItemId() ?: -1L
    }

    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        return items[position] is QuickCommandsItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemQuickCommandBinding> {
        return BindingHolder.newInstance(
            R.layout.maintab_item_quick_command,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: MutableList<MainTabItem>,
        position: Int,
        holder: BindingHolder<MaintabItemQuickCommandBinding>
    ) {
        val item = items[position] as QuickCommandsItem
        val binding = holder.binding ?: return
        // commands is nullable on the binding, so when the container is absent the row is left
        // unbound.
        binding.commands?.apply {
            fillWithViews(R.layout.layout_item_quick_command, item.quickCommands.size)
            // The loop relies on the container holding exactly one child per command after
            // fillWithViews, since child index i also indexes quickCommands; for example, three
            // commands give children 0 to 2.
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                bindCommandView(view, item.quickCommands[i])
            }
        }
    }

    /**
     * Looks up the title and image views inside one inflated tile. The image request gets a null
     * url when the command has no image.
     */
    private fun bindCommandView(view: View, command: QuickCommand) {
        val nameView: TextView = view.findViewById(R.id.txt_quick_command_name)
        val imageView: ImageView = view.findViewById(R.id.img_quick_command)
        nameView.text = command.title
        SingletonImageLoader.get(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(command.image?.url)
                .target(imageView)
                .build()
        )
        // The click handler is replaced on each bind, so a reused tile always reports the command
        // it now shows.
        view.setOnClickListener { listener(command) }
    }
}
