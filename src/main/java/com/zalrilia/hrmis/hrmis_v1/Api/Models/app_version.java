/*
 * Gson model for the app-version response, where each @SerializedName maps a server JSON key to a
 * field. @Expose has no effect here because the Gson built in Http_api_interface does not enable
 * excludeFieldsWithoutExposeAnnotation, so every field is mapped regardless.
 */
package com.zalrilia.hrmis.hrmis_v1.Api.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class app_version {

    /**
     * Java allows $ in identifiers, so the JSON key $id maps to a field of the same name.
     */
    @SerializedName("$id")
    @Expose
    private String $id;
    /**
     * Boxed Integer fields stay null when the key is absent, so unboxing them can throw.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * splash_activity compares this text to exactly "1.1", so "1.10" or "1.1 " counts as a
     * different version.
     */
    @SerializedName("App_Version")
    @Expose
    private String appVersion;
    @SerializedName("AppUrl")
    @Expose
    private String appUrl;
    /**
     * Kept as text, so the flag is not converted to a boolean.
     */
    @SerializedName("EnableFlag")
    @Expose
    private String enableFlag;
    @SerializedName("CATId")
    @Expose
    private Integer cATId;
    @SerializedName("ONNetSMS")
    @Expose
    private String oNNetSMS;
    @SerializedName("OfNetSMS")
    @Expose
    private String ofNetSMS;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public Integer getCATId() {
        return cATId;
    }

    public void setCATId(Integer cATId) {
        this.cATId = cATId;
    }

    public String getONNetSMS() {
        return oNNetSMS;
    }

    public void setONNetSMS(String oNNetSMS) {
        this.oNNetSMS = oNNetSMS;
    }

    public String getOfNetSMS() {
        return ofNetSMS;
    }

    public void setOfNetSMS(String ofNetSMS) {
        this.ofNetSMS = ofNetSMS;
    }
}
