/*
 * Binds a TextImage and an ActionClickListener into the item_text_image views on demand. Each
 * setter stores its value, sets a bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later snapshots and clears those bits, reads the content's HTML and
 * image URL, and updates only the views whose inputs changed. The constructor maps the three
 * tagged views, clears their tags and calls invalidateAll, so the first pass refreshes everything.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextImageBindingImpl extends ItemTextImageBinding {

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

    public ItemTextImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three entries: index 0 is the root LinearLayout, 1 the TextView and
        // 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once mapBindings has used them to locate each view.
        this.imgContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent.setTag(null);
        // Records this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits. 0x4 lies inside both
                // masks used by executeBindings (0x7 and 0x5), so the next pass rewrites both the
                // image click binding and the HTML text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false so the caller can tell nothing was set, and an object of the wrong type
        // throws ClassCastException at the cast.
        if (45 == variableId) {
            setContent((ru.velvebex.mh.data.model.presentation.articleContent.TextImage) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable ru.velvebex.mh.data.model.presentation.articleContent.TextImage Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 marks content; the lock keeps this read-modify-write from racing the
            // snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to listeners of this binding under the same id that setVariable
        // accepts for content.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x7, so changing the handler alone re-runs the image
            // click binding but leaves the text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves zero observed slots, so every change report is ignored here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentHtml = null;
        ru.velvebex.mh.data.model.presentation.articleContent.TextImage content = mContent;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        java.lang.String contentImgUrl = null;
        ru.velvebex.mh.data.model.presentation.articleContent.ImageData contentImg = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null content, the HTML and image stay null and the views receive nulls. The
                // image is read for any dirty bit because the click binding below runs on mask
                // 0x7.
                if (content != null) {
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read content.html
                        contentHtml = content.getHtml();
                    }
                    // read content.img
                    contentImg = content.getImage();
                }


                if (contentImg != null) {
                    // read content.img.url
                    contentImgUrl = contentImg.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: after setActionHandler alone, dirtyFlags is 0x2. Then 0x2 & 0x7 is
            // nonzero, so this call runs with the current image URL, while 0x2 & 0x5 is zero, so
            // the text step below is skipped.
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.imgContent, actionHandler, "click_on_image", null, contentImgUrl, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ru.velvebex.mh.presentation.common.view.binding.BindingUtils.setHtmlText(this.txtContent, contentHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
