/*
 * Shows one incident's details as a scrolling target list. The list header carries the incident's
 * base info, affected houses, update history, period and static map, and the footer scrolls back
 * to the top. The incident arrives as a Parceler-wrapped argument, and injectDi unwraps it to
 * build the DI component that supplies the presenter and view model. onCreate fills the target
 * adapter, and onCreateView attaches the header and footer and fills the header. Between onStart
 * and onStop, a property callback rebuilds the header and targets whenever the view model's
 * incident changes. The empty view's button and the map image forward their clicks to the
 * presenter.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import coil3.size.Scale;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.databinding.FragmentIncidentBinding;
import ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBinding;
import ru.velvebex.mh.databinding.LayoutIncidentListFooterBinding;
import ru.velvebex.mh.databinding.LayoutIncidentListHeaderBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentComponent;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.view.adapter.TargetAdapter;
import ru.velvebex.mh.presentation.modules.incident.details.view.adapter.UpdateInfoAdapter;

public class IncidentFragment extends AbstractFragment<IncidentVmContract.ViewModel, IncidentVmContract.Presenter> {

    public static final String TAG = "IncidentFragment";
    /**
     * Built from TAG, so the bundle key is "IncidentFragment_ARG_INCIDENT".
     */
    private static final String ARG_INCIDENT = TAG + "_ARG_INCIDENT";

    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    private IncidentComponent diComponent;

    private FragmentIncidentBinding mBinding;
    private TargetAdapter mAdapter;
    private LayoutIncidentListFooterBinding mFooterBinding;

    private LayoutIncidentListHeaderBinding mHeaderBinding;
    private UpdateInfoAdapter updateInfoAdapter;

    /**
     * Wraps the incident with Parcels so it is kept in the fragment arguments across recreation;
     * injectDi reads it back under the same key.
     */
    public static IncidentFragment newInstance(Incident incident) {
        IncidentFragment fragment = new IncidentFragment();
        Bundle arguments = new Bundle();
        Parcelable parcelable = Parcels.wrap(incident);
        arguments.putParcelable(ARG_INCIDENT, parcelable);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new TargetAdapter();
        // Targets are loaded before any view exists, with an empty list passed to NullUtils.unNull
        // as the fallback for a missing target list.
        mAdapter.addAll(NullUtils.unNull(getViewModel().getIncident().getTargets(), Collections.<Incident.Target>emptyList()));
        mAdapter.setOnItemClickListener((view, position) -> {
            Incident.Target target = mAdapter.getItem(position);
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the view
        // itself.
        View view = inflater.inflate(R.layout.fragment_incident, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvTargets.setLayoutManager(linearLayoutManager);
        mBinding.rvTargets.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvTargets.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray, false));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of the whole view.
        mBinding.rvTargets.setHasFixedSize(true);
        mBinding.rvTargets.setAdapter(mAdapter);
        mBinding.nvEmpty.setOnBtnClickListener(v -> getPresenter().retry());
        // Header and footer are inflated against rvTargets for their layout params but not
        // attached; they are handed to the adapter as header and footer views.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_incident_list_header, mBinding.rvTargets, false);
        mAdapter.addHeader(mHeaderBinding.getRoot());
        mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_incident_list_footer, mBinding.rvTargets, false);
        mAdapter.addFooter(mFooterBinding.getRoot());
        mFooterBinding.btnTop.setOnClickListener(v -> mBinding.rvTargets.smoothScrollToPosition(0));

        // The header can only be filled once its binding exists, so this runs after the inflation
        // above.
        setIncidentListHeader();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so incident changes reach the views only
        // while the fragment is started and the view model keeps no callback to a stopped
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
            IncidentVmContract.ViewModel vm = (IncidentVmContract.ViewModel) sender;
            // data binding id of the incident property
            if (propertyId == BR.incident) {
                // Rebuilds the whole header, then replaces all targets. Clearing first means the
                // list holds only the new incident's targets.
                setIncidentListHeader();
                mAdapter.clear();
                mAdapter.addAll(vm.getIncident().getTargets());
            }
        }
    };

    @Override
    protected void injectDi() {
        // Uses the same key as newInstance, and the one unwrapped incident feeds both the details
        // module and the incident module.
        Incident incident = Parcels.unwrap(getArguments().getParcelable(ARG_INCIDENT));

        // The incident component is built from the details component, and createPresenter and
        // createViewModel read it, so they only work after this has run.
        diComponent = AppDelegate.get().presentationComponents()
                .incidentDetailsComponent(new IncidentDetailsDaggerModule(incident))
                .incidentComponent(new IncidentDaggerModule(incident));
    }

    @Override
    protected IncidentVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected IncidentVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    /**
     * A null incident leaves the header untouched. Each setter below writes one region, and the
     * incident is set on the header binding last.
     */
    private void setIncidentListHeader() {
        Incident incident = getViewModel().getIncident();
        if (incident == null) {
            return;
        }
        setBaseInfo(incident);
        setAffectedHouses(incident);
        setUpdateInfo(incident);
        setPeriod(incident);
        setStaticMap(incident);
        mHeaderBinding.setIncident(incident);
    }

    private void setBaseInfo(Incident incident) {
        LayoutIncidentBaseInfoBinding binding = mHeaderBinding.ltBaseInfo;
        binding.txtIncidentCreatedAt.setText(incident.getRelativeOrFullTime());
        String iconUrl = incident.getIcon();
        if (iconUrl != null && !iconUrl.isEmpty()) {
            // The icon is loaded only for a non-empty URL; otherwise no load is started.
            CoilHelper.loadImage(binding.imgIncidentImage, iconUrl, Scale.FILL, null, 0, 0);
        }
        binding.txtIncidentTitle.setText(incident.getTitle());
    }

    private void setAffectedHouses(Incident incident) {
        List<String> houses = incident.getAffectedHouses();
        if (houses != null && !houses.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String house : houses) {
                sb.append(house).append(", ");
            }
            // For houses A and B the builder holds "A, B, ". Deleting the character at length
            // minus two drops the last comma, leaving "A, B " with the trailing space.
            sb.deleteCharAt(sb.length() - 2);
            mHeaderBinding.ltTargetInfo.txtIncidentTargets.setText(sb.toString());
            mHeaderBinding.ltTargetInfo.txtIncidentTargets.setVisibility(View.VISIBLE);
        }
        else {
            mHeaderBinding.ltTargetInfo.txtIncidentTargets.setVisibility(View.GONE);
        }
    }

    private void setUpdateInfo(Incident incident) {
        // Null or empty updates skip the whole block, leaving rvUpdateInfo's current adapter in
        // place.
        if (incident.getUpdates() != null && incident.getUpdates().size() != 0) {
            updateInfoAdapter = new UpdateInfoAdapter();
            updateInfoAdapter.addAll(incident.getUpdates());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mHeaderBinding.rvUpdateInfo.setLayoutManager(linearLayoutManager);
            mHeaderBinding.rvUpdateInfo.setItemAnimator(new DefaultItemAnimator());
            // This runs again on every incident change, so the divider is added only when none
            // exists, which keeps dividers from stacking.
            if (mHeaderBinding.rvUpdateInfo.getItemDecorationCount() == 0) {
                mHeaderBinding.rvUpdateInfo.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray, false));
            }
            mHeaderBinding.rvUpdateInfo.setHasFixedSize(true);
            mHeaderBinding.rvUpdateInfo.setAdapter(updateInfoAdapter);
        }
    }

    private void setPeriod(Incident incident) {
        Incident.Period period = incident.getPeriod();
        // A missing period or start date shows "-". A missing end date shows the
        // finishing-after-complete text instead.
        String startPeriod = "-";
        if (period != null && period.getStart() != null) {
            startPeriod = getString(
                    R.string.fragment_incident_starting_at_date,
                    DateTimeUtils.getFullMonthYearVar(incident.getPeriod().getStart())
            );
        }
        mHeaderBinding.ltPeriodInfo.txtIncidentStartingAt.setText(startPeriod);

        String endPeriod;
        if (period != null && period.getEnd() != null) {
            endPeriod = getString(
                    R.string.fragment_incident_finishing_at_date,
                    DateTimeUtils.getFullMonthYearVar(incident.getPeriod().getEnd())
            );
        }
        else {
            endPeriod = getString(R.string.fragment_incident_finishing_after_complete);
        }
        mHeaderBinding.ltPeriodInfo.txtIncidentFinishingAt.setText(endPeriod);

    }

    private void setStaticMap(Incident incident) {
        String staticMap = incident.getStaticMap();
        if (staticMap != null && !staticMap.isEmpty()) {
            CoilHelper.loadImage(mHeaderBinding.imgMap, staticMap, Scale.FILL, null, 0, 0);
            mHeaderBinding.imgMap.setVisibility(View.VISIBLE);
        }
        else {
            mHeaderBinding.imgMap.setVisibility(View.GONE);
        }
        // The click handler is set even when the map is hidden, and it forwards to the presenter.
        mHeaderBinding.imgMap.setOnClickListener(v -> getPresenter().onMapPressed());
    }
}
