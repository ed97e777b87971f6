package app.profiles

import app.content.model.ProfileAgeGroup

/** Whether a profile of this age group is a kids profile (ProfileEventHandler starts the kids host for it). */
fun ProfileAgeGroup.isKids(): Boolean = this == ProfileAgeGroup.CHILD || this == ProfileAgeGroup.CHILD0_6
