package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class ViewerState {
    public final ProgressInfo progress;
    public final RentalInfo rental;

    public ViewerState(ProgressInfo progress, RentalInfo rental) {
        this.progress = progress;
        this.rental = rental;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewerState)) return false;
        ViewerState other = (ViewerState) o;
        return Objects.equals(this.progress, other.progress) && Objects.equals(this.rental, other.rental);
    }

    @Override
    public int hashCode() {
        return Objects.hash(progress, rental);
    }

    @Override
    public String toString() {
        return "ViewerState(" + "progress=" + progress + ", " + "rental=" + rental + ")";
    }
}
