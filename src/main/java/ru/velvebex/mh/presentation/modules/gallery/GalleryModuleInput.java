/*
 * Contract for building an Intent that opens the gallery, with items as a list or an array and the
 * start picked by the int position or by the String old.
 */
package ru.velvebex.mh.presentation.modules.gallery;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface GalleryModuleInput {
    Intent createIntent(Activity pActivity, List<String> pItems, int position);
    Intent createIntent(Activity pActivity, List<String> pItems, String old);

    Intent createIntent(Activity pActivity, String[] pItems, int position);
    Intent createIntent(Activity pActivity, String[] pItems, String old);
}
