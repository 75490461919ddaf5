/*
 * View model for choosing a house number on one street. It keeps the full house list, a filtered
 * subset, the selected house, the filter text, an error message and a screen state. A new instance
 * starts in INITIAL with empty lists and a non-null filter. The parcel constructor restores every
 * field as it was saved. The setters for state, filtered houses, error and filter send
 * data-binding notifications, while setAllHouses and setSelectedHouse do not.
 */
package ru.velvebex.mh.presentation.modules.search.house.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;

@Parcel
public class HouseNumSearchViewModel extends AbstractViewModel implements HouseSearchVmContract.ViewModel {

    protected HouseSearchVmContract.State state;

    protected List<House> houses;
    protected List<House> filteredHouses;

    protected House selectedHouse;

    protected String error;
    protected String filter;

    protected final Street street;

    public HouseNumSearchViewModel(Street street) {
        this.street = street;

        state = HouseSearchVmContract.State.INITIAL;
        // Both lists start out non-null, so getListVisibility can read a size on a freshly built
        // model.
        houses         = new ArrayList<>();
        filteredHouses = new ArrayList<>();

        filter = "";

        // Once all fields are set, every bound property is refreshed at once.
        notifyChange();
    }

    @SuppressWarnings("unused")
    @ParcelConstructor
    protected HouseNumSearchViewModel(
            String id,
            Street street,
            HouseSearchVmContract.State state,
            List<House> houses,
            List<House> filteredHouses,
            House selectedHouse,
            String error,
            String filter) {
        // The saved id is passed up so the restored model keeps its identity.
        super(id);

        this.street = street;
        this.state = state;

        // These lists come straight from the parcel and are null if null was saved.
        this.houses = houses;
        this.filteredHouses = filteredHouses;

        this.selectedHouse = selectedHouse;

        this.error = error;
        this.filter = filter;

        notifyChange();
    }

    @Override
    public Street getStreet() {
        return street;
    }
    @Override
    public HouseSearchVmContract.State getState() {
        return state;
    }
    @Override
    public List<House> getFilteredHouses() {
        return filteredHouses;
    }
    @Override
    public String getError() {
        return error;
    }
    @Override
    public boolean getListVisibility() {
        // Requires filteredHouses to be non-null. Example: a filtered list with one house gives
        // true, and an empty one gives false.
        return filteredHouses.size() > 0;
    }
    @Override
    public String getFilter() {
        return filter;
    }

    @Override
    public List<House> getAllHouses() {
        return houses;
    }
    @Override
    public House getSelectedHouse() {
        return selectedHouse;
    }

    @Override
    public void setState(HouseSearchVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }
    @Override
    public void setAllHouses(List<House> houses) {
        // Changes only the backing list. No property notification is sent, so bound views are not
        // told of the change.
        this.houses = houses;
    }
    @Override
    public void setFilteredHouses(List<House> filteredHouses) {
        this.filteredHouses = filteredHouses;
        notifyPropertyChanged(BR.filteredHouses);
        // listVisibility is worked out from filteredHouses, so it has to be notified along with it
        // or its bound value would stay stale.
        notifyPropertyChanged(BR.listVisibility);
    }
    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }
    @Override
    public void setSelectedHouse(House selectedHouse) {
        // No notification is sent here, so observers learn of the selection only by reading the
        // value.
        this.selectedHouse = selectedHouse;
    }
    @Override
    public void setFilter(String filter) {
        this.filter = filter;
        // Notifying filter lets two-way bound input pick up changes made from code.
        notifyPropertyChanged(BR.filter);
    }
}
