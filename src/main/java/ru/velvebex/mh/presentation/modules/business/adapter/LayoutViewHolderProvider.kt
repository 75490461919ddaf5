/*
 * Creates view holders by inflating one layout and passing the view to the holder class's public
 * View constructor.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Constructor

open class LayoutViewHolderProvider<V : RecyclerView.ViewHolder>(
    @LayoutRes val layoutId: Int, viewHolderClass: Class<V>
) : ViewHolderProvider<V> {

    /**
     * Looked up once; getConstructor throws here if the class lacks a public View constructor.
     */
    private val vhConstructor: Constructor<V> = viewHolderClass.getConstructor(View::class.java)

    override fun createViewHolder(parent: ViewGroup): V {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return vhConstructor.newInstance(view)
    }
}
