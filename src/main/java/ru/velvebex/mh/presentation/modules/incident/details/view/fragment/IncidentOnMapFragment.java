/*
 * Hosts the incident-on-map screen as a fragment whose layout is bound to its view model. Like the
 * details fragment, it takes a Parceler-wrapped incident argument. injectDi unwraps that incident
 * to build an on-map component from the details component, and the component then supplies the
 * presenter and view model. The view is inflated in onCreateView and bound in onViewCreated, and a
 * view model property callback is attached only between onStart and onStop.
 */
package ru.velvebex.mh.presentation.modules.incident.details.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.databinding.FragmentIncidentOnMapBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentOnMapComponent;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentOnMapDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;

public class IncidentOnMapFragment extends AbstractFragment<IncidentOnMapVmContract.ViewModel, IncidentOnMapVmContract.Presenter> {
    
    public static final String TAG = "IncidentOnMapFragment";
    private static final String ARG_INCIDENT = TAG + "_ARG_INCIDENT";
    
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    
    private IncidentOnMapComponent incidentOnMapComponent;
    
    private FragmentIncidentOnMapBinding fragmentIncidentOnMapBinding;

    /**
     * Stores the wrapped incident under the key "IncidentOnMapFragment_ARG_INCIDENT", which
     * injectDi reads back.
     */
    public static IncidentOnMapFragment newInstance(Incident incident) {
        IncidentOnMapFragment fragment = new IncidentOnMapFragment();
        Bundle arguments = new Bundle();
        Parcelable parcelable = Parcels.wrap(incident);
        arguments.putParcelable(ARG_INCIDENT, parcelable);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the unbound view; binding waits for onViewCreated, which receives this same
        // view.
        return inflater.inflate(R.layout.fragment_incident_on_map, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews(view);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the view model keeps no callback to a stopped
        // fragment.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.dispose();
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            IncidentOnMapVmContract.ViewModel vm = (IncidentOnMapVmContract.ViewModel) sender;
        }
    };

    private void setupViews(View view) {
        // Binds the existing view rather than inflating a new one, then hands the view model to
        // the layout.
        fragmentIncidentOnMapBinding = DataBindingUtil.bind(view);
        fragmentIncidentOnMapBinding.setViewModel(getViewModel());
    }

    @Override
    protected void injectDi() {
        // Requires the arguments set by newInstance; without them getArguments returns null here.
        Incident incident = Parcels.unwrap(getArguments().getParcelable(ARG_INCIDENT));

        // createPresenter and createViewModel read this component, so they rely on injectDi having
        // run first.
        incidentOnMapComponent = AppDelegate.get().presentationComponents()
                .incidentDetailsComponent(new IncidentDetailsDaggerModule(incident))
                .incidentOnMapComponent(new IncidentOnMapDaggerModule(incident));
    }

    @Override
    protected IncidentOnMapVmContract.Presenter createPresenter() {
        return incidentOnMapComponent.getPresenter();
    }

    @Override
    protected IncidentOnMapVmContract.ViewModel createViewModel() {
        return incidentOnMapComponent.getViewModel();
    }
}
