/*
 * Lets code in any package read an AbstractViewModel's protected id field without calling getId.
 */
package com.zentenor.mixture.viewmodel;


public final class AbstractViewModel$$PackageHelper {

  private AbstractViewModel$$PackageHelper() {
    // private utility class constructor
  }

  public static java.lang.String accessAbstractViewModel$FG$id(com.zentenor.mixture.viewmodel.AbstractViewModel base$$0) {
    return base$$0.id;
  }
}
