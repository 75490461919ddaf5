/*
 * View model for registering a home. It holds the chosen city and street, a screen state, an error
 * text and the address text shown to the user, and notifies data binding on each change. The
 * public constructor starts a new registration and builds the address from the city and street.
 * The protected @ParcelConstructor is used by the parcel wrapper to restore every field, including
 * the id kept by AbstractViewModel. Setters fire property notifications, and getValid is derived
 * from state and userAddress.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;

@Parcel
public class HomeRegistrationViewModel extends AbstractViewModel implements HomeRegistrationVmContract.ViewModel
{
    protected final City city;
    protected final Street street;
    protected HomeRegistrationVmContract.State state;
    protected String error;
    protected String userAddress;

    public HomeRegistrationViewModel(final City city, final Street street)
    {
        // Заполняем свойства
        this.city = city;
        this.street = street;
        // A new registration always starts in INITIAL with no error.
        this.state = HomeRegistrationVmContract.State.INITIAL;
        userAddress = "";
        // Формируем название адреса
        if (city != null)
        {
            // For example, with a prefix P and the city name C, the result is "P C, ". A street
            // then adds "S, ", where S is its prefixed name. With neither city nor street, the
            // address stays "" and getValid depends only on the state.
            userAddress = String.format("%s %s, ", AppDelegate.get().getString(R.string.fragment_home_registration_town_prefix), city.getName());
        }
        if (street != null)
        {
            userAddress += String.format("%s, ", street.getPrefixedName());
        }
        notifyChange();
    }

    @ParcelConstructor
    protected HomeRegistrationViewModel(String id, City city, Street street, HomeRegistrationVmContract.State state, String error, String userAddress)
    {
        // The id is handed to AbstractViewModel so the restored model keeps the id that the parcel
        // wrapper wrote.
        super(id);
        this.city = city;
        this.street = street;
        this.state = state;
        this.error = error;
        this.userAddress = userAddress;
        notifyChange();
    }

    // Get, set
    @Override
    public City getCity()
    {
        return city;
    }

    @Override
    public Street getStreet()
    {
        return street;
    }

    @Override
    public HomeRegistrationVmContract.State getState()
    {
        return state;
    }

    @Override
    public String getError()
    {
        return error;
    }

    @Override
    public String getUserAddress()
    {
        return userAddress;
    }

    @Override
    public boolean getValid()
    {
        // Valid once registration is finished or once any address text exists. Both state and
        // userAddress must be non-null here, because methods are called on them.
        return state.equals(HomeRegistrationVmContract.State.HOME_REGISTRATION_FINISHED)
            || !userAddress.isEmpty();
    }

    @Override
    public void setState(HomeRegistrationVmContract.State state)
    {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setError(String error)
    {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    @Override
    public void setUserAddress(String userAddress)
    {
        this.userAddress = userAddress;
        notifyPropertyChanged(BR.userAddress);
        // valid is derived from userAddress, so its binding is refreshed as well.
        notifyPropertyChanged(BR.valid);
    }
}
