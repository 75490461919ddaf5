/*
 * Binds a city article's like state and like count to a footer row that holds a scroll-to-start
 * button and a like checkbox, and writes checkbox toggles back into the article. The setters and
 * the observed article's property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then updates only the views
 * whose inputs changed. The article is observed in local field slot 0. The action handler is not
 * observed, so only setActionHandler marks it dirty.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemArticleCityFooterBindingImpl extends ItemArticleCityFooterBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id; mapBindings finds the root, button and checkbox by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout taken from slot 0 of the mapped bindings; it is kept so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Attached to the checkbox in executeBindings, this copies the new checked state into the
     * bound article's favorite flag. With no article bound, the change goes nowhere and the
     * checkbox simply keeps what the user set.
     */
    private InverseBindingListener chkbLikeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of articleCity.favorite
            boolean articleCityFavorite = chkbLike.isChecked();
            // articleCity
            ArticleCityExt articleCity = mArticleCity;
            // articleCity.favorite = articleCityFavorite
            if (articleCity != null) {
                articleCity.setFavorite(articleCityFavorite);
            }
        }
    };
    /**
     * Bit map: 0x1 article, 0x2 action handler, 0x4 favorite, 0x8 countLike, 0x10 full rebind.
     * Bits 0x20 and 0x40 are set only on the local copy inside executeBindings, to choose how the
     * count text is built.
     */
    private long mDirtyFlags = -1L;
    public ItemArticleCityFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 is the button and 2 is the checkbox, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleCityFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots, matching the single article slot used
        // by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // references are held.
        this.btnTop.setTag(null);
        this.chkbLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with every binding applied, including attaching the inverse
        // listener to the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask in executeBindings (0x1f,
                // 0x19, 0x15, 0x13 and 0x10), so it refreshes everything, and it is the only bit
                // that attaches the checkbox listener.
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
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 11: articleCity
        if (11 == variableId) {
            setArticleCity((ArticleCityExt) variable);
        }
        // 3: actionHandler
        else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleCity(@Nullable ArticleCityExt ArticleCity) {
        // Moves the slot 0 observation to the new article, so its property notifications arrive
        // through onFieldChange; a null article leaves nothing observed in that slot.
        updateRegistration(0, ArticleCity);
        this.mArticleCity = ArticleCity;
        synchronized(this) {
            // 0x1 appears in masks 0x19, 0x15 and 0x13, so a new article refreshes the count text,
            // the checked state and both click handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x2 appears only in mask 0x13, so a new handler rebinds just the two click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other slot returns false and causes no
                // rebind.
                return onChangeArticleCity((ArticleCityExt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleCity(ArticleCityExt object, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 71: favorite
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 49: countLike
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other article property is ignored and the views stay as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear happens under the lock, so bits set by another thread after this point
        // stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleCityCountLikeIsEmptyJavaLangStringCountItemsOfObjectEmptyArticleCityCountLike = null;
        ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt articleCity = mArticleCity;
        int articleCityCountLike = 0;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        boolean articleCityCountLikeIsEmpty = false;
        boolean articleCityFavorite = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The count is read when the article, its countLike or a full rebind is pending
            // (0x19); a null article counts as 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read articleCity.countLike
                    articleCityCountLike = (articleCity != null) ? articleCity.getCountLike() : 0;


                    // a zero count is shown as empty text
                    articleCityCountLikeIsEmpty = articleCityCountLike == 0;
                if((dirtyFlags & 0x19L) != 0) {
                    // This picks a branch bit on the local copy. A count of 0 sets 0x40, and any
                    // other count, for example 7, sets 0x20.
                    if(articleCityCountLikeIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Favorite is read for article, favorite or full-rebind changes (0x15); a null article
            // gives unchecked.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read articleCity.favorite
                    articleCityFavorite = (articleCity != null) ? articleCity.getFavorite() : false;
            }
        }
        // Only the non-empty branch formats the number, so 7 becomes "7".
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(articleCity.countLike)
                articleCityCountLikeIsEmptyJavaLangStringCountItemsOfObjectEmptyArticleCityCountLike = java.lang.String.valueOf(articleCityCountLike);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a count of 0, String.valueOf is skipped and the result is "". Otherwise the
            // formatted number from above is kept.
            articleCityCountLikeIsEmptyJavaLangStringCountItemsOfObjectEmptyArticleCityCountLike = articleCityCountLikeIsEmpty ? "" : articleCityCountLikeIsEmptyJavaLangStringCountItemsOfObjectEmptyArticleCityCountLike;
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Both handlers receive the article as payload, under the action keys
            // "scroll_to_start" and "like". They are rebound when the article or the handler
            // changes.
            Converters.setActionHandler(this.btnTop, actionHandler, "scroll_to_start", null, articleCity, null);
            Converters.setActionHandler(this.chkbLike, actionHandler, "like", null, articleCity, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The library adapter calls setChecked only when the state differs from the current
            // one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkbLike, articleCityFavorite);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The like count is written as the checkbox's own label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbLike, articleCityCountLikeIsEmptyJavaLangStringCountItemsOfObjectEmptyArticleCityCountLike);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full rebind (0x10), which happens at construction or on
            // invalidateAll. No checked-change listener of our own is passed, only the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkbLike, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkbLikeandroidCheckedAttrChanged);
        }
    }
}
