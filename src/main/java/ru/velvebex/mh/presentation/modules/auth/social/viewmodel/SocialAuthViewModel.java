/*
 * Holds the bindable state of the social sign-in screen: the chosen service, the attach mode, a
 * screen state and an error message. The setters for state, social type and error notify their BR
 * property. setError also moves the state to ERROR, so it raises two notifications, and the
 * fragment answers the error one with a dialog. The injected constructor starts in INITIAL, while
 * the parcel constructor restores every field and then notifies all observers at once.
 */
package ru.velvebex.mh.presentation.modules.auth.social.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract.State;

@Parcel
public class SocialAuthViewModel
		extends AbstractViewModel
		implements SocialAuthVmContract.ViewModel
{
	/**
	 * Defaults to GL, but both constructors overwrite it, with null too when a parcel carried
	 * none.
	 */
	protected SocialType socialType = SocialType.GL;
	protected SocialAuthVmContract.State state;
	protected String error;
	protected boolean isAttachAccount;
	
	@ParcelConstructor
	public SocialAuthViewModel(String id, SocialType socialType,
			boolean isAttachAccount, State state, String error)
	{
		// Argument order matches the read order used when restoring from a parcel.
		super(id);
		this.socialType = socialType;
		this.state = state;
		this.error = error;
		this.isAttachAccount = isAttachAccount;
		// Refreshes all bound properties after a restore.
		notifyChange();
	}
	
	@Inject
	public SocialAuthViewModel(SocialType socialType, boolean isAttachAccount)
	{
		// Called through the DI factory with the social type and attach flag from the graph, then
		// set to INITIAL.
		super();
		this.socialType = socialType;
		this.isAttachAccount = isAttachAccount;
		setState(SocialAuthVmContract.State.INITIAL);
	}
	
	@Override
	public State getState()
	{
		return state;
	}
	
	@Override
	public void setState(State state)
	{
		this.state = state;
		notifyPropertyChanged(BR.state);
	}
	
	@Override
	public SocialType getSocialType()
	{
		return socialType;
	}
	
	@Override
	public void setSocialType(SocialType socialType)
	{
		this.socialType = socialType;
		notifyPropertyChanged(BR.socialType);
	}
	
	@Override
	public String getError()
	{
		return error;
	}
	
	@Override
	public void setError(String error)
	{
		// The error is stored before the state switch, so an observer reacting to BR.state already
		// sees the new message.
		this.error = error;
		notifyPropertyChanged(BR.error);
		setState(SocialAuthVmContract.State.ERROR);
	}
	
	@Override
	public boolean isAttachAccount()
	{
		return isAttachAccount;
	}
	
	@Override
	public void setAttachAccount(boolean attachAccount)
	{
		// Unlike the other setters, this one sends no property change.
		isAttachAccount = attachAccount;
	}
}
