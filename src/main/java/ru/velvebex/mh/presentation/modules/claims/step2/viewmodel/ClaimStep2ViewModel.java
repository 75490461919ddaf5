/*
 * Holds the data-binding state of claim step 2: the screen state, an error text, the problem
 * description, the attachment list and a media type requested from the bottom pane. Each setter
 * stores its value and then raises notifyPropertyChanged with the matching BR id. The injected
 * constructor starts at INITIAL with empty text and an empty list, while the parcel constructor
 * restores saved values. requestFromBottomPane is left out of the parcel and comes back null after
 * a restore.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.viewmodel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Transient;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.data.model.presentation.dict.MediaType;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;

@Parcel
public class ClaimStep2ViewModel extends AbstractViewModel implements ClaimStep2VmContract.ViewModel {

    protected ClaimStep2VmContract.State state;

    protected String error;

    @Transient
    protected MediaType requestFromBottomPane;

    protected String problemDescription;

    protected List<Attachment> attachments;

    /**
     * Used by Dagger for a fresh screen; error is left null and requestFromBottomPane unset.
     */
    @Inject
    public ClaimStep2ViewModel() {
        state = ClaimStep2VmContract.State.INITIAL;

        problemDescription = "";

        attachments = new ArrayList<>();

        // Notifies observers once after all starting values are in place.
        notifyChange();
    }

    @ParcelConstructor
    public ClaimStep2ViewModel(String id,
                               ClaimStep2VmContract.State state,
                               String error,
                               String problemDescription,
                               List<Attachment> attachments) {
        // Passes the saved id up to AbstractViewModel so the restored instance keeps its identity.
        super(id);

        this.state = state;
        this.error = error;

        this.problemDescription = problemDescription;

        // The list is stored by reference, so it is the same ArrayList that the parcel reader
        // built.
        this.attachments = attachments;

        notifyChange();
    }

    @Override
    public ClaimStep2VmContract.State getState() {
        return state;
    }

    @Override
    public void setState(ClaimStep2VmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    @Override
    public MediaType getRequestFromBottomPane() {
        return requestFromBottomPane;
    }

    @Override
    public void setRequestFromBottomPane(MediaType requestFromBottomPane) {
        this.requestFromBottomPane = requestFromBottomPane;
        notifyPropertyChanged(BR.requestFromBottomPane);
    }

    @Override
    public String getProblemDescription() {
        return problemDescription;
    }

    @Override
    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
        notifyPropertyChanged(BR.problemDescription);
    }

    @Override
    public List<Attachment> getAttachments() {
        // Returns the live list; changing its contents raises no notification, only setAttachments
        // does.
        return attachments;
    }

    @Override
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyPropertyChanged(BR.attachments);
    }
}
