/*
 * Fills the header views from an ArticleAdminExt: the title and preview text go into text views,
 * and the preview image value is handed to the click wiring of the image view. Setters and the
 * observable callback only mark dirty bits and request a rebind. executeBindings consumes the bits
 * and updates just the affected views. Only a whole-object change of the article is observed, so a
 * change to one property does not refresh the header.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemArticleAdminHeaderBindingImpl extends ItemArticleAdminHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txt_date is mapped into slot 4 by id only, so it is reachable as txtDate but receives no
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The bits are: 0x1 article replaced, 0x2 handler replaced, 0x4 full refresh. All bits are set
     * until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleAdminHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 are the bound views, and 4 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleAdminHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPrevDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x7 and 0x5, so a full refresh redoes the texts and
                // the image click wiring.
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
        // Ids 8 and 3 are the ones the setters pass to notifyPropertyChanged; any other id reports
        // false.
        if (8 == variableId) {
            setArticleAdmin((ArticleAdminExt) variable);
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
    public void setArticleAdmin(@Nullable ArticleAdminExt ArticleAdmin) {
        // Moves the slot 0 observation to the new article, dropping it from the previous one.
        updateRegistration(0, ArticleAdmin);
        this.mArticleAdmin = ArticleAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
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
                return onChangeArticleAdmin((ArticleAdminExt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleAdmin(ArticleAdminExt ArticleAdmin, int fieldId) {
        // Only field id 0, the whole-object change, counts. Single-property changes return false
        // and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so bits set during the pass start
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleAdminTitle = null;
        java.lang.String articleAdminPrevText = null;
        java.lang.String articleAdminPrevImage = null;
        ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt articleAdmin = mArticleAdmin;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if (articleAdmin != null) {
                        // read articleAdmin.title
                        articleAdminTitle = articleAdmin.getTitle();
                        // read articleAdmin.prevText
                        articleAdminPrevText = articleAdmin.getPrevText();
                    }
                }
                // prevImage is read for any bit in 0x7, including a handler-only change (0x2),
                // because the click wiring needs the image value whenever either the article or
                // the handler changes.
                if (articleAdmin != null) {
                    // read articleAdmin.prevImage
                    articleAdminPrevImage = articleAdmin.getPrevImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setActionHandler alone the flags are 0x2. The 0x5 block is
            // skipped and the texts stay, while the image's click wiring is redone with the new
            // handler and the current prevImage.
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.imgPreview, actionHandler, "click_on_image", null, articleAdminPrevImage, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null article, both reads are skipped and the two texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrevDesc, articleAdminPrevText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, articleAdminTitle);
        }
    }
}
