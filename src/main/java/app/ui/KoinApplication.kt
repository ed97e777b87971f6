@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's global Koin, started by OneApplication. */
fun getKoinApplication(): Koin = GlobalContext.get()
