/*
 * Groups the board and person repositories and hands them to MapRepositoryRegistry as
 * class-to-repository pairs, keyed by HonorBoard and HonorPerson, while also exposing each one as
 * a typed property.
 */
package ru.velvebex.mh.shared.module.honorboard.repository

import ru.velvebex.mh.shared.module.honorboard.data.HonorBoard
import ru.velvebex.mh.shared.module.honorboard.data.HonorPerson
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class HonorBoardRepositoryRegistry(
    val board: Repository<HonorBoard>,
    val person: Repository<HonorPerson>,
) : MapRepositoryRegistry(
    HonorBoard::class to board,
    HonorPerson::class to person,
)
