/*
 * Supplies a CommonListActivity with what it needs to show a list of strings: an adapter inflating
 * item_free_sheet for each row, a vertical linear layout, a transparent 10-unit gap between rows,
 * the screen layout, and the title text.
 */
package com.lk.beautybuy.ui.activity.goods

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lk.beautybuy.R
import com.lk.beautybuy.ui.base.CommonListActivity
import com.lk.beautybuy.utils.ParamUtils
import com.lk.beautybuy.widget.CustomItemDecoration

class FreeSheetActivity : CommonListActivity<String>() {
    override fun getAdapter(): BaseQuickAdapter<String, BaseViewHolder> {

        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_free_sheet) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =LinearLayoutManager(this)

    /**
     * The gap uses the transparent colour, so rows are separated by empty space and no visible
     * line.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration =
        CustomItemDecoration(
            this,
            CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST,
            10f, R.color.transparent
        )



    override fun getLayoutId() = R.layout.activity_free_sheet

    override fun loadData(refresh: Boolean) {
        // The refresh argument is not passed on; every call uses the same fixed arguments with
        // fresh params from ParamUtils.
        loadDataWithMin(false, ParamUtils.getParams(), 10, true)
    }

    override fun getTitleText()="会员免单"
}
