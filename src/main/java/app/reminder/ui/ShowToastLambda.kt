package app.reminder.ui

import android.content.Context
import app.ui.makeCustomToast

/** Shows a toast telling whether the reminder is now set. */
object ShowToastLambda : (Context, Boolean) -> Unit {
    override fun invoke(context: Context, enabled: Boolean) {
        // The message and the last argument both switch on enabled, so the two toasts differ.
        val toast = makeCustomToast(
            context,
            context.getString(
                if (enabled) 2132083449 else 2132083441
            ),
            if (enabled) 5 else 4
        )
        toast.show()
    }
}
