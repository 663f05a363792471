// Stand-in for LiteAVSDK's TXBeautyManager: keeps the beauty settings the app makes; the camera is a stand-in, so nothing is drawn.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyStyle;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;
    private int faceSlimLevel;
    private int eyeScaleLevel;
    private int filterStrength;

    /**
     * Each setter here only records its argument, while the SDK's beauty manager applies the
     * setting to the camera picture it renders.
     */
    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(int whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(int ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    public void setFaceSlimLevel(int faceSlimLevel) {
        this.faceSlimLevel = faceSlimLevel;
    }

    public void setEyeScaleLevel(int eyeScaleLevel) {
        this.eyeScaleLevel = eyeScaleLevel;
    }

    public void setFilterStrength(int filterStrength) {
        this.filterStrength = filterStrength;
    }

    @Override
    public String toString() {
        return "TXBeautyManager{style=" + beautyStyle + ", beauty=" + beautyLevel + ", whiteness=" + whitenessLevel
                + ", ruddy=" + ruddyLevel + ", faceSlim=" + faceSlimLevel + ", eyeScale=" + eyeScaleLevel
                + ", filter=" + filterStrength + '}';
    }
}
