package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A text the server hands out, e.g. the words that go with a shared QR card.
 */
public class MsgBean implements Serializable {
    public String msg;
}
