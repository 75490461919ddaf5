/*
 * Fetches the RemoteConfigManager from Koin on each call, so callers can hold it as a plain
 * function and resolve it late.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.module.core.RemoteConfigManager

class RemoteConfigLookup(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : () -> RemoteConfigManager {
	@OptIn(org.koin.core.annotation.KoinInternalApi::class)
	override fun invoke(): RemoteConfigManager {
		// A KoinScopeComponent resolves in its own scope; anything else uses the root scope of the
		// Koin it belongs to.
		val resolveScope: Scope = when {
			component is KoinScopeComponent -> component.scope
			else -> component.getKoin().scopeRegistry.rootScope
		}
		return resolveScope.get(RemoteConfigManager::class, qualifier, parameters)
	}
}
