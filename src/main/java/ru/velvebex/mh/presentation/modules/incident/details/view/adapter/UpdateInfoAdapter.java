/*
 * Lists an incident's update entries, one row per entry, on the same bindable adapter base as the
 * targets list. Each bind sets the entry on the row binding, builds a text line from its caption
 * and formatted creation time, then flushes the binding.
 */
package ru.velvebex.mh.presentation.modules.incident.details.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.databinding.ItemUpdateInfoBinding;
import ru.velvebex.mh.presentation.common.view.adapter.RecyclerBindableAdapter;

public class UpdateInfoAdapter extends RecyclerBindableAdapter<Incident.UpdateInfo, UpdateInfoAdapter.ViewHolder> {

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position, int viewType) {
        Incident.UpdateInfo data = getItem(position);
        ItemUpdateInfoBinding binding = holder.dataBinding;
        Context context = binding.getRoot().getContext();
        binding.setUpdateInfo(data);
        String caption = data.getCaption();
        String date = DateTimeUtils.getFullMonthYearVar(data.getCreatedAt());

        String finalIncidentUpdateMessageString;
        // With caption C and formatted date D the text is "C D". A null or empty caption falls
        // back to the updated-at-date string resource, with D as its argument.
        if (caption != null && !caption.isEmpty()) {
            finalIncidentUpdateMessageString = caption + " " + date;
        }
        else {
            finalIncidentUpdateMessageString = context.getString(R.string.fragment_incident_updated_at_date, date);
        }

        binding.txtIncidentUpdateMessage.setVisibility(View.VISIBLE);
        binding.txtIncidentUpdatedAt.setText(finalIncidentUpdateMessageString);

        // Applies pending binding changes now rather than on the next frame, so a recycled row
        // does not briefly show the previous entry.
        binding.executePendingBindings();
    }

    @Override
    protected ViewHolder viewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_update_info;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemUpdateInfoBinding dataBinding;

        public ViewHolder(View view) {
            super(view);
            dataBinding = DataBindingUtil.bind(view);
        }
    }

}
