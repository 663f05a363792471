/*
 * Plays a list of short videos in a vertical pager. initView copies the list from the intent into
 * the static sVideoList, builds the comment sheet and binds the starting page. Each page gets its
 * own TXVodPlayer and a PlayerHolder that wires its overlay buttons. bindVideo copies the current
 * video's id, bonus, praise, follow and comment count into activity fields, which the comment,
 * like, follow and red-packet helpers read, so it must run before any of them. Comments load page
 * by page through ShopApi into VideoCommentsAdapter; mCommentType, mParentId and mReplyUserId
 * decide what a sent comment answers.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.reflect.TypeToken;
import com.like.LikeButton;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.adapter.VideoCommentListAdapter;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.bean.CommentBean;
import com.lk.beautybuy.ui.bean.ShortVideoBean;
import com.lk.beautybuy.ui.video.dialog.LiveGetRedEnvelopeDialog2;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.ResponseUtils;
import com.lk.beautybuy.utils.TimeFormatUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.g;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

/**
 * Short-video player: the videos of the opening list in a vertical pager, one TXVodPlayer per page,
 * with like, follow, reward, share, red packet and author buttons, and a bottom sheet of comments
 * and replies. Started with the list (txlive_info_list) and the position to open
 * (txlive_info_position).
 */
public class TCVodPlayerActivity extends BaseActivity {
    static final String TAG = "TCVodPlayerActivity";

    /**
     * The videos being played; the helpers read the current one at mCurrentPosition.
     */
    public static final List<ShortVideoBean> sVideoList = new ArrayList<>();

    /**
     * Time of the last double-tap like; see canPraise.
     */
    private static long lastPraiseTime = 0;

    /**
     * Receives mCommentSheet in showComments; onBackPressed and closePanel check it before acting.
     */
    BottomSheetLayout mPanel;
    VerticalViewPager mVerticalViewPager;
    VideoPagerAdapter mPagerAdapter;
    View mCommentSheet;
    SmartRefreshLayout mRefreshLayout;
    VideoCommentsAdapter mCommentAdapter;
    AppCompatTextView mTvCommentCount;
    TextView mTvCommentNum;
    EditText mEtComment;
    /**
     * The same EditText as mEtComment; both names point at the sheet's input box.
     */
    EditText commentEditText;
    ImageView mIvCover;
    TXCloudVideoView mTXCloudVideoView;
    TXVodPlayer mTXVodPlayer;
    QMUITipDialog tipDialog;
    /**
     * Created while the activity is constructed on the main thread, so network callbacks post
     * their results here before they touch views.
     */
    final Handler mHandler = new Handler();

    /**
     * onResume resumes mTXVodPlayer only while this is true.
     */
    boolean mIsPlaying = true;
    int mCurrentPosition;
    ShortVideoBean mVideoBean;
    /**
     * The current video's id as text for the ShopApi calls; videoId holds the same id as an int,
     * so id 42 gives "42" and 42.
     */
    String mVideoId;
    int videoId;
    /**
     * The red-packet id as text; a bean whose getBonusid is 0 gives "0" here, and its red-packet
     * button is hidden.
     */
    String mBonusId;
    int mIsPraise;
    int followStatus;
    int mCommentNum;
    /**
     * The comment page to request next; bindVideo and onRefresh set it back to 1.
     */
    int mPage = 1;
    int pageNumber = 1;
    /**
     * What the next comment answers: 1 the video, 2 the comment mParentId, 3 the reply
     * mReplyUserId under comment mParentId.
     */
    int mCommentType = 1;
    /**
     * Id of the comment being answered when mCommentType is 2 or 3.
     */
    int mParentId;
    int mReplyUserId;

    /**
     * Double-tap likes count at most once every 500 ms.
     */
    static boolean canPraise() {
        // Taps 300 ms apart: the second returns false and lastPraiseTime keeps the first tap's
        // time; a tap 600 ms after the first passes and becomes the new reference. The time is
        // static, so it is shared by all instances.
        long now = System.currentTimeMillis();
        if (now - lastPraiseTime < 500) {
            return false;
        }
        lastPraiseTime = now;
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_vod_player;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The extra must hold ShortVideoBean items; the unchecked cast is only tested when an
        // element is read.
        List<ShortVideoBean> list = (List<ShortVideoBean>) getIntent().getSerializableExtra("txlive_info_list");
        // Cleared first so that a new opening never shows videos left in the static list by an
        // earlier instance.
        sVideoList.clear();
        if (list != null) {
            sVideoList.addAll(list);
        }
        int position = getIntent().getIntExtra("txlive_info_position", 0);
        mPanel = findViewById(R.id.bottom_sheet);
        findViewById(R.id.player_iv_back).setOnClickListener(new FinishClickListener(this));
        initCommentSheet();
        mVerticalViewPager = findViewById(R.id.vertical_view_pager);
        // Keeps one page alive on each side of the current one, so a swipe finds its neighbour
        // already created with its player loading.
        mVerticalViewPager.setOffscreenPageLimit(1);
        mVerticalViewPager.setOnPageChangeListener(new VideoPageListener(this));
        mVerticalViewPager.setPageTransformer(false, new CoverPageTransformer(this));
        mPagerAdapter = new VideoPagerAdapter();
        mVerticalViewPager.setAdapter(mPagerAdapter);
        // An out-of-range position skips bindVideo, leaving the current-video fields unset until a
        // page is selected.
        if (position >= 0 && position < sVideoList.size()) {
            mVerticalViewPager.setCurrentItem(position, false);
            bindVideo(position);
        }
    }

    private void initCommentSheet() {
        // Inflated without a parent because the sheet is attached later, in showComments.
        mCommentSheet = LayoutInflater.from(this).inflate(R.layout.layout_video_comments, null);
        mTvCommentCount = mCommentSheet.findViewById(R.id.tv_comment_count);
        mTvCommentCount.setOnClickListener(new ModeClickListener(this));
        mCommentSheet.findViewById(R.id.iv_close).setOnClickListener(new ActionClickListener(this));
        mEtComment = mCommentSheet.findViewById(R.id.et_comment);
        commentEditText = mEtComment;
        mEtComment.setOnEditorActionListener(new CommentSendListener(this));
        mRefreshLayout = mCommentSheet.findViewById(R.id.refresh_layout);
        mRefreshLayout.a(new CommentRefreshListener(this));
        RecyclerView recyclerView = mCommentSheet.findViewById(R.id.comment_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new VideoCommentsAdapter(this);
        recyclerView.setAdapter(mCommentAdapter);
        // Load-more events go to CommentLoadMoreListener, which posts PageIncrementRunnable to
        // mHandler.
        mCommentAdapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), recyclerView);
    }

    /**
     * Makes the video at position the current one: the state the buttons and comments read.
     */
    void bindVideo(int position) {
        // Also resets mCommentType and mPage to 1, so a reply target or comment page chosen for
        // the previous video does not carry over.
        mCurrentPosition = position;
        mVideoBean = sVideoList.get(position);
        mVideoId = mVideoBean.getId() + "";
        videoId = mVideoBean.getId();
        mBonusId = mVideoBean.getBonusid() + "";
        mIsPraise = mVideoBean.getIspraise();
        followStatus = mVideoBean.getIsattention();
        mCommentNum = mVideoBean.getCommentnum();
        mCommentType = 1;
        mPage = 1;
    }

    public boolean isLogin() {
        return AppUtils.checkLogin(this);
    }

    /**
     * Same check as isLogin; both hand off to AppUtils.checkLogin.
     */
    public boolean checkLogin() {
        return AppUtils.checkLogin(this);
    }

    /**
     * Opens the comment sheet on the current video and loads its first page.
     */
    void showComments() {
        // The count is passed to formatCount as text, and the label is that result followed by
        // 条评论.
        mTvCommentCount.setText(AppUtils.formatCount(mCommentNum + "") + "条评论");
        // Opening the sheet always targets the video itself and drops any reply target chosen
        // earlier.
        mCommentType = 1;
        mEtComment.setHint("");
        mPanel.a(mCommentSheet);
        // Sets mPage to 1 and requests that page for mVideoId.
        onRefresh();
    }

    void closePanel() {
        if (mPanel.c()) {
            mPanel.a();
        }
    }

    public void onRefresh() {
        mPage = 1;
        loadData();
    }

    void loadData() {
        // Reads mVideoId and mPage at call time; CommentsCallback parses the page and posts it to
        // mHandler.
        ShopApi.getVideoComments(mVideoId, mPage, new CommentsCallback(this));
    }

    /**
     * Asks the server for a share of the current video's red packet.
     */
    void snatchBonus() {
        // BonusDialogListener receives the server's answer.
        ShopApi.getBonusWin(mBonusId, new BonusDialogListener(this));
    }

    /**
     * The packet was already grabbed: shows who sent it and who grabbed it.
     */
    void showBonusDetail() {
        LiveGetRedEnvelopeDialog2.Companion.newInstance(mBonusId).show(getSupportFragmentManager(), "openBonusDialog");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null until assigned, hence the check.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTXVodPlayer != null && mIsPlaying) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Each page owns a TXVodPlayer, so every player the adapter still holds is stopped before
        // the activity goes.
        mPagerAdapter.stopAll();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mPanel.c()) {
            mPanel.a();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The page listener of the helpers, which also makes the selected video current.
     */
    static class VideoPageListener extends PageChangeListener {
        VideoPageListener(TCVodPlayerActivity activity) {
            super(activity);
        }

        @Override
        public void onPageSelected(int position) {
            // The parent's handling runs while the previous video's fields are still current;
            // bindVideo then switches them to this page.
            super.onPageSelected(position);
            activity.bindVideo(position);
        }
    }

    static class CommentRefreshListener extends g {
        final TCVodPlayerActivity activity;

        CommentRefreshListener(TCVodPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void b(j refreshLayout) {
            // Posts ResetPageRunnable to mHandler and does nothing else here.
            activity.mHandler.post(new ResetPageRunnable(activity));
        }
    }

    static class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        final TCVodPlayerActivity activity;

        CommentLoadMoreListener(TCVodPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMoreRequested() {
            // Posts PageIncrementRunnable to mHandler and does nothing else here.
            activity.mHandler.post(new PageIncrementRunnable(activity));
        }
    }

    /**
     * One page of the current video's comments, handed to DataLoadRunnable.
     */
    static class CommentsCallback extends NetCallback {
        final TCVodPlayerActivity activity;

        CommentsCallback(TCVodPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String response, int id) {
            // An empty result text gives an empty page instead of a parse error.
            String result = ResponseUtils.parseResultArray(response);
            List<CommentBean> list = TextUtils.isEmpty(result) ? new ArrayList<CommentBean>()
                    : JsonUtils.fromJson(result, new TypeToken<List<CommentBean>>() {
            });
            // Hands the parsed list to DataLoadRunnable on mHandler's thread.
            activity.mHandler.post(new DataLoadRunnable(activity, list));
        }
    }

    /**
     * One video page: its views and its own player, which plays the video's href.
     */
    static class VideoItemHolder {
        /**
         * The pager position that findItemHolder matches to find a page's player.
         */
        final int position;
        final View view;
        final TXVodPlayer vodPlayer;

        VideoItemHolder(int position, View view, TXVodPlayer vodPlayer) {
            this.position = position;
            this.view = view;
            this.vodPlayer = vodPlayer;
        }
    }

    class VideoPagerAdapter extends PagerAdapter {
        /**
         * Holders of the pages currently created: instantiateItem adds them, destroyItem removes
         * them, and stopAll and findItemHolder walk the list.
         */
        final List<VideoItemHolder> holders = new ArrayList<>();

        @Override
        public int getCount() {
            return sVideoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The holder, not the view, is the page's key object, so views are matched through it.
            return ((VideoItemHolder) object).view == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ShortVideoBean bean = sVideoList.get(position);
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vod_player, container, false);
            TXCloudVideoView videoView = view.findViewById(R.id.player_cloud_view);
            Glide.with(TCVodPlayerActivity.this).load(bean.getThumb()).into((ImageView) view.findViewById(R.id.player_iv_cover));
            TXVodPlayer player = new TXVodPlayer(TCVodPlayerActivity.this);
            player.setPlayerView(videoView);
            // Only the page that is current when it is built starts playing; neighbours load their
            // video but wait, with autoplay off.
            player.setAutoPlay(position == mCurrentPosition);
            player.startPlay(bean.getHref());
            // PlayerHolder does its wiring in its constructor; the instance is not kept.
            new PlayerHolder(TCVodPlayerActivity.this, view, bean);
            VideoItemHolder holder = new VideoItemHolder(position, view, player);
            holders.add(holder);
            container.addView(view);
            return holder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            VideoItemHolder holder = (VideoItemHolder) object;
            // Passing true clears the last frame as well as stopping the player of the dropped
            // page.
            holder.vodPlayer.stopPlay(true);
            holders.remove(holder);
            container.removeView(holder.view);
        }

        /**
         * Linear search; returns null for a position that is not currently created.
         */
        VideoItemHolder findItemHolder(int position) {
            for (VideoItemHolder holder : holders) {
                if (holder.position == position) {
                    return holder;
                }
            }
            return null;
        }

        void stopAll() {
            for (VideoItemHolder holder : holders) {
                holder.vodPlayer.stopPlay(true);
            }
        }
    }

    /**
     * Fills one page's overlay (author, text, counts) and wires its buttons to the helpers.
     */
    static class PlayerHolder {
        final TCVodPlayerActivity activity;

        PlayerHolder(final TCVodPlayerActivity activity, View view, ShortVideoBean bean) {
            this.activity = activity;
            AppCompatImageView avatar = view.findViewById(R.id.iv_avatar);
            Glide.with(activity).load(bean.getAvatarthumb()).into(avatar);
            avatar.setOnClickListener(new UserDetailClickListener(this));
            ((TextView) view.findViewById(R.id.tv_name)).setText("@" + bean.getUsername());
            ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getContent());
            AppCompatTextView follow = view.findViewById(R.id.tv_follow);
            // 1 means the author is already followed; any other value shows the follow label.
            follow.setText(bean.getIsattention() == 1 ? "已关注" : "关注");
            follow.setOnClickListener(new FollowClickListener(this, follow));
            LikeButton likeButton = view.findViewById(R.id.like_button);
            AppCompatTextView praiseNum = view.findViewById(R.id.tv_praise_num);
            likeButton.setLiked(bean.getIspraise() == 1);
            praiseNum.setText(bean.getPraisenum() + "");
            likeButton.setOnClickListener(new LikeClickListener(this, likeButton, praiseNum));
            // Double taps go through LikeToggleAction with the same button and count view as the
            // single-tap listener.
            final LikeToggleAction doubleTapLike = new LikeToggleAction(this, likeButton, praiseNum);
            final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    doubleTapLike.invoke();
                    return true;
                }
            });
            view.findViewById(R.id.like_layout).setOnTouchListener((v, event) -> detector.onTouchEvent(event));
            ((TextView) view.findViewById(R.id.comment_num)).setText(bean.getCommentnum() + "");
            // Comments open for whatever video bindVideo made current last, which is this page
            // once it has been selected.
            view.findViewById(R.id.iv_comment).setOnClickListener(v -> activity.showComments());
            view.findViewById(R.id.iv_reward).setOnClickListener(new RewardClickListener(this));
            view.findViewById(R.id.iv_share).setOnClickListener(new ShareDialogClickListener(this));
            View redPacket = view.findViewById(R.id.iv_red_packet);
            // Shown only when the video's bonus id is above 0.
            redPacket.setVisibility(bean.getBonusid() > 0 ? View.VISIBLE : View.GONE);
            redPacket.setOnClickListener(new RedPacketClickListener(this));
            view.findViewById(R.id.tv_content).setOnClickListener(new DismissDialogClickListener(this));
        }
    }

    /**
     * The comments of the current video; tapping a comment's text answers it, tapping a reply
     * answers the reply.
     */
    static class VideoCommentsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
        final TCVodPlayerActivity activity;
        int praiseState;

        VideoCommentsAdapter(TCVodPlayerActivity activity) {
            // Null data means the adapter starts empty until comment pages arrive.
            super(R.layout.item_circle_comment, null);
            this.activity = activity;
            // Child clicks come only from views registered with addOnClickListener in convert,
            // here the comment text.
            setOnItemChildClickListener((adapter, view, position) -> replyTo(getItem(position)));
        }

        void replyTo(CommentBean comment) {
            if (comment == null) {
                return;
            }
            // Type 2 with this comment's id makes the next sent comment a reply to it; the hint
            // shows whose comment is answered.
            activity.mCommentType = 2;
            activity.mParentId = comment.getId();
            activity.mEtComment.setHint("回复" + comment.getNickname() + "：");
            activity.mEtComment.requestFocus();
        }

        @Override
        protected void convert(BaseViewHolder holder, CommentBean data) {
            Glide.with(mContext).load(data.getHeadportrait()).into((ImageView) holder.getView(R.id.avatar));
            holder.setText(R.id.tv_name, data.getNickname())
                    .setText(R.id.zan, data.getPraisenum() + "")
                    .setText(R.id.content, data.getContent())
                    .setText(R.id.tv_time, TimeFormatUtils.formatRelativeTime(data.getAddtime() + "000"))
                    .addOnClickListener(R.id.content);
            AppCompatImageView zanIcon = holder.getView(R.id.zan_selected);
            AppCompatTextView zanCount = holder.getView(R.id.zan);
            zanIcon.setImageResource(data.getIspraise() == 1 ? R.mipmap.circle_comment_zan_seleted : R.mipmap.circle_detail_zan);
            zanIcon.setOnClickListener(new PraiseClickListener(this, data, zanCount, zanIcon));
            RecyclerView replies = holder.getView(R.id.comment_comment);
            // Each bind creates a new layout manager and reply adapter, so a reused row never
            // shows an earlier comment's replies.
            replies.setLayoutManager(new LinearLayoutManager(mContext));
            VideoCommentListAdapter replyAdapter = new VideoCommentListAdapter();
            replies.setAdapter(replyAdapter);
            // A null reply list leaves the new adapter empty.
            if (data.getReply() != null) {
                replyAdapter.setNewData(data.getReply());
            }
            replyAdapter.setOnItemChildClickListener(new ReplyItemClickListener(this));
            AppCompatTextView more = holder.getView(R.id.tv_more);
            // Shown only when getResiduereplynum is above 0; 3 gives 查看3条评论.
            more.setVisibility(data.getResiduereplynum() > 0 ? View.VISIBLE : View.GONE);
            more.setText("查看" + data.getResiduereplynum() + "条评论");
            // The listener gets this row's link and reply adapter.
            more.setOnClickListener(new LoadCommentsClickListener(this, more, replyAdapter));
        }
    }
}
