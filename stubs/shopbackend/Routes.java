// Shop backend stand-in: the route table (r= route -> handler over ShopState) for the start screens, the shop home, goods, cart and login.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every route the backend answers. A later part adds its routes with one more
 * {@code table.put("route.name", req -> ...)} line in {@link #table()}.
 */
public final class Routes {
    static final int PAGE_SIZE = 10;

    /**
     * Answers one route from the request and the shop state.
     */
    public interface Route {
        Reply handle(Req req);
    }

    private Routes() {
    }

    public static Map<String, Route> table() {
        Map<String, Route> table = new LinkedHashMap<>();
        // start and main screen
        table.put("index.getConfig", req -> Reply.ok(req.state.section("config")));
        table.put("index.getScreen", req -> Reply.ok(req.state.section("screen")));
        table.put("newlives.getSet", Routes::liveSet);
        table.put("member", req -> Reply.ok(userInfo(req.user())));
        table.put("member.getMemberInfo", Routes::memberInfo);
        table.put("account.login", Routes::login);
        // shop home
        table.put("shop.category.gethomecat", Routes::homeCategories);
        table.put("shop.slideshow", req -> Reply.ok(array(req.state.byType("slides", req.str("type")))));
        table.put("shop.recommend", Routes::recommend);
        // goods
        table.put("goods.get_list", Routes::goodsList);
        table.put("goods.detail", Routes::goodsDetail);
        // cart
        table.put("member.cart.add", Routes::cartAdd);
        table.put("member.cart.get_list", Routes::cartList);
        table.put("member.cart.update", Routes::cartUpdate);
        table.put("member.cart.remove", Routes::cartRemove);
        OrderRoutes.register(table);
        TaokerRoutes.register(table);
        ShopRoutes.register(table);
        AccountRoutes.register(table);
        GlobalRoutes.register(table);
        ChatRoutes.register(table);
        LiveRoutes.register(table);
        VideoRoutes.register(table);
        return table;
    }

    // ------------------- users ------------------- //

    /**
     * Phone and password log in and get a new token; the WeChat login (login_type 1) is refused.
     */
    static Reply login(Req req) {
        if (req.str("login_type").equals("1")) {
            return Reply.fail(Reply.REFUSED, "微信登录暂不可用");
        }
        String token = req.state.login(req.str("mobile"), req.str("pwd"));
        if (token == null) {
            return Reply.fail(Reply.REFUSED, "手机号或密码错误");
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        return Reply.ok(result);
    }

    /**
     * The stored user without the password.
     */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        if (!info.has("openid_wxapp")) {
            info.addProperty("openid_wxapp", "");
        }
        info.addProperty("share_url", "https://shop.example/app/register.html?referrer=" + ShopState.text(user, "mobile"));
        return info;
    }

    /**
     * The public profile of any user.
     */
    static Reply memberInfo(Req req) {
        JsonObject user = req.state.user(req.str("user_id"));
        if (user == null) {
            return Reply.fail(Reply.REFUSED, "用户不存在");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"user_id", "nickname", "avatar", "signature", "gender",
                "attention_num", "to_attention_num", "praise_num"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("is_attention", LiveRoutes.isFollowing(req, req.str("user_id")));
        info.addProperty("merch_id", 0);
        return Reply.ok(info);
    }

    /**
     * The live/IM sign-in of the logged-in user: the seeded app id, a push URL and a signature
     * made from the user id.
     */
    static Reply liveSet(Req req) {
        JsonObject user = req.user();
        JsonObject live = req.state.section("live");
        String userId = ShopState.text(user, "user_id");
        JsonObject result = new JsonObject();
        result.addProperty("appid", ShopState.text(live, "appid"));
        result.addProperty("userID", userId);
        result.addProperty("usersig", "sig-" + userId);
        result.addProperty("pushUrl", ShopState.text(live, "pushUrl") + userId);
        return Reply.ok(result);
    }

    // ------------------- catalogue ------------------- //

    /**
     * Id "0" (or none) lists the top categories; another id lists that category's children with
     * its header image (url) and link.
     */
    static Reply homeCategories(Req req) {
        String id = req.str("id").isEmpty() ? "0" : req.str("id");
        JsonObject result = new JsonObject();
        JsonObject category = req.state.category(id);
        result.addProperty("url", category == null ? "" : ShopState.text(category, "advimg"));
        result.addProperty("link", category == null ? "" : ShopState.text(category, "advurl"));
        result.add("list", array(req.state.categories(id)));
        return Reply.ok(result);
    }

    /**
     * The recommendation sections of a type, each with its goods written out.
     */
    static Reply recommend(Req req) {
        JsonArray sections = new JsonArray();
        for (JsonObject stored : req.state.byType("recommend", req.str("type"))) {
            JsonObject section = stored.deepCopy();
            JsonArray goods = new JsonArray();
            for (JsonElement goodsId : stored.getAsJsonArray("goods")) {
                JsonObject item = req.state.goods(goodsId.getAsString());
                if (item != null) {
                    JsonObject entry = new JsonObject();
                    entry.add("id", item.get("id"));
                    entry.add("title", item.get("title"));
                    entry.add("thumb", item.get("thumb"));
                    entry.add("price", item.get("marketprice"));
                    entry.add("content", item.get("subtitle"));
                    entry.addProperty("link", goodsLink(item));
                    goods.add(entry);
                }
            }
            section.add("goods", goods);
            sections.add(section);
        }
        JsonObject result = new JsonObject();
        result.add("list", sections);
        return Reply.ok(result);
    }

    /**
     * Goods filtered by category (cate or acate, children included), isrecommand and keywords,
     * sorted by order/by, one page of {@value #PAGE_SIZE}.
     */
    static Reply goodsList(Req req) {
        String cate = !req.str("cate").isEmpty() ? req.str("cate") : req.str("acate");
        boolean recommendedOnly = req.integer("isrecommand", 0) == 1;
        String keywords = req.str("keywords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : req.state.goods()) {
            if (!cate.isEmpty() && !inCategory(req.state, goods, cate)) {
                continue;
            }
            if (recommendedOnly && !ShopState.text(goods, "isrecommand").equals("1")) {
                continue;
            }
            if (!keywords.isEmpty() && !ShopState.text(goods, "title").contains(keywords)) {
                continue;
            }
            found.add(goods);
        }
        sort(found, req.str("order"), req.str("by"));
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(listItem(found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", found.size());
        result.addProperty("page", page);
        result.addProperty("pagesize", PAGE_SIZE);
        return Reply.ok(result);
    }

    /**
     * The stored goods with its link, and the room id the app asked with.
     */
    static Reply goodsDetail(Req req) {
        JsonObject goods = req.state.goods(req.str("id"));
        if (goods == null) {
            return Reply.fail(Reply.REFUSED, "商品不存在");
        }
        JsonObject detail = goods.deepCopy();
        detail.addProperty("goods_url", goodsLink(goods));
        detail.addProperty("roomid", req.str("roomid"));
        return Reply.ok(detail);
    }

    static boolean inCategory(ShopState state, JsonObject goods, String cate) {
        for (JsonElement own : goods.getAsJsonArray("cates")) {
            for (JsonObject category = state.category(own.getAsString()); category != null;
                    category = state.category(ShopState.text(category, "parentid"))) {
                if (ShopState.text(category, "id").equals(cate)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sorts by a numeric field (e.g. order "marketprice" or "sales"), ascending unless by is
     * "desc"; no order keeps the stored order.
     */
    static void sort(List<JsonObject> goods, final String order, String by) {
        if (order.isEmpty()) {
            return;
        }
        Comparator<JsonObject> comparator = (a, b) -> number(a, order).compareTo(number(b, order));
        Collections.sort(goods, by.equalsIgnoreCase("desc") ? comparator.reversed() : comparator);
    }

    static JsonObject listItem(JsonObject goods) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "thumb", "marketprice", "productprice", "memberprice",
                "recommendmoney", "createordermoney", "sales"}) {
            item.add(key, goods.get(key));
        }
        item.addProperty("link", goodsLink(goods));
        return item;
    }

    static String goodsLink(JsonObject goods) {
        return "goods.detail?id=" + ShopState.text(goods, "id");
    }

    // ------------------- cart ------------------- //

    /**
     * Adds goods to the logged-in user's cart, within the goods' stock; answers 1002 with a
     * message, as the app expects.
     */
    static Reply cartAdd(Req req) {
        JsonObject user = req.user();
        JsonObject goods = req.state.goods(req.str("id"));
        int total = req.integer("total", 1);
        if (goods == null) {
            return Reply.fail(Reply.REFUSED, "商品不存在");
        }
        if (total < 1) {
            return Reply.fail(Reply.REFUSED, "数量不正确");
        }
        String userId = ShopState.text(user, "user_id");
        int inCart = 0;
        for (JsonObject line : req.state.cart(userId)) {
            if (ShopState.text(line, "goodsid").equals(req.str("id"))) {
                inCart += line.get("total").getAsInt();
            }
        }
        if (inCart + total > number(goods, "total").intValue()) {
            return Reply.fail(Reply.REFUSED, "库存不足");
        }
        JsonObject line = req.state.addToCart(userId, req.str("id"), optionId(req.str("option_id")), total);
        JsonObject result = new JsonObject();
        result.add("cartid", line.get("id"));
        result.addProperty("cartcount", req.state.cart(userId).size());
        return Reply.of(Reply.OK_WITH_MESSAGE, "加入购物车成功", result);
    }

    /**
     * The cart grouped by shop, with each line's goods written out and the selected lines' total.
     */
    static Reply cartList(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        List<JsonObject> lines = new ArrayList<>();
        BigDecimal totalPrice = BigDecimal.ZERO;
        boolean allSelected = true;
        for (JsonObject line : req.state.cart(userId)) {
            JsonObject goods = req.state.goods(ShopState.text(line, "goodsid"));
            if (goods == null) {
                continue;
            }
            JsonObject entry = listItem(goods);
            entry.add("id", line.get("id"));
            entry.add("goodsid", line.get("goodsid"));
            entry.add("optionid", line.get("optionid"));
            entry.add("option_id", line.get("optionid"));
            entry.addProperty("total", ShopState.text(line, "total"));
            entry.add("selected", line.get("selected"));
            entry.add("merchid", goods.get("merchid"));
            entry.addProperty("stock", ShopState.text(goods, "total"));
            entry.addProperty("optiontitle", "");
            entry.addProperty("goods_url", goodsLink(goods));
            lines.add(entry);
            if (ShopState.text(line, "selected").equals("1")) {
                totalPrice = totalPrice.add(number(goods, "marketprice").multiply(number(line, "total")));
            } else {
                allSelected = false;
            }
        }
        JsonArray shops = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : ShopState.groupBy(lines, "merchid").entrySet()) {
            JsonObject shop = req.state.goods(ShopState.text(group.getValue().get(0), "goodsid"))
                    .getAsJsonObject("shopdetail");
            JsonObject entry = new JsonObject();
            entry.addProperty("shop_id", group.getKey().isEmpty() ? "0" : group.getKey());
            entry.add("shopname", shop.get("shopname"));
            entry.add("avatar", shop.get("logo"));
            entry.add("goods", array(group.getValue()));
            shops.add(entry);
        }
        JsonObject result = new JsonObject();
        result.addProperty("ischeckall", !lines.isEmpty() && allSelected ? 1 : 0);
        result.addProperty("total", lines.size());
        result.addProperty("totalprice", totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        result.add("list", shops);
        return Reply.ok(result);
    }

    /**
     * Sets the count (and option) of one cart line.
     */
    static Reply cartUpdate(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        JsonObject line = req.state.cartLine(userId, req.str("id"));
        int total = req.integer("total", 0);
        if (line == null) {
            return Reply.fail(Reply.REFUSED, "购物车中没有该商品");
        }
        if (total < 1) {
            return Reply.fail(Reply.REFUSED, "数量不正确");
        }
        line.addProperty("total", total);
        if (!req.str("option_id").isEmpty()) {
            line.addProperty("optionid", optionId(req.str("option_id")));
        }
        return Reply.ok(line.deepCopy());
    }

    /**
     * Removes the cart lines named in ids.
     */
    static Reply cartRemove(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        List<String> ids = new ArrayList<>();
        for (JsonElement id : req.array("ids")) {
            ids.add(id.getAsString());
        }
        JsonObject result = new JsonObject();
        result.addProperty("removed", req.state.removeFromCart(userId, ids));
        result.addProperty("cartcount", req.state.cart(userId).size());
        return Reply.ok(result);
    }

    // ------------------- helpers ------------------- //

    static String optionId(String optionId) {
        return optionId.isEmpty() || optionId.equals("null") ? "0" : optionId;
    }

    static BigDecimal number(JsonObject object, String key) {
        try {
            return new BigDecimal(ShopState.text(object, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static JsonArray array(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        for (JsonObject object : objects) {
            array.add(object.deepCopy());
        }
        return array;
    }
}
