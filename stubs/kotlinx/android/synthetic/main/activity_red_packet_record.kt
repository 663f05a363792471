// Stand-in for the Kotlin Android Extensions (kotlinx.android.synthetic) of activity_red_packet_record: the view properties RedPacketRecordActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_red_packet_record

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.lk.beautybuy.R
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

val Activity.iv_close: View get() = findViewById<View>(R.id.iv_close)!!
val Activity.refresh_view: QMUIPullRefreshLayout get() = findViewById<QMUIPullRefreshLayout>(R.id.refresh_view)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
