package se.b17g.player.ads.engine;

import se.dalnodex.player.configuration.PlayerConfiguration;

import java.util.List;

import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.common.timeline.TimelineItem;

/**
 * Positions come in two forms: gross, which counts the time spent in ad breaks, and net, which
 * leaves ad breaks out as if no ads played.
 */
public interface AdEngine {

	public void startEngine(Ticket contentInfo, PlayerConfiguration playerConfiguration);

	public void stopEngine();

	/**
	 * An engine follows one player at a time, and replacing it should stop updates from the old
	 * player.
	 */
	public void setAdEnginePlayer(AdEnginePlayer contentPlayer);

	/**
	 * Sets the ad breaks from the ad items of the given timeline.
	 */
	public void setBreaks(List<TimelineItem> breaks);

	/** Returns if this stream has ad breaks. */
	public boolean hasAds();

	/**
	 * Returns the offset in a stream, filtering out any ad breaks.
	 */
	public long getNetPosition(long grossPosition, boolean adjustForPreRoll);

	/**
	 * Will translate from an offset that is adjusted for ads (appears as no ads
	 * playing) and to the offset including ad breaks.
	 */
	public long getGrossSeekTo(long netPosition);

	public long getNetDuration(long netDuration, boolean removePreRoll);

	/**
	 * Returns index of current ad group index, or -1 if not playing a ad.
	 */
	public int getCurrentAdGroupIndex();

	/**
	 * If currently playing an ad, returns the index of the current ad in the ad group
	 * that is being played. If there is no roll playing, returns C.INDEX_UNSET.
	 */
	public int getCurrentAdIndexInAdGroup();
}
