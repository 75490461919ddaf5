/*
 * Holds accounts in a map keyed by id, starting with a single "default" account.
 */
package ru.velvebex.mh.shared.module.account

class AccountManager {
    private val accounts = HashMap<String, Account>()

    init {
        addAccount(Account("default"))
    }

    /**
     * Adding an account whose id is already present replaces the earlier entry.
     */
    fun addAccount(account: Account) {
        accounts[account.id] = account;
    }

    fun getAccount(id: String) : Account? {
        return accounts[id]
    }

    /**
     * Returns null only when the map is empty; HashMap order is unspecified with several accounts.
     */
    val currentAccount : Account? get() {
        return accounts.values.firstOrNull()
    }
}
