/*
 * Keeps a configuration source and a clock for subclasses that turn a media asset into
 * SeasonState. Two helpers sit beside that: fromAsset copies an asset's id, title and type into an
 * AssetInfo, and snapshot pairs the current time with the source's enabled flag and two fixed
 * flags.
 */
package app.recording;

import app.media.util.Clock2;
import app.util.AppUtils;

import app.config.ConfigSource;

import app.flow.ViewUtils;
import app.model.MediaAsset;
import recording.AssetInfo;

public abstract class ProviderSource {

	public final ConfigSource source;
	public final boolean showUpsell;
	public final Clock2 clock;
	public final boolean isTrial;

	public ProviderSource(final ConfigSource configSource, final Clock2 clock) {
		source = configSource;
		// Both flags are set false here and nowhere else, so every snapshot reports them false.
		showUpsell = false;
		this.clock = clock;
		isTrial = false;
	}

	public static AssetInfo fromAsset(MediaAsset asset) {
		AppUtils.checkParameterNotNull(asset, "asset");
		AssetInfo assetInfo = null;
		// An asset without an id yields null; once an id exists, its title and type must also be
		// non-null.
		if (ViewUtils.getAssetId(asset) != null) {
			String str = ViewUtils.getAssetId(asset);
			AppUtils.requireNonNull(str);
			String assetTitle = ViewUtils.getAssetTitle(asset);
			AppUtils.requireNonNull(assetTitle);
			String str2 = ViewUtils.getAssetType(asset);
			AppUtils.requireNonNull(str2);
			assetInfo = new AssetInfo(str, assetTitle, str2);
		}
		return assetInfo;
	}

	public abstract SeasonState createInfo(MediaAsset asset);

	public final Configuration2 snapshot() {
		// A null clock throws here, although the time itself comes from the static Clock2.now().
		this.clock.getClass();
		long now = Clock2.now();
		return new Configuration2(now, this.source.isEnabled(), this.showUpsell, this.isTrial);
	}
}
