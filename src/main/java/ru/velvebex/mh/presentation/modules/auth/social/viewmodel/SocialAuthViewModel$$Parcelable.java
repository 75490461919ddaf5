/*
 * Writes a SocialAuthViewModel into an Android Parcel and rebuilds it, using Parceler's identity
 * tracking. writeToParcel and CREATOR are the Parcelable entry points and delegate to the static
 * write and read. Both share one field order: identity key, then id, social type name, attach
 * flag, state name and error. An IdentityCollection maps each instance to an integer, so an object
 * met twice is written once and later referred to by its key. read restores the object through the
 * five-argument ParcelConstructor.
 */
package ru.velvebex.mh.presentation.modules.auth.social.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;

public class SocialAuthViewModel$$Parcelable
		implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel>
{
	
	/**
	 * The wrapped view model, returned unchanged by getParcel.
	 */
	private ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel socialAuthViewModel$$0;
	
	public SocialAuthViewModel$$Parcelable(
			ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel socialAuthViewModel$$2)
	{
		socialAuthViewModel$$0 = socialAuthViewModel$$2;
	}
	
	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		write(socialAuthViewModel$$0, parcel$$0, flags, new IdentityCollection());
	}
	
	public static void write(
			ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel socialAuthViewModel$$1,
			Parcel parcel$$1,
			int flags, IdentityCollection identityMap$$0)
	{
		// A known instance writes only its key, and a new one writes the key from put followed by
		// its fields. Both branches start with an int, which read uses to choose its branch.
		int identity$$0 = identityMap$$0.getKey(socialAuthViewModel$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		}
		else
		{
			parcel$$1.writeInt(identityMap$$0.put(socialAuthViewModel$$1));
			parcel$$1.writeString(
					AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(socialAuthViewModel$$1));
			// Enums are written by name, and null is written as a null string, so read can map
			// them back with Enum.valueOf. Renaming a constant makes parcels written with the old
			// name fail to read.
			parcel$$1.writeString((socialAuthViewModel$$1.socialType == null) ? null :
					socialAuthViewModel$$1.socialType.name());
			// The boolean is stored as 1 or 0, and read treats only 1 as true.
			parcel$$1.writeInt(socialAuthViewModel$$1.isAttachAccount ? 1 : 0);
			parcel$$1.writeString((socialAuthViewModel$$1.state != null) ? socialAuthViewModel$$1.state.name() : null);
			parcel$$1.writeString(socialAuthViewModel$$1.error);
		}
	}
	
	@Override
	public ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel getParcel()
	{
		return socialAuthViewModel$$0;
	}
	
	@Override
	public int describeContents()
	{
		// No file descriptors are written, so there are no content flags.
		return 0;
	}
	
	public static ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel read(
			Parcel parcel$$2,
			IdentityCollection identityMap$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		// A key already in the map returns the stored instance. A reserved key means that object
		// is still being built, which is a reference loop that cannot be resolved.
		if (identityMap$$1.containsKey(identity$$1))
		{
			if (identityMap$$1.isReserved(identity$$1))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return identityMap$$1.get(identity$$1);
		}
		else
		{
			// Reserves a slot before reading fields, then stores the new instance under both the
			// reservation and the written key. The reads must follow write's order exactly; for
			// example, swapping the first two string reads would feed the id to valueOf, which
			// would throw.
			int reservation$$0 = identityMap$$1.reserve();
			String id$$0 = parcel$$2.readString();
			String socialTypeName$$0 = parcel$$2.readString();
			SocialType socialType$$0 =
					(socialTypeName$$0 == null) ?
							null :
							Enum.valueOf(SocialType.class, socialTypeName$$0);
			boolean isAttachAccount$$0 =
					parcel$$2.readInt() == 1;
			String stateName$$0 = parcel$$2.readString();
			SocialAuthVmContract.State state$$0 = (stateName$$0 == null) ? null :
					Enum.valueOf(SocialAuthVmContract.State.class, stateName$$0);
			String error$$0 = parcel$$2.readString();
			SocialAuthViewModel socialAuthViewModel$$3 =
					new SocialAuthViewModel(id$$0,
							socialType$$0, isAttachAccount$$0, state$$0, error$$0);
			identityMap$$1.put(reservation$$0, socialAuthViewModel$$3);
			identityMap$$1.put(identity$$1, socialAuthViewModel$$3);
			return socialAuthViewModel$$3;
		}
	}
	
	
	public static final Creator<ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel$$Parcelable> CREATOR =
			new Creator<ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel$$Parcelable>()
			{
				public ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel$$Parcelable createFromParcel(
						Parcel parcel$$3)
				{
					// Each createFromParcel starts a fresh IdentityCollection, as writeToParcel
					// does, so keys only have meaning within one parcel.
					return new ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel$$Parcelable(
							read(parcel$$3, new IdentityCollection()));
				}
				
				public ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel$$Parcelable[] newArray(
						int size)
				{
					return new ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel$$Parcelable[size];
				}
			};
	
}
