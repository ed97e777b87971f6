/*
 * Turns one metadata item into one Android view, choosing the kind of view by the item's concrete
 * subtype and returning null when nothing can be shown. A time-sensitive icon picks the icon that
 * applies at the current time, and that icon goes back through the same method. A plain icon
 * becomes an image view tinted with a color looked up from a design token. Text, IMDb and badge
 * items become styled text views. Each non-null result then gets layout params sized from the
 * optional icon size and the two given margins. The factory keeps no state, so results depend only
 * on the arguments, the themes and the clock.
 */
package app.metadata;

import app.model.IconMetaData;
import app.model.ImdbBadgeMetadata;
import app.model.StringMetadata;
import app.model.BadgeMetadataItem;
import app.model.TimeSensitiveIconMetaData;
import app.model.ContentItem2;

import icons.IconResolver;

import settings.AppSettings;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import compat.ColorLoader;
import compat.DrawableLoader;
import compat.ResourceLock;

import widget.MetadataGroup;

import app.util.AppUtils;

import ui.UiHelpers;

public final class MetadataViewFactory {
    /**
     * Shared instance; the class declares no other fields, so every call works only from its
     * arguments, the themes and the current time.
     */
    public static final MetadataViewFactory Instance = new MetadataViewFactory();

    /**
     * Builds the view for a metadata item, or returns null when there is nothing to show.
     */
    public final View createView(ContentItem2 metadataItem, Context context, int marginEnd, int marginBottom, int themeAttr, Integer iconSize) {
        // Only the item is checked up front; context and themeAttr go straight into the theme
        // lookup on the next line.
        AppUtils.checkParameterNotNull(metadataItem, "metadataItem");
        // Every view created below is built with this wrapper, so its default style comes from
        // whatever themeAttr resolves to, while colors, dimensions and drawables are still read
        // through the plain context and its own theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, UiHelpers.resolveThemeResourceId(context, themeAttr));
        // The clock is read once, before dispatch, so a time-sensitive item is judged against one
        // fixed moment.
        long jCurrentTimeMillis = System.currentTimeMillis();
        View view = null;
        View createdView;
        // The item picks the icon that applies at the given time, and a null answer means nothing
        // is shown now. A non-null icon goes back through this method, which already sets its
        // layout params; the block at the end then sets equal params again from the same
        // arguments.
        if (metadataItem instanceof TimeSensitiveIconMetaData) {
            IconMetaData iconMetaDataIconMetaDataAt = ((TimeSensitiveIconMetaData) metadataItem).iconMetaDataAt(jCurrentTimeMillis);
            createdView = iconMetaDataIconMetaDataAt != null ? createView(iconMetaDataIconMetaDataAt, context, marginEnd, marginBottom, themeAttr, iconSize) : null;
        } else if (metadataItem instanceof IconMetaData) {
            IconMetaData iconMetaData = (IconMetaData) metadataItem;
            // The icon name maps to a number that is later resolved as a theme attribute for the
            // drawable; an unknown name gives null, and the method returns null without looking at
            // the color token.
            Number numN = IconResolver.resolveIcon(iconMetaData.name);
            if (numN != null) {
                int iIntValue2 = numN.intValue();
                String color = iconMetaData.color;
                // The token is the subject of the switch below, so it must be non-null here; a
                // null string would otherwise fail inside the switch.
                AppUtils.checkParameterNotNull(color, "name");
                // Fallback for unknown tokens; it equals the value in the colorTextPrimary case,
                // so an unrecognised token is tinted the same as that token.
                int defaultColorAttr = 2130969070;
                Integer colorAttr;
                // Maps a design token name to its theme color attribute.
                switch (color) {
                    case "colorBackgroundPrimary":
                        colorAttr = 2130968929;
                        break;
                    case "colorAccentIconEpgTimeIndicator":
                        colorAttr = 2130968923;
                        break;
                    case "colorButtonPayDefault":
                        colorAttr = 2130968950;
                        break;
                    case "colorInfoDialogueImportantBackgroundDefault":
                        colorAttr = 2130969002;
                        break;
                    case "colorContentLabelQuality":
                        colorAttr = 2130968973;
                        break;
                    case "colorRemoteFocusSoft":
                        colorAttr = 2130969043;
                        break;
                    case "colorAccentIconRecording":
                        colorAttr = 2130968924;
                        break;
                    case "colorContentLabelUnavailable":
                        colorAttr = 2130968977;
                        break;
                    case "colorRemoteHint":
                        colorAttr = 2130969046;
                        break;
                    case "colorBorderButtonSecondaryFocus":
                        colorAttr = 2130968940;
                        break;
                    case "colorBorderButtonGhostFocus":
                        colorAttr = 2130968937;
                        break;
                    case "colorContentLabelFreeview":
                        colorAttr = 2130968970;
                        break;
                    case "colorInfoDialogueSuccessBackgroundDefault":
                        colorAttr = 2130969004;
                        break;
                    case "colorBorderButtonPayFocus":
                        colorAttr = 2130968938;
                        break;
                    case "colorButtonPrimaryPressed":
                        colorAttr = 2130968959;
                        break;
                    case "colorRemoteFocusSoftOpaque":
                        colorAttr = 2130969044;
                        break;
                    case "colorContentLabelPrice":
                        colorAttr = 2130968972;
                        break;
                    case "colorGradientContentOverlayEnd":
                        colorAttr = 2130968993;
                        break;
                    case "colorInfoDialogueHelpfulBackgroundDefault":
                        colorAttr = 2130969001;
                        break;
                    case "colorTextSecondary":
                        colorAttr = 2130969072;
                        break;
                    case "colorTextTertiary":
                        colorAttr = 2130969075;
                        break;
                    case "colorButtonGhostFocus":
                        colorAttr = 2130968946;
                        break;
                    case "colorButtonGhostHover":
                        colorAttr = 2130968947;
                        break;
                    case "colorIndicatorSpinner":
                        colorAttr = 2130968999;
                        break;
                    case "colorButtonPayFocus":
                        colorAttr = 2130968952;
                        break;
                    case "colorButtonPayHover":
                        colorAttr = 2130968953;
                        break;
                    case "colorButtonSecondaryDefault":
                        colorAttr = 2130968960;
                        break;
                    case "colorBackgroundSurfaceDark":
                        colorAttr = 2130968932;
                        break;
                    case "colorButtonGhostPressed":
                        colorAttr = 2130968948;
                        break;
                    case "colorBorderBackgroundSurface":
                        colorAttr = 2130968936;
                        break;
                    case "colorButtonFloatingDefault":
                        colorAttr = 2130968943;
                        break;
                    case "colorButtonPrimaryDisabled":
                        colorAttr = 2130968956;
                        break;
                    case "colorBorderSeparator":
                        colorAttr = 2130968941;
                        break;
                    case "colorTextSecondaryDark":
                        colorAttr = 2130969073;
                        break;
                    case "colorButtonPayDisabled":
                        colorAttr = 2130968951;
                        break;
                    case "colorBorderButtonPrimaryFocus":
                        colorAttr = 2130968939;
                        break;
                    case "colorButtonSecondaryFocus":
                        colorAttr = 2130968962;
                        break;
                    case "colorButtonSecondaryHover":
                        colorAttr = 2130968963;
                        break;
                    case "colorButtonSecondaryDisabled":
                        colorAttr = 2130968961;
                        break;
                    case "colorContentLabelRented":
                        colorAttr = 2130968975;
                        break;
                    case "colorGradientContentOverlayStart":
                        colorAttr = 2130968994;
                        break;
                    case "colorNavigationDefaultGhost":
                        colorAttr = 2130969008;
                        break;
                    case "colorNavigationCurrentSecondary":
                        colorAttr = 2130969006;
                        break;
                    case "colorContentLabelRecurring":
                        colorAttr = 2130968974;
                        break;
                    case "colorContentLabelAge":
                        colorAttr = 2130968966;
                        break;
                    case "colorContentProgressElapsed":
                        colorAttr = 2130968982;
                        break;
                    case "colorInfoDialogueErrorBackgroundDefault":
                        colorAttr = 2130969000;
                        break;
                    case "colorButtonPrimaryFocus":
                        colorAttr = 2130968957;
                        break;
                    case "colorButtonPrimaryHover":
                        colorAttr = 2130968958;
                        break;
                    case "colorContentProgressDuration":
                        colorAttr = 2130968981;
                        break;
                    case "colorGradientNavbarStart":
                        colorAttr = 2130968996;
                        break;
                    case "colorContentProgressCurrentLiveDiff":
                        colorAttr = 2130968980;
                        break;
                    case "colorTextSuccess":
                        colorAttr = 2130969074;
                        break;
                    case "colorTextDisabled":
                        colorAttr = 2130969068;
                        break;
                    case "colorButtonPayPressed":
                        colorAttr = 2130968954;
                        break;
                    case "colorGradientContentCardEnd":
                        colorAttr = 2130968991;
                        break;
                    case "colorContentProgressAd":
                        colorAttr = 2130968978;
                        break;
                    case "colorGradientNavbarEnd":
                        colorAttr = 2130968995;
                        break;
                    case "colorContentProgressBuffered":
                        colorAttr = 2130968979;
                        break;
                    case "colorButtonPrimaryDefault":
                        colorAttr = 2130968955;
                        break;
                    case "colorIndicatorDotDefault":
                        colorAttr = 2130968998;
                        break;
                    case "colorContentLabelTrailer":
                        colorAttr = 2130968976;
                        break;
                    case "colorBackgroundSurface":
                        colorAttr = 2130968931;
                        break;
                    case "colorTextPrimaryDark":
                        colorAttr = 2130969071;
                        break;
                    case "colorContentLabelAirtime":
                        colorAttr = 2130968967;
                        break;
                    case "colorButtonGhostDefault":
                        colorAttr = 2130968944;
                        break;
                    case "colorRemoteFocus":
                        colorAttr = 2130969042;
                        break;
                    case "colorRemoteGhost":
                        colorAttr = 2130969045;
                        break;
                    case "colorNavigationDefault":
                        colorAttr = 2130969007;
                        break;
                    case "colorGradientAvatarStrokeEnd":
                        colorAttr = 2130968989;
                        break;
                    case "colorRemoteCurrent":
                        colorAttr = 2130969040;
                        break;
                    case "colorTextTertiaryDark":
                        colorAttr = 2130969076;
                        break;
                    case "colorBackgroundSecondary":
                        colorAttr = 2130968930;
                        break;
                    case "colorNavigationCurrentPrimary":
                        colorAttr = 2130969005;
                        break;
                    case "colorContentLabelAnnouncement":
                        colorAttr = 2130968968;
                        break;
                    case "colorBackgroundOverlay40":
                        colorAttr = 2130968926;
                        break;
                    case "colorBackgroundOverlay60":
                        colorAttr = 2130968927;
                        break;
                    case "colorBackgroundOverlay80":
                        colorAttr = 2130968928;
                        break;
                    case "colorButtonSecondaryPressed":
                        colorAttr = 2130968964;
                        break;
                    case "colorRemoteDefault":
                        colorAttr = 2130969041;
                        break;
                    case "colorContentProgressPoints":
                        colorAttr = 2130968983;
                        break;
                    case "colorInfoDialogueNeutralBackgroundDefault":
                        colorAttr = 2130969003;
                        break;
                    case "colorContentLabelLive":
                        colorAttr = 2130968971;
                        break;
                    case "colorBorderSubtle":
                        colorAttr = 2130968942;
                        break;
                    case "colorIndicatorDotActive":
                        colorAttr = 2130968997;
                        break;
                    case "colorAccentBrand":
                        colorAttr = 2130968922;
                        break;
                    case "colorTextPrimary":
                        colorAttr = 2130969070;
                        break;
                    case "colorTextDisabledDark":
                        colorAttr = 2130969069;
                        break;
                    case "colorContentLabelDisappears":
                        colorAttr = 2130968969;
                        break;
                    case "colorButtonGhostDisabled":
                        colorAttr = 2130968945;
                        break;
                    case "colorGradientContentCardStart":
                        colorAttr = 2130968992;
                        break;
                    case "colorGradientAvatarStrokeStart":
                        colorAttr = 2130968990;
                        break;
                    case "colorBackgroundTertiary":
                        colorAttr = 2130968933;
                        break;
                    // An unknown token is not fatal. The error is logged with a Throwable that
                    // carries the token text, which gives a stack trace, and colorAttr stays null
                    // so the fallback is used.
                    default:
                        {
                            Log.e("OneDesignSystem", "OneAppColors: Could not resolve token name",
                                    new AppSettings("No color found for token: ".concat(color)));
                            colorAttr = null;
                            break;
                        }
                }
                // For example, the token colorTextSecondary selects 2130969072, while a misspelt
                // token that the default case left null falls back to defaultColorAttr.
                int iIntValue = colorAttr != null ? colorAttr.intValue() : defaultColorAttr;
                TypedValue typedValue = new TypedValue();
                // The color is resolved against the caller's theme, not the wrapper's; passing
                // true follows attribute references, so resourceId names the final color resource
                // rather than another attribute.
                context.getTheme().resolveAttribute(iIntValue, typedValue, true);
                int resourceId = typedValue.resourceId;
                Object lock = ResourceLock.lock;
                // The resolved resource id is turned into the packed color int used by the tint
                // below.
                int iA = ColorLoader.getColor(context, resourceId);
                // The image view is built with the themed wrapper, yet its drawable and tint are
                // loaded through the plain context.
                ImageView imageView2 = new ImageView(contextThemeWrapper);
                TypedValue typedValue2 = new TypedValue();
                // The number from resolveIcon is resolved as an attribute in the caller's theme,
                // and the drawable it points to becomes the image.
                context.getTheme().resolveAttribute(iIntValue2, typedValue2, true);
                imageView2.setImageDrawable(DrawableLoader.getDrawable(context, typedValue2.resourceId));
                // SRC_IN keeps the drawable's alpha shape and replaces its colors with the token
                // color, so one drawable can appear in any token color.
                imageView2.setColorFilter(iA, PorterDuff.Mode.SRC_IN);
                createdView = imageView2;
            } else {
                createdView = null;
            }
        } else if (metadataItem instanceof StringMetadata) {
            // Plain text is vertically centred (gravity 16), kept to one line and cut with a
            // trailing ellipsis when it is too long.
            TextView textView = new TextView(contextThemeWrapper);
            textView.setText(((StringMetadata) metadataItem).text);
            textView.setGravity(16);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // This attribute equals the colorTextSecondary case value. It must resolve to a color
            // resource in the caller's theme, or getColor throws.
            textView.setTextColor(context.getColor(UiHelpers.resolveThemeResourceId(context, 2130969072)));
            createdView = textView;
        } else if (metadataItem instanceof ImdbBadgeMetadata) {
            // Unlike plain text, this view sets no line limit and no ellipsis, so long text may
            // wrap.
            TextView textView2 = new TextView(contextThemeWrapper);
            textView2.setText(((ImdbBadgeMetadata) metadataItem).text);
            textView2.setGravity(16);
            // Same color attribute, and the same need for a color resource, as the plain text
            // branch.
            textView2.setTextColor(context.getColor(UiHelpers.resolveThemeResourceId(context, 2130969072)));
            // A drawable is placed in the left slot with a dimension-based gap before the text;
            // the three null slots leave top, right and bottom empty.
            textView2.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(2131166178));
            textView2.setCompoundDrawablesWithIntrinsicBounds(com.bumptech.glide.c_2.u(context, 2131231220), (Drawable) null, (Drawable) null, (Drawable) null);
            createdView = textView2;
        } else {
            // Any item type not handled above ends here with NoWhenBranchMatchedException, so a
            // new ContentItem2 subtype needs its own branch, or callers get an exception instead
            // of null.
            if (!(metadataItem instanceof BadgeMetadataItem)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView textView3 = new TextView(contextThemeWrapper);
            BadgeMetadataItem badgeMetadataItem = (BadgeMetadataItem) metadataItem;
            // The badge text is shown as given, in the same secondary text color as the other text
            // items.
            textView3.setText(badgeMetadataItem.text);
            textView3.setGravity(16);
            textView3.setTextColor(context.getColor(UiHelpers.resolveThemeResourceId(context, 2130969072)));
            Drawable drawable;
            // Age-rating badges get their own background; every other badge type shares the
            // default one.
            switch (badgeMetadataItem.badgeType) {
                case AGE_RATING:
                    {
                        Object lock = ResourceLock.lock;
                        drawable = DrawableLoader.getDrawable(context, 2131230938);
                        break;
                    }
                default:
                    {
                        Object lock = ResourceLock.lock;
                        drawable = DrawableLoader.getDrawable(context, 2131230940);
                        break;
                    }
            }
            // This background replaces any background the wrapper's style may have set.
            textView3.setBackground(drawable);
            // Dropping font padding lets the text sit tightly inside the badge background.
            // Horizontal padding is the same dimension on both sides, vertical padding is zero,
            // and alignment 4 centres the text.
            textView3.setIncludeFontPadding(false);
            textView3.setPadding(context.getResources().getDimensionPixelSize(2131166175), 0, context.getResources().getDimensionPixelSize(2131166175), 0);
            textView3.setTextAlignment(4);
            createdView = textView3;
        }
        // A null createdView (an unknown icon name, or no icon for this moment) skips the layout
        // step and returns the initial null.
        if (createdView != null) {
            // Icons use the given size when there is one; everything else wraps its content (-2).
            int intValue;
            // Example: iconSize 24 with an ImageView gives a 24 by 24 box, while the same 24 with
            // a TextView, or a null iconSize, takes the else branch.
            if (iconSize != null && createdView instanceof ImageView) {
                intValue = iconSize;
            } else {
                intValue = -2;
            }
            MetadataGroup metadataGroup = new MetadataGroup(intValue, intValue);
            // Only the third and fourth slots take values, marginEnd and marginBottom; the first
            // two stay zero, so spacing is added only after and below each view.
            metadataGroup.setMargins(0, 0, marginEnd, marginBottom);
            createdView.setLayoutParams(metadataGroup);
            view = createdView;
        }
        // view is either still null or the same object as createdView, now carrying its layout
        // params.
        return view;
    }
}
