/*
 * Renders the item at the given index of a lazily built list, as either a season tile or a channel
 * card. The private kind is set by the public constructor that is called: the overload with the
 * Int marker before the callback gives season tiles, and the one with the marker after it gives
 * channel cards. invoke ignores scope and casts items[index] to the type that kind expects, so a
 * list of the other type, or an index out of range, throws. An item is selected when its id equals
 * selectedId.
 */
package app.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import R.TextRenderer
import app.model.Season
import app.theme.AppTheme
import app.ui.components.ChannelCard
import app.ui.util.applyIf
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/** Lazy item body: one season tile per [Season] (kind 0) or one [ChannelCard] per [UserChannel] (kind 1). */
class ChannelListItems private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val selectedId: String?,
    private val onItemClick: (Any) -> Unit,
) {
    /** Season tiles; [marker] only tells this overload apart. */
    constructor(items: List<*>, selectedId: String?, marker: Int, onItemClick: (Any) -> Unit) :
        this(0, items, selectedId, onItemClick)

    /** Channel cards; [marker] only tells this overload apart. */
    constructor(items: List<*>, selectedId: String?, onItemClick: (Any) -> Unit, marker: Int) :
        this(1, items, selectedId, onItemClick)

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                val season = items[index] as Season
                // The state is keyed on selectedId and the season id, so a new selection builds
                // fresh state, and nothing else writes to it.
                val selected = remember(selectedId, season.id) { mutableStateOf(selectedId == season.id) }
                // A selected tile gets the surface background, a click passes the season to
                // onItemClick, and the semantics are cleared so that only the season title is read
                // out.
                Box(
                    modifier = Modifier
                        .sizeIn(minWidth = 50.dp)
                        .applyIf(selected.value) { ApplyBackgroundModifier(this) }
                        .clickable(onClick = ItemClickAction(onItemClick, season, 0)::invoke)
                        .semantics(mergeDescendants = true, properties = NoOpSemantics::invoke)
                        .clearAndSetSemantics { contentDescription = season.title },
                ) {
                    TextRenderer(
                        text = if (selected.value) season.title else season.number.toString(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        color = AppTheme.colors.primary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.label,
                    )
                }
            }
            else -> {
                val channel = items[index] as UserChannel
                // A null icon URL reaches the card as an empty string.
                val iconUrl = channel.iconUrl ?: ""
                val selected = selectedId == channel.id
                val favorite = channel.isFavorite
                val name = channel.name
                // Keyed on the callback and the channel, so a different channel object rebuilds
                // the click lambda.
                val click = remember(onItemClick, channel) { { onItemClick(channel) } }
                ChannelCard(
                    isFavorite = favorite,
                    iconUrl = iconUrl,
                    onClick = click,
                    isSelected = selected,
                    name = name,
                )
            }
        }
    }
}
