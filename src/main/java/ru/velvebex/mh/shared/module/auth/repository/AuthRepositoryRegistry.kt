/*
 * Registers the auth module's single token repository in a map-based registry, keyed by the Token
 * class.
 */
package ru.velvebex.mh.shared.module.auth.repository

import ru.velvebex.mh.shared.module.auth.data.Token
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class AuthRepositoryRegistry(
    val token: Repository<Token>,
) : MapRepositoryRegistry(
    Token::class to token,
)
