/*
 * Loads the honor boards and then the people on the chosen board, and merges both into one list
 * for the list fragment. Construction starts the boards query; on success the first board is
 * chosen if none is, and the selectedBoardId setter then queries that board's people. Both queries
 * share one disposable, so starting one cancels the other, and they share the loading and error
 * flags that updateItems reads. Each change rebuilds the list: a board filter row once boards are
 * known, then a loading row, an error card or an empty-board message, then the people.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.honorboard.BoardGson
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.view.FiltersWithStatusItemView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class PersonListViewModel(application: Application) : MyHouseViewModel(application) {
    private var loadDataDisposable: Disposable? = null
    private var error: Throwable? = null
    var loading = false
        get() = field
        private set

    /**
     * Stays null until a boards query succeeds; refresh and retry use that to choose which query
     * to run.
     */
    private val boards = MutableLiveData<List<BoardGson>>()
    private val persons = MutableLiveData<List<PersonGson>>()
    /**
     * -1 means no board is chosen. Only a changed value reloads people, so setting the current id
     * again does nothing.
     */
    var selectedBoardId: Long = -1
        set(value) {
            if (value != field) {
                field = value
                loadPersons()
            }
        }

    val items = MutableLiveData<List<Any>>()

    init {
        // The first load starts as soon as the model is created.
        loadBoards()
    }

    override fun onCleared() {
        super.onCleared()

        loadDataDisposable?.dispose()
    }

    private fun loadBoards() {
        error = null
        loading = true
        updateItems()

        // This also cancels a people query still in flight, since both queries share this
        // disposable.
        loadDataDisposable?.dispose()
        loadDataDisposable =
            root.honorBoard.board
                .query(mapOf<String, Any>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newItems: List<BoardGson>?, error: Throwable? ->
                    this.error = error
                    loading = false
                    newItems?.apply {
                        // Results arrive on the main thread, which setValue requires.
                        boards.value = this

                        // Boards [5, 9] with nothing chosen set the id to 5, and the setter starts
                        // the people query for board 5 right here.
                        if (selectedBoardId < 0 && isNotEmpty())
                            selectedBoardId = this[0].id
                    }
                    // This runs after any people query started above, so the list shows that
                    // query's loading row.
                    updateItems()
                }
    }

    private fun loadPersons() {
        error = null
        loading = true
        updateItems()

        loadDataDisposable?.dispose()
        loadDataDisposable =
            root.honorBoard.person
                .query(mapOf("board_id" to selectedBoardId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newItems: List<PersonGson>?, error: Throwable? ->
                    this.error = error
                    loading = false
                    newItems?.apply {
                        // On failure persons keeps its previous value.
                        persons.value = this
                    }
                    updateItems()
                }
    }

    private fun updateItems() {
        val error = error
        val persons = persons.value
        val boards = boards.value ?: emptyList()
        // Empty when no board has the selected id, for example while it is still -1.
        val selectedBoards = boards.filter { board -> board.id == selectedBoardId }

        // A single selection filter offers every board, with the matching board marked as
        // selected.
        val filters =
            listOf(
                Filter(
                    "board",
                    "Доска",
                    Filter.Type.SELECTION,
                    boards,
                    selectedBoards,
                    null
                )
            )

        val items = mutableListOf<Any>()

        // The filter row stays hidden until boards have loaded.
        if (boards.isNotEmpty())
            items.add(FiltersWithStatusItemView.Content(filters, null))

        if (loading) {
            items.add(LoadingItem(Color.WHITE, null))
        } else if (error != null) {
            items.add(MessageCardView.ErrorConfiguration(MessageCardView.Configuration(), error))
        } else if (persons.isNullOrEmpty()) {
            items.add(
                MessageCardView.Configuration(
                    ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.ic_search_normal_24dp
                    ),
                    "Нет записей",
                    "На этой доске еще нет записей"
                )
            )
        }

        // People are appended in every state, so the previous board's people stay below the
        // loading row or error card until new results arrive.
        items.addAll(persons ?: emptyList())

        this.items.postValue(items)
    }

    /**
     * Refresh reloads the people of the current board; boards are fetched again only until a board
     * load succeeds.
     */
    fun refresh() {
        if (boards.value != null)
            loadPersons()
        else
            loadBoards()
    }

    /**
     * Follows the same rule as refresh.
     */
    fun retry() {
        if (boards.value != null)
            loadPersons()
        else
            loadBoards()
    }
}
