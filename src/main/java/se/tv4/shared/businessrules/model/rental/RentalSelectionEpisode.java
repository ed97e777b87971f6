package se.tv4.shared.businessrules.model.rental;

import java.util.Objects;

/**
 * The episode a rental selection is for: its title (null when blank) and its season and episode
 * numbers. Built by the showcase card mapper (app/ui/ShowcasePanelMappings.kt) for episode cards.
 */
public final class RentalSelectionEpisode {
    private final String title;
    private final int seasonNumber;
    private final int episodeNumber;

    public RentalSelectionEpisode(String title, int seasonNumber, int episodeNumber) {
        this.title = title;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    public String getTitle() { return title; }

    public int getSeasonNumber() { return seasonNumber; }

    public int getEpisodeNumber() { return episodeNumber; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RentalSelectionEpisode)) return false;
        RentalSelectionEpisode that = (RentalSelectionEpisode) other;
        return seasonNumber == that.seasonNumber && episodeNumber == that.episodeNumber && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() { return Objects.hash(title, seasonNumber, episodeNumber); }

    @Override
    public String toString() {
        return "RentalSelectionEpisode(title=" + title + ", seasonNumber=" + seasonNumber + ", episodeNumber=" + episodeNumber + ")";
    }
}
