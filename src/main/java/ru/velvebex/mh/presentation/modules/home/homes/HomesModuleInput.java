/*
 * Describes what the homes feature exposes: a way to create its fragment, plus event classes for
 * reloading homes, opening search, adding a home, showing one home's details and passing a notices
 * count.
 */
package ru.velvebex.mh.presentation.modules.home.homes;

import androidx.fragment.app.Fragment;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface HomesModuleInput {

	class ReloadHomesEvent { }

	class ShowSearchHomesScreenEvent { }

	class ShowAddHomeScreenEvent { }

    class ShowHomeDetailsScreenEvent {
		public final Home home;
		public ShowHomeDetailsScreenEvent(final Home home) { this.home = home; }
	}

	class HomeNoticesCounterEvent {
    	public final int counter;
    	public HomeNoticesCounterEvent(final int counter) { this.counter = counter; }
	}

    Fragment createFragment();

}
