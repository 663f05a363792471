// Stand-in for TUIKit 4.x CustomFaceConfig: the app only makes a default one (no custom stickers in the stand-in).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
