/*
 * Static helpers that set a TextView's text or enabled flag, or a View's visibility, from claim
 * step values. Each falls back to a fixed string resource or a fixed state when its argument is
 * null.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.view;

import android.view.View;
import android.widget.TextView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.home.Home;

public class BindingAttribute {

    /**
     * A null group shows the prompt string resource instead of a group title.
     */
    public static void setClaimGroup(TextView txtView, ClaimGroup group) {
        if (group == null) {
            txtView.setText(R.string.fragment_claim_type_problem);
        } else {
            txtView.setText(group.getTitle());
        }
    }

    /**
     * For example, a null home disables the field, and any chosen home enables it.
     */
    public static void enableClaimGroup(TextView txtView, Home home) {
        txtView.setEnabled(home != null);
    }

    public static void setClaimType(TextView txtView, ClaimType type) {
        if (type == null) {
            txtView.setText(R.string.fragment_claim_type_work);
        } else {
            txtView.setText(type.getTitle());
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the view takes no layout space while no group is chosen.
     */
    public static void setClaimTypeVisibility(View view, ClaimGroup group) {
        if (group == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
