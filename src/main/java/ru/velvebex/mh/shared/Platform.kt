/*
 * Declares the platform contract and starts dependency injection with Koin. startKoinApp loads the
 * platform module first, then an inline module that holds the passed BuildConfig and UiConfig,
 * then the optional app module, and finally every feature module from AppModules.
 */
package ru.velvebex.mh.shared

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.account.AccountModule
import ru.velvebex.mh.shared.module.article.ArticleModule
import ru.velvebex.mh.shared.module.auth.AuthModule
import ru.velvebex.mh.shared.module.city.CityModule
import ru.velvebex.mh.shared.module.cityprogram.CityProgramModule
import ru.velvebex.mh.shared.module.claim.ClaimModule
import ru.velvebex.mh.shared.module.constructionworks.ConstructionWorksModule
import ru.velvebex.mh.shared.module.core.BuildConfig
import ru.velvebex.mh.shared.module.core.CoreModule
import ru.velvebex.mh.shared.module.core.UiConfig
import ru.velvebex.mh.shared.module.digitaltwin.DigitalTwinModule
import ru.velvebex.mh.shared.module.externallinks.ExternalLinksModule
import ru.velvebex.mh.shared.module.home.HomeModule
import ru.velvebex.mh.shared.module.honorboard.HonorBoardModule
import ru.velvebex.mh.shared.module.house.HouseModule
import ru.velvebex.mh.shared.module.incident.IncidentModule
import ru.velvebex.mh.shared.module.investment.InvestmentModule
import ru.velvebex.mh.shared.module.opendata.OpenDataModule
import ru.velvebex.mh.shared.module.profile.ProfileModule
import ru.velvebex.mh.shared.module.rating.RatingModule
import ru.velvebex.mh.shared.module.rent.RentModule
import ru.velvebex.mh.shared.module.support.SupportModule
import ru.velvebex.mh.shared.module.voting.VotingModule

/**
 * On Android this is AndroidPlatform, whose name carries the SDK level, for example Android 34.
 */
public interface Platform {
    public val name: String
}

/**
 * Calls each feature module factory again on every call and returns the 21 modules in a fixed
 * order.
 */
public fun AppModules(): List<Module> = listOf(
    CoreModule(),
    AccountModule(),
    AuthModule(),
    ProfileModule(),
    CityModule(),
    CityProgramModule(),
    VotingModule(),
    ClaimModule(),
    IncidentModule(),
    ConstructionWorksModule(),
    HouseModule(),
    ArticleModule(),
    HomeModule(),
    ExternalLinksModule(),
    HonorBoardModule(),
    OpenDataModule(),
    DigitalTwinModule(),
    InvestmentModule(),
    RatingModule(),
    RentModule(),
    SupportModule(),
)

/**
 * Call this once per process, because startKoin sets a global context and Koin throws if one is
 * already started.
 */
public fun startKoinApp(
    config: BuildConfig,
    ui: UiConfig,
    appModule: Module? = null,
): KoinApplication {
    return startKoin {
        modules(
            PlatformModule(),
            module {
                // Both definitions return the instances passed by the caller, so every injection
                // sees the same config objects.
                single<BuildConfig> {
                    config
                }
                single<UiConfig> {
                    ui
                }
            },
        )

        // A null appModule is skipped; otherwise it is registered before the feature modules.
        if (appModule != null) {
            modules(appModule)
        }
        modules(AppModules())
    }
}
