package app.link

import android.net.Uri

/** Turns a link back into the URI that opens it (the reverse of DeepLinkResolver's parsing). */
interface LinkMapper {
    fun toUri(internalUri: NavLink): Uri
}
