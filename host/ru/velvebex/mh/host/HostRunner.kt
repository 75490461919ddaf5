package ru.velvebex.mh.host

import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference

/**
 * Robolectric as the app's host, starting the process as Android does: the manifest's content providers (Firebase's
 * init provider, androidx startup, Compose resources' context provider) are created before Application.onCreate.
 * Robolectric has this step but leaves it off; this runner turns it on. Before the first start it points the app at the
 * backend stand-in (see [AppHost.backend]). Spinners select as Android's do: Robolectric's shortcut asks the adapter for
 * the id of item -1 when a spinner is set to no selection. As Android's runtime does, it gives the process a default
 * handler for what a thread leaves uncaught, which the app's crash reporter hands on to: it prints the fatal exception
 * and fails the test that runs, where without it the crash reporter would end the whole JVM.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        AppHost.backend()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
            fatal.compareAndSet(null, e)
        }
    }

    override fun methodBlock(method: FrameworkMethod): Statement {
        val test = super.methodBlock(method)
        return object : Statement() {
            override fun evaluate() {
                fatal.set(null)
                test.evaluate()
                fatal.getAndSet(null)?.let { throw AssertionError("the app crashed", it) }
            }
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = sandbox.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        /** The first exception a thread of the app left uncaught during the running test. */
        val fatal = AtomicReference<Throwable>()
    }
}
