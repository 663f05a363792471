// Stand-in for the LiteAV demo module's BeautyParams: the starting beauty levels, written from its callers.
package com.tencent.liteav.demo.beauty;

/** Levels run from 0 (off) to 9. */
public class BeautyParams {
    public int mBeautyStyle = 0;
    public int mBeautyLevel = 4;
    public int mWhiteLevel = 1;
    public int mRuddyLevel = 0;
    public int mFaceSlimLevel = 0;
    public int mBigEyeLevel = 0;
}
