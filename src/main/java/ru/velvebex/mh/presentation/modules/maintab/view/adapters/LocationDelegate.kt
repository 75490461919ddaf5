/*
 * Adapter delegate that renders the city selector row of the main tab list and reports taps on it
 * to the listener given at construction. A build-time flag picks one of two views inside the same
 * inflated layout. One is a Compose view hosting CitySelectorUltraView. The other is a legacy view
 * filled by hand with the city name, the region name and an icon loaded through Coil. In the
 * legacy view, a city with no name and id -1 is shown as a change-city prompt instead.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import ru.velvebex.mh.BuildConfig
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.LocationItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemCitySelectorBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.ui.CitySelectorUltraView

class LocationDelegate(
    val listener: (LocationItem) -> Unit
) : ActionAdapterDelegate<MainTabItem, MaintabItemCitySelectorBinding>(null) {
    /**
     * Uses the item's own id as the row id, falling back to -1 only when the list is null.
     */
    override fun getItemId(items: MutableList<MainTabItem>?, position: Int): Long {
        return items?.get(position)?.getItemId() ?: -1L
    }

    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        return items[position] is LocationItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemCitySelectorBinding> {
        return BindingHolder.newInstance(
            R.layout.maintab_item_city_selector,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: MutableList<MainTabItem>,
        position: Int,
        holder: BindingHolder<MaintabItemCitySelectorBinding>
    ) {
        // The cast holds because the adapter routes this position here only after isForViewType
        // found a LocationItem.
        val item = items[position] as LocationItem
        val binding: MaintabItemCitySelectorBinding = holder.binding ?: return

        // Exactly one of the two views stays visible: with the flag true the legacy one is gone,
        // and with it false the Compose one is.
        val modern = BuildConfig.MODERN_CITY_SELECTOR
        binding.compose.setGone(!modern)
        binding.legacy.setGone(modern)
        if (modern) {
            binding.compose.setContent {
                val city = item.city.nameWithPrefix.orEmpty()
                val area = item.area?.name
                CitySelectorUltraView(city, area, { listener(item) })
            }
            return
        } else {
            binding.apply {
                val city = item.city
                val cityName = city.name
                // For example, a city with a blank name but id 5 still shows its name, while a
                // city with a null name and id -1 falls to the change-city prompt.
                if (!cityName.isNullOrBlank() || city.id != -1L) {
                    txtCityName.text = item.city.nameWithPrefix
                    txtCityRegionName.text = item.area?.name ?: ""
                    txtCityRegionName.setGone(false)
                    // Scale type is set in both branches because the holder is reused, so a CENTER
                    // left by the prompt would otherwise stick to a loaded icon.
                    imgIcon.scaleType = ImageView.ScaleType.FIT_CENTER
                    val imgIcon = binding.imgIcon
                    val icon = item.city.icon
                    val context = imgIcon.context
                    val imageLoader = SingletonImageLoader.get(context)
                    val request = ImageRequest.Builder(context)
                        .data(icon)
                        .target(imgIcon)
                        .build()
                    imageLoader.enqueue(request)
                } else {
                    txtCityName.setText(R.string.action_change_city)
                    txtCityRegionName.setGone(true)
                    imgIcon.setImageResource(R.drawable.ic_menu_realty_white_21dp)
                    imgIcon.scaleType = ImageView.ScaleType.CENTER
                }
                // The listener is set on every bind so that a recycled row reports its current
                // item, not the one it showed before.
                filterSelectorItem.setOnClickListener {
                    listener(item)
                }
            }
        }
    }
}
