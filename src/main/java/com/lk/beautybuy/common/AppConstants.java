/*
 * Groups Android runtime permission names into arrays, so that a screen can pass a whole set to a
 * single permission request. final fixes only the array references, not their elements.
 */
package com.lk.beautybuy.common;

import android.Manifest;

/**
 * Permission groups the screens ask for.
 */
public class AppConstants {

    public static final String[] mainPermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public static final String[] photoPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] audioVideoPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Unlike the other three sets, this one leaves out storage writing and asks only for camera
     * and microphone.
     */
    public static final String[] liveStreamPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
}
