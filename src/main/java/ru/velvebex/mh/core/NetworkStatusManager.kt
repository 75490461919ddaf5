/*
 * Publishes whether a network is connected or connecting through a BehaviorSubject, which gives
 * its latest value to each new subscriber. Construction registers a receiver for connectivity
 * broadcasts and publishes the initial state. The receiver then re-reads the state on every
 * change.
 */
package ru.velvebex.mh.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log

import androidx.core.content.ContextCompat

import io.reactivex.subjects.BehaviorSubject

class NetworkStatusManager(val context: Context) {
    val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    private val stateReceiver = NetworkStateReceiver()

    val networkAvailable = BehaviorSubject.create<Boolean>()

    /**
     * Must come after the property initializers, since refreshState needs the subject already
     * created.
     */
    init {
        context.registerReceiver(stateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        refreshState()
    }

    fun refreshState() {
        updateNetworkAvailability()
    }

    fun updateNetworkAvailability() {
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // A missing ConnectivityManager or no active network counts as unavailable.
        val networkAvailable = activeNetworkInfo?.isConnectedOrConnecting ?: false
        // The local value shadows the subject, so "this." is required here.
        this.networkAvailable.onNext(networkAvailable)
    }

    private inner class NetworkStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(javaClass.simpleName, "Connectivity changed")
            updateNetworkAvailability()
        }
    }
}
