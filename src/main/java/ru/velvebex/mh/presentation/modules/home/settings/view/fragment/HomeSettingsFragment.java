/*
 * Edits the settings of one Home. The layout is bound to the view model, and user input is wired
 * to presenter calls. Touching the name field or tapping either switch enables Save, and Save
 * calls setSettings. The empty view's button calls obtainSettings again, and delete asks for
 * confirmation before deleteUserObject. Between onStart and onStop, a property callback mirrors
 * the view model's btnSaveEnabled, error and errorObtainSettings changes onto the button, an error
 * dialog and the empty view.
 */
package ru.velvebex.mh.presentation.modules.home.settings.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.FragmentHomeSettingsBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsComponent;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

public class HomeSettingsFragment extends AbstractFragment<HomeSettingsVmContract.ViewModel, HomeSettingsVmContract.Presenter>
{
    public static final String TAG = "HomeSettingsFragment";
    /**
     * Works out to "HomeSettingsFragment_ARG_HOME" and is shared by newInstance and getHome.
     */
    private static final String ARG_HOME            = TAG+"_ARG_HOME";

    /**
     * Disposed once in onDestroy. RxJava disposes anything added to a disposed CompositeDisposable
     * right away.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Cache for the argument Home, filled lazily by getHome.
     */
    private Home mHome;
    private HomeSettingsComponent diComponent;
    private FragmentHomeSettingsBinding mFragmentBinding;

    public static HomeSettingsFragment newInstance(Home home)
    {
        HomeSettingsFragment fragment = new HomeSettingsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_HOME, Parcels.wrap(home));
        fragment.setArguments(args);
        return fragment;
    }

    private Home getHome()
    {
        if(mHome == null)
        {
            Bundle args = getArguments();
            // With no arguments bundle, getHome returns null and tries the bundle again on the
            // next call.
            if(args != null)
            {
                mHome = Parcels.unwrap(args.getParcelable(ARG_HOME));
            }
        }
        return mHome;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home_settings, container, false);
        // mFragmentBinding is set only here, and onViewCreated and setEnabledSave dereference it,
        // so neither may run before onCreateView.
        mFragmentBinding = DataBindingUtil.bind(view);
        mFragmentBinding.setViewModel(getViewModel());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mFragmentBinding.nvDelete.setOnBtnClickListener(deleteListener);
        mFragmentBinding.nvEmpty.setOnBtnClickListener(notifyViewListener);
        // Returns false so the touch still reaches the EditText for focus and cursor handling. Any
        // touch enables Save, even one that makes no edit.
        mFragmentBinding.etxtName.setOnTouchListener((v, event) -> {
            setEnabledSave(true);
            return false;
        });
        mFragmentBinding.switchEmergency.setOnClickListener(v -> setEnabledSave(true));
        mFragmentBinding.switchNotifyCompany.setOnClickListener(v -> setEnabledSave(true));
        mFragmentBinding.btnSave.setOnClickListener(v -> getPresenter().setSettings());
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The callback is removed in onStop, so changes made while the fragment is stopped trigger
        // no dialog or view update.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        compositeSubscription.dispose();
    }

    @Override
    protected void injectDi()
    {
        // Built from the fragment's own Home argument, not from the activity's component.
        diComponent = AppDelegate.get()
                .presentationComponents()
                .homeSettingsComponent(
                        new HomeSettingsDaggerModule(getHome()));
    }

    @Override
    protected HomeSettingsVmContract.Presenter createPresenter()
    {
        return diComponent.getFragmentPresenter();
    }

    @Override
    protected HomeSettingsVmContract.ViewModel createViewModel()
    {
        return diComponent.getFragmentViewModel();
    }

    /**
     * Called both from user input and from the BR.btnSaveEnabled callback. Whichever runs last
     * sets the button state.
     */
    public void setEnabledSave(boolean enabled)
    {
        mFragmentBinding.btnSave.setEnabled(enabled);
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId)
        {
            // The cast holds only because this callback is registered solely on this fragment's
            // view model.
            HomeSettingsVmContract.ViewModel vm = (HomeSettingsVmContract.ViewModel)observable;

            // data binding property ids as notified by the view model
            switch (propertyId)
            {
                case BR.btnSaveEnabled:
                    // For example, when the view model's setSettings stores loaded settings, it
                    // sets btnSaveEnabled to false, and this line disables the button.
                    setEnabledSave(vm.getBtnSaveEnabled());
                    break;
                case BR.error:
                    NotifyDialogs.getErrorDialog(getActivity(), vm.getError()).show();
                    break;
                case BR.errorObtainSettings:
                    mFragmentBinding.nvEmpty.setDescription(vm.getErrorObtainSettings());
                    break;
            }
        }
    };

    private View.OnClickListener notifyViewListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Retries loading settings for the same Home after a failure reported through
            // errorObtainSettings.
            getPresenter().obtainSettings(getHome());
        }
    };

    private View.OnClickListener deleteListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            new MaterialDialog.Builder(getActivity())
                    .content(R.string.fragment_home_settings_are_you_sure)
                    .positiveText(android.R.string.yes)
                    .negativeText(android.R.string.no)
                    .onPositive((dialog, which) -> getPresenter().deleteUserObject(getHome()))
                    .show();
        }
    };

}
