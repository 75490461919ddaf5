/*
 * Data-free final event class whose type alone is what a receiver reacts to.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.event;

public final class HomeMapCancelEvent {

  public HomeMapCancelEvent() {
  }
}
