/*
 * Marshals a CategoryNewsViewModel to and from an Android Parcel, together with its list of
 * Category items. Each item is handled by Category$$Parcelable with the same IdentityCollection,
 * so a category or model referenced twice is written once and read back as one object. Records are
 * written in the order key, id, state name, category count and items, error, and read consumes
 * them in that same order. writeToParcel and CREATOR start fresh identity collections, while the
 * static methods take one from an enclosing parcel.
 */
package ru.velvebex.mh.presentation.modules.news.category.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryNewsViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel>
{

  private ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel model;

  public CategoryNewsViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel model) {
    this.model = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(model, parcel, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel model, Parcel parcel, int flags, IdentityCollection identity) {
    // A model seen before is written only as its int key and the method returns; read resolves
    // that key to the stored instance.
    int key = identity.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identity.put(model));
    parcel.writeString(ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(model));
    ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State state$$2 = model.state;
    parcel.writeString(state$$2 == null ? null : state$$2.name());
    // A null list is encoded as count -1, which keeps it apart from an empty list's 0. Example:
    // three categories write 3 followed by three Category records.
    if (model.categories == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.categories.size());
      for (ru.velvebex.mh.data.model.presentation.cityNews.Category category$$9 : model.categories) {
        ru.velvebex.mh.data.model.presentation.cityNews.Category$$Parcelable.write(category$$9, parcel, flags, identity);
      }
    }
    parcel.writeString(model.error);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel getParcel() {
    return model;
  }

  public static ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel read(Parcel parcel, IdentityCollection identity) {
    int key$$4 = parcel.readInt();
    if (identity.containsKey(key$$4)) {
      // A reserved key means this model is still being read further up the stack, and returning it
      // would hand back an unfinished object, so reading stops with an exception.
      if (identity.isReserved(key$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel) identity.get(key$$4);
    }
    int key = identity.reserve();
    String string = parcel.readString();
    String string2 = parcel.readString();
    ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State state$$1 = string2 == null ? null : (ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.class, string2);
    java.util.List list$$13;
    int int1$$0 = parcel.readInt();
    // Any negative count gives a null list; otherwise exactly that many Category records are read
    // into an ArrayList presized to the count.
    if (int1$$0 < 0) {
      list$$13 = null;
    } else {
      list$$13 = new java.util.ArrayList(int1$$0);
      for (int int1$$0_$LOOP_CONTER = 0; int1$$0_$LOOP_CONTER < int1$$0; int1$$0_$LOOP_CONTER++) {
        list$$13.add(ru.velvebex.mh.data.model.presentation.cityNews.Category$$Parcelable.read(parcel, identity));
      }
    }
    java.util.List list = list$$13;
    String string3 = parcel.readString();
    CategoryNewsViewModel categoryNewsViewModel = new ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel(string, state$$1, list, string3);
    // Both the reserved key and the key from the parcel map to the new instance, so later
    // back-references find it.
    identity.put(key, categoryNewsViewModel);
    identity.put(key$$4, categoryNewsViewModel);
    return categoryNewsViewModel;
  }

  public static final Parcelable.Creator<CategoryNewsViewModel$$Parcelable> CREATOR = new Parcelable.Creator<CategoryNewsViewModel$$Parcelable>() {
    @Override
    public ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel$$Parcelable[size];
    }

    @Override
    public ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
