/*
 * Gson model for the Body of generic_response_form, holding an employee's identity and one order's
 * type, date and signer. Every field is a plain string or boxed Integer with a getter and setter,
 * and nothing here parses or checks the values.
 */
package com.zalrilia.hrmis.hrmis_v1.Api.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class order_resquest {


    /**
     * Maps the JSON key $id, which Java accepts as an identifier.
     */
    @SerializedName("$id")
    @Expose
    private String $id;
    /**
     * Boxed so that a missing ProfileId or EsrId stays null instead of becoming 0.
     */
    @SerializedName("ProfileId")
    @Expose
    private Integer profileId;
    @SerializedName("EsrId")
    @Expose
    private Integer esrId;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("FatherName")
    @Expose
    private String fatherName;
    /**
     * Held as text, so leading zeros and any dashes in the number survive.
     */
    @SerializedName("CNIC")
    @Expose
    private String cNIC;
    @SerializedName("Designation")
    @Expose
    private String designation;

    @SerializedName("OrderType")
    @Expose
    private String orderType;



    /**
     * Left as the server's text. No date parsing happens, so its format is whatever the response
     * carries.
     */
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;

    @SerializedName("SignedBy")
    @Expose
    private String signedBy;

    /**
     * The getters follow a different order from the fields. Gson maps by key name, so this order
     * has no effect.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public Integer getEsrId() {
        return esrId;
    }

    public void setEsrId(Integer esrId) {
        this.esrId = esrId;
    }


    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getCNIC() {
        return cNIC;
    }

    public void setCNIC(String cNIC) {
        this.cNIC = cNIC;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getSignedBy() {
        return signedBy;
    }

    public void setSignedBy(String signedBy) {
        this.signedBy = signedBy;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
