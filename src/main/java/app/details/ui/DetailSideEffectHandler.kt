package app.details.ui

import app.detail.state.AssetMetadata
import app.menu.ActionItem
import app.navigation.navigate
import app.ui.alert.MobileAlertAction
import app.ui.alert.MobileAlertConfirmationInfo
import android.widget.Toast
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.details.ContentDetailPageActivity
import wa.C_2
import J6.h_2

val ContentDetailPageActivity.DETAIL_SIDE_EFFECT_HANDLERS: List<(Any?) -> Any?>
    get() = listOf({ v ->
        val warningDialog = v as AssetMetadata
        // Get action based on warning dialog type
        val mobileAlertAction = when (warningDialog.type.ordinal) {
            3 -> MobileAlertAction.DELETE_SEASON
            4 -> MobileAlertAction.DELETE_SERIES
            5 -> MobileAlertAction.UNSCHEDULE_SINGLE
            6 -> MobileAlertAction.SERIES_RECORDING
            7 -> MobileAlertAction.SINGLE_RECORDING
            else -> null
        }

        mobileAlertAction?.let {
            val mobileAlertConfirmationInfo = MobileAlertConfirmationInfo(
                action = it,
                idForAction = warningDialog.asset.id
            )
            val iconAttribute = h_2.N(warningDialog.icon.value)
            // Without an icon attribute, a fixed drawable id is used.
            val drawableId = if (iconAttribute != null) C_2.M(this, iconAttribute.toInt()) else 2131231619
            ActionItem(
                warningDialog.text,
                drawableId,
                false,
                mobileAlertConfirmationInfo
            )
        }
    }, { v ->
        val btn = v as NavigationDestination
        // The cast throws ClassCastException for any other type.
        navigationViewModel.navigate(
            btn
        )
    }, { message ->
        val m = message as String?
        Toast.makeText(
            this,
            m ?: this.getString(R.string.GENERAL_ERROR),
            Toast.LENGTH_SHORT
        ).show()
    })
