package ru.velvebex.mh

import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import ru.velvebex.mh.host.HostRunner

/**
 * Base of the tests that start the app: each test is a new start of the app's process under the host, so the Koin
 * graph its Application starts is stopped after each one (a real process would end with it).
 */
@RunWith(HostRunner::class)
abstract class AppTest {
    @After
    fun endProcess() {
        stopKoin()
    }
}
