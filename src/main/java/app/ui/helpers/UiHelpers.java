package app.ui.helpers;

import app.graphql2.tvseries.ProviderNode;
import app.model.Provider;

/** The TV build's text helpers that app.episode.mapping.EpisodeMapper2 calls. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** The code with its first letter upper-cased ("sv" gives "Sv"), as text.UiHelpers.capitalize. */
    public static String capitalize(String code) {
        return text.UiHelpers.capitalize(code);
    }

    /** A series' provider: its name and logo; a provider without a name stands for none (the mapper drops it). */
    public static Provider toProvider(ProviderNode provider) {
        if (provider == null || provider.name == null) {
            return null;
        }
        return new Provider(provider.name, provider.logoUrl);
    }
}
