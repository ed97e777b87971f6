/*
 * Builds an ApiService for Koin each time its definition is resolved, taking the ApiClient from
 * the resolving scope and ignoring the parameters.
 */
package app.inject

import app.api.ApiClient
import apiservice.ApiService
import kotlin.jvm.internal.Lambda

class ComponentFactory(arity: Int) : Lambda<Any>(arity), (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        return ApiService(apiClient = scope.get(ApiClient::class, null, null) as ApiClient)
    }

    companion object {
        @JvmField
        val instance = ComponentFactory(2)
    }
}
