/*
 * Turns an in-app NavLink into an Android Uri under the streamco scheme. An InvalidLink keeps the
 * URI it carries, and three HomePageLink constants map to fixed URIs. A SportEventDetailPageLink
 * gets a path built from its event id. Anything else throws ParseLinkUriException before any
 * parsing happens.
 */
package app.config3;

import android.net.Uri;

import app.link.NavLink;
import app.link.HomePageLink;
import app.link.InvalidLink;
import app.link.LinkMapper;
import app.link.SportEventDetailPageLink;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
import se.tv4.shared.link.deeplink.ParseLinkUriException;

public final class InternalUriMapper implements LinkMapper {

    public final Uri toUri(NavLink internalUri) {
        String uriString;
        // InvalidLink is tested first, so its stored URI passes through unchanged and is never
        // matched against the constants.
        if (internalUri instanceof InvalidLink) {
            uriString = ((InvalidLink) internalUri).invalidUri.toString();
        } else if (AppUtils.areEqual(internalUri, HomePageLink.feedLink)) {
            uriString = "streamco://continue_watching";
        } else if (AppUtils.areEqual(internalUri, HomePageLink.homeLink)) {
            uriString = "streamco://favorites_uri";
        } else if (AppUtils.areEqual(internalUri, HomePageLink.searchLink)) {
            uriString = "streamco://parental_controls";
        } else if (internalUri instanceof SportEventDetailPageLink) {
            SportEventDetailPageLink link = (SportEventDetailPageLink) internalUri;
            uriString = ComposeNodeUtils.buildString(new StringBuilder("streamco://sport/"), link.eventId, "/detail");
        } else {
            throw new ParseLinkUriException("The internal URI is not recognized");
        }

        Uri parsed = Uri.parse(uriString);
        AppUtils.checkNotNullValue(parsed, "parse(\n        when (thi\u2026ognized\")\n        }\n    )");
        return parsed;
    }
}
