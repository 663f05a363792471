// Stand-in for the Tencent IM SDK 4.x TIMElem: the base of a message's elements.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
