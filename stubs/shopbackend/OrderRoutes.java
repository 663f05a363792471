// Shop backend stand-in: the order, after-sale, payment, referrer and red-packet record routes over ShopState.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Orders are made from the user's cart (selected lines) or from one goods, priced from the stored
 * goods, and kept in the "orders" section with their lines, address, refunds and parcel. Order
 * status: -1 cancelled, 0 unpaid, 1 paid, 2 shipped, 3 done. Deductions (积分 credit1 at 100 points
 * per yuan, up to a tenth of the goods price; 余额 credit2) are taken at submit and given back on
 * cancel. A balance payment settles from the user's credit2; WeChat and Alipay answer with the
 * parameters for their SDKs, which leave the order unpaid.
 */
final class OrderRoutes {
    static final String[] STATUS_TEXT = {"已取消", "待付款", "待发货", "待收货", "已完成"};

    private OrderRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        table.put("order.create", OrderRoutes::create);
        table.put("order.create.caculate", OrderRoutes::calculate);
        table.put("sale.coupon.util.query", OrderRoutes::usableCoupons);
        table.put("order.create.submit", OrderRoutes::submit);
        table.put("order.order_category", OrderRoutes::orderList);
        table.put("order.order_detail", OrderRoutes::orderDetail);
        table.put("order.op.cancel", OrderRoutes::cancel);
        table.put("order.op.finish", OrderRoutes::finish);
        table.put("order.op.delete", OrderRoutes::delete);
        table.put("order.express", OrderRoutes::express);
        table.put("order.refund.submit", req -> submitRefund(req, req.str("orderid"), ""));
        table.put("order.single_refund.submit", req -> submitRefund(req, "", req.str("id")));
        table.put("order.refund", req -> refundDetail(req, refundOfOrder(req, req.str("orderid"))));
        table.put("order.single_refund", req -> refundDetail(req, refund(req, req.str("id"))));
        table.put("order.refund.cancel", req -> cancelRefund(req, req.str("refundid")));
        table.put("order.single_refund.cancel", req -> cancelRefund(req, req.str("id")));
        table.put("order.refund.express", req -> sendBack(req, req.str("refundid")));
        table.put("order.single_refund.express", req -> sendBack(req, req.str("id")));
        table.put("order.get_pay_sign", OrderRoutes::paySign);
        table.put("spell.index.appOrderPay", OrderRoutes::sdkPayByOrderSn);
        table.put("sale.coupon.detail.pay", OrderRoutes::payCouponOrder);
        table.put("member.bindParent", OrderRoutes::bindParent);
        table.put("bonusapp.getWinBonusList", OrderRoutes::winBonusList);
    }

    // ------------------- confirm and submit ------------------- //

    /**
     * The lines an order request is about: the selected cart lines (fromcart 1), or the one goods
     * asked for; each {goodsid, optionid, total}.
     */
    static List<JsonObject> requestedLines(Req req, String userId) {
        List<JsonObject> lines = new ArrayList<>();
        if (req.str("fromcart").equals("1")) {
            for (JsonObject line : req.state.cart(userId)) {
                if (ShopState.text(line, "selected").equals("1")) {
                    lines.add(line(ShopState.text(line, "goodsid"), ShopState.text(line, "optionid"), line.get("total").getAsInt()));
                }
            }
        } else if (req.body.has("goods") && req.array("goods").size() > 0) {
            for (JsonElement element : req.array("goods")) {
                JsonObject goods = element.getAsJsonObject();
                lines.add(line(ShopState.text(goods, "goodsid"), ShopState.text(goods, "optionid"), goods.get("total").getAsInt()));
            }
        } else {
            lines.add(line(req.str("id"), Routes.optionId(req.str("optionid")), Math.max(1, req.integer("total", 1))));
        }
        for (JsonObject line : lines) {
            JsonObject goods = req.state.goods(ShopState.text(line, "goodsid"));
            if (goods == null) {
                throw new Reply.Failure(Reply.REFUSED, "商品不存在");
            }
            if (line.get("total").getAsInt() > Routes.number(goods, "total").intValue()) {
                throw new Reply.Failure(Reply.REFUSED, ShopState.text(goods, "title") + " 库存不足");
            }
        }
        if (lines.isEmpty()) {
            throw new Reply.Failure(Reply.REFUSED, "请选择要结算的商品");
        }
        return lines;
    }

    static JsonObject line(String goodsId, String optionId, int total) {
        JsonObject line = new JsonObject();
        line.addProperty("goodsid", goodsId);
        line.addProperty("optionid", optionId);
        line.addProperty("total", total);
        return line;
    }

    static BigDecimal goodsPrice(ShopState state, List<JsonObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            sum = sum.add(unitPrice(state, line).multiply(Routes.number(line, "total")));
        }
        return sum;
    }

    /**
     * A line's unit price: its chosen option's, where the goods has that option, else the goods'.
     */
    static BigDecimal unitPrice(ShopState state, JsonObject line) {
        JsonElement specs = state.section("goods_specs").get(ShopState.text(line, "goodsid"));
        if (specs != null && specs.getAsJsonObject().has("options")) {
            for (JsonElement option : specs.getAsJsonObject().getAsJsonArray("options")) {
                if (ShopState.text(option.getAsJsonObject(), "id").equals(ShopState.text(line, "optionid"))) {
                    return Routes.number(option.getAsJsonObject(), "marketprice");
                }
            }
        }
        return Routes.number(state.goods(ShopState.text(line, "goodsid")), "marketprice");
    }

    static BigDecimal dispatchPrice(ShopState state, List<JsonObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            sum = sum.add(Routes.number(state.goods(ShopState.text(line, "goodsid")), "dispatchprice"));
        }
        return sum;
    }

    /**
     * The 积分 deduction: up to a tenth of the goods price, at 100 points per yuan, within the
     * user's points.
     */
    static BigDecimal deductMoney(JsonObject user, BigDecimal goodsPrice) {
        BigDecimal byPoints = Routes.number(user, "credit1").divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        BigDecimal byPrice = goodsPrice.divide(BigDecimal.TEN, 2, RoundingMode.DOWN);
        return byPoints.min(byPrice);
    }

    /**
     * The prices of an order of these lines for this user: goods, dispatch, payable, the coupon
     * count and both deductions.
     */
    static JsonObject prices(Req req, JsonObject user, List<JsonObject> lines) {
        BigDecimal goods = goodsPrice(req.state, lines);
        BigDecimal dispatch = dispatchPrice(req.state, lines);
        BigDecimal real = goods.add(dispatch);
        BigDecimal deductMoney = deductMoney(user, goods);
        JsonObject prices = new JsonObject();
        prices.addProperty("total_price", money(goods));
        prices.addProperty("dispatch_price", money(dispatch));
        prices.addProperty("realprice", money(real));
        prices.addProperty("couponcount", usable(req.state, ShopState.text(user, "user_id"), goods).size());
        prices.addProperty("deductcredit", deductMoney.multiply(BigDecimal.valueOf(100)).intValue());
        prices.addProperty("deductmoney", money(deductMoney));
        prices.addProperty("deductcredit2", money(Routes.number(user, "credit2").min(real)));
        prices.addProperty("include_dispath", dispatch.signum() > 0 ? "含运费" : "免运费");
        return prices;
    }

    /**
     * The order preview: goods grouped by shop, the default address and the prices.
     */
    static Reply create(Req req) {
        JsonObject user = req.user();
        List<JsonObject> lines = requestedLines(req, ShopState.text(user, "user_id"));
        JsonObject preview = prices(req, user, lines);
        preview.addProperty("isvirtual", 0);
        preview.addProperty("carrier_realname", ShopState.text(user, "nickname"));
        preview.addProperty("carrier_mobile", ShopState.text(user, "mobile"));
        preview.addProperty("giftid", req.str("giftid"));
        JsonObject address = defaultAddress(req.state, ShopState.text(user, "user_id"));
        preview.add("address", address == null ? new JsonObject() : address);
        preview.add("goods_lv", shops(req.state, lines));
        return Reply.ok(preview);
    }

    static Reply calculate(Req req) {
        JsonObject user = req.user();
        return Reply.ok(prices(req, user, requestedLines(req, ShopState.text(user, "user_id"))));
    }

    /**
     * The lines grouped by shop, each line written out from its goods.
     */
    static JsonArray shops(ShopState state, List<JsonObject> lines) {
        List<JsonObject> written = new ArrayList<>();
        for (JsonObject line : lines) {
            JsonObject goods = state.goods(ShopState.text(line, "goodsid"));
            JsonObject entry = line.deepCopy();
            entry.add("title", goods.get("title"));
            entry.add("thumb", goods.get("thumb"));
            entry.addProperty("marketprice", money(unitPrice(state, line)));
            entry.add("merchid", goods.get("merchid"));
            entry.addProperty("optiontitle", "");
            written.add(entry);
        }
        JsonArray shops = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : ShopState.groupBy(written, "merchid").entrySet()) {
            JsonObject shop = state.goods(ShopState.text(group.getValue().get(0), "goodsid")).getAsJsonObject("shopdetail");
            JsonObject entry = new JsonObject();
            entry.addProperty("shop_id", group.getKey());
            entry.add("shopname", shop.get("shopname"));
            entry.add("avatar", shop.get("logo"));
            entry.add("goods", Routes.array(group.getValue()));
            shops.add(entry);
        }
        return shops;
    }

    static JsonObject defaultAddress(ShopState state, String userId) {
        JsonObject first = null;
        for (JsonObject address : state.list("addresses")) {
            if (ShopState.text(address, "user_id").equals(userId)) {
                if (ShopState.text(address, "is_default").equals("1")) {
                    return address;
                }
                first = first == null ? address : first;
            }
        }
        return first;
    }

    /**
     * The user's unused coupons that an order of this goods price reaches.
     */
    static List<JsonObject> usable(ShopState state, String userId, BigDecimal goodsPrice) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : state.list("coupons")) {
            if (ShopState.text(coupon, "user_id").equals(userId) && !ShopState.text(coupon, "used").equals("1")
                    && goodsPrice.compareTo(Routes.number(coupon, "enough")) >= 0) {
                found.add(coupon);
            }
        }
        return found;
    }

    static Reply usableCoupons(Req req) {
        JsonObject user = req.user();
        List<JsonObject> lines = requestedLines(req, ShopState.text(user, "user_id"));
        return Reply.ok(Routes.array(usable(req.state, ShopState.text(user, "user_id"), goodsPrice(req.state, lines))));
    }

    /**
     * What a coupon takes off: 立减 (backtype 0) its deduct, 折扣 (1) the rest of its discount in
     * tenths; 返利 (2) pays back later and takes nothing off.
     */
    static BigDecimal couponOff(JsonObject coupon, BigDecimal goodsPrice) {
        String type = ShopState.text(coupon, "backtype");
        if (type.equals("0")) {
            return Routes.number(coupon, "deduct").min(goodsPrice);
        }
        if (type.equals("1")) {
            BigDecimal paid = goodsPrice.multiply(Routes.number(coupon, "discount")).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            return goodsPrice.subtract(paid);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Makes the order from the lines, priced here (goods + dispatch - coupon - deductions); takes
     * the deductions and the coupon, empties the settled cart lines, and answers the order to pay.
     */
    static Reply submit(Req req) {
        JsonObject user = req.user();
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> lines = requestedLines(req, userId);
        JsonObject address = null;
        for (JsonObject stored : req.state.list("addresses")) {
            if (ShopState.text(stored, "id").equals(req.str("addressid")) && ShopState.text(stored, "user_id").equals(userId)) {
                address = stored;
            }
        }
        if (address == null) {
            return Reply.fail(Reply.REFUSED, "请选择收货地址");
        }
        BigDecimal goods = goodsPrice(req.state, lines);
        BigDecimal dispatch = dispatchPrice(req.state, lines);
        BigDecimal price = goods.add(dispatch);
        JsonObject coupon = null;
        if (!req.str("couponid").isEmpty()) {
            for (JsonObject usable : usable(req.state, userId, goods)) {
                if (ShopState.text(usable, "id").equals(req.str("couponid"))) {
                    coupon = usable;
                }
            }
            if (coupon == null) {
                return Reply.fail(Reply.REFUSED, "优惠券不可用");
            }
            price = price.subtract(couponOff(coupon, goods));
        }
        int deductCredit = 0;
        BigDecimal deductMoney = BigDecimal.ZERO;
        if (req.integer("deduct", 0) > 0) {
            deductMoney = deductMoney(user, goods);
            deductCredit = deductMoney.multiply(BigDecimal.valueOf(100)).intValue();
            price = price.subtract(deductMoney);
        }
        BigDecimal deduct2 = BigDecimal.ZERO;
        if (!req.str("deduct2").isEmpty()) {
            deduct2 = Routes.number(user, "credit2").min(price.max(BigDecimal.ZERO));
            price = price.subtract(deduct2);
        }
        JsonArray orders = req.state.array("orders");
        JsonObject order = new JsonObject();
        String id = String.valueOf(nextId(req.state.list("orders")));
        order.addProperty("id", id);
        order.addProperty("ordersn", "ME" + System.currentTimeMillis() + id);
        order.addProperty("user_id", userId);
        order.addProperty("status", price.signum() > 0 ? "0" : "1");
        order.addProperty("price", money(price.max(BigDecimal.ZERO)));
        order.addProperty("goodsprice", money(goods));
        order.addProperty("dispatchprice", money(dispatch));
        order.addProperty("couponid", coupon == null ? "" : ShopState.text(coupon, "id"));
        order.addProperty("deductcredit", deductCredit);
        order.addProperty("deductcredit2", money(deduct2));
        order.addProperty("remark", req.str("remark"));
        order.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("lv_type", 1);
        order.addProperty("isVirtualGoods", 0);
        order.addProperty("sendtype", "0");
        order.addProperty("refundid", "");
        order.addProperty("refundstate", "0");
        order.addProperty("userdeleted", "0");
        order.add("address", address.deepCopy());
        JsonArray orderLines = new JsonArray();
        int lineId = 0;
        for (JsonObject line : lines) {
            JsonObject stored = req.state.goods(ShopState.text(line, "goodsid"));
            JsonObject entry = line.deepCopy();
            entry.addProperty("id", id + "-" + (++lineId));
            entry.add("title", stored.get("title"));
            entry.add("thumb", stored.get("thumb"));
            entry.addProperty("price", money(unitPrice(req.state, line)));
            entry.add("merchid", stored.get("merchid"));
            entry.addProperty("single_refundstate", "0");
            entry.addProperty("single_refundid", "");
            orderLines.add(entry);
        }
        order.add("goods", orderLines);
        orders.add(order);
        if (deductCredit > 0) {
            AccountRoutes.move(req.state, user, "credit1", "credit1", BigDecimal.valueOf(-deductCredit), "订单抵扣");
        }
        if (deduct2.signum() > 0) {
            AccountRoutes.move(req.state, user, "credit2", "credit2", deduct2.negate(), "订单余额抵扣");
        }
        if (coupon != null) {
            coupon.addProperty("used", "1");
        }
        if (req.str("fromcart").equals("1")) {
            List<String> settled = new ArrayList<>();
            for (JsonObject line : req.state.cart(userId)) {
                if (ShopState.text(line, "selected").equals("1")) {
                    settled.add(ShopState.text(line, "id"));
                }
            }
            req.state.removeFromCart(userId, settled);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.add("ordersn", order.get("ordersn"));
        result.add("price", order.get("price"));
        result.addProperty("lv_type", 1);
        return Reply.ok(result);
    }

    // ------------------- my orders ------------------- //

    static JsonObject ownOrder(Req req, String id) {
        JsonObject user = req.user();
        JsonObject order = req.state.find("orders", "id", id);
        if (order == null || !ShopState.text(order, "user_id").equals(ShopState.text(user, "user_id"))
                || ShopState.text(order, "userdeleted").equals("1")) {
            throw new Reply.Failure(Reply.REFUSED, "订单不存在");
        }
        return order;
    }

    static int status(JsonObject order) {
        return Integer.parseInt(ShopState.text(order, "status"));
    }

    /**
     * The user's orders of one status ("" for all), newest first, a page at a time.
     */
    static Reply orderList(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        String status = req.str("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : req.state.list("orders")) {
            if (ShopState.text(order, "user_id").equals(userId) && !ShopState.text(order, "userdeleted").equals("1")
                    && (status.isEmpty() || ShopState.text(order, "status").equals(status))) {
                found.add(order);
            }
        }
        Collections.reverse(found);
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(found.size(), page * Routes.PAGE_SIZE); i++) {
            list.add(listItem(req.state, found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", found.size());
        result.addProperty("pagesize", Routes.PAGE_SIZE);
        return Reply.ok(result);
    }

    static JsonObject listItem(ShopState state, JsonObject order) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "price", "status", "refundid", "refundstate", "sendtype", "lv_type"}) {
            item.add(key, order.get(key));
        }
        item.add("orderno", order.get("ordersn"));
        item.addProperty("status_num", status(order));
        item.addProperty("statusstr", STATUS_TEXT[status(order) + 1]);
        item.addProperty("expressIcon", expressIcon(order));
        item.addProperty("comtent_url", commentUrl(order));
        JsonArray shops = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : ShopState.groupBy(lines(order), "merchid").entrySet()) {
            JsonObject shop = state.goods(ShopState.text(group.getValue().get(0), "goodsid")).getAsJsonObject("shopdetail");
            JsonObject entry = new JsonObject();
            entry.add("shopname", shop.get("shopname"));
            entry.add("avatar", shop.get("logo"));
            JsonArray goods = new JsonArray();
            for (JsonObject line : group.getValue()) {
                JsonObject written = line.deepCopy();
                written.addProperty("option_name", "");
                goods.add(written);
            }
            entry.add("goods", goods);
            shops.add(entry);
        }
        item.add("goods", shops);
        return item;
    }

    static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement line : order.getAsJsonArray("goods")) {
            lines.add(line.getAsJsonObject());
        }
        return lines;
    }

    static String expressIcon(JsonObject order) {
        JsonObject express = order.getAsJsonObject("express");
        return express == null ? "" : ShopState.text(express, "icon");
    }

    /**
     * A done order has its evaluation page.
     */
    static String commentUrl(JsonObject order) {
        return status(order) == 3 ? "https://shop.example/app/index.php?r=order.comment&id=" + ShopState.text(order, "id") : "";
    }

    static Reply orderDetail(Req req) {
        JsonObject order = ownOrder(req, req.str("id"));
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "ordersn", "status", "price", "goodsprice", "dispatchprice", "createtime",
                "refundid", "refundstate", "sendtype", "lv_type", "isVirtualGoods", "address"}) {
            detail.add(key, order.get(key));
        }
        detail.addProperty("statusstr", STATUS_TEXT[status(order) + 1]);
        detail.addProperty("expressIcon", expressIcon(order));
        detail.addProperty("comtent_url", commentUrl(order));
        detail.addProperty("canrefund", status(order) >= 1 ? 1 : 0);
        detail.addProperty("canreturn", status(order) >= 2 ? 1 : 0);
        JsonArray goods = new JsonArray();
        for (JsonObject line : lines(order)) {
            JsonObject written = line.deepCopy();
            written.addProperty("option_name", "");
            goods.add(written);
        }
        detail.add("goods_list", goods);
        JsonArray express = new JsonArray();
        if (order.has("express")) {
            express.add(order.get("express"));
        }
        detail.add("express", express);
        detail.add("ordervirtual", new JsonArray());
        return Reply.ok(detail);
    }

    /**
     * An unpaid order is cancelled; its deductions and coupon are given back.
     */
    static Reply cancel(Req req) {
        JsonObject order = ownOrder(req, req.str("id"));
        if (status(order) != 0) {
            return Reply.fail(Reply.REFUSED, "订单状态已改变，无法取消");
        }
        JsonObject user = req.user();
        order.addProperty("status", "-1");
        if (Routes.number(order, "deductcredit").signum() > 0) {
            AccountRoutes.move(req.state, user, "credit1", "credit1", Routes.number(order, "deductcredit"), "取消订单退还抵扣");
        }
        if (Routes.number(order, "deductcredit2").signum() > 0) {
            AccountRoutes.move(req.state, user, "credit2", "credit2", Routes.number(order, "deductcredit2"), "取消订单退还余额");
        }
        JsonObject coupon = req.state.find("coupons", "id", ShopState.text(order, "couponid"));
        if (coupon != null) {
            coupon.addProperty("used", "0");
        }
        return Reply.ok(listItem(req.state, order));
    }

    /**
     * A shipped order is received; the app reads an empty answer as done.
     */
    static Reply finish(Req req) {
        JsonObject order = ownOrder(req, req.str("id"));
        if (status(order) != 2) {
            return Reply.fail(Reply.REFUSED, "订单未发货，无法确认收货");
        }
        order.addProperty("status", "3");
        order.addProperty("finishtime", String.valueOf(System.currentTimeMillis() / 1000));
        return Reply.empty();
    }

    /**
     * Only a cancelled or done order can be deleted.
     */
    static Reply delete(Req req) {
        JsonObject order = ownOrder(req, req.str("id"));
        if (status(order) != -1 && status(order) != 3) {
            return Reply.fail(Reply.REFUSED, "该订单不能删除");
        }
        order.addProperty("userdeleted", "1");
        return Reply.ok(new JsonObject());
    }

    static Reply express(Req req) {
        JsonObject order = ownOrder(req, req.str("order_id"));
        JsonObject express = order.getAsJsonObject("express");
        if (express == null) {
            return Reply.fail(Reply.REFUSED, "暂无物流信息");
        }
        JsonObject result = new JsonObject();
        result.add("expresscom", express.get("expresscom"));
        result.add("expresssn", express.get("expresssn"));
        result.add("list", express.get("steps"));
        return Reply.ok(result);
    }

    // ------------------- after-sale ------------------- //

    /**
     * A refund of the whole paid order (orderid) or of one line (lineId): refund only any time
     * after payment, return or exchange only once shipped; never more than was paid. A request still
     * waiting (0) or refused (-1) is updated (修改申请, where a line is named by its request's id).
     */
    static Reply submitRefund(Req req, String orderId, String lineId) {
        JsonObject order = null;
        JsonObject line = null;
        if (!lineId.isEmpty()) {
            for (JsonObject stored : req.state.list("orders")) {
                for (JsonObject candidate : lines(stored)) {
                    if (ShopState.text(candidate, "id").equals(lineId) || ShopState.text(candidate, "single_refundid").equals(lineId)) {
                        order = ownOrder(req, ShopState.text(stored, "id"));
                        line = candidate;
                    }
                }
            }
            if (line == null) {
                return Reply.fail(Reply.REFUSED, "订单商品不存在");
            }
        } else {
            order = ownOrder(req, orderId);
        }
        int rtype = req.integer("rtype", -1);
        if (status(order) < 1) {
            return Reply.fail(Reply.REFUSED, "订单未付款，无法申请退款");
        }
        if (rtype != 0 && status(order) < 2) {
            return Reply.fail(Reply.REFUSED, "订单未发货，只能申请仅退款");
        }
        String state = line == null ? ShopState.text(order, "refundstate") : ShopState.text(line, "single_refundstate");
        JsonObject open = null;
        if (!state.equals("0") && !state.isEmpty()) {
            open = req.state.find("refunds", "id", line == null ? ShopState.text(order, "refundid") : ShopState.text(line, "single_refundid"));
            if (open == null || !Arrays.asList("0", "-1").contains(ShopState.text(open, "refundstatus"))) {
                return Reply.fail(Reply.REFUSED, "已有售后申请在处理中");
            }
        }
        BigDecimal price = Routes.number(req.body, "price");
        BigDecimal most = line == null ? Routes.number(order, "price") : Routes.number(line, "price").multiply(Routes.number(line, "total"));
        if (price.signum() <= 0 || price.compareTo(most) > 0) {
            return Reply.fail(Reply.REFUSED, "退款金额应大于0且不超过" + money(most) + "元");
        }
        JsonObject refund = open == null ? new JsonObject() : open;
        String id = open == null ? String.valueOf(nextId(req.state.list("refunds"))) : ShopState.text(open, "id");
        refund.addProperty("id", id);
        refund.add("orderid", order.get("id"));
        refund.addProperty("lineid", line == null ? "" : ShopState.text(line, "id"));
        refund.addProperty("rtype", String.valueOf(rtype));
        refund.addProperty("reason", req.str("reason"));
        refund.addProperty("content", req.str("content"));
        refund.addProperty("applyprice", money(price));
        refund.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        setRefundStatus(refund, "0");
        if (open == null) {
            req.state.array("refunds").add(refund);
        }
        if (line == null) {
            order.addProperty("refundid", id);
            order.addProperty("refundstate", "1");
        } else {
            line.addProperty("single_refundid", id);
            line.addProperty("single_refundstate", rtype == 0 ? "1" : "2");
        }
        return Reply.ok(refund.deepCopy());
    }

    static final String[][] REFUND_STATUS = {{"-2", "已取消"}, {"-1", "已拒绝"}, {"0", "等待商家处理"}, {"1", "退款完成"},
            {"3", "商家已同意，请寄回商品"}, {"4", "商品已寄回，等待商家收货"}, {"5", "售后已关闭"}};

    static void setRefundStatus(JsonObject refund, String status) {
        refund.addProperty("refundstatus", status);
        for (String[] text : REFUND_STATUS) {
            if (text[0].equals(status)) {
                refund.addProperty("refundstatus_str", text[1]);
                refund.addProperty("str_status", text[1]);
            }
        }
    }

    static JsonObject refund(Req req, String id) {
        JsonObject refund = req.state.find("refunds", "id", id);
        if (refund == null) {
            throw new Reply.Failure(Reply.REFUSED, "售后申请不存在");
        }
        ownOrder(req, ShopState.text(refund, "orderid"));
        return refund;
    }

    static JsonObject refundOfOrder(Req req, String orderId) {
        return refund(req, ShopState.text(ownOrder(req, orderId), "refundid"));
    }

    /**
     * The request with the shop's return address and, while goods are to be sent back, the
     * carriers to choose from.
     */
    static Reply refundDetail(Req req, JsonObject refund) {
        JsonObject detail = refund.deepCopy();
        JsonObject address = req.state.section("return_address");
        detail.add("refundaddress", address.deepCopy());
        detail.add("express_list", req.state.array("expresses").deepCopy());
        return Reply.ok(detail);
    }

    /**
     * A waiting or accepted request is withdrawn; the order or line can be refunded again.
     */
    static Reply cancelRefund(Req req, String refundId) {
        JsonObject refund = refund(req, refundId);
        String status = ShopState.text(refund, "refundstatus");
        if (!status.equals("0") && !status.equals("3") && !status.equals("4") && !status.equals("-1")) {
            return Reply.fail(Reply.REFUSED, "该售后申请不能取消");
        }
        setRefundStatus(refund, "-2");
        JsonObject order = ownOrder(req, ShopState.text(refund, "orderid"));
        if (ShopState.text(refund, "lineid").isEmpty()) {
            order.addProperty("refundstate", "0");
            order.addProperty("refundid", "");
        } else {
            for (JsonObject line : lines(order)) {
                if (ShopState.text(line, "id").equals(ShopState.text(refund, "lineid"))) {
                    line.addProperty("single_refundstate", "0");
                }
            }
        }
        return Reply.ok(refund.deepCopy());
    }

    /**
     * The goods of an accepted return are sent back with a carrier and a tracking number.
     */
    static Reply sendBack(Req req, String refundId) {
        JsonObject refund = refund(req, refundId);
        if (!ShopState.text(refund, "refundstatus").equals("3")) {
            return Reply.fail(Reply.REFUSED, "商家尚未同意退货");
        }
        if (req.str("expresssn").trim().isEmpty() || req.str("expresscom").trim().isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请填写快递公司和快递单号");
        }
        refund.addProperty("express", req.str("express"));
        refund.addProperty("expresscom", req.str("expresscom"));
        refund.addProperty("expresssn", req.str("expresssn"));
        setRefundStatus(refund, "4");
        return Reply.ok(refund.deepCopy());
    }

    // ------------------- payment ------------------- //

    /**
     * pay_type 3 pays from the balance (credit2) at once; 1 (WeChat) and 2 (Alipay) answer with
     * what their SDKs take, and the order stays unpaid until they report back. A refusal is
     * status 1 with a message inside the result, as the pay dialogs read it.
     */
    static Reply paySign(Req req) {
        JsonObject order = ownOrder(req, req.str("id"));
        if (status(order) != 0) {
            return Reply.ok(payAnswer(1, "订单已支付或已取消"));
        }
        return pay(req, order, req.integer("pay_type", 0), 1, 2, 3);
    }

    static Reply pay(Req req, JsonObject order, int payType, int wechat, int alipay, int balance) {
        JsonObject user = req.user();
        BigDecimal price = Routes.number(order, "price");
        if (payType == balance) {
            if (Routes.number(user, "credit2").compareTo(price) < 0) {
                return Reply.ok(payAnswer(1, "余额不足"));
            }
            AccountRoutes.move(req.state, user, "credit2", "credit2", price.negate(), "余额支付");
            order.addProperty("status", "1");
            order.addProperty("paytime", String.valueOf(System.currentTimeMillis() / 1000));
            return Reply.ok(payAnswer(0, "支付成功"));
        }
        String ordersn = ShopState.text(order, "ordersn");
        JsonObject answer = payAnswer(0, "success");
        if (payType == wechat) {
            JsonObject wxpay = new JsonObject();
            wxpay.addProperty("appid", "wx0000000000000000");
            wxpay.addProperty("noncestr", Integer.toHexString(ordersn.hashCode()));
            wxpay.addProperty("package", "Sign=WXPay");
            wxpay.addProperty("partnerid", "1000000001");
            // The prepay id is made here from the order number, whereas in WeChat Pay the prepay
            // id comes back from WeChat's own order call and cannot be built locally.
            wxpay.addProperty("prepayid", "wx" + ordersn);
            wxpay.addProperty("timestamp", System.currentTimeMillis() / 1000);
            // The sign here is the hex Java hash of the order number joined with the price, unlike
            // WeChat Pay, whose app payment expects a signature computed over these parameters
            // with the merchant's key, so the WeChat SDK would not take this answer.
            wxpay.addProperty("sign", Integer.toHexString((ordersn + price).hashCode()));
            answer.add("wxpay", wxpay);
        } else if (payType == alipay) {
            // This order string holds only the order number, amount and subject, and carries no
            // app id, method or signature, unlike the signed order string that Alipay's app
            // payment SDK takes.
            answer.addProperty("alipay", "out_trade_no=" + ordersn + "&total_amount=" + money(price) + "&subject=" + ordersn);
        } else {
            return Reply.ok(payAnswer(1, "请选择支付方式"));
        }
        return Reply.ok(answer);
    }

    static JsonObject payAnswer(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    /**
     * A page's order paid by its number through WeChat (2) or Alipay (3).
     */
    static Reply sdkPayByOrderSn(Req req) {
        JsonObject order = req.state.find("orders", "ordersn", req.str("ordersn"));
        if (order == null) {
            return Reply.fail(Reply.REFUSED, "订单不存在");
        }
        return pay(req, ownOrder(req, ShopState.text(order, "id")), req.integer("pay_type", 0), 2, 3, -1);
    }

    /**
     * A coupon bought in the coupon page: pay_type 0 balance, 1 Alipay, 2 WeChat; without a pay
     * type only a free coupon is taken. A paid coupon order gives the user the coupon.
     */
    static Reply payCouponOrder(Req req) {
        JsonObject user = req.user();
        JsonObject order = req.state.find("coupon_orders", "ordersn", req.str("id"));
        if (order == null || !ShopState.text(order, "user_id").equals(ShopState.text(user, "user_id"))) {
            return Reply.fail(Reply.REFUSED, "订单不存在");
        }
        if (!ShopState.text(order, "status").equals("0")) {
            return Reply.ok(payAnswer(1, "订单已支付"));
        }
        Reply reply;
        if (!req.body.has("pay_type")) {
            if (Routes.number(order, "price").signum() > 0) {
                return Reply.ok(payAnswer(1, "请选择支付方式"));
            }
            order.addProperty("status", "1");
            reply = Reply.ok(payAnswer(0, "领取成功"));
        } else {
            reply = pay(req, order, req.integer("pay_type", -1), 2, 1, 0);
        }
        if (ShopState.text(order, "status").equals("1")) {
            JsonObject coupon = req.state.find("coupon_templates", "id", ShopState.text(order, "couponid")).deepCopy();
            coupon.addProperty("id", ShopState.text(order, "couponid") + "-" + ShopState.text(order, "ordersn"));
            coupon.add("user_id", user.get("user_id"));
            coupon.addProperty("used", "0");
            req.state.array("coupons").add(coupon);
        }
        return reply;
    }

    // ------------------- referrer and red packets ------------------- //

    /**
     * Binds the user to the referrer with that phone, once.
     */
    static Reply bindParent(Req req) {
        JsonObject user = req.user();
        if (!ShopState.text(user, "parent_id").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "已绑定推荐人");
        }
        JsonObject parent = req.state.find("users", "mobile", req.str("mobile"));
        if (parent == null) {
            return Reply.fail(Reply.REFUSED, "推荐人不存在");
        }
        if (parent == user) {
            return Reply.fail(Reply.REFUSED, "不能绑定自己");
        }
        user.add("parent_id", parent.get("user_id"));
        return Reply.ok(Routes.userInfo(user));
    }

    /**
     * A red packet's sender, totals, what the viewer got, and one page of its grabs.
     */
    static Reply winBonusList(Req req) {
        JsonObject viewer = req.user();
        JsonObject bonus = req.state.find("bonuses", "id", req.str("id"));
        if (bonus == null) {
            return Reply.fail(Reply.REFUSED, "红包不存在");
        }
        List<JsonObject> wins = new ArrayList<>();
        BigDecimal paid = BigDecimal.ZERO;
        String mine = "0.00";
        for (JsonObject win : req.state.list("bonus_wins")) {
            if (ShopState.text(win, "bonus_id").equals(req.str("id"))) {
                JsonObject winner = req.state.user(ShopState.text(win, "user_id"));
                JsonObject entry = new JsonObject();
                entry.add("nickname", winner.get("nickname"));
                entry.add("avatar", winner.get("avatar"));
                entry.add("money", win.get("money"));
                entry.add("create_time", win.get("create_time"));
                wins.add(entry);
                paid = paid.add(Routes.number(win, "money"));
                if (ShopState.text(win, "user_id").equals(ShopState.text(viewer, "user_id"))) {
                    mine = ShopState.text(win, "money");
                }
            }
        }
        JsonObject sender = req.state.user(ShopState.text(bonus, "user_id"));
        JsonObject result = new JsonObject();
        JsonObject from = new JsonObject();
        from.add("name", sender.get("nickname"));
        from.add("avatar", sender.get("avatar"));
        result.add("sender", from);
        JsonObject totals = new JsonObject();
        totals.addProperty("win_number", String.valueOf(wins.size()));
        totals.add("amount", bonus.get("amount"));
        totals.addProperty("money", money(paid));
        totals.add("total_money", bonus.get("total_money"));
        totals.add("description", bonus.get("description"));
        totals.addProperty("bonus_price", mine);
        result.add("bonus", totals);
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(wins.size(), page * Routes.PAGE_SIZE); i++) {
            list.add(wins.get(i));
        }
        result.add("list", list);
        return Reply.ok(result);
    }

    // ------------------- helpers ------------------- //

    static int nextId(List<JsonObject> objects) {
        int most = 0;
        for (JsonObject object : objects) {
            try {
                most = Math.max(most, Integer.parseInt(ShopState.text(object, "id")));
            } catch (NumberFormatException e) {
                // ids that are not numbers do not count
            }
        }
        return most + 1;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
