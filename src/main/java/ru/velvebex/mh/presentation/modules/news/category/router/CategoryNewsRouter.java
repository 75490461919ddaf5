/*
 * Carries out the category picker's screen changes through the parent component's activity and
 * fragment manager, with the presenter type bound through AbstractRouter. The main-screen intent
 * comes from the injected MainModuleInput. Two of its three paths end the activity: one after
 * launching the main screen, the other after setting an OK result that carries the chosen
 * Category, wrapped by Parceler, under CategoryNewsModuleInput.ARG_ACTIVITY_RESULT.
 */
package ru.velvebex.mh.presentation.modules.news.category.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.news.category.view.fragment.CategoryNewsFragment;

/**
 * Navigation for the category screen: shows the list, hands the picked category back to the
 * caller, or opens the main screen.
 */
public class CategoryNewsRouter extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {
    private MainModuleInput mainModuleInput;

    @Inject
    public CategoryNewsRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }

    @Override
    public void showCategoryNewsFragment(AndroidComponent parent) {
        // Replace rather than add, so calling this again still leaves one list fragment in
        // R.id.container_fragment, tagged with CategoryNewsFragment.TAG.
        parent.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_fragment, CategoryNewsFragment.newInstance(), CategoryNewsFragment.TAG)
                .commit();
    }

    @Override
    public void showMainScreen(AndroidComponent parent) {
        // A null parent is skipped silently; finishing after startActivity removes this screen, so
        // back does not return to the picker.
        if (parent != null) {
            Activity activity = parent.getActivity();
            activity.startActivity(mainModuleInput.createMainActivityIntent(activity));
            activity.finish();
        }
    }

    @Override
    public void finishScreen(AndroidComponent parent, Category category) {
        // Unlike showMainScreen, there is no null check here, so parent must be non-null.
        Activity activity = parent.getActivity();
        Intent intent = new Intent();
        // The extra is a Parcelable made by Parcels.wrap, so a reader of ARG_ACTIVITY_RESULT has
        // to unwrap it with Parcels.unwrap.
        intent.putExtra(CategoryNewsModuleInput.ARG_ACTIVITY_RESULT, Parcels.wrap(category));

        // The result is set before finish so that it goes back with RESULT_OK when the activity
        // closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
