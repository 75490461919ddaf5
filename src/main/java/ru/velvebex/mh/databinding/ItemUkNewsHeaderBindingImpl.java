/*
 * Binds a UkNewsDetails to the header's title, HTML description and preview image, and drives the
 * included base-info binding along with it. Setters and the change callback only set dirty bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, updates the
 * affected views, then always runs the included binding. Invalidation, pending checks and the
 * lifecycle owner are all passed to the nested binding so the two stay in step.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.presentation.common.view.binding.BindingUtils;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemUkNewsHeaderBindingImpl extends ItemUkNewsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 4 is filled by the layout_uk_news_base_info include inside the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_uk_news_base_info"},
            new int[] {4},
            new int[] {R.layout.layout_uk_news_base_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is data, 0x2 the included binding, 0x4 the listener and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemUkNewsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUkNewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for data and 1 for the included binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (LayoutUkNewsBaseInfoBinding) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imgPreview.setTag(null);
        // Links the nested binding to this one as its container.
        setContainedBinding(this.ltBaseInfo);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks tested in executeBindings, so a full refresh rewrites
                // every view; the included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        ltBaseInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested binding still has some, even if this binding does
        // not.
        if (ltBaseInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else if (56 == variableId) {
            setData((UkNewsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable UkNewsDetails Data) {
        // Observing the item at slot 0 lets a whole-object change set 0x1 through onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes under it too.
        ltBaseInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UkNewsDetails) object, fieldId);
            case 1 :
                return onChangeLtBaseInfo((LayoutUkNewsBaseInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, triggers a refresh. Changes to single properties
     * return false and leave the views as they are.
     */
    private boolean onChangeData(UkNewsDetails Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The nested views are refreshed by executeBindingsOn at the end of executeBindings, not
     * through a mask on 0x2.
     */
    private boolean onChangeLtBaseInfo(LayoutUkNewsBaseInfoBinding LtBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetTitle = null;
        String dataGetImage = null;
        String dataGetDescription = null;
        ActionClickListener actionHandler = mActionHandler;
        UkNewsDetails data = mData;

        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 means data changed or a full refresh. Null data leaves the title and description
            // null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataGetTitle = data.getTitle();
                        // read data.description
                        dataGetDescription = data.getDescription();
                    }
            }

            // The image is also read when only the listener changed (0x4), because the click
            // binding below needs both values.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.image
                    dataGetImage = data.getImage();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Passes the image value, not the whole item, together with the listener and the
                // action name.
                Converters.setActionHandler(this.imgPreview, actionHandler, "click_on_image", null, dataGetImage, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The description goes through BindingUtils.setHtmlText, while the title is set as
            // plain text.
            BindingUtils.setHtmlText(this.txtDescription, dataGetDescription);
            TextViewBindingAdapter.setText(this.txtTitle, dataGetTitle);
        }
        // Runs on every pass regardless of dirty bits, so the nested layout applies its own
        // pending changes.
        executeBindingsOn(ltBaseInfo);
    }
}
