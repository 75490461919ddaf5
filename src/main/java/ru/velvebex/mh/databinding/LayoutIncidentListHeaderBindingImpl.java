/*
 * Binds an incident header. The status view gets the status title as its text and the status
 * drawable as its background, and the description view gets the description. Three included
 * layouts are nested as child bindings. setIncident sets bit 0x8, invalidateAll sets 0x10, and a
 * change reported by a child sets 0x1, 0x2 or 0x4. executeBindings rewrites its own views only
 * when the mask 0x18 is hit, then runs every child's pending bindings. Invalidation, lifecycle
 * owner and pending-state checks are likewise forwarded to all three children.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the incident's status (title and background) and its description. The included
 * layouts are filled by IncidentFragment, and only run their own pending bindings here.
 */
public class LayoutIncidentListHeaderBindingImpl extends LayoutIncidentListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are shared: the root takes index 0, the included layouts take 1 to 3, and
        // the id-mapped views take 4 to 7. Each index must match the cast order in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All three includes sit under the root at index 0. Their names, slot indices and layout
        // ids are matched by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_incident_base_info", "layout_incident_period_info", "layout_incident_target_info"},
            new int[] {1, 2, 3},
            new int[] {ru.velvebex.mh.R.layout.layout_incident_base_info, ru.velvebex.mh.R.layout.layout_incident_period_info, ru.velvebex.mh.R.layout.layout_incident_target_info});
        // The image and recycler views are only exposed as fields; executeBindings never writes to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_incident_status, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_incident_description, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_map, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rv_update_info, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIncidentListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutIncidentListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves local field ids 0, 1 and 2, which onFieldChange maps to the
        // base, period and target includes in that order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBinding) bindings[1]
            , (ru.velvebex.mh.databinding.LayoutIncidentPeriodInfoBinding) bindings[2]
            , (ru.velvebex.mh.databinding.LayoutIncidentTargetInfoBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each include is linked as a contained binding of this one. This happens before
        // invalidateAll, which already calls into the three children.
        setContainedBinding(this.ltBaseInfo);
        setContainedBinding(this.ltPeriodInfo);
        setContainedBinding(this.ltTargetInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is kept. It lies inside the 0x18 mask, so the next pass rewrites
                // status and description even if no incident was set. Each child is invalidated
                // separately because these flags do not cover the children's views.
                mDirtyFlags = 0x10L;
        }
        ltBaseInfo.invalidateAll();
        ltPeriodInfo.invalidateAll();
        ltTargetInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child still has work. The children are checked in
        // base, period, target order, stopping at the first one that does.
        if (ltBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (ltPeriodInfo.hasPendingBindings()) {
            return true;
        }
        if (ltTargetInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setIncident((ru.velvebex.mh.data.model.presentation.Incident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncident(@Nullable ru.velvebex.mh.data.model.presentation.Incident Incident) {
        this.mIncident = Incident;
        synchronized(this) {
            // Bit 0x8 is inside the 0x18 mask, so setting any incident, including null, makes the
            // next pass rewrite status and description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to this binding and to each of the three includes.
        super.setLifecycleOwner(lifecycleOwner);
        ltBaseInfo.setLifecycleOwner(lifecycleOwner);
        ltPeriodInfo.setLifecycleOwner(lifecycleOwner);
        ltTargetInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order fixed by the constructor's count of 3; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLtBaseInfo((ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeLtPeriodInfo((ru.velvebex.mh.databinding.LayoutIncidentPeriodInfoBinding) object, fieldId);
            case 2 :
                return onChangeLtTargetInfo((ru.velvebex.mh.databinding.LayoutIncidentTargetInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtBaseInfo(ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBinding LtBaseInfo, int fieldId) {
        // Only field id 0 of the child counts: it sets bit 0x1 and returns true, while other field
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule as the base include applies here, marking bit 0x2.
     */
    private boolean onChangeLtPeriodInfo(ru.velvebex.mh.databinding.LayoutIncidentPeriodInfoBinding LtPeriodInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies again, marking bit 0x4.
     */
    private boolean onChangeLtTargetInfo(ru.velvebex.mh.databinding.LayoutIncidentTargetInfoBinding LtTargetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a change arriving during the
        // pass sets a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.Incident incident = mIncident;
        ru.velvebex.mh.data.model.presentation.Incident.Status incidentStatus = null;
        java.lang.String incidentStatusTitle = null;
        android.graphics.drawable.Drawable incidentStatusDrawable = null;
        java.lang.String incidentDescription = null;

        // The mask 0x18 covers the incident bit 0x8 and the invalidate bit 0x10, but not the child
        // bits. If a child change leaves the flags at 0x1, then 0x1 & 0x18 = 0, so the texts are
        // skipped and only the child passes below run.
        if ((dirtyFlags & 0x18L) != 0) {



                if (incident != null) {
                    // read incident.status
                    incidentStatus = incident.getStatus();
                    // read incident.statusDrawable
                    incidentStatusDrawable = incident.getStatusDrawable();
                    // read incident.description
                    incidentDescription = incident.getDescription();
                }


                // The title comes through the status object. A null incident leaves everything
                // null. A null status on a non-null incident leaves only the title null, while the
                // drawable and description are still written.
                if (incidentStatus != null) {
                    // read incident.status.title
                    incidentStatusTitle = incidentStatus.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentDescription, incidentDescription);
            // Both status calls target the same view: one sets its background, the other its text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtIncidentStatus, incidentStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentStatus, incidentStatusTitle);
        }
        // The child passes run on every call, whatever the parent's flags, so their own pending
        // changes are applied within the parent's pass.
        executeBindingsOn(ltBaseInfo);
        executeBindingsOn(ltPeriodInfo);
        executeBindingsOn(ltTargetInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltBaseInfo
        flag 1 (0x2L): ltPeriodInfo
        flag 2 (0x4L): ltTargetInfo
        flag 3 (0x8L): incident
        flag 4 (0x10L): null
    flag mapping end*/
}
