package se.tv4.shared.androidtv.timeline.epg.repository.remote;

/** Where the EPG is fetched from (app.config3.EpgConfig): the EPG service URL, and whether channels outside the user's engagement are shown. */
public interface EpgConfigProvider {
    String getEpgServiceUrl();

    boolean getShouldShowChannelsOutsideEngagement();
}
