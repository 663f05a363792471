package com.lk.beautybuy.ui.base;

import com.google.gson.JsonElement;

/**
 * The envelope of every server answer: status (0 = success), message and the result as JSON.
 */
public class BaseResponse {

    private int status;
    private String message;
    private JsonElement result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The result as JSON (its String.valueOf is the JSON text), or null when there is none.
     */
    public Object getResult() {
        return result;
    }
}
