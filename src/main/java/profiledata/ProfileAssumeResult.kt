package profiledata

import app.content.model.ProfileAgeGroup

/**
 * The outcome of switching to a profile (ProfilesRepository.assumeProfile): which profile was
 * asked for and whether it is now the current one; [wrongPinCode] when the backend wants the child
 * lock's PIN for it and the code sent (none, or a wrong one) is not it. The profile screen's state
 * holds it.
 */
data class ProfileAssumeResult(
    val profileId: String,
    val ageGroup: ProfileAgeGroup,
    val success: Boolean,
    val wrongPinCode: Boolean = false,
)
