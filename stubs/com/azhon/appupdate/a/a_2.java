// Stand-in for AppUpdate 2.x, obfuscated UpdateConfiguration (a.a_2): the members this app calls, written from its callers.
package com.azhon.appupdate.a;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

/** The update dialog's settings; -1 for a colour or image means "the dialog's own". */
public class a_2 {
    private boolean enableLog;
    private boolean jumpInstallPage;
    private boolean showNotification;
    private boolean showBgdToast;
    private boolean forcedUpgrade;
    private int dialogImage = -1;
    private int dialogButtonColor = -1;
    private int dialogButtonTextColor = -1;
    private OnDownloadListener onDownloadListener;
    private OnButtonClickListener onButtonClickListener;

    /** setEnableLog */
    public a_2 a(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    /** setJumpInstallPage */
    public a_2 c(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /** setDialogImage: the image resource at the top of the dialog. */
    public a_2 a(int dialogImage) {
        this.dialogImage = dialogImage;
        return this;
    }

    /** setShowNotification */
    public a_2 e(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /** setShowBgdToast */
    public a_2 d(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /** setForcedUpgrade */
    public a_2 b(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /** setOnDownloadListener */
    public a_2 a(OnDownloadListener listener) {
        onDownloadListener = listener;
        return this;
    }

    /** setButtonClickListener */
    public a_2 a(OnButtonClickListener listener) {
        onButtonClickListener = listener;
        return this;
    }

    /** isForcedUpgrade */
    public boolean e() {
        return forcedUpgrade;
    }

    /** getOnButtonClickListener */
    public OnButtonClickListener d() {
        return onButtonClickListener;
    }

    /** getDialogImage */
    public int c() {
        return dialogImage;
    }

    /** getDialogButtonTextColor */
    public int b() {
        return dialogButtonTextColor;
    }

    /** getDialogButtonColor */
    public int a() {
        return dialogButtonColor;
    }
}
