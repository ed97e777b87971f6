package app.view

import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

// Clears the held tooltip popup once it has been dismissed.
class ToolTipDismissListener(val popupRef: Ref.ObjectRef<PopupWindow?>) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // The ref is shared with its creator, so the creator also sees the popup as gone.
        popupRef.element = null
    }
}
