/*
 * Fills a city article header with the article's title, preview text, preview image and category
 * title, and wires a click handler onto the image. It observes two objects: the article in slot 0
 * and its category in slot 1, which is registered again during each binding pass that reads the
 * category. Setters and whole-object notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the values whose inputs
 * changed, and pushes them into the views. The date view is held, but nothing here writes to it.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemArticleCityHeaderBindingImpl extends ItemArticleCityHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txt_date is the only view found by id, stored in slot 5. The root and the four tagged
        // views fill slots 0 to 4, for six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit map: 0x1 article, 0x2 category, 0x4 action handler, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    public ItemArticleCityHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleCityHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, one for the article and one for its category. The bindings order is
        // 1 image, 2 category, 5 date, 4 preview text, 3 title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // txtDate is not cleared here because it was found by id rather than by a binding tag.
        this.imgPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        this.txtPrevDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask (0xf, 0x9, 0xd, 0xb), so a full rebind refreshes
                // every view.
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
        // Moves the slot 0 observation to the new article, so its whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, ArticleCity);
        this.mArticleCity = ArticleCity;
        synchronized(this) {
            // 0x1 appears in masks 0x9, 0xd and 0xb, so a new article refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x4 appears only in mask 0xd, so a new handler rebinds just the image click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleCity((ArticleCityExt) object, fieldId);
            case 1 :
                return onChangeArticleCityCategory((Category) object, fieldId);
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
        return false;
    }
    private boolean onChangeArticleCityCategory(Category object, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            // 0x2 appears only in mask 0xb, so a category change re-reads just the category title.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleCityJavaLangObjectNullJavaLangStringCategoryCategoryJavaLangObjectNullJavaLangStringArticleCityCategoryTitle = null;
        java.lang.String articleCityJavaLangObjectNullPrevImageJavaLangStringArticleCityPrevImage = null;
        java.lang.String articleCityJavaLangObjectNullTitleJavaLangStringArticleCityTitle = null;
        java.lang.String articleCityJavaLangObjectNullPrevTextJavaLangStringArticleCityPrevText = null;
        ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt articleCity = mArticleCity;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        // Stays null when the category block is skipped, and becomes null for a null article.
        ru.velvebex.mh.data.model.presentation.cityNews.Category articleCityCategory = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Title and preview text are read on article or full-rebind changes (0x9). For a null
            // article they stay null, and setText(null) clears both views.
            if ((dirtyFlags & 0x9L) != 0) {

                if (articleCity != null) {
                    // read articleCity.title
                    articleCityJavaLangObjectNullTitleJavaLangStringArticleCityTitle = articleCity.getTitle();
                    // read articleCity.prevText
                    articleCityJavaLangObjectNullPrevTextJavaLangStringArticleCityPrevText = articleCity.getPrevText();
                }
            }
            // The preview image is re-read when the handler changes as well (0xd), because it is
            // the payload passed to the click handler.
            if ((dirtyFlags & 0xdL) != 0) {

                if (articleCity != null) {
                    // read articleCity.prevImage
                    articleCityJavaLangObjectNullPrevImageJavaLangStringArticleCityPrevImage = articleCity.getPrevImage();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // read articleCity.category
                    articleCityCategory = (articleCity != null) ? articleCity.getCategory() : null;

                    // Moves the slot 1 observation to whichever category is current, so
                    // notifications from a replaced category no longer reach this binding.
                    updateRegistration(1, articleCityCategory);

                if (articleCityCategory != null) {
                    // read articleCity.category.title
                    articleCityJavaLangObjectNullJavaLangStringCategoryCategoryJavaLangObjectNullJavaLangStringArticleCityCategoryTitle = articleCityCategory.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The payload is the preview image string, not the article, under the action key
            // "click_on_image".
            Converters.setActionHandler(this.imgPreview, actionHandler, "click_on_image", null, articleCityJavaLangObjectNullPrevImageJavaLangStringArticleCityPrevImage, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no article or no category, the text is null and the category view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, articleCityJavaLangObjectNullJavaLangStringCategoryCategoryJavaLangObjectNullJavaLangStringArticleCityCategoryTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Title and preview text are always written together, since they share the 0x9 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrevDesc, articleCityJavaLangObjectNullPrevTextJavaLangStringArticleCityPrevText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, articleCityJavaLangObjectNullTitleJavaLangStringArticleCityTitle);
        }
    }
}
