package ru.velvebex.mh.shared.repository

/**
 * One condition of a repository query. A query is a list of parameters; implementations are
 * serialized polymorphically, so each one stored in a query key must be registered in the Json
 * serializers module.
 */
interface Parameter
