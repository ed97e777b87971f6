/*
 * Three function objects chosen by id: 0 turns an ApiResponse into a result, 1 maps each item of a
 * ResponseList, and any other id formats a map entry.
 */
package app.network2

import app.navigation2.DelegatingCallback
import app.reactive.ResponseList
import apollo.adapter.ApiResponse

class ResultMapper(val id: Int): (Any?) -> Any? {
    companion object {
        val resultMapper = ResultMapper(0)
        val responseMapper = ResultMapper(1)
        val entryFormatter = ResultMapper(2)
    }

    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> (p1 as ApiResponse<*>).let { response ->
            response.data?.let { Success(it) } ?: response.errors?.let { Failure(it) } ?: Failure(emptyList())
        }
        1 -> (p1 as ResponseList<*>).map(DelegatingCallback(9, resultMapper))
        else -> (p1 as Map.Entry<*, *>).let { "${it.key}: ${it.value}" }
    }
}
