package app.network

import app.result.BaseResult
import app.result.ErrorResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import se.tv4.shared.core.model.GenericErrorBody

private val errorBodyGson = Gson()

/**
 * Reads a backend error body ({"errorCode", "errorMessage", "errorReference"}) into an
 * [ErrorResult] carrying it as its ErrorInfo; a body that is not such JSON gives an ErrorResult
 * holding the parse failure instead.
 */
fun parseGenericErrorBody(body: String): BaseResult =
    try {
        ErrorResult(null, errorBodyGson.fromJson(body, GenericErrorBody::class.java))
    } catch (e: JsonParseException) {
        ErrorResult(e, null)
    }
