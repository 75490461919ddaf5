/*
 * Fills the news footer views from a UkNewsDetails and an ActionClickListener, and writes checkbox
 * toggles back into the item. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later swaps the flags for zero under the lock and updates just
 * the views whose bits are set. The data object is registered as observed field 0, so its property
 * changes arrive through onFieldChange and onChangeData; the listener is only picked up when its
 * setter is called.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemUkNewsFooterBindingImpl extends ItemUkNewsFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is data, 0x2 the listener, 0x4 and 0x8 two observed properties of data, and 0x10 a
     * full refresh. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemUkNewsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the button, 2 the view count text and 3 the
        // checkbox, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUkNewsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setData's updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (CheckBox) bindings[3]
            , (TextView) bindings[2]
            );
        this.btnTop.setTag(null);
        this.chkbLike.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtViews.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this bit alone
                // refreshes all views and reattaches the checkbox listener.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout.
        if (56 == variableId) {
            setData((UkNewsDetails) variable);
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
    public void setData(@Nullable UkNewsDetails Data) {
        // Registering the item at slot 0 makes its later property changes call onFieldChange with
        // local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        // The listener is not registered for observation, so only calling this setter rebinds the
        // click handlers.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UkNewsDetails) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and re-reads every data-based view. The other two
     * ids narrow the refresh: 0x4 covers the checked state, 0x8 the like count. Any other property
     * returns false and causes no rebind.
     */
    private boolean onChangeData(UkNewsDetails Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int data_favCount = 0;
        int data_viewCount = 0;
        boolean dataViewCountEqualsZeroDataViewCount0 = false;
        boolean data_favorite = false;
        boolean dataFavCountEqualsZero = false;
        String dataFavCountEqualsZeroString0 = null;
        UkNewsDetails data = mData;
        ActionClickListener actionHandler = mActionHandler;
        String dataViewCountEqualsZeroTxtViewsAndroidStringEmptyString = null;

        // 0x1f is every bit, so data is read only when something changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers data replacement, the 0x8 property and a full refresh. Null data leaves
            // the count at 0, so the checkbox label is empty: favCount 0 gives "" and favCount 12
            // gives "12".
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.favCount
                        data_favCount = data.getFavCount();
                    }


                    // read data.favCount == 0
                    dataFavCountEqualsZero = (data_favCount) == (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataFavCountEqualsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read data.favCount == 0 ? @android:string/empty_string : String.valueOf(data.favCount)
                    dataFavCountEqualsZeroString0 = dataFavCountEqualsZero ? "" : String.valueOf(data_favCount);
            }
            // The view count follows only data replacement or a full refresh (0x11); no property
            // bit reaches it. Zero or null data shows an empty text instead of "0".
            if ((dirtyFlags & 0x11L) != 0) {

                    if (data != null) {
                        // read data.viewCount
                        data_viewCount = data.getViewCount();
                    }


                    // read data.viewCount == 0
                    dataViewCountEqualsZeroDataViewCount0 = (data_viewCount) == (0);
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataViewCountEqualsZeroDataViewCount0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read data.viewCount == 0 ? @android:string/empty_string : String.valueOf(data.viewCount)
                    dataViewCountEqualsZeroTxtViewsAndroidStringEmptyString = dataViewCountEqualsZeroDataViewCount0 ? "" : String.valueOf(data_viewCount);
            }

            // 0x15 adds the 0x4 property bit; null data reads as unchecked.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.favorite
                        data_favorite = data.getFavorite();
                    }
            }
        }
        // Both controls are rebound when data, the listener or everything changed. Each call
        // passes its own action name, the listener and the current item to Converters.
        if ((dirtyFlags & 0x13L) != 0) {

                Converters.setActionHandler(this.btnTop, actionHandler, "scroll_to_start", null, data, null);
                Converters.setActionHandler(this.chkbLike, actionHandler, "like", null, data, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.chkbLike, data_favorite);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The like count is shown as the checkbox's own label text.
            TextViewBindingAdapter.setText(this.chkbLike, dataFavCountEqualsZeroString0);
        }
        // The inverse listener is attached only on a full refresh, because the same instance is
        // reused for the binding's lifetime.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.chkbLike, null, chkbLikeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.txtViews, dataViewCountEqualsZeroTxtViewsAndroidStringEmptyString);
        }
    }
    /**
     * Runs when the checkbox's checked state changes and copies it into data.favorite; with no
     * item set, the toggle is not stored. If the item then reports that property changed,
     * onChangeData sets 0x4 and the next pass calls setChecked with the same value.
     */
    private InverseBindingListener chkbLikeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.favorite
            boolean valueInputChkbLikeIsChecked = chkbLike.isChecked();
            // data
            UkNewsDetails data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setFavorite(((boolean) (valueInputChkbLikeIsChecked)));
            }
        }
    };
}
