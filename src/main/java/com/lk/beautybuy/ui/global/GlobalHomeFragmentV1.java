/*
 * Renders the first global home tab as one paged goods list. Its header holds a banner, a
 * horizontal category strip, an origin grid with an expand toggle, sort tabs and a grid/list
 * switch. createAdapter inflates that header and stores its views in fields, and initViews then
 * attaches the click handlers and sets up the two header lists, so the adapter must exist before
 * initViews runs. loadData requests the banner and home data only while advList and homeBean are
 * null, and requests a goods page on every call with empty filters and the current sort fields.
 * Sort clicks change sortKey and sortOrder and call onRefresh, and the switch button swaps the
 * layout manager and the adapter's item type together.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AdvBean;
import com.lk.beautybuy.ui.global.adapter.GlobalGoodListAdapter;
import com.lk.beautybuy.ui.global.adapter.GlobalTopTypeItemAdapter;
import com.lk.beautybuy.ui.global.adapter.GlobalTypeListAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;
import com.lk.beautybuy.ui.global.bean.GlobalHomeBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class GlobalHomeFragmentV1 extends CommonListFragment<GlobalGoodsBean> implements OnBannerListener {
    /**
     * Separate direction flags for the sales and price tabs. Each one flips only on its own tab's
     * click, so it keeps its value across clicks elsewhere.
     */
    private boolean salesAscending = false;
    private boolean priceAscending = false;
    /**
     * True while the origin grid shows only its top four entries; onAllOriginClick flips it.
     */
    private boolean expanded = true;
    /**
     * Sort parameters for ShopApi.getGoods, null before any sort click.
     */
    private String sortKey, sortOrder;
    AppCompatImageView switchButton;
    Banner banner;
    GlobalTopTypeItemAdapter topTypeAdapter;
    GlobalTypeListAdapter typeAdapter;
    private AppCompatTextView comprehensiveText;
    private AppCompatTextView salesVolumeText;
    private AppCompatTextView priceVolumeText;
    private RecyclerView categoryList;
    private RecyclerView originList;
    /**
     * The host activity, cast in onAttachContext and used for its top bar.
     */
    private GlobalHomeActvity activity;
    private AppCompatTextView allOriginText;
    /**
     * Header data: loadData asks for it again on each call while the field is still null.
     */
    GlobalHomeBean homeBean = null;
    GlobalGoodListAdapter goodsAdapter;
    List<AdvBean> advList = null;


    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        // The cast throws if any other activity attaches this fragment, so only GlobalHomeActvity
        // can host it.
        activity = (GlobalHomeActvity) context;
    }

    @Override
    protected void refreshTopBar() {
        activity.getTopBar().d();
        // The listener set here opens GlobalSearchActivity from the shared top bar.
        activity.getTopBar().b(R.mipmap.icon_global_search, R.id.topbar_global_r1)
                .setOnClickListener(view -> GlobalSearchActivity.start(getContext()));
    }

    public View createHeaderView() {
        // Inflated with no parent because it becomes the adapter's header; initViews uses the
        // views stored here.
        View view = getLayoutInflater().inflate(R.layout.fragment_global_home_v1, null);
        banner = view.findViewById(R.id.globalBanner);
        categoryList = view.findViewById(R.id.rv_category);
        comprehensiveText = view.findViewById(R.id.tv_comprehensive);
        salesVolumeText = view.findViewById(R.id.tv_sales_volume);
        priceVolumeText = view.findViewById(R.id.tv_price_volume);
        switchButton = view.findViewById(R.id.switch_btn);
        originList = view.findViewById(R.id.rv_origin);
        allOriginText = view.findViewById(R.id.tv_all_origin);
        return view;
    }

    private void setupTopTypeList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Categories scroll horizontally in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryList.setLayoutManager(manager);
        topTypeAdapter = new GlobalTopTypeItemAdapter();
        topTypeAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        categoryList.setAdapter(topTypeAdapter);
    }

    private void setupOriginGrid() {
        originList.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        // Four-column origin grid, decorated by CustomItemDecoration in GRID_LIST mode.
        originList.addItemDecoration(new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.GRID_LIST, 2f, R.color.transparent));
        typeAdapter = new GlobalTypeListAdapter();
        typeAdapter.setOnItemClickListener(new OriginItemClickListener(this));
        originList.setAdapter(typeAdapter);
    }

    @Override
    public BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> createAdapter() {

        goodsAdapter = new GlobalGoodListAdapter();
        // The header is attached before the adapter is returned, so it sits above the goods rows
        // and its views exist when initViews runs.
        goodsAdapter.addHeaderView(createHeaderView());
        return goodsAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Starts as a two-column grid, matching the initial switch tag "0".
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalGoodsBean bean = (GlobalGoodsBean) adapter.getItem(position);
        if (bean != null) {
            GlobalGoodsDetailActivity.start(getContext(), bean.id);
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Runs only when the fragment becomes visible again, and repeats the top bar setup from
        // refreshTopBar.
        if (!isHidden) {
            activity.getTopBar().d();
            activity.getTopBar().b(R.mipmap.icon_global_search, R.id.topbar_global_r1)
                    .setOnClickListener(v -> GlobalSearchActivity.start(getContext()));
        }
    }


    @Override
    public void loadData(boolean loadMore) {
        // Banner and home data are requested on every refresh or page load until their fields are
        // set.
        if (advList==null){
            ShopApi.getSlideshow(2,new BannerAdvCallback(this,getContext()));
        }
        if (homeBean == null) {
            ShopApi.getMallIndex(new GlobalHomeDataCallback(this, getContext()));
        }
        // Keyword, category, group, brand and origin are all empty here, so only pageIndex,
        // sortKey and sortOrder vary between calls.
        ShopApi.getGoods(pageIndex, "", "", "", "","", sortKey, sortOrder, new GlobalGoodsListCallback(this, getContext(), loadMore));
    }

    @Override
    public void initViews(ViewFinder finder) {
        // Grid mode, matching createLayoutManager.
        switchButton.setTag(R.id.key_to_tag, "0");
        banner.setOnBannerListener(this);
        allOriginText.setOnClickListener(this::onAllOriginClick);
        comprehensiveText.setOnClickListener(this::onComprehensiveClick);
        salesVolumeText.setOnClickListener(this::onSalesVolumeClick);
        priceVolumeText.setOnClickListener(this::onPriceVolumeClick);
        switchButton.setOnClickListener(this::onSwitchClick);
        setupTopTypeList();
        setupOriginGrid();
    }


    public void onAllOriginClick(View view) {
        // First click sets expanded to false, labels the toggle 收起 and shows all entries. The next
        // click restores the top four and the label 全部.
        if (expanded) {
            expanded = false;
            allOriginText.setText("收起");
            typeAdapter.refreshAll();
        } else {
            expanded = true;
            allOriginText.setText("全部");
            typeAdapter.refreshTopFour();
        }
    }

    public void onComprehensiveClick(View view) {
        comprehensiveText.setTextColor(getResources().getColor(R.color.color_e3294d));
        salesVolumeText.setTextColor(getResources().getColor(R.color.color_999999));
        priceVolumeText.setTextColor(getResources().getColor(R.color.color_999999));
        // Both arrows return to the neutral icon, but the direction flags keep their values.
        setDrawableRight(salesVolumeText, R.mipmap.icon_moren);
        setDrawableRight(priceVolumeText, R.mipmap.icon_moren);
        sortKey = "";
        sortOrder = "";
        onRefresh();
    }

    public void onSalesVolumeClick(View view) {
        comprehensiveText.setTextColor(getResources().getColor(R.color.color_999999));
        salesVolumeText.setTextColor(getResources().getColor(R.color.color_e3294d));
        priceVolumeText.setTextColor(getResources().getColor(R.color.color_999999));
        setDrawableRight(priceVolumeText, R.mipmap.icon_moren);
        // Sales direction goes in sortKey and sortOrder is cleared. The first click sends "1" with
        // the ascending icon, the next sends "2" with the descending icon, then it returns to "1".
        if (salesAscending) {
            salesAscending = false;
            setDrawableRight(salesVolumeText, R.mipmap.icon_daoxu);
            sortKey = "2";
            sortOrder = "";
        } else {
            salesAscending = true;
            setDrawableRight(salesVolumeText, R.mipmap.icon_shunxu);
            sortKey = "1";
            sortOrder = "";
        }
        onRefresh();
    }

    public void onPriceVolumeClick(View view) {
        comprehensiveText.setTextColor(getResources().getColor(R.color.color_999999));
        salesVolumeText.setTextColor(getResources().getColor(R.color.color_999999));
        priceVolumeText.setTextColor(getResources().getColor(R.color.color_e3294d));
        setDrawableRight(salesVolumeText, R.mipmap.icon_moren);
        // Price direction goes in sortOrder with sortKey cleared: "1" on the first click, "2" on
        // the next, alternating after that.
        if (priceAscending) {
            priceAscending = false;
            setDrawableRight(priceVolumeText, R.mipmap.icon_daoxu);
            sortKey = "";
            sortOrder = "2";
        } else {
            priceAscending = true;
            setDrawableRight(priceVolumeText, R.mipmap.icon_shunxu);
            sortKey = "";
            sortOrder = "1";
        }
        onRefresh();
    }

    public void onSwitchClick(View view) {
        // Tag "0" means grid and "1" means list; each click moves to the other mode and icon. Any
        // other tag does nothing. The tag is read from the clicked view, which is switchButton.
        String tag= view.getTag(R.id.key_to_tag).toString();
        switch (tag) {
            case "0":
                switchButton.setTag(R.id.key_to_tag, "1");
                switchButton.setImageResource(R.mipmap.liebiao_icon);
                getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
                // Toggled in the same step as the layout manager, so both change once per click.
                goodsAdapter.toggleItemTypes();
                break;
            case "1":
                switchButton.setTag(R.id.key_to_tag, "0");
                switchButton.setImageResource(R.mipmap.kapian_icon);
                getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 2));
                goodsAdapter.toggleItemTypes();
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Clicks are ignored while advList is null. position indexes advList directly, so it must
        // be within the list's size.
        if (advList!=null){
            String link=advList.get(position).link;
            AppUtils.openGoods(getContext(),link,"banner");
        }
    }
}
