/*
 * Builds MaterialDialog builders for error and info messages, falling back to string resources
 * when the message or title is missing. The builders are returned unshown, so callers can adjust
 * them and then show them. The error dialog renders its message as HTML with clickable links
 * inside a padded TextView. The info dialog uses plain content text. dismissDialog closes a dialog
 * only if it exists and is showing.
 */
package ru.velvebex.mh.presentation.common.view.helpers;

import android.app.Activity;
import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.text.method.LinkMovementMethodCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.velvebex.mh.R;

public class NotifyDialogs {

    private NotifyDialogs() {}

    public static MaterialDialog.Builder getErrorDialog(Activity host, String msg) {
        // A null title makes the full overload use the default error title.
        return getErrorDialog(host, msg, null);
    }

    public static MaterialDialog.Builder getErrorDialog(Activity host, String msg, String title) {
        // A null or empty message is replaced by the generic error string; an explicit empty title
        // is kept, because only a null title is replaced.
        if (msg == null || msg.isEmpty()) {
            msg = host.getString(R.string.msg_error);
        }
        if (title == null) {
            title = host.getString(R.string.msg_error_title);
        }

        // Converts dp to pixels: at density 2.0 this gives 48 px of side padding and 32 px of top
        // and bottom padding, and the int cast truncates fractions.
        float density = host.getResources().getDisplayMetrics().density;
        int paddingSide = (int) (24 * density);
        int paddingTopBottom = (int) (16 * density);

        TextView contentView = new TextView(host);
        contentView.setPadding(paddingSide, paddingTopBottom, paddingSide, paddingTopBottom);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(host.getColor(R.color.text_normal));
        // The message is parsed as HTML, so markup in msg is interpreted rather than shown
        // literally.
        contentView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
        // Without a link movement method, links produced by the HTML would render but would not
        // respond to taps.
        contentView.setMovementMethod(LinkMovementMethodCompat.getInstance());

        return new MaterialDialog.Builder(host)
                .title(title)
                .customView(contentView, true)
                .positiveText(android.R.string.ok);
    }

    public static MaterialDialog.Builder getInfoDialog(Activity host, String msg) {
        // An empty info message also falls back to the error text; unlike the error dialog, this
        // text is not parsed as HTML.
        if (msg == null || msg.isEmpty()) {
            msg = host.getString(R.string.msg_error);
        }

        return new MaterialDialog.Builder(host)
                .content(msg)
                .positiveText(android.R.string.ok);
    }

    public static void dismissDialog(MaterialDialog dialog) {
        // A null or already-hidden dialog is ignored, so this can be called repeatedly.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
