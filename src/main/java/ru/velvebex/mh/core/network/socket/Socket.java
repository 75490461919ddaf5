package ru.velvebex.mh.core.network.socket;

/**
 * connect takes the URL and the listener for events; send and close then act on that connection.
 */
public interface Socket {

    void connect(String url, SocketListener listener);

    void send(String data);

    void close();

}
