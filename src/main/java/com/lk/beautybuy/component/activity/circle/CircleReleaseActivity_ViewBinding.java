/*
 * Connects a CircleReleaseActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. It also wires five clickable views
 * to the activity's handler methods through debouncing listeners. unbind() clears every field it
 * set and detaches all five listeners. It must follow the constructor and may run only once; a
 * second call throws IllegalStateException.
 */
package com.lk.beautybuy.component.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lk.beautybuy.R;

public class CircleReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(), which nulls it first so that repeat calls can be detected.
     */
    private CircleReleaseActivity target;

    /**
     * The five clickable views are kept only so unbind() can remove their listeners, since no
     * activity field references them.
     */
    private View moreLayoutView;
    private View locationLayoutView;
    private View addGoodsView;
    private View addStoteView;
    private View submitView;

    /**
     * Any id missing from source, or any view of the wrong type, makes the lookup throw. The
     * quoted text names the field or method involved.
     */
    @UiThread
    public CircleReleaseActivity_ViewBinding(final CircleReleaseActivity target, View source) {
        this.target = target;

        // Reused as a scratch variable for each click target in turn.
        View view;
        target.tv_tag_content = Utils.findRequiredViewAsType(source, R.id.tv_tag_content, "field 'tv_tag_content'", AppCompatTextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNum'", AppCompatTextView.class);
        target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mPhotoLayout'", BGASortableNinePhotoLayout.class);
        target.tv_select_address = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tv_select_address'", AppCompatTextView.class);
        target.llGoodsLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_layout, "field 'llGoodsLayout'", LinearLayout.class);
        target.llStoteLayout = Utils.findRequiredViewAsType(source, R.id.ll_stote_layout, "field 'llStoteLayout'", LinearLayout.class);
        target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
        target.rvStoteList = Utils.findRequiredViewAsType(source, R.id.rv_stote_list, "field 'rvStoteList'", RecyclerView.class);

        target.vt_tuiiguang_num = Utils.findRequiredViewAsType(source, R.id.vt_tuiiguang_num, "field 'vt_tuiiguang_num'", AppCompatEditText.class);
        // The fee is bound as a text view, matching the field's declared type, so it displays a
        // value rather than accepting typing.
        target.vt_tuiiguang_price = Utils.findRequiredViewAsType(source, R.id.vt_tuiiguang_price, "field 'vt_tuiiguang_price'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_more_layout, "method 'cl_more_layout'");
        moreLayoutView = view;
        // Repeat clicks delivered before the main looper resets the shared debounce flag are
        // ignored, so a fast double tap opens the type picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The four view-taking handlers receive the clicked view as p0. release() takes no
                // argument.
                target.cl_more_layout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dingwei_layout, "method 'll_dingwei_layout'");
        locationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_dingwei_layout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'tv_add_goods'");
        addGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_goods(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_stote, "method 'tv_add_stote'");
        addStoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_stote(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'release'");
        submitView = view;
        // Debouncing matters most here, since a double tap on submit would otherwise run
        // validation and open the pay dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.release();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local before nulling the field lets the rest of the method use the
        // activity while later calls fail fast.
        CircleReleaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be collected even while something still holds the
        // activity.
        target.tv_tag_content = null;
        target.mEtContent = null;
        target.mNum = null;
        target.mPhotoLayout = null;
        target.tv_select_address = null;
        target.llGoodsLayout = null;
        target.llStoteLayout = null;
        target.rvGoodsList = null;
        target.rvStoteList = null;

        target.vt_tuiiguang_num = null;
        target.vt_tuiiguang_price = null;

        // The anonymous listeners capture target, so they are detached before the references are
        // dropped; otherwise the views would keep the activity reachable.
        moreLayoutView.setOnClickListener(null);
        moreLayoutView = null;
        locationLayoutView.setOnClickListener(null);
        locationLayoutView = null;
        addGoodsView.setOnClickListener(null);
        addGoodsView = null;
        addStoteView.setOnClickListener(null);
        addStoteView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
