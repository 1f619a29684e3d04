/*
 * Gson model of the sign-in reply: the access_token and Id JSON fields fill two private strings,
 * which the getters only read.
 */
package com.zalrilia.hrmis.hrmis_v1.Api.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class login {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("Id")
    @Expose
    private String id;

    public String getAccessToken() {
        return accessToken;
    }

    public String getId() {
        return id;
    }
}
