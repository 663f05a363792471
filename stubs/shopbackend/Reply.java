// Shop backend stand-in: one answer {status, message, result} as the app's callbacks read it.
package shopbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A reply to one route. Status 0 is success; the app also reads 1002 as success with a message to
 * show, 2001 as a refusal with a message, and 3012 as "log in again".
 */
public final class Reply {
    public static final int OK = 0;
    public static final int OK_WITH_MESSAGE = 1002;
    public static final int REFUSED = 2001;
    public static final int NOT_LOGGED_IN = 3012;

    final int status;
    final String message;
    final JsonElement result;
    /**
     * Answered with an empty body (the app reads an empty answer to some routes as done).
     */
    boolean empty;

    private Reply(int status, String message, JsonElement result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public static Reply ok(JsonElement result) {
        return new Reply(OK, "success", result);
    }

    public static Reply of(int status, String message, JsonElement result) {
        return new Reply(status, message, result);
    }

    public static Reply empty() {
        Reply reply = new Reply(OK, "", null);
        reply.empty = true;
        return reply;
    }

    public static Reply fail(int status, String message) {
        return new Reply(status, message, null);
    }

    JsonObject toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("message", message);
        if (result != null) {
            object.add("result", result);
        }
        return object;
    }

    /**
     * Thrown by a handler (or a helper such as {@link Req#user()}) to answer with a failure.
     */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        public Failure(int status, String message) {
            super(message);
            this.reply = fail(status, message);
        }
    }
}
