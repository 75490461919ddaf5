package ru.velvebex.mh.data.model.presentation.settings;

import ru.velvebex.mh.data.model.presentation.BaseModel;

/**
 * The log-out row of the settings list.
 */
public class ItemLogOutSettings implements BaseModel {

    @Override
    public long getDelegateId() {
        return ItemLogOutSettings.class.hashCode();
    }
}
