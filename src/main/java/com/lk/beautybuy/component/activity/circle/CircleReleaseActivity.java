/*
 * Screen for composing an image-and-text promotion: post text, photos, a promotion type, linked
 * goods and stores, a location, and a headcount and fee. initView reads bonus info to build a pay
 * dialog, shows a loading dialog, registers for EventBus events, requests release data and sets up
 * the picker, text counter, lists and countdown. release() checks the inputs in a fixed order and
 * opens the pay dialog. A CommitEvent then records the title and type and starts compressing and
 * uploading photos from index 0. uploadPost sends all collected state in one
 * ApiService.releaseCircle call. Picker, goods and store results come back through
 * onActivityResult and fill the photo layout and the two adapters.
 */
package com.lk.beautybuy.component.activity.circle;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.a_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.component.bean.BonusappBean;
import com.lk.beautybuy.component.dialog.LoadingDialog;
import com.lk.beautybuy.component.owner.OwnerSelectGoodsActivity;
import com.lk.beautybuy.component.owner.OwnerSelectStoteActivity;
import com.lk.beautybuy.component.owner.bean.OwnerNearDiscountBean;
import com.lk.beautybuy.component.owner.dialog.OwnerPayDialog;
import com.lk.beautybuy.event.CommitEvent;
import com.lk.beautybuy.utils.AppContextHolder;
import com.lk.beautybuy.utils.ListUtils;
import com.lk.beautybuy.utils.StringUtils;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;
import com.tencent.qcloud.tim.uikit.component.location.MapLocationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 图文推广发布
 */
public class CircleReleaseActivity extends BaseTopBarActivity implements  BGASortableNinePhotoLayout.a_2 {


    /**
     * Bound fields stay package-private because CircleReleaseActivity_ViewBinding, in the same
     * package, assigns them directly.
     */
    @BindView(R.id.tv_tag_content)
    AppCompatTextView tv_tag_content;
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.tv_num)
    AppCompatTextView mNum;
    @BindView(R.id.photoLayout)
    BGASortableNinePhotoLayout mPhotoLayout;
    @BindView(R.id.tv_select_address)
    AppCompatTextView tv_select_address;

    @BindView(R.id.ll_goods_layout)
    LinearLayout llGoodsLayout;
    @BindView(R.id.ll_stote_layout)
    LinearLayout llStoteLayout;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.rv_stote_list)
    RecyclerView rvStoteList;

    /**
     * The headcount input is watched by PromoteNumTextWatcher and sent as raw text, like the fee
     * view below it.
     */
    @BindView(R.id.vt_tuiiguang_num)
    AppCompatEditText vt_tuiiguang_num;
    @BindView(R.id.vt_tuiiguang_price)
    AppCompatTextView vt_tuiiguang_price;



    String address;
    /**
     * Sent with the post by uploadPost. As primitives they stay 0.0 until something assigns them.
     */
    double latitude;
    double longitude;

    private a_2 typePicker;
    /**
     * typeNames and typeValues are parallel lists: the name at index i maps to the code at index
     * i. selectedIndex holds the picker's first-level position.
     */
    List<String> typeNames = new ArrayList<String>();
    List<String> typeValues = new ArrayList<String>();
    int selectedIndex;
    /**
     * Kept in a field so onRequestPermissionsResult can forward grant results to the helper that
     * made the request.
     */
    private ListUtils permissionHelper;// 权限帮助类

    /**
     * Region names passed to releaseCircle along with the coordinates.
     */
    String provinceName;
    String cityName;
    String districtName;

    /**
     * Both are set from the CommitEvent in onUpdateCommit before the photo upload starts.
     */
    private String commitTitle;
    int commitType;

    /**
     * Path added to the photo layout when a REQUEST_TAKE_PHOTO result comes back OK.
     */
    String cameraPhotoPath = "";
    /**
     * imageUrls is cleared on each CommitEvent and passed through StringUtils.join with a comma
     * separator in uploadPost.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    ArrayList<String> goodsIds = new ArrayList<>();
    ArrayList<String> storeIds = new ArrayList<>();
    /**
     * Stays "0" until the type picker's callback replaces it with an entry from typeValues.
     */
    String promoteType = "0";//推广类型 0其他推广 1商品推广 2店铺推广

    /**
     * Used as the counter's denominator, so 12 typed characters display as "12/150".
     */
    int maxTextLength = 150;
    int uploadIndex = 0;
    /**
     * With 3, the countdown's mapping yields 3, 2, 1, 0.
     */
    private int countdownSeconds = 3; //倒计时
    /**
     * Null until initView reads it from AppContext. If it is still null there, no pay dialog is
     * built.
     */
    private BonusappBean bonusInfo = null;
    /**
     * Stored so onDestroy can unsubscribe and stop ticks reaching a destroyed activity.
     */
    private j countdownSubscription;



    /**
     * Exists only when bonusInfo was available in initView. release() shows nothing after
     * validation if it is null.
     */
    private OwnerPayDialog payDialog;
    private JSONObject extraParams = new JSONObject();

    /**
     * 提交图文推广
     */
    final void uploadPost() {
        ApiService.releaseCircle(mEtContent.getText().toString(),
                StringUtils.join(imageUrls, ","),
                StringUtils.join(goodsIds, ","),
                StringUtils.join(storeIds, ","),
                promoteType,extraParams,commitTitle,"",
                latitude, longitude,
                provinceName, cityName, districtName,"", vt_tuiiguang_num.getText().toString(),
                vt_tuiiguang_price.getText().toString(),commitType, new ReleaseCallback(this));
    }


    /**
     * Both adapters are built at field initialisation with their item layouts. initRecyclerViews
     * attaches them to the lists.
     */
    private BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> goodsAdapter = new GoodsAdapter(this, R.layout.item_owner_lead_goods);

    private BaseQuickAdapter<OwnerNearDiscountBean.ListBean, BaseViewHolder> storeAdapter =new StoreAdapter(this, R.layout.item_owner_select_stote);

    private void initRecyclerViews(){
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(goodsAdapter);
        //删除操作
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            goodsAdapter.remove(position);

        });


        rvStoteList.setLayoutManager(new LinearLayoutManager(this));
        rvStoteList.setAdapter(storeAdapter);
        //删除操作
        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            storeAdapter.remove(position);

        });

    }


    /**
     * Must run only once, because each call appends another copy of the three entries to both
     * lists.
     */
    private void initTypeOptions() {
        typeNames.add("其他推广");//0
        typeNames.add("商品推广");//1
        typeNames.add("店铺推广");//2
        typeValues.add("0");
        typeValues.add("1");
        typeValues.add("2");

        // The callback receives positions for up to three levels. Only the first level is used,
        // since the list has a single column.
        a_2.a_3 typeDialog = new a_2.a_3(this, (options1, option2, options3, v) -> {

            //返回的分别是三个级别的选中位置
            selectedIndex = options1;
            // Choosing the second entry gives options1 = 1, so promoteType becomes "1".
            promoteType = typeValues.get(selectedIndex);
            // promoteType is already updated at this point, so this check only decides whether the
            // label text changes.
            if(null == typePicker){
                return;
            }
            String tx = typeNames.get(selectedIndex);
            tv_tag_content.setText(tx);


        });
        typeDialog.a("选择推广类型");
        // typePicker is assigned only here, which is why cl_more_layout checks it for null.
        typePicker = typeDialog.a();
        typePicker.a(typeNames);
    }





    /**
     * The counter starts at "0/150" and is refreshed on every text change from the field's current
     * length. This method also registers the activity as the photo layout's delegate, so the
     * layout's callbacks below reach it.
     */
    private void initContentInput() {
        mNum.setText("0/"+maxTextLength);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads mEtContent.length() rather than the change arguments, so pastes and
                // deletions are counted the same way.
                mNum.setText(mEtContent.length()+"/"+maxTextLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // 设置拖拽排序控件的代理
        mPhotoLayout.setDelegate(this);
    }

    /**
     * 图片选择器
     */
    final void showMediaChooser() {
        // MediaChooseListener receives the tapped item's index: 0 for the camera entry and 1 for
        // the album entry.
        new AlertDialog.Builder(this).setItems(new String[]{"照相机","相册"}, new MediaChooseListener(this)).show();

    }

    @OnClick(R.id.cl_more_layout)
    public void cl_more_layout(View view){
        // Does nothing if the picker has not been built yet.
        if (typePicker != null) {
            typePicker.k();
        }
    }







    @Override
    public void initTopBar() {
        mTopBar.a("图文推广发布");
        mTopBar.a().setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_release;
    }

    /**
     * Order matters here. bonusInfo must be read before the pay dialog is built from it, and
     * EventBus registration must happen before any CommitEvent can be delivered.
     */
    @Override
    public void initView(View view) {
        if(null == bonusInfo){
            bonusInfo = AppContext.getInstance().getBonusappBean();
        }

        if(null != bonusInfo){
            payDialog = new OwnerPayDialog();
            // The bonus record's master id is used as the pay dialog's order id.
            payDialog.setOrderId(bonusInfo.master.id);
            payDialog.setRedEnvelopeSelected(true);
        }

        // The dialog is kept in the static loadingDialog, and onDestroy dismisses it if it is
        // still set.
        showLoading(this, getResources().getString(R.string.circle_release_msg));
        EventBus.getDefault().register(this);
        AppContextHolder.getInstance().init(getApplicationContext());
        loadData();

        initTypeOptions();
        initContentInput();
        initRecyclerViews();
        startCountdown();
    }

    /**
     * The mapping turns each tick t into countdownSeconds - t. With countdownSeconds = 3 and four
     * ticks, CountdownSubscriber2 receives 3, 2, 1, 0. It is computed on the computation scheduler
     * and delivered on the main thread.
     */
    private void startCountdown() {
        j subscription = d_2
                .a(0L, 1L, TimeUnit.SECONDS)
                .b(countdownSeconds + 1) // n秒倒计时
                .a((rx.functions.Func1<Long, Long>) aLong -> countdownSeconds - aLong)
                .b(rx.schedulers.Schedulers.computation())
                .a(rx.android.schedulers.AndroidSchedulers.mainThread())
                .a(new CountdownSubscriber2(this));

        rx.subscriptions.CompositeSubscription mSubscriptions = new c_2();
        mSubscriptions.a(subscription);
        // Only the stored reference is used to cancel the countdown. The local
        // CompositeSubscription is not kept.
        countdownSubscription = subscription;
    }

    /**
     * 加载数据并监听推广人数输入
     */
     private void loadData() {
        // DataLoadCallback receives both the activity and a context, passed here as the same
        // object.
        ApiService.getReleaseData(new DataLoadCallback(this,this));
         // Each call adds another watcher to the headcount field, so loadData is meant to run once
         // per screen.
         vt_tuiiguang_num.addTextChangedListener(new PromoteNumTextWatcher(this));
    }





    /**
     * 打开地图选择位置
     */
    @OnClick(R.id.ll_dingwei_layout)
    public void ll_dingwei_layout(View view) {
        // The chosen location comes back through LocationCallback rather than onActivityResult.
        MapLocationActivity.launch(this, null, new LocationCallback(this));
    }



    @TargetApi(26)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are checked against RESULT_OK. The goods (1010) and store (1011) branches
        // only require non-null data.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // The selected paths are copied into a new ArrayList before being added to the
                // photo layout.
                ArrayList<String> mSelected = new ArrayList<String>(com.zhihu.matisse.a_2.a(data));
                // 拿到用户选择的图片集合
                mPhotoLayout.a(mSelected);
            }
        }else if (requestCode == REQUEST_TAKE_PHOTO&& resultCode == RESULT_OK) {
            mPhotoLayout.a(cameraPhotoPath);
        } else if (data != null && requestCode == 1010) {
            List<StoreGoodsBean.ListBean> goodsArray = (List<StoreGoodsBean.ListBean>) data.getSerializableExtra("key_request_goods_list");
            // A null or empty list keeps the current rows, so goods can only be cleared by
            // deleting rows. The store branch works the same way.
            if(null != goodsArray && goodsArray.size() > 0){
                goodsIds.clear();
                goodsAdapter.setNewData(goodsArray);
            }
        }else if (data != null && requestCode == 1011) {
            List<OwnerNearDiscountBean.ListBean> storeArray = (List<OwnerNearDiscountBean.ListBean>) data.getSerializableExtra("key_request_stote_list");
            if(null != storeArray && storeArray.size() > 0){
                storeIds.clear();
                storeAdapter.setNewData(storeArray);
            }
        }
    }

    /**
     * Reorder and item-click callbacks are left empty.
     */
    @Override
    public void a(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int oldPosition, int newPosition, ArrayList<String> models) {}

    @Override
    public void a(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {}


    @Override
    public void b(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Forwards the tapped position to the layout unchanged.
        bgaSortableNinePhotoLayout.b(position);
    }



    /**
     * REQUEST_PICK_PHOTO also serves as the permission request code in the add-photo callback.
     */
    private static final int REQUEST_PICK_PHOTO = 2002;
    private static final int REQUEST_TAKE_PHOTO = 2001;

    /**
     * Each add-photo tap builds a new helper for storage and camera permissions, with
     * PermissionCallback continuing once the result is known. The helper replaces any earlier one
     * in the field so that onRequestPermissionsResult reaches the current request.
     */
    @Override
    public void a(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        ListUtils permissionHelper = ListUtils.with(this);
        permissionHelper.permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        permissionHelper.requestCode(REQUEST_PICK_PHOTO);
        permissionHelper.callback(new PermissionCallback(this));
        permissionHelper.request();
        this.permissionHelper = permissionHelper;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unsubscribing stops remaining countdown ticks from reaching CountdownSubscriber2 after
        // the screen is gone.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // loadingDialog is static, so it is cleared here so it does not keep a destroyed
            // activity's context alive.
            loadingDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignored until an add-photo tap has created a helper.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    /**
     * Runs on the main thread because it touches UI-bound state and starts the upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//这个注解:用来表示这个方法是 UI线程的方法，表示方法在UI线程执行
    public void onUpdateCommit(CommitEvent event) {
        LogUtils.d("=onUpdateCommit=");
        //图文推广
        commitTitle = event.title;
        commitType = event.type;
        // imageUrls is cleared first so a repeated commit does not reuse URLs from an earlier
        // attempt.
        imageUrls.clear();
        uploadPhoto(0);
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_submit)
    public void release() {
        if(TextUtils.isEmpty(mEtContent.getText().toString().trim())){
            ToastUtils.showShort("请填写内容");
        }else if(mPhotoLayout.getItemCount() < 1){
            ToastUtils.showShort("至少选择一张图片");
        } else if(TextUtils.isEmpty(tv_select_address.getText()) ){
            ToastUtils.showShort("请选择推广区域");
        }else if(TextUtils.isEmpty(vt_tuiiguang_num.getText()) ){
            ToastUtils.showShort("请填写推广人数");
        }else if(TextUtils.isEmpty(vt_tuiiguang_price.getText())){
            ToastUtils.showShort("请填写推广费用");
        }else{
            if(null != payDialog){
                payDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    /**
     * 选择推广商品
     */
    @OnClick(R.id.tv_add_goods)
    public void tv_add_goods(View view) {
        OwnerSelectGoodsActivity.start(this);
    }

    /**
     * 选择推广店铺
     */
    @OnClick(R.id.tv_add_stote)
    public void tv_add_stote(View view) {
        OwnerSelectStoteActivity.start(this);
    }


    /**
     * 上传图片
     */
    final void uploadPhoto(int index) {
        StringUtils.compressImage(mPhotoLayout.getData().get(index), (o, path, error) -> {
            new PhotoUploadTask(this, path, index).start();
        });
    }

    /**
     * The plain Intent has no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CircleReleaseActivity.class);
        context.startActivity(intent);
    }


    /**
     * One static field is shared by all instances. Each showLoading call replaces the reference
     * without dismissing the previous dialog.
     */
    static LoadingDialog loadingDialog;

    /**
     * The dialog's window is centred before showMessage displays tipText.
     */
    public static void showLoading(Context context, String tipText) {
        loadingDialog = new LoadingDialog(context, R.style.Transparent);
        loadingDialog.setContentView(R.layout.transparent);//loadingDialog布局
        Window window = loadingDialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        loadingDialog.showMessage(tipText);
    }

}
