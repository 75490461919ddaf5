/*
 * Keeps an ordered list of navigation nodes and turns the node at a given index into an Intent,
 * attaching the nodes still to be shown so the opened screen can continue the route. The route is
 * parcelled as a count followed by each node, which the creator reads back in that order.
 */
package ru.velvebex.mh.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity

data class NavigationRoute(val nodes: List<NavigationNode>): Parcelable {

    /**
     * Returns null when fromIndex is past the end or the node is neither an Activity or Fragment
     * screen nor a ModuleScreen. Only an Activity screen is used up by the intent; a fragment
     * screen or module screen stays in the attached route for its host activity to show. Example:
     * [A (Activity), F (Fragment)] from 0 gives an intent for A carrying route [F].
     */
    fun buildIntent(fromIndex: Int, context: Context): Intent? {
        var i = fromIndex

        if (i >= nodes.size) return null

        var intent: Intent? = null
        val firstNode = nodes[i]
        if (firstNode is Screen) {
            if (Activity::class.java.isAssignableFrom(firstNode.type)) {
                intent = Intent(context, firstNode.type)
                i++
            } else if (Fragment::class.java.isAssignableFrom(firstNode.type)) {
                intent = Intent(context, StackNavigationActivity::class.java)
            }
            intent?.let { result ->
                firstNode.arguments?.let(result::putExtras)
                firstNode.action?.let(result::setAction)
            }
        } else if (firstNode is ModuleScreen) {
            intent = Intent(context, MainActivity::class.java)
        }

        val remainingNodes = nodes.drop(i)
        if (intent != null && remainingNodes.isNotEmpty()) {
            intent.navigationRoute = NavigationRoute(remainingNodes)
        }

        return intent
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nodes.size)
        nodes.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {

        /**
         * Intent extra key under which Intent.navigationRoute stores the route.
         */
        const val EXTRA_KEY: String = "_nav_route"

        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigationRoute> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): NavigationRoute {
                val size = parcel.readInt()
                // Nodes are read with this class's loader so the Screen and ModuleScreen creators
                // can be found.
                val nodes = (0 until size).map { parcel.readParcelable<NavigationNode>(NavigationRoute::class.java.classLoader) } as List<NavigationNode>
                return NavigationRoute(nodes)
            }

            override fun newArray(size: Int): Array<NavigationRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

}
