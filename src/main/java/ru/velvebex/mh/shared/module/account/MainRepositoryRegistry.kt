/*
 * Gathers the repository registries of the app's feature areas into one composite registry. Each
 * feature registry arrives as a constructor argument and is kept as a public property for typed
 * access. The same instances are also passed, in the same order, to CompositeRepositoryRegistry,
 * which works over the combined set.
 */
package ru.velvebex.mh.shared.module.account

import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.auth.repository.AuthRepositoryRegistry
import ru.velvebex.mh.shared.module.city.repository.CityRepositoryRegistry
import ru.velvebex.mh.shared.module.cityprogram.repository.CityProgramRepositoryRegistry
import ru.velvebex.mh.shared.module.claim.repository.ClaimRepositoryRegistry
import ru.velvebex.mh.shared.module.constructionworks.repository.ConstructionWorksRepositoryRegistry
import ru.velvebex.mh.shared.module.externallinks.repository.ExternalLinksRepositoryRegistry
import ru.velvebex.mh.shared.module.house.repository.HouseRepositoryRegistry
import ru.velvebex.mh.shared.module.incident.repository.IncidentRepositoryRegistry
import ru.velvebex.mh.shared.module.profile.repository.ProfileRepositoryRegistry
import ru.velvebex.mh.shared.module.voting.repository.VotingRepositoryRegistry
import ru.velvebex.mh.shared.repository.registry.CompositeRepositoryRegistry

/**
 * Adding a feature needs both a new property and a matching argument in the superclass call. A
 * registry left out of that call can still be reached through its property, but it is not part of
 * the composite.
 */
class MainRepositoryRegistry(
    val auth: AuthRepositoryRegistry,
    val city: CityRepositoryRegistry,
    val cityProgram: CityProgramRepositoryRegistry,
    val voting: VotingRepositoryRegistry,
    val claim: ClaimRepositoryRegistry,
    val incident: IncidentRepositoryRegistry,
    val constructionWorks: ConstructionWorksRepositoryRegistry,
    val house: HouseRepositoryRegistry,
    val profile: ProfileRepositoryRegistry,
    val article: ArticleRepositoryRegistry,
    val externalLinks: ExternalLinksRepositoryRegistry,
    ) : CompositeRepositoryRegistry(
    auth,
    city,
    cityProgram,
    voting,
    claim,
    incident,
    constructionWorks,
    house,
    profile,
    article,
    externalLinks,
)
