/*
 * ItemSettings subtype with no extra state that passes tag and title straight to the parent.
 */
package ru.velvebex.mh.data.model.presentation.settings;

public class ItemSettingsShadow extends ItemSettings {


    public ItemSettingsShadow(ItemTag tag, String title ) {
        super(tag, title);
    }
}
