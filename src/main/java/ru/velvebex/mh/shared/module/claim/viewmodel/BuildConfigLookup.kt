/*
 * Resolves a BuildConfig from Koin each time it is invoked, so it can serve as a lazy provider
 * function.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.module.core.BuildConfig

class BuildConfigLookup(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : () -> BuildConfig {
	@OptIn(org.koin.core.annotation.KoinInternalApi::class)
	override fun invoke(): BuildConfig {
		// A scoped component resolves from its own scope; any other component falls back to the
		// root scope of its Koin instance.
		val resolveScope: Scope = when {
			component is KoinScopeComponent -> component.scope
			else -> component.getKoin().scopeRegistry.rootScope
		}
		return resolveScope.get(BuildConfig::class, qualifier, parameters)
	}
}
