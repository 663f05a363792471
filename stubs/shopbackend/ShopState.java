// Shop backend stand-in: the in-memory shop (seeded from /shopbackend/seed.json), logins and carts.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the backend knows: the seed data (config, splash ad, users, categories, goods, slides,
 * recommendations), the tokens handed out at login, and each user's cart. Route handlers read and
 * change it; nothing is answered that the state does not hold.
 */
public final class ShopState {
    public static final String SEED = "/shopbackend/seed.json";

    private final JsonObject seed;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> carts = new HashMap<>();
    private int lastCartId;

    public ShopState(JsonObject seed) {
        this.seed = seed.deepCopy();
    }

    /**
     * Seed files of the parts besides the shop; each adds its own top-level sections.
     */
    static final String[] PART_SEEDS = {"seed-order.json", "seed-taoker.json", "seed-shop.json", "seed-account.json", "seed-global.json", "seed-chat.json", "seed-live.json", "seed-video.json"};

    public static ShopState fromSeed() {
        JsonObject seed = read(SEED);
        for (String part : PART_SEEDS) {
            for (Map.Entry<String, JsonElement> e : read("/shopbackend/" + part).entrySet()) {
                seed.add(e.getKey(), e.getValue());
            }
        }
        return new ShopState(seed);
    }

    private static JsonObject read(String name) {
        try (InputStream in = ShopState.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException(name + " is not on the class path");
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    public JsonObject section(String name) {
        return seed.getAsJsonObject(name);
    }

    // ------------------- users and logins ------------------- //

    /**
     * Returns a new token for a matching phone and password, or null.
     */
    public String login(String mobile, String password) {
        for (JsonObject user : list("users")) {
            if (text(user, "mobile").equals(mobile) && text(user, "password").equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, text(user, "user_id"));
                return token;
            }
        }
        return null;
    }

    public JsonObject userForToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : user(userId);
    }

    public JsonObject user(String userId) {
        return find("users", "user_id", userId);
    }

    // ------------------- catalogue ------------------- //

    public List<JsonObject> categories(String parentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject category : list("categories")) {
            if (text(category, "parentid").equals(parentId)) {
                found.add(category);
            }
        }
        return found;
    }

    public JsonObject category(String id) {
        return find("categories", "id", id);
    }

    public List<JsonObject> goods() {
        return list("goods");
    }

    public JsonObject goods(String id) {
        return find("goods", "id", id);
    }

    /**
     * Entries stored under a type in a section keyed by type ("slides", "recommend"); empty when
     * none.
     */
    public List<JsonObject> byType(String section, String type) {
        JsonElement entries = seed.getAsJsonObject(section).get(type);
        return entries == null ? new ArrayList<JsonObject>() : objects(entries.getAsJsonArray());
    }

    // ------------------- carts ------------------- //

    /**
     * The user's cart lines in the order they were added (each: id, goodsid, optionid, total,
     * selected).
     */
    public List<JsonObject> cart(String userId) {
        List<JsonObject> cart = carts.get(userId);
        if (cart == null) {
            cart = new ArrayList<>();
            carts.put(userId, cart);
        }
        return cart;
    }

    /**
     * Adds to the line of the same goods and option, or starts a new line; returns the line.
     */
    public JsonObject addToCart(String userId, String goodsId, String optionId, int total) {
        for (JsonObject line : cart(userId)) {
            if (text(line, "goodsid").equals(goodsId) && text(line, "optionid").equals(optionId)) {
                line.addProperty("total", line.get("total").getAsInt() + total);
                return line;
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", String.valueOf(++lastCartId));
        line.addProperty("goodsid", goodsId);
        line.addProperty("optionid", optionId);
        line.addProperty("total", total);
        line.addProperty("selected", "1");
        cart(userId).add(line);
        return line;
    }

    public JsonObject cartLine(String userId, String lineId) {
        for (JsonObject line : cart(userId)) {
            if (text(line, "id").equals(lineId)) {
                return line;
            }
        }
        return null;
    }

    /**
     * Removes the lines with the given ids; returns how many were removed.
     */
    public int removeFromCart(String userId, List<String> lineIds) {
        int before = cart(userId).size();
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject line : cart(userId)) {
            if (!lineIds.contains(text(line, "id"))) {
                kept.add(line);
            }
        }
        carts.put(userId, kept);
        return before - kept.size();
    }

    // ------------------- helpers ------------------- //

    public static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public List<JsonObject> list(String section) {
        return objects(array(section));
    }

    /**
     * The section's array, made empty on first use, so a part can keep what its routes store.
     */
    public JsonArray array(String section) {
        if (!seed.has(section)) {
            seed.add(section, new JsonArray());
        }
        return seed.getAsJsonArray(section);
    }

    public JsonObject find(String section, String key, String value) {
        for (JsonObject object : list(section)) {
            if (text(object, key).equals(value)) {
                return object;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    /**
     * Groups objects by the text of one field, keeping first-seen order.
     */
    public static Map<String, List<JsonObject>> groupBy(List<JsonObject> objects, String key) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject object : objects) {
            String group = text(object, key);
            if (!groups.containsKey(group)) {
                groups.put(group, new ArrayList<JsonObject>());
            }
            groups.get(group).add(object);
        }
        return groups;
    }
}
