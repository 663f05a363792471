/*
 * Shows the detail screen of one circle post. On every resume it requests the post detail and the
 * first page of comments through ShopApi, using the id from the launching intent, and passes each
 * result to a callback class that holds this activity. Goods scroll horizontally above a comment
 * list, and each comment row builds its own reply list. A bottom sheet shows parameters, and
 * red-envelope and reward actions call ShopApi. An Rx countdown ticks once per second through a
 * CompositeSubscription that onDestroy releases.
 */
package com.lk.beautybuy.ui.activity.circle;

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
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.pay.RedPacketRecordActivity;
import com.lk.beautybuy.ui.adapter.CircleGoodsAdapter;
import com.lk.beautybuy.ui.adapter.CommentListAdapter;
import com.lk.beautybuy.ui.adapter.ParameterAdapter2;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.bean.CircleDetailBean;
import com.lk.beautybuy.ui.bean.CommentBean;
import com.lk.beautybuy.ui.video.dialog.LiveGetRedEnvelopeDialog2;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.TimeFormatUtils;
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

public class CircleDetailActivity extends BaseActivity
        implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener, BGANinePhotoLayout.Delegate, LiveGetRedEnvelopeDialog2.RedEnvelopeListener {
    /**
     * Holds the countdown subscription and is unsubscribed in onDestroy; after that, RxJava
     * unsubscribes anything added to it straight away.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Read by both dispatchKeyEvent and onBackPressed and false by default, so the back key does
     * nothing until this field is set to true.
     */
    boolean canExit = false;
    @BindView(R.id.fab_red_wallet)
    FloatingActionButton mFabRedWallet;
    /**
     * Used by grabRedEnvelope and onClosed and kept apart from the intent extra that getCircleId
     * reads; while it stays empty, grabRedEnvelope sends no request.
     */
    String circleId = "";
    @BindView(R.id.count)
    AppCompatTextView count;
    /**
     * Has no value until a detail load assigns it; reward checks it for null but checkRedEnvelope
     * dereferences it directly.
     */
    CircleDetailBean circleDetail;
    QMUITipDialog tipDialog;
    @BindView(R.id.zan_selected)
    AppCompatImageView zan_selected;
    @BindView(R.id.et_msg)
    AppCompatEditText et_msg;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.tv_remind)
    AppCompatTextView tv_remind;
    int index;
    ParameterAdapter2 parameterAdapter;
    @BindView(R.id.refreshLayout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(2131297603)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;

    @BindView(R.id.look_num)
    AppCompatTextView mTvLook;
    @BindView(R.id.tv_time)
    AppCompatTextView mTvTime;
    @BindView(R.id.tv_type)
    AppCompatTextView mTvType;
    @BindView(R.id.goods_list)
    RecyclerView goods_list;
    @BindView(R.id.zan_num)
    AppCompatTextView mZanNum;

    CircleGoodsAdapter goodsAdapter;

    @BindView(R.id.tv_more)
    AppCompatTextView tv_more;
    CircleCommentsAdapter commentsAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView comment_list;
    QMUIAlphaImageButton backButton;
    boolean isRefreshing = false;
    /**
     * Sent unchanged by loadComments; it starts at 1, so a resume asks for page 1 unless something
     * changes this field.
     */
    int page = 1;
    int total;
    int commentPage = 1;

    int goodsPage = 1;
    int replyPage = 1;
    private View popView;
    /**
     * Stores the id under EXTRA_CIRCLE_ID, where getCircleId reads it back; a non-numeric id later
     * makes loadComments throw.
     */
    public static void start2(Context context, String circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(EXTRA_CIRCLE_ID, circleId);
        context.startActivity(intent);
    }

    /**
     * Inflates a new parameter view on every call, even when the branch below does not use it; the
     * view's list uses parameterAdapter, which has no initial value.
     */
    private void toggleParameterSheet() {
        popView = createParameterView();
        if (bottomSheetLayout.c()) {
            bottomSheetLayout.a();
        } else {
            bottomSheetLayout.a(popView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    /**
     * Back-key events reach super.dispatchKeyEvent only while canExit is true. Other keys
     * are dispatched normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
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
        // A pull on the refresh layout reaches onRefresh, which waits one second before refreshing
        // the detail.
        mRefreshLayout.setOnPullListener(this);
        backButton = mTopBar.a();
        backButton.setOnClickListener(view -> finish());
        // Html.fromHtml turns the font tag into a red colored span in front of the stored alert
        // text.
        tv_remind.setText(Html.fromHtml("<font color='#ff0000'>温馨提示：</font>" + PrefKeys.cityWideShowAlertKey));
        // Both tasks run on new threads, off the UI thread, and each holds a reference to this
        // activity.
        new Thread(new ShowInputDelayTask(this)).start();
        new Thread(new HideRemindTask(this)).start();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Goods scroll sideways, with 8 dp of white spacing between items.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        NormalLLRVDecoration itemDecoration =
                new NormalLLRVDecoration(this, AppUtils.dpToPx(this, 8.0f), R.color.white);

        goods_list.setLayoutManager(layoutManager);
        goods_list.addItemDecoration(itemDecoration);

        goodsAdapter = new CircleGoodsAdapter();

        goods_list.setAdapter(goodsAdapter);
        tv_more.setOnClickListener(new ExpandContentClickListener(this));


        goodsAdapter.setOnItemClickListener(new CircleItemClickListener(this));

        commentsAdapter = new CircleCommentsAdapter();

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);

        // The empty view stays visible until the adapter holds at least one comment.
        commentsAdapter.setEmptyView(emptyView);
        // Ties load-more to comment_list, so scrolling to the end calls onLoadMoreRequested.
        commentsAdapter.setOnLoadMoreListener(this, comment_list);
        comment_list.setAdapter(commentsAdapter);
        comment_list.setLayoutManager(new LinearLayoutManager(this));
        // Called after the adapter and layout manager are attached because it inspects the list to
        // decide whether a short first page should switch load-more off.
        commentsAdapter.disableLoadMoreIfNotFullPage();
        comment_list.setHasFixedSize(true);
        // With nested scrolling off, the comment list scrolls with the enclosing layout rather
        // than on its own.
        comment_list.setNestedScrollingEnabled(false);

        NormalLLRVDecoration mItemDecoraction2 =
                new NormalLLRVDecoration(this, AppUtils.dpToPx(this, 2.0f), R.color.white);
        comment_list.addItemDecoration(mItemDecoraction2);
        commentsAdapter.setOnItemChildClickListener(new CommentChildClickListener(CircleDetailActivity.this));

        mFabRedWallet.setOnClickListener(new RedEnvelopeClickListener(CircleDetailActivity.this));

        et_msg.setOnClickListener(new CommentModeClickListener(this));

        et_msg.setOnEditorActionListener(new CommentEditorActionListener(this));
    }

    @Override
    public void onBackPressed() {
        if (canExit) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and stops any countdown still emitting into the destroyed
        // screen.
        subscriptions.unsubscribe();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next-page task runs on the UI thread one second after the adapter asks for more.
        comment_list.postDelayed(new NextPageTask(this), 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startAutoPlay in onStart and onResume, so the banner only turns while the
        // screen is in front.
        banner.stopAutoPlay();
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.postDelayed(new RefreshDetailTask(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume and on every return from another screen, so the detail and the
        // first comment page are requested again each time.
        loadCircleDetail();
        loadComments();
        banner.startAutoPlay();
    }


    @Override
    protected void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @OnClick(2131297268)
    public void parameter() {
        toggleParameterSheet();
    }

    /**
     * Needs circleDetail to be non-null. The field has no initial value, so a tap before the
     * detail arrives does nothing.
     */
    @OnClick(2131297385)
    public void reward() {
        if (circleDetail == null) {
            return;
        }
        ShopApi.giveReward(circleDetail.getId(), 2, new RewardResultListener(this));
    }

    final void checkRedEnvelope() {
        //只在第一次加载详情后检查红包
        if (redPacketStep == STEP_DETAIL_INITIAL) {
            // The step changes before the request is made, so later detail loads skip the grab
            // even if this request fails.
            redPacketStep = STEP_DETAIL_LOADED;
            // Only an issnatchbonus value of 0 starts a grab; any other value still uses up the
            // one check.
            if (circleDetail.getIssnatchbonus() == 0) {
                grabRedEnvelope();
            }
        }
    }
    private View createParameterView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_parameter, bottomSheetLayout, false);
        AppCompatTextView title = contentView.findViewById(R.id.title);
        title.setText("同城参数");
        // Divider lines are 0.1 dp high and drawn in the line color.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppUtils.dpToPx(this, 0.1f), R.color.line);
        RecyclerView parameterList = contentView.findViewById(R.id.parameter_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parameterList.setLayoutManager(layoutManager);
        parameterList.addItemDecoration(decoration);
        parameterList.setAdapter(parameterAdapter);
        return contentView;
    }


    final String getCircleId() {
        // Returns null when the intent has no such extra; both loaders pass the value on without
        // checking it.
        return getIntent().getStringExtra(EXTRA_CIRCLE_ID);
    }


    final void startCountdown() {
        // TextUtils.isEmpty also catches null, and the literal key name counts as unset. Any other
        // non-numeric text still makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(PrefKeys.cityWideTimeKey) || PrefKeys.cityWideTimeKey.equals("") || PrefKeys.cityWideTimeKey.equals("citywidetime")) {
            return;
        }

        // For a value of "3", take(4) lets ticks 0 to 3 through and map turns them into 3, 2, 1,
        // 0. The first value comes at once because the initial delay is 0. Ticks are made on the
        // computation scheduler and handed to the subscriber on the main thread.
        int countdown = Integer.parseInt(PrefKeys.cityWideTimeKey);
        //每秒发出剩余秒数，直到 0
        Subscription subscription =
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(countdown + 1)
                        .map((Func1<Long, Long>) aLong -> countdown - aLong)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountdownSubscriber(this));
        subscriptions.add(subscription);
    }

    final void loadCircleDetail() {
        // Same request as refreshDetail, but with a different callback class for the response.
        ShopApi.getLocalInfo(getCircleId(), new CircleDetailLoadCallback(this));
    }
    final void loadComments() {
        // Integer.valueOf throws NumberFormatException when the intent id is null or not numeric.
        ShopApi.getComments(Integer.valueOf(getCircleId()), page, new CircleDetailResponseCallback(this));
    }
    final void grabRedEnvelope() {
        if (circleId.isEmpty()) {
            return;
        }
        ShopApi.getBonusWin(circleId, new BonusDialogListener(this));
    }

    final void refreshDetail() {
        ShopApi.getLocalInfo(getCircleId(), new CircleDetailCallback(this));
    }

    public void setComments(List<CommentBean> list) {
        // comment_list becomes null once the view binding unbinds, so late results are dropped;
        // post runs the update on the UI thread.
        if (comment_list != null) {
            comment_list.post(new CircleDetailUpdater(this, list));
        }
    }


    public static final String EXTRA_CIRCLE_ID = "circle_id";
    /**
     * Starts equal to STEP_DETAIL_INITIAL; checkRedEnvelope moves it to STEP_DETAIL_LOADED only
     * once.
     */
    private int redPacketStep = 0;
    @SuppressLint("HandlerLeak")
    Handler handler = new CircleDetailHandler(this);
    private static final int STEP_DETAIL_INITIAL = 0;
    private static final int STEP_DETAIL_LOADED = 1;
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(CircleDetailActivity.this);

        // Photos saved from the preview screen go into this folder on external storage.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload");
        photoPreviewIntentBuilder.saveImgDir(downloadDir);

        // One photo previews just the tapped item; several preview the whole list, starting at the
        // tapped position. With zero items the builder has only the save folder and is still
        // started.
        if (ninePhotoLayout.getItemCount() == 1) {
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData());
            photoPreviewIntentBuilder.currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }

        startActivity(photoPreviewIntentBuilder.build());
    }
    @Override
    public void a(int p0) {

    }
    @Override
    public void b(int p0) {

    }
    @Override
    public void onClosed() {
        // When the envelope dialog closes, the red packet record screen opens for circleId with
        // the flag set to true.
        RedPacketRecordActivity.Companion.start(this, circleId, true);
    }

    public class CircleCommentsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
        final CircleDetailActivity activity = CircleDetailActivity.this;
        int pageIndex = 1;

        public CircleCommentsAdapter() {
            // The adapter starts with no data; rows are filled in convert as comments arrive.
            super(R.layout.item_circle_comment, null);
        }

        @Override
        protected void convert(final BaseViewHolder holder, CommentBean data) {
            QMUIRadiusImageView imageView = holder.getView(R.id.avatar);

            RequestBuilder<Drawable> load = Glide.with(mContext).load(data.getHeadportrait());
            load.apply(new RequestOptions().b(R.mipmap.man_avatar));
            load.into(imageView);

            // addtime gets "000" appended before formatting, so 1234 becomes "1234000", which
            // scales the value by 1000 as text. Taps on the content view go to the item-child
            // listener set in initView.
            holder.setText(R.id.tv_name, data.getNickname())
                    .setText(R.id.zan, data.getPraisenum() + "")
                    .setText(R.id.content, data.getContent())
                    .setText(R.id.tv_time, TimeFormatUtils.formatRelativeTime(data.getAddtime() + "000"))
                    .addOnClickListener(R.id.content);


            AppCompatImageView zanIcon = holder.getView(R.id.zan_selected);

            AppCompatTextView zanCount = holder.getView(R.id.zan);

            // Only an ispraise value of 1 shows the selected icon; any other value shows the plain
            // one.
            if (data.getIspraise() == 1) {
                zanIcon.setImageResource(R.mipmap.circle_comment_zan_seleted);
            } else {
                zanIcon.setImageResource(R.mipmap.circle_detail_zan);
            }

            // The listener receives the row data and both views so it can update the count and
            // icon in place.
            holder.getView(R.id.zan_selected).setOnClickListener(new PraiseClickListener(this, data, zanCount, zanIcon));

            holder.setNestView(R.id.item_click);

            RecyclerView replyRecycler = holder.getView(R.id.comment_comment);

            // Each bind creates a new layout manager and adapter for the reply list, so replies
            // from a recycled row do not carry over.
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false);

            replyRecycler.setLayoutManager(layoutManager);

            NormalLLRVDecoration itemDecoration =
                    new NormalLLRVDecoration(mContext, AppUtils.dpToPx(mContext, 0.0f), R.color.white);

            replyRecycler.addItemDecoration(itemDecoration);

            CommentListAdapter adapter = new CommentListAdapter();

            replyRecycler.setAdapter(adapter);


            // A reply list is set only when it is non-empty; otherwise the new adapter stays
            // empty.
            if (data.getReply() != null && data.getReply().size() > 0) {
                adapter.setNewData(data.getReply());
            }


            adapter.setOnItemChildClickListener(new ReplyClickListener(this));

            AppCompatTextView moreText = holder.getView(R.id.tv_more);

            // A remaining count of 3 puts 3 into the label text; 0 or less hides the label with
            // GONE so it takes no space.
            if (data.getResiduereplynum() > 0) {
                moreText.setText("查看" + data.getResiduereplynum() + "条评论");
                moreText.setVisibility(View.VISIBLE);
            } else {
                moreText.setVisibility(View.GONE);
            }


            // The listener receives the row data, the label and this row's reply adapter so it can
            // load more replies into the same row.
            moreText.setOnClickListener(new LoadRepliesClickListener(this, data, moreText, adapter));
        }
    }
}
