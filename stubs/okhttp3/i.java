// Stand-in for okhttp 3.12's Call under its ProGuard name i: wraps a served okhttp3.Call and hands every member on to it.
package okhttp3;

import java.io.IOException;

import okio.Timeout;

/**
 * The call type of the app's {@code onError(i call, Exception e, int id)} overrides. The
 * okhttputils facade wraps the served call a request ran on in one of these before it reports an
 * error, so both {@code onError(Call, ...)} and {@code onError(i, ...)} overrides receive it.
 */
public final class i implements Call {
    private final Call call;

    public i(Call call) {
        this.call = call;
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Response execute() throws IOException {
        return call.execute();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        call.enqueue(responseCallback);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }

    @Override
    public i clone() {
        return new i(call.clone());
    }
}
