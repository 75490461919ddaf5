/*
 * Sends the settings screen's three server requests for a Home (read settings, write settings,
 * delete the object) through ServiceMaker's API service and hands each Observable to
 * AbstractInteractor.execute. Each request supplies a ResultFactory whose PendingResult keeps the
 * response and error together. When that result is delivered to the presenter, it converts the
 * response and calls the matching Presenter callback. Delete is the only operation with a side
 * effect beyond its callback: it clears a stored home id.
 */
package ru.velvebex.mh.presentation.modules.home.settings.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.ObjectSettingsMapper;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.home.ObjectSettingsGson;
import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsInteractorContract;

public class HomeSettingsInteractor extends AbstractInteractor<HomeSettingsInteractorContract.Presenter> implements HomeSettingsInteractorContract.Interactor {
	public static final String TAG = "HomeSettingsInteractor";
	/**
	 * Provides both the remote API service and the shared-preferences service used after a
	 * successful delete.
	 */
	private final ServiceMaker mServiceMaker;

	@Inject
	public HomeSettingsInteractor(ServiceMaker serviceMaker) {
		mServiceMaker = serviceMaker;
	}

	@Override
	public void obtainSettings(Home home) {
		// home must be non-null, since its extId is read at once to name the object on the server.
		Observable<ObjectSettingsGson> observable = mServiceMaker.getApiService().getObjectSettings(home.getExtId());
		execute(observable, new ResultFactory<ObjectSettingsGson, HomeSettingsInteractorContract.Presenter>() {
			@Override
			public PendingResult<ObjectSettingsGson, HomeSettingsInteractorContract.Presenter> create(ObjectSettingsGson data, Throwable error) {
				return new PendingResult<ObjectSettingsGson, HomeSettingsInteractorContract.Presenter>(data, error) {
					@Override
					public void deliver(HomeSettingsInteractorContract.Presenter presenter) {
						ObjectSettings objectSettings = null;
						// Mapping runs only when response data arrived; otherwise the presenter
						// gets null settings plus whatever error was recorded.
						if (getData() != null) {
							ObjectSettingsMapper mapper = Mappers.getMapper(ObjectSettingsMapper.class);
							objectSettings = mapper.transformGson(getData().getSettings());
						}
						presenter.onObtainSettings(objectSettings, getError());
					}
				};
			}
		});
	}

	@Override
	public void deleteUserObject(Home home) {
		// extId is captured in a final local so the later delivery removes the same id that was
		// sent to the server.
		final Long extId = home.getExtId();
		Observable<BaseResponseGson> observable = mServiceMaker.getApiService().deleteUserObject(extId);
		// The stored home id is removed only once the server reports a successful delete.
		execute(observable, new ResultFactory<BaseResponseGson, HomeSettingsInteractorContract.Presenter>() {
			@Override
			public PendingResult<BaseResponseGson, HomeSettingsInteractorContract.Presenter> create(BaseResponseGson data, Throwable error) {
				return new PendingResult<BaseResponseGson, HomeSettingsInteractorContract.Presenter>(data, error) {
					@Override
					public void deliver(HomeSettingsInteractorContract.Presenter presenter) {
						// Boolean.TRUE.equals counts a null success flag as failure instead of
						// throwing on unboxing, so the stored id survives any unclear reply.
						if (getData() != null && Boolean.TRUE.equals(getData().isSuccess())) {
							mServiceMaker.getSharedPrefService().removeMyHomeId(extId);
						}
						// With no response body the presenter gets Boolean.FALSE; with a body,
						// isSuccess is passed through unchanged, even when the local id was not
						// removed.
						presenter.onDeleteUserObject(getData() != null ? getData().isSuccess() : Boolean.FALSE, getError());
					}
				};
			}
		});
	}

	@Override
	public void setSettings(Home home, String guidSettings, Boolean onVoice, Boolean onNotification) {
		// The chosen settings id and both flags are sent for the home's extId; the presenter then
		// receives settings mapped from the reply, not these arguments.
		Observable<ObjectSettingsGson> observable = mServiceMaker.getApiService().setObjectSettings(home.getExtId(), guidSettings, onVoice, onNotification);
		execute(observable, new ResultFactory<ObjectSettingsGson, HomeSettingsInteractorContract.Presenter>() {
			@Override
			public PendingResult<ObjectSettingsGson, HomeSettingsInteractorContract.Presenter> create(ObjectSettingsGson data, Throwable error) {
				return new PendingResult<ObjectSettingsGson, HomeSettingsInteractorContract.Presenter>(data, error) {
					@Override
					public void deliver(HomeSettingsInteractorContract.Presenter presenter) {
						// Same conversion as in obtainSettings, with null settings when no reply
						// data came, but the result goes to onSetSettings.
						ObjectSettings objectSettings = null;
						if (getData() != null) {
							ObjectSettingsMapper mapper = Mappers.getMapper(ObjectSettingsMapper.class);
							objectSettings = mapper.transformGson(getData().getSettings());
						}
						presenter.onSetSettings(objectSettings, getError());
					}
				};
			}
		});
	}
}
