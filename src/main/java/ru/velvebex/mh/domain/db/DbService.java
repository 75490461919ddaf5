/*
 * Empty service whose injectable no-argument constructor lets Dagger build it.
 */
package ru.velvebex.mh.domain.db;

import javax.inject.Inject;

public class DbService {

    @Inject
    public DbService() {
    }
}
