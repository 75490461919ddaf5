/*
 * Renders one voting permission requirement for each VotingPermissionItem entry in the voting
 * details list. onBindViewHolder binds the VotingPermission and the action handler. It then picks
 * the title text, the action text and the ESIA button's visibility from the permission's flags,
 * checking phone, ESIA, address registration and age in that order. The address case builds a
 * comma-separated list of city names for its title.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.VotingCity;
import ru.velvebex.mh.data.model.presentation.voting.VotingPermission;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingPermissionItem;
import ru.velvebex.mh.databinding.ItemVotingPermissionBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingPermissionDelegate extends ActionAdapterDelegate<ContentType, ItemVotingPermissionBinding> {

    private Context mContext;

    public VotingPermissionDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingPermissionItem entries.
        return items.get(position) != null && items.get(position) instanceof VotingPermissionItem;
    }

    @Override
    public BindingHolder<ItemVotingPermissionBinding> onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        return BindingHolder.newInstance(
                R.layout.item_voting_permission,
                LayoutInflater.from(mContext),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingPermissionBinding> holder) {
        // Unwraps the VotingPermission; the cast relies on isForViewType having matched this
        // position.
        VotingPermission permission = ((VotingPermissionItem) items.get(position)).getVotingPermission();
        ItemVotingPermissionBinding binding = holder.getBinding();
        binding.setData(permission);
        binding.setActionHandler(getActionHandler());

        // Разная логика ответ в зависимости от того какое это разрешение и какое у него действие
        if (permission.isConfirmPhone()) {
            // The phone flag is checked first. A permission with the phone flag and another flag
            // set shows these texts, and the later branches run only when every earlier flag is
            // false.
            binding.txtTitle.setText(R.string.activity_voting_details_permission_phone);
            binding.txtAction.setText(R.string.activity_voting_details_permission_confirm_phone);
            // The ESIA button is hidden here and in the address and age cases; only the ESIA case
            // shows it.
            binding.setIsEsiaBtnVisible(false);
        } else if (permission.isEsia()) setConfirmEsiaMessage(binding);
        else if (permission.isEsiaConfirmAddressRegistration()) setConfirmAddressMessage(permission, binding);
        else if(permission.isConfirmAge()) setConfirmAgeMessage(binding);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        return items.get(position).getItemId();
    }


    /**
     * Handles a plain ESIA requirement by setting the ESIA title and making the ESIA button
     * visible.
     */
    private void setConfirmEsiaMessage(ItemVotingPermissionBinding binding) {
        binding.txtTitle.setText(R.string.activity_voting_details_permission_esia);
        binding.setIsEsiaBtnVisible(true);
    }

    /**
     * Builds the address requirement title by formatting its string resource with the cities' full
     * names joined by ", ". For example, cities named "A" and "B" give "A, B", and an empty list
     * gives an empty string.
     */
    private void setConfirmAddressMessage(VotingPermission permission, ItemVotingPermissionBinding binding) {
        Context context = binding.getRoot().getContext();
        List<VotingCity> cityList = permission.getCities();
        StringBuilder citiesName = new StringBuilder();
        for (VotingCity city: cityList) {
            // The separator is added only after a name has been written, so no comma comes before
            // the first name or after the last one.
            if (citiesName.length() > 0) citiesName.append(", ");
            citiesName.append(city.getFullName());
        }
        binding.txtTitle.setText(context.getString(R.string.activity_voting_details_permission_esia_address, citiesName.toString()));
        binding.txtAction.setText(R.string.activity_voting_details_permission_confirm_address);
        binding.setIsEsiaBtnVisible(false);
    }

    /**
     * The age case sets the title and action text and hides the ESIA button.
     */
    private void setConfirmAgeMessage(ItemVotingPermissionBinding binding) {
        binding.txtTitle.setText(R.string.activity_voting_details_permission_age_message);
        binding.txtAction.setText(R.string.activity_voting_details_permission_confirm_age);
        binding.setIsEsiaBtnVisible(false);
    }
}
