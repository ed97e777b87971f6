@file:JvmName("ClassExtensionsKt")

package se.dalnodex.common.ext

/**
 * The simple name of the receiver's class, which the player, ad and statistics modules use as
 * their log tag (Java callers: ClassExtensionsKt.getClassName(this)).
 */
fun Any.getClassName(): String = this::class.java.simpleName

/** The same tag for Kotlin callers that pass the object as an argument: getClassName(this). */
@JvmName("getClassNameOf")
fun getClassName(obj: Any): String = obj.getClassName()
