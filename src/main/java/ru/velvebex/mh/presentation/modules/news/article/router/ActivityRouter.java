/*
 * Navigates away from the article screen. It builds intents through the main and gallery module
 * inputs and starts them from the activity of the given component. Returning to the main screen
 * also finishes the current activity, while opening the gallery leaves this screen on the back
 * stack.
 */
package ru.velvebex.mh.presentation.modules.news.article.router;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityRouterContract;

public class ActivityRouter extends AbstractRouter<ActivityRouterContract.Presenter> implements ActivityRouterContract.Router {

    private final MainModuleInput mainModuleInput;
    private final GalleryModuleInput galleryModuleInput;

    @Inject
    public ActivityRouter(MainModuleInput mainModuleInput, GalleryModuleInput galleryModuleInput) {
        this.mainModuleInput = mainModuleInput;
        this.galleryModuleInput = galleryModuleInput;
    }

    @Override
    public void showMainScreen(final AndroidComponent androidComponent, final String providerKey) {
        // The activity serves both as context for building the intent and as the starter of the
        // new screen.
        final Activity activity = androidComponent.getActivity();

        final Intent intent = mainModuleInput.createMainActivityIntent(activity);
        // The key itself carries the information: the extra's value is always true.
        intent.putExtra(providerKey, true);
        // With CLEAR_TOP, if a main activity is already in the task, the activities above it are
        // closed and it is brought forward. finish then ends this screen in every case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void showGallery(final AndroidComponent androidComponent,
                            final List<String> images,
                            final String currentImage) {
        final Activity activity = androidComponent.getActivity();

        // The image list and the current image go to the gallery module unchanged; the presenter
        // has already ensured the list contains the current image.
        final Intent intent = galleryModuleInput.createIntent(activity, images, currentImage);
        activity.startActivity(intent);
    }

}
