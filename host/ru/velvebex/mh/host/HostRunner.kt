package ru.velvebex.mh.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, starting the process as Android does: the manifest's content providers (Firebase's
 * init provider, androidx startup, Compose resources' context provider) are created before Application.onCreate.
 * Robolectric has this step but leaves it off; this runner turns it on. Before the first start it points the app at the
 * backend stand-in (see [AppHost.backend]). Spinners select as Android's do: Robolectric's shortcut asks the adapter for
 * the id of item -1 when a spinner is set to no selection.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        AppHost.backend()
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = sandbox.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
