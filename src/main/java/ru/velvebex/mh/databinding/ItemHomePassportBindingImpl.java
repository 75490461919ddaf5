/*
 * Implements the passport item binding. The constructor maps the layout's tagged views, clears
 * their tags and forces a first full bind. Setters store a value, raise a bit in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes the flags and formats the
 * passport's label and value into txtLabel. Bit 0x1 marks a new passport and 0x4 a full
 * invalidation; the handler setter raises no bit.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Passport;
import ru.velvebex.mh.presentation.common.view.binding.BindingUtils;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemHomePassportBindingImpl extends ItemHomePassportBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates every view by its binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomePassportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views from the root: index 0 is the FrameLayout root and index 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomePassportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, so they no longer carry the binding tags.
        this.itemPassport.setTag(null);
        this.txtLabel.setTag(null);
        // Stores this binding on the root view, so a later bind(view) returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to write the label even if no passport is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone satisfies the 0x5 mask in executeBindings, so
                // the label is rewritten.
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
        // The ids match those passed to notifyPropertyChanged. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (123 == variableId) {
            setPassport((Passport) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassport(@Nullable Passport Passport) {
        this.mPassport = Passport;
        synchronized(this) {
            // Raised under the lock so a concurrent executeBindings cannot clear the flag between
            // its read and its write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        // Only stores the handler: no flag is raised and no rebind is requested, and
        // executeBindings does not read it.
        this.mActionHandler = ActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one step. A setter that runs during binding
            // raises a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Passport passport = mPassport;
        String passportLabel = null;
        String passportValue = null;

        // Example: setPassport leaves 0x1, and 0x1 & 0x5 = 0x1, so the text is formatted. A lone
        // 0x2 would give 0 and skip it.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null passport leaves both strings null, and those nulls are passed as the
                // format arguments.
                if (passport != null) {
                    // read passport.value
                    passportValue = passport.getValue();
                    // read passport.label
                    passportLabel = passport.getLabel();
                }


                // read @string/fragment_home_info_passport_val
                passportLabel = txtLabel.getResources().getString(R.string.fragment_home_info_passport_val, passportLabel, passportValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The formatted text goes through BindingUtils.setHtmlText rather than a plain
            // setText.
            BindingUtils.setHtmlText(this.txtLabel, passportLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passport
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
