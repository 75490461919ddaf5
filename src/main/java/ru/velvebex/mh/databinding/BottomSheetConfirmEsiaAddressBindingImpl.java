/*
 * Maps the address sheet's views and turns its three Boolean flags into view visibilities. Each
 * setter stores its value, sets a dirty bit under the lock, notifies property observers and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the view
 * groups whose inputs changed. Variant 1's details show only when isExpandedVar1 is true, and
 * variant 2's details only when isExpandedVar2 is true. The second part of variant 2 shows only
 * when both isExpandedVar2 and isShowVar2p2 are true, with null read as false throughout.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetConfirmEsiaAddressBindingImpl extends BottomSheetConfirmEsiaAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids get fixed indices 7 to 16 in the bindings array. Indices 0 to 6 hold the root
        // and the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_message, 8);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_var1, 9);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_var1_lbl, 10);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_var1_title, 11);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_arrow1, 12);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_var2, 13);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_var2_lbl, 14);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_var2_title, 15);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_arrow2, 16);
    }

    // flags: 0x1 isShowVar2p2, 0x2 isExpandedVar2, 0x4 isExpandedVar1, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public BottomSheetConfirmEsiaAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmEsiaAddressBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The order of the indices must match the parent constructor's parameters; for example
        // bindings[7] becomes txtTitle and bindings[8] becomes txtMessage, matching the id map
        // above.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.containerScroll.setTag(null);
        this.imgGosuslugi.setTag(null);
        this.txtActionSupport.setTag(null);
        this.txtVar1Message.setTag(null);
        this.txtVar2Message.setTag(null);
        this.txtVar2P2Message.setTag(null);
        this.txtVar2P2Title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; each mask tested in executeBindings (0xb, 0xc,
                // 0xa) includes it, so a full invalidation refreshes every view group.
                mDirtyFlags = 0x8L;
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
        // Each known id goes through its typed setter, so the dirty bit and notification still
        // happen; an unknown id returns false and changes nothing. A non-Boolean value makes the
        // cast throw ClassCastException.
        if (101 == variableId) {
            setIsShowVar2p2((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setIsExpandedVar2((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setIsExpandedVar1((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowVar2p2(@Nullable java.lang.Boolean IsShowVar2p2) {
        this.mIsShowVar2p2 = IsShowVar2p2;
        synchronized(this) {
            // OR-ing under the same lock that executeBindings uses keeps this bit from being lost
            // while that method is taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsExpandedVar2(@Nullable java.lang.Boolean IsExpandedVar2) {
        this.mIsExpandedVar2 = IsExpandedVar2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setIsExpandedVar1(@Nullable java.lang.Boolean IsExpandedVar1) {
        this.mIsExpandedVar1 = IsExpandedVar1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called during the
            // rest of this pass leaves its bit set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowVar2p2 = mIsShowVar2p2;
        java.lang.Boolean isExpandedVar2 = mIsExpandedVar2;
        java.lang.Boolean isExpandedVar1 = mIsExpandedVar1;
        boolean isExpandedVar2Unboxed = false;
        boolean isShowVar2p2Unboxed = false;
        int var2Visibility = View.VISIBLE;
        int var1Visibility = View.VISIBLE;
        int var2p2Visibility = View.VISIBLE;

        // 0xb covers invalidate-all, isExpandedVar2 and isShowVar2p2; isExpandedVar2 is unboxed
        // even for a change to isShowVar2p2 alone, because it gates the second part.
        if ((dirtyFlags & 0xbL) != 0) {
            // isExpandedVar2 != null ? isExpandedVar2 : false
            isExpandedVar2Unboxed = ViewDataBinding.safeUnbox(isExpandedVar2);
            if (isExpandedVar2Unboxed) {
                // 0x80 records that variant 2 is expanded, and it is the only condition under
                // which isShowVar2p2 is read below.
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isExpandedVar2Unboxed ? 0x800L : 0x400L;
            }
            // 0xa leaves out the isShowVar2p2 bit, so a change to that flag alone keeps
            // var2Visibility at its default, and the matching write below is skipped as well.
            if ((dirtyFlags & 0xaL) != 0 && !isExpandedVar2Unboxed) {
                var2Visibility = View.GONE;
            }
        }

        // 0xc covers invalidate-all and isExpandedVar1 only.
        if ((dirtyFlags & 0xcL) != 0) {
            // isExpandedVar1 != null ? isExpandedVar1 : false
            boolean isExpandedVar1Unboxed = ViewDataBinding.safeUnbox(isExpandedVar1);
            dirtyFlags |= isExpandedVar1Unboxed ? 0x200L : 0x100L;
            if (!isExpandedVar1Unboxed) {
                var1Visibility = View.GONE;
            }
        }

        // isShowVar2p2 is only read while isExpandedVar2 is true
        if ((dirtyFlags & 0x80L) != 0) {
            isShowVar2p2Unboxed = ViewDataBinding.safeUnbox(isShowVar2p2);
        }

        // Worked example: with isExpandedVar2 true and isShowVar2p2 null, safeUnbox gives false,
        // so 0x10 is set and both part-two views become GONE. With isExpandedVar2 false, the show
        // flag is forced to false whatever its value.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!isExpandedVar2Unboxed) {
                isShowVar2p2Unboxed = false;
            }
            dirtyFlags |= isShowVar2p2Unboxed ? 0x20L : 0x10L;
            if (!isShowVar2p2Unboxed) {
                var2p2Visibility = View.GONE;
            }
        }

        // Each view group is written only when its mask matches, so a change to an unrelated flag
        // leaves those views as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgGosuslugi.setVisibility(var1Visibility);
            this.txtVar1Message.setVisibility(var1Visibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.txtActionSupport.setVisibility(var2Visibility);
            this.txtVar2Message.setVisibility(var2Visibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.txtVar2P2Message.setVisibility(var2p2Visibility);
            this.txtVar2P2Title.setVisibility(var2p2Visibility);
        }
    }
}
