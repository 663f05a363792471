// Stand-in for okhttputils 2.6 (OkHttpUtils): the members this app calls, written from its callers; requests run on the served okhttp 3.12.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests asynchronously on one OkHttpClient and reports to the app's callbacks on the main
 * thread. Requests for the app's fixed hosts (every host under {@code .example}) go to the local
 * backend named by the system property {@value #BACKEND_PROPERTY} ("127.0.0.1:PORT"): only scheme,
 * host and port are rewritten, path and query stay.
 */
public class OkHttpUtils {
    public static final String BACKEND_PROPERTY = "shop.backend";
    private static final String FIXED_HOST_SUFFIX = ".example";
    private static final int ID = 0;
    /** Requests sent on any client this facade has had and not yet answered. */
    private static final java.util.concurrent.atomic.AtomicInteger IN_FLIGHT = new java.util.concurrent.atomic.AtomicInteger();

    private static volatile OkHttpUtils instance;

    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Sends every later request on the given client (a null one is replaced by a default client).
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(client != null ? client : new OkHttpClient());
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(new OkHttpClient());
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /**
     * Runs onBefore on the main thread, enqueues the request, parses the response on okhttp's
     * worker thread, then posts onResponse or onError, and onAfter, to the main thread.
     */
    public <T> void execute(Request request, final Callback<T> callback) {
        final Request sent = toBackend(request);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(sent, ID);
            }
        });
        IN_FLIGHT.incrementAndGet();
        client.newCall(sent).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e, callback);
                IN_FLIGHT.decrementAndGet();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(call, new IOException("Canceled!"), callback);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed, response's code is : " + response.code()),
                                callback);
                        return;
                    }
                    sendResult(callback.parseNetworkResponse(response, ID), callback);
                } catch (Exception e) {
                    sendError(call, e, callback);
                } finally {
                    response.close();
                    IN_FLIGHT.decrementAndGet();
                }
            }
        });
    }

    /**
     * The requests sent and not yet answered (their answer is posted to the main thread), on every
     * client this facade has had: a client the app replaced may still have some.
     */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    private static <T> void sendResult(final T result, final Callback<T> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, ID);
                callback.onAfter(ID);
            }
        });
    }

    private static void sendError(final Call call, final Exception e, final Callback<?> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
                callback.onAfter(ID);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Points a request for a fixed host at the local backend when {@value #BACKEND_PROPERTY} is set
     * (the Glide stand-in sends its picture requests through here too).
     */
    public static Request toBackend(Request request) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        HttpUrl url = request.url();
        if (backend == null || backend.isEmpty() || !url.host().endsWith(FIXED_HOST_SUFFIX)) {
            return request;
        }
        int colon = backend.lastIndexOf(':');
        HttpUrl local = url.newBuilder()
                .scheme("http")
                .host(backend.substring(0, colon))
                .port(Integer.parseInt(backend.substring(colon + 1)))
                .build();
        return request.newBuilder().url(local).build();
    }
}
