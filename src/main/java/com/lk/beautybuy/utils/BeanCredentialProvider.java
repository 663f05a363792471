/*
 * Supplies OSS federation credentials copied from an STS result bean that was already fetched, so
 * an OSSClient built by OssUploader.initWithBean can sign its requests.
 */
package com.lk.beautybuy.utils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.lk.beautybuy.ui.bean.OssInfoBean;

class BeanCredentialProvider extends OSSFederationCredentialProvider {

    final OssUploader uploader;
    final OssInfoBean.ResultBean resultBean;
    BeanCredentialProvider(OssUploader uploader,  OssInfoBean.ResultBean resultBean) {
        this.uploader = uploader;
        this.resultBean = resultBean;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            String ak = resultBean.getAccessKeyId();
            String sk = resultBean.getAccessKeySecret();
            String token = resultBean.getSecurityToken();
            String expiration = resultBean.getExpiration();

            return new OSSFederationToken(ak, sk, token, expiration);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
