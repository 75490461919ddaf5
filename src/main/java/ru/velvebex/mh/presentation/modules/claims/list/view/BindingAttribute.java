package ru.velvebex.mh.presentation.modules.claims.list.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.Claim;

public class BindingAttribute {

    /**
     * Always shows the history count. For an unread claim the text also holds the new count,
     * painted in the accent color.
     */
    public static void setClaimsUpdateCount(TextView textView, Claim claim) {
        final Context context = textView.getContext();
        if (claim.isUnread()) {
            String text = context.getString(R.string.my_claims_history_update_unread,
                    claim.getHistory().getCount(), claim.getHistory().getNewCount());
            SpannableString spannableString = new SpannableString(text);
            // Colors the place where the new-count argument is inserted into the formatted string.
            String marked = context.getString(R.string.my_claims_history_update_unread,
                    claim.getHistory().getCount(), "\u0000");
            int startNewCount = marked.indexOf('\u0000');
            int endNewCount = startNewCount + claim.getHistory().getNewCount().length();
            ForegroundColorSpan foregroundColorSpan =
                    new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorAccent));
            // EXCLUSIVE_EXCLUSIVE stops text added at either edge of the span from taking the
            // color.
            if (startNewCount >= 0) {
                spannableString.setSpan(foregroundColorSpan, startNewCount, endNewCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        } else {
            textView.setText(context.getString(R.string.my_claims_history_update, claim.getHistory().getCount()));
        }
    }
}
