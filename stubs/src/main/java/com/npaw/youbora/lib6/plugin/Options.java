/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central. Only what the app's Youbora module sets and reads: the
 * account, user, device and content values a view is reported with. Nothing is sent anywhere.
 */
package com.npaw.youbora.lib6.plugin;

import android.os.Bundle;

import java.util.List;

/** The options of a Youbora analytics session: the values each view (one playback) is reported with. */
public class Options {

    private String accountCode;
    private String username;
    private String userType;
    private String appName;
    private String deviceBrand;
    private String deviceModel;
    private String deviceOsName;
    private String deviceOsVersion;
    private String contentId;
    private String contentType;
    private String contentPlaybackType;
    private String contentTitle;
    private String contentResource;
    private String contentTransactionCode;
    private Boolean contentIsLive;
    private String contentCdn;
    private String contentCustomDimension1;
    private String contentCustomDimension3;
    private String contentCustomDimension4;
    private String contentCustomDimension6;
    private String contentCustomDimension7;
    private String contentCustomDimension20;
    private Bundle contentMetadata;
    private List<String> pendingMetadata;
    private boolean waitForMetadata;
    private String contentStreamingProtocol;

    /** The account the views are reported to. */
    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceOsName() {
        return deviceOsName;
    }

    public void setDeviceOsName(String deviceOsName) {
        this.deviceOsName = deviceOsName;
    }

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentPlaybackType() {
        return contentPlaybackType;
    }

    public void setContentPlaybackType(String contentPlaybackType) {
        this.contentPlaybackType = contentPlaybackType;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    /** The stream's URL. */
    public String getContentResource() {
        return contentResource;
    }

    public void setContentResource(String contentResource) {
        this.contentResource = contentResource;
    }

    public String getContentTransactionCode() {
        return contentTransactionCode;
    }

    public void setContentTransactionCode(String contentTransactionCode) {
        this.contentTransactionCode = contentTransactionCode;
    }

    public Boolean getContentIsLive() {
        return contentIsLive;
    }

    public void setContentIsLive(Boolean contentIsLive) {
        this.contentIsLive = contentIsLive;
    }

    public String getContentCdn() {
        return contentCdn;
    }

    public void setContentCdn(String contentCdn) {
        this.contentCdn = contentCdn;
    }

    public String getContentCustomDimension1() {
        return contentCustomDimension1;
    }

    public void setContentCustomDimension1(String contentCustomDimension1) {
        this.contentCustomDimension1 = contentCustomDimension1;
    }

    public String getContentCustomDimension3() {
        return contentCustomDimension3;
    }

    public void setContentCustomDimension3(String contentCustomDimension3) {
        this.contentCustomDimension3 = contentCustomDimension3;
    }

    public String getContentCustomDimension4() {
        return contentCustomDimension4;
    }

    public void setContentCustomDimension4(String contentCustomDimension4) {
        this.contentCustomDimension4 = contentCustomDimension4;
    }

    public String getContentCustomDimension6() {
        return contentCustomDimension6;
    }

    public void setContentCustomDimension6(String contentCustomDimension6) {
        this.contentCustomDimension6 = contentCustomDimension6;
    }

    public String getContentCustomDimension7() {
        return contentCustomDimension7;
    }

    public void setContentCustomDimension7(String contentCustomDimension7) {
        this.contentCustomDimension7 = contentCustomDimension7;
    }

    public String getContentCustomDimension20() {
        return contentCustomDimension20;
    }

    public void setContentCustomDimension20(String contentCustomDimension20) {
        this.contentCustomDimension20 = contentCustomDimension20;
    }

    /** Extra values reported with the view. */
    public Bundle getContentMetadata() {
        return contentMetadata;
    }

    public void setContentMetadata(Bundle contentMetadata) {
        this.contentMetadata = contentMetadata;
    }

    /** The options (as "content.customDimension.20") a view waits for when waitForMetadata is set. */
    public List<String> getPendingMetadata() {
        return pendingMetadata;
    }

    public void setPendingMetadata(List<String> pendingMetadata) {
        this.pendingMetadata = pendingMetadata;
    }

    public boolean getWaitForMetadata() {
        return waitForMetadata;
    }

    public void setWaitForMetadata(boolean waitForMetadata) {
        this.waitForMetadata = waitForMetadata;
    }

    public String getContentStreamingProtocol() {
        return contentStreamingProtocol;
    }

    public void setContentStreamingProtocol(String contentStreamingProtocol) {
        this.contentStreamingProtocol = contentStreamingProtocol;
    }
}
