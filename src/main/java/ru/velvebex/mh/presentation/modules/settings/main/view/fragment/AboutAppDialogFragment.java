/*
 * Builds the About dialog's content view and fills its version line with the app's version name
 * from BuildConfig.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ru.velvebex.mh.BuildConfig;
import ru.velvebex.mh.R;
import ru.velvebex.mh.databinding.FragmentAboutAppBinding;

/**
 * The "About" dialog opened from the settings menu; it shows the fragment_about_app layout.
 */
public class AboutAppDialogFragment extends DialogFragment {
    /**
     * The class's simple name, exposed as a ready-made tag string.
     */
    public static final String TAG = AboutAppDialogFragment.class.getSimpleName();

    /**
     * Takes no arguments and puts nothing in the fragment's arguments bundle.
     */
    public static AboutAppDialogFragment newInstance() {
        return new AboutAppDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false leaves the root unattached, because the framework adds the view returned
        // from onCreateView itself. The txt_version text comes from the fragment_about_app_version
        // format string with BuildConfig.VERSION_NAME filled in.
        FragmentAboutAppBinding binding = FragmentAboutAppBinding.inflate(inflater, container, false);
        ((TextView) binding.getRoot().findViewById(R.id.txt_version))
                .setText(getString(R.string.fragment_about_app_version, BuildConfig.VERSION_NAME));
        return binding.getRoot();
    }
}
