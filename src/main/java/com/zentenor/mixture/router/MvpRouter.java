/*
 * Router taking one listener of type L; Listener declares nothing.
 */
package com.zentenor.mixture.router;

public interface MvpRouter<L extends MvpRouter.Listener> {

    void setListener(L listener);

    interface Listener {
    }

}
