/*
 * Renders one lazy-list item from a SeasonState: kind 0 shows the channel information section and
 * any other kind shows a section header built from the label. invoke unpacks the three untyped
 * arguments and forwards them to render, which decides whether to skip.
 */
package app.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.recording.SeasonState
import app.screens.ChannelInfoSection
import app.screens.SectionHeader
import kotlin.jvm.internal.Lambda

class ItemContent(
    val state: SeasonState,
    val kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * scope is accepted but never read; only composer and flags affect what is drawn.
     */
    fun render(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        when (this.kind) {
            0 -> {
                // Skips only when (flags and 81) equals 16 and the composer allows skipping. Flags
                // 16 or 18 can skip, but flags 17 masks to 17 and always redraws.
                if (flags and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ChannelInfoSection(
                        this.state.name,
                        this.state.mediaFormatInfo,
                        this.state.playbackInfo,
                        this.state.provider,
                        composer,
                        512,
                    )
                }
            }

            else -> {
                if (flags and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SectionHeader(
                        this.state.label,
                        composer,
                        8,
                    )
                }
            }
        }
    }

    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?,
    ): Any {
        when (this.kind) {
            // Both branches are identical, and a flags argument that is not a Number fails the
            // cast.
            0 -> render(
                scope = scope as LazyItemScope,
                composer = composer as Composer,
                flags = (flags as Number).toInt(),
            )

            else -> render(
                scope = scope as LazyItemScope,
                composer = composer as Composer,
                flags = (flags as Number).toInt(),
            )
        }
        return Unit
    }
}
