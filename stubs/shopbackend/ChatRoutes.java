// Shop backend stand-in: the IM side routes (ims.*): user and group search, people nearby, recommended friends, QR cards, reports and group joins.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.LocalImStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * People are the shop users ("users") plus the IM-only people of "im_users"; where they are is
 * kept in "im_locations" (what ims.upLogLat stores). Groups are those of the IM stand-in,
 * which the IM server shares. Reports go to "im_reports", server-side joins to "im_group_joins".
 */
final class ChatRoutes {
    static final String LOCATIONS = "im_locations";

    private ChatRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        table.put("ims.getList", ChatRoutes::search);
        table.put("ims.upLogLat", ChatRoutes::uploadLocation);
        table.put("ims.distance", ChatRoutes::nearby);
        table.put("ims.recommendFriend", ChatRoutes::recommend);
        table.put("ims.getQrcode", ChatRoutes::qrcode);
        table.put("ims.report.reportType", req -> Reply.ok(req.state.section("im_report").deepCopy()));
        table.put("ims.report.reportGroup", ChatRoutes::report);
        table.put("ims.setGroupMember", ChatRoutes::joinGroup);
        // the chat's goods button; the live part may answer the same route
        table.putIfAbsent("newlives.release.getGoods", ChatRoutes::storeGoods);
    }

    static List<JsonObject> people(Req req) {
        List<JsonObject> people = new ArrayList<>(req.state.list("users"));
        people.addAll(req.state.list("im_users"));
        return people;
    }

    /** Registers every person with the IM stand-in under their user id, with nickname, picture, signature and gender. */
    static void importImUsers(ShopState state) {
        List<JsonObject> people = new ArrayList<>(state.list("users"));
        people.addAll(state.list("im_users"));
        for (JsonObject user : people) {
            Map<String, Object> profile = new java.util.HashMap<>();
            profile.put("Tag_Profile_IM_Nick", ShopState.text(user, "nickname"));
            profile.put("Tag_Profile_IM_Image", ShopState.text(user, "avatar"));
            profile.put("Tag_Profile_IM_SelfSignature", ShopState.text(user, "signature"));
            if (!ShopState.text(user, "gender").isEmpty()) {
                profile.put("Tag_Profile_IM_Gender", ShopState.text(user, "gender"));
            }
            LocalImStore.get().importUser(ShopState.text(user, "user_id"), profile);
        }
    }

    /** One person as the chat lists show them: id, name, avatar, introduction, gender. */
    static JsonObject person(JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("id", ShopState.text(user, "user_id"));
        item.addProperty("name", ShopState.text(user, "nickname"));
        item.addProperty("avatar", ShopState.text(user, "avatar"));
        item.addProperty("introduction", ShopState.text(user, "signature"));
        item.addProperty("gender", ShopState.text(user, "gender"));
        return item;
    }

    static JsonObject list(int type, JsonArray list) {
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.add("list", list);
        return result;
    }

    /**
     * type 2 finds people whose id is the keyword or whose nickname holds it; type 1 finds the
     * group whose id is the keyword. An empty keyword is refused.
     */
    static Reply search(Req req) {
        req.user();
        String keyword = req.str("keyword").trim();
        if (keyword.isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请输入搜索内容");
        }
        int type = req.integer("type", 2);
        JsonArray found = new JsonArray();
        if (type == 1) {
            if (LocalImStore.get().hasGroup(keyword)) {
                LocalImStore.Group g = LocalImStore.get().group(keyword);
                JsonObject item = new JsonObject();
                item.addProperty("id", g.id);
                item.addProperty("name", g.name);
                item.addProperty("avatar", g.faceUrl);
                item.addProperty("introduction", g.notice);
                found.add(item);
            }
        } else {
            for (JsonObject user : people(req)) {
                if (ShopState.text(user, "user_id").equals(keyword) || ShopState.text(user, "nickname").contains(keyword)) {
                    found.add(person(user));
                }
            }
        }
        return Reply.ok(list(type, found));
    }

    static Reply uploadLocation(Req req) {
        String userId = ShopState.text(req.user(), "user_id");
        JsonObject place = req.state.find(LOCATIONS, "user_id", userId);
        if (place == null) {
            place = new JsonObject();
            place.addProperty("user_id", userId);
            req.state.array(LOCATIONS).add(place);
        }
        place.addProperty("lng", req.str("lng"));
        place.addProperty("lat", req.str("lat"));
        return Reply.ok(new JsonObject());
    }

    /**
     * Others with a stored place, nearest first, with the distance in km from the given lng/lat;
     * gender 1 or 2 keeps only that gender (0 all). One page of {@value Routes#PAGE_SIZE}.
     */
    static Reply nearby(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        double lng = number(req.str("lng"));
        double lat = number(req.str("lat"));
        int gender = req.integer("gender", 0);
        List<Object[]> near = new ArrayList<>();
        for (JsonObject user : people(req)) {
            String id = ShopState.text(user, "user_id");
            JsonObject place = req.state.find(LOCATIONS, "user_id", id);
            if (id.equals(me) || place == null
                    || gender != 0 && !ShopState.text(user, "gender").equals(String.valueOf(gender))) {
                continue;
            }
            near.add(new Object[]{km(lng, lat, number(ShopState.text(place, "lng")), number(ShopState.text(place, "lat"))), user});
        }
        Collections.sort(near, (a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(near.size(), page * Routes.PAGE_SIZE); i++) {
            JsonObject item = person((JsonObject) near.get(i)[1]);
            item.addProperty("distance", String.format(java.util.Locale.US, "%.4f", (Double) near.get(i)[0]));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return Reply.ok(result);
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Everyone but me who is not yet my IM friend, one page of {@value Routes#PAGE_SIZE}. */
    static Reply recommend(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject user : people(req)) {
            String id = ShopState.text(user, "user_id");
            if (!id.equals(me) && !(me.equals(LocalImStore.get().loginUser()) && LocalImStore.get().isFriend(id))) {
                others.add(user);
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(others.size(), page * Routes.PAGE_SIZE); i++) {
            list.add(person(others.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return Reply.ok(result);
    }

    /** type 2 is my card (member id = me), type 1 a group's card; the url is what the scanner routes. */
    static Reply qrcode(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        int type = req.integer("type", 2);
        String id = type == 1 ? req.str("id") : me;
        if (type == 1 && !LocalImStore.get().hasGroup(id)) {
            return Reply.fail(Reply.REFUSED, "群不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.addProperty("url", "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=ims.qrcode&type="
                + (type == 1 ? "group" : "member") + "&id=" + id);
        return Reply.ok(result);
    }

    /** Stores a report; a report needs a reason (report_type). */
    static Reply report(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        if (req.str("report_type").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请选择举报类型");
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", me);
        for (String key : new String[]{"reportid", "report_type", "content", "images", "type"}) {
            report.addProperty(key, req.str(key));
        }
        req.state.array("im_reports").add(report);
        return Reply.of(Reply.OK_WITH_MESSAGE, "举报成功", new JsonObject());
    }

    /** The shop's goods on sale, one page of {@value Routes#PAGE_SIZE}, as the goods pickers list them. */
    static Reply storeGoods(Req req) {
        req.user();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : req.state.goods()) {
            if (ShopState.text(g, "status").equals("1")) {
                goods.add(g);
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * Routes.PAGE_SIZE; i < Math.min(goods.size(), page * Routes.PAGE_SIZE); i++) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "marketprice", "productprice", "sales", "thumb"}) {
                item.addProperty(key, ShopState.text(goods.get(i), key));
            }
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("psize", Routes.PAGE_SIZE);
        result.add("list", list);
        return Reply.ok(result);
    }

    /** Records a server-side join (QR code scan or invitation) and answers the group id; the group must exist. */
    static Reply joinGroup(Req req) {
        req.user();
        String groupId = req.str("groupid");
        if (!LocalImStore.get().hasGroup(groupId)) {
            return Reply.fail(Reply.REFUSED, "群不存在");
        }
        JsonObject join = new JsonObject();
        join.addProperty("groupid", groupId);
        join.addProperty("user_id", req.str("user_id"));
        req.state.array("im_group_joins").add(join);
        return Reply.ok(new com.google.gson.JsonPrimitive(groupId));
    }
}
