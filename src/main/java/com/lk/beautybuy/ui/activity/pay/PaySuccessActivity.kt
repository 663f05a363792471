/*
 * Shows the payment success screen with a back button, an order-detail button and a close button.
 * The launcher stores an order type and an order id in the intent, but only the type is read here.
 * The type picks which order list opens before the screen finishes.
 */
package com.lk.beautybuy.ui.activity.pay

import android.content.Context
import android.content.Intent
import android.view.View
import com.lk.beautybuy.R
import com.lk.beautybuy.ui.activity.order.OrderManageActivity
import com.lk.beautybuy.ui.base.BaseActivity
import com.lk.beautybuy.ui.global.GlobalOrderManageActivity
import kotlinx.android.synthetic.main.activity_pay_success.*

class PaySuccessActivity : BaseActivity(), View.OnClickListener {

    // Reads the extra on every access. It is null only when the intent has no extras, and a bundle
    // without the key gives 0.
    private val type: Int?
        get() {
            val bundle = intent.extras
            if (bundle != null) {
                return bundle.getInt("type")
            }
            return null
        }

    override fun getContentLayoutId() = R.layout.activity_pay_success

    override fun initView() {
        topBar.a("")
        topBar.a().setOnClickListener(BackClickListener(this))
        btn_order_detail.setOnClickListener(this)
        btn_close.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_order_detail -> {
                when {
                    type == null -> {
                    }
                    // Type 0 opens the regular order list and 1 opens the global one. Any other
                    // value opens nothing, but the screen still finishes.
                    type == 0 -> OrderManageActivity.start(context)
                    type == 1 -> GlobalOrderManageActivity.start(context)
                    else -> {
                    }
                }
                finish()
            }
            R.id.btn_close -> finish()
            else -> {
            }
        }
    }

    companion object PaySuccessLauncher {

        fun start(context: Context, type: Int, orderId: String) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
