package ru.velvebex.mh.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, starting the process as Android does: the manifest's content providers (Firebase's
 * init provider, androidx startup, Compose resources' context provider) are created before Application.onCreate.
 * Robolectric has this step but leaves it off; this runner turns it on.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val field = method.javaClass.getDeclaredField("testEnvironment").apply { isAccessible = true }
        val environment = field.get(method)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
