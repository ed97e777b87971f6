package app.operations

import com.apollographql.apollo3.api.Operation

/**
 * Names a GraphQL operation for log lines: an Apollo operation gives its own name, anything else
 * its class name.
 */
object OperationNames {
    fun nameOf(operation: Any): String =
        if (operation is Operation<*>) operation.name() else operation.javaClass.simpleName
}
