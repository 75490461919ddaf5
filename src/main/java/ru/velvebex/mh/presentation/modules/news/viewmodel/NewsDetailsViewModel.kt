/*
 * Loads the details of one article of one of three kinds and lets the user like or unlike it.
 * configure picks the article and triggers loading; every result is published through state with a
 * growing version. toggleLike changes the counter locally before sending the request, then either
 * reverts it on error or applies the server's values. The loaded article object is mutated in
 * place and republished, so toggleLike and retry depend on configure having been called first.
 */
package ru.velvebex.mh.presentation.modules.news.viewmodel

import android.app.Application
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminDetailsGson
import ru.velvebex.mh.data.model.gson.administration.LikeArticleAdministrationResponseGson
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityDetailsGson
import ru.velvebex.mh.data.model.gson.cityNews.LikeArticleResponseGson
import ru.velvebex.mh.data.model.gson.feed.UkNewsDetailsResponseGson
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize

class NewsDetailsViewModel(application: Application) : MyHouseViewModel(application) {

    /**
     * Both start at 0, so configure(0, 0) does not load, and until configure runs, type 0 makes
     * loadData and toggleLike emit an error.
     */
    private var id: Long = 0
    private var type: Int = 0

    /**
     * Starts at version 1 with no data, no error and not loading.
     */
    val state = MutableStateFlow<DataState<Any>>(DataState(null, null, 1L, false))

    /**
     * Kept only so that onCleared can dispose pending requests.
     */
    private var loadDisposable: Disposable? = null
    private var likeDisposable: Disposable? = null

    fun configure(id: Long, type: Int) {
        // Repeated calls with the same id and type reuse the state that is already loaded instead
        // of requesting it again.
        if (this.id != id || this.type != type) {
            this.id = id
            this.type = type
            loadData()
        }
    }

    private fun loadData() {
        val tokenBearer = root.preferences.tokenBearer
        // 1 - city article, 2 - administration article, 3 - management company news
        val responseObs: Observable<out BaseResponseGson> = when (type) {
            2 -> root.client.getArticleAdminDetails(tokenBearer, id)
            1 -> root.client.getArticleCityDetails(tokenBearer, id)
            3 -> root.client.getUkNewsDetails(tokenBearer, id)
            else -> Observable.error(ApiError(500, "Unsupported article type: $type"))
        }

        // Previous data is kept while loading, because updateState falls back to the old data when
        // none is passed.
        updateState(isLoading = true)
        loadDisposable = responseObs
            .sanitize()
            .subscribe { data, error ->
                updateState(false, data, error)
            }
    }

    protected override fun onCleared() {
        super.onCleared()
        loadDisposable?.dispose()
        likeDisposable?.dispose()
    }


    /**
     * Version grows by one on every call, e.g. 1 to 2, so each new state differs from the last
     * even when data is the same mutated object; error is always replaced, so passing none clears
     * an earlier error.
     */
    private fun updateState(
        isLoading: Boolean,
        data: Any? = null,
        error: Throwable? = null
    ) {
        val oldState = state.value
        val newState = DataState(data ?: oldState.data, error, oldState.version + 1, isLoading)
        state.value = newState
    }

    fun toggleLike() {
        // The flip happens before the request is sent, so the counter changes at once.
        toggleLikeCounter()

        val tokenBearer = root.preferences.tokenBearer
        val responseObs: Observable<out BaseResponseGson> = when (type) {
            2 -> root.client.likeArticleAdministration(tokenBearer, id)
            1 -> root.client.likeArticle(tokenBearer, id)
            3 -> root.client.likeUkNews(tokenBearer, id, id)
            else -> Observable.error(ApiError(500, "Unsupported article type: $type"))
        }

        likeDisposable = responseObs
            .sanitize()
            .subscribe { data, error ->
                if (error != null) {
                    // Flips back: not favourite with 4 likes becomes favourite with 5, then
                    // returns to not favourite with 4.
                    toggleLikeCounter()
                } else if (data is LikeArticleResponseGson) {
                    // Server values replace the local guess; any other response type leaves the
                    // local flip as it is.
                    updateLikeCounter(data.isFavorite, data.countFavorite)
                } else if (data is LikeArticleAdministrationResponseGson) {
                    updateLikeCounter(data.isFavorite, data.countFavorite)
                }
            }
    }


    private fun toggleLikeCounter() {
        // Does nothing when nothing is loaded yet or the data is of an unrecognised type.
        val data = state.value.data ?: return

        val (isFavorite, favCount) = when (data) {
            is ArticleCityDetailsGson -> data.article.isFavorite to data.article.countLike
            is ArticleAdminDetailsGson -> data.article.isFavorite to data.article.countLike
            is UkNewsDetailsResponseGson -> data.article.isFavorite to data.article.favCount
            else -> return
        }

        val newIsFav = !isFavorite
        // A count of 7 becomes 8 when liking and 6 when unliking.
        val newFvgCount = if (newIsFav) favCount + 1 else favCount - 1

        updateLikeCounter(newIsFav, newFvgCount)
    }

    /**
     * Writes into the loaded article itself, then republishes it with isLoading false and the
     * error cleared.
     */
    private fun updateLikeCounter(isFavorite: Boolean, favCount: Int) {
        val data = state.value.data
        when (data) {
            is ArticleCityDetailsGson -> {
                data.article.isFavorite = isFavorite
                data.article.countLike = favCount
            }
            is ArticleAdminDetailsGson -> {
                data.article.isFavorite = isFavorite
                data.article.countLike = favCount
            }
            is UkNewsDetailsResponseGson -> {
                data.article.isFavorite = isFavorite
                data.article.favCount = favCount
            }
        }
        updateState(isLoading = false, data = data)
    }

    fun retry() {
        // Reloads with the current id and type even when the last load succeeded.
        loadData()
    }
}
