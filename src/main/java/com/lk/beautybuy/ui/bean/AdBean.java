package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * The splash-screen ad: its image and the link a tap routes to.
 */
public class AdBean implements Serializable {

    private static final long serialVersionUID = 3426561515648059826L;

    public String thumb;
    public String link;
}
