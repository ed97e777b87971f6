@file:JvmName("EpgDatabaseProgramFunctions")

package se.tv4.shared.androidtv.timeline.epg.repository.model

/**
 * Kotlin entry points for EpgDatabaseProgramKt (a Java class here, so its helpers are not Kotlin
 * extensions): callers use isActive both as `program.isActive(now)` and as `isActive(program, now)`.
 * Both ends are inclusive, as in EpgDatabaseProgramKt.isActive.
 */
fun EpgDatabaseProgram.isActive(now: Long): Boolean = EpgDatabaseProgramKt.isActive(this, now)

@JvmName("isActiveAt")
fun isActive(program: EpgDatabaseProgram, now: Long): Boolean = EpgDatabaseProgramKt.isActive(program, now)
