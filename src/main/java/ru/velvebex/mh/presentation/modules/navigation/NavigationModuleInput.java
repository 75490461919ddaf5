/*
 * Declares the navigation feature's contract: a factory for its fragment plus EventBus message
 * classes. EventReactable subscribes to sticky MainModuleInput.CityChosen events on the main
 * thread, so a city posted before registration is still delivered. The click event classes are
 * plain payloads that other features post or subscribe to. Most carry no data, while the voting
 * and claims events carry an optional filter that stays null unless it is set before posting.
 */
package ru.velvebex.mh.presentation.modules.navigation;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

/**
* Интерфейс фичи Навигации, в котором фича реализует интерфейс EventReactable для работы с шиной на запуск экрана из соседних фич
*/
public interface NavigationModuleInput {

    interface EventReactable {
        /**
         * sticky = true makes EventBus replay the last posted CityChosen when the subscriber
         * registers, and ThreadMode.MAIN runs the handler on the Android main thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        void onCityChosenEvent(MainModuleInput.CityChosen event);
    }
    
    Fragment createFragment(City city);

    // нажатие на строку
    final class NavigationClickEvent {
        /**
         * Fixed at construction, so a posted event cannot change its row afterwards.
         */
        private final int rowId;

        public NavigationClickEvent(int rowId) {
            this.rowId = rowId;
        }

        public int getRowId() {
            return rowId;
        }
    }

    // Сообщения в шину, на которые можно подписаться из любой другой фичи
    final class NavigationSettingsProfileClickEvent {
    }

    final class NavigationSettingsClickEvent {
    }

    final class NavigationNotificationClickEvent {
    }

    final class NavigationCitiesClickEvent {
    }

    final class NavigationVotingClickEvent {
        /**
         * Stays null unless setFilterId is called, so receivers must treat null as no filter.
         */
        private Long filterId = null;

        public Long getFilterId() {
            return filterId;
        }

        public void setFilterId(Long filterId) {
            this.filterId = filterId;
        }
    }

    final class NavigationClaimsClickEvent {
        /**
         * Null unless setFilter is called, which is the no-filter case for receivers.
         */
        private ClaimsListFilter filter = null;

        public ClaimsListFilter getFilter() {
            return filter;
        }

        public void setFilter(ClaimsListFilter filter) {
            this.filter = filter;
        }
    }

    final class NavigationMagazineClickEvent {
    }

    final class NavigationReferenceBookClickEvent {
    }

    final class NavigationHomesClickEvent {
    }

    final class NavigationAdministrationClickEvent {
    }

    final class NavigationSupportClickEvent {
    }

    final class NavigationIncidentsClickEvent {
    }

    final class NavigationCityNewsClickEvent {
    }

    final class NavigationCityProgramsClickEvent {
    }

}
