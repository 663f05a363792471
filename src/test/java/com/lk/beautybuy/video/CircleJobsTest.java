/*
 * Exercises the local-circle screens against BackendServer: the live tab's post list with like,
 * tip and grid switch, a post's detail with comments and a red packet, publishing a post, and the
 * menus of my posts. Navigation and waiting come from VideoJobsTest helpers, and each test starts
 * and resets the server first. forgetPlace clears the static LocationUtils fields that publishPost
 * sets, so no place carries over to other tests. Screens started for a result are driven by
 * building the target activity from the captured intent and handing its result code and intent
 * back with receiveResult.
 */
package com.lk.beautybuy.video;

import static com.lk.beautybuy.video.VideoJobsTest.clickText;
import static com.lk.beautybuy.video.VideoJobsTest.credit2;
import static com.lk.beautybuy.video.VideoJobsTest.find;
import static com.lk.beautybuy.video.VideoJobsTest.home;
import static com.lk.beautybuy.video.VideoJobsTest.next;
import static com.lk.beautybuy.video.VideoJobsTest.openLiveTab;
import static com.lk.beautybuy.video.VideoJobsTest.section;
import static com.lk.beautybuy.video.VideoJobsTest.settle;
import static com.lk.beautybuy.video.VideoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.global.GlobalJobsTest;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.circle.AddGoodActivity;
import com.lk.beautybuy.ui.activity.circle.CicleCommentListActivity;
import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.activity.circle.CircleReleaseActivity;
import com.lk.beautybuy.ui.activity.circle.MyCircleActivity;
import com.lk.beautybuy.ui.activity.circle.MyRedPacketRecordActivity;
import com.lk.beautybuy.ui.activity.pay.RedEnvelopeActivity;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.bean.MyCommentBean;
import com.lk.beautybuy.ui.fragment.circle.CircleFragment;
import com.lk.beautybuy.ui.fragment.circle.CircleItemFragment;
import com.lk.beautybuy.ui.fragment.live.LiveFragment;
import com.lk.beautybuy.utils.AppUtils;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.robolectric.Robolectric;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

/**
 * The local-circle jobs: the live tab's 抢红包 page, a post, publishing, and my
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

    /** The place a test gave the device stays with that test. */
    @After
    public void forgetPlace() {
        LocationUtils.province = null;
        LocationUtils.city = null;
        LocationUtils.longitude = 0;
    }

    /**
     * Opens the live tab at index 3 and waits for exactly count posts: 2 from the reset server, or
     * 3 once a post has been published.
     */
    static CircleItemFragment openCircleTab(int count) throws InterruptedException {
        MainActivity main = openLiveTab(3);
        waitFor(() -> find(main, CircleItemFragment.class) != null);
        CircleItemFragment posts = find(main, CircleItemFragment.class);
        waitFor(() -> posts.items.size() == count);
        return posts;
    }

    static View row(CircleItemFragment posts, int position) {
        RecyclerView list = posts.getView().findViewById(R.id.refreshRv);
        // Measuring and laying out at 1080 × 1920 makes the RecyclerView create its child rows,
        // which findViewById on them needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only rows with a like_layout count as posts, and position is counted down on each
            // match: for position 1, the first match moves it to 0 and the second match is
            // returned.
            if (child.findViewById(R.id.like_layout) != null && position-- == 0) {
                return child;
            }
        }
        throw new AssertionError("no row");
    }

    /** The 抢红包 page lists the posts, newest first; a like and a tip reach the server. */
    @Test
    public void circleTabLikesAndTips() throws InterruptedException {
        CircleItemFragment posts = openCircleTab(2);
        CircleBean first = posts.items.get(0);
        assertEquals("南山新开的粤菜馆，早茶很地道", first.getContent());
        row(posts, 0).findViewById(R.id.like_layout).performClick();
        row(posts, 0).findViewById(R.id.reward_layout).performClick();
        settle();
        // Both taps must have reached the server after settle: the post's praise count is 1, the
        // last like record names local post 1, and user 1001's credit2 reads 19.90.
        assertEquals(1, first.getPraisenum());
        JsonObject like = section("likes").get(section("likes").size() - 1);
        assertEquals("local", like.get("kind").getAsString());
        assertEquals("1", like.get("target_id").getAsString());
        assertEquals("19.90", credit2("1001"));
    }

    /** The layout switch shows every post as a grid card with its first picture. */
    @Test
    public void circleTabSwitchesToGrid() throws InterruptedException {
        CircleItemFragment posts = openCircleTab(2);
        // The layout switch lives on the parent CircleFragment, so it is found through the
        // activity and not through the item fragment.
        find(posts.getActivity(), CircleFragment.class).getView().findViewById(R.id.switch_btn).performClick();
        RecyclerView list = posts.getView().findViewById(R.id.refreshRv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // Both posts are laid out as children, and the second card's image has a positive height,
        // so it shows a picture.
        assertTrue(list.getChildAt(1).findViewById(R.id.img).getLayoutParams().height > 0);
    }

    /** A post opens its detail; a comment is stored and the post's red packet pays a share; back leaves once its countdown ends. */
    @Test
    public void postDetailCommentsAndRedPacket() throws InterruptedException {
        CircleDetailActivity.start2(home(), "1");
        CircleDetailActivity detail = next(CircleDetailActivity.class);
        settle();
        EditText input = detail.findViewById(R.id.et_msg);
        // Sending empty text must leave the comment count at the 3 the server starts with.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals(3, section("comments").size());
        input.setText("环境怎么样？");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        // The new comment is stored at index 3, after the three existing ones.
        assertEquals("环境怎么样？", section("comments").get(3).get("content").getAsString());
        PrefKeys.cityWideTimeKey = "1";
        detail.findViewById(R.id.fab_red_wallet).performClick();
        settle();
        // After the red-packet tap, user 1001's credit2 reads 20.50.
        assertEquals("20.50", credit2("1001"));
        // Back is pressed again on each round, since the detail leaves only once its countdown
        // ends; each round sends a key down and a key up.
        waitFor(() -> {
            detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return detail.isFinishing();
        });
    }

    /** A post with a photo, a category and its parameters, goods, a red packet picked from my unused ones and the place is stored and listed first in the circle. */
    @Test
    public void publishPost() throws Exception {
        LocationUtils.province = "广东省";
        LocationUtils.city = "深圳市";
        LocationUtils.longitude = 113.95;
        AppUtils.routeByScheme(home(), "APP.fabulocal", "banner");
        CircleReleaseActivity release = next(CircleReleaseActivity.class);
        settle();
        // The form joins the province and the city set above with no separator.
        assertEquals("广东省深圳市", ((TextView) release.findViewById(R.id.add_address)).getText().toString());
        // Permissions are granted before the photo slot is tapped, so the picture path runs
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ViewGroup photos = release.findViewById(R.id.photoLayout);
        photos.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The picker's answer carries one path, a PNG written to the cache by png.
        result(release, MatisseActivity.class, new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(png(release).getPath()))));
        release.findViewById(R.id.cl_more).performClick();
        // Confirming the dialog from cl_more picks the category, which later shows as cateid 1.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        RecyclerView params = release.findViewById(R.id.parameter_layout);
        ((EditText) params.getChildAt(0).findViewById(R.id.et_parameter)).setText("60");
        String goodsIds = linkTwoGoods(release);
        release.findViewById(R.id.bouns_layout).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        // The red-packet screen is built from the intent the form started, and it must list one
        // unused packet before the first is picked.
        RedEnvelopeActivity packets = Robolectric.buildActivity(RedEnvelopeActivity.class, pick).setup().get();
        BaseQuickAdapter<?, ?> unused = (BaseQuickAdapter<?, ?>) ((RecyclerView) packets.findViewById(R.id.mRecyclerView)).getAdapter();
        waitFor(() -> unused.getData().size() == 1);
        packets.onItemClick(unused, null, 0);
        // Handing the packet screen's result back to the form attaches the packet, which shows as
        // bonusid 13.
        shadowOf(release).receiveResult(pick, shadowOf(packets).getResultCode(), shadowOf(packets).getResultIntent());
        settle();
        ((EditText) release.findViewById(R.id.et_content)).setText("周末市集，摊位还有空");
        settle();
        release.findViewById(R.id.btn_submit).performClick();
        // The reset server holds two posts, so a third marks the new one as stored.
        waitFor(() -> section("locals").size() == 3);
        JsonObject post = section("locals").get(2);
        // Cateid 1, the two goods ids, bonusid 13 and longitude 113.95 are joined into one list
        // string and checked together.
        assertEquals("[1, " + goodsIds + ", 13, 113.95]", Arrays.asList(post.get("cateid").getAsString(), post.get("goodsid").getAsString(), post.get("bonusid").getAsString(), post.get("longitude").getAsString()).toString());
        assertTrue(post.get("spec").toString().contains("{\"key\":\"人均\",\"type\":\"60\"}"));
        // The photo must have been uploaded to storage under the key the post's first imgs entry
        // holds.
        assertNotNull(OSSClient.getStoredObject("mws-online", post.getAsJsonArray("imgs").get(0).getAsJsonObject().get("val").getAsString()));
        waitFor(release::isFinishing);
        // The new post is listed first in the circle, ahead of the two seeded ones.
        assertEquals("周末市集，摊位还有空", openCircleTab(3).items.get(0).getContent());
    }

    /**
     * 添加商品 on a post or video: the picker lists the store goods, the first two are checked and 确定 hands them
     * back; gives their ids as the post stores them.
     */
    static String linkTwoGoods(Activity release) throws InterruptedException {
        GridView add = release.findViewById(R.id.gv_goodPhoto);
        // A click on the grid's first cell, position 0, starts the goods picker for a result.
        add.performItemClick(add.getChildAt(0), 0, 0);
        Intent request = shadowOf(release).getNextStartedActivityForResult().intent;
        // the system hands the picker a copy of the extras, not the post's own list
        android.os.Parcel sent = android.os.Parcel.obtain();
        request.writeToParcel(sent, 0);
        // The read position must be rewound to 0 before createFromParcel can read what
        // writeToParcel wrote.
        sent.setDataPosition(0);
        AddGoodActivity picker = Robolectric.buildActivity(AddGoodActivity.class, Intent.CREATOR.createFromParcel(sent)).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // One more idle after the wait lets the rows for the first two positions be laid out
        // before their view holders are looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = 0; i < 2; i++) {
            View check = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.check);
            assertTrue(GlobalJobsTest.seen(check));
            check.performClick();
        }
        picker.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        // Handing the picker's result back to the post screen attaches the two checked goods.
        shadowOf(release).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        java.util.List<?> goods = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The ids are joined with a comma, the same form the post's goodsid field takes.
        return ((GoodsBean) goods.get(0)).id + "," + ((GoodsBean) goods.get(1)).id;
    }

    /** A small picture in the app's cache, as a photo the user picks. */
    static File png(Activity activity) throws IOException {
        File photo = new File(activity.getCacheDir(), "dish.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 × 30 bitmap is written as PNG at quality 100; each call overwrites dish.png in
            // the cache.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Hands the screen started for a result from the given activity the answer a user chose there. */
    static void result(Activity from, Class<?> screen, Intent answer) throws InterruptedException {
        // An intent aimed at the screen class stands for the request, so the intent the activity
        // started need not be captured first; settle then lets the screen handle the answer.
        shadowOf(from).receiveResult(new Intent(from, screen), Activity.RESULT_OK, answer);
        settle();
    }

    /** The live tab's message icon opens my posts. */
    static MyCircleActivity myCircle() throws InterruptedException {
        // Live tab index 1 is opened before its message icon is tapped.
        MainActivity main = openLiveTab(1);
        find(main, LiveFragment.class).getView().findViewById(R.id.iv_live_message).performClick();
        return next(MyCircleActivity.class);
    }

    /** Picks an entry of my posts' top-right menu. */
    static void myCircleMenu(int entry) throws InterruptedException {
        myCircle().findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        // The menu opens as a popup, so the entry is looked up in the latest popup window's
        // content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** My posts list only mine; a confirmed delete removes the post on the server and from the list. */
    @Test
    public void myPostsDelete() throws InterruptedException {
        MyCircleActivity mine = myCircle();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        BaseQuickAdapter<CircleBean, ?> posts = (BaseQuickAdapter) list.getAdapter();
        // Only one post in the server's data is mine, so the list waits for exactly one.
        waitFor(() -> posts.getData().size() == 1);
        assertEquals("好用的保湿面霜，冬天必备", posts.getData().get(0).getContent());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del_layout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        waitFor(() -> posts.getData().isEmpty());
        // The confirmed delete leaves one of the server's two posts.
        assertEquals(1, section("locals").size());
    }

    /** My comments list what others wrote under my posts; the likes tab lists who liked them. */
    @Test
    public void myCommentsAndLikes() throws InterruptedException {
        myCircleMenu(R.id.comment_like);
        CicleCommentListActivity notices = next(CicleCommentListActivity.class);
        BaseQuickAdapter<MyCommentBean, ?> list = (BaseQuickAdapter) ((RecyclerView) notices.findViewById(R.id.list)).getAdapter();
        waitFor(() -> list.getData().size() == 1);
        assertEquals("哪里买的？", list.getData().get(0).getReplycontent());
        notices.findViewById(R.id.like).performClick();
        // The likes tab is awaited until its one entry has type 3, which separates it from the
        // comment entry listed before.
        waitFor(() -> list.getData().size() == 1 && list.getData().get(0).getType() == 3);
        assertEquals("Lily", list.getData().get(0).getUsername());
    }

    /** The 优惠券 entry of my posts' menu opens my coupons page. */
    @Test
    public void myCouponsPage() throws InterruptedException {
        home().findViewById(R.id.rb_mine).performClick();
        settle();
        myCircleMenu(R.id.my_quan);
        // The coupons page is found through the application's started activities and is checked by
        // the URL it is given.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://shop.example/app/index.php?i=1&r=sale.coupon.my", page.getStringExtra("EXTRA_URL"));
    }

    /** My red-packet records list the shares I grabbed with their total. */
    @Test
    public void myRedPacketRecords() throws InterruptedException {
        myCircleMenu(R.id.my_red);
        MyRedPacketRecordActivity records = next(MyRedPacketRecordActivity.class);
        settle();
        // The total arrives with the backend answer, so it is awaited as 2.50 before the list is
        // checked.
        waitFor(() -> "2.50".equals(((TextView) records.findViewById(R.id.total_price)).getText().toString()));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertTrue(((TextView) records.findViewById(R.id.unit)).getVisibility() == View.VISIBLE);
        // A load-more request must not add rows, since the one record is the whole list.
        records.onLoadMoreRequested();
        settle();
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }
}
