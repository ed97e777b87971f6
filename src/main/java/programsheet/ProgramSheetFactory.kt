package programsheet

import app.model.ContentRef
import org.koin.core.parameter.parametersOf
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity

/**
 * The programme sheet's lazies (one class, the kind picks the role). Kind 3 reads the sheet's parameters from its
 * intent: the arguments of its route (epg.navigation.EpgNavGraph's "epgProgramBottomSheetRoute", which the
 * activity destination hands over as extras, each a string): channel, programme, media id and start time, and
 * the flag the route calls disableChannelEpgButton, which the sheet keeps as its lock. Kind 4 gives the view
 * model's parameters: those sheet parameters.
 */
class ProgramSheetFactory(private val activity: EpgProgramBottomSheetActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> {
            val extras = activity.intent.extras
            ContentRef(
                extras?.getString("channelId").orEmpty(),
                extras?.getString("programId").orEmpty(),
                extras?.getString("mediaId"),
                extras?.getString("programStartTime")?.toLongOrNull(),
                null,
                extras?.getString("disableChannelEpgButton").toBoolean(),
            )
        }
        4 -> parametersOf(activity.contentRef.value)
        else -> throw IllegalStateException("The programme sheet has no lazy of kind $kind")
    }
}

