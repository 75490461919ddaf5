/*
 * Holds one connectivity flag, set at construction and publicly writable.
 */
package ru.velvebex.mh.core.event;

public class NetworkStateEvent {
    public boolean isConnected;

    public NetworkStateEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

}
