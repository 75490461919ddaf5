/*
 * Holds the state of one person's detail screen and flattens it into rows for the UI. configure
 * seeds the screen with a person already at hand and queries by person and board id only when that
 * id pair changes; the first result replaces the shown person on the main thread. updateItems
 * rebuilds the full list from the person, loading flag and error each time one of them changes,
 * and posts it through items. refresh and retry repeat the query for the current ids.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.data.mapper.ContentTypeMapper
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson
import ru.velvebex.mh.data.model.presentation.articleContent.Files
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class PersonDetailsViewModel(application: Application) : MyHouseViewModel(application) {
    private var loadDataDisposable: Disposable? = null
    private var error: Throwable? = null
    var loading = false
        get() = field
        private set
    var person: PersonGson? = null
        private set
    /**
     * -1 marks an id that has not been configured; loadData does nothing while either id is
     * negative.
     */
    private var personId: Long = -1
    private var boardId: Long = -1

    val items = MutableLiveData<List<Any>>()

    override fun onCleared() {
        super.onCleared()

        loadDataDisposable?.dispose()
    }

    fun configure(boardId: Long, personId: Long, person: PersonGson?) {
        // The person is stored even when the ids are unchanged, but the list is only rebuilt on
        // the next load.
        this.person = person
        // Repeating configure with the same pair, such as after the screen is recreated, starts no
        // new query.
        if (this.boardId == boardId && this.personId == personId)
            return

        this.boardId = boardId
        this.personId = personId

        loadData()
    }

    private fun loadData() {
        val personId = this@PersonDetailsViewModel.personId
        val boardId = this@PersonDetailsViewModel.boardId
        // For example, a board id of -1 passed from a list with no selected board means no query
        // and no list is posted.
        if (personId < 0 || boardId < 0)
            return

        error = null
        loading = true
        // Posting before the query shows the loading row, together with any person already known.
        updateItems()

        // Disposing the earlier subscription keeps an older response from overwriting a newer one.
        loadDataDisposable?.dispose()
        loadDataDisposable =
            root.honorBoard.person
                .query(mapOf("person_id" to personId, "board_id" to boardId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newItems: List<PersonGson>?, error: Throwable? ->
                    loading = false
                    // Only the first match is used; an empty result or an error keeps the previous
                    // person.
                    newItems?.firstOrNull()?.apply {
                        person = this
                    }
                    this.error = error
                    updateItems()
                }
    }

    private fun updateItems() {
        val items = mutableListOf<Any>()

        val person = person
        val loadError = error
        // Row order is the person, then either a loading row or an error card, then the person's
        // content.
        if (person != null)
            items.add(person)
        if (loading) {
            items.add(LoadingItem(Color.GRAY, null))
        } else if (loadError != null) {
            items.add(
                MessageCardView.ErrorConfiguration(
                    MessageCardView.Configuration(),
                    loadError
                )
            )
        }

        // Content is split into typed blocks, and each Files block is expanded into its individual
        // files, so each file gets its own row.
        items.addAll(
            person?.content?.let { content ->
                ContentTypeMapper().asTypeList(content).toList().flatMap { type ->
                    if (type is Files) type.files else listOf(type)
                }
            } ?: emptyList()
        )

        // postValue can be called from any thread; several posts made before the main thread runs
        // collapse into the last one.
        this.items.postValue(items)
    }

    fun refresh() {
        loadData()
    }

    fun retry() {
        // Retry behaves exactly like refresh.
        refresh()
    }
}
