/*
 * Contract for items whose checked flag can be read and changed.
 */
package ru.velvebex.mh.data.model.presentation.selector;

public interface Selectable {

    boolean getChecked();

    void setChecked(boolean checked);

}
