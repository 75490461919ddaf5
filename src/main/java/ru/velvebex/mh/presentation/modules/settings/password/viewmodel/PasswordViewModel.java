/*
 * Holds the change-password screen's state for data binding: two state enums, a flag for whether
 * changing is allowed, the current, new and repeated password text, and two error messages. Each
 * setter stores its value and signals the matching BR property, and setting an error also moves
 * the related state to ERROR. The injectable constructor starts both states at INITIAL, while the
 * protected constructor restores saved values for the Parcelable wrapper.
 */
package ru.velvebex.mh.presentation.modules.settings.password.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;

@Parcel
public class PasswordViewModel extends AbstractViewModel implements PasswordVmContract.ViewModel {

	/**
	 * Fields are protected so the same-package Parcelable wrapper can read them directly when
	 * writing; renaming one means changing that wrapper too.
	 */
	protected PasswordVmContract.State state;
	protected PasswordVmContract.StateReady stateReady;
	protected boolean canChangePass = false;
	protected String currentPass = "";
	protected String newPass = "";
	protected String repeatPass = "";
	protected String error;
	protected String errorReady;

	@Inject
	public PasswordViewModel() {
		// Field initializers have already run here, so the passwords are empty strings,
		// canChangePass is false and both errors are null.
		setState(PasswordVmContract.State.INITIAL);
		setStateReady(PasswordVmContract.StateReady.INITIAL);
		notifyChange();
	}

	@ParcelConstructor
	protected PasswordViewModel(String id,
								PasswordVmContract.State state,
								PasswordVmContract.StateReady stateReady,
								boolean canChangePass,
								String currentPass,
								String newPass,
								String repeatPass,
								String error,
								String errorReady) {
		// Restored values are assigned as read, so a password can be null here even though new
		// instances start with empty strings.
		super(id);
		this.state = state;
		this.stateReady = stateReady;
		this.canChangePass = canChangePass;
		this.currentPass = currentPass;
		this.newPass = newPass;
		this.repeatPass = repeatPass;
		this.error = error;
		this.errorReady = errorReady;
		notifyChange();
	}

	@Override
	public boolean getCanChangePass() {
		return canChangePass;
	}

	@Override
	public void setCanChangePass(boolean canChangePass) {
		this.canChangePass = canChangePass;
		notifyPropertyChanged(BR.canChangePass);
	}

	@Override
	public String getCurrentPass() {
		return currentPass;
	}

	@Override
	public void setCurrentPass(String currentPass) {
		this.currentPass = currentPass;
		notifyPropertyChanged(BR.currentPass);
	}

	@Override
	public String getNewPass() {
		return newPass;
	}

	@Override
	public void setNewPass(String newPass) {
		this.newPass = newPass;
		notifyPropertyChanged(BR.newPass);
	}

	@Override
	public String getRepeatPass() {
		return repeatPass;
	}

	@Override
	public void setRepeatPass(String repeatPass) {
		this.repeatPass = repeatPass;
		notifyPropertyChanged(BR.repeatPass);
	}

	@Override
	public String getError() {
		return error;
	}

	@Override
	public void setError(String error) {
		this.error = error;
		// Any call, even with null, switches the overall state to ERROR before the error text is
		// signalled.
		setState(PasswordVmContract.State.ERROR);
		notifyPropertyChanged(BR.error);
	}

	@Override
	public String getErrorReady() {
		return errorReady;
	}

	@Override
	public void setErrorReady(String errorReady) {
		this.errorReady = errorReady;
		// Going through setStateReady also signals readyEnabled, so that flag follows the error.
		setStateReady(PasswordVmContract.StateReady.ERROR);
		notifyPropertyChanged(BR.errorReady);
	}

	@Override
	public PasswordVmContract.State getState() {
		return state;
	}

	@Override
	public void setState(PasswordVmContract.State state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}

	@Override
	public PasswordVmContract.StateReady getStateReady() {
		return stateReady;
	}

	@Override
	public void setStateReady(PasswordVmContract.StateReady stateReady) {
		this.stateReady = stateReady;
		// also refresh the derived "ready enabled" property
		notifyPropertyChanged(BR.stateReady);
		notifyPropertyChanged(BR.readyEnabled);
	}

	@Override
	public boolean getReadyEnabled() {

		// Only INITIAL and SUCCESS give false: a fresh model returns false, and after
		// setErrorReady("x") stateReady is ERROR so this returns true.
		return !(stateReady.equals(PasswordVmContract.StateReady.INITIAL) || stateReady.equals(PasswordVmContract.StateReady.SUCCESS));
	}
}
