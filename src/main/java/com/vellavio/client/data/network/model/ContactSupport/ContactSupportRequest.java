/*
 * Support message body with five string fields: name, email, contact, subject and message, each
 * written under a key of the same name. It has only setters, so it is built and sent but never
 * read back. An unset field stays null.
 */
package com.vellavio.client.data.network.model.ContactSupport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactSupportRequest {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("contact")
    @Expose
    private String contact;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("message")
    @Expose
    private String message;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
