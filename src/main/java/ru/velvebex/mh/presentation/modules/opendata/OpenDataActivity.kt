/*
 * Hosts a stack of pages in the R.id.content container, each tagged "current". The pages are
 * either open-data categories, object lists and object details, or digital-twin category, page and
 * passport fragments. onCreate reads the extras written by createIntent or createDigitalTwinIntent
 * and builds the starting stack only when no tagged fragment exists yet. It then starts the
 * intent's navigation route once, on fresh creation only. showObjects, showFragment and
 * showObjectDetails are called later to push further pages. Each replaces the current page and
 * records the change on the back stack, so back walks through them in reverse.
 */
package ru.velvebex.mh.presentation.modules.opendata

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinCategoryFragment
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinPageFragment
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinPassportFragment
import ru.velvebex.mh.navigation.getNavigationRoute
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModule
import ru.velvebex.mh.presentation.modules.opendata.fragment.CategoryListFragment
import ru.velvebex.mh.presentation.modules.opendata.fragment.ObjectDetailsFragment
import ru.velvebex.mh.presentation.modules.opendata.fragment.ObjectListFragment
import ru.velvebex.mh.presentation.modules.opendata.model.Category
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject

class OpenDataActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_opendata)

        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the old fragments under the same tag, so
        // this check keeps a second starting stack from being added on top.
        if (fragmentManager.findFragmentByTag("current") == null) {
            // Если нет ранее созданных фрагментов, создаем соответствующий интенту
            val onlyObject = intent.getBooleanExtra(ARG_ONLY_OBJECT, false)
            // pageCount counts the pages added so far. Only the first add stays off the back
            // stack, so back from the first page leaves the activity, while back from any later
            // page returns to the one before it.
            var pageCount = 0
            val addPageFragment: (FragmentManager, Fragment) -> Unit = { fm, page ->
                fm.beginTransaction()
                    .add(R.id.content, page, "current")
                    .apply { if (pageCount > 0) addToBackStack(null) }
                    .commit()
                pageCount++
            }

            if (!onlyObject) {
                addPageFragment(fragmentManager, CategoryListFragment())
            }

            when {
                intent.hasExtra(ARG_CATEGORY_ID) -> {
                    // The -1 defaults stand for "absent", because createArguments leaves a key out
                    // when its value is null.
                    val categoryId = intent.getLongExtra(ARG_CATEGORY_ID, -1)
                    val objectId = intent.getLongExtra(ARG_OBJECT_ID, -1)
                    // Trace with category 5 and object 9: if onlyObject is false, the stack is
                    // category list, object list, details. If onlyObject is true, details is the
                    // only page. If onlyObject is true and there is no object, the object list
                    // becomes the root page.
                    if (!onlyObject || objectId < 0) addPageFragment(
                        fragmentManager,
                        ObjectListFragment.newInstance(
                            this,
                            categoryId
                        )
                    )
                    if (objectId >= 0) addPageFragment(
                        fragmentManager,
                        ObjectDetailsFragment.newInstance(this, categoryId, objectId)
                    )
                }
                // These pages go through showFragment, so every one of them, including the first,
                // is put on the back stack.
                intent.hasExtra(ARG_CATEGORY_URL_NAME) -> {
                    val urlName = intent.getStringExtra(ARG_CATEGORY_URL_NAME) ?: ""
                    showFragment(DgTwinCategoryFragment.createInstance(urlName))

                    // A page named "map", in any letter case, stops the stack at the category
                    // fragment. The item id is read only when a non-map page is present.
                    intent.getStringExtra(ARG_PAGE_URL_NAME)?.let { pageUrlName ->
                        if (!pageUrlName.equals("map", ignoreCase = true)) {
                            showFragment(DgTwinPageFragment.createInstance(urlName, pageUrlName))

                            intent.getStringExtra(ARG_ITEM_ID)?.let { itemId ->
                                showFragment(
                                    DgTwinPassportFragment.createInstance(
                                        urlName,
                                        pageUrlName,
                                        itemId
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Checking savedInstanceState keeps the route activity from being launched again on
        // rotation or restore. If buildIntent returns null, nothing is started.
        if (savedInstanceState == null) {
            getNavigationRoute(intent)?.also { navigationRoute ->
                navigationRoute.buildIntent(0, this)?.also {
                    startActivity(it)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Maps the toolbar up button to back, which pops the fragment back stack or closes the
            // activity.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showObjects(category: Category) {
        // A category with id -1 is handled specially: it opens the home list activity from
        // HomeSearchModule instead of pushing an object list.
        if (category.id == -1L) {
            startActivity(HomeSearchModule().createHomeListActivityIntent(this))
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, ObjectListFragment.newInstance(this, category), "current")
            .addToBackStack(null)
            .commit()
    }

    /**
     * Using the "current" tag keeps onCreate's restore check working after the replacement.
     */
    fun showFragment(fragment: Fragment) {
        // По умолчанию все фрагменты добавляются в backstack
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment, "current")
            .addToBackStack(null)
            .commit()
    }

    fun showObjectDetails(category: Category, obj: CategoryObject) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                ObjectDetailsFragment.newInstance(this, category, obj),
                "current"
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val ARG_PAGE_URL_NAME = "page_url_name"
        private const val ARG_ITEM_ID = "item_id"
        private const val ARG_CATEGORY_URL_NAME = "category_url_name"
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_OBJECT_ID = "object_id"
        private const val ARG_ONLY_OBJECT = "only_object"

        /**
         * onlyObject is always stored, but the ids only when non-null. As a result, onCreate's
         * hasExtra check picks the id branch only when a category id was given. With neither id,
         * just the category list is shown, unless onlyObject is true.
         */
        fun createArguments(categoryId: Long?, objectId: Long?, onlyObject: Boolean): Bundle {
            val args = Bundle()
            args.putBoolean(ARG_ONLY_OBJECT, onlyObject)
            if (categoryId != null)
                args.putLong(ARG_CATEGORY_ID, categoryId)
            if (objectId != null)
                args.putLong(ARG_OBJECT_ID, objectId)
            return args
        }

        /**
         * Null values are left out, so the digital-twin branch in onCreate runs only when
         * categoryUrlName is non-null. In that branch, pageUrlName and itemId add deeper pages
         * only when present.
         */
        fun createDigitalTwinArguments(
                categoryUrlName: String?,
                pageUrlName: String?,
                itemId: String?
        ): Bundle {
            val args = Bundle()
            if (categoryUrlName != null) args.putString(ARG_CATEGORY_URL_NAME, categoryUrlName)
            if (pageUrlName != null) args.putString(ARG_PAGE_URL_NAME, pageUrlName)
            if (itemId != null) args.putString(ARG_ITEM_ID, itemId)
            return args
        }

        /**
         * Builds the intent for the open-data branch. The extras come from createArguments.
         */
        fun createIntent(
                context: Context,
                categoryId: Long?,
                objectId: Long?,
                onlyObject: Boolean
        ): Intent {
            val intent = Intent(context, OpenDataActivity::class.java)
            intent.putExtras(
                createArguments(
                    categoryId,
                    objectId,
                    onlyObject
                )
            )
            return intent
        }

        /**
         * Builds the intent for the digital-twin branch. The extras come from
         * createDigitalTwinArguments.
         */
        fun createDigitalTwinIntent(
                context: Context,
                categoryUrlName: String?,
                pageUrlName: String?,
                itemId: String?
        ): Intent {
            return Intent(context, OpenDataActivity::class.java).apply {
                putExtras(
                    createDigitalTwinArguments(
                        categoryUrlName,
                        pageUrlName,
                        itemId
                    )
                )
            }
        }
    }
}
