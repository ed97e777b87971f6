// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.exceptions

/** A failure of the set-top box's DVB player, by kind. */
class DvbPlayerException(val type: Companion.ErrorType) : CoreException("DVB player error: $type") {
    companion object {
        enum class ErrorType {
            STB_MANAGER_SERVICE_DISCONNECTED,
            STB_MANAGER_SERVICE_BINDING_LOST,
            START_FAILURE,
            RESOURCE_PROBLEM,
            STATE_ERROR,
            CAS_STATUS_NORIGHT,
            CAS_STATUS_NOT_PROVISIONED,
            CAS_STATUS_WRONG_CAS,
            CAS_STATUS_SERVICE_BLACKOUT,
            CAS_STATUS_GENERAL_ERROR,
            CAS_STATUS_SECURITY_EXCEPTION
        }
    }
}
