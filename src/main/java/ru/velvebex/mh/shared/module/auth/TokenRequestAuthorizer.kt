/*
 * Adds a bearer Authorization header to outgoing Ktor requests that carry an account id attribute.
 * It finds the account through AccountManager and reads the first Token in that account's
 * registry. If the account is unknown or holds no token, the request is sent unchanged.
 */
package ru.velvebex.mh.shared.module.auth

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.util.AttributeKey
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.auth.data.Token
import ru.velvebex.mh.shared.module.core.RequestAuthorizer
import ru.velvebex.mh.shared.repository.registry.query

class TokenRequestAuthorizer(
    val accountManager: AccountManager
) : RequestAuthorizer {

    override suspend fun authorizeIfNeeded(request: HttpRequestBuilder) {
        // Only requests tagged with an account id get a bearer token
        val accountId = request.attributes.getOrNull(accountIdAttributeKey) ?: return

        accountManager.getAccount(accountId)?.let { account ->

            val token = account.registry
                .query(Token::class)
                .items
                .firstOrNull()?.value

            if (token != null) {
                request.header("Authorization", "Bearer $token")
            }
        }

    }

    companion object {
        const val ACCOUNT_ID_ATTRIBUTE_NAME = "accountId"
        /**
         * Callers opt in by putting the account id into request.attributes under this key.
         */
        val accountIdAttributeKey: AttributeKey<String> =
            AttributeKey(ACCOUNT_ID_ATTRIBUTE_NAME)
    }
}
