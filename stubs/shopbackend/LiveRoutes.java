// Shop backend stand-in: the live part's routes (newlives.*, follows, shields, gifts, live goods and coupons).
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rooms are kept in "live_rooms" (status 1 on air, 2 replay), their coupons in "live_coupons"
 * (claims in "live_coupon_claims"), gifts in "live_gifts" (given gifts in "live_gift_records",
 * unpaid card orders in "live_gift_orders"), room orders in "live_orders". Follows are pairs
 * {user_id, to_user_id} in "attentions", blocks the same in "shields".
 */
final class LiveRoutes {
    static final String ROOMS = "live_rooms";
    static final String ATTENTIONS = "attentions";
    static final String SHIELDS = "shields";

    private LiveRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        table.put("newlives", LiveRoutes::rooms);
        table.put("newlives.getRoom", LiveRoutes::room);
        table.put("newlives.followBar", LiveRoutes::followBar);
        table.put("newlives.getParams", LiveRoutes::roomGoods);
        table.put("newlives.coupon", LiveRoutes::coupons);
        table.put("newlives.coupon.receive", LiveRoutes::receiveCoupon);
        table.put("newlives.share", LiveRoutes::share);
        table.put("newlives.gift", LiveRoutes::gifts);
        table.put("newlives.gift.givGifts", LiveRoutes::giveGift);
        table.put("newlives.gift.paytype", LiveRoutes::giftPayOrder);
        table.put("newlives.order", LiveRoutes::orders);
        table.put("newlives.order.cancelOrder", LiveRoutes::cancelOrder);
        table.put("newlives.isOpenLive", LiveRoutes::isOpenLive);
        table.put("newlives.release.submit", LiveRoutes::release);
        table.put("member.addattention", LiveRoutes::attention);
        table.put("member.index.shield", LiveRoutes::shield);
        table.put("member.getMyAttentionList", LiveRoutes::attentionList);
    }

    // ------------------- follows ------------------- //

    static boolean follows(ShopState state, String userId, String toUserId) {
        return pair(state, ATTENTIONS, userId, toUserId) != null;
    }

    /** Whether the caller (if logged in) follows the user; 0 when not logged in. */
    static int isFollowing(Req req, String toUserId) {
        JsonObject me = req.state.userForToken(req.token);
        return me != null && follows(req.state, ShopState.text(me, "user_id"), toUserId) ? 1 : 0;
    }

    private static JsonObject pair(ShopState state, String section, String userId, String toUserId) {
        for (JsonObject p : state.list(section)) {
            if (ShopState.text(p, "user_id").equals(userId) && ShopState.text(p, "to_user_id").equals(toUserId)) {
                return p;
            }
        }
        return null;
    }

    /** is_switch 1 follows the user, 0 unfollows; following oneself is refused. */
    static Reply attention(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        String other = req.str("user_id");
        if (req.state.user(other) == null) {
            return Reply.fail(Reply.REFUSED, "用户不存在");
        }
        if (other.equals(me)) {
            return Reply.fail(Reply.REFUSED, "不能关注自己");
        }
        JsonObject existing = pair(req.state, ATTENTIONS, me, other);
        if (req.integer("is_switch", 0) == 1) {
            if (existing == null) {
                req.state.array(ATTENTIONS).add(newPair(me, other));
            }
            return Reply.of(Reply.OK, "关注成功", new JsonObject());
        }
        if (existing != null) {
            req.state.array(ATTENTIONS).remove(existing);
        }
        return Reply.of(Reply.OK, "已取消关注", new JsonObject());
    }

    private static JsonObject newPair(String userId, String toUserId) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.addProperty("to_user_id", toUserId);
        return p;
    }

    /** Blocks a user: his rooms leave the caller's room list. */
    static Reply shield(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        String other = req.str("id");
        if (req.state.user(other) == null) {
            return Reply.fail(Reply.REFUSED, "用户不存在");
        }
        if (pair(req.state, SHIELDS, me, other) == null) {
            req.state.array(SHIELDS).add(newPair(me, other));
        }
        return Reply.of(Reply.OK, "屏蔽成功", new JsonObject());
    }

    /** type 0: whom the user (the caller when none is given) follows; type 1: his fans. */
    static Reply attentionList(Req req) {
        String userId = req.str("user_id").isEmpty() ? ShopState.text(req.user(), "user_id") : req.str("user_id");
        boolean fans = req.integer("type", 0) == 1;
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject p : req.state.list(ATTENTIONS)) {
            String from = ShopState.text(p, "user_id");
            String to = ShopState.text(p, "to_user_id");
            JsonObject other = req.state.user(fans ? from : to);
            if ((fans ? to : from).equals(userId) && other != null) {
                people.add(other);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject user : page(people, req.integer("page", 1))) {
            String id = ShopState.text(user, "user_id");
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("nickname", ShopState.text(user, "nickname"));
            item.addProperty("avatar", ShopState.text(user, "avatar"));
            item.addProperty("signature", ShopState.text(user, "signature"));
            item.addProperty("mobile", ShopState.text(user, "mobile"));
            item.addProperty("attention_num", count(req.state, "user_id", id));
            item.addProperty("fans_num", count(req.state, "to_user_id", id));
            item.addProperty("is_switch", isFollowing(req, id));
            list.add(item);
        }
        return Reply.ok(list);
    }

    private static String count(ShopState state, String key, String userId) {
        int n = 0;
        for (JsonObject p : state.list(ATTENTIONS)) {
            if (ShopState.text(p, key).equals(userId)) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    // ------------------- rooms ------------------- //

    /** A room as the lists read it: host name and avatar, first coupon and goods, follow state. */
    static JsonObject roomItem(Req req, JsonObject room) {
        JsonObject item = room.deepCopy();
        JsonObject host = req.state.user(ShopState.text(room, "userId"));
        item.addProperty("nickname", host == null ? "" : ShopState.text(host, "nickname"));
        item.addProperty("avatar", host == null ? "" : ShopState.text(host, "avatar"));
        List<JsonObject> coupons = roomCoupons(req.state, ShopState.text(room, "id"));
        item.addProperty("coupon_id", coupons.isEmpty() ? "" : ShopState.text(coupons.get(0), "id"));
        item.addProperty("coupon_money", coupons.isEmpty() ? "" : ShopState.text(coupons.get(0), "deduct"));
        List<JsonObject> goods = roomGoodsList(req.state, room);
        item.addProperty("goods_thumb", goods.isEmpty() ? "" : ShopState.text(goods.get(0), "thumb"));
        item.addProperty("is_switch", isFollowing(req, ShopState.text(room, "userId")));
        return item;
    }

    /** Rooms on air and replays, without the hosts the caller blocked. */
    static Reply rooms(Req req) {
        JsonObject me = req.state.userForToken(req.token);
        String myId = me == null ? "" : ShopState.text(me, "user_id");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject room : req.state.list(ROOMS)) {
            int status = room.get("status").getAsInt();
            if ((status == 1 || status == 2) && pair(req.state, SHIELDS, myId, ShopState.text(room, "userId")) == null) {
                shown.add(roomItem(req, room));
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", array(page(shown, req.integer("page", 1))));
        result.addProperty("psize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    static Reply room(Req req) {
        JsonObject room = req.state.find(ROOMS, "id", req.str("roomid"));
        if (room == null) {
            return Reply.fail(Reply.REFUSED, "直播间不存在");
        }
        JsonObject host = req.state.user(ShopState.text(room, "userId"));
        JsonObject user = new JsonObject();
        user.addProperty("id", ShopState.text(host, "user_id"));
        user.addProperty("username", ShopState.text(host, "nickname"));
        user.addProperty("avatarthumb", ShopState.text(host, "avatar"));
        user.addProperty("signature", ShopState.text(host, "signature"));
        user.addProperty("is_switch", isFollowing(req, ShopState.text(host, "user_id")));
        JsonObject result = new JsonObject();
        result.add("list", roomItem(req, room));
        result.add("user", user);
        return Reply.ok(result);
    }

    /** The rooms (type 3) of the hosts the caller follows. */
    static Reply followBar(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject room : req.state.list(ROOMS)) {
            String host = ShopState.text(room, "userId");
            if (follows(req.state, me, host)) {
                JsonObject hostUser = req.state.user(host);
                JsonObject user = new JsonObject();
                user.addProperty("id", host);
                user.addProperty("username", ShopState.text(hostUser, "nickname"));
                user.addProperty("avatarthumb", ShopState.text(hostUser, "avatar"));
                user.addProperty("signature", ShopState.text(hostUser, "signature"));
                user.addProperty("is_switch", 1);
                JsonObject item = new JsonObject();
                item.addProperty("type", "3");
                item.add("user", user);
                item.add("live", roomItem(req, room));
                items.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", array(page(items, req.integer("page", 1))));
        result.addProperty("psize", String.valueOf(Routes.PAGE_SIZE));
        return Reply.ok(result);
    }

    /** The caller's new room: its title, cover, goods and (with a deduct) a coupon. */
    static Reply release(Req req) {
        JsonObject user = req.user();
        String userId = ShopState.text(user, "user_id");
        if (req.str("title").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请输入直播标题");
        }
        String id = String.valueOf(9000 + req.state.array(ROOMS).size() + 1);
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.addProperty("roomsn", "LV" + id);
        room.addProperty("userId", userId);
        room.addProperty("groupId", userId);
        room.addProperty("title", req.str("title"));
        room.addProperty("cover", req.str("cover"));
        room.addProperty("status", 1);
        room.addProperty("looknum", "0");
        room.addProperty("likenum", 0);
        room.addProperty("goodsid", req.str("goodsid"));
        req.state.array(ROOMS).add(room);
        if (!req.str("deduct").isEmpty()) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", String.valueOf(800 + req.state.array("live_coupons").size() + 1));
            coupon.addProperty("roomid", id);
            coupon.addProperty("couponname", "直播间专享券");
            coupon.addProperty("deduct", req.str("deduct"));
            coupon.addProperty("enough", req.str("enough"));
            coupon.addProperty("total", req.str("total"));
            coupon.addProperty("usedum", "0");
            coupon.addProperty("day", req.str("day"));
            req.state.array("live_coupons").add(coupon);
        }
        return Reply.ok(room.deepCopy());
    }

    /** Open for the users the seed lists; the others get the apply page. */
    static Reply isOpenLive(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        JsonObject open = req.state.section("live_open");
        boolean allowed = false;
        for (JsonElement id : open.getAsJsonArray("open_users")) {
            allowed |= id.getAsString().equals(me);
        }
        JsonObject result = new JsonObject();
        result.addProperty("msg", allowed ? "" : "请先开通直播权限");
        result.addProperty("url", allowed ? "" : ShopState.text(open, "apply_url"));
        return Reply.ok(result);
    }

    /** The room of the id; no id means the caller's own room, the one opened last. */
    static JsonObject roomOrOwn(Req req, String roomId) {
        if (!roomId.isEmpty()) {
            return req.state.find(ROOMS, "id", roomId);
        }
        String me = ShopState.text(req.user(), "user_id");
        JsonObject own = null;
        for (JsonObject room : req.state.list(ROOMS)) {
            if (ShopState.text(room, "userId").equals(me)) {
                own = room;
            }
        }
        return own;
    }

    /** The room's share link; no room id means the caller's own room. */
    static Reply share(Req req) {
        JsonObject room = roomOrOwn(req, req.str("roomid"));
        if (room == null) {
            return Reply.fail(Reply.REFUSED, "直播间不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("url", "https://shop.example/app/live/room.html?id=" + ShopState.text(room, "id"));
        result.addProperty("text", ShopState.text(room, "title"));
        return Reply.ok(result);
    }

    // ------------------- goods and coupons ------------------- //

    static List<JsonObject> roomGoodsList(ShopState state, JsonObject room) {
        List<JsonObject> goods = new ArrayList<>();
        for (String id : ShopState.text(room, "goodsid").split(",")) {
            JsonObject g = state.goods(id.trim());
            if (g != null) {
                goods.add(g);
            }
        }
        return goods;
    }

    static Reply roomGoods(Req req) {
        JsonObject room = roomOrOwn(req, req.str("id"));
        if (room == null) {
            return Reply.fail(Reply.REFUSED, "直播间不存在");
        }
        List<JsonObject> goods = roomGoodsList(req.state, room);
        JsonArray list = new JsonArray();
        for (JsonObject g : page(goods, req.integer("page", 1))) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "thumb", "marketprice", "productprice", "sales"}) {
                item.addProperty(key, ShopState.text(g, key));
            }
            item.addProperty("roomid", ShopState.text(room, "id"));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", goods.size());
        result.addProperty("page", Math.max(1, req.integer("page", 1)));
        result.addProperty("pagesize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    static List<JsonObject> roomCoupons(ShopState state, String roomId) {
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : state.list("live_coupons")) {
            if (ShopState.text(c, "roomid").equals(roomId)) {
                coupons.add(c);
            }
        }
        return coupons;
    }

    /** The room's coupons (no room id: the caller's own room); ishave 1 marks those the caller already claimed. */
    static Reply coupons(Req req) {
        JsonObject me = req.state.userForToken(req.token);
        JsonObject room = roomOrOwn(req, req.str("room_id"));
        JsonArray list = new JsonArray();
        for (JsonObject c : roomCoupons(req.state, room == null ? "" : ShopState.text(room, "id"))) {
            JsonObject item = c.deepCopy();
            item.addProperty("ishave", me != null && claim(req.state, ShopState.text(me, "user_id"), ShopState.text(c, "id")) != null ? 1 : 0);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return Reply.ok(result);
    }

    private static JsonObject claim(ShopState state, String userId, String couponId) {
        for (JsonObject c : state.list("live_coupon_claims")) {
            if (ShopState.text(c, "user_id").equals(userId) && ShopState.text(c, "coupon_id").equals(couponId)) {
                return c;
            }
        }
        return null;
    }

    /** One claim per user while the coupon has some left. */
    static Reply receiveCoupon(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        JsonObject coupon = req.state.find("live_coupons", "id", req.str("coupon_id"));
        if (coupon == null) {
            return Reply.fail(Reply.REFUSED, "优惠券不存在");
        }
        if (claim(req.state, me, req.str("coupon_id")) != null) {
            return Reply.fail(Reply.REFUSED, "您已领取过该优惠券");
        }
        int used = Integer.parseInt(ShopState.text(coupon, "usedum"));
        if (used >= Integer.parseInt(ShopState.text(coupon, "total"))) {
            return Reply.fail(Reply.REFUSED, "优惠券已领完");
        }
        coupon.addProperty("usedum", String.valueOf(used + 1));
        JsonObject c = new JsonObject();
        c.addProperty("user_id", me);
        c.addProperty("coupon_id", req.str("coupon_id"));
        req.state.array("live_coupon_claims").add(c);
        return Reply.of(Reply.OK, "领取成功", new JsonObject());
    }

    // ------------------- gifts ------------------- //

    static Reply gifts(Req req) {
        JsonObject user = req.user();
        JsonObject result = new JsonObject();
        result.addProperty("company", "元");
        result.addProperty("money", ShopState.text(user, "credit2"));
        result.add("list", req.state.array("live_gifts").deepCopy());
        result.addProperty("psize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    /** Pays a gift from the balance (credit2); a short balance is refused with 余额不足. */
    static Reply giveGift(Req req) {
        JsonObject user = req.user();
        JsonObject gift = req.state.find("live_gifts", "id", req.str("giftid"));
        JsonObject room = req.state.find(ROOMS, "id", req.str("roomid"));
        if (gift == null || room == null) {
            return Reply.fail(Reply.REFUSED, gift == null ? "礼物不存在" : "直播间不存在");
        }
        int total = Math.max(1, req.integer("total", 1));
        BigDecimal price = Routes.number(gift, "price").multiply(new BigDecimal(total));
        AccountRoutes.move(req.state, user, "credit2", "credit2", price.negate(), "直播礼物");
        JsonObject record = new JsonObject();
        record.add("user_id", user.get("user_id"));
        record.addProperty("roomid", req.str("roomid"));
        record.addProperty("giftid", req.str("giftid"));
        record.addProperty("total", total);
        record.addProperty("price", AccountRoutes.money(price));
        req.state.array("live_gift_records").add(record);
        JsonObject result = new JsonObject();
        result.addProperty("money", ShopState.text(user, "credit2"));
        return Reply.ok(result);
    }

    /** A card payment for a gift: stored unpaid; the pay SDK stand-ins never complete it. */
    static Reply giftPayOrder(Req req) {
        JsonObject user = req.user();
        JsonObject gift = req.state.find("live_gifts", "id", req.str("gift_id"));
        if (gift == null) {
            return Reply.fail(Reply.REFUSED, "礼物不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("ordersn", "GF" + (req.state.array("live_gift_orders").size() + 1));
        order.add("user_id", user.get("user_id"));
        order.addProperty("roomid", req.str("roomid"));
        order.addProperty("gift_id", req.str("gift_id"));
        order.addProperty("paytype", req.str("paytype"));
        order.addProperty("paid", 0);
        req.state.array("live_gift_orders").add(order);
        JsonObject result = new JsonObject();
        result.addProperty("status", 0);
        result.addProperty("alipay", "out_trade_no=" + ShopState.text(order, "ordersn") + "&total_amount=" + ShopState.text(gift, "price"));
        JsonObject wxpay = new JsonObject();
        wxpay.addProperty("prepayid", ShopState.text(order, "ordersn"));
        result.add("wxpay", wxpay);
        return Reply.ok(result);
    }

    // ------------------- room orders ------------------- //

    /** The orders placed in the caller's rooms. */
    static Reply orders(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : req.state.list("live_orders")) {
            JsonObject room = req.state.find(ROOMS, "id", ShopState.text(order, "roomid"));
            if (room != null && ShopState.text(room, "userId").equals(me)) {
                mine.add(order);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", array(page(mine, req.integer("page", 1))));
        result.addProperty("psize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    /** Only an unpaid order (status 0) can be cancelled. */
    static Reply cancelOrder(Req req) {
        req.user();
        JsonObject order = req.state.find("live_orders", "id", req.str("orderid"));
        if (order == null) {
            return Reply.fail(Reply.REFUSED, "订单不存在");
        }
        if (!ShopState.text(order, "status").equals("0")) {
            return Reply.fail(Reply.REFUSED, "该订单不能取消");
        }
        order.addProperty("status", "-1");
        order.addProperty("statusstr", "已取消");
        return Reply.of(Reply.OK, "取消成功", new JsonObject());
    }

    // ------------------- helpers ------------------- //

    static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = (Math.max(1, page) - 1) * Routes.PAGE_SIZE;
        return from >= all.size() ? new ArrayList<JsonObject>() : all.subList(from, Math.min(all.size(), from + Routes.PAGE_SIZE));
    }

    static JsonArray array(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        for (JsonObject o : objects) {
            array.add(o);
        }
        return array;
    }
}
