/*
 * Serializable holder for one public token string, with toString printing that token in quotes.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

public class UserTokenBean implements Serializable {


    private static final long serialVersionUID = 394658327598725868L;
    public String token;

    @Override
    public String toString() {
        // A null token is printed as token='null', so the output never throws.
        return "UserTokenBean{" +
                "token='" + token + '\'' +
                '}';
    }
}
