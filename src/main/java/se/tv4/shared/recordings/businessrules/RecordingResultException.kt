/*
 * Exception carrying a result code with its message. As a data class, equality compares both.
 */
package se.tv4.shared.recordings.businessrules

data class RecordingResultException(val code: String, override val message : String) : Exception(message)
