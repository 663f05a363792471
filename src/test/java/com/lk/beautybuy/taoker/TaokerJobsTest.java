/*
 * Walks the affiliate-goods screens end to end against BackendServer, entering through nav links
 * found in the backend's slide data and then tapping the app's own views: home, search with hot
 * and history keywords, typed and keyword goods lists with sorting, details with favourite and
 * buy, the promotion screen and the favourites list. The helpers chain: navLink looks up a link by
 * name, follow routes it and captures the intent, start builds the target screen from it, and
 * openHome, openDetails and posterIntent build on these. click checks that a view can be seen
 * before tapping it, and await idles the main looper until a condition holds or about 5 s pass,
 * which lets HTTP answers land.
 */
package com.lk.beautybuy.taoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.global.GlobalJobsTest;
import com.lk.beautybuy.ui.taoker.TaokerCollectActivity;
import com.lk.beautybuy.ui.taoker.TaokerGoodsDetailsActivity;
import com.lk.beautybuy.ui.taoker.TaokerGoodsListActivity;
import com.lk.beautybuy.ui.taoker.TaokerHomeActivity;
import com.lk.beautybuy.ui.taoker.TaokerPromoteActivity;
import com.lk.beautybuy.ui.taoker.TaokerSearchActivity;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

/**
 * The affiliate (Taobao/JD) jobs, reached through the links the backend stand-in carries (the shop
 * home's nav row) and then by taps on the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TaokerJobsTest {

    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
        // The search-history test and the empty-search test both depend on the pre_history_search
        // key, so it is passed to e.b before every test.
        com.blankj.utilcode.util.e.b("pre_history_search");
    }

    @Test
    public void browseAffiliateHome() {
        TaokerHomeActivity home = openHome("淘宝");
        assertEquals("连衣裙", text(home, R.id.et_search_kuang));
        assertEquals("玻尿酸补水面膜 20片", home.adapter2.getData().get(0).title);
        // Child index 1 of the nav row is its second category, whose tap carries typeid "2" to the
        // goods list.
        View nav = ((android.view.ViewGroup) home.findViewById(R.id.floatLayout)).getChildAt(1);
        assertEquals("美妆", ((TextView) nav.findViewById(R.id.iv_nav_text)).getText().toString());
        click(nav);
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(TaokerGoodsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("typeid"));
    }

    @Test
    public void searchWithHotKeywordsAndHistory() {
        TaokerHomeActivity home = openHome("淘宝");
        click(home.findViewById(R.id.et_search_kuang));
        TaokerSearchActivity search = start(TaokerSearchActivity.class, shadowOf(home).getNextStartedActivity());
        android.view.ViewGroup hot = search.findViewById(R.id.fl_hot_search);
        // Four hot keywords are served; the child at index 2 is the third one, and tapping it
        // starts the results with that keyword.
        assertEquals(4, hot.getChildCount());
        click(hot.getChildAt(2));
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("零食", results.getStringExtra("keywords"));
        // A fresh search screen with an empty intent reads the history, where the keyword just
        // searched must come first.
        TaokerSearchActivity again = start(TaokerSearchActivity.class, new Intent());
        android.view.ViewGroup history = again.findViewById(R.id.fl_history_search);
        assertEquals("零食", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void goodsListByTypeSortedAndSwitched() {
        TaokerHomeActivity home = openHome("淘宝");
        // The nav row's first child opens the goods list for its type, with the intent built by
        // the tap.
        click(((android.view.ViewGroup) home.findViewById(R.id.floatLayout)).getChildAt(0));
        TaokerGoodsListActivity list = start(TaokerGoodsListActivity.class, shadowOf(home).getNextStartedActivity());
        await(() -> list.adapter2.getData().size() == 2);
        click(list.findViewById(R.id.tv_sort_price));
        // Waiting until no request is in flight makes sure the first sort's answer has landed
        // before the second tap, so the two answers can't arrive out of order.
        await(() -> "610002".equals(first(list)) && com.zhy.http.okhttp.OkHttpUtils.inFlight() == 0);
        // A second tap on the price sort reverses the order: 610002 came first after one tap,
        // 610003 after two.
        click(list.findViewById(R.id.tv_sort_price));
        await(() -> "610003".equals(first(list)));
        click(list.findViewById(R.id.iv_list_to_grid));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // After the toggle the layout manager is not a GridLayoutManager and the first item
        // carries the LIST type, so the view and the items' type change together.
        assertFalse(rv.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(TaokerGoodsBean.ListBean.LIST, list.adapter2.getData().get(0).getItemType());
    }

    @Test
    public void goodsDetailsFavouriteAndBuy() {
        login();
        TaokerGoodsDetailsActivity details = openDetails(openHome("淘宝"), 0);
        assertEquals("券后价￥49.00", text(details, R.id.tv_coupon_zk_money));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_coupon_layout).getVisibility());
        click(details.findViewById(R.id.tv_collect));
        awaitToast("收藏成功");
        click(details.findViewById(R.id.ll_coupon_layout));
        // On this platform the coupon tap ends in a toast, unlike the other platform's case below,
        // which opens its coupon link with ACTION_VIEW.
        awaitToast("淘宝服务不可用");
        click(details.findViewById(R.id.tv_open_details));
        // One second of looper time lets the web view show before it is checked for visibility.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(GlobalJobsTest.seen(details.findViewById(R.id.webview)));
    }

    @Test
    public void promoteProduct() {
        login();
        TaokerPromoteActivity promote = start(TaokerPromoteActivity.class, posterIntent());
        EditText kouLing = promote.findViewById(R.id.et_kou_ling);
        // The link is filled in after the backend answers, so it is awaited before the text is
        // checked.
        await(() -> kouLing.getText().toString().contains("https://s.click.taobao.example/610001"));
        assertTrue(kouLing.getText().toString().contains("深层补水"));
        click(item(promote, 1));
        // The count label reads 2 after a single tap on the second picture, so one picture is
        // already counted as selected before it.
        assertEquals("已选 2 张", text(promote, R.id.tv_select_count));
        click(promote.findViewById(R.id.tv_copy_content));
        // The copy button puts only the link on the clipboard, while the share button below copies
        // the whole text of the field.
        assertEquals("https://s.click.taobao.example/610001", clipboard());
        click(promote.findViewById(R.id.tv_share_wx));
        assertEquals(kouLing.getText().toString(), clipboard());
        awaitToast("分享失败");
        click(promote.findViewById(R.id.tv_share_xz));
        awaitToast("保存成功");
    }

    @Test
    public void myFavourites() {
        login();
        // Goods position 1 is 610002, which is why the favourites list must later pass that id to
        // the details screen.
        TaokerGoodsDetailsActivity details = openDetails(openHome("淘宝"), 1);
        click(details.findViewById(R.id.tv_collect));
        awaitToast("收藏成功");
        TaokerCollectActivity collect = start(TaokerCollectActivity.class, follow(navLink("收藏")));
        // Only the one goods collected in this test is listed, since the reset server starts with
        // no favourites.
        await(() -> collect.adapter2.getData().size() == 1);
        click(item(collect, 0));
        assertEquals("610002", shadowOf(collect).getNextStartedActivity().getStringExtra("goodsid"));
    }

    // ------------------------------------------------------------------ rules and branches

    @Test
    public void jdLinkOpensTheJdFeedAndBuysThroughItsLink() {
        login();
        TaokerHomeActivity home = openHome("京东");
        // The other platform's feed has two goods, and its details hide the collect button.
        assertEquals(2, home.adapter2.getData().size());
        TaokerGoodsDetailsActivity details = openDetails(home, 0);
        assertEquals(View.GONE, details.findViewById(R.id.tv_collect).getVisibility());
        click(details.findViewById(R.id.ll_coupon_layout));
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://coupon.jd.example/620001", open.getDataString());
    }

    @Test
    public void keywordListShowsOnlyMatchingGoodsOfThePlatform() {
        openHome("淘宝");
        Intent intent = new Intent().putExtra("keywords", "连衣裙");
        TaokerGoodsListActivity list = start(TaokerGoodsListActivity.class, intent);
        await(() -> list.adapter2.getData().size() == 2);
        // The sales sort is tapped twice, with a wait for all requests in between, and after the
        // second answer 610003 comes first.
        click(list.findViewById(R.id.tv_sort_sales));
        await(() -> com.zhy.http.okhttp.OkHttpUtils.inFlight() == 0);
        click(list.findViewById(R.id.tv_sort_sales));
        await(() -> "610003".equals(first(list)));
        // The keyword becomes the page title when the list is started with a keywords extra and no
        // type.
        assertEquals("连衣裙", list.getPageTitle());
    }

    @Test
    public void emptySearchShowsTheMessageAndSavesNothing() {
        TaokerSearchActivity search = start(TaokerSearchActivity.class, new Intent());
        click(search.findViewById(R.id.tv_click_search));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // An empty search starts no screen, and e.a gives null for the history key, so nothing was
        // saved.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        assertEquals(null, com.blankj.utilcode.util.e.a("pre_history_search"));
    }

    @Test
    public void buyingAndCollectingWithoutLoginGoToLogin() {
        TaokerGoodsDetailsActivity details = openDetails(openHome("淘宝"), 0);
        // The buy tap goes to login at once, while the collect tap below needs an await before the
        // login screen shows up.
        click(details.findViewById(R.id.ll_coupon_layout));
        assertTrue(shadowOf(details).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        click(details.findViewById(R.id.tv_collect));
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertTrue(shadowOf(details).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void secondCollectTapRemovesTheFavourite() {
        login();
        TaokerGoodsDetailsActivity details = openDetails(openHome("淘宝"), 0);
        click(details.findViewById(R.id.tv_collect));
        awaitToast("收藏成功");
        click(details.findViewById(R.id.tv_collect));
        awaitToast("已取消收藏");
        TaokerCollectActivity collect = start(TaokerCollectActivity.class, follow(navLink("收藏")));
        // Waiting for the HTTP client to have no running calls, then idling once, makes sure the
        // list's answer has been delivered before it is checked for emptiness.
        await(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertTrue(collect.adapter2.getData().isEmpty());
    }

    @Test
    public void checkingTheQrBoxWithNoImageSelectedAsksForOne() {
        login();
        TaokerPromoteActivity promote = start(TaokerPromoteActivity.class, posterIntent());
        // Tapping the first picture leaves none selected, which is the case the QR box must
        // reject.
        click(item(promote, 0));
        CheckBox qr = promote.findViewById(R.id.cb_image_code);
        qr.setChecked(true);
        assertEquals("请选择一张图", ShadowToast.getTextOfLatestToast());
        // The box is unchecked again after the message, so a checked state never stands with no
        // picture selected.
        assertFalse(qr.isChecked());
    }

    @Test
    public void savingAPictureThatFailsToLoadSaysSo() {
        login();
        Intent intent = posterIntent();
        TaokerGoodsBean.ListBean bean = (TaokerGoodsBean.ListBean) intent.getSerializableExtra("listBean");
        // A path to a file that doesn't exist makes the picture fail to load when saving.
        bean.small_images = java.util.Collections.singletonList("/no/such/picture.jpg");
        TaokerPromoteActivity promote = start(TaokerPromoteActivity.class, intent.putExtra("listBean", bean));
        click(promote.findViewById(R.id.tv_share_xz));
        awaitToast("保存失败");
        // After the failure the latest dialog must not be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the affiliate home and scrolls its list to the top, where the header with the nav sits. */
    static TaokerHomeActivity openHome(String navName) {
        TaokerHomeActivity home = start(TaokerHomeActivity.class, follow(navLink(navName)));
        // The first goods and the search hint both come from backend answers, so both are awaited
        // before the header is used.
        await(() -> home.adapter2.getData().size() > 0 && text(home, R.id.et_search_kuang).length() > 0);
        // Scrolling to position 0 brings the header back in, so floatLayout is attached and
        // findViewById can find it.
        home.getRecyclerView().scrollToPosition(0);
        await(() -> home.findViewById(R.id.floatLayout) != null);
        return home;
    }

    /** The promotion screen's intent, as the first goods' share-poster button sends it. */
    static Intent posterIntent() {
        // Each call walks the whole path from the home screen, so a test using it gets a fresh
        // home and details screen.
        TaokerGoodsDetailsActivity details = openDetails(openHome("淘宝"), 0);
        click(details.findViewById(R.id.rb_share_poster));
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        return shadowOf(details).getNextStartedActivity();
    }

    static TaokerGoodsDetailsActivity openDetails(Activity from, int position) {
        // The home list has a header at adapter position 0, so goods position 0 sits at adapter
        // position 1, while other screens' lists have no such shift.
        click(item(from, position + (from instanceof TaokerHomeActivity ? 1 : 0)));
        TaokerGoodsDetailsActivity details = start(TaokerGoodsDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        await(() -> text(details, R.id.tv_title).length() > 0);
        return details;
    }

    /** The link of a shop home nav item, as the backend stand-in serves it. */
    static String navLink(String name) {
        // Searches the slides of type "3" by advname and fails the test with an AssertionError
        // when no item has that name.
        for (JsonObject item : BackendServer.state().byType("slides", "3")) {
            if (item.get("advname").getAsString().equals(name)) {
                return item.get("link").getAsString();
            }
        }
        throw new AssertionError("no nav item " + name);
    }

    /** Follows a link the way a tapped nav item does and returns the screen it opens. */
    static Intent follow(String link) {
        // A bare activity serves as the source of the route, so the returned intent is whatever
        // routeByScheme started from it, or null if it started nothing.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.routeByScheme(from, link, "float");
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass replaces any component in the intent, so an empty new Intent() works, and so
        // does an intent aimed at a screen other than the one built; the looper is idled once
        // after setup.
        T activity = Robolectric.buildActivity(type, intent.setClass(AppContext.getInstance(), type)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void login() {
        // Saves as the app's token whatever the server's login returns for this phone number and
        // password.
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
    }

    static View item(Activity activity, int adapterPosition) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Scrolling and the check sit inside await because the RecyclerView lays out its rows only
        // when the main looper runs.
        await(() -> {
            rv.scrollToPosition(adapterPosition);
            return rv.findViewHolderForAdapterPosition(adapterPosition) != null;
        });
        return rv.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    static String first(TaokerGoodsListActivity list) {
        List<TaokerGoodsBean.ListBean> data = list.adapter2.getData();
        // Gives the first goods' num_iid, or null while the list is still empty, so await
        // conditions can poll it safely.
        return data.isEmpty() ? null : data.get(0).num_iid;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) AppContext.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Clicks as a person does, a view seen on the screen (scrolled into sight where a scroll view holds it),
     * then lets the main looper run (which also re-arms ButterKnife's debounced clicks).
     */
    static void click(View view) {
        // The true argument asks for an immediate scroll, so any scrolling parent brings the view
        // into sight before it is checked.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        assertTrue("a person can't see " + view, GlobalJobsTest.seen(view));
        // performClick returns true only when a click listener ran, so a tap that reaches no
        // handler fails here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the backend answer: runs the main looper until done, for at most 5 s. */
    static void await(BooleanSupplier done) {
        // 500 rounds of at least 10 ms sleep give the 5 s limit; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
