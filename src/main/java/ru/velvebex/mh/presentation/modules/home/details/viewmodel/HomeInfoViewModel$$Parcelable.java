/*
 * Lets a HomeInfoViewModel travel through an Android Parcel by writing and reading its id, home,
 * state, homeInfo and error in one fixed order. write and read must walk the fields in the same
 * sequence: id string, Home, state name, HomeInfo, then error string. An IdentityCollection shared
 * across one pass lets an instance met twice be written once and later referred to by its integer
 * key. This way repeated references come back as a single object.
 */
package ru.velvebex.mh.presentation.modules.home.details.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.Home$$Parcelable;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;

public class HomeInfoViewModel$$Parcelable
      implements Parcelable, ParcelWrapper<HomeInfoViewModel>
{

  /**
   * The wrapped view model that writeToParcel serialises and getParcel hands back.
   */
  private HomeInfoViewModel homeInfoViewModel;

  public HomeInfoViewModel$$Parcelable(HomeInfoViewModel viewModel) {
    homeInfoViewModel = viewModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    HomeInfoViewModel$$Parcelable.write(homeInfoViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(HomeInfoViewModel viewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this view model was already written in this pass, so only that key
    // is emitted and read resolves it from its map.
    int identity = identityMap .getKey(viewModel);
    if (identity != (-1)) {
      parcel.writeInt(identity);
    } else {
      // On first sight put assigns a new key, and it is written before the fields so read can
      // register the instance under the same number.
      parcel.writeInt(identityMap .put(viewModel));
      // The id field belongs to AbstractViewModel and is reached through its package helper.
      parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(viewModel));
      Home$$Parcelable.write(viewModel .home, parcel, flags, identityMap);
      // State goes out as its enum constant name, or null when unset; Enum.valueOf in read throws
      // for a name the enum no longer has.
      parcel.writeString(viewModel .state == null?null:((HomeInfoVmContract.State )viewModel .state).name());
      HomeInfo$$Parcelable.write(viewModel .homeInfo, parcel, flags, identityMap);
      parcel.writeString(viewModel .error);
    }
  }

  @Override
  public HomeInfoViewModel getParcel() {
    return homeInfoViewModel;
  }

  public static final Parcelable.Creator<HomeInfoViewModel$$Parcelable> CREATOR = new Parcelable.Creator<HomeInfoViewModel$$Parcelable>()
  {


    @Override
    public HomeInfoViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new HomeInfoViewModel$$Parcelable(HomeInfoViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HomeInfoViewModel$$Parcelable[] newArray(int size) {
      return new HomeInfoViewModel$$Parcelable[size] ;
    }

  }
  ;

  /**
   * Mirrors write: either a back-reference key to an instance already rebuilt, or a key followed
   * by the five fields.
   */
  public static HomeInfoViewModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved key belongs to an instance whose constructor has not run yet, so a reference
      // back to it cannot be satisfied and reading stops.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((HomeInfoViewModel )identityMap .get(identity));
    }
    HomeInfoViewModel viewModel = null ;
    // A slot is reserved before nested objects are read so that key numbering stays aligned with
    // the writer, which registered this view model before its Home and HomeInfo.
    int key = identityMap .reserve();
    String id = parcel .readString();
    Home home = Home$$Parcelable.read(parcel, identityMap);
    String stateName = parcel .readString();
    HomeInfoVmContract.State state = (stateName == null)?null:Enum.valueOf(HomeInfoVmContract.State.class, stateName);
    HomeInfo homeInfo = HomeInfo$$Parcelable.read(parcel, identityMap);
    String error = parcel .readString();
    viewModel = new HomeInfoViewModel(id
        , home
        , state, homeInfo
        , error);
    identityMap .put(key, viewModel);
    // The finished instance is stored under both the reserved slot and the identity from the
    // parcel, so later back-references to either key find it.
    identityMap .put(identity, viewModel);
    return viewModel;
  }

}
