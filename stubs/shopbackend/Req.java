// Shop backend stand-in: one request as a route handler sees it (route, JSON body, token, state).
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The JSON body the app POSTed, the token from its Authorization header, and the shop state.
 */
public final class Req {
    public final String route;
    public final JsonObject body;
    public final String token;
    public final ShopState state;

    Req(String route, JsonObject body, String token, ShopState state) {
        this.route = route;
        this.body = body;
        this.token = token;
        this.state = state;
    }

    /**
     * A body field as text ("" when missing or null; numbers as written).
     */
    public String str(String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * A body field as a whole number, or the fallback when missing or not a number.
     */
    public int integer(String name, int fallback) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * A body field holding a JSON array (empty when missing).
     */
    public JsonArray array(String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /**
     * The logged-in user of the token; without a valid token the route answers "log in again".
     */
    public JsonObject user() {
        JsonObject user = state.userForToken(token);
        if (user == null) {
            throw new Reply.Failure(Reply.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }
}
