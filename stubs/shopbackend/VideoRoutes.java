// Shop backend stand-in: the short-video, local-circle (同城圈) and red-packet routes, with the OSS upload token.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Videos ("short_videos", categories "video_cates") and circle posts ("locals", categories
 * "local_cates") with their likes ("likes": {kind, target_id, user_id}), comments ("comments":
 * {id, kind, target_id, user_id, content, addtime}) and replies ("replies": {replyid, commentid,
 * user_id, to_user_id, replytype, content, addtime}); comments and replies are liked as kinds
 * "video_comment"/"local_comment" and "video_reply"/"local_reply". Red packets live in the order
 * part's "bonuses"/"bonus_wins" (this part's "video_bonuses" join them on first use); tips are paid
 * from the tipper's balance (credit2) into "rewards".
 */
final class VideoRoutes {
    static final String VIDEOS = "short_videos";
    static final String LOCALS = "locals";
    static final String LIKES = "likes";
    static final String COMMENTS = "comments";
    static final String REPLIES = "replies";

    private VideoRoutes() {
    }

    static void register(Map<String, Routes.Route> table) {
        table.put("video", VideoRoutes::videos);
        table.put("video.cate", req -> Reply.ok(req.state.array("video_cates").deepCopy()));
        table.put("video.comment", req -> comments(req, "video"));
        table.put("video.comment.addcomment", req -> addComment(req, "video"));
        table.put("video.comment.getReplyList", req -> replyList(req, "video"));
        table.put("video.comment.addpraise", req -> praise(req, "video"));
        table.put("video.getVideoKey", VideoRoutes::videoKey);
        table.put("video.addVideo", VideoRoutes::addVideo);
        table.put("local", VideoRoutes::locals);
        table.put("local.cate", req -> Reply.ok(req.state.array("local_cates").deepCopy()));
        table.put("local.getlocalinfo", VideoRoutes::localInfo);
        table.put("local.addlocal", VideoRoutes::addLocal);
        table.put("local.dellocal", VideoRoutes::deleteLocal);
        table.put("local.warmLocal", VideoRoutes::warmLocal);
        table.put("local.comment", req -> comments(req, "local"));
        table.put("local.comment.addcomment", req -> addComment(req, "local"));
        table.put("local.comment.getReplyList", req -> replyList(req, "local"));
        table.put("local.comment.addpraise", req -> praise(req, "local"));
        table.put("local.comment.getMyCommentReply", req -> myNotices(req, false));
        table.put("local.comment.getPraiseList", req -> myNotices(req, true));
        table.put("bonusapp.getBonusWin", VideoRoutes::grabBonus);
        table.put("bonusapp.getBonusList", VideoRoutes::unusedBonuses);
        table.put("bonusapp.getBonusRecordList", VideoRoutes::bonusRecords);
        table.put("bonusapp.giveAReward", VideoRoutes::reward);
        table.put("index.getOssKeyUrl", VideoRoutes::ossToken);
    }

    // ------------------- videos ------------------- //

    /**
     * One page of videos, newest first: of a category (cateid, 0 for all), of the people the
     * caller follows (attention 1), nearest first when a position (lat, lng) is sent.
     */
    static Reply videos(Req req) {
        String me = myId(req);
        String cate = req.str("cateid");
        boolean followed = req.integer("attention", 0) == 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : newest(req.state.list(VIDEOS))) {
            if (!cate.isEmpty() && !cate.equals("0") && !cate.equals(ShopState.text(video, "cateid"))) {
                continue;
            }
            if (followed && (me == null || !LiveRoutes.follows(req.state, me, ShopState.text(video, "userid")))) {
                continue;
            }
            found.add(video);
        }
        JsonArray list = new JsonArray();
        for (JsonObject video : LiveRoutes.page(found, req.integer("page", 1))) {
            list.add(videoView(req, video, me));
        }
        return Reply.ok(list);
    }

    static JsonObject videoView(Req req, JsonObject video, String me) {
        JsonObject view = video.deepCopy();
        String id = ShopState.text(video, "id");
        author(req.state, view, ShopState.text(video, "userid"));
        view.addProperty("praisenum", count(req.state, LIKES, "video", id));
        view.addProperty("ispraise", liked(req.state, "video", id, me) ? 1 : 0);
        view.addProperty("commentnum", count(req.state, COMMENTS, "video", id));
        view.addProperty("isattention", me != null && LiveRoutes.follows(req.state, me, ShopState.text(video, "userid")) ? 1 : 0);
        addBonusState(req.state, view, ShopState.text(video, "bonusid"), me);
        return view;
    }

    /** The signature a video upload needs (one per request, bound to the caller). */
    static Reply videoKey(Req req) {
        JsonObject result = new JsonObject();
        result.addProperty("signature", "sig-" + ShopState.text(req.user(), "user_id") + "-" + System.nanoTime());
        return Reply.ok(result);
    }

    /** Stores an uploaded video (video_url, video_cover_url) with its text, category and red packet. */
    static Reply addVideo(Req req) {
        JsonObject user = req.user();
        if (req.str("video_url").isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请先上传视频");
        }
        if (req.str("content").trim().isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请填写内容");
        }
        String bonusId = useBonus(req, user, req.str("bonus_id"));
        JsonObject video = new JsonObject();
        video.addProperty("id", nextId(req.state.list(VIDEOS), "id"));
        video.add("userid", user.get("user_id"));
        video.addProperty("cateid", req.str("cate_id"));
        video.addProperty("content", req.str("content"));
        video.addProperty("videoid", req.str("video_id"));
        video.addProperty("href", req.str("video_url"));
        video.addProperty("thumb", req.str("video_cover_url"));
        video.addProperty("goodsid", req.str("goodsid"));
        video.addProperty("bonusid", bonusId.isEmpty() ? "0" : bonusId);
        video.addProperty("lng", req.str("longitude"));
        video.addProperty("lat", req.str("latitude"));
        video.addProperty("addtime", now());
        req.state.array(VIDEOS).add(video);
        JsonObject result = new JsonObject();
        result.add("id", video.get("id"));
        return Reply.ok(result);
    }

    // ------------------- circle posts ------------------- //

    /**
     * One page of posts, newest first: type 1 the caller's own, otherwise those of a category
     * (cateid, "0" or none for all) or of one author (userid).
     */
    static Reply locals(Req req) {
        String me = req.integer("type", 2) == 1 ? ShopState.text(req.user(), "user_id") : myId(req);
        String author = req.integer("type", 2) == 1 ? me : req.str("userid");
        String cate = req.str("cateid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : newest(req.state.list(LOCALS))) {
            if (!author.isEmpty() && !author.equals("null") && !author.equals(ShopState.text(post, "userid"))) {
                continue;
            }
            if (!cate.isEmpty() && !cate.equals("0") && !cate.equals("null") && !cate.equals(ShopState.text(post, "cateid"))) {
                continue;
            }
            found.add(post);
        }
        JsonArray list = new JsonArray();
        for (JsonObject post : LiveRoutes.page(found, req.integer("page", 1))) {
            list.add(localView(req, post, me));
        }
        return Reply.ok(list);
    }

    static JsonObject localView(Req req, JsonObject post, String me) {
        JsonObject view = post.deepCopy();
        String id = ShopState.text(post, "id");
        author(req.state, view, ShopState.text(post, "userid"));
        view.addProperty("praisenum", count(req.state, LIKES, "local", id));
        view.addProperty("ispraise", liked(req.state, "local", id, me) ? 1 : 0);
        view.addProperty("commentnum", count(req.state, COMMENTS, "local", id));
        addBonusState(req.state, view, ShopState.text(post, "bonusid"), me);
        view.addProperty("residue_num", view.get("residuebonusnum").getAsInt());
        return view;
    }

    /** A post with its goods, category specs and photo addresses; each call counts one read. */
    static Reply localInfo(Req req) {
        JsonObject post = post(req, req.str("id"));
        post.addProperty("readnum", post.has("readnum") ? post.get("readnum").getAsInt() + 1 : 1);
        JsonObject view = localView(req, post, myId(req));
        JsonArray imgs = new JsonArray();
        for (JsonElement img : post.getAsJsonArray("imgs")) {
            imgs.add(img.getAsJsonObject().get("val"));
        }
        view.add("imgs", imgs);
        JsonArray goods = new JsonArray();
        for (String goodsId : ShopState.text(post, "goodsid").split(",")) {
            JsonObject g = req.state.goods(goodsId.trim());
            if (g != null) {
                goods.add(g.deepCopy());
            }
        }
        view.add("goods", goods);
        JsonObject cate = req.state.find("local_cates", "id", ShopState.text(post, "cateid"));
        view.addProperty("cattitle", cate == null ? "" : ShopState.text(cate, "title"));
        view.add("catespecs", post.has("spec") ? post.get("spec").deepCopy() : new JsonArray());
        return Reply.ok(view);
    }

    /** Publishes a post: text (content), photo addresses (images, comma separated), category, goods, specs and a red packet. */
    static Reply addLocal(Req req) {
        JsonObject user = req.user();
        if (req.str("content").trim().isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请填写内容");
        }
        if (req.state.find("local_cates", "id", req.str("cateid")) == null) {
            return Reply.fail(Reply.REFUSED, "请选择分类");
        }
        String bonusId = useBonus(req, user, req.str("bonusid"));
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId(req.state.list(LOCALS), "id"));
        post.add("userid", user.get("user_id"));
        post.addProperty("cateid", req.str("cateid"));
        post.addProperty("title", req.str("content"));
        post.addProperty("content", req.str("content"));
        JsonArray imgs = new JsonArray();
        for (String image : req.str("images").split(",")) {
            if (!image.trim().isEmpty()) {
                JsonObject img = new JsonObject();
                img.addProperty("val", image.trim());
                img.addProperty("width", 0);
                img.addProperty("height", 0);
                imgs.add(img);
            }
        }
        post.add("imgs", imgs);
        post.addProperty("goodsid", req.str("goodsid"));
        post.add("spec", specs(req.body.get("spec")));
        post.addProperty("bonusid", bonusId.isEmpty() ? "0" : bonusId);
        post.addProperty("longitude", req.str("longitude"));
        post.addProperty("latitude", req.str("latitude"));
        post.addProperty("addtime", now());
        req.state.array(LOCALS).add(post);
        JsonObject result = new JsonObject();
        result.add("id", post.get("id"));
        return Reply.ok(result);
    }

    /** The spec answers sent as {key: value} become [{key, type: value}]. */
    static JsonArray specs(JsonElement spec) {
        JsonArray specs = new JsonArray();
        if (spec != null && spec.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject().entrySet()) {
                JsonObject s = new JsonObject();
                s.addProperty("key", e.getKey());
                s.addProperty("type", e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                specs.add(s);
            }
        }
        return specs;
    }

    /**
     * Deletes one of the caller's local posts, or with a homepage tab's type one of its items:
     * 0 goods of the caller's shop, 1 live rooms, 2 short videos, 3 local posts.
     */
    static Reply deleteLocal(Req req) {
        int type = Math.max(0, Math.min(3, req.integer("type", 3)));
        String me = ShopState.text(req.user(), type == 0 ? "merch_id" : "user_id");
        JsonArray section = req.state.array(AccountRoutes.HOMEPAGE_SECTIONS[type]);
        for (JsonElement element : section) {
            JsonObject item = element.getAsJsonObject();
            if (ShopState.text(item, "id").equals(req.str("id"))) {
                String owner = ShopState.text(item, AccountRoutes.HOMEPAGE_OWNERS[type]);
                if (owner.isEmpty() || !owner.equals(me)) {
                    return Reply.fail(Reply.REFUSED, "只能删除自己发布的内容");
                }
                section.remove(element);
                return Reply.of(Reply.OK, "删除成功", new JsonObject());
            }
        }
        return Reply.fail(Reply.REFUSED, "内容不存在");
    }

    /** Heats one of the caller's posts with one of the caller's unused red packets (id, bonusid). */
    static Reply warmLocal(Req req) {
        JsonObject user = req.user();
        JsonObject post = post(req, req.str("id"));
        if (!ShopState.text(post, "userid").equals(ShopState.text(user, "user_id"))) {
            return Reply.fail(Reply.REFUSED, "只能加热自己的动态");
        }
        post.addProperty("bonusid", useBonus(req, user, req.str("bonusid")));
        return Reply.of(Reply.OK, "加热成功", new JsonObject());
    }

    static JsonObject post(Req req, String id) {
        JsonObject post = req.state.find(LOCALS, "id", id);
        if (post == null) {
            throw new Reply.Failure(Reply.REFUSED, "动态不存在");
        }
        return post;
    }

    // ------------------- comments, replies, likes ------------------- //

    /** One page of a video's or post's comments, newest first, each with its first two replies. */
    static Reply comments(Req req, String kind) {
        String me = myId(req);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : newest(req.state.list(COMMENTS))) {
            if (ShopState.text(c, "kind").equals(kind) && ShopState.text(c, "target_id").equals(req.str("id"))) {
                found.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : LiveRoutes.page(found, req.integer("page", 1))) {
            JsonObject user = req.state.user(ShopState.text(c, "user_id"));
            JsonObject view = new JsonObject();
            view.add("id", c.get("id"));
            view.add("nickname", user.get("nickname"));
            view.add("headportrait", user.get("avatar"));
            view.add("content", c.get("content"));
            view.add("addtime", c.get("addtime"));
            view.addProperty("praisenum", count(req.state, LIKES, kind + "_comment", ShopState.text(c, "id")));
            view.addProperty("ispraise", liked(req.state, kind + "_comment", ShopState.text(c, "id"), me) ? 1 : 0);
            List<JsonObject> replies = replies(req.state, ShopState.text(c, "id"));
            JsonArray first = new JsonArray();
            for (JsonObject r : replies.subList(0, Math.min(2, replies.size()))) {
                first.add(replyView(req.state, r, kind, me));
            }
            view.add("reply", first);
            view.addProperty("residuereplynum", Math.max(0, replies.size() - 2));
            list.add(view);
        }
        return Reply.ok(list);
    }

    /**
     * Replies beyond the first two of a comment (id), a page at a time; for a video the id may also
     * be the video's, giving the later replies of all its comments.
     */
    static Reply replyList(Req req, String kind) {
        String me = myId(req);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : req.state.list(COMMENTS)) {
            String id = ShopState.text(c, "id");
            boolean match = ShopState.text(c, "kind").equals(kind) && (id.equals(req.str("id"))
                    || kind.equals("video") && ShopState.text(c, "target_id").equals(req.str("id")));
            if (match) {
                List<JsonObject> replies = replies(req.state, id);
                found.addAll(replies.subList(Math.min(2, replies.size()), replies.size()));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : LiveRoutes.page(found, req.integer("page", 1))) {
            list.add(replyView(req.state, r, kind, me));
        }
        return Reply.ok(list);
    }

    static List<JsonObject> replies(ShopState state, String commentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : state.list(REPLIES)) {
            if (ShopState.text(r, "commentid").equals(commentId)) {
                found.add(r);
            }
        }
        return found;
    }

    static JsonObject replyView(ShopState state, JsonObject reply, String kind, String me) {
        JsonObject view = reply.deepCopy();
        JsonObject from = state.user(ShopState.text(reply, "user_id"));
        JsonObject to = state.user(ShopState.text(reply, "to_user_id"));
        view.add("formuserid", from.get("user_id"));
        view.add("formusernickname", from.get("nickname"));
        view.addProperty("tousernickname", to == null ? "" : ShopState.text(to, "nickname"));
        view.addProperty("praisenum", count(state, LIKES, kind + "_reply", ShopState.text(reply, "replyid")));
        view.addProperty("ispraise", liked(state, kind + "_reply", ShopState.text(reply, "replyid"), me) ? 1 : 0);
        return view;
    }

    /**
     * type 1 comments on the video or post (id); type 2 replies to the comment commentid; type 3
     * replies to the reply replyid (under commentid).
     */
    static Reply addComment(Req req, String kind) {
        JsonObject user = req.user();
        String content = req.str("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.REFUSED, "请输入评论内容");
        }
        int type = req.integer("type", 1);
        if (type == 1) {
            if (req.state.find(kind.equals("video") ? VIDEOS : LOCALS, "id", req.str("id")) == null) {
                return Reply.fail(Reply.REFUSED, "内容不存在");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(req.state.list(COMMENTS), "id"));
            comment.addProperty("kind", kind);
            comment.addProperty("target_id", req.str("id"));
            comment.add("user_id", user.get("user_id"));
            comment.addProperty("content", content);
            comment.addProperty("addtime", now());
            req.state.array(COMMENTS).add(comment);
            return Reply.of(Reply.OK, "评论成功", new JsonObject());
        }
        JsonObject comment = req.state.find(COMMENTS, "id", req.str("commentid"));
        if (comment == null) {
            return Reply.fail(Reply.REFUSED, "评论不存在");
        }
        String toUser = ShopState.text(comment, "user_id");
        if (type == 3) {
            JsonObject answered = req.state.find(REPLIES, "replyid", req.str("replyid"));
            if (answered == null) {
                return Reply.fail(Reply.REFUSED, "回复不存在");
            }
            toUser = ShopState.text(answered, "user_id");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("replyid", nextId(req.state.list(REPLIES), "replyid"));
        reply.add("commentid", comment.get("id"));
        reply.add("user_id", user.get("user_id"));
        reply.addProperty("to_user_id", toUser);
        reply.addProperty("replytype", type == 3 ? 2 : 1);
        reply.addProperty("content", content);
        reply.addProperty("addtime", now());
        req.state.array(REPLIES).add(reply);
        return Reply.of(Reply.OK, "回复成功", new JsonObject());
    }

    /** type 1 the video or post, 2 a comment, 3 a reply; IsSwitch 1 likes, 0 takes the like back. */
    static Reply praise(Req req, String kind) {
        String me = ShopState.text(req.user(), "user_id");
        int type = req.integer("type", 1);
        String likeKind = type == 1 ? kind : type == 2 ? kind + "_comment" : kind + "_reply";
        String id = req.str("id");
        JsonObject existing = null;
        for (JsonObject like : req.state.list(LIKES)) {
            if (ShopState.text(like, "kind").equals(likeKind) && ShopState.text(like, "target_id").equals(id)
                    && ShopState.text(like, "user_id").equals(me)) {
                existing = like;
            }
        }
        if (req.integer("IsSwitch", 1) == 1) {
            if (existing == null) {
                JsonObject like = new JsonObject();
                like.addProperty("kind", likeKind);
                like.addProperty("target_id", id);
                like.addProperty("user_id", me);
                like.addProperty("addtime", now());
                req.state.array(LIKES).add(like);
            }
        } else if (existing != null) {
            req.state.array(LIKES).remove(existing);
        }
        return Reply.ok(new JsonObject());
    }

    /** Comments and replies (or, for likes, the likes) others left on the caller's posts, newest first. */
    static Reply myNotices(Req req, boolean likes) {
        String me = ShopState.text(req.user(), "user_id");
        List<JsonObject> found = new ArrayList<>();
        if (likes) {
            for (JsonObject like : req.state.list(LIKES)) {
                JsonObject post = req.state.find(LOCALS, "id", ShopState.text(like, "target_id"));
                if (ShopState.text(like, "kind").equals("local") && post != null && ShopState.text(post, "userid").equals(me)) {
                    found.add(notice(req.state, 3, ShopState.text(like, "user_id"), "", post, ShopState.text(like, "addtime")));
                }
            }
        } else {
            for (JsonObject c : req.state.list(COMMENTS)) {
                JsonObject post = req.state.find(LOCALS, "id", ShopState.text(c, "target_id"));
                if (ShopState.text(c, "kind").equals("local") && post != null && ShopState.text(post, "userid").equals(me)
                        && !ShopState.text(c, "user_id").equals(me)) {
                    found.add(notice(req.state, 1, ShopState.text(c, "user_id"), ShopState.text(c, "content"), post, ShopState.text(c, "addtime")));
                }
            }
            for (JsonObject r : req.state.list(REPLIES)) {
                JsonObject c = req.state.find(COMMENTS, "id", ShopState.text(r, "commentid"));
                JsonObject post = c == null || !ShopState.text(c, "kind").equals("local") ? null : req.state.find(LOCALS, "id", ShopState.text(c, "target_id"));
                if (post != null && ShopState.text(r, "to_user_id").equals(me) && !ShopState.text(r, "user_id").equals(me)) {
                    found.add(notice(req.state, 2, ShopState.text(r, "user_id"), ShopState.text(r, "content"), post, ShopState.text(r, "addtime")));
                }
            }
        }
        return Reply.ok(LiveRoutes.array(LiveRoutes.page(newest(found), req.integer("page", 1))));
    }

    static JsonObject notice(ShopState state, int type, String userId, String text, JsonObject post, String time) {
        JsonObject user = state.user(userId);
        JsonObject notice = new JsonObject();
        notice.add("id", post.get("id"));
        notice.addProperty("type", type);
        notice.add("username", user.get("nickname"));
        notice.add("avatarthumb", user.get("avatar"));
        notice.addProperty("replycontent", text);
        notice.add("contet", post.get("content"));
        notice.addProperty("addtime", time);
        return notice;
    }

    // ------------------- red packets and tips ------------------- //

    /** The order part's red packets, joined once by this part's. */
    static List<JsonObject> bonuses(ShopState state) {
        JsonArray bonuses = state.array("bonuses");
        for (JsonObject mine : state.list("video_bonuses")) {
            if (state.find("bonuses", "id", ShopState.text(mine, "id")) == null) {
                bonuses.add(mine.deepCopy());
            }
        }
        return state.list("bonuses");
    }

    static JsonObject bonus(ShopState state, String id) {
        for (JsonObject bonus : bonuses(state)) {
            if (ShopState.text(bonus, "id").equals(id)) {
                return bonus;
            }
        }
        return null;
    }

    static List<JsonObject> wins(ShopState state, String bonusId) {
        List<JsonObject> wins = new ArrayList<>();
        for (JsonObject win : state.list("bonus_wins")) {
            if (ShopState.text(win, "bonus_id").equals(bonusId)) {
                wins.add(win);
            }
        }
        return wins;
    }

    /** residuebonusnum (shares left) and issnatchbonus (the viewer grabbed one) of a red packet. */
    static void addBonusState(ShopState state, JsonObject view, String bonusId, String me) {
        JsonObject bonus = bonus(state, bonusId);
        int left = 0;
        int mine = 0;
        if (bonus != null) {
            List<JsonObject> wins = wins(state, bonusId);
            left = Math.max(0, Routes.number(bonus, "amount").intValue() - wins.size());
            for (JsonObject win : wins) {
                if (ShopState.text(win, "user_id").equals(me)) {
                    mine = 1;
                }
            }
        }
        view.addProperty("residuebonusnum", left);
        view.addProperty("issnatchbonus", mine);
        view.addProperty("win_number", bonus == null ? 0 : wins(state, bonusId).size());
    }

    /** Hands an unused red packet of the user to a new video or post; "" for none. */
    static String useBonus(Req req, JsonObject user, String bonusId) {
        if (bonusId.isEmpty() || bonusId.equals("0") || bonusId.equals("null")) {
            return "";
        }
        JsonObject bonus = bonus(req.state, bonusId);
        if (bonus == null || !ShopState.text(bonus, "user_id").equals(ShopState.text(user, "user_id"))) {
            throw new Reply.Failure(Reply.REFUSED, "红包不存在");
        }
        if (ShopState.text(bonus, "used").equals("1")) {
            throw new Reply.Failure(Reply.REFUSED, "红包已使用");
        }
        bonus.addProperty("used", "1");
        return bonusId;
    }

    /**
     * Grabs a share of a red packet: an even share of what is left (the last share takes the
     * rest), paid into the grabber's balance. One share per user.
     */
    static Reply grabBonus(Req req) {
        JsonObject user = req.user();
        String me = ShopState.text(user, "user_id");
        JsonObject bonus = bonus(req.state, req.str("id"));
        if (bonus == null) {
            return Reply.fail(Reply.REFUSED, "红包不存在");
        }
        List<JsonObject> wins = wins(req.state, req.str("id"));
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject win : wins) {
            if (ShopState.text(win, "user_id").equals(me)) {
                return Reply.fail(Reply.REFUSED, "您已经抢过这个红包了");
            }
            paid = paid.add(Routes.number(win, "money"));
        }
        int left = Routes.number(bonus, "amount").intValue() - wins.size();
        if (left <= 0) {
            return Reply.fail(Reply.REFUSED, "手慢了，红包派完了");
        }
        BigDecimal rest = Routes.number(bonus, "total_money").subtract(paid);
        BigDecimal share = left == 1 ? rest : rest.divide(BigDecimal.valueOf(left), 2, RoundingMode.DOWN);
        JsonObject win = new JsonObject();
        win.addProperty("bonus_id", req.str("id"));
        win.addProperty("user_id", me);
        win.addProperty("money", OrderRoutes.money(share));
        win.addProperty("create_time", now());
        req.state.array("bonus_wins").add(win);
        AccountRoutes.move(req.state, user, "credit2", "credit2", share, "抢红包");
        JsonObject result = new JsonObject();
        result.addProperty("money", OrderRoutes.money(share));
        return Reply.of(Reply.OK, "恭喜抢到" + OrderRoutes.money(share) + "元", result);
    }

    /** The caller's red packets not yet put on a video or post. */
    static Reply unusedBonuses(Req req) {
        String me = ShopState.text(req.user(), "user_id");
        JsonArray list = new JsonArray();
        for (JsonObject bonus : bonuses(req.state)) {
            if (ShopState.text(bonus, "user_id").equals(me) && !ShopState.text(bonus, "used").equals("1")) {
                JsonObject item = new JsonObject();
                item.add("id", bonus.get("id"));
                item.add("bonus_money", bonus.get("total_money"));
                item.add("amount", bonus.get("amount"));
                item.add("description", bonus.get("description"));
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** type 1: the shares the caller grabbed; type 2: the red packets the caller sent; with their total. */
    static Reply bonusRecords(Req req) {
        JsonObject user = req.user();
        String me = ShopState.text(user, "user_id");
        List<JsonObject> records = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        if (req.integer("type", 1) == 1) {
            for (JsonObject win : req.state.list("bonus_wins")) {
                JsonObject bonus = bonus(req.state, ShopState.text(win, "bonus_id"));
                if (ShopState.text(win, "user_id").equals(me) && bonus != null) {
                    JsonObject record = new JsonObject();
                    record.add("user_name", req.state.user(ShopState.text(bonus, "user_id")).get("nickname"));
                    record.add("money", win.get("money"));
                    record.add("add_time", win.get("create_time"));
                    records.add(record);
                    total = total.add(Routes.number(win, "money"));
                }
            }
        } else {
            for (JsonObject bonus : bonuses(req.state)) {
                if (ShopState.text(bonus, "user_id").equals(me)) {
                    JsonObject record = new JsonObject();
                    record.add("user_name", user.get("nickname"));
                    record.add("bonus_money", bonus.get("total_money"));
                    record.addProperty("win_number", wins(req.state, ShopState.text(bonus, "id")).size());
                    record.addProperty("amount", Routes.number(bonus, "amount").intValue());
                    record.addProperty("add_time", bonus.has("add_time") ? ShopState.text(bonus, "add_time") : "0");
                    records.add(record);
                    total = total.add(Routes.number(bonus, "total_money"));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", OrderRoutes.money(total));
        result.add("list", LiveRoutes.array(LiveRoutes.page(records, req.integer("page", 1))));
        return Reply.ok(result);
    }

    /**
     * Tips the author of a post (channel 2) or video (channel 3) the configured least tip, paid
     * from the tipper's balance.
     */
    static Reply reward(Req req) {
        JsonObject user = req.user();
        int channel = req.integer("channel", 2);
        JsonObject target = req.state.find(channel == 3 ? VIDEOS : LOCALS, "id", req.str("id"));
        if (target == null) {
            return Reply.fail(Reply.REFUSED, "内容不存在");
        }
        JsonObject author = req.state.user(ShopState.text(target, "userid"));
        if (author == user) {
            return Reply.fail(Reply.REFUSED, "不能打赏自己");
        }
        BigDecimal tip = Routes.number(req.state.section("config"), channel == 3 ? "videorewardminprice" : "citywiderewardminprice");
        BigDecimal balance = Routes.number(user, "credit2");
        if (balance.compareTo(tip) < 0) {
            return Reply.fail(Reply.REFUSED, "余额不足");
        }
        AccountRoutes.move(req.state, user, "credit2", "credit2", tip.negate(), "打赏");
        AccountRoutes.move(req.state, author, "credit2", "credit2", tip, "收到打赏");
        JsonObject record = new JsonObject();
        record.add("user_id", user.get("user_id"));
        record.addProperty("channel", channel);
        record.addProperty("target_id", req.str("id"));
        record.addProperty("money", OrderRoutes.money(tip));
        req.state.array("rewards").add(record);
        return Reply.of(Reply.OK, "打赏成功", new JsonObject());
    }

    /** A short-lived upload token for the OSS stand-in (any key works there). */
    static Reply ossToken(Req req) {
        JsonObject token = new JsonObject();
        token.addProperty("AccessKeyId", "STS.local");
        token.addProperty("AccessKeySecret", "local-secret");
        token.addProperty("SecurityToken", "token-" + System.nanoTime());
        // The expiration here is the same fixed value on every call. Real Alibaba Cloud STS
        // credentials instead expire a set duration after they are issued.
        token.addProperty("Expiration", "2099-01-01T00:00:00Z");
        return Reply.ok(token);
    }

    // ------------------- helpers ------------------- //

    static String myId(Req req) {
        JsonObject me = req.state.userForToken(req.token);
        return me == null ? null : ShopState.text(me, "user_id");
    }

    static void author(ShopState state, JsonObject view, String userId) {
        JsonObject user = state.user(userId);
        view.addProperty("username", user == null ? "" : ShopState.text(user, "nickname"));
        view.addProperty("avatarthumb", user == null ? "" : ShopState.text(user, "avatar"));
    }

    static int count(ShopState state, String section, String kind, String id) {
        int n = 0;
        for (JsonObject item : state.list(section)) {
            if (ShopState.text(item, "kind").equals(kind) && ShopState.text(item, "target_id").equals(id)) {
                n++;
            }
        }
        return n;
    }

    static boolean liked(ShopState state, String kind, String id, String me) {
        if (me == null) {
            return false;
        }
        for (JsonObject like : state.list(LIKES)) {
            if (ShopState.text(like, "kind").equals(kind) && ShopState.text(like, "target_id").equals(id)
                    && ShopState.text(like, "user_id").equals(me)) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (a, b) -> Long.compare(time(b), time(a)));
        return sorted;
    }

    private static long time(JsonObject item) {
        try {
            return Long.parseLong(ShopState.text(item, "addtime"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String nextId(List<JsonObject> items, String key) {
        int max = 0;
        for (JsonObject item : items) {
            try {
                max = Math.max(max, Integer.parseInt(ShopState.text(item, key)));
            } catch (NumberFormatException e) {
                // not numbered
            }
        }
        return String.valueOf(max + 1);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
