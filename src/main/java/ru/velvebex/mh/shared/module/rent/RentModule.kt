/*
 * Builds the Koin module for rent: a shared RentApi made from the Ktorfit instance, plus a module
 * descriptor named Rent that lists the business services screen.
 */
package ru.velvebex.mh.shared.module.rent

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.rent.api.RentApi
import ru.velvebex.mh.shared.module.rent.api.createRentApi
import ru.velvebex.mh.shared.module.rent.navigation.BusinessServicesScreen

val RentModuleName = "Rent"

fun RentModule() = module {
    single<RentApi> {
        // Needs a Ktorfit definition from another loaded module; otherwise Koin fails when
        // resolving RentApi.
        get<Ktorfit>().createRentApi()
    }

    // The name qualifier keeps this ModuleDescriptor distinct from other unqualified or
    // differently named descriptors.
    single(
        named(RentModuleName)
    ) {
        ModuleDescriptor(
            listOf(
                BusinessServicesScreen::class
            )
        )
    }

    scope<Account> {
    }
}
