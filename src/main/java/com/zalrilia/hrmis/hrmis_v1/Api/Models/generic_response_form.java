/*
 * Envelope that Gson fills for the addPatientVisit, getOrderData and getcounts endpoints: a status
 * code, a body, an exception value and a flag. Because Body is typed as order_resquest, each of
 * these calls decodes its body into that one model.
 */
package com.zalrilia.hrmis.hrmis_v1.Api.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class generic_response_form {
    @SerializedName("$id")
    @Expose
    private String $id;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Body")
    @Expose
    private order_resquest body;
    /**
     * Typed as Object, so Gson fills it with whatever JSON arrives, such as a map for an object or
     * a String for text.
     */
    @SerializedName("Exception")
    @Expose
    private Object exception;
    @SerializedName("HasException")
    @Expose
    private Boolean hasException;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public order_resquest getBody() {
        return body;
    }

    public void setBody(order_resquest body) {
        this.body = body;
    }

    public Object getException() {
        return exception;
    }

    public void setException(Object exception) {
        this.exception = exception;
    }

    public Boolean getHasException() {
        return hasException;
    }

    public void setHasException(Boolean hasException) {
        this.hasException = hasException;
    }
}
