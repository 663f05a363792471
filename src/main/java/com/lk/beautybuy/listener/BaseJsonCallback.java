/*
 * Parses server JSON replies for OkHttp requests into the callback's generic type and routes
 * failures to ResponseHelper. parseNetworkResponse reads message and status, stops on statuses
 * outside an accepted set, then converts the result field with a Gson-based converter using the
 * type argument a subclass fixes. The library passes that value to onResponse, which fans it out
 * to several empty hooks. Network errors go to ResponseHelper.handleRequestError, and onAfter
 * forwards to onRequestFinished.
 */
package com.lk.beautybuy.listener;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.lk.beautybuy.api.ResponseHelper;
import com.zhy.http.okhttp.callback.IGenericsSerializator;
import com.zhy.http.okhttp.callback.Callback;

public abstract class BaseJsonCallback<T> extends Callback<T> {
    private Context context;
    /**
     * Last message text seen; it keeps an earlier response's value when the current reply has no
     * message key.
     */
    private String message;

    public BaseJsonCallback(Context context) {
        this(context, new GsonConverter());
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // A non-2xx HTTP reply yields null without reading the body.
        if (!response.isSuccessful()) {
            return null;
        }
        String string = response.body().string();
        JSONObject jsonObject = new JSONObject(string);
        if (jsonObject.has("message")) {
            message = jsonObject.getString("message");
        }
        int status = jsonObject.getInt("status");
        // Statuses 0, 1001 to 1004, 4002 and 4003 go on to parsing; any other status is passed to
        // ResponseHelper with the message and yields null.
        switch (status) {
            case 0:
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 4002:
            case 4003:
                break;
            default:
                ResponseHelper.handleErrorCode(context, status, message);
                return null;
        }
        // With no result key the whole response text is returned as T, after the status still goes
        // to ResponseHelper.
        if (!jsonObject.has("result")) {
            ResponseHelper.handleErrorCode(context, status, message);
            return (T) string;
        }
        String result = jsonObject.getString("result");
        // The type is read once from the direct generic superclass and cached, so the subclass
        // must fix T there; new BaseJsonCallback<UserBean>(ctx){...} yields UserBean.
        if (resultType == null) {
            Type superType = getClass().getGenericSuperclass();
            Type[] actuTypes = ((ParameterizedType) superType).getActualTypeArguments();
            resultType = actuTypes[0];
        }
        // A parameterized T such as List<Bean> is converted with its full type; a plain class goes
        // through the class overload.
        if (resultType instanceof ParameterizedType) {
            ResponseHelper.handleErrorCode(context, status, message);
            return convert(result, (ParameterizedType) resultType);
        } else if (resultType instanceof Class<?>) {
            ResponseHelper.handleErrorCode(context, status, message);
            return convert(string, result, (Class<?>) resultType);
        }
        ResponseHelper.handleErrorCode(context, status, message);
        return (T) string;
    }

    private Type resultType;
    private IGenericsSerializator converter;

    public BaseJsonCallback(Context context, IGenericsSerializator converter) {
        this.context = context;
        this.converter = converter;
    }

    private T convert(String source, String response, Class<?> cls) {
        // When T is String the whole response text is returned, not just the result field.
        if (cls == String.class) {
            return (T) source;
        }
        else {
            return (T) converter.transform(response, cls);
        }
    }

    private T convert(String response, ParameterizedType type) {
        return converter.transform(response, type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ResponseHelper.handleRequestError(context, e);
    }

    /**
     * The parsed result (null after an error status) goes to every result hook below; a subclass
     * overrides the one it uses.
     */
    @Override
    public void onResponse(T response, int id) {
        onSuccess(response, id);
        onResult(response, id);
        onData(response, id);
        onDataLoaded(response, id);
        onLoaded(response, id);
        onBeanResponse(response, id);
        showQrcode(response, id);
        parseNetworkResponse(response, id);
    }

    public void onSuccess(T response, int id) {
    }

    public void onResult(T response, int id) {
    }

    public void onData(T response, int id) {
    }

    public void onDataLoaded(T response, int id) {
    }

    public void onLoaded(T response, int id) {
    }

    public void onBeanResponse(T response, int id) {
    }

    public void showQrcode(T response, int id) {
    }

    public void parseNetworkResponse(T response, int id) {
    }

    @Override
    public void onAfter(int id) {
        onRequestFinished(id);
    }

    public void onRequestFinished(int id) {
    }
}
