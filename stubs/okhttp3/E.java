// Stand-in for okhttp 3.12's MediaType under its ProGuard name E: holds a served okhttp3.MediaType.
package okhttp3;

/**
 * A media type as the app names it ({@code E.b("application/json; charset=utf-8")}); the request
 * builders hand the served {@link MediaType} it holds on to okhttp.
 */
public final class E {
    private final MediaType mediaType;

    private E(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Parses a media type; like {@link MediaType#parse(String)}, a malformed one holds null.
     */
    public static E b(String string) {
        return new E(MediaType.parse(string));
    }

    /**
     * The served media type, for the okhttputils facade.
     */
    public MediaType toMediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        return String.valueOf(mediaType);
    }
}
