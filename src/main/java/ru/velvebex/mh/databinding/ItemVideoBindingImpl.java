/*
 * Concrete binding for item_video that wires the play icon to a click action. Setting the video or
 * the handler ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the same lock. If any bit is set, it registers the handler on imgPlay
 * with the action name play_video and the current video. The preview image and the web view are
 * only looked up; nothing is bound to them here.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that need lookup by id get entries here: img_video fills slot 2 and web_view
        // fills slot 3. Slots 0 and 1 hold the root and the play icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_video, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.web_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills an array of 4 slots. The private
        // constructor then splits that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Once the play icon and the root are held in fields, their tags are reset to null.
        this.imgPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 on its own is enough for executeBindings,
                // because its block tests the mask 0x7.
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
        // Id 195 is the id that setVideo reports through notifyPropertyChanged, and id 3 is the
        // one setActionHandler reports. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (195 == variableId) {
            setVideo((ru.velvebex.mh.data.model.presentation.articleContent.Video) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable ru.velvebex.mh.data.model.presentation.articleContent.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags. A change made during a binding pass therefore stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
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
        // No observable fields are tracked, since the local field count is 0, so this always
        // returns false.
        switch (localFieldId) {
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
        ru.velvebex.mh.data.model.presentation.articleContent.Video video = mVideo;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;

        // A change to the video, a change to the handler, or a full invalidation re-registers the
        // click. Both current values are passed even when only one changed, and null values are
        // passed through as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.imgPlay, actionHandler, "play_video", null, video, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
