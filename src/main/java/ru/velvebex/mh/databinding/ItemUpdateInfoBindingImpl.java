/*
 * Shows an Incident.UpdateInfo's title in the update message text and hides that view when the
 * title is null. setUpdateInfo stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and applies text and visibility
 * together. The update info object is never registered for observation, so changes made inside it
 * show only after setUpdateInfo is called again.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Incident;

public class ItemUpdateInfoBindingImpl extends ItemUpdateInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout and the updated-at text have ids but no bound expressions, so this map places
        // them at slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lt_incident_update_info, 2);
        sViewsWithIds.put(R.id.txt_incident_updated_at, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is updateInfo and 0x2 a full refresh. The initial -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemUpdateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUpdateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here calls updateRegistration.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only the root and the message text have their tags cleared; the two id-mapped views keep
        // theirs.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtIncidentUpdateMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setUpdateInfo((Incident.UpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateInfo(@Nullable Incident.UpdateInfo UpdateInfo) {
        this.mUpdateInfo = UpdateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every call returns false and
        // triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean updateInfoGetTitleJavaLangObjectNull = false;
        String updateInfoGetTitle = null;
        Incident.UpdateInfo updateInfo = mUpdateInfo;
        int txtIncidentUpdateMessageAndroidVisibilityVISIBLETxtIncidentUpdateMessageAndroidVisibilityGONE = 0;

        // 0x3 covers both bits, so either a new value or a full refresh recomputes the message.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null updateInfo yields a null title, which sets the message to GONE. An empty
                // title still counts as non-null and stays VISIBLE.
                if (updateInfo != null) {
                    // read updateInfo.title
                    updateInfoGetTitle = updateInfo.getTitle();
                }


                // read updateInfo.title != null
                updateInfoGetTitleJavaLangObjectNull = (updateInfoGetTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(updateInfoGetTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read updateInfo.title != null ? View.VISIBLE : View.GONE
                txtIncidentUpdateMessageAndroidVisibilityVISIBLETxtIncidentUpdateMessageAndroidVisibilityGONE = ((updateInfoGetTitleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the view is hidden, so it receives the null title rather
            // than keeping the previous one.
            TextViewBindingAdapter.setText(this.txtIncidentUpdateMessage, updateInfoGetTitle);
            this.txtIncidentUpdateMessage.setVisibility(txtIncidentUpdateMessageAndroidVisibilityVISIBLETxtIncidentUpdateMessageAndroidVisibilityGONE);
        }
    }
}
