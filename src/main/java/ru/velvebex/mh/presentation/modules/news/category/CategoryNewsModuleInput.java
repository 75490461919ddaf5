/*
 * Contract for opening the category news screen and reporting its outcome. One method builds the
 * launch Intent, a constant names an extra key, and an event class carries the chosen category.
 */
package ru.velvebex.mh.presentation.modules.news.category;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.cityNews.Category;

public interface CategoryNewsModuleInput {

    String ARG_ACTIVITY_RESULT = "CategoryNewsModuleInput_ARG_ACTIVITY_RESULT";

    Intent createCategoryNewsActivityIntent(Activity activity);

    /**
     * Carries the chosen category in a final field. The constructor does not check for null.
     */
    class CategoryNewsChoosenEvent {
        public final Category category;
        public CategoryNewsChoosenEvent(Category category) {
            this.category = category;
        }
    }

}
