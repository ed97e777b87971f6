package app.dispatch

/**
 * Keys of the feedback SDK's shared preferences. A value is stored under the key's name
 * (toString()), so the names must stay as they are.
 */
enum class PrefKey {
    ACCESS_TOKEN,
    LENNY,
    LOCAL_CONFIGURATION_TIMESTAMP,
    OCQ_USER_ID,
    UUID,
    UUID_URL,
    OCQ_UUID,
    OCQ_UUID_URL,
    C_UUID,
}
