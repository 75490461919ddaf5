/*
 * Binds an incident summary layout to two variables, an incident and a type string. Neither
 * variable is observed for property changes, so the views update only when a setter runs again or
 * invalidateAll is called. The incident drives the status text and its background drawable. The
 * type drives the type text and a visibility shared by the type and counter views. Setters mark
 * bit 0x1 (incident) or 0x2 (type), invalidateAll marks 0x4, and executeBindings refreshes only
 * the groups whose bits are set.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutIncidentBaseInfoBindingImpl extends LayoutIncidentBaseInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions get fixed slots 4 to 7 in the array mapBindings returns,
     * and the constructor casts them by these indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_incident_created_at, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_incident_image, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_incident_title, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_incident_subtitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIncidentBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutIncidentBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange
        // returns false. Slot 0 is the root LinearLayout; slots 1 to 3 are the bound text views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.counter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtIncidentStatus.setTag(null);
        this.txtType.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks 0x5 and 0x6 include, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts ids 90 and 181 only; other ids return false and change nothing.
        if (90 == variableId) {
            setIncident((ru.velvebex.mh.data.model.presentation.Incident) variable);
        }
        else if (181 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncident(@Nullable ru.velvebex.mh.data.model.presentation.Incident Incident) {
        this.mIncident = Incident;
        synchronized(this) {
            // Bit 0x1 triggers only the status group (mask 0x5), so the type views are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 triggers only the type group (mask 0x6), so the status view is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears pending bits in one locked step, so a setter called during this pass
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeJavaLangObjectNull = false;
        ru.velvebex.mh.data.model.presentation.Incident incident = mIncident;
        java.lang.String type = mType;
        boolean typeJavaLangObjectNullTypeEmpty = false;
        boolean typeNullOrEmpty = false;
        java.lang.String incidentStatusJavaLangObjectNullTitle = null;
        ru.velvebex.mh.data.model.presentation.Incident.Status incidentStatus = null;
        android.graphics.drawable.Drawable incidentStatusDrawable = null;
        int txtTypeVisiblityTxtTypeGONEVISIBLE = 0;

        // Status group. A null incident or a null status leaves the title and drawable null, so
        // the status text is cleared and its background removed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (incident != null) {
                    // read incident.status
                    incidentStatus = incident.getStatus();
                    // read incident.statusDrawable
                    incidentStatusDrawable = incident.getStatusDrawable();
                }


                if (incidentStatus != null) {
                    // read incident.status.title
                    incidentStatusJavaLangObjectNullTitle = incidentStatus.getTitle();
                }
        }
        // The local 0x20 bit records that type is non-null, and it gates the isEmpty call below so
        // that call is never made on null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read type == null
                typeJavaLangObjectNull = (type) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(typeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (type != null) {
                    // read type.isEmpty()
                    typeJavaLangObjectNullTypeEmpty = type.isEmpty();
                }
        }
        // Examples: null gives GONE, an empty string gives GONE, and "abc" sets 0x20, isEmpty
        // returns false, so the result is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read type == null ? true : type.isEmpty()
                typeNullOrEmpty = ((typeJavaLangObjectNull) ? (true) : (typeJavaLangObjectNullTypeEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(typeNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (type == null || type.isEmpty()) ? View.GONE : View.VISIBLE
                txtTypeVisiblityTxtTypeGONEVISIBLE = ((typeNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The counter has no expression of its own; it takes the same visibility as the type
            // text, so both hide or show together.
            this.counter.setVisibility(txtTypeVisiblityTxtTypeGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, type);
            this.txtType.setVisibility(txtTypeVisiblityTxtTypeGONEVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background and text both come from the incident read under the same mask, so they
            // always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtIncidentStatus, (android.graphics.drawable.Drawable) incidentStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentStatus, incidentStatusJavaLangObjectNullTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
