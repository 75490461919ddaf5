/*
 * Keeps the article admin footer views in step with an ArticleAdminExt and an action listener by
 * means of a bit set of dirty flags. Setters and observable field callbacks only set bits and
 * request a rebind. executeBindings later takes the bits, reads just the article properties whose
 * bits are set, and pushes them into the views. The like checkbox also writes its checked state
 * back to the article through an inverse listener. All reads and writes of the flags happen under
 * the instance lock.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemArticleAdminFooterBindingImpl extends ItemArticleAdminFooterBinding {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the caption built from the fixed prefix and administrationTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    // writes the checkbox state back to articleAdmin.favorite
    private InverseBindingListener chkbLikeandroidCheckedAttrChanged = new InverseBindingListener() {
        // With no article bound, the new checked state is dropped and only the checkbox keeps it.
        @Override
        public void onChange() {
            boolean checked = chkbLike.isChecked();
            ArticleAdminExt articleAdmin = mArticleAdmin;
            if (articleAdmin != null) {
                articleAdmin.setFavorite(checked);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it. The bits are: 0x1 article replaced, 0x2 handler replaced, 0x4
     * favorite changed, 0x8 like count changed, 0x10 full refresh. 0x20 and 0x40 are set only
     * inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleAdminFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, indices 0 to 3, out of the inflated tree; there are no included layouts
        // and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleAdminFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, which setArticleAdmin uses to observe the article.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        this.btnTop.setTag(null);
        this.chkbLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so each bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is inside every property mask tested in
                // executeBindings, so this one bit forces a full rebind, including the one-time
                // listener attachment.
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
        // Ids 8 and 3 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows this layout has no such variable.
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
        // Moves the observation in slot 0 to the new article, so field changes on the previous
        // article no longer mark this binding dirty.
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
        // The handler is stored, not observed; its bit 0x2 is tested only by the click-wiring mask
        // 0x13.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleAdmin((ArticleAdminExt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleAdmin(ArticleAdminExt ArticleAdmin, int fieldId) {
        // Field id 0 stands for a change to the whole object. It marks 0x1 like a new article,
        // which refreshes every article-driven view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // rebinds the checked state
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // rebinds the like count text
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
            // The flags are taken and cleared under the lock. Changes that arrive during the pass
            // set fresh bits and trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleAdminAdministrationTitle = null;
        boolean articleAdminVisibleLikeCount = false;
        int articleAdminCountLike = 0;
        java.lang.String mboundView1AndroidStringArticleFromCtionTitleArticleAdminAdministrationTitle = null;
        boolean articleAdminFavorite = false;
        java.lang.String articleAdminCountLikeInvJavaLangStringValueOfArticleAdminCountLike = null;
        java.lang.String valueOfArticleAdminCountLike = null;
        ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt articleAdmin = mArticleAdmin;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;

        // 0x1f covers bits 0x1 through 0x10; if none is set, no article property needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {
                    if (articleAdmin != null) {
                        // read articleAdmin.favorite
                        articleAdminFavorite = articleAdmin.getFavorite();
                    }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (articleAdmin != null) {
                        // read articleAdmin.countLike
                        articleAdminCountLike = articleAdmin.getCountLike();
                    }
                    // the like count is shown only when it is not zero
                    articleAdminVisibleLikeCount = articleAdminCountLike != 0;
                    // For example, countLike 5 sets 0x20 and the text below becomes "5", while
                    // countLike 0 sets 0x40 and the text becomes empty. A null article leaves the
                    // count at 0, so it also shows no count.
                    if(articleAdminVisibleLikeCount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // With a null article the caption still appears, since string concatenation turns
                // the null title into the word "null" after the prefix.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (articleAdmin != null) {
                        // read articleAdmin.administrationTitle
                        articleAdminAdministrationTitle = articleAdmin.getAdministrationTitle();
                    }
                    // read ("Создано: ") + (articleAdmin.administrationTitle)
                    mboundView1AndroidStringArticleFromCtionTitleArticleAdminAdministrationTitle = ("Создано: ") + (articleAdminAdministrationTitle);
                }
        }
        // 0x20 comes only from the branch above in this same pass, so String.valueOf runs only for
        // a non-zero count.
        if ((dirtyFlags & 0x20L) != 0) {
                // read String.valueOf(articleAdmin.countLike)
                articleAdminCountLikeInvJavaLangStringValueOfArticleAdminCountLike = java.lang.String.valueOf(articleAdminCountLike);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // empty text when there are no likes
                valueOfArticleAdminCountLike = articleAdminVisibleLikeCount ? articleAdminCountLikeInvJavaLangStringValueOfArticleAdminCountLike : (java.lang.String) "";
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Both controls go to the same handler with different action names plus the current
            // article. They are rewired when the article, the handler or a full refresh marks
            // 0x13.
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnTop, actionHandler, "scroll_to_start", null, articleAdmin, null);
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.chkbLike, actionHandler, "like", null, articleAdmin, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Triggered by a favorite change, a new article or a full refresh; a null article
            // unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkbLike, articleAdminFavorite);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The like count is drawn as the checkbox's own text, not in a separate view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbLike, valueOfArticleAdminCountLike);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh (0x10), so the inverse listener is attached once
            // rather than on each property change; no separate checked-change listener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbLike, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkbLikeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Triggered only by a new article or a full refresh (0x11), as the title has no
            // field-level callback here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringArticleFromCtionTitleArticleAdminAdministrationTitle);
        }
    }
}
