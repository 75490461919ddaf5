/*
 * Writes a HomePhotoViewModel into an Android Parcel and rebuilds it from one, so the home photo
 * screen state survives being saved and restored. Fields go in this order: id, home, photoNew,
 * state, stateSave, error. An IdentityCollection shared through one write or read maps each model
 * to an integer key, so an object met twice is written once and afterwards referenced only by its
 * key. CREATOR is what Android calls to rebuild the wrapper.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

/**
 * Parcelable wrapper for HomePhotoViewModel. The parcel carries no field names, so write and read
 * must handle the same fields in the same order.
 */
public  class HomePhotoViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel>
{

  private ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel homePhotoViewModel$$0;

  public final static Parcelable.Creator<HomePhotoViewModel$$Parcelable> CREATOR
      = new Parcelable.Creator<HomePhotoViewModel$$Parcelable>() {


    @Override
    public HomePhotoViewModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh IdentityCollection, so keys only have meaning within
      // one parcel.
      return new HomePhotoViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public HomePhotoViewModel$$Parcelable[] newArray(int size) {
      return new HomePhotoViewModel$$Parcelable[size] ;
    }

  }
  ;

  public HomePhotoViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel model) {
    homePhotoViewModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(homePhotoViewModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey returns -1 for a model not yet written. Otherwise only its key is written, and read
    // returns the instance already rebuilt under that key.
    int key = identity .getKey(model);
    if ( key != -1) {
      parcel .writeInt(key);
    } else  {
      // put assigns the key before the fields are written, so a nested reference back to this
      // model is written as that key.
      parcel .writeInt(identity .put(model));
      parcel .writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
      Home$$Parcelable.write(model.home, parcel, flags, identity);
      parcel .writeParcelable(model.photoNew, flags);
      // Enums travel as their name, and null travels as a null string. read turns the name back
      // with Enum.valueOf, so renaming a constant breaks restoring a parcel saved under the old
      // name.
      parcel .writeString((model.state== null?(java.lang.String)null:model.state.name()));
      parcel .writeString((model.stateSave== null?(java.lang.String)null:model.stateSave.name()));
      parcel .writeString(model.error);
    }
  }

  @Override
  public ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel getParcel() {
    return homePhotoViewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel read(Parcel parcel, IdentityCollection identity) {
    int nextPos ;
    nextPos = parcel .readInt();
    if ( identity .containsKey(nextPos)) {
      // A key that is reserved but not yet filled means this model is still being built further up
      // the read, so a cycle through the constructor cannot be resolved and reading stops.
      if ( identity .isReserved(nextPos)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel) identity .get(nextPos);
    } else  {
      // The slot is reserved before the nested Home is read, so the loop check above can see this
      // model while it is under construction.
      int key = identity .reserve();
      java.lang.String id = parcel .readString();
      ru.velvebex.mh.data.model.presentation.home.Home home = Home$$Parcelable.read(parcel, identity);
      android.net.Uri photoNew = ((android.net.Uri) parcel .readParcelable(HomePhotoViewModel$$Parcelable.class.getClassLoader()));
      java.lang.String stateName = parcel .readString();
      ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.State state = (stateName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.State.class, stateName));
      java.lang.String stateSaveName = parcel .readString();
      ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.StateSave stateSave = (stateSaveName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.StateSave.class, stateSaveName));
      java.lang.String error = parcel .readString();
      ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel model = null;
      // Every field is read first, because the model can only be built through its six-argument
      // constructor.
      model=new ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel (id, home, photoNew, state, stateSave, error);
      // The model is stored under both the reserved key and the key read from the parcel, so later
      // references by either key resolve to it.
      identity .put(key, model);
      identity .put(nextPos, model);
      return model;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
