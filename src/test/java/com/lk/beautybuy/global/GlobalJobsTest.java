/*
 * Walks the mall's user journeys end to end under Robolectric against an in-process backend:
 * browsing, search, cart, ordering, coupons, tracking, after-sale cases, reviews, addresses and
 * the coupon web tab. Each test signs in, reaches screens the way a person does through app links
 * and taps, then checks both what the screen shows and what BackendServer stored. Robolectric only
 * records started activities, so next() builds each one from the latest started intent, and
 * results between screens are passed back by hand with receiveResult. Network replies go through
 * OkHttpUtils; settle() waits for them and runs the main looper so their callbacks land before
 * assertions.
 */
package com.lk.beautybuy.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.JsonObject;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.event.CouponSelectedEvent;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.fragment.home.ShopFragment;
import com.lk.beautybuy.ui.fragment.home.ShopFragmentV1;
import com.lk.beautybuy.ui.global.GlobalAddOrModifyActivity;
import com.lk.beautybuy.ui.global.GlobalAddressActivity;
import com.lk.beautybuy.ui.global.GlobalHomeFragmentV2;
import com.lk.beautybuy.ui.global.GlobalCartActivity;
import com.lk.beautybuy.ui.global.GlobalCheckoutActivity;
import com.lk.beautybuy.ui.global.GlobalGoodsDetailActivity;
import com.lk.beautybuy.ui.global.GlobalHomeActvity;
import com.lk.beautybuy.ui.global.GlobalHomeFragmentV1;
import com.lk.beautybuy.ui.global.GlobalHomeFragmentV4;
import com.lk.beautybuy.ui.global.GlobalEvaluateActivity;
import com.lk.beautybuy.ui.global.GlobalLogisticsActivity;
import com.lk.beautybuy.ui.global.GlobalOrderEvaluateActivity;
import com.lk.beautybuy.ui.global.GlobalRefundActivity;
import com.lk.beautybuy.ui.global.GlobalGoodsListActivity;
import com.lk.beautybuy.ui.global.GlobalSearchActivity;
import com.lk.beautybuy.ui.global.GlobalOrderConfirmActivity;
import com.lk.beautybuy.ui.global.GlobalOrderDetailsActivity;
import com.lk.beautybuy.ui.global.GlobalOrderManageActivity;
import com.lk.beautybuy.ui.global.GlobalOrderManageFragment;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;
import com.lk.beautybuy.utils.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GlobalJobsTest {
    /**
     * Starts and resets the backend before each test, so the seeded counts the tests wait for
     * (three orders, one address, an empty cart) are the same in every test.
     */
    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * Polls up to 500 times, each round running pending main-looper work and then sleeping 10 ms,
     * so background replies get at least 500 × 10 ms = 5 s; fails with "timed out" if the
     * condition is still false on the final check.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits until OkHttp has no running calls, then idles the main looper once more so callbacks
     * posted by the finished calls have run before the caller asserts.
     */
    static void settle() throws InterruptedException {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Stores the token the backend issues for the seeded account as the app's session.
     */
    static void login() {
        AppContext.getInstance().saveToken(BackendServer.state().login("13800000000", "123456"));
    }

    /**
     * Takes the latest intent started from the application, checks it targets the expected class,
     * builds and fully sets up that activity with it, then waits for its first network calls;
     * throws if nothing was started.
     */
    static <T> T next(Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = (T) Robolectric.buildActivity((Class) type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Searches only the activity's top-level support fragments, returning the first of the type or
     * null; child fragments are not searched.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Follows an app link the way a tapped banner or float does, from a screen of the app. */
    static void route(String link) {
        // A plain activity serves as host so the link is followed from inside the app, with
        // "float" passed as the source.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppUtils.routeByScheme(host, link, "float");
    }

    /** The test user's seeded address (id 1) remembered as default, as the address list leaves it. */
    static void rememberAddress() {
        // Only the id is filled in, and it is handed over under the key pre_address_global.
        com.lk.beautybuy.ui.bean.AddressBean.DataBean remembered = new com.lk.beautybuy.ui.bean.AddressBean.DataBean();
        remembered.id = "1";
        com.blankj.utilcode.util.e.a("pre_address_global", remembered);
    }

    /** The order placed last. */
    static JsonObject lastOrder() {
        // Relies on the stored list keeping insertion order, so the newest order is at the end;
        // with no orders, get(-1) throws.
        java.util.List<JsonObject> orders = BackendServer.state().list("global_orders");
        return orders.get(orders.size() - 1);
    }

    static GlobalGoodsDetailActivity openDetail(String id) throws InterruptedException {
        // Opens the detail through its app link rather than a direct intent, so routing is
        // exercised too.
        route("gpslmall.goods.detail?id=" + id);
        return next(GlobalGoodsDetailActivity.class);
    }

    /** The row a list shows for a position, scrolled to as a person scrolls (null while the list shows none). */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the list lay out that position, and idling lets the layout pass
        // run; the holder is still null when the position lies outside what was laid out.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Whether a person sees the view: shown, with a size, on the screen. */
    public static boolean seen(View view) {
        // All checks are needed: isShown is true for a zero-size view, and a sized view can still
        // be off screen, which getGlobalVisibleRect reports as false.
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Taps a view as a person does: scrolled into sight where a scroll view holds it, then seen and tapped. */
    static void tap(View view) {
        // immediate=true makes any scrolling parent jump at once, so no scroll animation has to be
        // waited for.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        // A tap on something a person could not see fails here instead of going through
        // performClick.
        assertTrue("a person can't see " + view, seen(view));
        view.performClick();
    }

    /** The shop home's nav item showing this name, once the nav row has loaded. */
    static View navItem(ShopFragmentV1 home, String name) {
        RecyclerView list = home.getRecyclerView();
        // The list is measured and laid out by hand at 1080 × 1920 so its header row exists as
        // child 0, even before the window has laid it out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View header = list.getChildAt(0);
        ViewGroup nav = header == null ? null : header.findViewById(R.id.floatLayout);
        // Stops quietly when there is no header or nav layout yet, returning null so a waitFor
        // caller can try again.
        for (int i = 0; nav != null && i < nav.getChildCount(); i++) {
            if (name.equals(((TextView) nav.getChildAt(i).findViewById(R.id.iv_nav_text)).getText().toString())) {
                return nav.getChildAt(i);
            }
        }
        return null;
    }

    /** The app starts on the shop home, whose "全球购" nav item opens the mall. */
    static GlobalHomeActvity openMall() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The shop fragment's pager adapter is asked for item 0, the shop home whose nav row holds
        // the mall entry.
        ViewPager pager = fragment(main, ShopFragment.class).getView().findViewById(R.id.contentViewPager);
        ShopFragmentV1 home = (ShopFragmentV1) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The nav row fills in after its network reply, so the test waits until the mall entry is
        // there.
        waitFor(() -> navItem(home, "全球购") != null);
        navItem(home, "全球购").performClick();
        return next(GlobalHomeActvity.class);
    }

    /**
     * The shop home's mall item opens the mall; its goods grid lists the goods, sorted by price on
     * tap; the categories stand side by side, and a goods opens its page.
     */
    @Test
    public void homeListsAndSortsGoods() throws InterruptedException {
        GlobalHomeActvity home = openMall();
        GlobalHomeFragmentV1 mall = fragment(home, GlobalHomeFragmentV1.class);
        // Three goods are seeded; waiting for all of them keeps the sort below from racing the
        // first load.
        waitFor(() -> mall.adapter.getData().size() == 3);
        // Row 0 is the header holding the sort controls and the category strip; goods start at row
        // 1.
        View header = row(mall.getRecyclerView(), 0);
        // After the price sort reloads the grid, the goods run from 99.00 at index 0 up to 268.00
        // at index 2, so the order is ascending.
        tap(header.findViewById(R.id.tv_price_volume));
        settle();
        List<GlobalGoodsBean> goods = mall.adapter.getData();
        assertEquals("99.00", goods.get(0).price);
        assertEquals("268.00", goods.get(2).price);
        // Row 1 is the first goods after the header, so the opened detail must carry the id of
        // goods.get(0).
        tap(row(mall.getRecyclerView(), 1));
        assertEquals(goods.get(0).id, next(GlobalGoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
        // The strip's second category opens a goods list that carries the category's name.
        tap(row((RecyclerView) header.findViewById(R.id.rv_category), 1));
        assertEquals("母婴用品", next(GlobalGoodsListActivity.class).getIntent().getStringExtra("categoryName"));
    }

    /** The home's search icon opens the search; a keyword lists the matching goods. */
    @Test
    public void searchListsMatchingGoods() throws InterruptedException {
        route("APP.gpslmall");
        GlobalHomeActvity home = next(GlobalHomeActvity.class);
        tap(home.getTopBar().findViewById(R.id.topbar_global_r1));
        GlobalSearchActivity search = next(GlobalSearchActivity.class);
        ViewGroup searchView = search.findViewById(R.id.search_view);
        // The text box is found by type and the button by its label, since neither is looked up by
        // id inside the search view.
        find(searchView, EditText.class).setText("奶粉");
        // True only if a view labelled with the search text was found and tapped.
        assertTrue(tapText(searchView, "搜索"));
        GlobalGoodsListActivity list = next(GlobalGoodsListActivity.class);
        BaseQuickAdapter<GlobalGoodsBean, ?> goods =
                (BaseQuickAdapter<GlobalGoodsBean, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        // Exactly one seeded goods matches the keyword, and its id is 103.
        waitFor(() -> goods.getData().size() == 1);
        assertEquals("103", goods.getData().get(0).id);
    }

    /** A goods link opens the detail; "add to cart" stores the line. */
    @Test
    public void detailAddsToCart() throws InterruptedException {
        login();
        GlobalGoodsDetailActivity detail = openDetail("101");
        assertEquals("花王纸尿裤 L54片", text(detail, R.id.tv_goods_title));
        tap(detail.findViewById(R.id.tv_add_cart));
        settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The backend cart holds one line after the add.
        assertEquals(1, BackendServer.state().array("global_cart").size());
    }

    /** Buy now shows the preview; without an address the order is refused; with one it goes to an unpaid cashier. */
    @Test
    public void buyNowPlacesUnpaidOrder() throws InterruptedException {
        login();
        GlobalGoodsDetailActivity detail = openDetail("103");
        tap(detail.findViewById(R.id.tv_promptly_buy));
        GlobalOrderConfirmActivity confirm = next(GlobalOrderConfirmActivity.class);
        // Goods 103 buys at 234.00 while no coupon is chosen.
        assertEquals("￥234.00", text(confirm, R.id.tv_total_price));
        tap(confirm.findViewById(R.id.tv_place_order));
        settle();
        // Placing with no address chosen is refused and the preview stays.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        tap(confirm.findViewById(R.id.cl_address_layout));
        // The intent the address row started for a result is answered directly with seeded address
        // 1, as a pick in the address book would answer it.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        com.lk.beautybuy.ui.bean.AddressBean.DataBean chosen = new com.lk.beautybuy.ui.bean.AddressBean.DataBean();
        chosen.id = "1";
        shadowOf(confirm).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("selectAddress", chosen));
        ShadowLooper.idleMainLooper();
        tap(confirm.findViewById(R.id.tv_place_order));
        settle();
        // With an address the order is placed and the cashier opens showing the same 234.00.
        GlobalCheckoutActivity checkout = next(GlobalCheckoutActivity.class);
        assertEquals("￥234.00", text(checkout, R.id.tv_price));
        // The pay tap ends in a toast here, so the stored order must keep status 0, unpaid.
        tap(checkout.findViewById(R.id.exchange));
        settle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        JsonObject order = lastOrder();
        assertEquals("0", order.get("status").getAsString());
    }

    /** My orders lists the order; its details cancel it. */
    @Test
    public void orderDetailsCancelsOrder() throws InterruptedException {
        login();
        // The remembered address lets the preview place the order without opening the address
        // book.
        rememberAddress();
        GlobalGoodsDetailActivity detail = openDetail("101");
        tap(detail.findViewById(R.id.tv_promptly_buy));
        GlobalOrderConfirmActivity confirm = next(GlobalOrderConfirmActivity.class);
        tap(confirm.findViewById(R.id.tv_place_order));
        settle();
        GlobalCheckoutActivity checkout = next(GlobalCheckoutActivity.class);
        // The cashier's top-bar right button leads to My orders.
        tap(checkout.getTopBar().findViewById(R.id.qmui_topbar_item_right_btn));
        GlobalOrderManageActivity orders = next(GlobalOrderManageActivity.class);
        GlobalOrderManageFragment all = fragment(orders, GlobalOrderManageFragment.class);
        // Three seeded orders plus the one just placed make four; the cancel is checked on
        // lastOrder, so row 0 is expected to be the new order.
        waitFor(() -> all.adapter.getData().size() == 4);
        tap(row(all.getRecyclerView(), 0));
        GlobalOrderDetailsActivity details = next(GlobalOrderDetailsActivity.class);
        assertEquals("待付款", text(details, R.id.tv_status));
        // An unpaid order offers cancel but hides delete.
        assertEquals(View.GONE, details.findViewById(R.id.tv_delete_order).getVisibility());
        tap(details.findViewById(R.id.tv_cancel_order));
        settle();
        // A cancelled order is stored with status -1, and the details screen closes.
        assertEquals("-1", lastOrder().get("status").getAsString());
        assertTrue(details.isFinishing());
    }

    /** The cart lists the added goods; "+" stores the new count; settling opens the preview of that count. */
    @Test
    public void cartCountsAndSettles() throws InterruptedException {
        login();
        GlobalGoodsDetailActivity detail = openDetail("101");
        tap(detail.findViewById(R.id.tv_add_cart));
        settle();
        tap(detail.findViewById(R.id.iv_shopcart));
        GlobalCartActivity cart = next(GlobalCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        tap(row(list, 0).findViewById(R.id.iv_edit_add));
        settle();
        // One tap on + takes the stored line's total from 1 to 2.
        assertEquals(2, BackendServer.state().list("global_cart").get(0).get("total").getAsInt());
        tap(cart.findViewById(R.id.btn_order));
        settle();
        GlobalOrderConfirmActivity confirm = next(GlobalOrderConfirmActivity.class);
        // The preview carries the cart's count: 2 pieces at 99.00 make 198.00.
        assertEquals("共 2 件商品 共计：¥198.00", text(confirm, R.id.tv_statistic));
    }

    /** Rule: a chosen coupon lowers the shown total, and the stored order is priced the same way. */
    @Test
    public void couponLowersOrderPrice() throws InterruptedException {
        login();
        rememberAddress();
        GlobalGoodsDetailActivity detail = openDetail("103");
        tap(detail.findViewById(R.id.tv_promptly_buy));
        GlobalOrderConfirmActivity confirm = next(GlobalOrderConfirmActivity.class);
        // The coupon row is visible and counts two coupons for this order.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_coupon_layout).getVisibility());
        assertEquals("2", text(confirm, R.id.tv_coupon_count));
        // Selects coupon 301 by posting a CouponSelectedEvent directly; the idle below lets the
        // preview react before it is read.
        EventBus.getDefault().post(new CouponSelectedEvent("301", "满200减20", 0, 0, "20", "0"));
        ShadowLooper.idleMainLooper();
        // 234.00 − 20 = 214.00, the 20 coming from the event's discount argument.
        assertEquals("￥214.00", text(confirm, R.id.tv_total_price));
        tap(confirm.findViewById(R.id.tv_place_order));
        settle();
        // The stored order carries the same 214.00 the preview showed.
        assertEquals("214.00", lastOrder().get("price").getAsString());
    }

    /** My orders (home tab 4, "all"), once loaded. */
    static GlobalOrderManageFragment myOrders() throws InterruptedException {
        route("APP.gpslmall");
        GlobalHomeActvity home = next(GlobalHomeActvity.class);
        tap(home.findViewById(R.id.radioButton4));
        settle();
        GlobalHomeFragmentV4 tab = fragment(home, GlobalHomeFragmentV4.class);
        // Tab 4 keeps its lists in a child fragment manager, the first being the all-orders list;
        // the wait covers both the adapter being created and the three seeded orders loading.
        GlobalOrderManageFragment all = (GlobalOrderManageFragment) tab.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> all.adapter != null && all.adapter.getData().size() == 3);
        return all;
    }

    /** The details of the listed order with this number, opened by tapping it. */
    static GlobalOrderDetailsActivity details(GlobalOrderManageFragment orders, String ordersn) throws InterruptedException {
        // Taps every row whose order number matches, then expects the details screen that tap
        // started; with no match, next() finds no started intent and fails.
        for (int i = 0; i < orders.adapter.getData().size(); i++) {
            if (orders.adapter.getData().get(i).ordersn.equals(ordersn)) {
                tap(row(orders.getRecyclerView(), i));
            }
        }
        return next(GlobalOrderDetailsActivity.class);
    }

    /** A shipped order shows its waybill; confirming receipt completes it. */
    @Test
    public void shippedOrderTrackedAndReceived() throws InterruptedException {
        login();
        // GP100001 is a seeded order awaiting receipt.
        GlobalOrderDetailsActivity order = details(myOrders(), "GP100001");
        assertEquals("待收货", text(order, R.id.tv_status));
        tap(order.findViewById(R.id.tv_check_logistics));
        GlobalLogisticsActivity logistics = next(GlobalLogisticsActivity.class);
        assertEquals("快递单号:SF1234567890", text(logistics, R.id.tv_expresssn));
        // The details screen is still alive after the logistics screen opens, so its receive
        // button can be tapped next.
        tap(order.findViewById(R.id.tv_confirm_receive));
        settle();
        // Confirming receipt stores status 3 on order 1.
        assertEquals("3", BackendServer.state().find("global_orders", "id", "1").get("status").getAsString());
    }

    /** The first view of a type inside a view tree. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first with each parent before its children, counting the root itself; the first
        // match in that order is returned, or null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text inside a view tree. */
    static boolean tapText(View view, String text) {
        // Matches exact text on any TextView, buttons included since they extend TextView; only
        // the first match in depth-first order is tapped.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            tap(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Confirms the first option of the picker that is showing. */
    static void pickFirst() {
        pick(0);
    }

    /** Turns the showing picker's first wheel to this option and confirms it. */
    static void pick(int option) {
        // Sets the wheel returned by OrderRulesTest.wheel(), then taps the "确定" label in the
        // newest dialog's window; the assert fails when no such label exists.
        com.lk.beautybuy.order.OrderRulesTest.wheel().setValue(option);
        assertTrue(tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ShadowLooper.idleMainLooper();
    }

    /** Picks one picture into a screen's photo grid as a person does: its add tile, then the photo picker. */
    static void pickPhoto(android.app.Activity screen, int grid) throws Exception {
        // Writes a small 40 × 30 PNG into the cache, so the picker has a real file to hand back.
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(screen, grid, photo);
    }

    /** Picks this file into a screen's photo grid: its add tile, then the photo picker. */
    public static void pickPhoto(android.app.Activity screen, int grid, File photo) throws Exception {
        // Permissions are granted first so the add tile goes straight to the picker.
        shadowOf(AppContext.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewGroup photos = screen.findViewById(grid);
        // The add tile is the grid's last child.
        tap(photos.getChildAt(photos.getChildCount() - 1));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        android.app.Activity picker = Robolectric.buildActivity(cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity.class, pick).setup().get();
        // The picker starts its own activity for a result; that one is answered with the photo's
        // file Uri, and the picker's result code and intent are then passed back to the screen by
        // hand.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** An after-sale request needs a mode (the screen's own message), then stores the case with its amount and uploaded photo, and the form closes. */
    @Test
    public void refundStoresCase() throws Exception {
        login();
        GlobalOrderDetailsActivity order = details(myOrders(), "GP100001");
        tap(order.findViewById(R.id.tv_apply_aftermark));
        GlobalRefundActivity refund = next(GlobalRefundActivity.class);
        // Submitting before a mode is picked must be refused with the screen's own message.
        tap(refund.findViewById(R.id.qrb_submit_apply));
        settle();
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast());
        tap(refund.findViewById(R.id.tv_select_mode));
        // The first mode is stored as rtype 0.
        pickFirst();
        tap(refund.findViewById(R.id.tv_select_reason));
        // Reason option 2, stored below as 质量问题.
        pick(2);
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("80.50");
        ((EditText) refund.findViewById(R.id.et_refund_content)).setText("包装破损");
        pickPhoto(refund, R.id.refund_moment_add_photos);
        tap(refund.findViewById(R.id.qrb_submit_apply));
        // Waits for the form to close before reading the store.
        waitFor(refund::isFinishing);
        JsonObject order1 = BackendServer.state().find("global_orders", "id", "1");
        // The order points at its new case through refundid.
        JsonObject stored = BackendServer.state().find("global_refunds", "id", order1.get("refundid").getAsString());
        assertEquals("[80.50, 0, 质量问题, 包装破损]", java.util.Arrays.asList(stored.get("applyprice").getAsString(), stored.get("rtype").getAsString(),
                stored.get("reason").getAsString(), stored.get("content").getAsString()).toString());
        // The case's stored image key must name a non-empty uploaded object.
        assertTrue(OSSClient.getStoredObject("mws-online", stored.get("images").getAsString()).length > 0);
    }

    /** The progress of the order with an open after-sale case (GP100003), from its details. */
    static com.lk.beautybuy.ui.global.GlobalAftermarkActivity openProgress() throws InterruptedException {
        login();
        GlobalOrderDetailsActivity order = details(myOrders(), "GP100003");
        // GP100003 is the seeded order with an open case; its details offer the progress button.
        tap(order.findViewById(R.id.tv_check_progress));
        return next(com.lk.beautybuy.ui.global.GlobalAftermarkActivity.class);
    }

    /** An open case shows its progress and can be cancelled, which takes the order out of after-sale. */
    @Test
    public void aftermarkCaseCancelled() throws InterruptedException {
        com.lk.beautybuy.ui.global.GlobalAftermarkActivity progress = openProgress();
        assertEquals("等待商家处理", text(progress, R.id.tv_status));
        tap(progress.findViewById(R.id.qrb_cancel_after));
        ShadowLooper.idleMainLooper();
        // The cancel asks first in a RoundCornerDialog fragment, whose confirm button is tapped.
        com.lk.beautybuy.ui.dialog.RoundCornerDialog ask = fragment(progress, com.lk.beautybuy.ui.dialog.RoundCornerDialog.class);
        tap(ask.getView().findViewById(R.id.tv_confirm));
        settle();
        // Cancelling stores status -2 on case 1, and order 3's refundstate returns to 0.
        assertEquals("-2", BackendServer.state().find("global_refunds", "id", "1").get("status").getAsString());
        assertEquals("0", BackendServer.state().find("global_orders", "id", "3").get("refundstate").getAsString());
        assertTrue(progress.isFinishing());
    }

    /** 修改申请 updates the open case; the form closes and the progress shows the new reason. */
    @Test
    public void aftermarkCaseUpdated() throws InterruptedException {
        com.lk.beautybuy.ui.global.GlobalAftermarkActivity progress = openProgress();
        tap(progress.findViewById(R.id.qrb_updata_after));
        GlobalRefundActivity form = next(GlobalRefundActivity.class);
        tap(form.findViewById(R.id.tv_select_mode));
        pickFirst();
        tap(form.findViewById(R.id.tv_select_reason));
        // Reason option 3, stored below as 发错货.
        pick(3);
        tap(form.findViewById(R.id.qrb_submit_apply));
        waitFor(form::isFinishing);
        settle();
        assertEquals("发错货", BackendServer.state().find("global_refunds", "id", "1").get("reason").getAsString());
        // The progress screen, still open beneath the form, shows the new reason once the form has
        // closed and its replies are settled.
        assertEquals("发错货", text(progress, R.id.tv_aftermark_reason));
    }

    /** Rating a completed order with a photo stores the review, which the goods' review list then shows. */
    @Test
    public void ratedOrderShowsInReviews() throws Exception {
        login();
        // GP100002 is the seeded completed order; rating it must set its iscomment to 1.
        GlobalOrderDetailsActivity order = details(myOrders(), "GP100002");
        tap(order.findViewById(R.id.tv_to_evaluate));
        GlobalOrderEvaluateActivity rate = next(GlobalOrderEvaluateActivity.class);
        ((EditText) rate.findViewById(R.id.et_evaluate_content)).setText("保湿效果很好");
        ((android.widget.RatingBar) rate.findViewById(R.id.rb_ratingBar)).setRating(4);
        pickPhoto(rate, R.id.bga_moment_add_photos);
        tap(rate.findViewById(R.id.tv_submit_evaluate));
        // iscomment turning 1 on order 2 shows the review was stored.
        waitFor(() -> BackendServer.state().find("global_orders", "id", "2").get("iscomment").getAsInt() == 1);
        // The newest comment is the last one in the stored list.
        JsonObject stored = BackendServer.state().list("global_comments").get(BackendServer.state().list("global_comments").size() - 1);
        assertEquals(4, stored.get("level").getAsInt());
        assertTrue(OSSClient.getStoredObject("mws-online", stored.getAsJsonArray("images").get(0).getAsString()).length > 0);
        // The review list of goods 102 must then show the new review in row 0.
        GlobalGoodsDetailActivity detail = openDetail("102");
        tap(detail.findViewById(R.id.ll_more_evaluate));
        GlobalEvaluateActivity reviews = next(GlobalEvaluateActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, 0) != null);
        assertTrue(seen(row(list, 0)));
        assertEquals("保湿效果很好", ((TextView) row(list, 0).findViewById(R.id.tv_item_moment_content)).getText().toString());
        // The review carries exactly the one uploaded photo.
        assertEquals(1, ((cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout) row(list, 0).findViewById(R.id.npl_item_moment_photos)).getItemCount());
    }

    /**
     * Gives the ID-card side tapped a photo the way a user does: the sheet's gallery option, the
     * crop app writing its output, then waits until the upload has stored the side's key.
     */
    static File idPhoto(GlobalAddOrModifyActivity edit, int side, String keyField) throws Exception {
        // External storage is marked mounted so the picked file can be written there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(AppContext.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(edit.findViewById(side));
        // The sheet's photo option starts the gallery for a result.
        tap(edit.findViewById(R.id.bottomSheetLayout).findViewById(R.id.photo));
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picked = new File(Environment.getExternalStorageDirectory(), "id_card.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result carries the picked file's Uri, after which the screen starts a crop
        // for a result.
        shadowOf(edit).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The crop's output path comes from EXTRA_OUTPUT; copying the picked file there does what
        // the crop app would.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        java.nio.file.Files.copy(picked.toPath(), cropped.toPath());
        // The crop answers RESULT_OK with no data, since its output is already at the agreed path.
        shadowOf(edit).receiveResult(crop, android.app.Activity.RESULT_OK, null);
        // The uploaded key sits in a private field read by reflection; a null or empty value means
        // the upload has not finished.
        java.lang.reflect.Field key = GlobalAddOrModifyActivity.class.getDeclaredField(keyField);
        key.setAccessible(true);
        waitFor(() -> {
            try {
                Object value = key.get(edit);
                return value != null && !value.toString().isEmpty();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        // Returns the cropped file so its size can be compared with the stored object.
        return cropped;
    }

    /** The address book opened from the order preview's address row, once loaded. */
    static GlobalAddressActivity addressBook(GlobalOrderConfirmActivity confirm) throws InterruptedException {
        tap(confirm.findViewById(R.id.cl_address_layout));
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The book is built from the preview's for-result intent, so a pick in it has a result to
        // return.
        GlobalAddressActivity book = Robolectric.buildActivity(GlobalAddressActivity.class, pick).setup().get();
        settle();
        return book;
    }

    /** The preview's address book adds an address with its ID-card photo (uploaded to OSS); a tap picks it. */
    @Test
    public void addressAddedWithIdPhotoAndPicked() throws Exception {
        login();
        GlobalGoodsDetailActivity detail = openDetail("101");
        tap(detail.findViewById(R.id.tv_promptly_buy));
        GlobalOrderConfirmActivity confirm = next(GlobalOrderConfirmActivity.class);
        GlobalAddressActivity book = addressBook(confirm);
        // The top-bar add button opens the address form for a result.
        tap(book.getTopBar().findViewById(R.id.topbar_address_r1));
        GlobalAddOrModifyActivity form = Robolectric.buildActivity(GlobalAddOrModifyActivity.class,
                shadowOf(book).getNextStartedActivityForResult().intent).setup().get();
        // Fields and values pair up by index.
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_address, R.id.et_real_name, R.id.et_id_number};
        String[] values = {"小丽", "13900000000", "天河路1号", "李小丽", "440106199202023456"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        // The newest dialog before the tap is kept, so the wait can tell when the area picker has
        // appeared.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(form.findViewById(R.id.tv_choose_area));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        pickFirst();
        // The first area option fills the area text.
        assertEquals("广东省广州市天河区", text(form, R.id.tv_choose_area));
        // Front side of the ID card, whose uploaded key the form keeps in frontPhotoUrl.
        File photo = idPhoto(form, R.id.choose_positive, "frontPhotoUrl");
        tap(form.getTopBar().findViewById(R.id.topbar_address_sava_r1));
        settle();
        // The new address is stored with id 2, after seeded address 1.
        JsonObject added = BackendServer.state().find("global_addresses", "id", "2");
        // The stored object has exactly the cropped file's length.
        assertEquals(photo.length(), OSSClient.getStoredObject("mws-online", added.get("frontPhoto").getAsString()).length);
        assertTrue(form.isFinishing());
        // The form's result is passed back to the book by hand, after which the book reloads to
        // two addresses.
        shadowOf(book).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        RecyclerView list = book.findViewById(R.id.recyclerView);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // Row 1 is the new address; the tap sets the book's result, which is then passed on to the
        // preview.
        tap(row(list, 1));
        shadowOf(confirm).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("小丽", text(confirm, R.id.tv_name));
    }

    /** The address book shows the saved default address, which the next order then starts with. */
    @Test
    public void defaultAddressFillsNextOrder() throws InterruptedException {
        login();
        GlobalGoodsDetailActivity detail = openDetail("101");
        tap(detail.findViewById(R.id.tv_promptly_buy));
        GlobalAddressActivity book = addressBook(next(GlobalOrderConfirmActivity.class));
        // The saved default address is in row 0 and visible.
        assertTrue(seen(row(book.getRecyclerView(), 0)));
        // Closing the book without a pick, then buying again, starts a fresh preview.
        book.finish();
        tap(detail.findViewById(R.id.tv_promptly_buy));
        // 小美 is the name on the seeded default address.
        assertEquals("小美", text(next(GlobalOrderConfirmActivity.class), R.id.tv_name));
    }

    /** The mall's second tab opens the member's coupon page, its stored link decoded. */
    @Test
    public void couponTabOpensMemberCouponPage() throws InterruptedException {
        login();
        route("APP.gpslmall");
        GlobalHomeActvity home = next(GlobalHomeActvity.class);
        // The second tab holds the coupon web page.
        tap(home.findViewById(R.id.radioButton2));
        settle();
        GlobalHomeFragmentV2 tab = fragment(home, GlobalHomeFragmentV2.class);
        assertTrue(seen(tab.mWebView));
        // The WebView's last loaded URL must be the decoded form of the stored link.
        assertEquals("https://shop.example/app/index.php?i=1&r=gpslmalls.coupon", shadowOf(tab.mWebView).getLastLoadedUrl());
    }
}
