/*
 * Supplies OSS federation credentials from the JSON object that StsResponseCallback passes to
 * OssUploader.initWithToken.
 */
package com.lk.beautybuy.utils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import org.json.JSONObject;

class JsonCredentialProvider extends OSSFederationCredentialProvider {

    final OssUploader uploader;
    final JSONObject tokenJson;
    JsonCredentialProvider(OssUploader uploader, JSONObject js) {
        this.uploader = uploader;
        tokenJson = js;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            String ak = tokenJson.getString("AccessKeyId");
            String sk = tokenJson.getString("AccessKeySecret");
            String token = tokenJson.getString("SecurityToken");
            String expiration = tokenJson.getString("Expiration");

            return new OSSFederationToken(ak, sk, token, expiration);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
