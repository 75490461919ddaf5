/*
 * Fills a news card from an ArticleAdmin. Title, preview text and administration name go into
 * three TextViews. The CheckBox shows the favorite flag as its checked state and the like count as
 * its text. The article is registered as an observable in slot 0, so its change callbacks reach
 * onFieldChange, which sets one dirty bit per field id. executeBindings then re-reads and re-sets
 * only the views whose mask contains a set bit.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;

public class ItemAdministrationNewsBindingImpl extends ItemAdministrationNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 5 to 9; slots 0 to 4 hold the
        // views found by their tags.
        sViewsWithIds.put(R.id.rl_administration_info, 5);
        sViewsWithIds.put(R.id.img_admin_logo, 6);
        sViewsWithIds.put(R.id.txt_date, 7);
        sViewsWithIds.put(R.id.img_preview, 8);
        sViewsWithIds.put(R.id.txt_read, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAdministrationNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAdministrationNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setArticleAdmin uses for the article.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag that mapBindings used to find this view; the same is done for each
        // view the bindings write to.
        this.chkbLike.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAdministration.setTag(null);
        this.txtPrevDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks used by executeBindings (0xb, 0xd and 0x9), so it
                // refreshes every view.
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
        // Only id 8, the same id that setArticleAdmin reports through notifyPropertyChanged, is
        // accepted; any other id returns false.
        if (8 == variableId) {
            setArticleAdmin((ArticleAdmin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleAdmin(@Nullable ArticleAdmin ArticleAdmin) {
        // Registers the new article in slot 0, replacing the object previously held there, so that
        // its change callbacks route to onFieldChange.
        updateRegistration(0, ArticleAdmin);
        this.mArticleAdmin = ArticleAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleAdmin((ArticleAdmin) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which is in every mask, so all views refresh. Field id 71 sets 0x2,
     * which only mask 0xb includes, so only the checked state is re-read. Field id 49 sets 0x4,
     * which only mask 0xd includes, so only the like-count text is redone. Unknown ids return
     * false.
     */
    private boolean onChangeArticleAdmin(ArticleAdmin ArticleAdmin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock means a callback that arrives during binding sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfArticleAdminCountLike = null;
        java.lang.String textviewLikeNullCountLikeStringValueOfArticleAdminCountLike = null;
        java.lang.String articleAdminTxtPrevDesc = null;
        java.lang.String articleAdminAdministrationTitle = null;
        boolean articleAdminFavorite = false;
        java.lang.String articleAdminTxtTitle = null;
        int articleAdminCountLike = 0;
        boolean articleAdminCountLikeZero = false;
        ArticleAdmin articleAdmin = mArticleAdmin;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1|0x2|0x8: the favorite flag is re-read for a new article, a field-71
            // change or a full rebind.
            if ((dirtyFlags & 0xbL) != 0) {
                if (articleAdmin != null) {
                    // read articleAdmin.favorite
                    articleAdminFavorite = articleAdmin.getFavorite();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // A null article leaves articleAdminCountLike at 0, which ends up as empty text.
                if (articleAdmin != null) {
                    // read articleAdmin.countLike
                    articleAdminCountLike = articleAdmin.getCountLike();
                }
                // read articleAdmin.countLike == 0
                articleAdminCountLikeZero = (articleAdminCountLike) == (0);
                // Bit 0x10 marks a non-zero count in the local copy only; the block at the next
                // step uses it to build the number string only when that string will be shown.
                if((dirtyFlags & 0xdL) != 0) {
                    if(articleAdminCountLikeZero) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (articleAdmin != null) {
                    // read articleAdmin.txtTitle
                    articleAdminTxtTitle = articleAdmin.getTitle();

                    // read articleAdmin.txtPrevDesc
                    articleAdminTxtPrevDesc = articleAdmin.getPrevText();

                    // read articleAdmin.administrationTitle
                    articleAdminAdministrationTitle = articleAdmin.getAdministrationTitle();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(articleAdmin.countLike)
                stringValueOfArticleAdminCountLike = java.lang.String.valueOf(articleAdminCountLike);
        }
        // Example: countLike 12 gives "12", while countLike 0 gives "", so the CheckBox shows no
        // number for zero likes.
        if ((dirtyFlags & 0xdL) != 0) {
                // read articleAdmin.countLike == 0 ? "" : String.valueOf(articleAdmin.countLike)
                textviewLikeNullCountLikeStringValueOfArticleAdminCountLike = ((articleAdminCountLikeZero) ? ("") : (stringValueOfArticleAdminCountLike));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // A null article leaves articleAdminFavorite false, so the box is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkbLike, articleAdminFavorite);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The count is written as the CheckBox's own text, so it appears next to the same box
            // that shows the favorite state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbLike, textviewLikeNullCountLikeStringValueOfArticleAdminCountLike);
        }
        // 0x9 is only 0x1|0x8, so these three texts change only when the article is replaced, its
        // whole object changes, or everything is rebound; a null article passes null to all three.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdministration, articleAdminAdministrationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrevDesc, articleAdminTxtPrevDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, articleAdminTxtTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
