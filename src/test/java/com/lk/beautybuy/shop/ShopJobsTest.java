/*
 * Drives the shop screens of the app end to end under Robolectric against an in-process backend,
 * checking both what a user sees and what the backend stores. Before each test the backend is
 * reset and ButterKnife clicks are turned back on. A test then builds the main screen with
 * openShop, waits for network calls and the main looper to go quiet with settle or waitFor,
 * presses views with tap, and follows each started activity with next. The helpers are static so
 * that ShopRulesTest can import and share them. Effects such as cart lines and their options are
 * read back through BackendServer.state().
 */
package com.lk.beautybuy.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.CustomCaptureActivity;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.ScanSuccessActivity;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.activity.goods.ShoppingCartActivity;
import com.lk.beautybuy.ui.activity.order.OrderConfirmActivity;
import com.lk.beautybuy.ui.dialog.GoodsSpecDialog;
import com.lk.beautybuy.ui.fragment.home.ShopFragment;
import com.lk.beautybuy.ui.fragment.home.ShopFragmentV1;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Backend user id whose cart the tests seed and read; the cart assertions made after login()
     * rely on the logged-in account having this id.
     */
    static final String USER = "1001";

    @Before
    public void backend() {
        // reset runs after start so that data written by an earlier test is gone and the seeded
        // goods the assertions name (for example goods 1's title) are back.
        BackendServer.start();
        BackendServer.reset();
        // An earlier test may have ended while the debouncer was holding clicks off.
        enableClicks();
    }

    /**
     * Polls up to 500 times. On each pass it advances the main looper by 16 ms and sleeps 10 ms of
     * real time so that network threads can progress, which is about 5 s of sleep at worst. The
     * condition is checked once more after the loop, so a condition that becomes true on the last
     * pass still passes. Clicks are re-enabled before the assertion, whether or not it fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Idling the main looper delivers the callbacks that network threads posted to it.
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        enableClicks();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * ButterKnife ignores a click until the click before it has been let through the main looper;
     * a looper dropped at the end of a test would leave clicks off for the tests after it.
     */
    static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The receiver is null because the flag is static. A missing field is turned into
            // IllegalStateException, so the failure shows up during test setup.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view as a person would: it must be shown on the screen and have a size. */
    static void tap(View view) {
        assertTrue("not shown", view.isShown());
        assertTrue("no size", view.getWidth() > 0 && view.getHeight() > 0);
        // performClick runs the listener synchronously; any request it starts still has to be
        // awaited with settle.
        view.performClick();
    }

    /**
     * Runs three rounds because a response handled on the main looper may start a follow-up
     * request. Each round waits until the shared OkHttp client's dispatcher has no running calls,
     * then idles the looper once more to deliver the last callback.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        enableClicks();
    }

    static void login() {
        // Stores the token returned for fixed credentials in AppContext; requests sent after this
        // carry it, while tests that skip it run as a guest.
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
    }

    /**
     * Scans only the activity's own support FragmentManager, which includes dialog fragments shown
     * through it but not child fragments. Returns the first match or null.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static ShopFragment openShop() throws InterruptedException {
        // setup drives the activity through create, start and resume, so the shop fragment exists
        // before settle waits for its first requests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return fragment(main, ShopFragment.class);
    }

    static <T> T next(Context from, Class<T> type) {
        // Consumes the next recorded start, so a later call sees the start after it. If nothing
        // was started the intent is null and getComponent throws.
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Raw Class because buildActivity needs an Activity subclass while T is unbounded; the
        // name check above keeps the unchecked cast sound.
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /** The shop tab shows one tab per top category after the home page, and the home grid. */
    @Test
    public void homePageShowsCategoriesAndGoods() throws InterruptedException {
        ShopFragment shop = openShop();
        ViewPager pager = shop.getView().findViewById(R.id.contentViewPager);
        // Four pages means the home page plus three top categories.
        waitFor(() -> pager.getAdapter().getCount() == 4);
        ShopFragmentV1 home = (ShopFragmentV1) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The home grid fills asynchronously, so the test waits for the three goods rather than
        // reading right away.
        waitFor(() -> home.adapter != null && home.adapter.getData().size() == 3);
        assertEquals("丝绒哑光口红", home.adapter.getData().get(0).title);
        // row lays the list out so the header row exists; its float layout holds one child for
        // each slide of type 3 in the backend.
        ViewGroup nav = ShopRulesTest.row(home.getRecyclerView(), 0).findViewById(R.id.floatLayout);
        assertEquals(BackendServer.state().byType("slides", "3").size(), nav.getChildCount());
    }

    /** A goods link opens the detail named by its id, also after a goodsid; picking a spec and confirming adds it to the cart. */
    @Test
    public void detailSpecPickAddsToCart() throws InterruptedException {
        ShopFragment shop = openShop();
        login();
        // A goods.detail link starts GoodsDetailActivity through the application, which next then
        // builds.
        com.lk.beautybuy.utils.AppUtils.routeByScheme(shop.getContext(), "goods.detail?id=1", "banner");
        GoodsDetailActivity detail = next(shop.getContext(), GoodsDetailActivity.class);
        settle();
        assertEquals("丝绒哑光口红", ((TextView) detail.findViewById(R.id.tv_goods_title)).getText().toString());
        tap(detail.findViewById(R.id.tv_add_cart));
        settle();
        GoodsSpecDialog dialog = fragment(detail, GoodsSpecDialog.class);
        ViewGroup labels = dialog.getView().findViewById(R.id.lv_specs_view);
        // Clicked directly, skipping tap's size and visibility checks on this label.
        labels.getChildAt(0).performClick();
        // The selection text updates only after the click has been handled, so the test waits for
        // it.
        waitFor(() -> ((TextView) dialog.getView().findViewById(R.id.tv_select_specs)).getText().toString().equals("已选：正红"));
        tap(dialog.getView().findViewById(R.id.tv_promptly_buy));
        settle();
        List<JsonObject> cart = BackendServer.state().cart(USER);
        assertEquals(1, cart.size());
        // Option 101 is the one behind the first label.
        assertEquals("101", cart.get(0).get("optionid").getAsString());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        com.lk.beautybuy.utils.AppUtils.routeByScheme(shop.getContext(), "goods.detail?goodsid=9&id=2", "banner");
        // With both goodsid and id in the link, goods_id carries id's value, 2, not goodsid's 9.
        assertEquals("2", shadowOf(AppContext.getInstance()).getNextStartedActivity().getStringExtra("goods_id"));
    }

    /** On goods without gifts, "立即购买" with a picked spec opens the order (no gift is asked for). */
    @Test
    public void buyNowWithoutGiftsOpensTheOrder() throws InterruptedException {
        ShopFragment shop = openShop();
        login();
        com.lk.beautybuy.utils.AppUtils.routeByScheme(shop.getContext(), "goods.detail?id=1", "banner");
        GoodsDetailActivity detail = next(shop.getContext(), GoodsDetailActivity.class);
        settle();
        // Goods 1 has no gifts, so the gifts row is hidden and buying asks for no gift.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_gifts_layout).getVisibility());
        tap(detail.findViewById(R.id.tv_promptly_buy));
        settle();
        GoodsSpecDialog dialog = fragment(detail, GoodsSpecDialog.class);
        ((ViewGroup) dialog.getView().findViewById(R.id.lv_specs_view)).getChildAt(0).performClick();
        waitFor(() -> ((TextView) dialog.getView().findViewById(R.id.tv_select_specs)).getText().toString().equals("已选：正红"));
        tap(dialog.getView().findViewById(R.id.tv_promptly_buy));
        // Read without settle: the order screen is started synchronously by the tap.
        Intent order = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
    }

    /** The cart sums the selected lines; "+" stores the new count; settling opens the order. */
    @Test
    public void cartCountsAndSettles() throws InterruptedException {
        // The cart is seeded before the screen opens so that its first load sees both lines, goods
        // 1 with count 1 and goods 2 with count 2.
        BackendServer.state().addToCart(USER, "1", "0", 1);
        BackendServer.state().addToCart(USER, "2", "0", 2);
        ShopFragment shop = openShop();
        login();
        tap(shop.getView().findViewById(R.id.iv_shopcart));
        ShoppingCartActivity cart = next(shop.getContext(), ShoppingCartActivity.class);
        TextView total = cart.findViewById(R.id.tv_total_price);
        // The total counts both lines, so both start selected. After "+" on goods 1 the total
        // rises from 208.80 to 297.80, so goods 1 costs 89.00 a unit and goods 2 costs (208.80 −
        // 89.00) / 2 = 59.90.
        waitFor(() -> total.getText().toString().equals("合计：￥208.80"));
        ExpandableListView list = cart.findViewById(R.id.elv_shopping_car);
        // getChildView builds a detached row with no parent, so tap's isShown check would fail and
        // the button is clicked directly.
        View line = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        line.findViewById(R.id.iv_edit_add).performClick();
        settle();
        assertEquals("合计：￥297.80", total.getText().toString());
        // The new count is stored on the server, not only shown on screen.
        assertEquals(2, BackendServer.state().cartLine(USER, "1").get("total").getAsInt());
        tap(cart.findViewById(R.id.btn_order));
        settle();
        assertEquals(OrderConfirmActivity.class.getName(),
                shadowOf(AppContext.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A scanned text that is no app link shows on the result screen and copies on tap. */
    @Test
    public void scanShowsAndCopiesText() throws InterruptedException {
        ShopFragment shop = openShop();
        tap(shop.getView().findViewById(R.id.iv_scan));
        CustomCaptureActivity scanner = next(shop.getContext(), CustomCaptureActivity.class);
        // The torch and gallery controls lie on the scanner screen.
        CustomCaptureActivity.torchOn = false;
        tap(scanner.findViewById(R.id.iv_flash_light));
        assertTrue(CustomCaptureActivity.torchOn);
        tap(scanner.findViewById(R.id.tv_select_picture));
        // The gallery control asks for a picture through a pick intent started for a result.
        assertEquals(Intent.ACTION_PICK, shadowOf(scanner).getNextStartedActivityForResult().intent.getAction());
        // deliver feeds a decoded text straight to the capture fragment in place of a camera scan.
        fragment(scanner, CaptureFragment.class).deliver("WIFI:T:WPA;S:shop;;");
        Intent result = shadowOf(scanner).getResultIntent();
        // Nothing here routes the scanner's result back to the shop, so the fragment's result
        // handler is called by hand with the scanner's result code and intent.
        shop.onActivityResult(10001, shadowOf(scanner).getResultCode(), result);
        ScanSuccessActivity success = next(shop.getContext(), ScanSuccessActivity.class);
        TextView text = success.findViewById(R.id.tv_result);
        assertEquals("WIFI:T:WPA;S:shop;;", text.getText().toString());
        // Tapping the result text copies it, which the clipboard check below confirms.
        tap(text);
        ClipboardManager clipboard = (ClipboardManager) success.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:T:WPA;S:shop;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A copied keyword offers a search; the own-shop results hold the goods whose title has it. */
    @Test
    public void clipboardKeywordSearches() throws InterruptedException {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the shop opens, because the keyword dialog is looked for
        // as soon as the shop has loaded.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("kw", "口红"));
        ShopFragment shop = openShop();
        com.lk.beautybuy.ui.dialog.KoulingDialog kouling = fragment(shop.getActivity(), com.lk.beautybuy.ui.dialog.KoulingDialog.class);
        tap(kouling.getView().findViewById(R.id.tv_sousuo));
        com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity search =
                next(shop.getContext(), com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity.class);
        com.lk.beautybuy.ui.activity.goods.SearchGoodsListFragmentV1 own =
                fragment(search, com.lk.beautybuy.ui.activity.goods.SearchGoodsListFragmentV1.class);
        // Read through the base list type, whose adapter holds the loaded goods.
        com.lk.beautybuy.ui.base.CommonListFragment<com.lk.beautybuy.ui.bean.HomeGoodsBean.ListBean> list = own;
        waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("1", list.adapter.getData().get(0).id);
    }

    /** An activity link lists the category's goods under its header and sub-categories. */
    @Test
    public void activityLinkListsCategoryGoods() throws InterruptedException {
        ShopFragment shop = openShop();
        com.lk.beautybuy.utils.AppUtils.routeByScheme(shop.getContext(), "goods.activity?cateid=1", "banner");
        com.lk.beautybuy.ui.activity.goods.GoodsActivitysActivity act =
                next(shop.getContext(), com.lk.beautybuy.ui.activity.goods.GoodsActivitysActivity.class);
        // The goods list loads separately from the header, so the test waits for two goods and
        // then settles again before counting sub-category chips.
        waitFor(() -> act.adapter2.getData().size() == 2);
        settle();
        assertEquals(2, ((ViewGroup) act.findViewById(R.id.floatLayout)).getChildCount());
    }

    /** "more reviews" lists the goods' reviews; the bad-review label keeps only those. */
    @Test
    public void reviewsFilterByLabel() throws InterruptedException {
        ShopFragment shop = openShop();
        com.lk.beautybuy.utils.AppUtils.routeByScheme(shop.getContext(), "goods.detail?id=1", "banner");
        GoodsDetailActivity detail = next(shop.getContext(), GoodsDetailActivity.class);
        settle();
        tap(detail.findViewById(R.id.tv_more_evaluate));
        com.lk.beautybuy.ui.activity.goods.GoodsEvaluateActivity reviews =
                next(detail, com.lk.beautybuy.ui.activity.goods.GoodsEvaluateActivity.class);
        // Three reviews load first; the label at index 3 is the bad-review filter, which leaves
        // one.
        waitFor(() -> reviews.adapter2.getData().size() == 3);
        ((ViewGroup) reviews.findViewById(R.id.lv_labels_view)).getChildAt(3).performClick();
        waitFor(() -> reviews.adapter2.getData().size() == 1);
        assertEquals("有点干", reviews.adapter2.getData().get(0).content);
    }

    /** The VIP link lists the goods that open a membership. */
    @Test
    public void vipLinkListsMemberGoods() throws InterruptedException {
        ShopFragment shop = openShop();
        com.lk.beautybuy.utils.AppUtils.routeByScheme(shop.getContext(), "APP.openVip", "float");
        com.lk.beautybuy.ui.activity.center.OpenMemberActivity vip =
                next(shop.getContext(), com.lk.beautybuy.ui.activity.center.OpenMemberActivity.class);
        waitFor(() -> vip.adapter2.getData().size() == 1);
        // The only goods that open a membership is id 2.
        assertEquals("2", vip.adapter2.getData().get(0).id);
    }

    /** The spec picker's picture opens full screen. */
    @Test
    public void specPictureOpensFullScreen() throws InterruptedException {
        ShopFragment shop = openShop();
        login();
        com.lk.beautybuy.utils.AppUtils.routeByScheme(shop.getContext(), "goods.detail?id=2", "banner");
        GoodsDetailActivity detail = next(shop.getContext(), GoodsDetailActivity.class);
        settle();
        tap(detail.findViewById(R.id.tv_promptly_buy));
        settle();
        tap(fragment(detail, GoodsSpecDialog.class).getView().findViewById(R.id.iv_image));
        Intent viewer = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(com.lk.beautybuy.ui.activity.TransitionToActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://shop.example/attachment/images/goods_2.png", viewer.getStringExtra("thumb_url"));
        // The viewer is built with the same intent to prove that the photo view is shown.
        assertTrue(Robolectric.buildActivity(com.lk.beautybuy.ui.activity.TransitionToActivity.class, viewer).setup().get()
                .findViewById(R.id.iv_photo).isShown());
    }

    /** The search screen shows hot words, 换一批 asks for them again; a typed keyword lists the own goods holding it and joins the history. */
    @Test
    public void searchScreenFindsGoodsAndKeepsHistory() throws InterruptedException {
        ShopFragment shop = openShop();
        tap(shop.getView().findViewById(R.id.tv_search));
        com.lk.beautybuy.ui.activity.goods.SearchGoodsActivity search =
                next(shop.getContext(), com.lk.beautybuy.ui.activity.goods.SearchGoodsActivity.class);
        settle();
        View page = fragment(search, com.lk.beautybuy.ui.activity.goods.SearchGoodsFragment.class).getView();
        ViewGroup hot = page.findViewById(R.id.fl_hot_search);
        assertEquals("口红", ((TextView) hot.getChildAt(0)).getText().toString());
        // The first hot-word view is kept so that the test can see "换一批" rebuild the row with new
        // views, even though the backend returns the same first word.
        View shown = hot.getChildAt(0);
        page.findViewById(R.id.tv_change_date).performClick();
        settle();
        assertTrue("换一批 shows the hot words anew", shown != hot.getChildAt(0));
        assertEquals("口红", ((TextView) hot.getChildAt(0)).getText().toString());
        ((TextView) search.findViewById(R.id.et_search_content)).setText("面膜");
        tap(search.findViewById(R.id.tv_sousuo));
        com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity results =
                next(search, com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity.class);
        com.lk.beautybuy.ui.base.CommonListFragment<com.lk.beautybuy.ui.bean.HomeGoodsBean.ListBean> own =
                fragment(results, com.lk.beautybuy.ui.activity.goods.SearchGoodsListFragmentV1.class);
        waitFor(() -> own.adapter.getData().size() == 1);
        assertEquals("玻尿酸补水面膜 10片", own.adapter.getData().get(0).title);
        // The shop's search button is pressed again; a newly built search screen has to show the
        // keyword in its history.
        tap(shop.getView().findViewById(R.id.tv_search));
        com.lk.beautybuy.ui.activity.goods.SearchGoodsActivity again =
                next(shop.getContext(), com.lk.beautybuy.ui.activity.goods.SearchGoodsActivity.class);
        ViewGroup history = fragment(again, com.lk.beautybuy.ui.activity.goods.SearchGoodsFragment.class)
                .getView().findViewById(R.id.fl_history_search);
        // The newest keyword is the last child of the history row.
        assertEquals("面膜", ((TextView) history.getChildAt(history.getChildCount() - 1)).getText().toString());
    }

    /** The circle tab's publish dialog leads to the video recorder, the city post and the live preparation. */
    @Test
    public void publishDialogLeadsToItsParts() throws InterruptedException {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tap(main.findViewById(R.id.rb_circle));
        settle();
        View publish = fragment(main, com.lk.beautybuy.ui.fragment.live.LiveFragment.class).getView().findViewById(R.id.iv_all_publish);
        int[] buttons = {R.id.btn_video, R.id.btn_city_red, R.id.btn_live};
        Class<?>[] parts = {com.lk.beautybuy.ui.video.videorecord.TCVideoRecordActivity.class,
                com.lk.beautybuy.ui.activity.circle.CircleReleaseActivity.class, com.lk.beautybuy.ui.live.TCAnchorPrepareActivity.class};
        // Each pass opens the publish dialog afresh, presses one button and expects the activity
        // at the same index, so buttons and parts must stay in step.
        for (int i = 0; i < buttons.length; i++) {
            publish.performClick();
            settle();
            tap(fragment(main, com.lk.beautybuy.ui.dialog.PublishDialog.class).getView().findViewById(buttons[i]));
            settle();
            assertEquals(parts[i].getName(), shadowOf(AppContext.getInstance()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
