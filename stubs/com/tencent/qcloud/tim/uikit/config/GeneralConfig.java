// Stand-in for TUIKit 4.x GeneralConfig: the app only makes a default one.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
