/*
 * Holds a status, a message and a result made of four credential strings. The result and its
 * fields are read only through the getters, and nothing here checks or parses the expiration.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * The answer of index.getOssKeyUrl as a whole body: the temporary OSS credentials an upload signs
 * with.
 */
public class OssInfoBean implements Serializable {
    public int status;
    public String message;
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * The fields start with a capital letter, so a by-name JSON mapping needs keys spelled exactly
     * AccessKeyId, AccessKeySecret, SecurityToken and Expiration.
     */
    public static class ResultBean implements Serializable {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String Expiration;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public String getExpiration() {
            return Expiration;
        }
    }
}
