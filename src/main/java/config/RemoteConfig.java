package config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The ids an advert's VAST extensions carry (the XML of its Extensions element): the custom ad id,
 * the campaign id and the advertiser id, each the text of an element of that name (any case);
 * null when the extensions hold none.
 */
public final class RemoteConfig {
    public final String customAdId;
    public final String campaignId;
    public final String advertiserId;

    public RemoteConfig(String extensions) {
        this.customAdId = element(extensions, "customAdId");
        this.campaignId = element(extensions, "campaignId");
        this.advertiserId = element(extensions, "advertiserId");
    }

    private static String element(String xml, String name) {
        if (xml == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("<" + name + "(?:\\s[^>]*)?>\\s*(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?\\s*</" + name + ">",
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }
}
