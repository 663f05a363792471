/*
 * Holds a url and text pair in public fields, with a toString that prints both, quoted, for
 * logging.
 */
package com.lk.beautybuy.ui.live.beans;

import java.io.Serializable;

public class TCLiveShareBean implements Serializable{

    private static final long serialVersionUID = -955080286062734712L;

    public String url;
    public String text;

    @Override
    public String toString() {
        return "TCLiveShareBean{" +
                "url='" + url + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
