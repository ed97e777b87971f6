package remoteconfig

/**
 * The service endpoints the app configuration hands out: [baseUrl] is the REST base URL (with the
 * trailing "/" Retrofit requires) that FilesApiFactory builds the offline files API on when no
 * override resolves. Koin builds it from the backend setting (app.util.AppConfig.restBaseUrl).
 */
class ConfigStore(val baseUrl: String) {
    init {
        require(baseUrl.endsWith("/")) { "A base URL must end in '/': $baseUrl" }
    }
}
