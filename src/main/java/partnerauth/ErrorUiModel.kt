package partnerauth

/**
 * An error PartnerAuthActivity shows: title and subtitle, a retry action, and an optional details
 * action (its button is shown only when there is one).
 */
data class ErrorUiModel(
    val title: String,
    val subtitle: String,
    val onClickError: (() -> Unit)? = null,
    val onRetry: (() -> Unit)? = null,
)
