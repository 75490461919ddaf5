/*
 * Converts a StreetSearchViewModel to and from an Android Parcel. It works like the other
 * view-model wrapper, and each write or read pass shares one IdentityCollection so that a repeated
 * instance is written once and rebuilt once. After the key, write emits the id, city, district,
 * two enum names, the street list, the error, two page counters, the selected street and the user
 * input. read must take these in the same order before it calls the protected constructor.
 */
package ru.velvebex.mh.presentation.modules.search.street.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public  class StreetSearchViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel>
{

  private ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel streetSearchViewModel$$0;

  public final static Parcelable.Creator<StreetSearchViewModel$$Parcelable> CREATOR
      = new Parcelable.Creator<StreetSearchViewModel$$Parcelable>() {


    @Override
    public StreetSearchViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new StreetSearchViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public StreetSearchViewModel$$Parcelable[] newArray(int size) {
      return new StreetSearchViewModel$$Parcelable[size] ;
    }

  }
  ;

  public StreetSearchViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel model) {
    streetSearchViewModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(streetSearchViewModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    // -1 means the model is new to this pass. Any other key is written alone, and read resolves it
    // to the instance it already rebuilt.
    int key = identity .getKey(model);
    if ( key != -1) {
      parcel .writeInt(key);
    } else  {
      parcel .writeInt(identity .put(model));
      parcel .writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
      parcel .writeSerializable(model.city);
      parcel .writeSerializable(model.district);
      // Both State and StateMore are stored by constant name, with null strings for null values.
      // An unknown name makes Enum.valueOf throw on read.
      parcel .writeString((model.state== null?(java.lang.String)null:model.state.name()));
      parcel .writeString((model.stateMore== null?(java.lang.String)null:model.stateMore.name()));
      // A null list is written as length -1 so that read can tell it apart from an empty one.
      // Three streets write 3 followed by three serializable entries. An empty list writes 0 and
      // comes back as an empty ArrayList, and null comes back as null.
      if ( model.streets== null) {
        parcel .writeInt(-1);
      } else  {
        parcel .writeInt(model.streets.size());
        for ( ru.velvebex.mh.data.model.presentation.Street street : model.streets) {
          parcel .writeSerializable(street);
        }
      }
      parcel .writeString(model.error);
      // The page counters are written as raw ints with no range check.
      parcel .writeInt(model.currentPage);
      parcel .writeInt(model.pageCount);
      parcel .writeSerializable(model.selectedStreet);
      parcel .writeString(model.userInput);
    }
  }

  @Override
  public ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel getParcel() {
    return streetSearchViewModel$$0;
  }

  public static ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel read(Parcel parcel, IdentityCollection identity) {
    int nextPos ;
    nextPos = parcel .readInt();
    if ( identity .containsKey(nextPos)) {
      // A reserved but unfilled key means this model's own fields refer back to it, which the
      // constructor-based rebuild cannot satisfy.
      if ( identity .isReserved(nextPos)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel) identity .get(nextPos);
    } else  {
      int key = identity .reserve();
      java.lang.String id = parcel .readString();
      ru.velvebex.mh.data.model.presentation.City city = (ru.velvebex.mh.data.model.presentation.City)parcel .readSerializable();
      ru.velvebex.mh.data.model.presentation.District district = (ru.velvebex.mh.data.model.presentation.District)parcel .readSerializable();
      java.lang.String stateName = parcel .readString();
      ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.State state = (stateName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.State.class, stateName));
      java.lang.String stateMoreName = parcel .readString();
      ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.StateMore stateMore = (stateMoreName == null ? null : java.lang.Enum.valueOf(ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.StateMore.class, stateMoreName));
      int size = parcel .readInt();
      java.util.ArrayList<ru.velvebex.mh.data.model.presentation.Street> streets = null;
      // Any negative size restores null. A restored list is always an ArrayList, whatever List
      // type was written.
      if ( size >= 0) {
        streets = new ArrayList<ru.velvebex.mh.data.model.presentation.Street>(size);
        for ( int i = 0;
         i<size; i++
        ) {
          streets .add((ru.velvebex.mh.data.model.presentation.Street)parcel .readSerializable());
        }
      } else  {
        streets = null;
      }
      java.lang.String error = parcel .readString();
      int currentPage = parcel .readInt();
      int pageCount = parcel .readInt();
      ru.velvebex.mh.data.model.presentation.Street selectedStreet = (ru.velvebex.mh.data.model.presentation.Street)parcel .readSerializable();
      java.lang.String userInput = parcel .readString();
      ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel model = null;
      // The values are passed in the order of the constructor's parameters, which differs from the
      // field order in the parcel only by name, not by sequence.
      model=new ru.velvebex.mh.presentation.modules.search.street.viewmodel.StreetSearchViewModel (id, city, district, state, stateMore, streets, error, currentPage, pageCount, selectedStreet, userInput);
      // The reserved key and the key read from the parcel both map to the finished model, so later
      // references by either key return it.
      identity .put(key, model);
      identity .put(nextPos, model);
      return model;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
