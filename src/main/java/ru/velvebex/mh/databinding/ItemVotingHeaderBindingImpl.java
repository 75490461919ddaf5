/*
 * Binds one VotingDetails object to a voting header row: it fills in the title, the type name and
 * the due date, and shows or hides an image, a "finished" label and a "viewed" label. The
 * constructor maps eight views, clears their binding tags and calls invalidateAll. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits and, if the data or invalidate-all bit is set, reads every field of the
 * data and pushes the values to all six bound views in a single pass.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import ru.velvebex.mh.R;

public class ItemVotingHeaderBindingImpl extends ItemVotingHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_preview takes slot 7 of the bindings array. It has an id but no expression, so it is
        // only handed to the base class as a view reference.
        sViewsWithIds.put(R.id.img_preview, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This image has no id, so this class holds it directly. Its visibility follows data.isVoting.
     */
    private final android.widget.ImageView mboundView4;

    public ItemVotingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array. Slots 0 to 6 are views tagged in the layout, and slot
        // 7 is the preview image looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVotingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base-class constructor's parameter order, or
        // views would be bound to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's binding tag is cleared here, because mapBindings only needs it to locate the
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtDueDate.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVotingFinished.setTag(null);
        this.txtVotingType.setTag(null);
        this.txtVotingViewed.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // finds this instance.
        setRootTag(root);
        // Marking everything dirty makes the first pass write every view, even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because executeBindings treats 0x4
                // the same as the data bit (both are covered by the mask 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of all ones makes this true even before the constructor's
            // invalidateAll. After that, it is true until a setData or invalidateAll has been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 56 (data) and 3 (actionHandler) are accepted. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        // 56: data, 3: actionHandler
        if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.voting.VotingDetails) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(ru.velvebex.mh.data.model.presentation.voting.VotingDetails Data) {
        // The field is stored before the dirty bit is set, so a rebind triggered by that bit reads
        // the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property-change listeners that "data" (id 56) changed, and then schedules
        // a rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        // This only stores the handler. It sets no dirty bit and requests no rebind.
        this.mActionHandler = ActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setData that arrives during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        long dataDateEnd = 0;
        boolean dataIsFinish = false;
        int dataDaysToEnd = 0;
        boolean dataIsVoting = false;
        boolean dataIsRead = false;
        ru.velvebex.mh.data.model.presentation.voting.VotingDetails data = mData;
        java.lang.String dataTypeName = null;
        int dataIsFinishVisibility = 0;
        int dataIsVotingVisibility = 0;
        boolean dataIsRead_inverse = false;
        boolean notReadAndNotVoting = false;
        boolean notReadNotVotingNotFinish = false;
        int votingViewedVisibility = 0;


        // 0x5 is the data bit (0x1) combined with invalidate-all (0x4). With null data every local
        // keeps its default: null text, a date of 0, and false flags.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.dateEnd
                    dataDateEnd = data.getDateEnd();
                    // read data.isFinish
                    dataIsFinish = data.isFinish();
                    // read data.daysToEnd
                    dataDaysToEnd = data.getDaysToEnd();
                    // read data.isVoting
                    dataIsVoting = data.isVoting();
                    // read data.isRead
                    dataIsRead = data.isRead();
                    // read data.type
                    ru.velvebex.mh.data.model.presentation.voting.VotingType dataType = data.getType();

                    if (dataType != null) {
                        // read data.type.name
                        dataTypeName = dataType.getName();
                    }
                }
            // The bits 0x400/0x200 and 0x40/0x20 only record which branch was taken. Later steps
            // test only 0x10 and 0x100.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsFinish) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsVoting) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read data.isFinish ? View.VISIBLE : View.GONE
                dataIsFinishVisibility = (dataIsFinish) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read data.isVoting ? View.VISIBLE : View.GONE
                dataIsVotingVisibility = (dataIsVoting) ? android.view.View.VISIBLE : android.view.View.GONE;

                // read !data.isRead
                dataIsRead_inverse = !dataIsRead;
            // 0x10 marks "not read". It gates whether !isVoting is evaluated next.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsRead_inverse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            dataTitle = dataTitle;
        }

        // !isVoting is evaluated only for unread data. Otherwise notReadAndNotVoting keeps false.
        if ((dirtyFlags & 0x10L) != 0) {
            // read !data.isVoting
            notReadAndNotVoting = !dataIsVoting;
        }

        // This is a short-circuit AND: the result stays false unless the item is unread. 0x100
        // then gates the isFinish check.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !data.isRead && !data.isVoting
            notReadAndNotVoting = (dataIsRead_inverse) ? notReadAndNotVoting : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(notReadAndNotVoting) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            notReadAndNotVoting = false;
        }

        // !isFinish is evaluated only when the item is both unread and not voting.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !data.isFinish
            notReadNotVotingNotFinish = !dataIsFinish;
        }

        // Example: isRead=false, isVoting=false and isFinish=false set bits 0x10, 0x100 and
        // 0x1000, giving VISIBLE. Any one of the three being true gives GONE. With null data all
        // three are false, so the viewed label shows.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !data.isRead && !data.isVoting && !data.isFinish
            notReadNotVotingNotFinish = (notReadAndNotVoting) ? notReadNotVotingNotFinish : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(notReadNotVotingNotFinish) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            votingViewedVisibility = (notReadNotVotingNotFinish) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setVisibility(dataIsVotingVisibility);
            // The binding adapter receives the end date, the days left and the finished flag
            // together. Any formatting happens inside setVotingDueDate.
            ru.velvebex.mh.presentation.modules.voting.list.view.BindingAtributeKt.setVotingDueDate(this.txtDueDate, dataDateEnd,
                dataDaysToEnd, dataIsFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
            this.txtVotingFinished.setVisibility(dataIsFinishVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVotingType, dataTypeName);
            this.txtVotingViewed.setVisibility(votingViewedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidate all
    */
}
