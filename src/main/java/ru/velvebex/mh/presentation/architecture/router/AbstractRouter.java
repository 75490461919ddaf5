package ru.velvebex.mh.presentation.architecture.router;

/**
 * Base router; keeps the listener (the presenter) that is told about finished navigation. The
 * listener may be null, so routers check it before calling.
 */
public abstract class AbstractRouter<L extends MvpRouter.Listener> implements MvpRouter<L> {

    private L listener;

    @Override
    public void setListener(L l) {
        this.listener = l;
    }

    protected L getListener() {
        return listener;
    }
}
