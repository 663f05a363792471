/*
 * Serializable holder for a single mobile number string, whose toString prints that number under
 * the label aaa.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

public class AgentMobileBean implements Serializable {

    public String mobile;

    private static final long serialVersionUID = -5135734382272598957L;

    @Override
    public String toString() {
        return "aaa{" +
                "mobile='" + mobile + '\'' +
                '}';
    }
}
