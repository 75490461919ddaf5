/*
 * Lets other features open the category news screen. The @Inject constructor lets Dagger supply
 * the module, and createCategoryNewsActivityIntent hands the calling activity to
 * CategoryNewsActivity.createIntent.
 */
package ru.velvebex.mh.presentation.modules.news.category;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.news.category.view.activity.CategoryNewsActivity;

public class CategoryNewsModule implements CategoryNewsModuleInput {

    @Inject
    public CategoryNewsModule() {

    }

    @Override
    public Intent createCategoryNewsActivityIntent(Activity activity) {
        return CategoryNewsActivity.createIntent(activity);
    }
}
