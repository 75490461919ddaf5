/*
 * Declares the navigation the claim detail screen can ask for: finishing, opening the main screen,
 * or showing a chosen image along with a list of further image URLs, each run against an
 * AndroidComponent.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.List;

public interface ClaimDetailInfoRouterContract {
    interface Presenter extends MvpRouter.Listener {

    }

    interface Router extends MvpRouter<Presenter> {
        void performFinish(@androidx.annotation.NonNull AndroidComponent component);

        void showMainScreen(@androidx.annotation.NonNull AndroidComponent component);

        void showSelectedImg(@androidx.annotation.NonNull AndroidComponent component, @androidx.annotation.NonNull String selectedImageUrl, @androidx.annotation.NonNull List<String> additionalImagesUrls);
    }
}
