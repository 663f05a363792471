package com.lk.beautybuy.listener;

import android.content.Context;

/**
 * A JSON callback for requests made without a loading dialog; the parsed result arrives in
 * onSuccess.
 */
public abstract class RequestCallback<T> extends BaseJsonCallback<T> {

    public RequestCallback(Context context) {
        super(context);
    }
}
