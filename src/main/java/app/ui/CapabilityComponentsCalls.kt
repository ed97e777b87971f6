@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Members of the CapabilityComponentsKt facade that Java callers use but none of the twelve
 * parts of the facade that stay out declares.
 */

/**
 * A toast with the app's own look: the message in a rounded dark box with an icon before it.
 * [kind] is the caller's toast kind: 1 an error (ActivityResultHandler when no app can open a
 * link), 4 and 5 a reminder removed / set (ShowToastLambda). Errors stay up long, the rest short.
 */
fun makeCustomToast(context: Context, message: String, kind: Int): Toast {
    val density = context.resources.displayMetrics.density
    val padding = (16 * density).toInt()
    val label = TextView(context).apply {
        text = message
        setTextColor(0xFFFFFFFF.toInt())
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = (8 * density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        background = GradientDrawable().apply {
            setColor(0xE6202020.toInt())
            cornerRadius = 24 * density
        }
        val icon = if (kind == 1) android.R.drawable.ic_dialog_alert else android.R.drawable.ic_popup_reminder
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
    val toast = Toast(context.applicationContext ?: context)
    toast.duration = if (kind == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    @Suppress("DEPRECATION")
    toast.view = label
    return toast
}

/** A vertical gap of [height] dp between the items of a column. */
@Composable
fun heightSpacer(height: Float) {
    Spacer(Modifier.height(height.dp))
}

/**
 * Starts [intent]; when no app can take it, runs [onFailure] instead. Declared in RecordingActions.kt, which stays
 * out of the build for its other declarations; this is the one copy built (DeepLinkLauncher calls it).
 */
fun startActivitySafely(intent: Intent?, context: Context, onFailure: (() -> Unit)? = null) {
    try {
        context.startActivity(intent, null)
    } catch (e: ActivityNotFoundException) {
        onFailure?.invoke()
    }
}
