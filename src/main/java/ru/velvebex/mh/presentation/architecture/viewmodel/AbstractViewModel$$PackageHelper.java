/*
 * Gives code outside this package read access to the protected id of an AbstractViewModel.
 */
package ru.velvebex.mh.presentation.architecture.viewmodel;


public final class AbstractViewModel$$PackageHelper {

  private AbstractViewModel$$PackageHelper() {
    // private utility class constructor
  }

  /**
   * Reads the field directly, bypassing getId.
   */
  public static java.lang.String accessAbstractViewModel$FG$id(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel base$$0) {
    return base$$0.id;
  }
}
