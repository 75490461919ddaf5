/*
 * Flattens an AdministrationNewsViewModel into an Android Parcel and rebuilds it, wrapping the
 * instance so it can travel as a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Those pass it on to the
 * AdministrationInfo and ArticleAdmin helpers, so an object met twice is stored once and comes
 * back as the same instance. write and read must handle the fields in exactly the same order,
 * since the parcel holds no field names.
 */
package ru.velvebex.mh.presentation.modules.news.administration.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo;
import ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo$$Parcelable;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin$$Parcelable;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;

public class AdministrationNewsViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel>
{

  /**
   * The wrapped view model, set by the constructor either from the caller or from read when the
   * CREATOR rebuilds it, and returned by getParcel.
   */
  private ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel administrationNewsViewModel$$0;

  public AdministrationNewsViewModel$$Parcelable(
      ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel administrationNewsViewModel$$2)
  {
    administrationNewsViewModel$$0 = administrationNewsViewModel$$2;
  }

  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(administrationNewsViewModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel administrationNewsViewModel$$2, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$1) {
    // getKey gives -1 for an instance not yet written in this pass; otherwise only its earlier key
    // is written, and read turns that key back into the instance it already built.
    int identity$$1 = identityCollection$$1.getKey(administrationNewsViewModel$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // On first sighting, put registers the instance and its returned key is written ahead of the
      // fields, so later references to it, even from nested objects, shrink to a bare key.
      parcel$$3.writeInt(identityCollection$$1.put(administrationNewsViewModel$$2));
      // The id lives in the AbstractViewModel superclass and is reached through the package
      // helper; it is the first value after the key and becomes the first constructor argument in
      // read.
      parcel$$3.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(administrationNewsViewModel$$2));
      AdministrationVmContract.State state$$1 = administrationNewsViewModel$$2.state;
      // Enums travel as their constant name, or a null string for a null field; read maps the name
      // back with Enum.valueOf, which throws IllegalArgumentException if no constant of that name
      // exists.
      parcel$$3.writeString(state$$1 == null ? null : state$$1.name());
      AdministrationVmContract.StateLoadMore stateLoadMore$$1 = administrationNewsViewModel$$2.stateLoadMore;
      parcel$$3.writeString(stateLoadMore$$1 == null ? null : stateLoadMore$$1.name());
      AdministrationVmContract.StateRefresh stateRefresh$$1 = administrationNewsViewModel$$2.stateRefresh;
      parcel$$3.writeString(stateRefresh$$1 == null ? null : stateRefresh$$1.name());
      AdministrationVmContract.ActionView actionView$$1 = administrationNewsViewModel$$2.actionView;
      parcel$$3.writeString(actionView$$1 == null ? null : actionView$$1.name());
      // The same identity collection goes to the nested writers, so an AdministrationInfo or
      // ArticleAdmin reached twice is also stored once.
      AdministrationInfo$$Parcelable.write(administrationNewsViewModel$$2.administrationInfo, parcel$$3, flags, identityCollection$$1);
      if (administrationNewsViewModel$$2.articleAdmins == null) {
        // A length of -1 marks a null list so read can tell it from an empty one: null writes -1
        // and reads back null, an empty list writes 0 and reads back an empty ArrayList, a list of
        // two writes 2 followed by two ArticleAdmin entries.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(administrationNewsViewModel$$2.articleAdmins.size());
        for (ArticleAdmin articleAdmin$$1 : administrationNewsViewModel$$2.articleAdmins) {
          ArticleAdmin$$Parcelable.write(articleAdmin$$1, parcel$$3, flags, identityCollection$$1);
        }
      }
      // articlesMore uses the same count-then-items layout, placed after every articleAdmins
      // entry.
      if (administrationNewsViewModel$$2.articlesMore == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(administrationNewsViewModel$$2.articlesMore.size());
        for (ArticleAdmin articleAdmin$$2 : administrationNewsViewModel$$2.articlesMore) {
          ArticleAdmin$$Parcelable.write(articleAdmin$$2, parcel$$3, flags, identityCollection$$1);
        }
      }
      parcel$$3.writeString(administrationNewsViewModel$$2.error);
      parcel$$3.writeString(administrationNewsViewModel$$2.errorLoadMore);
    }
  }

  /**
   * Returns the wrapped instance, which after createFromParcel is the one built by read.
   */
  public ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel getParcel() {
    return administrationNewsViewModel$$0;
  }

  public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel$$Parcelable>() {
    public ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each parcel is read with its own fresh IdentityCollection, matching the fresh one
      // writeToParcel used.
      return new ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    public ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel$$Parcelable[] newArray(int size) {
      return new ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel read(Parcel parcel$$4, IdentityCollection identityCollection$$2) {
    int identity$$3 = parcel$$4.readInt();
    // A known key means this instance was already rebuilt earlier in this parcel, so the existing
    // object is returned instead of reading fields again.
    if (identityCollection$$2.containsKey(identity$$3)) {
      // A reserved key belongs to an instance still being built higher up the call chain; it
      // cannot be returned because its constructor has not run yet, so the read stops with an
      // exception.
      if (identityCollection$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel) identityCollection$$2.get(identity$$3);
    }
    // Reserving a slot before reading any field lets a nested read that points back at this
    // instance hit the reserved check above.
    int reservation$$0 = identityCollection$$2.reserve();
    String id$$0 = parcel$$4.readString();
    String read$$3 = parcel$$4.readString();
    // Reads follow the order write used: id, the four enum names, AdministrationInfo, the two
    // lists, then the two error strings.
    AdministrationVmContract.State state$$0 = read$$3 == null ? null : (AdministrationVmContract.State) Enum.valueOf(AdministrationVmContract.State.class, read$$3);
    read$$3 = parcel$$4.readString();
    AdministrationVmContract.StateLoadMore stateLoadMore$$0 = read$$3 == null ? null : (AdministrationVmContract.StateLoadMore) Enum.valueOf(AdministrationVmContract.StateLoadMore.class, read$$3);
    read$$3 = parcel$$4.readString();
    AdministrationVmContract.StateRefresh stateRefresh$$0 = read$$3 == null ? null : (AdministrationVmContract.StateRefresh) Enum.valueOf(AdministrationVmContract.StateRefresh.class, read$$3);
    read$$3 = parcel$$4.readString();
    AdministrationVmContract.ActionView actionView$$0 = read$$3 == null ? null : (AdministrationVmContract.ActionView) Enum.valueOf(AdministrationVmContract.ActionView.class, read$$3);
    AdministrationInfo administrationInfo$$1 = AdministrationInfo$$Parcelable.read(parcel$$4, identityCollection$$2);
    int int$$0 = parcel$$4.readInt();
    ArrayList<ArticleAdmin> list$$0;
    // A negative count, the -1 written for a null list, restores null; any other count presizes an
    // ArrayList and reads that many entries, so a restored list is an ArrayList whatever List type
    // was written.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<ArticleAdmin>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        ArticleAdmin articleAdmin$$3 = ArticleAdmin$$Parcelable.read(parcel$$4, identityCollection$$2);
        list$$0.add(articleAdmin$$3);
      }
    }
    int$$0 = parcel$$4.readInt();
    ArrayList<ArticleAdmin> list$$1;
    if (int$$0 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<ArticleAdmin>(int$$0);
      for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
        ArticleAdmin articleAdmin$$4 = ArticleAdmin$$Parcelable.read(parcel$$4, identityCollection$$2);
        list$$1.add(articleAdmin$$4);
      }
    }
    String error$$0 = parcel$$4.readString();
    String errorLoadMore$$0 = parcel$$4.readString();
    // Every field goes through the ParcelConstructor, so the instance exists only after all nested
    // values are read, which is why a loop back to it cannot be resolved.
    ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel administrationNewsViewModel$$1 = new ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel(id$$0, state$$0, stateLoadMore$$0, stateRefresh$$0, actionView$$0, administrationInfo$$1, list$$0, list$$1, error$$0, errorLoadMore$$0);
    // The instance is stored under both the reservation and the key read from the parcel, so later
    // lookups by that key return it.
    identityCollection$$2.put(reservation$$0, administrationNewsViewModel$$1);
    identityCollection$$2.put(identity$$3, administrationNewsViewModel$$1);
    return administrationNewsViewModel$$1;
  }
}
