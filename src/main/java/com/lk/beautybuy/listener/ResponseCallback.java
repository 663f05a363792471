package com.lk.beautybuy.listener;

/**
 * A plain-text callback: the raw response arrives in onResponse or onSuccess, and a failed request
 * shows the network error toast.
 */
public abstract class ResponseCallback extends NetCallback {
}
