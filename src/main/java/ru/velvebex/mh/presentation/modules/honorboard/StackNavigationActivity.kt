/*
 * Hosts a stack of fragments under one toolbar. On first launch it adds fragments from the
 * intent's descriptor list and from the leading fragment screens of a navigation route. On
 * re-creation it binds the top restored fragment instead. Attach and back-stack listeners make
 * this activity each StackFragment's navigation listener, and onNavigationItemChanged copies the
 * top item's title and menu into the toolbar or hides it. Back presses pop one page or finish, and
 * menu clicks go to the top fragment.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dev.chrisbanes.insetter.applyInsetter
import ru.velvebex.mh.R
import ru.velvebex.mh.navigation.Screen
import ru.velvebex.mh.navigation.getNavigationRoute
import ru.velvebex.mh.presentation.common.view.setGone

open class StackNavigationActivity : AppCompatActivity(), StackFragment.NavigationItem.Listener,
    Toolbar.OnMenuItemClickListener {

    lateinit var toolBar: Toolbar
    lateinit var coordinatorLayout: CoordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is always enabled, and this extra only decides whether the toolbar
        // and coordinator receive inset padding. A missing intent or extra counts as false, so
        // padding is applied.
        val edgeToEdge = intent?.getBooleanExtra(EXTRA_EDGE_TO_EDGE, false)?:false
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stack_navigation)
        toolBar = findViewById(R.id.toolbar)
        coordinatorLayout = findViewById(R.id.coordinator)
        if(!edgeToEdge){
            toolBar.applyInsetter {
                type(statusBars = true, displayCutout = true) {
                    padding()
                }
            }
            coordinatorLayout.applyInsetter {
                type(navigationBars = true) {
                    padding()
                }
            }
        }
        toolBar.setNavigationOnClickListener { onBackPressed() }
        toolBar.setOnMenuItemClickListener(this)
        // This runs only on first creation, because after re-creation the FragmentManager restores
        // the back stack itself and adding pages again would duplicate them.
        if (savedInstanceState == null) {

            intent.apply {
                // The class loader is set so the FragmentDescriptor parcelables in the extras can
                // be unmarshalled.
                setExtrasClassLoader(FragmentDescriptor::class.java.classLoader)
                (getParcelableArrayListExtra<FragmentDescriptor>(EXTRA_FRAGMENTS))?.let { fragments ->
                    addFragments(fragments)
                }
                getNavigationRoute(this)?.apply {
                    // Leading fragment screens of the route are shown here, the rest is started as a new activity
                    val list = ArrayList<FragmentDescriptor>()
                    // i counts the leading Screen nodes whose type is a Fragment subclass. For a
                    // route of two fragment screens followed by another node, i becomes 2, both
                    // fragments are added, and buildIntent receives 2; its intent is started only
                    // if non-null.
                    var i = 0
                    for (node in nodes) {
                        if (node is Screen && Fragment::class.java.isAssignableFrom(node.type)) {
                            @Suppress("UNCHECKED_CAST")
                            list.add(FragmentDescriptor(node.type as Class<out Fragment>, node.arguments))
                        } else {
                            break
                        }
                        ++i
                    }
                    addFragments(list)
                    val post = buildIntent(i, this@StackNavigationActivity)
                    post?.let {
                        startActivity(it)
                    }
                }
            }
        } else {
            // Restored fragments attach before the listener below is registered, so the top one is
            // bound and the toolbar synced here.
            supportFragmentManager.fragments.lastOrNull().let { fragment ->
                if (fragment is StackFragment) {
                    fragment.navigationItem.listener = this
                    onNavigationItemChanged(fragment.navigationItem)
                } else {
                    onNavigationItemChanged(null)
                }
            }
        }
        // Every StackFragment is bound as it attaches. As a result, title or menu changes from any
        // attached StackFragment reach the toolbar, not only changes from the top one.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is StackFragment) {
                fragment.navigationItem.listener = this
            }
        }
        // After each push or pop, the last fragment in the list is treated as the top, and a top
        // fragment that is not a StackFragment hides the toolbar.
        supportFragmentManager.addOnBackStackChangedListener {
            supportFragmentManager.fragments.lastOrNull().let { fragment ->
                if (fragment is StackFragment) {
                    fragment.navigationItem.listener = this
                    onNavigationItemChanged(fragment.navigationItem)
                } else {
                    onNavigationItemChanged(null)
                }
            }
        }
    }

    protected fun addFragments(descriptors: List<FragmentDescriptor>) {
        // Offsetting by the current back-stack count keeps tags and entry names unique across
        // calls. For example, with 2 entries present, adding two descriptors creates page_2 and
        // page_3.
        val offset = supportFragmentManager.backStackEntryCount
        for ((i, e) in descriptors.withIndex()) {
            val index = i + offset
            // Each descriptor gets its own transaction and back-stack entry, so one back press
            // pops exactly one page.
            supportFragmentManager.beginTransaction()
                .addToBackStack("bs_page_${index}")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.container, e.name, e.arguments, "page_${index}")
                .commit()
        }
    }

    override fun onNavigationItemChanged(item: StackFragment.NavigationItem?) {
        if (null == item) {
            toolBar.setGone(true)
        } else {
            toolBar.setGone(false)
            // A null title leaves the previous title showing rather than clearing it.
            item.title?.let {
                toolBar.title = it
            }
            toolBar.menu.clear()
            // The menu is always cleared first so the previous fragment's items disappear, and 0,
            // the default, means no menu is inflated.
            if (item.menu > 0) {
                toolBar.inflateMenu(item.menu)
            }
        }
    }

    fun showFragment(descriptor: FragmentDescriptor) = addFragments(listOf(descriptor))

    fun popFragment() {
        supportFragmentManager.popBackStack()
    }

    override fun onBackPressed() = back()

    fun back() {
        // With one entry left, popping would undo the first replace and leave an empty container,
        // so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            popFragment()
        } else {
            finish()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Clicks are forwarded only when the last fragment implements the toolbar listener;
        // otherwise false reports the click as unhandled.
        supportFragmentManager.fragments.lastOrNull()?.let { fragment ->
            return (fragment as? Toolbar.OnMenuItemClickListener)?.onMenuItemClick(item) ?: false
        }
        return false
    }

    companion object {
        private const val EXTRA_FRAGMENTS = "fragments"
        private const val EXTRA_EDGE_TO_EDGE = "edge_to_edge"


        /**
         * This vararg form always uses the default edgeToEdge of false.
         */
        fun createIntent(context: Context, vararg fragments: FragmentDescriptor) =
            createIntent(context, fragments.toList())

        fun createIntent(
            context: Context,
            fragments: List<FragmentDescriptor>,
            edgeToEdge: Boolean = false
        ): Intent =
            Intent(context, StackNavigationActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_FRAGMENTS, ArrayList(fragments))
                putExtra(EXTRA_EDGE_TO_EDGE,edgeToEdge)
            }

        /**
         * This returns null when the fragment is not attached or is hosted by a different
         * activity.
         */
        val Fragment.stackActivity: StackNavigationActivity?
            get() = activity as? StackNavigationActivity

    }


}
