package ru.velvebex.mh.core.network.socket;

/**
 * Callbacks for a socket's lifecycle: open, each text message, errors, and close.
 */
public interface SocketListener {

    void onOpen();

    void onMessage(String message);

    void onError(Exception ex);

    void onClose(String msg);

}
