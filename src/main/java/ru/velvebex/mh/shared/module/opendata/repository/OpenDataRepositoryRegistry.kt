package ru.velvebex.mh.shared.module.opendata.repository

import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.module.opendata.data.Object
import ru.velvebex.mh.shared.module.opendata.data.ObjectComment
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * Open data repository registry.
 */
internal class OpenDataRepositoryRegistry(
    val category: Repository<Category>,
    val obj: Repository<Object>,
    val comment: Repository<ObjectComment>
) : MapRepositoryRegistry(
    Category::class to category,
    Object::class to obj,
    ObjectComment::class to comment
)
