/*
 * Describes work for a factory ID with parameters and tags; Builder fills mutable collections,
 * then build() wraps them into a request.
 */
package ru.velvebex.mh.shared.task.data

data class TaskRequest(
    val factoryId: String,
    val parameters: Map<String, Any?>,
    val tags: Set<String>
) {
    class Builder(val factoryId: String) {
        val parameters = HashMap<String, Any?>()
        val tags = HashSet<String>()

        fun build(): TaskRequest {
            return TaskRequest(factoryId, parameters, tags)
        }
    }
}
