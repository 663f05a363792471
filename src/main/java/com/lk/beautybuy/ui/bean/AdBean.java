/*
 * Serializable holder for an ad's thumb and link strings, with a toString that prints both fields.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

public class AdBean implements Serializable {

    public String thumb;
    public String link;

    @Override
    public String toString() {
        return "adBean{" +
                "thumb='" + thumb + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

    private static final long serialVersionUID = 3426561515648059826L;
}
