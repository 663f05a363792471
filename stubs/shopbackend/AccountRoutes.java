// Shop backend stand-in: the account routes: SMS codes, register, password and phone changes, profile, address book, team and the wallet's money moves.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Answers the account screens. The SMS sender is a stand-in: a code it issues is kept in the
 * section "sms_codes" and is the only code the later request accepts. Balances live on the user
 * (credit1 points, credit2 balance, credit3 gold, credit4 tickets, credit5 果粒, ticket 果券);
 * every move changes them and writes a record to "account_records", which the record lists read.
 * Withdrawals ("withdraws"), point-to-coupon conversions ("to_coupons"), addresses ("addresses")
 * and referrals ("team") are kept in their own sections.
 */
public final class AccountRoutes {
    static final String SMS = "sms_codes";
    static final String RECORDS = "account_records";
    static final String WITHDRAWS = "withdraws";
    static final String TO_COUPONS = "to_coupons";
    static final String ADDRESSES = "addresses";
    static final String TEAM = "team";

    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        // sign-up and sign-in
        table.put("account.getsmscode", AccountRoutes::sendCode);
        table.put("account.register", AccountRoutes::signUp);
        table.put("account.forget", AccountRoutes::forget);
        table.put("account.resetpassword", AccountRoutes::changePassword);
        table.put("account.changemobile", AccountRoutes::changeMobile);
        table.put("account.oauthlogin", req -> Reply.fail(Reply.REFUSED, "微信登录暂不可用"));
        table.put("member.bindwx", AccountRoutes::bindWechat);
        // profile
        table.put("member.updateMember", AccountRoutes::updateProfile);
        table.put("member.share", AccountRoutes::shareText);
        table.put("member.poster", req -> Reply.ok(req.state.section("posters").deepCopy()));
        table.put("member.myTeam", AccountRoutes::team);
        table.put("member.getInfos", AccountRoutes::homepageTab);
        // address book
        table.put("member.address", req -> Reply.ok(addressPage(req)));
        table.put("member.address.submit", AccountRoutes::saveAddress);
        table.put("member.address.delete", AccountRoutes::deleteAddress);
        // wallet
        table.put("member.gold", req -> Reply.ok(records(req, req.str("type"))));
        table.put("member.gold.conversion", AccountRoutes::goldToBalance);
        table.put("member.gold.recharge", AccountRoutes::rechargeGold);
        table.put("member.gold.tciket", AccountRoutes::transfer);
        table.put("member.bank", req -> Reply.ok(req.state.array("banks").deepCopy()));
        table.put("member.finance.blance", AccountRoutes::applyWithdraw);
        table.put("member.finance.blancelog", AccountRoutes::withdrawList);
        table.put("member.finance", AccountRoutes::finance);
        table.put("member.finance.withdraw", AccountRoutes::pointsToBalance);
        table.put("member.finance.corders", AccountRoutes::financeOrders);
        table.put("member.finance.pbbLog", req -> Reply.ok(records(req, "pbb" + req.str("type"))));
        table.put("member.finance.conversionTicket", AccountRoutes::pointsToCoupons);
        table.put("member.finance.conversionTicketLog", AccountRoutes::toCouponList);
        table.put("member.finance.ticketConversionPbb", AccountRoutes::couponsToPoints);
        table.put("member.finance.getTicketTrend", AccountRoutes::ticketTrend);
    }

    /**
     * The code last issued to a phone, or null; lets a test type what the SMS would have said.
     */
    public static String smsCode(String mobile) {
        JsonObject sent = BackendServer.state().find(SMS, "mobile", mobile);
        return sent == null ? null : ShopState.text(sent, "code");
    }

    // ------------------- sign-up and sign-in ------------------- //

    /**
     * Issues a 6-digit code for a phone and an action (sms_reg, sms_forget, change_mobile).
     * Registering needs a phone not yet used; the others need a user with that phone.
     */
    static Reply sendCode(Req req) {
        String mobile = req.str("mobile");
        String action = req.str("action");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(Reply.REFUSED, "请输入正确的手机号");
        }
        boolean known = req.state.find("users", "mobile", mobile) != null;
        if ((action.equals("sms_reg") || action.equals("change_mobile")) && known) {
            return Reply.fail(Reply.REFUSED, "该手机号已注册");
        }
        if (action.equals("sms_forget") && !known) {
            return Reply.fail(Reply.REFUSED, "该手机号未注册");
        }
        JsonObject sent = req.state.find(SMS, "mobile", mobile);
        if (sent == null) {
            sent = new JsonObject();
            sent.addProperty("mobile", mobile);
            req.state.array(SMS).add(sent);
        }
        sent.addProperty("action", action);
        sent.addProperty("code", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
        return Reply.of(Reply.OK_WITH_MESSAGE, "验证码已发送", new JsonObject());
    }

    /**
     * Accepts the code issued to the phone for the action, once.
     */
    static void checkCode(Req req, String mobile, String action) {
        JsonObject sent = req.state.find(SMS, "mobile", mobile);
        if (sent == null || !ShopState.text(sent, "action").equals(action)
                || !ShopState.text(sent, "code").equals(req.str("code"))) {
            throw new Reply.Failure(Reply.REFUSED, "验证码错误");
        }
        req.state.array(SMS).remove(sent);
    }

    static void checkPassword(String password) {
        if (password.length() < 6) {
            throw new Reply.Failure(Reply.REFUSED, "密码至少6位");
        }
    }

    /**
     * A new user with the phone, the password and an optional referrer (a phone or a user id),
     * logged in at once.
     */
    static Reply signUp(Req req) {
        String mobile = req.str("mobile");
        checkCode(req, mobile, "sms_reg");
        checkPassword(req.str("password"));
        JsonObject referrer = null;
        if (!req.str("referrer").isEmpty()) {
            referrer = req.state.find("users", "mobile", req.str("referrer"));
            if (referrer == null) {
                referrer = req.state.user(req.str("referrer"));
            }
            if (referrer == null) {
                return Reply.fail(Reply.REFUSED, "推荐人不存在");
            }
        }
        JsonObject user = req.state.list("users").get(0).deepCopy();
        int userId = 1000;
        for (JsonObject other : req.state.list("users")) {
            userId = Math.max(userId, Integer.parseInt(ShopState.text(other, "user_id")));
        }
        user.addProperty("user_id", String.valueOf(userId + 1));
        user.addProperty("mobile", mobile);
        user.addProperty("password", req.str("password"));
        user.addProperty("nickname", mobile.substring(0, 3) + "****" + mobile.substring(7));
        user.addProperty("signature", "");
        user.addProperty("levelname", "普通会员");
        user.addProperty("level", "1");
        for (String credit : new String[]{"credit1", "credit2", "credit3", "credit4", "credit5", "ticket"}) {
            user.addProperty(credit, "0.00");
        }
        req.state.array("users").add(user);
        if (referrer != null) {
            JsonObject link = new JsonObject();
            link.addProperty("user_id", ShopState.text(user, "user_id"));
            link.addProperty("parent", ShopState.text(referrer, "user_id"));
            req.state.array(TEAM).add(link);
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", req.state.login(mobile, req.str("password")));
        return Reply.ok(result);
    }

    static Reply forget(Req req) {
        String mobile = req.str("mobile");
        checkCode(req, mobile, "sms_forget");
        checkPassword(req.str("password"));
        req.state.find("users", "mobile", mobile).addProperty("password", req.str("password"));
        return Reply.of(Reply.OK_WITH_MESSAGE, "密码已重置", new JsonObject());
    }

    static Reply changePassword(Req req) {
        JsonObject user = req.user();
        if (!ShopState.text(user, "password").equals(req.str("password"))) {
            return Reply.fail(Reply.REFUSED, "原密码错误");
        }
        checkPassword(req.str("new_password"));
        user.addProperty("password", req.str("new_password"));
        return Reply.of(Reply.OK_WITH_MESSAGE, "修改成功", new JsonObject());
    }

    static Reply changeMobile(Req req) {
        JsonObject user = req.user();
        String mobile = req.str("new_mobile");
        checkCode(req, mobile, "change_mobile");
        if (!ShopState.text(user, "password").equals(req.str("password"))) {
            return Reply.fail(Reply.REFUSED, "登录密码错误");
        }
        user.addProperty("mobile", mobile);
        return Reply.of(Reply.OK_WITH_MESSAGE, "修改成功", new JsonObject());
    }

    /**
     * Type 1 binds the WeChat account given by openid, type 2 unbinds it.
     */
    static Reply bindWechat(Req req) {
        JsonObject user = req.user();
        if (req.str("type").equals("2")) {
            user.addProperty("openid_wxapp", "");
            user.addProperty("unionid", "");
            return Reply.of(Reply.OK_WITH_MESSAGE, "解绑成功", new JsonObject());
        }
        if (req.str("openid").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "微信授权失败");
        }
        user.addProperty("openid_wxapp", req.str("openid"));
        user.addProperty("unionid", req.str("unionid"));
        return Reply.of(Reply.OK_WITH_MESSAGE, "绑定成功", new JsonObject());
    }

    // ------------------- profile ------------------- //

    /**
     * Sets the profile fields the request carries (a missing or empty field keeps its value); a
     * full date in birthyear ("1996-05-20") is kept as its year, month and day.
     */
    static Reply updateProfile(Req req) {
        JsonObject user = req.user();
        for (String key : new String[]{"nickname", "gender", "avatar", "birthyear", "signature", "province", "city", "area"}) {
            if (!req.str(key).isEmpty()) {
                user.addProperty(key, req.str(key));
                if (key.equals("avatar")) {
                    user.addProperty("avatar_url", req.str(key));
                }
            }
        }
        String[] date = req.str("birthyear").split("-");
        if (date.length == 3) {
            user.addProperty("birthyear", date[0]);
            user.addProperty("birthmonth", date[1]);
            user.addProperty("birthday", date[2]);
        }
        return Reply.of(Reply.OK_WITH_MESSAGE, "修改成功", Routes.userInfo(user));
    }

    static Reply shareText(Req req) {
        JsonObject user = req.user();
        JsonObject result = new JsonObject();
        result.addProperty("msg", ShopState.text(user, "nickname") + "邀请你一起来变美，注册时填写推荐人手机号"
                + ShopState.text(user, "mobile"));
        return Reply.ok(result);
    }

    /**
     * The users referred by me, or (id) by one of them: the second level of my team.
     */
    static Reply team(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        String parent = req.str("id").isEmpty() ? me : req.str("id");
        JsonObject joined = req.state.find(TEAM, "user_id", parent);
        if (!parent.equals(me) && (joined == null || !ShopState.text(joined, "parent").equals(me))) {
            return Reply.fail(Reply.REFUSED, "不是你的团队成员");
        }
        List<String> level = new ArrayList<>();
        for (JsonObject link : req.state.list(TEAM)) {
            if (ShopState.text(link, "parent").equals(parent)) {
                level.add(ShopState.text(link, "user_id"));
            }
        }
        List<JsonObject> members = new ArrayList<>();
        for (String userId : level) {
            JsonObject user = req.state.user(userId);
            JsonObject member = new JsonObject();
            member.addProperty("uid", userId);
            member.add("name", user.get("nickname"));
            member.add("avatar", user.get("avatar"));
            member.add("levelname", user.get("levelname"));
            int count = 0;
            for (JsonObject link : req.state.list(TEAM)) {
                if (ShopState.text(link, "parent").equals(userId)) {
                    count++;
                }
            }
            member.addProperty("downcount", String.valueOf(count));
            members.add(member);
        }
        return Reply.ok(page(members, req.integer("page", 1)));
    }

    /** The sections behind a homepage's tabs (type 0..3) and the field naming each item's owner. */
    static final String[] HOMEPAGE_SECTIONS = {"goods", "live_rooms", "short_videos", "locals"};
    static final String[] HOMEPAGE_OWNERS = {"merchid", "userId", "userid", "userid"};

    /**
     * One tab of a user's homepage, newest first: type 0 the goods of their shop, 1 their live
     * rooms, 2 their short videos, 3 their local posts; each row carries the owner's name and avatar.
     */
    static Reply homepageTab(Req req) {
        JsonObject owner = req.state.user(req.str("user_id"));
        if (owner == null) {
            return Reply.fail(Reply.REFUSED, "用户不存在");
        }
        int type = Math.max(0, Math.min(3, req.integer("type", 0)));
        String section = HOMEPAGE_SECTIONS[type];
        String key = HOMEPAGE_OWNERS[type];
        String id = type == 0 ? ShopState.text(owner, "merch_id") : ShopState.text(owner, "user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : req.state.list(section)) {
            if (!id.isEmpty() && ShopState.text(item, key).equals(id)) {
                JsonObject row = item.deepCopy();
                row.add("username", owner.get("nickname"));
                row.add("nickname", owner.get("nickname"));
                row.add("avatarthumb", owner.get("avatar_url"));
                row.add("avatar", owner.get("avatar_url"));
                found.add(0, row);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.add(new String[]{"goods", "live", "video", "city"}[type], page(found, req.integer("page", 1)));
        return Reply.ok(result);
    }

    // ------------------- address book ------------------- //

    static List<JsonObject> addresses(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject address : req.state.list(ADDRESSES)) {
            if (ShopState.text(address, "user_id").equals(userId)) {
                mine.add(address);
            }
        }
        return mine;
    }

    /**
     * A page of my addresses, default first: {data, page_size}.
     */
    static JsonObject addressPage(Req req) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject address : addresses(req)) {
            if (ShopState.text(address, "is_default").equals("1")) {
                sorted.add(0, address);
            } else {
                sorted.add(address);
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", page(sorted, Math.max(1, req.integer("page", 1))));
        result.addProperty("page_size", Routes.PAGE_SIZE);
        return result;
    }

    /**
     * Adds an address, or changes mine with the given id; a default address takes the mark from
     * the others. Answers the first page of the book.
     */
    static Reply saveAddress(Req req) {
        for (String key : new String[]{"realname", "mobile", "province", "address"}) {
            if (req.str(key).isEmpty()) {
                return Reply.fail(Reply.REFUSED, "请填写完整的收货信息");
            }
        }
        JsonObject address = null;
        if (!req.str("id").isEmpty()) {
            for (JsonObject mine : addresses(req)) {
                if (ShopState.text(mine, "id").equals(req.str("id"))) {
                    address = mine;
                }
            }
            if (address == null) {
                return Reply.fail(Reply.REFUSED, "地址不存在");
            }
        } else {
            address = new JsonObject();
            address.addProperty("id", nextId(req.state, ADDRESSES));
            address.addProperty("user_id", ShopState.text(req.user(), "user_id"));
            req.state.array(ADDRESSES).add(address);
        }
        boolean isDefault = req.str("is_default").equals("1") || addresses(req).size() == 1;
        if (isDefault) {
            for (JsonObject mine : addresses(req)) {
                mine.addProperty("is_default", "0");
            }
        }
        for (String key : new String[]{"realname", "mobile", "province", "city", "area", "address"}) {
            address.addProperty(key, req.str(key));
        }
        address.addProperty("is_default", isDefault ? "1" : "0");
        return Reply.ok(addressPage(req));
    }

    static Reply deleteAddress(Req req) {
        for (JsonObject mine : addresses(req)) {
            if (ShopState.text(mine, "id").equals(req.str("id"))) {
                req.state.array(ADDRESSES).remove(mine);
                return Reply.ok(addressPage(req));
            }
        }
        return Reply.fail(Reply.REFUSED, "地址不存在");
    }

    // ------------------- wallet ------------------- //

    static BigDecimal amount(Req req, String key) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.str(key).trim());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.REFUSED, "请输入正确的数额");
        }
        if (amount.signum() <= 0) {
            throw new Reply.Failure(Reply.REFUSED, "请输入正确的数额");
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Adds a signed amount to one balance of the user, refusing to go below zero, and records it
     * under the record type (the balance's own name unless given).
     */
    static void move(ShopState state, JsonObject user, String balance, String recordType, BigDecimal delta, String title) {
        BigDecimal after = Routes.number(user, balance).add(delta);
        if (after.signum() < 0) {
            throw new Reply.Failure(Reply.REFUSED, "余额不足");
        }
        user.addProperty(balance, money(after));
        record(state, user, recordType, delta, title);
    }

    static void record(ShopState state, JsonObject user, String type, BigDecimal delta, String title) {
        JsonObject record = new JsonObject();
        record.add("user_id", user.get("user_id"));
        record.addProperty("kind", type);
        record.addProperty("title", title);
        record.addProperty("num", money(delta));
        record.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        state.array(RECORDS).add(record);
    }

    /**
     * My records of one kind, newest first, one page; each also says its coupon tab (type 0
     * income, 1 gift, 2 exchange) and carries its title as status.
     */
    static JsonArray records(Req req, String kind) {
        String userId = ShopState.text(req.user(), "user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : req.state.list(RECORDS)) {
            if (ShopState.text(record, "user_id").equals(userId) && ShopState.text(record, "kind").equals(kind)) {
                JsonObject row = record.deepCopy();
                row.remove("kind");
                row.addProperty("type", kind.equals("pbb3") ? 1 : kind.equals("pbb4") ? 2 : 0);
                row.add("status", record.get("title"));
                found.add(0, row);
            }
        }
        return page(found, req.integer("page", 1));
    }

    /**
     * Gold to balance at the user's rate (gold_convert gold = 1 yuan), at least min_gold_convert.
     */
    static Reply goldToBalance(Req req) {
        JsonObject user = req.user();
        BigDecimal gold = amount(req, "num");
        if (gold.compareTo(Routes.number(user, "min_gold_convert")) < 0) {
            return Reply.fail(Reply.REFUSED, "最少兑换" + ShopState.text(user, "min_gold_convert") + "金币");
        }
        BigDecimal yuan = gold.divide(Routes.number(user, "gold_convert"), 2, RoundingMode.DOWN);
        move(req.state, user, "credit3", "credit3", gold.negate(), "金币兑换余额");
        move(req.state, user, "credit2", "credit2", yuan, "金币兑换");
        return Reply.of(Reply.OK_WITH_MESSAGE, "兑换成功", new JsonObject());
    }

    /**
     * Buys gold (1 yuan = 1 gold). Pay type 3 pays from the balance and is settled here (status 1);
     * an Alipay (1) or WeChat (2) order is stored unpaid (status 0) with what the payment SDK
     * needs, and stays unpaid, as no payment provider answers.
     */
    static Reply rechargeGold(Req req) {
        JsonObject user = req.user();
        BigDecimal num = amount(req, "num");
        JsonObject result = new JsonObject();
        if (req.str("pay_type").equals("3")) {
            move(req.state, user, "credit2", "credit2", num.negate(), "余额充值金币");
            move(req.state, user, "credit3", "credit3", num, "充值");
            result.addProperty("status", 1);
            return Reply.ok(result);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId(req.state, "gold_orders"));
        order.add("user_id", user.get("user_id"));
        order.addProperty("num", money(num));
        order.addProperty("pay_type", req.str("pay_type"));
        order.addProperty("paid", "0");
        req.state.array("gold_orders").add(order);
        result.addProperty("status", 0);
        result.add("id", order.get("id"));
        // A real Alipay app-payment order string also carries app_id, method, biz_content and a
        // sign made with the merchant key, and the Alipay SDK checks them. This string carries
        // only the order id and the amount, so the SDK cannot start a payment from it.
        result.addProperty("alipay", "order_id=" + ShopState.text(order, "id") + "&total_amount=" + money(num));
        JsonObject wxpay = new JsonObject();
        // The WeChat SDK's PayReq takes appId, partnerId, prepayId, nonceStr, timeStamp,
        // packageValue and sign. This object fills only prepayid, and fills it with the local
        // order id rather than a prepay id issued by WeChat.
        wxpay.add("prepayid", order.get("id"));
        result.add("wxpay", wxpay);
        return Reply.ok(result);
    }

    /**
     * Gives tickets (no type), 果粒 (type 1) or 果券 (type 3) to the user with the phone.
     */
    static Reply transfer(Req req) {
        JsonObject user = req.user();
        BigDecimal num = amount(req, "num");
        String type = req.str("type");
        String balance = type.equals("1") ? "credit5" : type.equals("3") ? "ticket" : "credit4";
        String recordType = type.equals("1") ? "pbb1" : type.equals("3") ? "pbb3" : "credit4";
        JsonObject other = req.state.find("users", "mobile", req.str("mobile"));
        if (other == null) {
            return Reply.fail(Reply.REFUSED, "该手机号未注册");
        }
        if (other == user) {
            return Reply.fail(Reply.REFUSED, "不能转给自己");
        }
        move(req.state, user, balance, recordType, num.negate(), "转赠给" + ShopState.text(other, "nickname"));
        move(req.state, other, balance, recordType, num, "来自" + ShopState.text(user, "nickname") + "的转赠");
        return Reply.of(Reply.OK_WITH_MESSAGE, "转赠成功", new JsonObject());
    }

    /**
     * A withdrawal of balance to Alipay (1), WeChat (2, needs a bound WeChat) or a bank card (3):
     * the amount leaves the balance at once and waits as "applying"; the fee is withdrawcharge
     * percent, at least mincharge.
     */
    static Reply applyWithdraw(Req req) {
        JsonObject user = req.user();
        BigDecimal money = amount(req, "money");
        String type = req.str("applytype");
        if (money.compareTo(Routes.number(user, "withdrawmoney")) < 0) {
            return Reply.fail(Reply.REFUSED, "最低提现" + ShopState.text(user, "withdrawmoney") + "元");
        }
        if (type.equals("1") && (req.str("alipay").isEmpty() || !req.str("alipay").equals(req.str("alipay1")))) {
            return Reply.fail(Reply.REFUSED, "请填写正确的支付宝账号");
        }
        if (type.equals("2") && ShopState.text(user, "openid_wxapp").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请先绑定微信");
        }
        if (type.equals("3") && (req.str("bankcard").isEmpty() || !req.str("bankcard").equals(req.str("bankcard1")))) {
            return Reply.fail(Reply.REFUSED, "请填写正确的银行卡号");
        }
        BigDecimal fee = money.multiply(Routes.number(user, "withdrawcharge")).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .max(Routes.number(user, "mincharge")).min(money);
        move(req.state, user, "credit2", "credit2", money.negate(), "余额提现");
        JsonObject withdraw = new JsonObject();
        withdraw.addProperty("id", nextId(req.state, WITHDRAWS));
        withdraw.add("user_id", user.get("user_id"));
        withdraw.addProperty("money", money(money));
        withdraw.addProperty("realmoney", money(money.subtract(fee)));
        withdraw.addProperty("applytype", type);
        withdraw.addProperty("status", "0");
        withdraw.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        req.state.array(WITHDRAWS).add(withdraw);
        return Reply.of(Reply.OK_WITH_MESSAGE, "提现申请已提交", withdraw.deepCopy());
    }

    /**
     * My withdrawals of one status (-2 all), newest first, each as the label and value rows the
     * record list shows.
     */
    static Reply withdrawList(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        String status = req.str("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject withdraw : req.state.list(WITHDRAWS)) {
            if (ShopState.text(withdraw, "user_id").equals(userId)
                    && (status.equals("-2") || ShopState.text(withdraw, "status").equals(status))) {
                found.add(0, withdrawRows(withdraw));
            }
        }
        return Reply.ok(page(found, req.integer("page", 1)));
    }

    static JsonObject withdrawRows(JsonObject withdraw) {
        String[] types = {"", "支付宝", "微信", "银行卡"};
        String status = ShopState.text(withdraw, "status");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date(Long.parseLong(ShopState.text(withdraw, "createtime")) * 1000));
        String[][] rows = {{"提现金额", ShopState.text(withdraw, "money")}, {"到账金额", ShopState.text(withdraw, "realmoney")},
                {"提现方式", types[Integer.parseInt(ShopState.text(withdraw, "applytype"))]},
                {"状态", status.equals("1") ? "已打款" : status.equals("-1") ? "无效" : "申请中"}, {"申请时间", time}};
        JsonArray list = new JsonArray();
        for (String[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("key", row[0]);
            item.addProperty("val", row[1]);
            list.add(item);
        }
        JsonObject record = new JsonObject();
        record.add("list", list);
        return record;
    }

    /**
     * The 果粒 summary: what I hold (money), all I earned (price), what went to the balance
     * (pay_money), nothing locked, and the earnings of today, yesterday, this and last month.
     */
    static Reply finance(Req req) {
        JsonObject user = req.user();
        BigDecimal earned = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal[] periods = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        Calendar now = Calendar.getInstance();
        for (JsonObject record : req.state.list(RECORDS)) {
            if (!ShopState.text(record, "user_id").equals(ShopState.text(user, "user_id"))
                    || !ShopState.text(record, "kind").startsWith("pbb")) {
                continue;
            }
            BigDecimal num = Routes.number(record, "num");
            if (ShopState.text(record, "kind").equals("pbb2")) {
                paid = paid.subtract(num);
            }
            if (num.signum() <= 0) {
                continue;
            }
            earned = earned.add(num);
            Calendar when = Calendar.getInstance();
            when.setTimeInMillis(Long.parseLong(ShopState.text(record, "addtime")) * 1000);
            int days = now.get(Calendar.DAY_OF_YEAR) - when.get(Calendar.DAY_OF_YEAR);
            int months = now.get(Calendar.MONTH) - when.get(Calendar.MONTH);
            boolean sameYear = now.get(Calendar.YEAR) == when.get(Calendar.YEAR);
            if (sameYear && days == 0) {
                periods[0] = periods[0].add(num);
            }
            if (sameYear && days == 1) {
                periods[1] = periods[1].add(num);
            }
            if (sameYear && months == 0) {
                periods[2] = periods[2].add(num);
            }
            if (sameYear && months == 1) {
                periods[3] = periods[3].add(num);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("money", ShopState.text(user, "credit5"));
        result.addProperty("price", money(earned.add(Routes.number(user, "total_dividends"))));
        result.addProperty("pay_money", money(paid));
        result.addProperty("lock_money", "0.00");
        result.addProperty("todayProfit", money(periods[0]));
        result.addProperty("yesterProfit", money(periods[1]));
        result.addProperty("monthProfit", money(periods[2]));
        result.addProperty("yestermonthProfit", money(periods[3]));
        result.addProperty("content", ShopState.text(req.state.section("finance_note"), "content"));
        return Reply.ok(result);
    }

    /**
     * 果粒 to balance, one for one.
     */
    static Reply pointsToBalance(Req req) {
        JsonObject user = req.user();
        BigDecimal num = amount(req, "num");
        move(req.state, user, "credit5", "pbb2", num.negate(), "果粒提现到余额");
        move(req.state, user, "credit2", "credit2", num, "果粒提现");
        return Reply.of(Reply.OK_WITH_MESSAGE, "提现成功", new JsonObject());
    }

    /**
     * My commission orders of one source (type), from the seed section "finance_orders".
     */
    static Reply financeOrders(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : req.state.list("finance_orders")) {
            if (ShopState.text(order, "user_id").equals(userId) && ShopState.text(order, "source").equals(req.str("type"))) {
                found.add(order);
            }
        }
        return Reply.ok(page(found, req.integer("page", 1)));
    }

    /**
     * 果粒 to 果券 at ticketSwitchPbbRatio 果粒 a coupon; the request is kept as done (status 2).
     */
    static Reply pointsToCoupons(Req req) {
        JsonObject user = req.user();
        BigDecimal num = amount(req, "num");
        BigDecimal coupons = num.divide(Routes.number(user, "ticketSwitchPbbRatio"), 2, RoundingMode.DOWN);
        move(req.state, user, "credit5", "pbb2", num.negate(), "果粒兑换果券");
        move(req.state, user, "ticket", "pbb5", coupons, "果粒兑换");
        JsonObject request = new JsonObject();
        request.add("user_id", user.get("user_id"));
        request.addProperty("price", money(num));
        request.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        request.addProperty("status", "2");
        req.state.array(TO_COUPONS).add(request);
        return Reply.of(Reply.OK_WITH_MESSAGE, "兑换成功", new JsonObject());
    }

    /**
     * My point-to-coupon requests of one status (0 all).
     */
    static Reply toCouponList(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        String status = req.str("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject request : req.state.list(TO_COUPONS)) {
            if (ShopState.text(request, "user_id").equals(userId)
                    && (status.equals("0") || ShopState.text(request, "status").equals(status))) {
                found.add(0, request);
            }
        }
        return Reply.ok(page(found, req.integer("page", 1)));
    }

    /**
     * 果券 to 果粒 at ticketSwitchPbbRatio 果粒 a coupon.
     */
    static Reply couponsToPoints(Req req) {
        JsonObject user = req.user();
        BigDecimal num = amount(req, "num");
        move(req.state, user, "ticket", "pbb4", num.negate(), "果券兑换果粒");
        move(req.state, user, "credit5", "pbb4", num.multiply(Routes.number(user, "ticketSwitchPbbRatio")), "果券兑换");
        return Reply.of(Reply.OK_WITH_MESSAGE, "兑换成功", new JsonObject());
    }

    /**
     * The coupon value trend of the seed section "ticket_trend" with my holdings: today's value,
     * its rise since the day before, what my coupons are worth, and all coupons held.
     */
    static Reply ticketTrend(Req req) {
        JsonObject user = req.user();
        JsonArray trend = req.state.array("ticket_trend");
        BigDecimal price = BigDecimal.ZERO;
        BigDecimal before = BigDecimal.ZERO;
        for (JsonElement day : trend) {
            before = price;
            price = Routes.number(day.getAsJsonObject(), "price");
        }
        BigDecimal held = BigDecimal.ZERO;
        for (JsonObject other : req.state.list("users")) {
            held = held.add(Routes.number(other, "ticket"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("price", money(price));
        result.addProperty("rise", money(price.subtract(before)));
        result.addProperty("ticket", money(Routes.number(user, "ticket")));
        result.addProperty("pbb", money(Routes.number(user, "credit5")));
        result.addProperty("total_price", money(Routes.number(user, "ticket").multiply(price)));
        result.addProperty("num", money(held));
        result.add("list", trend.deepCopy());
        return Reply.ok(result);
    }

    // ------------------- helpers ------------------- //

    /**
     * One more than the largest id in the section.
     */
    static String nextId(ShopState state, String section) {
        int last = 0;
        for (JsonObject object : state.list(section)) {
            last = Math.max(last, Integer.parseInt(ShopState.text(object, "id")));
        }
        return String.valueOf(last + 1);
    }

    static JsonArray page(List<JsonObject> all, int page) {
        JsonArray list = new JsonArray();
        int first = (Math.max(1, page) - 1) * Routes.PAGE_SIZE;
        for (int i = first; i < Math.min(all.size(), first + Routes.PAGE_SIZE); i++) {
            list.add(all.get(i).deepCopy());
        }
        return list;
    }
}
