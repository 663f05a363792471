// Stand-in for the Kotlin Android Extensions (kotlinx.android.synthetic) of activity_pay_success: the view properties PaySuccessActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_pay_success

import android.app.Activity
import android.view.View
import com.lk.beautybuy.R
import com.qmuiteam.qmui.widget.QMUITopBar

val Activity.topBar: QMUITopBar get() = findViewById<QMUITopBar>(R.id.topBar)!!
val Activity.btn_order_detail: View get() = findViewById<View>(R.id.btn_order_detail)!!
val Activity.btn_close: View get() = findViewById<View>(R.id.btn_close)!!
