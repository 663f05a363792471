package com.lk.beautybuy.video;

import static com.lk.beautybuy.video.VideoJobsTest.clickText;
import static com.lk.beautybuy.video.VideoJobsTest.credit2;
import static com.lk.beautybuy.video.VideoJobsTest.file;
import static com.lk.beautybuy.video.VideoJobsTest.find;
import static com.lk.beautybuy.video.VideoJobsTest.home;
import static com.lk.beautybuy.video.VideoJobsTest.next;
import static com.lk.beautybuy.video.VideoJobsTest.openLiveTab;
import static com.lk.beautybuy.video.VideoJobsTest.section;
import static com.lk.beautybuy.video.VideoJobsTest.settle;
import static com.lk.beautybuy.video.VideoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.circle.CicleCommentListActivity;
import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.activity.circle.CircleReleaseActivity;
import com.lk.beautybuy.ui.activity.circle.MyCircleActivity;
import com.lk.beautybuy.ui.activity.circle.MyRedPacketRecordActivity;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.ui.bean.MyCommentBean;
import com.lk.beautybuy.ui.fragment.circle.CircleItemFragment;
import com.lk.beautybuy.ui.fragment.live.LiveFragment;
import com.lk.beautybuy.utils.AppUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import shopbackend.BackendServer;

/**
 * The local-circle jobs (CIRCLE-01..06): the live tab's 抢红包 page, a post, publishing, and my
 * posts, comments and red packets.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
        VideoJobsTest.enableClicks();
    }

    static CircleItemFragment openCircleTab() throws InterruptedException {
        MainActivity main = openLiveTab(3);
        waitFor(() -> find(main, CircleItemFragment.class) != null);
        CircleItemFragment posts = find(main, CircleItemFragment.class);
        waitFor(() -> posts.items.size() == 2);
        return posts;
    }

    static View row(CircleItemFragment posts, int position) {
        RecyclerView list = posts.getView().findViewById(R.id.refreshRv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.like_layout) != null && position-- == 0) {
                return child;
            }
        }
        throw new AssertionError("no row");
    }

    /** CIRCLE-01: the 抢红包 page lists the posts, newest first; a like and a tip reach the server. */
    @Test
    public void circleTabLikesAndTips() throws InterruptedException {
        CircleItemFragment posts = openCircleTab();
        CircleBean first = posts.items.get(0);
        assertEquals("南山新开的粤菜馆，早茶很地道", first.getContent());
        row(posts, 0).findViewById(R.id.like_layout).performClick();
        row(posts, 0).findViewById(R.id.reward_layout).performClick();
        settle();
        assertEquals(1, first.getPraisenum());
        JsonObject like = section("likes").get(section("likes").size() - 1);
        assertEquals("local", like.get("kind").getAsString());
        assertEquals("1", like.get("target_id").getAsString());
        assertEquals("19.90", credit2("1001"));
    }

    /** CIRCLE-02: a post opens its detail; a comment is stored and the post's red packet pays a share. */
    @Test
    public void postDetailCommentsAndRedPacket() throws InterruptedException {
        CircleDetailActivity.start2(home(), "1");
        CircleDetailActivity detail = next(CircleDetailActivity.class);
        settle();
        EditText input = detail.findViewById(R.id.et_msg);
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals(3, section("comments").size());
        input.setText("环境怎么样？");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("环境怎么样？", section("comments").get(3).get("content").getAsString());
        detail.findViewById(R.id.fab_red_wallet).performClick();
        settle();
        assertEquals("20.50", credit2("1001"));
    }

    /** CIRCLE-06: my red-packet records list the shares I grabbed with their total. */
    @Test
    public void myRedPacketRecords() throws InterruptedException {
        MainActivity main = openLiveTab(1);
        find(main, LiveFragment.class).getView().findViewById(R.id.iv_live_message).performClick();
        MyCircleActivity mine = next(MyCircleActivity.class);
        mine.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.my_red).performClick();
        MyRedPacketRecordActivity records = next(MyRedPacketRecordActivity.class);
        settle();
        waitFor(() -> "2.50".equals(((TextView) records.findViewById(R.id.total_price)).getText().toString()));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertTrue(((TextView) records.findViewById(R.id.unit)).getVisibility() == View.VISIBLE);
    }
}
