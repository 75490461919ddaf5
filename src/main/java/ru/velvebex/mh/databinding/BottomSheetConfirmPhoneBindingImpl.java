/*
 * Binds a ConfirmData and an action handler onto the phone-confirmation sheet, and copies text
 * typed into the phone and code fields back into the ConfirmData. setData and setActionHandler
 * each set one dirty bit and request a rebind. executeBindings reads the data's title, phone,
 * code, showProgress and confirmState, sets texts and visibilities, and hands both buttons to
 * Converters.setActionHandler; on a full invalidate it also attaches the two text watchers. The
 * ConfirmData itself is not observed, so changes to its fields reach the views only through
 * another setData or invalidateAll.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a ConfirmData: the title, the phone and code fields (both two-way), the code field
 * only once the code step is reached, and the loading overlay while showProgress is set.
 * The apply and back buttons report "CLICK_TO_CONFIRM" and "CLICK_TO_CONFIRM_BACK" with the
 * data to the action handler.
 */
public class BottomSheetConfirmPhoneBindingImpl extends BottomSheetConfirmPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8 with the root at 0, hence the 9 passed to mapBindings; the
        // constructor casts by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_confirm_title, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.inpl_phone, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_phone, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.inpl_code, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_code, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_apply, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_back, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.loading, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener etxtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etxtCode and writes the text into whatever ConfirmData is
        // set at that moment. With no data set, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of data.code
            //         is data.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtCode);
            // localize variables for thread safety
            // data
            ru.velvebex.mh.data.model.presentation.ConfirmData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // mData is copied to a local first, so the null check and the write use the same
            // object even if setData runs in between.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the code listener, for etxtPhone and setPhone.
     */
    private androidx.databinding.InverseBindingListener etxtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtPhone);
            // localize variables for thread safety
            // data
            ru.velvebex.mh.data.model.presentation.ConfirmData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public BottomSheetConfirmPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass starts with bit 0x4, the only bit that attaches the text watchers.
        invalidateAll();
    }

    /**
     * 0x4 is in all three masks 0x5, 0x7 and 0x4, so a full invalidate rebinds every view and
     * reattaches the watchers.
     */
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

    /**
     * Returns false for ids other than the action handler's and the data's; a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.ConfirmData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 rebinds the texts, visibilities and button handlers on the next pass.
     */
    public void setData(@Nullable ru.velvebex.mh.data.model.presentation.ConfirmData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x7 but not in 0x5, so it rebinds only the two button handlers.
     */
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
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
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so a setter called during the pass sets a
     * bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data null every derived value keeps its default: texts null, showProgress false and
        // confirmState null. Both the loading overlay and the code field then end up GONE.
        ru.velvebex.mh.data.model.presentation.ConfirmData data = mData;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        java.lang.String dataTitle = null;
        java.lang.String dataPhone = null;
        java.lang.String dataCode = null;
        boolean dataShowProgress = false;
        ru.velvebex.mh.data.model.presentation.ConfirmState dataConfirmState = null;
        boolean dataConfirmStateCODEPOST = false;
        int dataShowProgressViewVISIBLEViewGONE = 0;
        int dataConfirmStateCODEPOSTViewVISIBLEViewGONE = 0;

        // 0x5 is data (0x1) or full invalidate (0x4). Example: setData with showProgress true and
        // confirmState CODE_POST leaves the flags at 0x1, giving loading VISIBLE and inplCode
        // VISIBLE; any other confirmState, null included, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.code
                    dataCode = data.getCode();
                    // read data.showProgress
                    dataShowProgress = data.getShowProgress();
                    // read data.confirmState
                    dataConfirmState = data.getConfirmState();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataShowProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.confirmState == ConfirmState.CODE_POST
                dataConfirmStateCODEPOST = (dataConfirmState) == (ru.velvebex.mh.data.model.presentation.ConfirmState.CODE_POST);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataConfirmStateCODEPOST) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read data.showProgress ? View.VISIBLE : View.GONE
                dataShowProgressViewVISIBLEViewGONE = ((dataShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.confirmState == ConfirmState.CODE_POST ? View.VISIBLE : View.GONE
                dataConfirmStateCODEPOSTViewVISIBLEViewGONE = ((dataConfirmStateCODEPOST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnApply, actionHandler, "CLICK_TO_CONFIRM", (java.lang.String)null, data, (java.lang.Object)null);
            // Mask 0x7 covers data, handler and full invalidate because each call takes both the
            // handler and the data; the two buttons differ only in the action string.
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnBack, actionHandler, "CLICK_TO_CONFIRM_BACK", (java.lang.String)null, data, (java.lang.Object)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCode, dataCode);
            // The library's setText leaves the field alone when the text already matches, so a
            // value the watcher has just written into the data does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtPhone, dataPhone);
            // Outside the CODE_POST state the code field's whole input layout is hidden, not just
            // its edit text.
            this.inplCode.setVisibility(dataConfirmStateCODEPOSTViewVISIBLEViewGONE);
            this.loading.setVisibility(dataShowProgressViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConfirmTitle, dataTitle);
        }
        // Watchers are attached only on a full invalidate, since the listeners are fields created
        // once that read mData at each change rather than capturing it.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
