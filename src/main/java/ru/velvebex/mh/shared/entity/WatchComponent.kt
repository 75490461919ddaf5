/*
 * Caches query results of one data type in Compose-observable state, keyed by parameter list,
 * fetched from the repository registered for that type. get returns the cached state, or stores a
 * loading state and starts load. load queries the repository on IO and writes the finished state
 * on Main. onAttached must run before any other call, because it sets the entity and repository.
 */
package ru.velvebex.mh.shared.entity

import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.viewmodel.WatchState
import kotlin.reflect.KClass

/**
 * Provides full set of data and corresponding states.
 *
 * @param T type of data to watch over
 */
class WatchComponent<T : Any>(
    val type: KClass<T>
) : Component {
    private lateinit var entity: Entity
    lateinit var repository: Repository<T>

    // Jobs, indexed by loading state parameters
    private val jobs = HashMap<List<Parameter>, Deferred<WatchState<T>>>()

    // States, indexed by all loading state parameters
    private val states = mutableStateMapOf<List<Parameter>, WatchState<T>>()

    override fun onAttached(entity: Entity) {
        val repositoryRegistry = (entity as KoinComponent).get<MainRepositoryRegistry>()

        this.entity = entity
        // Throws IllegalStateException when the registry has no repository for type.
        repository = checkNotNull(repositoryRegistry.getRepository(type))
    }

    /**
     * Returns the cached state without starting a load, or null for a query never requested.
     */
    fun peek(query: List<Parameter>): WatchState<T>? {
        return states[query]
    }

    operator fun get(query: List<Parameter>): WatchState<T> {
        return states[query] ?: run {
            // load's coroutine is dispatched rather than run inline, so from the main thread the
            // loading state stored next is what it reads as oldState.
            load(query)
            val loadingState = WatchState<T>(
                result = null,
                loading = true
            )
            states[query] = loadingState
            loadingState
        }
    }

    fun getAll(): Map<List<Parameter>, WatchState<T>> {
        return states
    }

    fun loadAll() {
        // TODO Remove?
    }

    fun retryAll() {
        // TODO Remove?
    }

    /**
     * Only cached states are dropped, and a load still running for a query stores its state again
     * when it finishes.
     */
    fun removeAll(queries: Collection<List<Parameter>>) {
        queries.forEach {
            states.remove(it)
        }
    }

    fun load(query: List<Parameter>): Deferred<WatchState<T>> {
        return entity.entityScope.async(Dispatchers.Main) {
            val oldState = states[query] ?: WatchState<T>(result = null, loading = true)
            val newState = try {
                val result = withContext(Dispatchers.IO) {
                    repository.query(query)
                }
                // Each completion raises version by one whether it succeeds or fails, for example
                // from 3 to 4, and success clears any error.
                oldState.copy(
                    result = result,
                    loading = false,
                    version = oldState.version + 1L,
                    error = null
                )
            } catch (error: Exception) {
                // Failure keeps the previous result and records the error.
                oldState.copy(
                    result = oldState.result,
                    loading = false,
                    version = oldState.version + 1L,
                    error = error
                )
            }
            states[query] = newState
            jobs.remove(query)
            newState
        }.also {
            jobs[query] = it
        }
    }
}
