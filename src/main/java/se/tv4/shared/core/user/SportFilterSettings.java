package se.tv4.shared.core.user;

import java.util.List;

/**
 * The user's sport filter choices (the sport filter dialog): the individually selected sport
 * genres, whether all genres are selected, and whether the package filter is set.
 */
public interface SportFilterSettings {
    void clearAllSportGenreFilters();

    List getSelectedSportGenreFilters();

    boolean isAllSportGenresSelected();

    boolean isSportPackageFilterSet();

    void setAllSportGenresSelected(boolean enable);

    void setSelectedSportGenreFilters(List values);

    void setSportPackageFilter(boolean enable);
}
