/*
 * Shows who has claimed a red packet, with a header describing the packet above a paged list of
 * claims. loadPage posts RushLoader, whose callback fills the header and calls showRushList, which
 * posts SetRushListTask to update the adapter. page is shared state: RefreshTask resets it to 1,
 * LoadMoreTask increments it, and SetRushListTask replaces the list on page 1 and appends on later
 * pages.
 */
package com.lk.beautybuy.ui.activity.pay

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lk.beautybuy.R
import com.lk.beautybuy.ui.base.BaseActivity
import com.lk.beautybuy.ui.bean.BonusRushList
import com.lk.beautybuy.utils.formatTimestamp
import com.lk.beautybuy.utils.loadImage
import com.qmuiteam.qmui.util.l
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import kotlinx.android.synthetic.main.activity_red_packet_record.*

class RedPacketRecordActivity : BaseActivity(), QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 页码
     */
    var page = 1

    /**
     * 列表适配器
     */
    val adapter by lazy {
        object : BaseQuickAdapter<BonusRushList.ListBean, BaseViewHolder>(R.layout.item_red_record) {
            override fun convert(helper: BaseViewHolder, item: BonusRushList.ListBean) {
                helper
                    .setText(R.id.tv_name, item.nickname)
                    .setText(R.id.tv_time, item.create_time.formatTimestamp())
                    .setText(R.id.tv_price, "${item.money}元")
                helper.getView<ImageView>(R.id.iv_avatar).loadImage(item.avatar)
            }
        }.apply {
            // This is the only place headView is assigned, so reading headView before adapter is
            // first touched throws.
            headView = layoutInflater.inflate(R.layout.head_red_picket_record, null, false)
            setHeaderView(headView)
            setHeaderAndEmpty(true)
        }
    }

    lateinit var headView: View

    override fun getContentLayoutId() = R.layout.activity_red_packet_record

    override fun initView() {
        l.c(this)
        iv_close.setOnClickListener(CloseClickListener(this))
        refresh_view.setOnPullListener(this)
        // Touching adapter here creates it and headView, which showPriceViews and RushInfoCallback
        // read later.
        recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener(this, recyclerView)
        adapter.setNewData(ArrayList())
        // showPrice defaults to true when the extra is absent. In that case the message line is
        // hidden and the price lines are shown.
        if (shouldShowPrice()) {
            showPriceViews()
        }
        loadPage()
    }

    fun readBonusId() = intent.getStringExtra("bonus_id") ?: ""

    fun readMessage(): String {
        // Falls back to a fixed sold-out message when the intent or the extra is missing. The
        // start overload without a message never sets this extra.
        return intent?.getStringExtra("message") ?: "手慢了，红包已领完"
    }

    private fun shouldShowPrice(): Boolean {
        return intent.getBooleanExtra("showPrice", true)
    }

    private fun showPriceViews() {
        headView.findViewById<AppCompatTextView>(R.id.tv_message)?.visibility = View.GONE
        headView.findViewById<AppCompatTextView>(R.id.tv_my_price)?.visibility = View.VISIBLE
        headView.findViewById<AppCompatTextView>(R.id.tv_my_price_unit)?.visibility = View.VISIBLE
        headView.findViewById<AppCompatTextView>(R.id.tv_label2)?.visibility = View.VISIBLE
    }

    override fun onRefresh() {
        // After one second, RefreshTask resets page to 1 and reloads.
        refresh_view.postDelayed(RefreshTask(this), 1000)
    }

    override fun a(i: Int) {
    }

    override fun b(i: Int) {
    }

    override fun onLoadMoreRequested() {
        // After one second, LoadMoreTask increments page and loads it. An empty result then ends
        // load-more.
        refresh_view.postDelayed(LoadMoreTask(this), 1000)
    }

    fun loadPage() {
        // The no-argument Handler binds to the calling thread's looper, so loadPage must be called
        // on a looper thread such as the main thread.
        Handler().postDelayed(RushLoader(this), 200)
    }

    fun showRushList(data: List<BonusRushList.ListBean>) {
        // Posting to recyclerView runs the adapter update on the UI thread. Nothing happens if the
        // view is already null.
        recyclerView?.post(SetRushListTask(this, data))
    }

    companion object {

        fun start(context: Context, bonusId: String?, showPrice: Boolean) {
            // A null, empty or blank id shows a toast and opens nothing.
            if (bonusId.isNullOrBlank()) {
                ToastUtils.showLong("未获取到红包信息")
                return
            }
            val intent = Intent(context, RedPacketRecordActivity::class.java)
            intent.putExtra("bonus_id", bonusId)
            intent.putExtra("showPrice", showPrice)
            context.startActivity(intent)
        }

        fun start(context: Context, bonusId: String?, message: String?, showPrice: Boolean) {
            if (bonusId.isNullOrBlank()) {
                ToastUtils.showLong("未获取到红包信息")
                return
            }
            val intent = Intent(context, RedPacketRecordActivity::class.java)
            intent.putExtra("bonus_id", bonusId)
            intent.putExtra("message", message)
            intent.putExtra("showPrice", showPrice)
            context.startActivity(intent)
        }
    }
}
