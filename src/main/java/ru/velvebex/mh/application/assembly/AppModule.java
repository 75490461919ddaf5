/*
 * Dagger module that holds the Context passed to its constructor and returns that same instance
 * wherever a Context is requested.
 */
package ru.velvebex.mh.application.assembly;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class AppModule {

    private final Context mContext;

    public AppModule(Context mContext) {
        this.mContext = mContext;
    }

    @Provides
    public Context provideContext() {
        return mContext;
    }

}
