/*
 * Concrete binding for one voting answer row. setData and setActionHandler set dirty bits and
 * request a rebind. executeBindings turns the wrapper's flags into visibility, enabled state,
 * checked state, progress and text. For example, voting=false, showResults=false, finish=false and
 * singleChoice=true shows an enabled single check box and hides the multi check box, the progress
 * bar, the percent text and the result icon. The three clickable views share one action name and
 * the data item. Flags above 0x4 are set and tested only within one executeBindings pass, as
 * branch markers.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.voting.VotingAnswer;
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.modules.voting.details.view.BindingAtributeKt;

public class ItemVotingAnswerBindingImpl extends ItemVotingAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need lookup by id. All eight slots are found during mapping, and slots 1 and 6
        // are kept privately as the progress bar and the result icon.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemVotingAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVotingAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.chkbMulty.setTag(null);
        this.chkbSingle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.touchArea.setTag(null);
        this.txtAnswerText.setTag(null);
        this.txtVotingPercent.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies every view state even before
        // data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x4 in place of any pending bits; this bit
                // alone makes every block in executeBindings run.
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
        // Id 56 matches the id setData notifies, and id 3 matches setActionHandler. Other ids
        // return false.
        if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 triggers both the view-state blocks and the click registration. Bit 0x2 from
            // setActionHandler triggers only the click registration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed atomically, so a setter call during this pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        VotingAnswerWrapper data = mData;
        ActionClickListener actionHandler = mActionHandler;
        int resultIconVisibility = View.GONE;
        boolean notShowResults;
        int votingPercent;
        boolean userAnswer;
        String answerText;
        boolean voting;
        boolean checked;
        boolean showResults;
        int resultsVisibility;
        boolean notVoting;
        long dataFlags;
        // Runs only when the data changed or everything was invalidated. A handler-only change
        // keeps the defaults below, and those defaults are never applied to views, because the
        // view block also tests 0x5.
        if ((dirtyFlags & 0x7L) != 0 && (dataFlags = dirtyFlags & 0x5L) != 0) {
            VotingAnswer answer;
            // A null wrapper is treated as all flags false and no answer, which shows an empty,
            // unselected row.
            if (data != null) {
                userAnswer = data.isUserAnswer();
                checked = data.isChecked();
                showResults = data.isShowResults();
                voting = data.isVoting();
                answer = data.getAnswer();
            }
            else {
                answer = null;
                userAnswer = false;
                checked = false;
                showResults = false;
                voting = false;
            }
            if (dataFlags != 0) {
                // These ORs record which branch was taken. Only 0x100, 0x10100 and 0x40 are read
                // back later in this method.
                dirtyFlags |= showResults ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= voting ? 0x10L : 0x8L;
            }
            notShowResults = !showResults;
            resultsVisibility = showResults ? View.VISIBLE : View.GONE;
            notVoting = !voting;
            if ((dirtyFlags & 0x5L) != 0) {
                if (!showResults) {
                    // When results are hidden, setting 0x10100 makes the method read singleChoice
                    // below. When they are shown, both check boxes end up hidden, so singleChoice
                    // is not read.
                    dirtyFlags |= 0x10100L;
                }
                else {
                    dirtyFlags |= 0x8080L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (!voting) {
                    // Bit 0x40 means voting is false. Only then does the finish flag decide
                    // whether answers are enabled.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (answer != null) {
                votingPercent = answer.getVotingPercent();
                answerText = answer.getText();
            }
            else {
                answerText = null;
                votingPercent = 0;
            }
        }
        else {
            answerText = null;
            notShowResults = false;
            userAnswer = false;
            votingPercent = 0;
            checked = false;
            showResults = false;
            resultsVisibility = 0;
            notVoting = false;
            voting = false;
        }
        long votedFlags = dirtyFlags & 0x5L;
        boolean votedByUser;
        if (votedFlags != 0) {
            // The result icon may show only for the user's own answer while voting is true. For
            // example, voting=true and userAnswer=false gives votedByUser=false.
            if (voting) {
                votedByUser = userAnswer;
            }
            else {
                votedByUser = false;
            }
            if (votedFlags != 0) {
                dirtyFlags |= votedByUser ? 0x100000L : 0x80000L;
            }
        }
        else {
            votedByUser = false;
        }
        // answers can be changed only while voting is still open
        boolean answerEnabled;
        if ((0x40L & dirtyFlags) != 0) {
            // A null wrapper counts as not finished, so answerEnabled becomes true when voting is
            // false.
            answerEnabled = !(data != null ? data.isFinish() : false);
        }
        else {
            answerEnabled = false;
        }
        boolean singleChoice;
        boolean multiChoice;
        if ((dirtyFlags & 0x10100L) != 0) {
            if (data != null) {
                singleChoice = data.isSingleChoice();
            }
            else {
                singleChoice = false;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // When results are hidden, exactly one check box is chosen: multiChoice is always
                // the opposite of singleChoice.
                multiChoice = !singleChoice;
            }
            else {
                multiChoice = false;
            }
        }
        else {
            singleChoice = false;
            multiChoice = false;
        }
        long checkBoxFlags = dirtyFlags & 0x5L;
        int multyVisibility;
        int singleVisibility;
        if (checkBoxFlags != 0) {
            // Whenever voting is true, everything is disabled, whatever the finish flag says.
            if (!notVoting) {
                answerEnabled = false;
            }
            // When results are shown, both check boxes are hidden, whatever the choice type.
            if (!notShowResults) {
                multiChoice = false;
            }
            if (!notShowResults) {
                singleChoice = false;
            }
            if (checkBoxFlags != 0) {
                dirtyFlags |= multiChoice ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= singleChoice ? 0x1000L : 0x800L;
            }
            multyVisibility = multiChoice ? View.VISIBLE : View.GONE;
            singleVisibility = singleChoice ? View.VISIBLE : View.GONE;
        }
        else {
            multyVisibility = 0;
            singleVisibility = 0;
            answerEnabled = false;
        }
        long resultIconFlags = dirtyFlags & 0x5L;
        if (resultIconFlags != 0) {
            // Narrows showResults to showResults && voting && userAnswer for the icon only.
            // resultsVisibility was already computed from the unnarrowed value. Example:
            // showResults=true, voting=true, userAnswer=true makes the icon VISIBLE.
            if (!votedByUser) {
                showResults = false;
            }
            if (resultIconFlags != 0) {
                dirtyFlags |= showResults ? 0x40000L : 0x20000L;
            }
            if (showResults) {
                resultIconVisibility = View.VISIBLE;
            }
        }
        else {
            // This value is only used if the view block below runs, and that block needs the same
            // 0x5 bits, so it is not applied.
            resultIconVisibility = View.VISIBLE;
        }
        // Both check boxes receive the same checked and enabled values; only their visibility
        // differs. The progress bar and the percent text share resultsVisibility.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkbMulty, checked);
            this.chkbMulty.setEnabled(answerEnabled);
            this.chkbMulty.setVisibility(multyVisibility);
            CompoundButtonBindingAdapter.setChecked(this.chkbSingle, checked);
            this.chkbSingle.setEnabled(answerEnabled);
            this.chkbSingle.setVisibility(singleVisibility);
            this.mboundView1.setProgress(votingPercent);
            this.mboundView1.setVisibility(resultsVisibility);
            BindingAtributeKt.setVotingUserAnswer(this.mboundView1, userAnswer);
            this.mboundView6.setVisibility(resultIconVisibility);
            this.touchArea.setEnabled(answerEnabled);
            TextViewBindingAdapter.setText(this.txtAnswerText, answerText);
            this.txtVotingPercent.setVisibility(resultsVisibility);
            BindingAtributeKt.setVotingPercent(this.txtVotingPercent, votingPercent);
            BindingAtributeKt.setVotingUserAnswer(this.txtVotingPercent, userAnswer);
        }
        // Registers the same action on the multi check box, the single check box and the touch
        // area, each with the data item. This runs after any change, including a handler-only
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            Converters.setActionHandler(this.chkbMulty, actionHandler, "CLICK_VOTING_ANSWER", null, data, null);
            Converters.setActionHandler(this.chkbSingle, actionHandler, "CLICK_VOTING_ANSWER", null, data, null);
            Converters.setActionHandler(this.touchArea, actionHandler, "CLICK_VOTING_ANSWER", null, data, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
