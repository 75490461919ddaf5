/*
 * Bundles the three city program repositories and registers each under its entity class, so a
 * MapRepositoryRegistry lookup by CityProgram, CityProgramComment or CityProgramStat reaches the
 * matching repository.
 */
package ru.velvebex.mh.shared.module.cityprogram.repository

import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramStat
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * The public properties give typed access to the same instances that are registered in the map.
 */
class CityProgramRepositoryRegistry(
    val cityProgram: Repository<CityProgram>,
    val assessments: Repository<CityProgramComment>,
    val statistics: Repository<CityProgramStat>,
) : MapRepositoryRegistry(
    CityProgram::class to cityProgram,
    CityProgramComment::class to assessments,
    CityProgramStat::class to statistics,
)
