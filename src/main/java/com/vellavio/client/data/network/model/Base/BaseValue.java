/*
 * Shared result flag and message that response models extend. The result flag is a Boolean and may
 * be null when the field is absent.
 */
package com.vellavio.client.data.network.model.Base;

public class BaseValue {
    private Boolean result;

    private String message;

    public Boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }


}
