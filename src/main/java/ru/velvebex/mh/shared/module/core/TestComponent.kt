/*
 * Pulls an AccountManager from Koin and, on send, runs three registry queries in a GlobalScope
 * coroutine, printing each result. A query that throws is caught and printed, and the remaining
 * queries are skipped.
 */
package ru.velvebex.mh.shared.module.core

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.registry.query

class TestComponent : KoinComponent {
	val accountManager by inject<AccountManager>()
	fun send() {
		// This runs synchronously before the launch, so a null account throws NullPointerException
		// from send itself, outside the try.
		val account = accountManager.getAccount("aeon")!!
		GlobalScope.launch {
			try {
				val registry = account.registry
				println(registry.query(CityProgram::class, LongId(41)))
				println(registry.query(Area::class))
				println(registry.query(District::class, CityId(657)))
			} catch (e: Exception) {
				println(e)
			}
		}
	}
}
