/*
 * Handles the reply to a claim-list request. The parsed JSON fills the header with the sender,
 * claim counts, description, message and own amount, and its list goes to showRushList. Header
 * views are looked up on headView each time, and null-safe calls skip any view the layout lacks.
 */
package com.lk.beautybuy.ui.activity.pay

import com.bumptech.glide.Glide
import com.lk.beautybuy.R
import com.lk.beautybuy.listener.NetCallback
import com.lk.beautybuy.ui.bean.BonusRushList
import com.lk.beautybuy.utils.JsonUtils
import com.lk.beautybuy.utils.loadImage
import com.lk.beautybuy.utils.parseResponse
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import android.support.v7.widget.AppCompatTextView

class RushInfoCallback internal constructor(private val loader: RushLoader) : NetCallback() {

    override fun onSuccess(response: String, code: Int) {
        val responseStr = response.parseResponse()
        // A blank parsed reply updates nothing.
        if (responseStr.isNotBlank()) {
            val bean = JsonUtils.fromJson(responseStr, BonusRushList::class.java)
            if (bean.sender.avatar != null) {
                loader.activity.headView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)?.loadImage(bean.sender.avatar)
            } else {
                // Without a sender avatar, the loading image is shown in its place.
                Glide.with(loader.activity).load(R.mipmap.img_loading).into(loader.activity.headView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar))
            }
            loader.activity.headView.findViewById<AppCompatTextView>(R.id.tv_username)?.text = "${bean.sender.name}的红包"
            // For example, 3 of 10 packets claimed with 5 of 20 yuan gives 已领3/10个,共5/20元.
            loader.activity.headView.findViewById<AppCompatTextView>(R.id.tv_num)?.text = "已领${bean.bonus.win_number}/${bean.bonus.amount}个,共${bean.bonus.money}/${bean.bonus.total_money}元"
            loader.activity.headView.findViewById<AppCompatTextView>(R.id.tv_label1)?.text = bean.bonus.description
            loader.activity.headView.findViewById<AppCompatTextView>(R.id.tv_message)?.text = loader.activity.readMessage()
            loader.activity.headView.findViewById<AppCompatTextView>(R.id.tv_my_price)?.text = bean.bonus.bonus_price
            loader.activity.showRushList(bean.list)
        }
    }
}
