package app.inject

import apiclient.ApiClient
import apiservice.ApiService
import kotlin.jvm.internal.Lambda

class ComponentFactory(arity: Int) : Lambda<Any>(arity), (kb.b_2, hb.a_2) -> Any {
    override fun invoke(scope: kb.b_2, params: hb.a_2): Any {
        // The params argument is never read; the client comes only from scope.
        return ApiService(apiClient = scope.a(null, ApiClient::class, null) as ApiClient)
    }

    companion object {
        @JvmField
        val instance = ComponentFactory(2)
    }
}
