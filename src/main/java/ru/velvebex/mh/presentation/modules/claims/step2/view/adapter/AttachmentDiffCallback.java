/*
 * Tells DiffUtil how an old and a new attachment list differ: two entries are the same item when
 * their photo paths match, and they are unchanged when the Attachment objects are equal.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.view.adapter;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;

public class AttachmentDiffCallback extends DiffUtil.Callback {

    /**
     * These initial empty lists are replaced by the constructor, so the instance holds the lists
     * the caller passed in.
     */
    private List<Attachment> newItems = new ArrayList<>();
    private List<Attachment> oldItems = new ArrayList<>();

    /**
     * The new list comes first and the old list second, so callers must pass the arguments in that
     * order.
     */
    public AttachmentDiffCallback(List<Attachment> newItems, List<Attachment> oldItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final Attachment newItem = newItems.get(newItemPosition);
        final Attachment oldItem = oldItems.get(oldItemPosition);
        // ObjectsCompat.equals handles null, so two attachments with no photo path count as the
        // same item.
        return ObjectsCompat.equals(oldItem.getPhotoUriPath(), newItem.getPhotoUriPath());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Attachment newItem = newItems.get(newItemPosition);
        final Attachment oldItem = oldItems.get(oldItemPosition);
        return ObjectsCompat.equals(oldItem, newItem);
    }
}
