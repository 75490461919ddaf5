/*
 * Renders incident entries of a mixed feed list inside a delegate-based RecyclerView adapter.
 * isForViewType claims positions that hold an IncidentItemViewModel, and onCreateViewHolder
 * inflates the item layout. onBindViewHolder passes the view model and click handler to the
 * binding, then fills title, time, icon, executor and period directly from the wrapped incident.
 * Because holders are reused, each optional part is set to either shown or hidden on every bind.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.databinding.ItemIncidentBinding;
import ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBinding;
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.IncidentItemViewModel;
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.IncidentDetailsViewModel;

public class IncidentDelegate extends ActionAdapterDelegate<BaseModel, ItemIncidentBinding> {

    public IncidentDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(List<BaseModel> items, int position) {
        // Null entries and any other model types are left to the other delegates.
        return items.get(position) != null && items.get(position) instanceof IncidentItemViewModel;
    }

    @Override
    public BindingHolder<ItemIncidentBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_incident, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<BaseModel> items, int position, BindingHolder<ItemIncidentBinding> holder) {
        // The cast relies on isForViewType having accepted this position.
        IncidentItemViewModel viewModel = (IncidentItemViewModel) items.get(position);
        ItemIncidentBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();

        binding.setViewModel(viewModel);
        binding.setActionHandler(getActionHandler());

        Incident incident = viewModel.incident;

        LayoutIncidentBaseInfoBinding incidentBaseInfoBinding = binding.ltBaseInfo;

        incidentBaseInfoBinding.txtIncidentCreatedAt
                .setText(incident.getRelativeOrFullTime());

        // The outline provider is installed once per view; a recycled view that already clips
        // skips the allocation.
        if (!incidentBaseInfoBinding.txtIncidentStatus.getClipToOutline()) {
            incidentBaseInfoBinding.txtIncidentStatus.setOutlineProvider(new PillOutlineProvider());
            incidentBaseInfoBinding.txtIncidentStatus.setClipToOutline(true);
        }

        // When the icon is null or empty, nothing is loaded and the image view is cleared.
        if (incident.getIcon() != null && !incident.getIcon().isEmpty())
            CoilHelper.loadImage(incidentBaseInfoBinding.imgIncidentImage, incident.getIcon(), null, null, 0, 0);
        else
            incidentBaseInfoBinding.imgIncidentImage.setImageDrawable(null);

        incidentBaseInfoBinding.txtIncidentTitle.setText(incident.getTitle());

        incidentBaseInfoBinding.txtIncidentSubtitle.setText(incident.getTypeTitle());
        // A null type title hides the subtitle, but an empty string still leaves it visible.
        incidentBaseInfoBinding.txtIncidentSubtitle.setVisibility(incident.getTypeTitle() == null ? View.GONE : View.VISIBLE);

        List<Incident.Contractor> contractors = incident.getContractors();
        // Only the first contractor is shown, so a list of three shows just the first title; a
        // null or empty list hides the whole executor row.
        if (contractors != null && !contractors.isEmpty()) {
            binding.executor.setText(contractors.get(0).getTitle());
            binding.executorContainer.setVisibility(View.VISIBLE);
        } else {
            binding.executorContainer.setVisibility(View.GONE);
        }

        Incident.Period period = incident.getPeriod();
        if (period != null) {
            // The period text comes from the companion helper of IncidentDetailsViewModel, which
            // uses the view's context for resources.
            String text = IncidentDetailsViewModel.Companion.getPeriodString(period
                    , context, false);
            binding.period.setText(text);
            binding.periodContainer.setVisibility(View.VISIBLE);
        } else {
            binding.periodContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(List<BaseModel> items, int position) {
        // Stable ids come from the model's delegate id, not from the position, so an item that
        // moves keeps its id.
        return items.get(position).getDelegateId();
    }


}
