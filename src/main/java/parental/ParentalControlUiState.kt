package parental

/** The parental-control settings' state: whether the child lock is on (ParentalControlViewModel.lockState). */
class ParentalControlUiState(@JvmField val isLocked: Boolean)
