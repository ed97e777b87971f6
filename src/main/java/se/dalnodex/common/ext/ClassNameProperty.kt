@file:JvmName("ClassNamePropertyKt")

package se.dalnodex.common.ext

/** The receiver's simple class name as a property, the log tag Kotlin callers read as `className`. */
val Any.className: String
    get() = getClassName()
