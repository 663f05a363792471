/*
 * Detail screen for one circle post, whose id comes from the "circle_id" intent extra and is read
 * by getCircleId. Each resume refetches the post detail and the current comment page through
 * ApiService, with callback objects that receive this activity. Comments reach the list through
 * showComments, which posts a runnable. Rows use the inner CircleCommentsAdapter, and each row
 * builds its own reply sub-list. A countdown driven by AppConstants.cityWideTime runs on an RxJava
 * interval held in subscriptions, which onDestroy cancels. The back key and onBackPressed are
 * ignored while canExit is false, but the top-bar back button calls finish directly.
 */
package com.lk.beautybuy.component.activity.circle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.activity.pay.RedPacketRecordActivity;
import com.lk.beautybuy.component.adapter.CircleGoodsAdapter;
import com.lk.beautybuy.component.adapter.CommentListAdapter;
import com.lk.beautybuy.component.adapter.ParameterAdapter2;
import com.lk.beautybuy.component.bean.CircleDetailBean;
import com.lk.beautybuy.component.bean.CommentBean;
import com.lk.beautybuy.component.video.dialog.LiveGetRedEnvelopeDialog2;
import com.lk.beautybuy.utils.DateUtils;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CircleDetailActivity extends BaseActivity implements QMUIPullRefreshLayout.OnPullListener,
        BaseQuickAdapter.RequestLoadMoreListener, BGANinePhotoLayout.Delegate, LiveGetRedEnvelopeDialog2.OnRedEnvelopeGetListener {
    @BindView(2131297668)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_time)
    AppCompatTextView mTvTime;
    @BindView(R.id.tv_type)
    AppCompatTextView mTvType;
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;
    @BindView(R.id.zan_num)
    AppCompatTextView mZanNum;
    @BindView(R.id.look_num)
    AppCompatTextView mTvLook;
    @BindView(R.id.fab_red_wallet)
    FloatingActionButton mFabRedWallet;
    /**
     * Not bound by Butter Knife; initView takes it from the top bar and makes it call finish,
     * which bypasses the canExit gate.
     */
    QMUIAlphaImageButton backButton;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_remind)
    AppCompatTextView tv_remind;
    @BindView(R.id.zan_selected)
    AppCompatImageView zan_selected;
    @BindView(R.id.et_msg)
    AppCompatEditText et_msg;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.count)
    AppCompatTextView count;
    @BindView(R.id.tv_more)
    AppCompatTextView tv_more;
    @BindView(R.id.recycler_view)
    RecyclerView comment_list;
    /**
     * Null until a detail callback stores it. reward checks for null, but loadGoodsIfNeeded does
     * not, so that method must run only after this field is set.
     */
    CircleDetailBean circleDetail;
    @BindView(R.id.goods_list)
    RecyclerView goods_list;
    CircleGoodsAdapter goodsAdapter;
    QMUITipDialog loadingDialog;

    ParameterAdapter2 parameterAdapter;
    private View popupView;
    /**
     * startCountdown adds its subscription here, and onDestroy unsubscribes it all at once.
     */
    private c_2 subscriptions = new c_2();

    /**
     * While false, both dispatchKeyEvent and onBackPressed swallow the back action.
     */
    boolean canExit = false;
    /**
     * Only ever "" in this class, so loadGoods returns early unless another writer sets it.
     * getCircleId reads the intent instead of this field.
     */
    String circleId = "";
    boolean isLoaded = false;
    int currentPosition;
    int currentCount;

    /**
     * Back key events reach super only when canExit is set, so the default back handling runs then.
     * Otherwise the event is reported as not consumed (false).
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canExit) {
                return super.dispatchKeyEvent(event);
            } else {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnPullListener(this);
        backButton = mTopBar.a();
        backButton.setOnClickListener(v -> {
            finish();
        });

        // Only the prefix is wrapped in a red font tag; remindText is appended after it, so it is
        // also parsed as HTML.
        tv_remind.setText(Html.fromHtml("<font color='#ff0000'>温馨提示：</font>" + AppConstants.remindText));
        // Each runnable is started on its own new Thread and receives this activity.
        new Thread(new DetailInfoRunnable(this)).start();
        new Thread(new GoodsRunnable(this)).start();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The goods row scrolls horizontally, with 8dp white gaps between items.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, DensityUtils.
                dp2px(this, 8.0F), R.color.white);
        goods_list.setLayoutManager(manager);
        goods_list.addItemDecoration(decoration);
        goodsAdapter = new CircleGoodsAdapter();
        goods_list.setAdapter(goodsAdapter);

        tv_more.setOnClickListener(new GoodsMoreClickListener(this));
        goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(this));

        commentsAdapter = new CircleCommentsAdapter();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        commentsAdapter.setEmptyView(emptyView);
        commentsAdapter.setOnLoadMoreListener(this, comment_list);
        comment_list.setAdapter(commentsAdapter);
        comment_list.setLayoutManager(new LinearLayoutManager(this));
        // This inspects the attached RecyclerView and its layout manager, so it comes after both
        // setAdapter and setLayoutManager.
        commentsAdapter.disableLoadMoreIfNotFullPage();
        comment_list.setHasFixedSize(true);
        comment_list.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decoration2 = new NormalLLRVDecoration(this, DensityUtils.
                dp2px(this, 2.0F), R.color.white);
        comment_list.addItemDecoration(decoration2);

        commentsAdapter.setOnItemChildClickListener(new CommentItemChildClickListener(this));
        mFabRedWallet.setOnClickListener(new RedWalletClickListener(this));
        et_msg.setOnClickListener(new MessageClickListener(this));
        et_msg.setOnEditorActionListener(new MessageEditorActionListener(this));
    }

    @Override
    public void onBackPressed() {
        // With canExit false, the system back press does nothing at all.
        if (canExit) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown interval so that it stops emitting into the destroyed activity.
        subscriptions.unsubscribe();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is handed to LoadMoreRunnable after a 1000 ms delay; refresh uses the same
        // delay.
        comment_list.postDelayed(new LoadMoreRunnable(this), 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.postDelayed(new RefreshRunnable(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refetches the detail and the
        // comment page at the current commentPage.
        loadCircleDetail();
        loadComments();
        // onStart and onResume both start auto-play, so a normal return calls it twice; onPause
        // stops it.
        banner.startAutoPlay();
    }

    @Override
    protected void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @OnClick(R.id.parameter)
    public void parameter() {
        toggleParameterSheet();
    }

    @OnClick(R.id.reward)
    public void reward() {
        // circleDetail starts null; the click does nothing until it is set.
        if (circleDetail == null) {
            return;
        }
        // Sends the post id with the fixed argument 2 and a RewardCallback bound to this activity.
        ApiService.reward(circleDetail.getId(), 2, new RewardCallback(this));
    }

    @Override
    public void openRedPacketRecord() {
        // Uses the circleId field, not getCircleId().
        RedPacketRecordActivity.Companion.start(this, circleId, true);
    }

    public static void start2(Context context, String ownerId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        // Stored under "circle_id", the key that getCircleId reads back.
        intent.putExtra("circle_id", ownerId);
        context.startActivity(intent);
    }



    public class CircleCommentsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
        int pageSize = 1;

        public CircleCommentsAdapter() {
            super(R.layout.item_circle_comment, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CommentBean item) {
            //头像
            QMUIRadiusImageView img = helper.getView(R.id.avatar);
            RequestBuilder<Drawable> into = Glide.with(mContext)
                    .load(item.getHeadportrait());
            into.apply(new RequestOptions().b(R.mipmap
                    .man_avatar));
            into.into(img);
            helper
                    //姓名
                    .setText(R.id.tv_name, item.getNickname())
                    //点赞数
                    .setText(R.id.zan, item.getPraisenum() + "")
                    //评论内容
                    .setText(R.id.content, item.getContent())
                    //时间
                    .setText(R.id.tv_time, DateUtils.formatTime(item.getAddtime() + "000"))
                    .addOnClickListener(R.id.content);
            AppCompatImageView zan_selected = helper.getView(R.id.zan_selected);
            AppCompatTextView zan = helper.getView(R.id.zan);

            // Only the value 1 shows the selected like icon; every other value shows the plain
            // icon.
            if (item.getIspraise() == 1) {
                zan_selected.setImageResource(R.mipmap.circle_comment_zan_seleted);
            } else {
                zan_selected.setImageResource(R.mipmap.circle_detail_zan);
            }

            // The listener gets the item and both views so it can update the count and icon of
            // this row in place.
            helper.getView(R.id.zan_selected).setOnClickListener(new ReplyZanClickListener(this, item, zan, zan_selected));

            helper.setNestView(R.id.item_click);

            //回复内容列表
            RecyclerView childRecyclerView = helper.getView(R.id.comment_comment);
            childRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.VERTICAL, false));
            childRecyclerView.addItemDecoration(new NormalLLRVDecoration(mContext, DensityUtils.
                    dp2px(mContext, 0.0F), R.color.white));
            // A new reply adapter is created on every bind, so replies from a recycled row never
            // carry over.
            final CommentListAdapter adapter = new CommentListAdapter();
            childRecyclerView.setAdapter(adapter);
            // Replies are set only when the list is non-null and non-empty; otherwise the new
            // adapter stays empty.
            if (item.getReply() != null && item.getReply().size() > 0) {
                adapter.setNewData(item.getReply());
            }
            adapter.setOnItemChildClickListener(new ReplyChildClickListener(this));
            //回复
            AppCompatTextView reply = helper.getView(R.id.tv_more);
            // The "more" link shows the count of unseen replies; for example, 3 gives "查看3条评论". A
            // value of 0 or below hides it.
            if (item.getResiduereplynum() > 0) {
                reply.setText("查看" + item.getResiduereplynum() + "条评论");
                reply.setVisibility(View.VISIBLE);
            } else {
                reply.setVisibility(View.GONE);
            }
            reply.setOnClickListener(new ReplyMoreClickListener(this, item, reply, adapter));
        }
    }

    final void startCountdown() {
        // No countdown runs when the value is null, empty or the literal "citywidetime".
        if (TextUtils.isEmpty(AppConstants.cityWideTime) || (AppConstants.cityWideTime.equals("") || AppConstants.cityWideTime.equals("citywidetime"))) {
            return;
        }
        // Integer.parseInt throws NumberFormatException if the value is not a decimal integer.
        int total = Integer.parseInt(AppConstants.cityWideTime);
        // interval emits 0, 1, 2… once per second, starting immediately. take(total + 1) stops it
        // after total + 1 items, and the map turns each tick into the time left; for example,
        // total 3 gives 3, 2, 1, 0.
        Subscription subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(total + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long at) {
                        return total - at;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .map(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
        // Kept so that onDestroy can cancel the countdown.
        subscriptions.add(subscription);
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPickerPreviewBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        photoPickerPreviewBuilder.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
        // One image opens a single preview, and several images open the whole set at the clicked
        // position; with zero images neither branch runs and the builder is started as is.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPickerPreviewBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPickerPreviewBuilder.previewPhotos(ninePhotoLayout.getData());
            photoPickerPreviewBuilder.currentPosition(ninePhotoLayout.getCurrentClickItemPosition());

        }
        startActivity(photoPickerPreviewBuilder.build());
    }

    @Override
    public void a(int a) {

    }

    @Override
    public void b(int b) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    final void loadCircleDetail() {
        ApiService.getCircleDetail(getCircleId(), new CircleDetailSubscriber(this));
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new DetailHandler(this);

    int commentPage = 1;

    /**
     * 加载评论
     */
    final void loadComments() {
        // getCircleId must hold a decimal integer string, because Integer.valueOf throws
        // NumberFormatException for null or non-numeric text.
        ApiService.getCircleComments(Integer.valueOf(getCircleId()), commentPage, new CommentsCallback(this));
    }

    int replyPage = 1;


    int goodsPageIndex = 1;

    int reviewPage = 1;

    /**
     * 加载图文商品
     */
    final void loadGoods() {
        // Reads the circleId field, not the intent, so this returns early while that field is
        // still "".
        if (this.circleId.isEmpty()) {
            return;
        }
        ApiService.getCircleGoods(this.circleId, new GoodsCallback(this));
    }


    /**
     * 加载图文详情
     */
    final void reloadCircleDetail() {
        // Same endpoint as loadCircleDetail, but the response goes to RefreshDetailCallback
        // instead.
        ApiService.getCircleDetail(getCircleId(), new RefreshDetailCallback(this));
    }

    private void toggleParameterSheet() {
        // A fresh parameter view is inflated on each call, before the branch, even when the sheet
        // is being closed.
        popupView = createParameterView();
        if (bottomSheetLayout.c()) {
            bottomSheetLayout.a();
        } else {
            bottomSheetLayout.a(popupView);
        }
    }

    /**
     * 0 means loadGoodsIfNeeded has not run yet; after its first call it holds 1.
     */
    private int loadState = 0;

    /**
     * 只在首次调用时检查，issnatchbonus 为 0 时加载商品
     */
    final void loadGoodsIfNeeded() {
        if (this.loadState == 0) {
            // "= +1" assigns 1 through unary plus rather than adding, so repeat calls keep it at 1
            // and skip the block.
            this.loadState = +1;
            if (this.circleDetail.getIssnatchbonus() == 0) {
                this.loadGoods();
            }
        }
    }

    /**
     * 评论列表
     */
    CircleCommentsAdapter commentsAdapter;

    private View createParameterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_parameter, bottomSheetLayout, false);
        AppCompatTextView title = view.findViewById(R.id.title);
        title.setText("同城参数");
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, DensityUtils.
                dp2px(this, 0.1F), R.color.line);
        RecyclerView recycler_view = view.findViewById(R.id.parameter_list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.addItemDecoration(decoration);
        // The sheet shows whatever the parameterAdapter field currently holds.
        recycler_view.setAdapter(parameterAdapter);
        return view;
    }

    final String getCircleId() {
        // Returns null when the activity was started without the "circle_id" extra.
        return getIntent().getStringExtra("circle_id");
    }

    public void showComments(List<CommentBean> data) {
        // Posting is skipped when comment_list is null, so nothing is queued on a list that is not
        // bound.
        if (comment_list != null) {
            comment_list.post(new DetailCommentsPostRunnable(this, data));
        }
    }
}
