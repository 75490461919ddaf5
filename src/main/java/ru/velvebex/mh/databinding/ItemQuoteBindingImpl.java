/*
 * Fills a RelativeLayout quote row from a Quote. The author, quote text and position go into three
 * TextViews, and the author and position views are VISIBLE or GONE according to the Quote's
 * visibility flags. setContent and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under the lock, reads each Quote getter once and writes all
 * the views together. The quote image has no expression and is only mapped by id.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Quote;

public class ItemQuoteBindingImpl extends ItemQuoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image needs an id-only mapping; the three text views are bound by expressions
        // and are located without this table.
        sViewsWithIds.put(R.id.img_quote, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the layout indices: bindings[4] is the image, [2] the
        // author, [1] the description and [3] the position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtDescription.setTag(null);
        this.txtPosition.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setContent is never called. With a
        // null Quote, all three texts become null and both optional views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 45 is the content variable id, the same id setContent passes to notifyPropertyChanged.
        if (45 == variableId) {
            setContent((Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Quote Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null Quote: null strings and false visibility flags, which
        // later map to GONE.
        boolean contentAuthorVisibility = false;
        int contentPositionVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String contentQuote = null;
        java.lang.String contentAuthor = null;
        boolean contentPositionVisibility = false;
        ru.velvebex.mh.data.model.presentation.articleContent.Quote content = mContent;
        java.lang.String contentPosition = null;
        int contentAuthorVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.authorVisibility
                    contentAuthorVisibility = content.getAuthorVisibility();
                    // read content.quote
                    contentQuote = content.getQuote();
                    // read content.author
                    contentAuthor = content.getAuthor();
                    // read content.positionVisibility
                    contentPositionVisibility = content.getPositionVisibility();
                    // read content.position
                    contentPosition = content.getPosition();
                }
            // Each visibility flag chooses between VISIBLE and GONE. For example, authorVisibility
            // false gives GONE, so the author line takes no space in the RelativeLayout.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentAuthorVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentPositionVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read content.authorVisibility ? View.VISIBLE : View.GONE
                contentAuthorVisibilityViewVISIBLEViewGONE = 
                ((contentAuthorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.positionVisibility ? View.VISIBLE : View.GONE
                contentPositionVisibilityViewVISIBLEViewGONE = 
                ((contentPositionVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any change to the Quote, or a full invalidation, rewrites all three texts and both
        // visibilities together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, contentAuthor);
            this.txtAuthor.setVisibility(contentAuthorVisibilityViewVISIBLEViewGONE);
            // The description view shows the Quote's quote text, which is read from getQuote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, contentQuote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, contentPosition);
            this.txtPosition.setVisibility(contentPositionVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
