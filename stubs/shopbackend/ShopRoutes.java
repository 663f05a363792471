// Shop backend stand-in: the shop part's further routes: activity pages, spec picker, coupons, gifts, reviews, VIP goods and cart settlement.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers from the goods and categories of seed.json and the sections of seed-shop.json
 * ("goods_specs" per goods id, "gifts", "goods_comments"); coupons a user takes are kept in the
 * section "user_coupons".
 */
final class ShopRoutes {
    static final String USER_COUPONS = "user_coupons";

    private ShopRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        table.put("shop.category.getActivity", ShopRoutes::activity);
        table.put("goods.picker", ShopRoutes::picker);
        table.put("goods.detail.pay", ShopRoutes::takeCoupon);
        table.put("goods.detail.querygift", ShopRoutes::gift);
        table.put("goods.detail.get_comment_list", ShopRoutes::comments);
        table.put("goods.vipGoods", ShopRoutes::vipGoods);
        table.put("member.cart.submit", ShopRoutes::cartSubmit);
    }

    /**
     * A category as an activity page: its name, header image and link, and its child categories.
     */
    static Reply activity(Req req) {
        JsonObject category = req.state.category(req.str("id"));
        if (category == null) {
            return Reply.fail(Reply.REFUSED, "活动不存在");
        }
        JsonObject act = new JsonObject();
        for (String key : new String[]{"id", "name", "advimg", "advurl"}) {
            act.add(key, category.get(key));
        }
        JsonObject result = new JsonObject();
        result.add("act", act);
        result.add("childrenActs", Routes.array(req.state.categories(req.str("id"))));
        return Reply.ok(result);
    }

    /**
     * The goods with its buying limits, spec groups and options (none for goods without specs).
     */
    static Reply picker(Req req) {
        JsonObject goods = req.state.goods(req.str("id"));
        if (goods == null) {
            return Reply.fail(Reply.REFUSED, "商品不存在");
        }
        JsonElement stored = req.state.section("goods_specs").get(req.str("id"));
        JsonObject specs = stored == null ? new JsonObject() : stored.getAsJsonObject();
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "thumb", "marketprice", "productprice", "total",
                "maxbuy", "minbuy"}) {
            item.add(key, goods.get(key));
        }
        item.addProperty("hasoption", specs.has("options") ? "1" : "0");
        JsonObject result = new JsonObject();
        result.add("goods", item);
        result.add("specs", specs.has("specs") ? specs.get("specs").deepCopy() : new JsonArray());
        result.add("options", specs.has("options") ? specs.get("options").deepCopy() : new JsonArray());
        return Reply.ok(result);
    }

    /**
     * The logged-in user takes a coupon offered on some goods, once.
     */
    static Reply takeCoupon(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        JsonObject coupon = null;
        for (JsonObject goods : req.state.goods()) {
            for (JsonElement offered : goods.getAsJsonArray("coupon")) {
                if (ShopState.text(offered.getAsJsonObject(), "id").equals(req.str("id"))) {
                    coupon = offered.getAsJsonObject();
                }
            }
        }
        if (coupon == null) {
            return Reply.fail(Reply.REFUSED, "优惠券不存在");
        }
        for (JsonObject taken : req.state.list(USER_COUPONS)) {
            if (ShopState.text(taken, "user_id").equals(userId) && ShopState.text(taken, "id").equals(req.str("id"))) {
                return Reply.fail(Reply.REFUSED, "您已领取过该优惠券");
            }
        }
        JsonObject taken = coupon.deepCopy();
        taken.addProperty("user_id", userId);
        req.state.array(USER_COUPONS).add(taken);
        return Reply.of(Reply.OK_WITH_MESSAGE, "领取成功", taken.deepCopy());
    }

    static Reply gift(Req req) {
        JsonObject gift = req.state.find("gifts", "id", req.str("id"));
        if (gift == null) {
            return Reply.fail(Reply.REFUSED, "赠品已送完");
        }
        return Reply.ok(gift.deepCopy());
    }

    /**
     * One page of a goods' reviews for a level: all, good (4-5 stars), normal (3), bad (1-2) or
     * pic (with pictures).
     */
    static Reply comments(Req req) {
        String level = req.str("level");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : req.state.list("goods_comments")) {
            if (!ShopState.text(comment, "goodsid").equals(req.str("id"))) {
                continue;
            }
            int stars = Routes.number(comment, "level").intValue();
            boolean keep = level.equals("good") ? stars >= 4
                    : level.equals("normal") ? stars == 3
                    : level.equals("bad") ? stars <= 2
                    : level.equals("pic") ? comment.getAsJsonArray("images").size() > 0
                    : true;
            if (keep) {
                found.add(comment);
            }
        }
        return Reply.ok(page(found, req.integer("page", 1)));
    }

    /**
     * The goods that open a VIP membership (isvip "1"), a page at a time.
     */
    static Reply vipGoods(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : req.state.goods()) {
            if (ShopState.text(goods, "isvip").equals("1")) {
                found.add(Routes.listItem(goods));
            }
        }
        return Reply.ok(page(found, req.integer("page", 1)).get("list"));
    }

    /**
     * Settles the named cart lines: they become the selected ones (what the order is made from).
     */
    static Reply cartSubmit(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        List<String> ids = new ArrayList<>();
        for (JsonElement id : req.array("ids")) {
            ids.add(id.getAsString());
        }
        int selected = 0;
        for (JsonObject line : req.state.cart(userId)) {
            boolean chosen = ids.contains(ShopState.text(line, "id"));
            line.addProperty("selected", chosen ? "1" : "0");
            selected += chosen ? 1 : 0;
        }
        if (selected == 0) {
            return Reply.fail(Reply.REFUSED, "请选择要结算的商品");
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", 0);
        result.addProperty("message", "success");
        result.addProperty("total", selected);
        return Reply.ok(result);
    }

    static JsonObject page(List<JsonObject> found, int page) {
        page = Math.max(1, page);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(found.size(), page * Routes.PAGE_SIZE); i++) {
            list.add(found.get(i).deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", found.size());
        result.addProperty("pagesize", Routes.PAGE_SIZE);
        return result;
    }
}
