package ru.velvebex.mh

import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import ru.velvebex.mh.host.HostRunner

/**
 * Base of the tests that start the app: each test is a new start of the app's process under the host, so what lives
 * as long as the process is ended after each one (a real process would end with it): the Koin graph its Application
 * starts, and the view-model factory that holds that Application.
 */
@RunWith(HostRunner::class)
abstract class AppTest {
    @After
    fun endProcess() {
        stopKoin()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}
