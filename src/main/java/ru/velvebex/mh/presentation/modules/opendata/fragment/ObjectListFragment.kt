/*
 * Shows a paged list of the objects in one open-data category, with the category as a header row
 * above them and a search box in the toolbar. onCreate reads the category and its id from the
 * arguments and gives the fragment-scoped ViewModel a first query for page 0 of that category. It
 * then adds the header at once, or fetches the category by id and inserts the header later at
 * section 0. As pages arrive, onPagesChanged rebuilds the header whenever its objectsCount differs
 * from the ViewModel's totalCount. Search text goes straight into the ViewModel's searchQuery, and
 * taps on the header or on an object open a map or the object's details.
 */
package ru.velvebex.mh.presentation.modules.opendata.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity
import ru.velvebex.mh.presentation.modules.opendata.model.Category
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.viewmodel.ObjectsPagingViewModel
import ru.velvebex.mh.presentation.modules.roads.RoadsMapFragment

class ObjectListFragment : ListFragment(), SearchView.OnQueryTextListener {
    lateinit var objectsViewModel: ObjectsPagingViewModel

    private var loadCategoryDisposable: Disposable? = null
    private lateinit var toolbar: Toolbar
    /**
     * Stays null for instances made with the id-only newInstance until loadCategory succeeds; both
     * the header and object taps need it.
     */
    var category: Category? = null
    /**
     * Falls back to 0L when the arguments lack the key, since getLong defaults to zero.
     */
    var categoryId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // With no arguments at all, category stays null, categoryId stays 0 and loadCategory(0)
        // runs below.
        arguments?.apply {
            category = getString("category")?.let {
                getRootManager(requireContext()).gson.fromJson(it, Category::class.java)
            }
            categoryId = getLong("categoryId")
        }

        //Создаем ViewModel для работы с данными
        objectsViewModel = ViewModelProvider(this).get("objects", ObjectsPagingViewModel::class.java)
        // The repository is null only when the ViewModel is first created. A ViewModel kept across
        // recreation keeps its repository and query, so paging and search state are not reset to
        // page 0.
        if (objectsViewModel.repository == null) {
            objectsViewModel.repository = objectsViewModel.serviceMaker.root.openData.objects
            objectsViewModel.setQuery(Query(
                mapOf(
                    "page" to 0L,
                    "categoryId" to categoryId
                )
            ))
        }

        // A known category gets its header now. Otherwise the fetch is asynchronous, and
        // updateCategory inserts the header at index 0 so that it lands before the sections added
        // in the meantime.
        if (category != null) createHeaderSection()?.let { adapter.addSection(it) }
        else loadCategory(categoryId)
        val pagingAdapter = PagingAdapter(objectsViewModel, adapter)
        pagingAdapter.emptyConfiguration = (
            MessageCardView.Configuration(
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_24dp),
                title = "Объекты не найдены",
                message = "В данной категории отсутствуют объекты",
                null,
                null,
                false,
                true
            )
        )
        addPagingAdapter(pagingAdapter)
    }

    private fun loadCategory(categoryId: Long) {
        // If no root manager is found here, nothing is fetched and the header never appears.
        val rootManager = getRootManager(this) ?: return
        loadCategoryDisposable = rootManager.openData.categories
            .query("id" to categoryId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { categories, _ ->
                categories?.firstOrNull()?.let { updateCategory(it) }
            }
    }

    private fun updateCategory(newCategory: Category) {
        val gson = getRootManager(this)?.gson ?: return
        // Writing the category back into the arguments lets a recreated fragment read it in
        // onCreate and skip this fetch.
        arguments = Bundle().apply {
            putLong("categoryId", newCategory.id)
            putString("category", gson.toJson(newCategory))
        }
        this.category = newCategory
        this.categoryId = newCategory.id
        createHeaderSection()?.let { adapter.addSection(it, 0) }
    }

    override fun onDestroy() {
        // Disposing stops a late fetch result from touching a destroyed fragment.
        loadCategoryDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Extends the base class-to-layout map so that Category items render as the header and
     * CategoryObject items render as list rows.
     */
    override fun onCreateLayoutClassMap(): Map<Class<*>, Int> {
        return super.onCreateLayoutClassMap() + mapOf(
            Category::class.java to R.layout.item_opendata_objects_header,
            CategoryObject::class.java to R.layout.item_opendata_object
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_list_refreshable_with_toolbar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.toolbar)
        toolbar.apply {
            setNavigationOnClickListener(defaultNavigationOnClickListener)
            title = "Категория"
        }
        //Добавляем отступы для тулбара
        toolbar.applyInsetter {
            type(statusBars = true, displayCutout = true) {
                padding()
            }
        }

        // The search action expands into a SearchView whose text callbacks come back to this
        // fragment.
        toolbar.menu.add(Menu.NONE, R.id.btn_search, Menu.NONE, "Поиск").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            val context = toolbar.context
            icon = ContextCompat.getDrawable(context, R.drawable.ic_search_normal_24dp)
            actionView = SearchView(context).apply {
                queryHint = "Поиск"
                setOnQueryTextListener(this@ObjectListFragment)
            }
        }
    }

    /**
     * Copies the category with the ViewModel's current totalCount so the header shows the live
     * count; returns null while the category is unknown.
     */
    private fun createHeaderSection() = category?.let {
        AnyBindableAdapter.StaticSection(listOf(it.copy(objectsCount = objectsViewModel.totalCount)))
    }

    override fun onPagesChanged(adapter: PagingAdapter<*>) {
        super.onPagesChanged(adapter)
        // Section 0 is treated as the header. For example, if the header was built with 20 and
        // totalCount is now 35, the section is replaced; a header with no Category item yields
        // null and is rebuilt too.
        if (this.adapter.sectionsCount != 0) {
            (this.adapter.getSection(0) as? AnyBindableAdapter.StaticSection)?.let {
                val objectsCount = (it.items.firstOrNull() as? Category)?.objectsCount
                val objectsCountReal = objectsViewModel.totalCount
                if (objectsCount == null || objectsCount != objectsCountReal) {
                    createHeaderSection()?.let { this.adapter.replaceSection(it, 0) }
                }
            }
        }
    }

    /**
     * A header tap opens a map of the category by id and title. An object tap works only once the
     * category is loaded and the host is an OpenDataActivity.
     */
    override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
        when (item) {
            is Category -> startActivity(
                StackNavigationActivity.createIntent(requireContext(), listOf(
                    FragmentDescriptor(RoadsMapFragment::class.java, RoadsMapFragment.newOpenDataCategoryArguments(item.id, item.title))
                )))
            is CategoryObject -> category?.let { category ->
                (activity as? OpenDataActivity)?.showObjectDetails(category, item)
            }
            else -> super.onAction(item, position, sender, action, view, data)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submit sets the same value that onQueryTextChange already set, so its extra effect is
        // hiding the keyboard; returning true marks the event handled.
        objectsViewModel.searchQuery = query
        hideKeyboard()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        objectsViewModel.searchQuery = newText
        return true
    }

    companion object {
        /**
         * Passing the whole category as JSON lets onCreate build the header without a fetch.
         */
        fun newInstance(context: Context, category: Category): ObjectListFragment {
            return ObjectListFragment().apply {
                arguments = Bundle().apply {
                    val gson = getRootManager(context).gson
                    putLong("categoryId", category.id)
                    putString("category", gson.toJson(category))
                }
            }
        }

        /**
         * Only the id is stored, so onCreate fetches the category and the header appears after it
         * arrives.
         */
        fun newInstance(context: Context, categoryId: Long): ObjectListFragment {
            return ObjectListFragment().apply {
                arguments = Bundle().apply {
                    putLong("categoryId", categoryId)
                }
            }
        }
    }
}
