package ru.velvebex.mh.arch.dsp.dispatcher

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.velvebex.mh.arch.dsp.action.RetentiveAction

/**
 * Bus between the view, view model, interactor and router of one screen.
 *
 * Every action goes to every subscriber, in the order dispatched, on the main thread, until one
 * of them marks it. An action nobody has marked yet is kept and handed to each subscriber that
 * joins later, so nothing is lost while, for example, a screen is being recreated.
 */
class ActionDispatcher {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val subscribers = LinkedHashMap<String, ActionSubscriber>()

    private val ownerSubscribers = ArrayList<OwnerSubscriber>()

    private val retained = ArrayList<RetentiveAction>()

    private val queue = ArrayDeque<RetentiveAction>()

    private var delivering = false

    /**
     * Subscribes under a tag; a later subscription under the same tag replaces this one.
     */
    fun subscribe(tag: String, subscriber: ActionSubscriber) {
        onMain {
            subscribers[tag] = subscriber
            replay(subscriber)
        }
    }

    /**
     * Subscribes for the life of the owner: actions reach the subscriber while the owner is
     * started, and the subscription ends when the owner is destroyed.
     */
    fun subscribe(owner: LifecycleOwner, subscriber: ActionSubscriber) {
        onMain {
            val entry = OwnerSubscriber(subscriber)
            ownerSubscribers.add(entry)
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_START -> {
                            entry.active = true
                            replay(subscriber)
                        }
                        Lifecycle.Event.ON_STOP -> entry.active = false
                        Lifecycle.Event.ON_DESTROY -> {
                            entry.active = false
                            ownerSubscribers.remove(entry)
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    fun removeSubscriber(tag: String) {
        onMain { subscribers.remove(tag) }
    }

    fun dispatch(action: RetentiveAction) {
        onMain {
            queue.addLast(action)
            if (!delivering) drain()
        }
    }

    private fun drain() {
        delivering = true
        try {
            while (queue.isNotEmpty()) {
                val action = queue.removeFirst()
                for (subscriber in activeSubscribers()) {
                    if (action.isMarked) break
                    subscriber.onAction(action)
                }
                if (!action.isMarked) retain(action)
            }
        } finally {
            delivering = false
        }
    }

    private fun replay(subscriber: ActionSubscriber) {
        for (action in retained.toList()) {
            if (!action.isMarked) subscriber.onAction(action)
        }
        retained.removeAll { it.isMarked }
    }

    private fun retain(action: RetentiveAction) {
        retained.removeAll { it.isMarked }
        retained.add(action)
        while (retained.size > MAX_RETAINED) retained.removeAt(0)
    }

    private fun activeSubscribers(): List<ActionSubscriber> =
        subscribers.values.toList() + ownerSubscribers.filter { it.active }.map { it.subscriber }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private class OwnerSubscriber(val subscriber: ActionSubscriber) {
        var active = false
    }

    private companion object {
        const val MAX_RETAINED = 64
    }
}
