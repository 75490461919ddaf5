package ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialogfragment

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that opens at the full height of its content instead of the collapsed peek height,
 * so tall content (a text field with its buttons) is not cut off.
 */
abstract class BottomSheetDialogFragmentCorrectHeight : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
