/*
 * Fills the red envelope dialog with the sender's avatar and name once the bonus info request
 * answers. Each view is looked up through dialog.view when the response arrives, so if the view is
 * already gone the safe calls skip the update.
 */
package com.lk.beautybuy.ui.video.dialog

import android.support.v7.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.lk.beautybuy.R
import com.lk.beautybuy.listener.NetCallback
import com.lk.beautybuy.ui.bean.BonusRushList
import com.lk.beautybuy.utils.JsonUtils
import com.lk.beautybuy.utils.loadImage
import com.lk.beautybuy.utils.parseResponse
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class BonusInfoCallback(private val dialog:LiveGetRedEnvelopeDialog2): NetCallback() {
    override fun onSuccess(response: String, code: Int) {
        val result = response.parseResponse()
        // A blank result covers unlisted statuses, a missing result and unparseable JSON, because
        // parseResponse returns an empty string for all of them.
        if (result.isBlank()){
            return
        }
        val bonusRush = JsonUtils.fromJson(result, BonusRushList::class.java)
        if (bonusRush.sender.avatar != null){
            val view = dialog.view?.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)
            view?.loadImage(bonusRush.sender.avatar)
        }else{
            // Without an avatar URL the loading image is shown instead; context is null once the
            // fragment is detached.
            dialog.context?.let { context -> dialog.view?.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)?.let { Glide.with(context).load(R.mipmap.img_loading).into(it) } }
        }

        val view = dialog.view?.findViewById<AppCompatTextView>(R.id.tv_username)
        view?.text = ("${bonusRush.sender.name}的红包")
    }
}
