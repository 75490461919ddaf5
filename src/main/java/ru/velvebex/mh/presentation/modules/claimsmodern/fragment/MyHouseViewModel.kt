/*
 * Base view model that takes the ServiceMaker from the application's business component and
 * exposes its API service, root manager and the default EventBus. The application must be an
 * AppDelegate or construction throws. apiService is read once, while root is re-read on every
 * access.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.greenrobot.eventbus.EventBus
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.domain.network.ApiService
import ru.velvebex.mh.domain.services.ServiceMaker

open class MyHouseViewModel(application: Application) : AndroidViewModel(application) {
	val serviceMaker: ServiceMaker =
		(application as AppDelegate).businessComponent().serviceMaker
	val apiService: ApiService = serviceMaker.apiService
	val root: RootManager
		get() = serviceMaker.root
	val eventBus: EventBus
		get() = EventBus.getDefault()
}
