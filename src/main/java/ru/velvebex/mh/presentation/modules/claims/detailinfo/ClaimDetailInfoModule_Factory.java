/*
 * Dagger factory for ClaimDetailInfoModule, which needs no dependencies.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo;

import dagger.internal.Factory;

public final class ClaimDetailInfoModule_Factory implements Factory<ClaimDetailInfoModule> {
    @Override
    public ClaimDetailInfoModule get() {
        return newInstance();
    }

    public static ClaimDetailInfoModule_Factory create() {
        // With nothing to inject, one shared factory serves every caller; get still creates a new
        // module each time.
        return InstanceHolder.INSTANCE;
    }

    public static ClaimDetailInfoModule newInstance() {
        return new ClaimDetailInfoModule();
    }

    /**
     * The holder class is initialized on first use of create, so the shared instance is made
     * lazily and only once.
     */
    private static final class InstanceHolder {
        static final ClaimDetailInfoModule_Factory INSTANCE = new ClaimDetailInfoModule_Factory();
    }
}
