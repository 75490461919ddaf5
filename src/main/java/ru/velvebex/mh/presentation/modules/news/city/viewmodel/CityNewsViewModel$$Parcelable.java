/*
 * Flattens a CityNewsViewModel into an Android Parcel and rebuilds it from one, wrapping a single
 * model instance as a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and hand off to the static write and read methods. The nested models' write and read methods
 * share that collection, so an object reached twice is stored once and restored as the same
 * instance. read must consume values in exactly the order write emits them: identity key, id, four
 * enum names, city info, category, two article lists, two error strings, then the toolbar title.
 */
package ru.velvebex.mh.presentation.modules.news.city.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity$$Parcelable;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.cityNews.Category$$Parcelable;
import ru.velvebex.mh.data.model.presentation.cityNews.CityInfo;
import ru.velvebex.mh.data.model.presentation.cityNews.CityInfo$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;

public class CityNewsViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<CityNewsViewModel>
{

  /**
   * The wrapped model, set by the constructor and returned as is by getParcel.
   */
  private CityNewsViewModel cityNewsViewModel;

  public CityNewsViewModel$$Parcelable(CityNewsViewModel model) {
    cityNewsViewModel = model;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts with an empty identity collection, so shared references are
    // tracked only within this one parcel.
    write(cityNewsViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(CityNewsViewModel cityNewsViewModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an object not yet written to this parcel; otherwise only its earlier
    // key is written and the body is skipped, which lets read hand back the instance it already
    // restored.
    int identity = identityCollection.getKey(cityNewsViewModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the new key, which is written ahead of the full body.
      parcel.writeInt(identityCollection.put(cityNewsViewModel));
      // The base-class id goes first and becomes the first constructor argument on read.
      parcel.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(cityNewsViewModel));
      CityNewsVmContract.State state = cityNewsViewModel.state;
      // Enums are stored by name, with a null string for a null field; read maps them back with
      // Enum.valueOf, so a name missing from the enum makes read throw.
      parcel.writeString(state == null ? null : state.name());
      CityNewsVmContract.StateLoadMore stateLoadMore = cityNewsViewModel.stateLoadMore;
      parcel.writeString(stateLoadMore == null ? null : stateLoadMore.name());
      CityNewsVmContract.StateRefresh stateRefresh = cityNewsViewModel.stateRefresh;
      parcel.writeString(stateRefresh == null ? null : stateRefresh.name());
      CityNewsVmContract.ActionView actionView = cityNewsViewModel.actionView;
      parcel.writeString(actionView != null ? actionView.name() : null);
      // Nested objects share the same identity collection, so a city info or category referenced
      // elsewhere in the parcel is written once.
      CityInfo$$Parcelable.write(cityNewsViewModel.cityInfo, parcel, flags, identityCollection);
      Category$$Parcelable.write(cityNewsViewModel.category, parcel, flags, identityCollection);
      if (cityNewsViewModel.articleCities == null) {
        // -1 marks a null list so read can tell it apart from an empty one, which writes 0 and no
        // elements.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cityNewsViewModel.articleCities.size());
        Iterator<ArticleCity> citiesIterator = cityNewsViewModel.articleCities.iterator();
        while (citiesIterator.hasNext()) {
          ArticleCity$$Parcelable.write(citiesIterator.next(), parcel, flags, identityCollection);
        }
      }
      if (cityNewsViewModel.articlesMore == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cityNewsViewModel.articlesMore.size());
        Iterator<ArticleCity> moreIterator = cityNewsViewModel.articlesMore.iterator();
        while (moreIterator.hasNext()) {
          ArticleCity$$Parcelable.write(moreIterator.next(), parcel, flags, identityCollection);
        }
      }
      // The toolbar title comes last because read assigns it after construction; moving it would
      // shift every later read.
      parcel.writeString(cityNewsViewModel.error);
      parcel.writeString(cityNewsViewModel.errorLoadMore);
      parcel.writeString(cityNewsViewModel.toolbarTitle);
    }
  }

  @Override
  public CityNewsViewModel getParcel() {
    return cityNewsViewModel;
  }

  public static final Parcelable.Creator<CityNewsViewModel$$Parcelable> CREATOR = new Parcelable.Creator<CityNewsViewModel$$Parcelable>() {

    @Override
    public CityNewsViewModel$$Parcelable createFromParcel(Parcel parcel) {
      // Restoring also starts a fresh identity collection, matching writeToParcel.
      return new CityNewsViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CityNewsViewModel$$Parcelable[] newArray(int size) {
      return new CityNewsViewModel$$Parcelable[size];
    }

  };

  /**
   * Rebuilds a model from the parcel, or returns the instance already restored when the leading
   * key has been seen before.
   */
  public static CityNewsViewModel read(Parcel parcel, IdentityCollection identityCollection) {
    String enumName;
    int position = parcel.readInt();
    if (identityCollection.containsKey(position)) {
      // A reserved key means this model is still being built further up the call stack and a
      // nested object points back to it; the instance only exists after the constructor call, so
      // the loop cannot be resolved and restoring fails.
      if (identityCollection.isReserved(position)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CityNewsViewModel) identityCollection.get(position);
    }
    // Reserving before nested objects are read is what makes such a back reference detectable.
    int reservedIdentity = identityCollection.reserve();
    String s = parcel.readString();
    CityNewsVmContract.State localState = (enumName = parcel.readString()) == null ? null : Enum.valueOf(CityNewsVmContract.State.class, enumName);
    CityNewsVmContract.StateLoadMore localStateLoadMore = (enumName = parcel.readString()) == null ? null : Enum.valueOf(CityNewsVmContract.StateLoadMore.class, enumName);
    CityNewsVmContract.StateRefresh localStateRefresh = (enumName = parcel.readString()) == null ? null : Enum.valueOf(CityNewsVmContract.StateRefresh.class, enumName);
    CityNewsVmContract.ActionView localActionView = (enumName = parcel.readString()) == null ? null : Enum.valueOf(CityNewsVmContract.ActionView.class, enumName);
    CityInfo localCityInfo = CityInfo$$Parcelable.read(parcel, identityCollection);
    Category localCategory = Category$$Parcelable.read(parcel, identityCollection);
    int count = parcel.readInt();
    ArrayList<ArticleCity> list;

    // A negative count is the null marker from write; a count of 0 yields an empty list.
    if (count < 0) {
      list = null;
    } else {
      ArrayList<ArticleCity> citiesList = new ArrayList<ArticleCity>(count);
      for (int i = 0; i < count; i++) {
        citiesList.add(ArticleCity$$Parcelable.read(parcel, identityCollection));
      }
      list = citiesList;
    }
    ArrayList<ArticleCity> localArticlesMore = null;
    int moreCount = parcel.readInt();
    if (moreCount >= 0) {
      ArrayList<ArticleCity> moreList = new ArrayList<ArticleCity>(moreCount);
      for (int i = 0; i < moreCount; i++) {
        moreList.add(ArticleCity$$Parcelable.read(parcel, identityCollection));
      }
      localArticlesMore = moreList;
    }
    String localError = parcel.readString();
    String localErrorLoadMore = parcel.readString();
    // Fields are collected first because the model is built through its parcel constructor, which
    // takes everything except the toolbar title.
    CityNewsViewModel cityNewsViewModel = new CityNewsViewModel(s, localState, localStateLoadMore, localStateRefresh, localActionView, localCityInfo, localCategory, list, localArticlesMore, localError, localErrorLoadMore);
    // The instance is recorded under both the reserved key and the key read from the parcel, so
    // later references using either key resolve to it.
    identityCollection.put(reservedIdentity, cityNewsViewModel);
    // Assigned directly after construction because the constructor has no parameter for it.
    cityNewsViewModel.toolbarTitle = parcel.readString();
    identityCollection.put(position, cityNewsViewModel);
    return cityNewsViewModel;
  }

}
