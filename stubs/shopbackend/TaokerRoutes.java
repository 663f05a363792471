// Shop backend stand-in: the affiliate (Taobao/JD "tbguests") routes: home, goods, keywords, details, buy link, share and favourites.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Answers the affiliate screens from the seed sections "tbguest_index" (per platform: keywords,
 * banner, nav) and "tbguest_goods" (type_c 0 Taobao, 1 JD), and keeps each user's favourites in
 * the section "tbguest_favorites".
 */
final class TaokerRoutes {
    static final String GOODS = "tbguest_goods";
    static final String FAVORITES = "tbguest_favorites";

    private TaokerRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        table.put("tbguests.index", req -> Reply.ok(index(req).deepCopy()));
        table.put("tbguests.index.getKeyword", req -> Reply.ok(index(req).get("keywords").deepCopy()));
        table.put("tbguests.index.getGoods", TaokerRoutes::goodsList);
        table.put("tbguests.detail", TaokerRoutes::detail);
        table.put("tbguests.detail.goPay", TaokerRoutes::buyLink);
        table.put("tbguests.detail.getShare", TaokerRoutes::share);
        table.put("tbguests.collection.add", TaokerRoutes::favorite);
        table.put("tbguests.collection", TaokerRoutes::favorites);
    }

    /**
     * The home data of the platform in type_c ("0" Taobao when missing).
     */
    static JsonObject index(Req req) {
        JsonObject index = req.state.section("tbguest_index").getAsJsonObject(platform(req));
        if (index == null) {
            throw new Reply.Failure(Reply.REFUSED, "暂不支持该平台");
        }
        return index;
    }

    static String platform(Req req) {
        return req.str("type_c").isEmpty() ? "0" : req.str("type_c");
    }

    /**
     * The platform's goods filtered by keywords (in the title) and typeid, sorted by sales
     * (sale) or coupon price (price), "1" ascending and "2" descending, one page of
     * {@value Routes#PAGE_SIZE}.
     */
    static Reply goodsList(Req req) {
        String keywords = req.str("keywords");
        String typeId = req.str("typeid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : req.state.list(GOODS)) {
            if (!ShopState.text(goods, "type_c").equals(platform(req))
                    || !keywords.isEmpty() && !ShopState.text(goods, "title").contains(keywords)
                    || !typeId.isEmpty() && !ShopState.text(goods, "typeid").equals(typeId)) {
                continue;
            }
            found.add(goods);
        }
        if (!req.str("sale").isEmpty()) {
            sort(found, "volume", req.str("sale"));
        } else if (!req.str("price").isEmpty()) {
            sort(found, "coupon_zk_money", req.str("price"));
        }
        String userId = userId(req);
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(found.size(), page * Routes.PAGE_SIZE); i++) {
            list.add(withFavorite(req.state, found.get(i), userId));
        }
        return Reply.ok(page(list));
    }

    static void sort(List<JsonObject> goods, final String field, String order) {
        Comparator<JsonObject> comparator = (a, b) -> Routes.number(a, field).compareTo(Routes.number(b, field));
        Collections.sort(goods, order.equals("2") ? comparator.reversed() : comparator);
    }

    /**
     * One goods with the caller's favourite flag.
     */
    static Reply detail(Req req) {
        JsonObject goods = req.state.find(GOODS, "num_iid", req.str("goodsid"));
        if (goods == null) {
            return Reply.fail(Reply.REFUSED, "商品不存在");
        }
        return Reply.ok(withFavorite(req.state, goods, userId(req)));
    }

    /**
     * The logged-in user's buy link: the coupon link where the goods has a coupon, else its
     * promotion link (status 0, result {url, sharePicture}).
     */
    static Reply buyLink(Req req) {
        req.user();
        JsonObject goods = goods(req);
        String couponUrl = ShopState.text(goods, "coupon_click_url");
        JsonObject result = new JsonObject();
        result.addProperty("url", couponUrl.isEmpty() ? ShopState.text(goods, "click_url") : couponUrl);
        result.add("sharePicture", goods.get("pict_url"));
        return Reply.ok(result);
    }

    /**
     * Without img: the goods' promotion link and recommendation text. With img: the address of the
     * QR poster made from that image and the goods' link.
     */
    static Reply share(Req req) {
        req.user();
        JsonObject goods = goods(req);
        JsonObject result = new JsonObject();
        String image = req.str("img");
        if (image.isEmpty()) {
            result.add("url", goods.get("url"));
            result.add("jianjie", goods.get("jianjie"));
        } else {
            result.addProperty("url", "https://shop.example/attachment/tbguest/poster_"
                    + ShopState.text(goods, "num_iid") + ".png?img=" + image);
        }
        return Reply.ok(result);
    }

    static JsonObject goods(Req req) {
        JsonObject goods = req.state.find(GOODS, "num_iid", req.str("num_iid"));
        if (goods == null) {
            throw new Reply.Failure(Reply.REFUSED, "商品不存在");
        }
        return goods;
    }

    /**
     * isfavorite 1 adds the goods to the user's favourites, 0 removes it; answers the new state.
     */
    static Reply favorite(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        String numIid = ShopState.text(goods(req), "num_iid");
        JsonArray favorites = req.state.array(FAVORITES);
        JsonObject stored = favorite(req.state, userId, numIid);
        boolean add = req.integer("isfavorite", 0) == 1;
        if (add && stored == null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", userId);
            entry.addProperty("num_iid", numIid);
            favorites.add(entry);
        } else if (!add && stored != null) {
            favorites.remove(stored);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isfavorite", add ? 1 : 0);
        result.addProperty("msg", add ? "收藏成功" : "已取消收藏");
        return Reply.ok(result);
    }

    /**
     * The user's favourite goods, latest first, one page of {@value Routes#PAGE_SIZE}.
     */
    static Reply favorites(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : req.state.list(FAVORITES)) {
            JsonObject goods = req.state.find(GOODS, "num_iid", ShopState.text(entry, "num_iid"));
            if (ShopState.text(entry, "user_id").equals(userId) && goods != null) {
                found.add(0, goods);
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(found.size(), page * Routes.PAGE_SIZE); i++) {
            list.add(withFavorite(req.state, found.get(i), userId));
        }
        return Reply.ok(page(list));
    }

    static JsonObject favorite(ShopState state, String userId, String numIid) {
        for (JsonObject entry : state.list(FAVORITES)) {
            if (ShopState.text(entry, "user_id").equals(userId) && ShopState.text(entry, "num_iid").equals(numIid)) {
                return entry;
            }
        }
        return null;
    }

    static JsonObject withFavorite(ShopState state, JsonObject goods, String userId) {
        JsonObject item = goods.deepCopy();
        item.addProperty("isfavorite", userId != null && favorite(state, userId, ShopState.text(goods, "num_iid")) != null ? 1 : 0);
        return item;
    }

    static JsonObject page(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("psize", Routes.PAGE_SIZE);
        result.addProperty("pagesize", Routes.PAGE_SIZE);
        return result;
    }

    /**
     * The caller's user id, or null when the token is missing or unknown.
     */
    static String userId(Req req) {
        JsonObject user = req.state.userForToken(req.token);
        return user == null ? null : ShopState.text(user, "user_id");
    }
}
