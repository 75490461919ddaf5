/*
 * Contract linking the similar-claims presenter to its view model: the view forwards item clicks
 * and button clicks, and the view model adds nothing of its own.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.contract;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

public interface SimilarClaimsVmContract {

    interface Presenter extends MvpPresenter<ViewModel> {

        void onClickItem(Object item);
        void onClickBtn(boolean isClaimCreate);
    }

    interface ViewModel extends MvpViewModel {
    }
}
