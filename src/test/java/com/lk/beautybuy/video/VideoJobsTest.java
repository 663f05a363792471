/*
 * Robolectric tests that drive the app's short-video screens end to end. Each test logs in a user
 * against BackendServer and opens MainActivity or follows an app-scheme route. It then picks up
 * each started activity in turn with next(), clicks views, and checks both the screen and the
 * lists the server stored. The static helpers are shared with VideoRulesTest. settle and waitFor
 * pump the main looper while polling, find walks nested fragment managers, and tap lays out a
 * RecyclerView so that its view holders exist. A check that depends on a server reply must come
 * after settle or waitFor, because requests finish on OkHttp threads and their callbacks run on
 * the looper.
 */
package com.lk.beautybuy.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.dialog.RedPacketNoneDialog;
import com.lk.beautybuy.ui.fragment.live.LiveFragment;
import com.lk.beautybuy.ui.fragment.video.ChooseFragment;
import com.lk.beautybuy.ui.fragment.video.ShortVideoItemFragment;
import com.lk.beautybuy.ui.video.ChooseActivity;
import com.lk.beautybuy.ui.video.VideoFollowActivity;
import com.lk.beautybuy.ui.video.VideoFollowMainFragment;
import com.lk.beautybuy.ui.video.VideoFollowUserFragment;
import com.lk.beautybuy.ui.video.VideoReleaseActivity;
import com.lk.beautybuy.ui.video.dialog.LiveGetRedEnvelopeDialog2;
import com.lk.beautybuy.ui.video.videoeditor.TCVideoCutterActivity;
import com.lk.beautybuy.ui.video.videoplay.TCVodPlayerActivity;
import com.lk.beautybuy.ui.video.videorecord.TCVideoRecordActivity;
import com.lk.beautybuy.utils.AppUtils;
import com.tencent.ugc.TXUGCPublish;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

/**
 * The short-video jobs, started from the app's live tab, its links and its
 * publish button, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * Runs before each test. Assertions rely on exact server counts, such as two seeded videos
     * becoming three after a publish, so each test needs a freshly reset server. Clicks are
     * re-enabled so that the first click of a test is not swallowed.
     */
    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
        VideoJobsTest.enableClicks();
    }

    /** ButterKnife ignores clicks until a posted task re-enables them; a test that ended before it ran would block the next one. */
    static void enableClicks() {
        try {
            // The flag is static, which is why setBoolean gets a null target. A missing or renamed
            // field becomes an AssertionError, so setup fails loudly instead of clicks silently
            // doing nothing.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls up to 300 rounds. Each round advances the main looper's clock by 100 ms and sleeps 10
     * ms of real time so that background threads can deliver. The limit is therefore about 30
     * simulated seconds. The final assert re-evaluates the condition, so a condition that turns
     * true in the last round still passes.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        // The first idle lets clicks and posted tasks send their requests before the dispatcher is
        // checked. Without it, the count could already read zero and the wait would end early.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Only calls made through OkHttpUtils' shared client are counted. Work done on other
        // clients or threads is not waited for.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // The second idle runs the response callbacks that OkHttpUtils posts back to the main
        // thread once the calls have finished.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    static void login() {
        // Stores the token the server issues for this fixed phone and password. Later checks treat
        // this account as user 1001, for example its balance and the user_id of its follows.
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
    }

    /**
     * Depth-first search. Each fragment is tested, then its added children are searched, before
     * moving to its next sibling. Returns the first match in that order, or null when nothing
     * matches.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched into, because their child managers are the ones
            // that hold live fragments.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    static <T> T next(Class<T> type) {
        // Consumes one recorded start intent. Calls must therefore follow the order in which the
        // app started activities, and each start can be taken only once.
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The raw Class cast is needed because T has no Activity bound. setup() runs create,
        // start, resume and make-visible with the real intent, so the activity reads the same
        // extras the app passed.
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    static void tap(RecyclerView list, int position) {
        // Robolectric does no layout on its own, so the list has no view holders until it is
        // measured and laid out. A fixed 1080x1920 box holds the first rows. A position outside it
        // has no holder and fails with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<JsonObject> section(String name) {
        return BackendServer.state().list(name);
    }

    static String credit2(String userId) {
        // The balance is compared as the server's formatted string, for example "21.00".
        return BackendServer.state().user(userId).get("credit2").getAsString();
    }

    /** The home screen of the logged-in test user, the host the server's links open from. */
    static MainActivity home() throws InterruptedException {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The live tab's page at index (2 short videos, 3 the circle) of a logged-in user. */
    static MainActivity openLiveTab(int page) throws InterruptedException {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The circle button opens the live tab. Its LiveFragment may appear only after the looper
        // runs, hence the wait for both the fragment and its view.
        main.findViewById(R.id.rb_circle).performClick();
        settle();
        waitFor(() -> find(main, LiveFragment.class) != null && find(main, LiveFragment.class).getView() != null);
        ViewPager pager = find(main, LiveFragment.class).getView().findViewById(R.id.vp_viewPager);
        pager.setCurrentItem(page);
        settle();
        return main;
    }

    /** The player opened on the first video of the short-video tab. */
    static TCVodPlayerActivity openFirstVideo() throws InterruptedException {
        ShortVideoItemFragment videos = find(openLiveTab(2), ShortVideoItemFragment.class);
        // The server lists two videos; the tap comes only after both have loaded into the adapter.
        waitFor(() -> videos.adapter != null && videos.adapter.getData().size() == 2);
        tap(videos.getRecyclerView(), 0);
        TCVodPlayerActivity player = next(TCVodPlayerActivity.class);
        settle();
        return player;
    }

    static File file(File dir, String name, String text) throws IOException {
        // Creates the folders if needed and overwrites any existing file of that name.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    /** The short-video tab lists the server's videos, newest first; a tap plays that one. */
    @Test
    public void shortVideoTabOpensPlayer() throws InterruptedException {
        TCVodPlayerActivity player = openFirstVideo();
        // Position 0 is the row tapped in openFirstVideo, passed through the intent extra.
        assertEquals(0, player.getIntent().getIntExtra("txlive_info_position", -1));
        // sVideoList is static, so the player shares the list the tab loaded. Its first entry is
        // the video shown.
        assertEquals("三分钟学会日常妆", TCVodPlayerActivity.sVideoList.get(0).getContent());
        assertEquals("三分钟学会日常妆", ((TextView) player.findViewById(R.id.tv_content)).getText().toString());
    }

    /** In the player a like, a comment and a follow reach the server. */
    @Test
    public void playerLikesCommentsAndFollows() throws InterruptedException {
        TCVodPlayerActivity player = openFirstVideo();
        player.findViewById(R.id.like_button).performClick();
        player.findViewById(R.id.tv_follow).performClick();
        // Opens the comment panel. The settle that follows lets the panel and its comments load
        // before text is typed.
        player.findViewById(R.id.iv_comment).performClick();
        settle();
        EditText input = player.findViewById(R.id.et_comment);
        input.setText("很实用");
        // The send action on the keyboard submits the comment, with no button press.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals(1, section("likes").stream().filter(l -> l.get("kind").getAsString().equals("video")).count());
        // The follow targets 1002, the author of the first video.
        assertEquals("1002", section("attentions").get(0).get("to_user_id").getAsString());
        assertEquals("很实用", section("comments").get(section("comments").size() - 1).get("content").getAsString());
        // A count of 2 means the video had one comment before this test added one. The list check
        // below waits for both.
        assertEquals(2, TCVodPlayerActivity.sVideoList.get(0).getCommentnum());
        RecyclerView comments = player.findViewById(R.id.comment_list);
        waitFor(() -> comments.getAdapter().getItemCount() >= 2);
    }

    /** Red packet and tip rules: a grab pays a share into the balance, a second grab is refused, a tip is paid from the balance. */
    @Test
    public void playerRedPacketAndTip() throws InterruptedException {
        TCVodPlayerActivity player = openFirstVideo();
        player.findViewById(R.id.iv_red_packet).performClick();
        settle();
        assertNotNull(player.getSupportFragmentManager().findFragmentByTag("openBonusDialog"));
        assertTrue(player.getSupportFragmentManager().findFragmentByTag("openBonusDialog") instanceof LiveGetRedEnvelopeDialog2);
        // The first grab shows LiveGetRedEnvelopeDialog2 and pays a share into user 1001's
        // balance, which then reads 21.00.
        assertEquals("21.00", credit2("1001"));
        player.findViewById(R.id.iv_red_packet).performClick();
        settle();
        Fragment none = player.getSupportFragmentManager().findFragmentByTag("BonusNone");
        assertTrue(none instanceof RedPacketNoneDialog);
        // A second grab of the same packet shows RedPacketNoneDialog with the server's refusal
        // text in its arguments.
        assertEquals("您已经抢过这个红包了", none.getArguments().getString("message"));
        player.findViewById(R.id.iv_reward).performClick();
        settle();
        // The tip is taken from the balance: 21.00 - 0.10 = 20.90. The stored reward records 0.10.
        assertEquals("20.90", credit2("1001"));
        assertEquals("0.10", section("rewards").get(0).get("money").getAsString());
    }

    /** The "my follows" link lists the people followed and their videos. */
    @Test
    public void followLinkListsFollowedUsersAndVideos() throws InterruptedException {
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", "1001");
        follow.addProperty("to_user_id", "1002");
        // The follow row is written straight into the server data before home() logs in, so the
        // list loads it on first display.
        BackendServer.state().array("attentions").add(follow);
        AppUtils.routeByScheme(home(), "APP.attention", "banner");
        VideoFollowActivity follows = next(VideoFollowActivity.class);
        settle();
        VideoFollowUserFragment users = find(follows, VideoFollowUserFragment.class);
        RecyclerView userList = users.getView().findViewById(R.id.recycler_view);
        // One followed user, Lily, whose two videos then fill the video fragment.
        waitFor(() -> ((BaseQuickAdapter) userList.getAdapter()).getData().size() == 1);
        assertEquals("Lily", ((BaseQuickAdapter<com.lk.beautybuy.ui.bean.FollowUserBean, ?>) userList.getAdapter()).getData().get(0).getNickname());
        VideoFollowMainFragment videos = find(follows, VideoFollowMainFragment.class);
        waitFor(() -> videos.adapter != null && videos.adapter.getData().size() == 2);
    }

    /** Record from the publish link, then publish with two goods: after a failed upload the button works again; the file is uploaded and the video is stored. */
    @Test
    public void recordAndPublishVideo() throws InterruptedException {
        AppUtils.routeByScheme(home(), "APP.fabuvideo", "banner");
        TCVideoRecordActivity recorder = next(TCVideoRecordActivity.class);
        recorder.findViewById(R.id.btn_record).performClick();
        // The first tap starts recording and the second stops it. Stopping opens the release
        // screen with the file path as the "path" extra.
        recorder.findViewById(R.id.btn_record).performClick();
        VideoReleaseActivity release = next(VideoReleaseActivity.class);
        assertTrue(new File(release.getIntent().getStringExtra("path")).exists());
        settle();
        release.findViewById(R.id.btn_release).performClick();
        // Idles so the validation toast is posted before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        release.findViewById(R.id.cl_more).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the category dialog with its default choice, which is stored later as cateid 1.
        clickText(picker.getWindow().getDecorView(), "确定");
        ((TextView) release.findViewById(R.id.et_content)).setText("我的第一个视频");
        ((TextView) release.findViewById(R.id.tv_count)).setText("1");
        ((TextView) release.findViewById(R.id.tv_price)).setText("1");
        // The goods ids returned here are compared below with the stored goodsid.
        String goodsIds = CircleJobsTest.linkTwoGoods(release);
        File recorded = new File(release.getIntent().getStringExtra("path"));
        File aside = new File(recorded.getPath() + ".aside");
        // Moving the recording away makes the upload fail. The test then waits for the release
        // button to be enabled again, then puts the file back and retries.
        assertTrue(recorded.renameTo(aside));
        release.findViewById(R.id.btn_release).performClick();
        settle();
        waitFor(() -> release.findViewById(R.id.btn_release).isEnabled());
        assertTrue(aside.renameTo(recorded));
        release.findViewById(R.id.btn_release).performClick();
        settle();
        // The two seeded videos plus the new one. The new video is appended, so it sits at index
        // 2.
        waitFor(() -> section("short_videos").size() == 3);
        JsonObject video = section("short_videos").get(2);
        assertEquals("我的第一个视频", video.get("content").getAsString());
        assertEquals("1", video.get("cateid").getAsString());
        assertEquals(goodsIds, video.get("goodsid").getAsString());
        // TXUGCPublish.STORED is keyed by the uploaded file's address, so the stored href must be
        // one of its keys.
        assertTrue(TXUGCPublish.STORED.containsKey(video.get("href").getAsString()));
        // A successful publish closes the release screen.
        waitFor(release::isFinishing);
    }

    /** The recorder's local button lists the device's videos; the one tapped goes through the cutter to publishing. */
    @Test
    public void pickLocalVideo() throws Exception {
        login();
        // The file is not a real video. The duration below comes from ShadowMediaMetadataRetriever
        // (3000 ms), which lets the chooser treat it as a clip.
        File movie = file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "trip.mp4", "frames");
        ShadowMediaMetadataRetriever.addMetadata(movie.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // Granted before the recorder opens, so the local-video list can read external storage.
        shadowOf(AppContext.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TCVideoRecordActivity recorder = Robolectric.buildActivity(TCVideoRecordActivity.class).setup().get();
        recorder.findViewById(R.id.btn_local).performClick();
        ChooseActivity chooser = next(ChooseActivity.class);
        ChooseFragment videos = find(chooser, ChooseFragment.class);
        RecyclerView list = videos.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tap(list, 0);
        TCVideoCutterActivity cutter = next(TCVideoCutterActivity.class);
        assertEquals(movie.getAbsolutePath(), cutter.getIntent().getStringExtra("key_video_editer_path"));
        // The cutter passes the picked path unchanged to the release screen, as the last check
        // shows.
        cutter.findViewById(R.id.btn_next).performClick();
        VideoReleaseActivity release = next(VideoReleaseActivity.class);
        assertEquals(movie.getAbsolutePath(), release.getIntent().getStringExtra("path"));
    }

    /**
     * Depth-first over the view tree. Every TextView whose text matches exactly is clicked, not
     * only the first, because the return ends just that branch.
     */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
