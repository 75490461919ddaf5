/*
 * Declares a dialog fragment that adds nothing to DialogFragment.
 */
package ru.velvebex.mh.presentation.modules.incident.details.view.fragment;

import androidx.fragment.app.DialogFragment;

public class IncidentMapDialogFragment extends DialogFragment {
}
