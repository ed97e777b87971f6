/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central. Only what the app's Youbora module reads: the session
 * options' content streaming protocol. Nothing is sent anywhere.
 */
package com.npaw.youbora.lib6.plugin;

/** The options of a Youbora analytics session. */
public class Options {

    private String contentStreamingProtocol;

    public String getContentStreamingProtocol() {
        return contentStreamingProtocol;
    }

    public void setContentStreamingProtocol(String contentStreamingProtocol) {
        this.contentStreamingProtocol = contentStreamingProtocol;
    }
}
