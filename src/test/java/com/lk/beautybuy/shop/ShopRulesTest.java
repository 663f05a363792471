/*
 * Checks the shop's refusal rules and edge cases under Robolectric against the same in-process
 * backend as ShopJobsTest: guest access, stock limits, required specs and gifts, coupon reuse,
 * cart minimums, empty search, and result sorting. It reuses ShopJobsTest's static helpers and
 * user id. detail opens a goods screen straight from an intent, and row lays a RecyclerView out so
 * that its rows exist. When a rule refuses an action, the test reads the latest toast and, where
 * it applies, confirms that the backend cart or coupon list stayed unchanged.
 */
package com.lk.beautybuy.shop;

import static com.lk.beautybuy.shop.ShopJobsTest.fragment;
import static com.lk.beautybuy.shop.ShopJobsTest.login;
import static com.lk.beautybuy.shop.ShopJobsTest.settle;
import static com.lk.beautybuy.shop.ShopJobsTest.tap;
import static com.lk.beautybuy.shop.ShopJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.activity.goods.ShoppingCartActivity;
import com.lk.beautybuy.ui.dialog.GoodsGiftsDialog;
import com.lk.beautybuy.ui.dialog.GoodsSpecDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopbackend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Before
    public void backend() {
        BackendServer.start();
        BackendServer.reset();
        // The click debouncer is shared with ShopJobsTest, so it is re-enabled here too.
        ShopJobsTest.enableClicks();
    }

    static GoodsDetailActivity detail(String id) throws InterruptedException {
        // goods_id is the extra the detail screen reads, the same one a goods link fills in.
        Intent intent = new Intent(AppContext.getInstance(), GoodsDetailActivity.class).putExtra("goods_id", id);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // Settles so that the detail's requests have been answered before the screen is returned.
        settle();
        return activity;
    }

    /** Lays a list out on a phone-sized screen and returns its row at the position. */
    static View row(android.support.v7.widget.RecyclerView list, int position) {
        // Under Robolectric the list has no size of its own and would create no rows, so it is
        // measured and laid out at an exact 1080×1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The position is an index among laid-out children, not an adapter position; for a row
        // past the screen, getChildAt returns null.
        return list.getChildAt(position);
    }

    /** A guest who adds to the cart is sent to log in. */
    @Test
    public void guestAddToCartAsksLogin() throws InterruptedException {
        // Not logged in, so the tap goes to the login screen without any request.
        tap(detail("1").findViewById(R.id.tv_add_cart));
        Intent next = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals("com.lk.beautybuy.ui.activity.login.LoginActivity", next.getComponent().getClassName());
    }

    /** More than the picked option's stock is refused and nothing reaches the cart. */
    @Test
    public void specCountAboveStockIsRefused() throws InterruptedException {
        login();
        GoodsDetailActivity detail = detail("1");
        tap(detail.findViewById(R.id.tv_add_cart));
        settle();
        GoodsSpecDialog dialog = fragment(detail, GoodsSpecDialog.class);
        ((ViewGroup) dialog.getView().findViewById(R.id.lv_specs_view)).getChildAt(0).performClick();
        // The first option's stock is 3, so the 4 entered below is one over.
        waitFor(() -> ((TextView) dialog.getView().findViewById(R.id.tv_stock)).getText().toString().equals("库存3件"));
        ViewGroup picker = dialog.getView().findViewById(R.id.purchase_num);
        // The quantity field is reached by scanning the picker's children for the EditText.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                ((EditText) picker.getChildAt(i)).setText("4");
            }
        }
        tap(dialog.getView().findViewById(R.id.tv_promptly_buy));
        settle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().cart(ShopJobsTest.USER).isEmpty());
    }

    /** A picked option tapped again is unpicked: buying asks for a spec and nothing reaches the cart. */
    @Test
    public void unpickedSpecIsRefused() throws InterruptedException {
        login();
        GoodsDetailActivity detail = detail("1");
        tap(detail.findViewById(R.id.tv_add_cart));
        settle();
        GoodsSpecDialog dialog = fragment(detail, GoodsSpecDialog.class);
        // The same label view is kept so that the second click unpicks the option the first click
        // picked.
        View red = ((ViewGroup) dialog.getView().findViewById(R.id.lv_specs_view)).getChildAt(0);
        red.performClick();
        waitFor(() -> ((TextView) dialog.getView().findViewById(R.id.tv_stock)).getText().toString().equals("库存3件"));
        red.performClick();
        settle();
        tap(dialog.getView().findViewById(R.id.tv_promptly_buy));
        settle();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().cart(ShopJobsTest.USER).isEmpty());
    }

    /** Sold-out goods (stock 0) offer neither cart nor buying. */
    @Test
    public void soldOutGoodsHideBuying() throws InterruptedException {
        // Goods 4 has stock 0.
        GoodsDetailActivity detail = detail("4");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_cart).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_promptly_buy).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_over).getVisibility());
    }

    /** Goods with gifts need a gift before buying; the picked gift is confirmed by the server. */
    @Test
    public void giftMustBePickedBeforeBuying() throws InterruptedException {
        login();
        GoodsDetailActivity detail = detail("3");
        // Goods 3 has gifts, so adding to the cart is hidden and only buying is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_cart).getVisibility());
        tap(detail.findViewById(R.id.tv_promptly_buy));
        settle();
        tap(fragment(detail, GoodsSpecDialog.class).getView().findViewById(R.id.tv_promptly_buy));
        // The toast is read before settle, so the missing gift is refused locally before any
        // request.
        assertEquals("请选择赠品", ShadowToast.getTextOfLatestToast());
        settle();
        tap(detail.findViewById(R.id.ll_gifts_layout));
        settle();
        GoodsGiftsDialog gifts = fragment(detail, GoodsGiftsDialog.class);
        android.support.v7.widget.RecyclerView list = gifts.getView().findViewById(R.id.recycler_view);
        // Picks the first gift row; after confirming and settling, the detail shows the gift the
        // server returned.
        row(list, 0).performClick();
        tap(gifts.getView().findViewById(R.id.btn_confirm));
        settle();
        assertEquals("化妆棉 50片", ((TextView) detail.findViewById(R.id.tv_gifts_text)).getText().toString());
    }

    /** A coupon is taken once; taking it again shows the server's refusal. */
    @Test
    public void couponIsTakenOnce() throws InterruptedException {
        login();
        GoodsDetailActivity detail = detail("2");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_coupon_layout).getVisibility());
        // The same coupon is taken twice, expecting success first and then the refusal.
        for (String expected : new String[]{"领取成功", "您已领取过该优惠券"}) {
            tap(detail.findViewById(R.id.ll_coupon_layout));
            com.lk.beautybuy.ui.dialog.GoodsCouponDialog dialog =
                    (com.lk.beautybuy.ui.dialog.GoodsCouponDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.support.v7.widget.RecyclerView list = dialog.findViewById(R.id.recycler);
            row(list, 0).findViewById(R.id.tv_immediate).performClick();
            settle();
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        // Two attempts leave exactly one stored user coupon.
        assertEquals(1, BackendServer.state().list("user_coupons").size());
    }

    /** A cart count stays at least 1, and deleting needs a selection. */
    @Test
    public void cartReduceAndDeleteRules() throws InterruptedException {
        login();
        BackendServer.state().addToCart(ShopJobsTest.USER, "3", "0", 1);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        settle();
        ExpandableListView list = cart.findViewById(R.id.elv_shopping_car);
        View line = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        // The seeded count is 1, so subtracting is refused.
        line.findViewById(R.id.iv_edit_subtract).performClick();
        assertEquals("商品不能再减少了", ShadowToast.getTextOfLatestToast());
        // After this click the total is 0.00, so the line was selected before and the click
        // unselected it.
        line.findViewById(R.id.iv_select).performClick();
        assertEquals("合计：￥0.00", ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString());
        // "编辑" turns the settle button into the delete button.
        tap(cart.findViewById(R.id.topbar_shopping_cart_r1));
        // The switch to the delete button is posted to the looper, so it is idled before tap
        // checks that the delete button is shown.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tap(cart.findViewById(R.id.btn_delete));
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
    }

    /** An empty search is refused with the code's message and opens no results. */
    @Test
    public void emptySearchIsRefused() {
        com.lk.beautybuy.ui.activity.goods.SearchGoodsActivity search =
                Robolectric.buildActivity(com.lk.beautybuy.ui.activity.goods.SearchGoodsActivity.class).setup().get();
        // No settle is needed: the empty keyword is refused before any request.
        tap(search.findViewById(R.id.tv_sousuo));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    /** Price sorts ascending then descending; sales sorts descending first; the switch turns the grid into a list. */
    @Test
    public void searchResultsSortAndSwitchLayout() throws InterruptedException {
        // An empty keyword lists all four own-shop goods, which the sorts below reorder.
        Intent intent = new Intent(AppContext.getInstance(), com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity.class).putExtra("keywords", "");
        com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity results =
                Robolectric.buildActivity(com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity.class, intent).setup().get();
        com.lk.beautybuy.ui.activity.goods.SearchGoodsListFragmentV1 own =
                fragment(results, com.lk.beautybuy.ui.activity.goods.SearchGoodsListFragmentV1.class);
        com.lk.beautybuy.ui.base.CommonListFragment<com.lk.beautybuy.ui.bean.HomeGoodsBean.ListBean> list = own;
        settle();
        int[] labels = {R.id.tv_price_volume, R.id.tv_price_volume, R.id.tv_sales_volume};
        // Each string is the goods ids in list order after the tap at the same index: price
        // ascending, the same label again for descending (exactly reversed), then sales
        // descending.
        String[] orders = {"3241", "1423", "4213"};
        for (int i = 0; i < labels.length; i++) {
            tap(own.getView().findViewById(labels[i]));
            settle();
            StringBuilder ids = new StringBuilder();
            for (com.lk.beautybuy.ui.bean.HomeGoodsBean.ListBean goods : list.adapter.getData()) {
                ids.append(goods.id);
            }
            assertEquals(orders[i], ids.toString());
        }
        tap(own.getView().findViewById(R.id.iv_list_to_grid));
        // Checked with == rather than instanceof because GridLayoutManager is a subclass of
        // LinearLayoutManager and would otherwise pass.
        assertTrue(own.getRecyclerView().getLayoutManager().getClass() == android.support.v7.widget.LinearLayoutManager.class);
        assertEquals(0, list.adapter.getData().get(0).getItemType());
    }
}
