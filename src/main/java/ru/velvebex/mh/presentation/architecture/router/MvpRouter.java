/*
 * Router contract that only accepts a listener typed by the empty Listener interface.
 */
package ru.velvebex.mh.presentation.architecture.router;

public interface MvpRouter<L extends MvpRouter.Listener> {

    void setListener(L l);

    interface Listener {
    }
}
