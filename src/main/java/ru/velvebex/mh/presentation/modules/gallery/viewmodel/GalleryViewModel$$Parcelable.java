/*
 * Lets a GalleryViewModel travel through an Android Parcel by wrapping it. write and read must
 * stay in step. Both handle an identity key, then the id, state name, URL count and URLs,
 * position, currentPosition and error, in that order. An IdentityCollection maps each model to an
 * integer key, so a model met again is written as its key alone and read back as the same
 * instance.
 */
package ru.velvebex.mh.presentation.modules.gallery.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;

public class GalleryViewModel$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel> {

  private ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel galleryViewModel$$0;

  public GalleryViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel model) {
    galleryViewModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(galleryViewModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for a model not yet seen. A known model is written as its key only, and
    // read returns the instance already stored under that key.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(model));
      // The id field belongs to AbstractViewModel and is reached through the package helper.
      parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
      // State is written by name and rebuilt with Enum.valueOf in read, which throws
      // IllegalArgumentException for a name not in State. A null state is written as a null
      // string.
      parcel.writeString(model.state == null ? null : model.state.name());
      // A count of -1 marks a null list. An empty list writes 0, so read can tell the two apart.
      if (model.urls == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.urls.size());
        for (java.lang.String url : model.urls) {
          parcel.writeString(url);
        }
      }
      // read takes these three values in this same order after the list.
      parcel.writeInt(model.position);
      parcel.writeInt(model.currentPosition);
      parcel.writeString(model.error);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel getParcel() {
    return galleryViewModel$$0;
  }

  @SuppressWarnings("unchecked")
  public static ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled means the model refers back to itself while it
      // is still being built.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel) identityMap.get(identity);
    }
    // The slot is reserved before the fields are read and filled afterwards, so a nested reference
    // met during the read is seen as still in progress.
    int reservedKey = identityMap.reserve();
    java.lang.String id = parcel.readString();
    java.lang.String stateName = parcel.readString();
    GalleryVmContract.State state = stateName == null ? null : (GalleryVmContract.State) Enum.valueOf(GalleryVmContract.State.class, stateName);
    java.util.List<java.lang.String> urls;
    int size = parcel.readInt();
    // A negative size restores a null list. Otherwise an ArrayList of exactly size strings is
    // read; for example, 2 means two readString calls.
    if (size < 0) {
      urls = null;
    } else {
      urls = new ArrayList<java.lang.String>(size);
      for (int i = 0; i < size; ++i) {
        java.lang.String url = parcel.readString();
        urls.add(url);
      }
    }
    int position = parcel.readInt();
    int currentPosition = parcel.readInt();
    java.lang.String error = parcel.readString();
    // The @ParcelConstructor constructor assigns the values directly without calling setError, so
    // the state comes back exactly as written instead of being forced to ERROR.
    ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel model = new ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel(id, state, urls, position, currentPosition, error);
    // Both the reserved slot and the key read from the parcel now point to the model, so later
    // references to that key return this instance.
    identityMap.put(reservedKey, model);
    identityMap.put(identity, model);
    return model;
  }

  /**
   * Each createFromParcel starts a fresh identity map, matching writeToParcel, so shared instances
   * are kept only within one parcel.
   */
  public static final Parcelable.Creator<GalleryViewModel$$Parcelable> CREATOR = new Parcelable.Creator<GalleryViewModel$$Parcelable>() {

    @Override
    public ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel$$Parcelable[size];
    }
  };
}
