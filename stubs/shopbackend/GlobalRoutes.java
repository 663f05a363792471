// Shop backend stand-in: the cross-border mall's routes (gpslmalls.*) over ShopState, seeded from seed-global.json.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The mall home, its goods, reviews, cart, orders (create, pay, cancel, receive, delete), express,
 * after-sale cases, comments and customs addresses. Goods, categories, origins and coupons come
 * from the seed; carts, orders, refunds, comments and addresses are kept in ShopState sections.
 */
final class GlobalRoutes {
    private static final String[] STATUS_NAMES = {"已取消", "待付款", "待发货", "待收货", "已完成"};

    private GlobalRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        table.put("gpslmalls", GlobalRoutes::home);
        table.put("gpslmalls.getGoods", GlobalRoutes::goodsList);
        table.put("gpslmalls.detail", GlobalRoutes::detail);
        table.put("gpslmalls.detail.getComment", GlobalRoutes::comments);
        table.put("gpslmalls.cart.add", GlobalRoutes::cartAdd);
        table.put("gpslmalls.cart.get_list", GlobalRoutes::cartList);
        table.put("gpslmalls.cart.update", GlobalRoutes::cartUpdate);
        table.put("gpslmalls.cart.remove", GlobalRoutes::cartRemove);
        table.put("gpslmalls.cart.submit", GlobalRoutes::cartSubmit);
        table.put("gpslmalls.order.create", GlobalRoutes::orderCreate);
        table.put("gpslmalls.order.create.getCoupon", GlobalRoutes::coupons);
        table.put("gpslmalls.order.create.submit", GlobalRoutes::orderSubmit);
        table.put("gpslmalls.order.pay.complete", GlobalRoutes::payComplete);
        table.put("gpslmalls.order.get_list", GlobalRoutes::orderList);
        table.put("gpslmalls.order.detail", GlobalRoutes::orderDetail);
        table.put("gpslmalls.order.op.cancel", req -> orderStep(req, 0, -1, "订单已取消"));
        table.put("gpslmalls.order.op.finish", req -> orderStep(req, 2, 3, "已确认收货"));
        table.put("gpslmalls.order.op.delete", GlobalRoutes::orderDelete);
        table.put("gpslmalls.order.express", GlobalRoutes::express);
        table.put("gpslmalls.order.refund.submit", GlobalRoutes::refundSubmit);
        table.put("gpslmalls.order.refund", GlobalRoutes::refundDetail);
        table.put("gpslmalls.order.refund.cancel", req -> refundStep(req, Arrays.asList("0", "-1", "3", "4"), "-2", "售后已取消"));
        table.put("gpslmalls.order.refund.receive", req -> refundStep(req, Arrays.asList("5"), "1", "已确认收货"));
        table.put("gpslmalls.order.refund.express", GlobalRoutes::refundExpress);
        table.put("gpslmalls.order.comment.submit", GlobalRoutes::commentSubmit);
        table.put("gpslmalls.address", GlobalRoutes::addressList);
        table.put("gpslmalls.address.submit", GlobalRoutes::addressSubmit);
        table.put("gpslmalls.address.delete", GlobalRoutes::addressDelete);
    }

    // ------------------- catalogue ------------------- //

    static Reply home(Req req) {
        JsonObject result = new JsonObject();
        result.add("adv", req.state.array("global_adv").deepCopy());
        result.add("category", req.state.array("global_categories").deepCopy());
        result.add("origin", req.state.array("global_origins").deepCopy());
        result.add("brand", req.state.array("global_brands").deepCopy());
        result.addProperty("couponsite", "");
        return Reply.ok(result);
    }

    /**
     * Goods filtered by name, category, group, brand and origin; sorted by sales ("1" ascending,
     * "2" descending) or price (the same); one page of {@value Routes#PAGE_SIZE}.
     */
    static Reply goodsList(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : req.state.list("global_goods")) {
            if (ShopState.text(goods, "skuName").contains(req.str("skuName"))
                    && matches(goods, req, "categoryId") && matches(goods, req, "groupId")
                    && matches(goods, req, "brandId") && matches(goods, req, "originId")) {
                found.add(goods);
            }
        }
        if (!req.str("sales").isEmpty()) {
            sort(found, "sales", req.str("sales"));
        } else if (!req.str("price").isEmpty()) {
            sort(found, "price", req.str("price"));
        }
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(found.size(), page * Routes.PAGE_SIZE); i++) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "skuName", "price", "originName", "memberprice",
                    "createordermoney", "recommendmoney"}) {
                item.add(key, found.get(i).get(key));
            }
            item.add("mainImages", found.get(i).getAsJsonArray("mainImages").get(0));
            list.add(item);
        }
        return Reply.ok(list);
    }

    private static boolean matches(JsonObject goods, Req req, String key) {
        return req.str(key).isEmpty() || ShopState.text(goods, key).equals(req.str(key));
    }

    private static void sort(List<JsonObject> goods, final String key, String order) {
        Comparator<JsonObject> comparator = (a, b) -> Routes.number(a, key).compareTo(Routes.number(b, key));
        Collections.sort(goods, "2".equals(order) ? comparator.reversed() : comparator);
    }

    static Reply detail(Req req) {
        JsonObject goods = goods(req, req.str("id"));
        JsonObject detail = goods.deepCopy();
        JsonObject counts = new JsonObject();
        int all = 0;
        int[] levels = new int[4];
        int pictures = 0;
        for (JsonObject comment : comments(req.state, req.str("id"))) {
            all++;
            levels[levelGroup(comment)]++;
            pictures += comment.getAsJsonArray("images").size() > 0 ? 1 : 0;
        }
        counts.addProperty("goodsid", req.str("id"));
        counts.addProperty("all", all);
        counts.addProperty("good", levels[1]);
        counts.addProperty("normal", levels[2]);
        counts.addProperty("bad", levels[3]);
        counts.addProperty("pic", pictures);
        detail.add("comment_count", counts);
        detail.addProperty("goods_url", "gpslmall.goods.detail?id=" + req.str("id"));
        return Reply.ok(detail);
    }

    private static JsonObject goods(Req req, String id) {
        JsonObject goods = req.state.find("global_goods", "id", id);
        if (goods == null) {
            throw new Reply.Failure(Reply.REFUSED, "商品不存在");
        }
        return goods;
    }

    /**
     * 1 good (4-5 stars), 2 normal (3), 3 bad (1-2).
     */
    private static int levelGroup(JsonObject comment) {
        int level = comment.get("level").getAsInt();
        return level >= 4 ? 1 : level == 3 ? 2 : 3;
    }

    private static List<JsonObject> comments(ShopState state, String goodsId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : state.list("global_comments")) {
            if (ShopState.text(comment, "goodsid").equals(goodsId)) {
                found.add(comment);
            }
        }
        return found;
    }

    /**
     * Reviews of a goods, by level: "" or "all" every review, "good"/"normal"/"bad" by stars,
     * "pic" those with photos.
     */
    static Reply comments(Req req) {
        List<String> groups = Arrays.asList("", "good", "normal", "bad");
        String level = req.str("level");
        JsonArray list = new JsonArray();
        for (JsonObject comment : comments(req.state, req.str("id"))) {
            boolean pictures = comment.getAsJsonArray("images").size() > 0;
            if (level.isEmpty() || level.equals("all") || (level.equals("pic") && pictures)
                    || groups.indexOf(level) == levelGroup(comment)) {
                list.add(comment.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", list.size());
        result.addProperty("pagesize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    // ------------------- cart ------------------- //

    private static String userId(Req req) {
        return ShopState.text(req.user(), "user_id");
    }

    private static List<JsonObject> cart(Req req) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : req.state.list("global_cart")) {
            if (ShopState.text(line, "user_id").equals(userId(req))) {
                lines.add(line);
            }
        }
        return lines;
    }

    static Reply cartAdd(Req req) {
        JsonObject goods = goods(req, req.str("id"));
        int total = req.integer("total", 1);
        if (total < 1) {
            return Reply.fail(Reply.REFUSED, "数量不正确");
        }
        JsonObject line = null;
        for (JsonObject existing : cart(req)) {
            if (ShopState.text(existing, "goodsid").equals(req.str("id"))) {
                line = existing;
            }
        }
        int inCart = line == null ? 0 : line.get("total").getAsInt();
        if (inCart + total > Routes.number(goods, "stockQuantity").intValue()) {
            return Reply.fail(Reply.REFUSED, "库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextId(req.state, "global_cart"));
            line.addProperty("user_id", userId(req));
            line.addProperty("goodsid", req.str("id"));
            line.addProperty("selected", "1");
            req.state.array("global_cart").add(line);
        }
        line.addProperty("total", inCart + total);
        JsonObject result = new JsonObject();
        result.addProperty("cartcount", cart(req).size());
        return Reply.of(Reply.OK_WITH_MESSAGE, "加入购物车成功", result);
    }

    static Reply cartList(Req req) {
        JsonArray list = new JsonArray();
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (JsonObject line : cart(req)) {
            JsonObject goods = goods(req, ShopState.text(line, "goodsid"));
            JsonObject item = new JsonObject();
            item.add("id", line.get("id"));
            item.add("goodsid", line.get("goodsid"));
            item.addProperty("total", ShopState.text(line, "total"));
            item.add("skuName", goods.get("skuName"));
            item.add("mainImages", goods.getAsJsonArray("mainImages").get(0));
            item.add("price", goods.get("price"));
            item.addProperty("status", "1");
            item.add("selected", line.get("selected"));
            list.add(item);
            totalPrice = totalPrice.add(Routes.number(goods, "price").multiply(Routes.number(line, "total")));
        }
        JsonObject result = new JsonObject();
        result.addProperty("ischeckall", 1);
        result.addProperty("total", list.size());
        result.addProperty("totalprice", money(totalPrice));
        result.add("list", list);
        return Reply.ok(result);
    }

    private static JsonObject cartLine(Req req, String id) {
        for (JsonObject line : cart(req)) {
            if (ShopState.text(line, "id").equals(id)) {
                return line;
            }
        }
        throw new Reply.Failure(Reply.REFUSED, "购物车中没有该商品");
    }

    static Reply cartUpdate(Req req) {
        JsonObject line = cartLine(req, req.str("id"));
        int total = req.integer("total", 0);
        JsonObject goods = goods(req, ShopState.text(line, "goodsid"));
        if (total < 1 || total > Routes.number(goods, "stockQuantity").intValue()) {
            return Reply.fail(Reply.REFUSED, "数量不正确");
        }
        line.addProperty("total", total);
        return Reply.ok(line.deepCopy());
    }

    static Reply cartRemove(Req req) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : req.array("ids")) {
            ids.add(id.getAsString());
        }
        int removed = removeWhere(req.state.array("global_cart"), "user_id", userId(req), "id", ids);
        JsonObject result = new JsonObject();
        result.addProperty("removed", removed);
        return Reply.ok(result);
    }

    /**
     * Marks the lines named in ids (comma separated) as the ones the next order is made of.
     */
    static Reply cartSubmit(Req req) {
        List<String> ids = Arrays.asList(req.str("ids").split(","));
        int chosen = 0;
        for (JsonObject line : cart(req)) {
            boolean selected = ids.contains(ShopState.text(line, "id"));
            line.addProperty("selected", selected ? "1" : "0");
            chosen += selected ? 1 : 0;
        }
        if (chosen == 0) {
            return Reply.fail(Reply.REFUSED, "请选择要结算的商品");
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", 0);
        return Reply.ok(result);
    }

    // ------------------- orders ------------------- //

    /**
     * The order lines: the goods id and total asked for, or else the selected cart lines.
     */
    private static JsonArray orderGoods(Req req, JsonArray asked) {
        JsonArray lines = new JsonArray();
        for (JsonElement element : asked) {
            JsonObject line = element.getAsJsonObject();
            JsonObject goods = goods(req, ShopState.text(line, "goodsid"));
            int total = line.get("total").getAsInt();
            if (total < 1 || total > Routes.number(goods, "stockQuantity").intValue()) {
                throw new Reply.Failure(Reply.REFUSED, "库存不足");
            }
            JsonObject item = new JsonObject();
            item.add("goodsid", goods.get("id"));
            item.addProperty("total", total);
            item.add("price", goods.get("price"));
            item.add("skuName", goods.get("skuName"));
            item.add("mainImages", goods.getAsJsonArray("mainImages").get(0));
            item.add("stockQuantity", goods.get("stockQuantity"));
            item.add("dispatchprice", goods.get("dispatchprice"));
            item.add("memberprice", goods.get("memberprice"));
            lines.add(item);
        }
        if (lines.size() == 0) {
            throw new Reply.Failure(Reply.REFUSED, "没有要结算的商品");
        }
        return lines;
    }

    private static JsonArray selectedCart(Req req) {
        JsonArray asked = new JsonArray();
        for (JsonObject line : cart(req)) {
            if (ShopState.text(line, "selected").equals("1")) {
                asked.add(line);
            }
        }
        return asked;
    }

    private static BigDecimal sum(JsonArray lines, String key, boolean perPiece) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            BigDecimal value = Routes.number(line, key);
            sum = sum.add(perPiece ? value.multiply(Routes.number(line, "total")) : value);
        }
        return sum;
    }

    /**
     * The preview: one goods ("id", "total") or the selected cart lines, with goods price, the
     * highest freight of its lines and the price to pay.
     */
    static Reply orderCreate(Req req) {
        req.user();
        JsonArray lines;
        if (req.str("id").isEmpty()) {
            lines = orderGoods(req, selectedCart(req));
        } else {
            JsonObject asked = new JsonObject();
            asked.addProperty("goodsid", req.str("id"));
            asked.addProperty("total", req.integer("total", 1));
            JsonArray one = new JsonArray();
            one.add(asked);
            lines = orderGoods(req, one);
        }
        BigDecimal goodsPrice = sum(lines, "price", true);
        BigDecimal freight = freight(lines);
        JsonObject result = new JsonObject();
        result.addProperty("total", sum(lines, "total", false).intValue());
        result.addProperty("goodsprice", money(goodsPrice));
        result.addProperty("dispatchprice", freight.intValue());
        result.addProperty("realprice", money(goodsPrice.add(freight)));
        result.addProperty("discountprice", "0.00");
        result.addProperty("fromcart", req.str("id").isEmpty() ? 1 : 0);
        result.add("goods", lines);
        return Reply.ok(result);
    }

    private static BigDecimal freight(JsonArray lines) {
        BigDecimal freight = BigDecimal.ZERO;
        for (JsonElement line : lines) {
            freight = freight.max(Routes.number(line.getAsJsonObject(), "dispatchprice"));
        }
        return freight;
    }

    /**
     * The seeded coupons whose threshold (enough) the money reaches.
     */
    static Reply coupons(Req req) {
        req.user();
        BigDecimal money = new BigDecimal(req.str("money").isEmpty() ? "0" : req.str("money"));
        JsonArray list = new JsonArray();
        for (JsonObject coupon : req.state.list("global_coupons")) {
            if (money.compareTo(Routes.number(coupon, "enough")) >= 0) {
                list.add(coupon.deepCopy());
            }
        }
        return Reply.ok(list);
    }

    /**
     * Stores a new unpaid order for the chosen address: the goods sent (a cart order also removes
     * its lines from the cart), less the coupon chosen, plus freight.
     */
    static Reply orderSubmit(Req req) {
        JsonObject address = req.state.find("global_addresses", "id", req.str("addressid"));
        if (address == null || !ShopState.text(address, "user_id").equals(userId(req))) {
            return Reply.fail(Reply.REFUSED, "请选择收货地址");
        }
        JsonArray lines = orderGoods(req, req.array("goods"));
        BigDecimal goodsPrice = sum(lines, "price", true);
        BigDecimal pay = goodsPrice;
        JsonObject coupon = req.state.find("global_coupons", "id", req.str("couponid"));
        if (coupon != null && goodsPrice.compareTo(Routes.number(coupon, "enough")) >= 0) {
            pay = ShopState.text(coupon, "backtype").equals("1")
                    ? pay.multiply(Routes.number(coupon, "discount")).divide(BigDecimal.TEN)
                    : pay.subtract(Routes.number(coupon, "deduct"));
        }
        BigDecimal freight = freight(lines);
        pay = pay.max(BigDecimal.ZERO).add(freight);
        String id = nextId(req.state, "global_orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("user_id", userId(req));
        order.addProperty("ordersn", "GP" + (100000 + Integer.parseInt(id)));
        order.addProperty("status", "0");
        order.addProperty("price", money(pay));
        order.addProperty("goodsprice", money(goodsPrice));
        order.addProperty("dispatchprice", money(freight));
        order.addProperty("couponprice", money(goodsPrice.add(freight).subtract(pay)));
        order.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        order.add("address", address.deepCopy());
        order.addProperty("addressid", ShopState.text(address, "id"));
        order.add("goods", lines);
        order.addProperty("refundid", "0");
        order.addProperty("refundstate", "");
        order.addProperty("iscomment", 0);
        req.state.array("global_orders").add(order);
        if (req.str("fromcart").equals("1")) {
            List<String> goodsIds = new ArrayList<>();
            for (JsonElement line : lines) {
                goodsIds.add(ShopState.text(line.getAsJsonObject(), "goodsid"));
            }
            removeWhere(req.state.array("global_cart"), "user_id", userId(req), "goodsid", goodsIds);
        }
        JsonObject result = new JsonObject();
        result.addProperty("order_id", id);
        result.addProperty("order_no", ShopState.text(order, "ordersn"));
        result.addProperty("freight", money(freight));
        result.addProperty("price", money(pay));
        return Reply.ok(result);
    }

    /**
     * Payment happens in the WeChat mini-program, which this stand-in does not run: it answers the
     * launch data only, and the order stays unpaid.
     */
    static Reply payComplete(Req req) {
        JsonObject order = order(req);
        if (!ShopState.text(order, "status").equals("0")) {
            return Reply.fail(Reply.REFUSED, "订单状态已改变");
        }
        JsonObject result = req.state.section("global_miniprogram").deepCopy();
        result.addProperty("path", ShopState.text(result, "path") + ShopState.text(order, "ordersn"));
        return Reply.ok(result);
    }

    private static JsonObject order(Req req) {
        String id = !req.str("id").isEmpty() ? req.str("id")
                : !req.str("order_id").isEmpty() ? req.str("order_id") : req.str("orderid");
        JsonObject order = req.state.find("global_orders", "id", id);
        if (order == null || !ShopState.text(order, "user_id").equals(userId(req))) {
            throw new Reply.Failure(Reply.REFUSED, "订单不存在");
        }
        return order;
    }

    private static String statusName(JsonObject order) {
        return STATUS_NAMES[Integer.parseInt(ShopState.text(order, "status")) + 1];
    }

    /**
     * The user's orders, newest first, of one status ("" all, "4" those in after-sale).
     */
    static Reply orderList(Req req) {
        String status = req.str("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : req.state.list("global_orders")) {
            if (ShopState.text(order, "user_id").equals(userId(req))
                    && (status.isEmpty() || ShopState.text(order, "status").equals(status)
                    || (status.equals("4") && ShopState.text(order, "refundstate").equals("1")))) {
                found.add(0, order);
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(found.size(), page * Routes.PAGE_SIZE); i++) {
            JsonObject order = found.get(i);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "ordersn", "status", "price", "dispatchprice", "couponprice",
                    "refundid", "refundstate", "iscomment", "goods"}) {
                item.add(key, order.get(key).deepCopy());
            }
            item.addProperty("statusstr", statusName(order));
            item.addProperty("goods_num", order.getAsJsonArray("goods").size());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", String.valueOf(found.size()));
        result.addProperty("pagesize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    static Reply orderDetail(Req req) {
        JsonObject order = order(req);
        JsonObject detail = order.deepCopy();
        detail.add("goods_list", detail.remove("goods"));
        int status = Integer.parseInt(ShopState.text(order, "status"));
        detail.addProperty("canrefund", status == 1 ? 1 : 0);
        detail.addProperty("canreturn", status >= 2 ? 1 : 0);
        detail.addProperty("refunddays", 7);
        JsonObject refund = req.state.find("global_refunds", "id", ShopState.text(order, "refundid"));
        if (refund != null) {
            detail.add("refund_rtype", refund.get("rtype"));
            detail.add("refund_refundstatus", refund.get("status"));
            detail.add("refund_reply", refund.get("reply"));
        }
        return Reply.ok(detail);
    }

    /**
     * Moves an order from one status to the next (cancel an unpaid one, receive a shipped one).
     */
    static Reply orderStep(Req req, int from, int to, String message) {
        JsonObject order = order(req);
        if (!ShopState.text(order, "status").equals(String.valueOf(from))) {
            return Reply.fail(Reply.REFUSED, "订单状态已改变");
        }
        order.addProperty("status", String.valueOf(to));
        return Reply.of(Reply.OK_WITH_MESSAGE, message, new JsonObject());
    }

    /**
     * Only cancelled or completed orders can be deleted.
     */
    static Reply orderDelete(Req req) {
        JsonObject order = order(req);
        String status = ShopState.text(order, "status");
        if (!status.equals("-1") && !status.equals("3")) {
            return Reply.fail(Reply.REFUSED, "该订单不能删除");
        }
        req.state.array("global_orders").remove(order);
        return Reply.of(Reply.OK_WITH_MESSAGE, "订单已删除", new JsonObject());
    }

    /**
     * The shipment's steps, newest first, stored on the order when the seller shipped it.
     */
    static Reply express(Req req) {
        JsonObject order = order(req);
        if (!order.has("express")) {
            return Reply.fail(Reply.REFUSED, "暂无物流信息");
        }
        return Reply.ok(order.get("express").deepCopy());
    }

    // ------------------- after-sale ------------------- //

    /**
     * Opens an after-sale case (rtype 0 refund, 1 return and refund, 2 exchange) for at most the
     * order's price; the order is then in after-sale (refundstate "1"). A case still waiting (0) or
     * refused (-1) is updated (修改申请).
     */
    static Reply refundSubmit(Req req) {
        JsonObject order = order(req);
        int status = Integer.parseInt(ShopState.text(order, "status"));
        JsonObject open = ShopState.text(order, "refundstate").equals("1") ? req.state.find("global_refunds", "id", ShopState.text(order, "refundid")) : null;
        if (status < 1 || ShopState.text(order, "refundstate").equals("1") && (open == null || !Arrays.asList("0", "-1").contains(ShopState.text(open, "status")))) {
            return Reply.fail(Reply.REFUSED, "该订单不能申请售后");
        }
        if (req.str("reason").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请选择原因");
        }
        BigDecimal price = Routes.number(req.body, "price");
        if (price.signum() < 0 || price.compareTo(Routes.number(order, "price")) > 0) {
            return Reply.fail(Reply.REFUSED, "退款金额不能大于订单金额");
        }
        JsonObject refund = open == null ? new JsonObject() : open;
        String id = open == null ? nextId(req.state, "global_refunds") : ShopState.text(open, "id");
        refund.addProperty("id", id);
        refund.addProperty("orderid", ShopState.text(order, "id"));
        refund.addProperty("rtype", req.str("rtype"));
        refund.addProperty("applyprice", money(price));
        refund.addProperty("reason", req.str("reason"));
        refund.addProperty("content", req.str("content"));
        refund.addProperty("images", req.str("images"));
        refund.addProperty("status", "0");
        refund.addProperty("reply", "");
        refund.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        if (open == null) {
            req.state.array("global_refunds").add(refund);
        }
        order.addProperty("refundid", id);
        order.addProperty("refundstate", "1");
        return Reply.ok(refund.deepCopy());
    }

    /**
     * The case of the order: 0 applied, -1 refused, 3 approved (send the goods back), 4 sent back,
     * 5 exchange sent to the buyer, 1 finished, -2 cancelled; with the return address and the
     * express companies to choose from.
     */
    static Reply refundDetail(Req req) {
        JsonObject order = order(req);
        JsonObject refund = req.state.find("global_refunds", "id", ShopState.text(order, "refundid"));
        if (refund == null) {
            return Reply.fail(Reply.REFUSED, "没有售后申请");
        }
        JsonObject detail = refund.deepCopy();
        String status = ShopState.text(refund, "status");
        String[] codes = {"-2", "-1", "0", "3", "4", "5", "1"};
        String[] names = {"已取消", "商家已拒绝", "等待商家处理", "请寄回商品", "等待商家收货", "商家已发出换货", "已完成"};
        String name = names[Arrays.asList(codes).indexOf(status)];
        detail.addProperty("refundstatus", status);
        detail.addProperty("refundstatus_str", name);
        detail.addProperty("str_status", name);
        for (Map.Entry<String, JsonElement> e : req.state.section("global_return_address").entrySet()) {
            detail.add(e.getKey(), e.getValue());
        }
        detail.add("express_list", req.state.array("global_express_companies").deepCopy());
        return Reply.ok(detail);
    }

    private static JsonObject refund(Req req) {
        JsonObject refund = req.state.find("global_refunds", "id", req.str("refundid"));
        if (refund == null || req.state.find("global_orders", "id", ShopState.text(refund, "orderid")) == null
                || !ShopState.text(order(req, ShopState.text(refund, "orderid")), "user_id").equals(userId(req))) {
            throw new Reply.Failure(Reply.REFUSED, "没有售后申请");
        }
        return refund;
    }

    private static JsonObject order(Req req, String id) {
        return req.state.find("global_orders", "id", id);
    }

    /**
     * Closes an open case (cancelled "-2", or the exchange received "1"); the order leaves
     * after-sale.
     */
    static Reply refundStep(Req req, List<String> from, String status, String message) {
        JsonObject refund = refund(req);
        if (!from.contains(ShopState.text(refund, "status"))) {
            return Reply.fail(Reply.REFUSED, "售后状态已改变");
        }
        refund.addProperty("status", status);
        order(req, ShopState.text(refund, "orderid")).addProperty("refundstate", status.equals("1") ? "2" : "0");
        return Reply.of(Reply.OK_WITH_MESSAGE, message, new JsonObject());
    }

    static Reply refundExpress(Req req) {
        JsonObject refund = refund(req);
        if (!ShopState.text(refund, "status").equals("3")) {
            return Reply.fail(Reply.REFUSED, "售后状态已改变");
        }
        if (req.str("expresssn").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请填写快递单号");
        }
        refund.addProperty("expresscom", req.str("expresscom"));
        refund.addProperty("expresssn", req.str("expresssn"));
        refund.addProperty("express", req.str("express"));
        refund.addProperty("status", "4");
        return Reply.of(Reply.OK_WITH_MESSAGE, "已提交", new JsonObject());
    }

    // ------------------- comments ------------------- //

    /**
     * A completed order's review: stored for each of its goods; the order is then commented.
     */
    static Reply commentSubmit(Req req) {
        JsonObject order = order(req);
        if (!ShopState.text(order, "status").equals("3") || order.get("iscomment").getAsInt() != 0) {
            return Reply.fail(Reply.REFUSED, "该订单不能评价");
        }
        if (req.str("content").trim().isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请填写评价内容");
        }
        JsonObject user = req.user();
        for (JsonElement line : order.getAsJsonArray("goods")) {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(req.state, "global_comments"));
            comment.add("goodsid", line.getAsJsonObject().get("goodsid"));
            comment.add("nickname", user.get("nickname"));
            comment.add("headimgurl", user.get("avatar"));
            comment.addProperty("createtime", "刚刚");
            comment.addProperty("content", req.str("content"));
            comment.addProperty("option_name", "");
            comment.addProperty("level", Math.round(Float.parseFloat(req.str("level").isEmpty() ? "5" : req.str("level"))));
            // The app sends the photo links as a JSON array ("[]" without photos); a plain list is split on commas.
            String sent = req.str("images").trim();
            JsonArray images = new JsonArray();
            if (sent.startsWith("[")) {
                images = new com.google.gson.JsonParser().parse(sent).getAsJsonArray();
            } else {
                for (String image : sent.split(",")) {
                    if (!image.isEmpty()) {
                        images.add(image);
                    }
                }
            }
            comment.add("images", images);
            req.state.array("global_comments").add(comment);
        }
        order.addProperty("iscomment", 1);
        return Reply.of(Reply.OK_WITH_MESSAGE, "评价成功", new JsonObject());
    }

    // ------------------- addresses ------------------- //

    static Reply addressList(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject address : req.state.list("global_addresses")) {
            if (ShopState.text(address, "user_id").equals(userId(req))) {
                data.add(address.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", req.integer("page", 1) > 1 ? new JsonArray() : data);
        result.addProperty("pagesize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    /**
     * Adds an address, or edits the user's address with the given id; customs need the real name
     * and an 18-character ID-card number. A default address makes the others not default.
     */
    static Reply addressSubmit(Req req) {
        for (String key : new String[]{"realname", "mobile", "province", "address", "IDName"}) {
            if (req.str(key).trim().isEmpty()) {
                return Reply.fail(Reply.REFUSED, "请填写完整的收货信息");
            }
        }
        if (req.str("IDNum").length() != 18) {
            return Reply.fail(Reply.REFUSED, "身份证号码不正确");
        }
        JsonObject address = req.state.find("global_addresses", "id", req.str("id"));
        if (address == null || !ShopState.text(address, "user_id").equals(userId(req))) {
            address = new JsonObject();
            address.addProperty("id", nextId(req.state, "global_addresses"));
            address.addProperty("user_id", userId(req));
            req.state.array("global_addresses").add(address);
        }
        for (String key : new String[]{"realname", "mobile", "province", "city", "area", "address", "is_default",
                "IDName", "IDNum", "frontPhoto", "counterPhoto"}) {
            address.addProperty(key, req.str(key));
        }
        if (req.str("is_default").equals("1")) {
            for (JsonObject other : req.state.list("global_addresses")) {
                if (other != address && ShopState.text(other, "user_id").equals(userId(req))) {
                    other.addProperty("is_default", "0");
                }
            }
        }
        return Reply.of(Reply.OK_WITH_MESSAGE, "保存成功", address.deepCopy());
    }

    static Reply addressDelete(Req req) {
        int removed = removeWhere(req.state.array("global_addresses"), "user_id", userId(req), "id",
                Collections.singletonList(req.str("id")));
        if (removed == 0) {
            return Reply.fail(Reply.REFUSED, "地址不存在");
        }
        return Reply.of(Reply.OK_WITH_MESSAGE, "删除成功", new JsonObject());
    }

    // ------------------- helpers ------------------- //

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * One more than the highest id in a section.
     */
    private static String nextId(ShopState state, String section) {
        int last = 0;
        for (JsonObject object : state.list(section)) {
            last = Math.max(last, Routes.number(object, "id").intValue());
        }
        return String.valueOf(last + 1);
    }

    /**
     * Removes the owner's entries whose key is one of values; returns how many went.
     */
    private static int removeWhere(JsonArray array, String ownerKey, String owner, String key, List<String> values) {
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonObject object = array.get(i).getAsJsonObject();
            if (ShopState.text(object, ownerKey).equals(owner) && values.contains(ShopState.text(object, key))) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }
}
