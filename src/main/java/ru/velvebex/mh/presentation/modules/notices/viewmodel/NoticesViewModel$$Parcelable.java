/*
 * Saves a NoticesViewModel to an Android Parcel and rebuilds it, using Parceler's identity
 * tracking. writeToParcel and the CREATOR each start a fresh IdentityCollection, then call the
 * static write or read. Both pass that collection down to Notice$$Parcelable, so the view model
 * and its notices share one identity table. write and read must handle the same fields in the same
 * order. Any change to NoticesViewModel's fields has to be made in write, in read and in its
 * @ParcelConstructor together.
 */
package ru.velvebex.mh.presentation.modules.notices.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.data.model.presentation.notices.Notice$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;

public class NoticesViewModel$$Parcelable implements Parcelable, ParcelWrapper<NoticesViewModel>{

    /**
     * The wrapped view model; getParcel returns it unchanged and writeToParcel serialises it.
     */
    private NoticesViewModel noticesViewModel$$0;

    public static final Creator<NoticesViewModel$$Parcelable> CREATOR = new Creator<NoticesViewModel$$Parcelable>() {
        @Override
        public NoticesViewModel$$Parcelable[] newArray(int size) {
            return new NoticesViewModel$$Parcelable[size];
        }

        @Override
		public NoticesViewModel$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level unparcel gets its own IdentityCollection, so ids from one parcel
			// never resolve against objects from another.
			return new NoticesViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public NoticesViewModel$$Parcelable(NoticesViewModel noticesViewModel$$2) {
        noticesViewModel$$0 = noticesViewModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
		write(noticesViewModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(NoticesViewModel noticesViewModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
		// getKey returns -1 for an instance not yet written in this pass; otherwise the id of the
		// earlier copy is written alone and its fields are not repeated.
		int id = identityCollection$$0.getKey(noticesViewModel$$1);
		if (id != -1) {
			parcel$$0.writeInt(id);
		} else {
			// The key from put is written first, so read can map this id to the rebuilt object
			// when it meets the id again.
			parcel$$0.writeInt(identityCollection$$0.put(noticesViewModel$$1));

		// Field order from here on is the wire format: id, four enum names, totalNotices, notices,
		// noticesMore, error, errorLoadMore, exactly as read consumes them.
		parcel$$0.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(noticesViewModel$$1));
		// Enums travel as their name() strings, with null written as a null string, so renaming a
		// constant breaks parcels saved under the old name.
		parcel$$0.writeString(noticesViewModel$$1.state == null ? null : noticesViewModel$$1.state.name());
		parcel$$0.writeString(noticesViewModel$$1.stateLoadMore == null ? null : noticesViewModel$$1.stateLoadMore.name());
		parcel$$0.writeString(noticesViewModel$$1.stateRefresh == null ? null : noticesViewModel$$1.stateRefresh.name());
		parcel$$0.writeString(noticesViewModel$$1.actionView != null ? noticesViewModel$$1.actionView.name() : null);
		parcel$$0.writeInt(noticesViewModel$$1.totalNotices);
		if (noticesViewModel$$1.notices == null) {
			// A count of -1 marks a null list; an empty list writes 0. For example, two notices
			// write 2 followed by each notice.
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(noticesViewModel$$1.notices.size());
			for (Notice notice$$0: noticesViewModel$$1.notices) {
				Notice$$Parcelable.write(notice$$0, parcel$$0, flags, identityCollection$$0);
			}
		}
		if (noticesViewModel$$1.noticesMore == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(noticesViewModel$$1.noticesMore.size());
			for (Notice notice$$1: noticesViewModel$$1.noticesMore) {
				Notice$$Parcelable.write(notice$$1, parcel$$0, flags, identityCollection$$0);
			}
		}
		parcel$$0.writeString(noticesViewModel$$1.error);
		parcel$$0.writeString(noticesViewModel$$1.errorLoadMore);
		}
	}

    @Override
    public NoticesViewModel getParcel() {
        return noticesViewModel$$0;
    }

    /**
     * Reads the leading id first: a known id returns the object already built, and an unknown one
     * causes the full field block to be read.
     */
    public static NoticesViewModel read(Parcel parcel$$0, IdentityCollection identityCollection$$0) {
		int int$$0 = parcel$$0.readInt();
		if (identityCollection$$0.containsKey(int$$0)) {
			// A reserved id belongs to an object still being built; meeting it again means a cycle
			// that constructor-based creation cannot finish.
			if (identityCollection$$0.isReserved(int$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (NoticesViewModel) identityCollection$$0.get(int$$0);
		}
		// The slot is reserved before the fields are read, so a nested reference back to this
		// object is caught as a loop rather than read again.
		int id = identityCollection$$0.reserve();
        String string$$0 = parcel$$0.readString();
		String string$$6 = parcel$$0.readString();
		// Enum.valueOf throws IllegalArgumentException for a name the enum does not have.
		NoticesVmContract.State state$$0 = string$$6 == null ? null : (NoticesVmContract.State) Enum.valueOf(NoticesVmContract.State.class, string$$6);
		String string$$1 = parcel$$0.readString();
		NoticesVmContract.StateLoadMore stateLoadMore$$0 = string$$1 == null ? null : (NoticesVmContract.StateLoadMore) Enum.valueOf(NoticesVmContract.StateLoadMore.class, string$$1);
		String string$$2 = parcel$$0.readString();
		NoticesVmContract.StateRefresh stateRefresh$$0 = string$$2 == null ? null : (NoticesVmContract.StateRefresh) Enum.valueOf(NoticesVmContract.StateRefresh.class, string$$2);
		String string$$3 = parcel$$0.readString();
		NoticesVmContract.ActionView actionView$$0 = string$$3 == null ? null : (NoticesVmContract.ActionView) Enum.valueOf(NoticesVmContract.ActionView.class, string$$3);
		int int$$1 = parcel$$0.readInt();
		ArrayList<Notice> arrayList$$0;
		int int$$2 = parcel$$0.readInt();
		// Any negative count gives null, matching the -1 that write uses for a null list.
		if (int$$2 < 0) {
			arrayList$$0 = null;
		} else {
			arrayList$$0 = new ArrayList<Notice>(int$$2);
			for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
				Notice notice$$0 = Notice$$Parcelable.read(parcel$$0, identityCollection$$0);
				arrayList$$0.add(notice$$0);
			}
		}
		ArrayList<Notice> arrayList$$1;
		int int$$4 = parcel$$0.readInt();
		if (int$$4 < 0) {
			arrayList$$1 = null;
		} else {
			arrayList$$1 = new ArrayList<Notice>(int$$4);
			for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
				Notice notice$$1 = Notice$$Parcelable.read(parcel$$0, identityCollection$$0);
				arrayList$$1.add(notice$$1);
			}
		}
        String string$$4 = parcel$$0.readString();
        String string$$5 = parcel$$0.readString();
		// Arguments follow the @ParcelConstructor parameter order; the two lists passed are the
		// freshly built ArrayLists.
		NoticesViewModel noticesViewModel$$4 = new NoticesViewModel(string$$0, state$$0, stateLoadMore$$0, stateRefresh$$0, actionView$$0, int$$1, arrayList$$0, arrayList$$1, string$$4, string$$5);
		identityCollection$$0.put(id, noticesViewModel$$4);
		// The object is stored under both the reserved local id and the id read from the parcel,
		// so later back-references by that id resolve to it.
		identityCollection$$0.put(int$$0, noticesViewModel$$4);
		return noticesViewModel$$4;
    }
}
