// Stand-in for Aliyun OSS's OSSFederationCredentialProvider: subclasses hand out STS tokens.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSFederationCredentialProvider implements OSSCredentialProvider {
    @Override
    public abstract OSSFederationToken getFederationToken();
}
