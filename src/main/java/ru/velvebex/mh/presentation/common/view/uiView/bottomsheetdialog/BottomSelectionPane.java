/*
 * Bottom sheet that lists the strings of an array resource as tappable rows. newInstance stores
 * the pane's type and the array's resource id in the arguments, and onCreateView builds a vertical
 * list of text rows from them in code. A tap passes the type and row position to the hosting
 * activity when it implements ItemClickListener, then closes the sheet either way.
 */
package ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialog.listener.ItemClickListener;

/**
 * Bottom sheet listing the strings of an array resource. A tap on a row tells the hosting
 * activity (an ItemClickListener) the pane's type and the row's position, then closes the pane.
 */
public class BottomSelectionPane extends BottomSheetDialogFragment {

    private static final String ARG_TYPE = "BottomSelectionPane.ARG_TYPE";
    private static final String ARG_ITEMS = "BottomSelectionPane.ARG_ITEMS";

    public static BottomSelectionPane newInstance(int type, @ArrayRes int itemsRes) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_ITEMS, itemsRes);
        BottomSelectionPane pane = new BottomSelectionPane();
        pane.setArguments(args);
        return pane;
    }

    /**
     * Adds the pane without going through show(); committing with state loss allowed works even
     * after the host saved its state, at the risk of the transaction not being restored.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        final int type = args.getInt(ARG_TYPE);
        // Both values come from the arguments, which survive recreation, so the same list is
        // rebuilt.
        CharSequence[] items = context.getResources().getTextArray(args.getInt(ARG_ITEMS));

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Each row gets 16 dp padding on every side; the list itself gets 8 dp at the top and
        // bottom.
        int padding = dp(context, 16);
        list.setPadding(0, dp(context, 8), 0, dp(context, 8));

        TypedValue ripple = new TypedValue();
        // Resolves the theme's selectable background so each row shows touch feedback; each row is
        // given this one resource id.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);

        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each row's click lambda keeps its own index.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setBackgroundResource(ripple.resourceId);
            row.setOnClickListener(v -> {
                // When there is no activity or it does not implement ItemClickListener, the tap
                // only closes the pane.
                if (getActivity() instanceof ItemClickListener) {
                    ((ItemClickListener) getActivity()).onItem(type, position);
                }
                dismissAllowingStateLoss();
            });
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel: 16 dp at density 2.625 is 42 px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
