// Stand-in for the Tencent IM SDK 4.x TIMElemType: the element kinds the stand-ins send.
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Custom
}
