package ru.velvebex.mh.presentation.modules.home.addhome.event;

/**
 * Has no fields, so every instance means the same thing.
 */
public final class HomeRegistrationCancelEvent {
  /** Home registration has been cancelled. */

  public HomeRegistrationCancelEvent() {
  }
}
