// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.cas;

/** The box's conditional access (smart-card) manager; the token a channel needs is handed to it. */
public class CasManager {
    private String mediaCasToken;

    public void setMediaCasToken(String token) {
        this.mediaCasToken = token;
    }
}
