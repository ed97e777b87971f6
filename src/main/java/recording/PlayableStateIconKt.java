/*
 * Composable that draws a program's playable or recording state as an icon with an optional
 * caption in a vertically centered row. It resolves a PlayableState from the current time, the
 * start and end times, a playback state and a playable, maps that state to a label string, picks a
 * painter and an optional tint, then emits the layout node with the icon and, when asked, the
 * text. When neither state nor playable is given, the icon comes from static data based only on
 * the times and isLive. At the end the restart scope is handed a PlayableStateIconKtUpdate
 * carrying the arguments for a later re-run.
 */
package recording;

import app.model.EmptyParcelable;
import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.PlaybackState;
import app.model.SealedParcelable;

import text.TextStyle;

import app.media.util.Expired;
import app.media.util.NotPlayable;
import app.media.util.PlayableState;
import app.media.util.PlayableStateHelper;
import app.media.util.PlayableStateKind;
import app.media.util.RecordingState;
import app.media.util.Unavailable;

import material.Availability;
import material.TextComponent;

import android.content.Context;

import androidx.compose.foundation.layout.B0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.G0_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.w0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;

import kotlin.NoWhenBranchMatchedException;

import se.tv4.shared.androidtv.timeline.epg.repository.R;
import se.tv4.shared.androidtv.timeline.epg.repository.util.EpgProgramUtilsKt;
import se.tv4.shared.androidtv.timeline.epg.repository.util.PlayableStateUtilsKt;

import designsystem.AppTheme;

import app.theme.ThemeKt;
import app.util.AppUtils;

import composition.Composer;
import app.task.ComposeNodeCompanion;
import app.task.ComposeNodeCompanion2;
import app.task.ComposeLayoutFactory;
import app.task.ComposeNodeSetter;
import app.compose.ComposeNodeUtils;
import app.events.Analytics;
import iconset.ColorDefaults;
import iconset.ColorValue;
import colors.ColorResources;
import animation.AnimatedIcons;
import painting.Painter;
import graphics.LongFormatter;
import preview.PreviewLocals;
import uimodifier.Alignment;
import uimodifier.ComposeModifier;
import uimodifier.ModifierCompanion;
import uimodifier.ModifierResolver;
import uimodifier.VerticalAlignment;

public abstract class PlayableStateIconKt {

	/**
	 * Fallback playback state for the second resolution when state is null; the first resolution
	 * falls back to PlayableStateHelper.defaultState instead.
	 */
	public static final NextGenPlayerData defaultState = new NextGenPlayerData(new PlaybackOptions(null, null, 63));

	/**
	 * Each parameter owns a three-bit slot in the flags, slot i at bits 3i+1 to 3i+3, in the order
	 * startTime, endTime, isLive, state, playable, showLabel, modifier; bit i of $default marks
	 * that parameter as omitted, and only showLabel and modifier get a substitute value in the
	 * body.
	 */
	public static final void PlayableStateIcon(long startTime, long endTime, boolean isLive, PlaybackState state, SealedParcelable playable, boolean showLabel, ComposeModifier modifier, androidx.compose.runtime.n_2 composer, int $composable, int $default) {
		PlaybackState state2 = state;
		SealedParcelable playable2 = playable;
		androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
		composerImpl.Y(-1274429754);
		int modifiedFlags;
		// An omitted parameter gets 6 in its slot; otherwise, if the caller left the slot at 0,
		// the slot becomes 4 or 2 from the composer's answer for the current value, and a nonzero
		// caller slot is kept. For endTime the same values shifted left by three give 48, 32 or
		// 16.
		if (($default & 1) != 0) {
			modifiedFlags = $composable | 6;
		} else if (($composable & 14) == 0) {
			modifiedFlags = (composerImpl.f(startTime) ? 4 : 2) | $composable;
		} else {
			modifiedFlags = $composable;
		}
		if (($default & 2) != 0) {
			modifiedFlags |= 48;
		} else if (($composable & 112) == 0) {
			modifiedFlags |= composerImpl.f(endTime) ? 32 : 16;
		}
		if (($default & 4) != 0) {
			modifiedFlags |= 384;
		} else if (($composable & 896) == 0) {
			modifiedFlags |= composerImpl.h(isLive) ? 256 : 128;
		}
		if (($default & 8) != 0) {
			modifiedFlags |= 3072;
		} else if (($composable & 7168) == 0) {
			modifiedFlags |= composerImpl.g(state) ? 2048 : 1024;
		}
		if (($default & 16) != 0) {
			modifiedFlags |= 24576;
		} else if (($composable & 57344) == 0) {
			modifiedFlags |= composerImpl.g(playable) ? 16384 : 8192;
		}
		int showLabelDefault = $default & 32;
		if (showLabelDefault != 0) {
			modifiedFlags |= 196608;
		} else if (($composable & 458752) == 0) {
			modifiedFlags |= composerImpl.h(showLabel) ? 131072 : 65536;
		}
		int modifierDefault = $default & 64;
		ComposeModifier modifier2;
		if (modifierDefault != 0) {
			modifiedFlags |= 1572864;
			modifier2 = modifier;
		} else if (($composable & 3670016) == 0) {
			modifier2 = modifier;
			modifiedFlags |= composerImpl.g(modifier) ? 1048576 : 524288;
		} else {
			modifier2 = modifier;
		}
		// The mask 0x2db6db keeps bit 0 plus the lowest and highest bit of every slot, and 599186
		// has only the lowest bit of each of the seven slots set; so the test passes only when bit
		// 0 is clear and every slot holds 2 or 6, never 4, and when it passes and composerImpl.B()
		// is true, none of the drawing below runs.
		if ((modifiedFlags & 0x2db6db) == 599186 && composerImpl.B()) {
			composerImpl.Q();
		} else {
			// An omitted showLabel becomes false and an omitted modifier becomes the plain
			// ModifierCompanion.
			if (showLabelDefault != 0) {
				showLabel = false;
			}
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			modifier2 = modifierDefault != 0 ? companion : modifier2;
			q1_2 localContext = AndroidCompositionLocals_androidKt.b;
			Context context = (Context) composerImpl.l(localContext);
			NextGenPlayerData fallbackState = PlayableStateHelper.defaultState;
			AppUtils.checkParameterNotNull(context, "context");
			// The current time is read here for the label and read again further down for the
			// icon.
			long toEpochMilli = Instant.now().toEpochMilli();
			// Null state and playable fall back to a default state and EmptyParcelable, so resolve
			// always receives non-null arguments.
			PlaybackState resolvedState = state == null ? PlayableStateHelper.defaultState : state2;
			EmptyParcelable emptyPlayable = EmptyParcelable.INSTANCE;
			SealedParcelable resolvedPlayable;
			if (playable == null) {
				resolvedPlayable = emptyPlayable;
			} else {
				resolvedPlayable = playable2;
			}
			PlayableState resolve = PlayableStateHelper.resolve(toEpochMilli, startTime, endTime, resolvedState, resolvedPlayable);
			NotPlayable notPlayable = NotPlayable.INSTANCE;
			boolean isNotPlayable = AppUtils.objectsEqual(resolve, notPlayable);
			PlayableStateKind singleUnfilled = PlayableStateKind.SINGLE_UNFILLED;
			PlayableStateKind singleAnimated = PlayableStateKind.SINGLE_ANIMATED;
			PlayableStateKind singleFilled = PlayableStateKind.SINGLE_FILLED;
			PlayableStateKind seriesUnfilled = PlayableStateKind.SERIES_UNFILLED;
			PlayableStateKind seriesAnimated = PlayableStateKind.SERIES_ANIMATED;
			PlayableStateKind seriesFilled = PlayableStateKind.SERIES_FILLED;
			PlayableStateKind hidden = PlayableStateKind.HIDDEN;
			PlayableStateKind none = PlayableStateKind.NONE;
			String string;
			// The label depends only on the resolved kind: series and single states share the same
			// three strings for filled, animated and unfilled, Expired and Unavailable get their
			// own, and not playable, NONE and HIDDEN give none; any other result throws
			// NoWhenBranchMatchedException.
			if (isNotPlayable || AppUtils.objectsEqual(resolve, none) || AppUtils.objectsEqual(resolve, hidden)) {
				string = null;
			} else if (AppUtils.objectsEqual(resolve, seriesFilled)) {
				string = context.getString(2132083407);
			} else if (AppUtils.objectsEqual(resolve, seriesAnimated)) {
				string = context.getString(2132083206);
			} else if (AppUtils.objectsEqual(resolve, seriesUnfilled)) {
				string = context.getString(2132083487);
			} else if (AppUtils.objectsEqual(resolve, singleFilled)) {
				string = context.getString(2132083407);
			} else if (AppUtils.objectsEqual(resolve, singleAnimated)) {
				string = context.getString(2132083206);
			} else if (AppUtils.objectsEqual(resolve, singleUnfilled)) {
				string = context.getString(2132083487);
			} else if (AppUtils.objectsEqual(resolve, Expired.INSTANCE)) {
				string = context.getString(2132082767);
			} else {
				if (!AppUtils.objectsEqual(resolve, Unavailable.INSTANCE)) {
					throw new NoWhenBranchMatchedException();
				}
				string = context.getString(2132082768);
			}
			composerImpl.X(2140160011);
			composerImpl.X(258838511);
			Painter painter;
			// With neither state nor playable, the drawable id comes from isProgramEndedCatchUp
			// and isProgramPlayableLater applied to the times and isLive; a null id leaves no
			// icon.
			if (state == null && playable == null) {
				Number num = PlayableStateUtilsKt.getPlayableStateDrawableResourceIdFromStaticData(EpgProgramUtilsKt.isProgramEndedCatchUp(endTime, isLive), EpgProgramUtilsKt.isProgramPlayableLater(startTime, endTime, isLive));
				painter = num == null ? null : com.bumptech.glide.e_2.r0(num.intValue(), composerImpl, 0);
				composerImpl.r(false);
				composerImpl.r(false);
			} else {
				composerImpl.r(false);
				// Resolves again, with this class's defaultState as fallback and a fresh clock
				// reading, then branches on the type of the result.
				PlayableState resolve2 = PlayableStateHelper.resolve(Instant.now().toEpochMilli(), startTime, endTime,
						state == null ? defaultState : state2, playable == null ? emptyPlayable : playable2);
				// Unavailable and Expired each map to one fixed drawable.
				if (resolve2 instanceof Unavailable) {
					composerImpl.X(258839228);
					composerImpl.X(907771312);
					ColorValue recordingIcons = ColorDefaults.NoTint;
					if (!((Boolean) composerImpl.l(PreviewLocals.inPreview)).booleanValue()) {
						recordingIcons = (ColorValue) composerImpl.l(ThemeKt.IconsLocal);
					}
					composerImpl.r(false);
					recordingIcons.getClass();
					painter = com.bumptech.glide.e_2.r0(2131231580, composerImpl, 0);
					composerImpl.r(false);
				} else if (resolve2 instanceof Expired) {
					composerImpl.X(258839336);
					composerImpl.X(907771312);
					ColorValue recordingIcons = ColorDefaults.NoTint;
					if (!((Boolean) composerImpl.l(PreviewLocals.inPreview)).booleanValue()) {
						recordingIcons = (ColorValue) composerImpl.l(ThemeKt.IconsLocal);
					}
					composerImpl.r(false);
					recordingIcons.getClass();
					painter = com.bumptech.glide.e_2.r0(2131231579, composerImpl, 0);
					composerImpl.r(false);
				} else if (resolve2 instanceof RecordingState) {
					composerImpl.X(258839418);
					RecordingState recordingState = (RecordingState) resolve2;
					composerImpl.X(1649545267);
					// Each recording kind maps to its own drawable; the two animated kinds wrap
					// theirs with Analytics.animatedIcon, and NONE or HIDDEN yield no painter.
					if (AppUtils.objectsEqual(recordingState, singleUnfilled)) {
						composerImpl.X(953079337);
						painter = com.bumptech.glide.e_2.r0(R.drawable.ic_recording_unfilled_24dp, composerImpl, 0);
						composerImpl.r(false);
					} else if (AppUtils.objectsEqual(recordingState, singleFilled)) {
						composerImpl.X(953079433);
						painter = com.bumptech.glide.e_2.r0(R.drawable.ic_recording_fill_24dp, composerImpl, 0);
						composerImpl.r(false);
					} else if (AppUtils.objectsEqual(recordingState, singleAnimated)) {
						composerImpl.X(953079523);
						int defaultAnimation = AnimatedIcons.DEFAULT;
						painter = Analytics.animatedIcon(Composer.painterResource(R.drawable.ic_recording_fill_anim_24dp, composerImpl), composerImpl);
						composerImpl.r(false);
					} else if (AppUtils.objectsEqual(recordingState, seriesUnfilled)) {
						composerImpl.X(953079719);
						painter = com.bumptech.glide.e_2.r0(R.drawable.ic_series_recording_unfilled_24dp, composerImpl, 0);
						composerImpl.r(false);
					} else if (AppUtils.objectsEqual(recordingState, seriesFilled)) {
						composerImpl.X(953079822);
						painter = com.bumptech.glide.e_2.r0(R.drawable.ic_series_recording_fill_24dp, composerImpl, 0);
						composerImpl.r(false);
					} else if (AppUtils.objectsEqual(recordingState, seriesAnimated)) {
						composerImpl.X(953079919);
						int defaultAnimation = AnimatedIcons.DEFAULT;
						painter = Analytics.animatedIcon(Composer.painterResource(R.drawable.ic_series_recording_fill_anim_24dp, composerImpl), composerImpl);
						composerImpl.r(false);
					} else if (AppUtils.objectsEqual(recordingState, none) || AppUtils.objectsEqual(recordingState, hidden)) {
						composerImpl.X(-519285801);
						composerImpl.r(false);
						painter = null;
					} else {
						// A recording state outside the eight known kinds throws.
						composerImpl.X(953073705);
						composerImpl.r(false);
						throw new NoWhenBranchMatchedException();
					}
					composerImpl.r(false);
					composerImpl.r(false);
				} else if (AppUtils.objectsEqual(resolve2, notPlayable)) {
					composerImpl.X(-565910432);
					composerImpl.r(false);
					painter = null;
				} else {
					composerImpl.X(258834100);
					composerImpl.r(false);
					throw new NoWhenBranchMatchedException();
				}
				composerImpl.r(false);
			}
			// The tint is worked out from the raw state and playable, not the fallbacks, and a
			// null resource id leaves colorFilter null, so the icon uses
			// LongFormatter.Unspecified.
			Number playableStateIconTint = PlayableStateUtilsKt.getPlayableStateIconTint(startTime, endTime, state, playable);
			composerImpl.X(-181882006);
			LongFormatter colorFilter = null;
			if (playableStateIconTint != null) {
				int intValue = playableStateIconTint.intValue();
				colorFilter = new LongFormatter(ColorResources.INSTANCE.getColor((Context) composerImpl.l(localContext), intValue));
			}
			composerImpl.r(false);
			VerticalAlignment alignment = Alignment.CenterVertically;
			D0_2 measurePolicy = B0_2.b(androidx.compose.foundation.layout.o_2.a, alignment, composerImpl, 48);
			int compositeKeyHash = composerImpl.P;
			w0_2 localMap = composerImpl.n();
			ComposeModifier resolvedModifier = ModifierResolver.resolve(composerImpl, modifier2);
			ComposeNodeCompanion2 nodeCompanion = ComposeNodeCompanion2.INSTANCE;
			nodeCompanion.getClass();
			ComposeLayoutFactory composeLayoutFactory = ComposeNodeCompanion.Constructor;
			// Any other applier type ends in an exception here.
			if (!(composerImpl.a instanceof androidx.compose.runtime.f_2)) {
				Composer.invalidApplier();
				throw null;
			}
			composerImpl.a0();
			if (composerImpl.O) {
				composerImpl.m(composeLayoutFactory);
			} else {
				composerImpl.j0();
			}
			Composer.set(composerImpl, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
			Composer.set(composerImpl, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
			ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
			if (composerImpl.O || !AppUtils.objectsEqual(composerImpl.L(), compositeKeyHash)) {
				ComposeNodeUtils.reconcileCompositeKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
			}
			Composer.set(composerImpl, resolvedModifier, ComposeNodeCompanion.SetModifier);
			composerImpl.X(464615758);
			// No painter means no icon at all; the label serves as the icon's content description
			// only when it is not also shown as text.
			if (painter != null) {
				String str = null;
				if (!showLabel) {
					str = string;
				}
				long tint = colorFilter != null ? colorFilter.packedValue : LongFormatter.Unspecified;
				Availability.Icon(painter, str, G0_2.j(companion, 8), tint, composerImpl, 392, 0);
			}
			composerImpl.r(false);
			composerImpl.X(-181881506);
			// A missing label is shown as empty text, styled with the theme's captionError style
			// in captionColor.
			if (showLabel) {
				androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, 4), composerImpl);
				if (string == null) {
					string = "";
				}
				TextStyle captionStyle = AppTheme.typography(composerImpl).captionError;
				TextComponent.Text(string, null, AppTheme.colors(composerImpl).captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
						composerImpl, 0, 0, 65530);
			}
			composerImpl.r(false);
			composerImpl.r(true);
		}
		C0_2 scope = composerImpl.t();
		// The update receives the resolved showLabel and modifier2, so after an omitted showLabel
		// or modifier the re-run gets false or ModifierCompanion, while $composable and $default
		// are passed unchanged.
		if (scope != null) {
			scope.d = new PlayableStateIconKtUpdate(startTime, endTime, isLive, state, playable, showLabel, modifier2, $composable, $default);
		}
	}
}
