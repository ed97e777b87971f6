package contextutils

import android.content.Context
import app.task.DeviceForms
import device.form.DeviceType

/** True on a TV (the UI mode the device reports), where the message bar shows its focus overlay. */
fun Context.isTelevision(): Boolean = DeviceForms.deviceType(this) == DeviceType.TV
