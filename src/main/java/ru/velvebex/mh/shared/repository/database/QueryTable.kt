/*
 * Keeps one row per query, keyed by type plus the JSON of its parameter list. Each row also holds
 * JSON-encoded attributes, an etag and the time of the last write in epoch milliseconds.
 * `getQuery` and `save` build the key through the same `encodeQuery`, so a lookup only matches
 * text that a save produced. `deleteBeforeUpdatedTime` prunes old rows of one type and reports
 * their row ids.
 */
package ru.velvebex.mh.shared.repository.database

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.time.Clock

import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.database.Table
import ru.velvebex.mh.shared.repository.Attribute
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.withoutTransitiveParameters

class QueryTable(name: String, database: Database, val json: Json) : Table(name, database
) {
    val type = Column("type", Type.TEXT)
    val parameters = Column("parameters", Type.TEXT, false)
    val attributes = Column("attributes", Type.TEXT, false)
    val etag = Column("etag", Type.TEXT, false)
    val updated = Column("updated", Type.INTEGER)

    init {
        migrateIfNeeded()
    }

    override val columns: List<Column>
        get() = listOf(type, parameters, attributes, etag, updated)

    override val primaryKey: List<String>
        get() = listOf(type.name, parameters.name)

    /**
     * Polymorphic list serializers only work if the Json instance's serializers module knows the
     * concrete Parameter and Attribute subtypes.
     */
    private val parametersSerializer: KSerializer<List<Parameter>> =
        ListSerializer(PolymorphicSerializer(Parameter::class))
    private val attributesSerializer: KSerializer<List<Attribute>> =
        ListSerializer(PolymorphicSerializer(Attribute::class))

    /**
     * The list passes through withoutTransitiveParameters before encoding. Because JSON keeps list
     * order, the same parameters given in a different order produce a different key.
     */
    private fun encodeQuery(parameters: List<Parameter>): String {
        val query = parameters.withoutTransitiveParameters()

        return json.encodeToString(parametersSerializer, query)
    }

    /**
     * Returns the row id, the updated time and the decoded attributes, or null when no row
     * matches. A NULL attributes column yields an empty list.
     */
    fun getQuery(type: String, parameters: List<Parameter>): Triple<Long, Long, List<Attribute>>? {
        val query = encodeQuery(parameters)

        return database.execSQL("SELECT ROWID, ${updated.name}, ${attributes.name} FROM $name WHERE ${this.type.name}=? AND ${this.parameters.name}=?",
            listOf(type, query)) {
            if (step()) {
                Triple(
                    getLong(0),
                    getLong(1),
                    if (isNull(2)) emptyList() else json.decodeFromString(attributesSerializer, getText(2))
                )
            } else null
        }
    }

    /**
     * @return Query ID
     */
    fun save(
        type: String,
        parameters: List<Parameter>,
        etag: String?,
        attributes: List<Attribute>?
    ): Long {
        val query = encodeQuery(parameters)
        // Null attributes are stored as an empty JSON array rather than as NULL.
        val attributesJson = json.encodeToString(attributesSerializer, attributes ?: emptyList())

        return save(
            this.type to type,
            this.parameters to query,
            this.attributes to attributesJson,
            this.etag to etag,
            updated to Clock.System.now().toEpochMilliseconds())
    }

    /**
     * Removes rows of this type whose updated value is strictly below the given time. RETURNING
     * collects the row ids of the deleted rows.
     */
    fun deleteBeforeUpdatedTime(type: String, time: Long) = database.execSQL(
        "DELETE FROM $name WHERE ${this.type.name} = ? AND ${updated.name} < ? RETURNING ROWID",
        listOf(type, time)) {
        buildList {
            while (step()) {
                add(getLong(0))
            }
        }
    }
}
