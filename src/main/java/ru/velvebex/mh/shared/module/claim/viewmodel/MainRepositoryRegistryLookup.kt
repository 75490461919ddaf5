/*
 * Resolves the MainRepositoryRegistry from Koin on every invocation, acting as a provider function
 * that honours the given qualifier and parameters.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry

class MainRepositoryRegistryLookup(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : () -> MainRepositoryRegistry {
	@OptIn(org.koin.core.annotation.KoinInternalApi::class)
	override fun invoke(): MainRepositoryRegistry {
		// Scoped components resolve from their own scope; others use their Koin instance's root
		// scope, reached through an internal API.
		val resolveScope: Scope = when {
			component is KoinScopeComponent -> component.scope
			else -> component.getKoin().scopeRegistry.rootScope
		}
		return resolveScope.get<MainRepositoryRegistry>(MainRepositoryRegistry::class, qualifier, parameters)
	}
}
