package com.lk.beautybuy.listener;

/**
 * A plain-text listener: the raw response arrives in onResponse, and a failed request shows the
 * network error toast.
 */
public abstract class ResponseListener extends NetCallback {
}
