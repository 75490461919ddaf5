/*
 * Turns navigation requests from the claim detail presenter into Android activity operations:
 * closing the screen, opening the gallery at a chosen image, or going back to the main screen.
 * Each method gets the host activity from the AndroidComponent it receives, so the router keeps no
 * screen reference between calls. The two injected module inputs only build intents; starting and
 * finishing activities happens here.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.router;

import android.app.Activity;
import android.content.Intent;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoRouterContract;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public class ClaimDetailInfoRouter extends AbstractRouter<ClaimDetailInfoRouterContract.Presenter>
        implements ClaimDetailInfoRouterContract.Router {

    private final GalleryModuleInput galleryModuleInput;
    private final MainModuleInput mainModuleInput;

    @Inject
    public ClaimDetailInfoRouter(MainModuleInput mainModuleInput, GalleryModuleInput galleryModuleInput) {
        this.mainModuleInput = mainModuleInput;
        this.galleryModuleInput = galleryModuleInput;
    }

    @Override
    public void performFinish(AndroidComponent component) {
        component.getActivity().finish();
    }

    @Override
    public void showSelectedImg(AndroidComponent component, String selectedImg, List<String> images) {
        Activity activity = component.getActivity();
        // The whole image list goes with the chosen image; building the intent is left to the
        // gallery module.
        Intent intent = galleryModuleInput.createIntent(activity, images, selectedImg);
        activity.startActivity(intent);
    }

    @Override
    public void showMainScreen(AndroidComponent component) {
        Activity activity = component.getActivity();
        Intent intent = mainModuleInput.createMainActivityIntent(activity);
        // The exit flag marks this return as coming from the claim detail screen. With
        // FLAG_ACTIVITY_CLEAR_TOP, a main activity already in the task is brought forward and the
        // activities above it are closed.
        intent.putExtra(ClaimDetailInfoModuleInput.ACTION_EXIT, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing here as well makes sure this screen closes even when no main activity sat
        // below it in the task.
        activity.finish();
    }
}
