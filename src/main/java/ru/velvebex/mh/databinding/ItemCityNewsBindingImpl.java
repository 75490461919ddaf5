/*
 * Binds a city-news card to two inputs: an ArticleCity object and a separate description text.
 * Setters and change callbacks only record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies those bits, clears them, and updates only the views whose bit
 * groups are set. The ArticleCity and its Category are observed in local slots 0 and 1, so changes
 * to their properties arrive through onFieldChange. Bit 0x20 is the full-refresh bit, and every
 * mask includes it, so invalidateAll redraws every view.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class ItemCityNewsBindingImpl extends ItemCityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound values; mapBindings places them at array indexes 6 to
        // 8, after the six tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date, 6);
        sViewsWithIds.put(R.id.img_preview, 7);
        sViewsWithIds.put(R.id.txt_read, 8);
    }
    /**
     * Pending-change bits are 0x1 for the ArticleCity itself, 0x2 for its category, 0x4 for the
     * description, 0x8 and 0x10 for two observed ArticleCity fields, and 0x20 for a full refresh.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine views, indexed as above; the
        // private constructor casts each slot by position, so these indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 holds the
        // ArticleCity and slot 1 holds its category.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag reset to null once mapBindings has located it.
        this.chkbLike.setTag(null);
        this.chkbViews.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        this.txtPrevDesc.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the single
                // refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views do not yet show the latest inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setArticleDescription((java.lang.CharSequence) variable);
        }
        else if (11 == variableId) {
            setArticleCity((ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleDescription(@Nullable java.lang.CharSequence ArticleDescription) {
        // The description is not observed; it only triggers a rebind when it is set again through
        // this setter.
        this.mArticleDescription = ArticleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setArticleCity(@Nullable ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity ArticleCity) {
        // Registering in slot 0 makes property changes on the new ArticleCity reach onFieldChange,
        // and it replaces the observer on any previously set object.
        updateRegistration(0, ArticleCity);
        this.mArticleCity = ArticleCity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; returning true tells the base class
        // that a rebind is needed, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleCity((ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity) object, fieldId);
            case 1 :
                return onChangeArticleCityCategory((ru.velvebex.mh.data.model.presentation.cityNews.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleCity(ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity ArticleCity, int fieldId) {
        // fieldId 0 marks the whole object dirty (0x1). Field 71 marks only the favorite group
        // (0x8, checked by mask 0x29), and field 49 marks only the like-count group (0x10, checked
        // by mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleCityCategory(ru.velvebex.mh.data.model.presentation.cityNews.Category ArticleCityCategory, int fieldId) {
        // Any change on the category refreshes only the category title, through mask 0x23.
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
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence articleDescription = mArticleDescription;
        ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity articleCity = mArticleCity;
        java.lang.String stringValueOfArticleCountLike = null;
        java.lang.String articleCityTitle = null;
        ru.velvebex.mh.data.model.presentation.cityNews.Category articleCityCategory = null;
        java.lang.String articleCityCategoryTitle = null;
        int articleCityFavorite = 0;
        int articleCityCountLike = 0;
        boolean articleCityCountViewIsNull = false;
        java.lang.String stringValueOfArticleCountView = null;
        boolean articleCityCountViewIsNotNull = false;
        boolean articleCityCountLikeIsZero = false;
        java.lang.Integer articleCityCountView = null;
        int articleCityCountViewIsNotNullViewVISIBLEViewGONE = 0;
        java.lang.String articleCityCountLikeText = null;

        // 0x3b is the union of every group that reads from articleCity, so a change to the
        // description alone (0x4) skips this block.
        if ((dirtyFlags & 0x3bL) != 0) {


            // A like count of 0 sets local bit 0x200 and leaves the label empty; a count of 5 sets
            // 0x100, and String.valueOf later gives "5". A null articleCity reads as 0, so its
            // label is empty too.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (articleCity != null) {
                        // read articleCity.countLike
                        articleCityCountLike = articleCity.getCountLike();
                    }



                    // read articleCity.countLike == 0
                    articleCityCountLikeIsZero = (articleCityCountLike) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(articleCityCountLikeIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // countView is an Integer. A null value sets local bit 0x80, which gives an empty text
            // and GONE visibility. A value of 12 sets 0x40, is unboxed to "12" and is shown as
            // VISIBLE. The title is read in the same group.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (articleCity != null) {
                        // read articleCity.countView
                        articleCityCountView = articleCity.getCountView();
                        // read articleCity.title
                        articleCityTitle = articleCity.getTitle();
                    }



                    // read articleCity.countView == null
                    articleCityCountViewIsNull = (articleCityCountView) == (null);
                    // read articleCity.countView != null
                    articleCityCountViewIsNotNull = (articleCityCountView) != (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(articleCityCountViewIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(articleCityCountViewIsNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (articleCity.countView != null) ? View.VISIBLE : View.GONE
                    articleCityCountViewIsNotNullViewVISIBLEViewGONE = ((articleCityCountViewIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // favorite is held as 1 or 0, so a null articleCity leaves the checkbox unchecked.
            if ((dirtyFlags & 0x29L) != 0) {
                if (articleCity != null) {
                    // read articleCity.favorite
                    articleCityFavorite = articleCity.getFavorite() ? 1 : 0;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {



                    if (articleCity != null) {
                        // read articleCity.category
                        articleCityCategory = articleCity.getCategory();
                    }
                    // Re-registering slot 1 on each read makes the observer follow whichever
                    // category the article now holds; passing null drops the observer when there
                    // is none.
                    updateRegistration(1, articleCityCategory);


                    if (articleCityCategory != null) {
                        // read articleCity.category.title
                        articleCityCategoryTitle = articleCityCategory.getTitle();
                    }
            }
        }
        // Bits 0x100 and 0x40 exist only in this local copy; they skip formatting a number that
        // the later choice would throw away.
        if ((dirtyFlags & 0x100L) != 0) {

                // read String.valueOf(articleCity.countLike)
                java.lang.String stringValueOfArticleCountLikeInt0 = java.lang.String.valueOf(articleCityCountLike);

            stringValueOfArticleCountLike = stringValueOfArticleCountLikeInt0;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read String.valueOf(articleCity.countView)
                java.lang.String stringValueOfArticleCountViewArticleCityCountView = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(articleCityCountView));

            stringValueOfArticleCountView = stringValueOfArticleCountViewArticleCityCountView;
        }
        // This must run after the 0x40 block, because it chooses between that formatted count and
        // an empty string.
        if ((dirtyFlags & 0x21L) != 0) {

                // read (articleCity.countView == null) ? "" : String.valueOf(articleCity.countView)
                stringValueOfArticleCountView = (articleCityCountViewIsNull ? "" : stringValueOfArticleCountView);
        }
        // The formatted like count is used only when the count is non-zero; otherwise the label is
        // empty.
        if ((dirtyFlags & 0x31L) != 0) {

                // read (articleCity.countLike == 0) ? "" : String.valueOf(articleCity.countLike)
                articleCityCountLikeText = (articleCityCountLikeIsZero ? "" : stringValueOfArticleCountLike);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The like checkbox carries two values: its checked state comes from favorite and its
            // label from the like count.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkbLike, articleCityFavorite != 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbLike, articleCityCountLikeText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbViews, stringValueOfArticleCountView);
            // Visibility and text share the 0x21 group, so both are updated in the same pass.
            this.chkbViews.setVisibility(articleCityCountViewIsNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, articleCityTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, articleCityCategoryTitle);
        }
        // The description goes straight to the preview text view, and a null value is passed on
        // unchanged.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrevDesc, articleDescription);
        }
    }
}
