/*
 * Builds Compose pieces for a settings-style screen: a back-arrow header, square option tiles, a
 * chip row, two filter tabs and a capability list section. CapabilitySection stacks Header over an
 * optional subtitle and a lazy list of strings. FilterTabs keeps no state of its own: each row is
 * selected when currentFilter equals its FilterType, and clicks go back to the caller through one
 * callback. Five NamedSymbol constants are also declared at top level.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.channels.FilterType
import app.chips.ChipSelection
import app.filters.ExcludedTypes
import app.internal.NamedSymbol
import app.ui.components.ChipsRow
import app.ui.icons.IconWithTint
import app.ui.image.RemoteImage
import app.ui.theme.AppTheme
import app.ui.theme.themeColors

@JvmField
val NO_DECISION = NamedSymbol("NO_DECISION", 5)

@JvmField
val CLOSED = NamedSymbol("CLOSED", 5)

@JvmField
val UNDEFINED = NamedSymbol("UNDEFINED", 5)

@JvmField
val REUSABLE_CLAIMED = NamedSymbol("REUSABLE_CLAIMED", 5)

@JvmField
val CONDITION_FALSE = NamedSymbol("CONDITION_FALSE", 5)

/**
 * The back button and title share one row, and the caller handles navigation through onBack.
 */
@Composable
fun Header(title: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { onBack() },
            modifier = Modifier
                .size(24.dp)
                .semantics { }
        ) {
            IconWithTint(
                iconRes = R.drawable.ic_arrow_back,
                contentDescription = stringResource(R.string.back),
                tint = AppTheme.colors.text,
                modifier = Modifier.size(24.dp)
            )
        }
        // weight(1f) gives the title all width left over after the two 24dp side slots, and it is
        // cut to one ellipsized line.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .semantics { },
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.titleMedium
        )
        // This spacer matches the 24dp back button, so the centered title sits at the true middle
        // of the row and not shifted right.
        Spacer(Modifier.size(24.dp))
    }
}

/**
 * Draws one square tile with an image and a check mark in its corner when selected. The enabled
 * flag only picks the fill color.
 */
@Composable
fun OptionItem(
    selected: Boolean,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    backgroundColor: String
) {
    // A disabled tile uses the theme background and an enabled one uses the surface color, so
    // disabled tiles blend into the page.
    val bgColor = if(!enabled) {
        themeColors().background
    } else {
        val surface1 = themeColors().surface
        surface1
    }

    // clip comes before background and clickable, so both the fill and the bounded ripple follow
    // the rounded corners. RoundedCornerShape(3) with an Int is a 3 percent corner radius.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(3))
            .background(bgColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The check is aligned to the top-end corner, away from the centered image.
        if (selected) {
            IconWithTint(
                iconRes = R.drawable.ic_check,
                tint = AppTheme.colors.primary,
                modifier = Modifier
                    .size(16.dp)
                    .padding(2.dp)
                    .align(Alignment.TopEnd)
            )
        }
        // The title string is passed as the image URL. At 0.61f the image spans 61 percent of the
        // tile width, so a 100dp tile shows a 61dp wide image.
        RemoteImage(
            url = title,
            aspectRatio = 1.3f,
            backgroundColor = backgroundColor,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth(0.61f)
        )
    }

}


/**
 * Passes every argument to ChipsRow by position, adding a listBackground modifier and 3.dp, so the
 * argument order must match ChipsRow's parameters.
 */
@Composable
fun ChipList(
    chips: List<String>,
    selectedChip: ChipSelection,
    excludeTypes: ExcludedTypes,
    onChipSelected: (String) -> Unit = {},
    onChipExcluded: (String, Boolean) -> Unit,
    onChipDeleted: (String, Boolean) -> Unit,
    onChipDefaultStateChanged: (String) -> Unit,
    onChipDefaultStateChange: () -> Unit
) {
    ChipsRow(
        chips,
        selectedChip,
        excludeTypes,
        Modifier.background(themeColors().listBackground),
        onChipSelected,
        onChipExcluded,
        onChipDeleted,
        onChipDefaultStateChanged,
        { onChipDefaultStateChange() },
        3.dp
    )
}

/**
 * Shows favorites and all as two stacked rows, 8dp apart.
 */
@Composable
fun FilterTabs(
    currentFilter: FilterType,
    onFilterToggled: (FilterType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        showChannelRow(
            title = stringResource(R.string.ios_capabilities_channels_tab_subscriptions),
            iconRes = R.drawable.ic_heart_filled,
            selected = currentFilter == FilterType.FAVORITES,
            onClick = remember(onFilterToggled) {
                { onFilterToggled(FilterType.FAVORITES) }
            }
        )

        showChannelRow(
            title = stringResource(R.string.ios_capabilities_channels_tab_all),
            iconRes = R.drawable.ic_heart_linear,
            selected = currentFilter == FilterType.ALL,
            onClick = remember(onFilterToggled) {
                { onFilterToggled(FilterType.ALL) }
            }
        )
    }
}

/**
 * Shows a full section: header with back action, optional centered subtitle from a string
 * resource, then a scrolling list of capability strings.
 */
@Composable
fun CapabilitySection(
    title: String,
    modifier: Modifier = Modifier,
    titleResId: Int? = null,
    capabilities: List<String>,
    onBackClick: () -> Unit = {}
) {
    // background is applied before the padding modifiers, so the section color also fills the 16dp
    // bottom gap and the navigation bar inset.
    Column(
        modifier = modifier
            .background(AppTheme.colors.sectionBackground)
            .padding(bottom = 16.dp)
            .navigationBarsPadding()
            .semantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            title = title,
            onBack = onBackClick
        )
        // With a null titleResId no subtitle is drawn, and the list follows the header directly.
        if (titleResId != null) {
            Text(
                text = stringResource(titleResId),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp)
                    .semantics { },
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.secondaryText,
                textAlign = TextAlign.Center
            )
        }
        LazyColumn(
            modifier = Modifier.semantics { },
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items carry no key, so rows are tracked by position, and duplicate strings show as
            // separate rows.
            items(capabilities) { capability ->
                Text(text = capability)
            }
        }
    }
}
