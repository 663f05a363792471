/*
 * Robolectric tests of validation order and server refusals. They cover the local-circle publish
 * screen, boosting (加热) one of the user's own posts, and replying to a comment in the player. They
 * reuse the helpers of VideoJobsTest and CircleJobsTest, reset the server before each test, and
 * check the toasts the screens show along with the server lists.
 */
package com.lk.beautybuy.video;

import static com.lk.beautybuy.video.CircleJobsTest.png;
import static com.lk.beautybuy.video.CircleJobsTest.result;
import static com.lk.beautybuy.video.VideoJobsTest.clickText;
import static com.lk.beautybuy.video.VideoJobsTest.home;
import static com.lk.beautybuy.video.VideoJobsTest.next;
import static com.lk.beautybuy.video.VideoJobsTest.section;
import static com.lk.beautybuy.video.VideoJobsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.circle.CircleReleaseActivity;
import com.lk.beautybuy.ui.activity.circle.MyCircleActivity;
import com.lk.beautybuy.ui.activity.pay.RedEnvelopeActivity;
import com.lk.beautybuy.ui.video.videoplay.TCVodPlayerActivity;
import com.lk.beautybuy.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import shopbackend.BackendServer;

/** Rules and error paths of the short-video and local-circle jobs. */
@RunWith(RobolectricTestRunner.class)
public class VideoRulesTest {

    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
        VideoJobsTest.enableClicks();
    }

    /**
     * Clicks are re-enabled before every tap because ButterKnife's debounce would drop a second
     * click made before its posted re-enable runs. The returned text is the latest toast, so a
     * click that shows none returns the previous toast's text.
     */
    static String submit(View button) {
        VideoJobsTest.enableClicks();
        button.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Publishing checks, in this order and with the screen's own messages: a category, its required
     * parameter, the text, a photo, the red packet and its minimum; a red packet that is not mine is
     * refused by the server, which leaves the button disabled and stores nothing.
     */
    @Test
    public void publishChecks() throws Exception {
        AppUtils.routeByScheme(home(), "APP.fabulocal", "banner");
        CircleReleaseActivity release = next(CircleReleaseActivity.class);
        settle();
        View button = release.findViewById(R.id.btn_submit);
        assertEquals("请选择分类", submit(button));
        release.findViewById(R.id.cl_more).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        // Choosing a category loads its parameter rows. The settle above lets the first row exist
        // before it is filled in.
        assertEquals("请填写分类参数", submit(button));
        RecyclerView params = release.findViewById(R.id.parameter_layout);
        ((EditText) params.getChildAt(0).findViewById(R.id.et_parameter)).setText("60");
        assertEquals("请填写内容", submit(button));
        ((EditText) release.findViewById(R.id.et_content)).setText("周末市集");
        assertEquals("至少选择一张图片", submit(button));
        ((BGASortableNinePhotoLayout) release.findViewById(R.id.photoLayout)).a(png(release).getPath());
        assertEquals("请填写红包个数", submit(button));
        release.findViewById(R.id.bouns_layout).performClick();
        // The red packet screen returns packet 12 with one share of 0.50. The next check refuses
        // it against the minimum of 1.00.
        result(release, RedEnvelopeActivity.class, new Intent().putExtra("red", "12").putExtra("price", "0.50").putExtra("num", "1"));
        assertEquals("最小红包金额为1.00", submit(button));
        ((EditText) release.findViewById(R.id.tv_price)).setText("1.00");
        // Once the price is 1.00, every local check passes and the request reaches the server. The
        // server refuses packet 12 with 红包不存在.
        submit(button);
        settle();
        VideoJobsTest.waitFor(() -> "红包不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button stays disabled, and the locals list stays at its two rows,
        // so nothing was stored.
        assertFalse(button.isEnabled());
        assertEquals(2, section("locals").size());
    }

    /**
     * Boosting: a post of mine whose red packet still has shares offers 加热; heating it puts
     * another of my red packets on the post.
     */
    @Test
    public void heatMyPost() throws InterruptedException {
        // Post 2 gets red packet 13. Packet 14, owned by user 1001 with one share of 1.00, is
        // added as the one chosen for heating.
        BackendServer.state().find("locals", "id", "2").addProperty("bonusid", "13");
        BackendServer.state().array("bonuses").add(new JsonParser().parse("{id: '14', user_id: '1001', amount: '1', total_money: '1.00'}"));
        MyCircleActivity mine = CircleJobsTest.myCircle();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        VideoJobsTest.waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The list is laid out first so that row 0 has a view holder. Its 加热 button is visible
        // only because the post's packet still has shares.
        View heat = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.red_hot);
        assertEquals(View.VISIBLE, heat.getVisibility());
        heat.performClick();
        // Choosing packet 14 replaces 13 on post 2.
        result(mine, RedEnvelopeActivity.class, new Intent().putExtra("red", "14"));
        assertEquals("加热成功", ShadowToast.getTextOfLatestToast());
        assertEquals("14", BackendServer.state().find("locals", "id", "2").get("bonusid").getAsString());
    }

    /** In the player a tap on a comment turns the next message into a reply stored under that comment, not a new comment. */
    @Test
    public void playerReplyToComment() throws InterruptedException {
        TCVodPlayerActivity player = VideoJobsTest.openFirstVideo();
        player.findViewById(R.id.iv_comment).performClick();
        settle();
        RecyclerView comments = player.findViewById(R.id.comment_list);
        // One comment is shown. Tapping its text switches the input to reply mode, with a hint
        // that names the commenter 小美.
        VideoJobsTest.waitFor(() -> ((BaseQuickAdapter) comments.getAdapter()).getData().size() == 1);
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 1920);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        EditText input = player.findViewById(R.id.et_comment);
        assertEquals("回复小美：", input.getHint().toString());
        input.setText("不用谢");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        JsonObject reply = section("replies").get(section("replies").size() - 1);
        // Comment id and text are joined into one string so both are checked in one assert.
        assertEquals("[1, 不用谢]", "[" + reply.get("commentid").getAsString() + ", " + reply.get("content").getAsString() + "]");
        // The comments list holding three rows shows the message went to replies, not comments.
        assertEquals(3, section("comments").size());
    }
}
