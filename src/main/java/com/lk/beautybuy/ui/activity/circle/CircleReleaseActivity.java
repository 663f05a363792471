/*
 * Builds and submits a local post from text content, photos in the sortable nine-photo layout,
 * chosen goods, a category with its parameter fields, the current location and, when the bonus
 * flag is on, a red envelope. initView shows a progress dialog, starts a background runnable,
 * requests the category list and wires the listeners. release runs validateInput, disables the
 * button, clears imagePaths and asks ShopApi.getOssKeyUrl for upload settings. Other screens
 * return through onActivityResult by request code and fill the shared fields that submitRelease
 * sends.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.a_2;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.pay.RedEnvelopeActivity;
import com.lk.beautybuy.ui.adapter.GoodsPhotoAdapter;
import com.lk.beautybuy.ui.adapter.ParameterAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.bean.CircleCateBean;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.bean.SpecBean;
import com.lk.beautybuy.ui.dialog.MessageDialog;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.ConfigUtils;
import com.lk.beautybuy.widget.GridViewForScrollView;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleReleaseActivity extends BaseTopBarActivity implements BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.photoLayout)
    BGASortableNinePhotoLayout mPhotoLayout;
    @BindView(R.id.gv_goodPhoto)
    GridViewForScrollView mGridView;
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.tv_count)
    AppCompatEditText mTvCount;
    @BindView(R.id.tv_price)
    AppCompatEditText mTvPrice;
    @BindView(R.id.send_msg)
    AppCompatEditText mRedMsg;
    @BindView(R.id.num)
    AppCompatTextView num;
    @BindView(R.id.charge)
    AppCompatTextView charge;
    @BindView(R.id.tag_layout)
    LinearLayout tag_layout;
    @BindView(R.id.cl_more)
    ConstraintLayout cl_more;
    @BindView(R.id.parameter_layout)
    RecyclerView parameter_layout;
    @BindView(R.id.bouns_layout)
    LinearLayout bouns_layout;
    @BindView(R.id.add_address)
    AppCompatTextView mAddress;
    @BindView(R.id.cl_parameter)
    ConstraintLayout cl_parameter;
    /**
     * Kept so onRequestPermissionsResult can forward the result to the helper that asked; it stays
     * null until the add-photo cell is first tapped.
     */
    private ConfigUtils permissionHelper;
    private GoodsPhotoAdapter goodsAdapter;
    private ParameterAdapter parameterAdapter;
    private String goodsIds; //商品ids
    private String redEnvelopeId;//同城红包id
    static MessageDialog progressDialog;
    @SuppressLint("HandlerLeak")
    static Handler handler = new DismissHandler();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_circle_release;
    }

    @Override
    public void initView(View savedInstanceState) {
        topBar.a("发布同城");
        topBar.a().setOnClickListener(new BackPressClickListener(this));
        showProgressDialog(this, getResources().getString(R.string.circle_release_msg));
        new Thread(new DelayedMessageRunnable(this)).start();
        fetchConfig();
        // The location text needs both province and city to be non-empty; if either is missing,
        // the failure text is shown instead.
        if (!TextUtils.isEmpty(LocationUtils.province) && !TextUtils.isEmpty(LocationUtils.city)) {
            mAddress.setText(LocationUtils.province + LocationUtils.city);
        } else {
            mAddress.setText("定位失败");
        }
        // The bonus row shows only when the stored flag is exactly the string "1"; validateInput
        // tests the same flag, so hidden bonus fields are never required.
        if ("1".equals(PrefKeys.cityWideIsOpenBonusKey)) {
            bouns_layout.setVisibility(View.VISIBLE);
        } else {
            bouns_layout.setVisibility(View.GONE);
        }
        cl_more.setOnClickListener(new ShowCategoryPickerListener(this));
        mPhotoLayout.setDelegate(this);
        // The adapter is given goodsList itself, so onActivityResult refreshes the grid by
        // changing that list and calling notifyDataSetChanged.
        goodsAdapter = new GoodsPhotoAdapter(this, goodsList);
        mGridView.setAdapter(goodsAdapter);
        mGridView.setOnItemClickListener(new AddGoodsItemClickListener(this));
        num.setText("0/" + maxLength);
        mEtContent.addTextChangedListener(new ContentLimitWatcher(this));
    }

    /**
     * 提交
     */
    @OnClick({R.id.btn_submit})
    public void release() {
        // validateInput has to run first: besides checking, it writes the parameter values into
        // paramsJson, which submitRelease sends.
        if (!validateInput()) return;
        // Greying out and disabling the button stops repeated taps from starting another
        // submission while this one runs.
        btn_submit.setBackgroundResource(R.drawable.bg_black_999999_r22);
        btn_submit.setEnabled(false);
        if (mPhotoLayout.getItemCount() == 0) {
            submitRelease();
        } else {
            // Cleared before the upload starts so paths from an earlier attempt are not sent with
            // this one.
            imagePaths.clear();
            ShopApi.getOssKeyUrl(new ConfigDataCallback(this));
        }
    }

    /**
     * Checks in a fixed order and toasts only the first failure: category, required parameters,
     * content, at least one photo, then bonus count and amount when the flag is "1". Returns true
     * only if every check passes.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.showShort("请选择分类");
            return false;
        } else if (parameterAdapter != null && parameterAdapter.getData() != null) {
            for (int i = 0; i < parameterAdapter.getData().size(); i++) {
                // Each parameter's input is read back from the RecyclerView by position; rows
                // whose type is "1" are required.
                AppCompatEditText et = (AppCompatEditText) parameterAdapter.getViewByPosition(parameter_layout, i, R.id.et_parameter);
                if (parameterAdapter.getData().get(i).getType().equals("1") && TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtils.showShort("请填写分类参数");
                    return false;
                }
                // Values are stored trimmed under each parameter's key, overwriting what an
                // earlier call put there.
                paramsJson.put(parameterAdapter.getData().get(i).getKey(), et.getText().toString().trim());
            }
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写内容");
            return false;
        } else if (mPhotoLayout.getItemCount() < 1) {
            ToastUtils.showShort("至少选择一张图片");
            return false;
        } else if ("1".equals(PrefKeys.cityWideIsOpenBonusKey)) {
            if (TextUtils.isEmpty(mTvCount.getText())) {
                ToastUtils.showShort("请填写红包个数");
                return false;
            } else if (TextUtils.isEmpty(mTvPrice.getText())) {
                ToastUtils.showShort("请填写红包金额");
                return false;
            } else if (Double.parseDouble(mTvPrice.getText().toString()) < Double.parseDouble(PrefKeys.bonusMixPriceKey)) {
                ToastUtils.showShort("最小红包金额为" + PrefKeys.bonusMixPriceKey);
                return false;
            } else if (Double.parseDouble(mTvCount.getText().toString()) < Double.parseDouble(PrefKeys.bonusMinPeopleKey)) {
                ToastUtils.showShort("最小红包个数" + PrefKeys.bonusMinPeopleKey);
                return false;
            }
        }
        return true;
    }


    /**
     * 分类
     */
    private void fetchConfig() {
        ShopApi.getLocalCategories(new CategoryCallback(this));
    }


    final void showPhotoSourceDialog() {
        new AlertDialog.Builder(this).setItems(new String[]{"照相机", "相册"}, new PhotoSourceDialogListener(this)).show();
    }

    String cameraPath = "";
    org.json.JSONObject extraJson;
    /**
     * Joined with commas by submitRelease; release clears it before each upload.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    List<CircleCateBean> categories = new ArrayList<>();
    List<GoodsBean> goodsList = new ArrayList<>();
    a_2 picker;
    List<String> tags = new ArrayList<>();
    org.json.JSONObject jsonObject = new org.json.JSONObject();
    private JSONObject paramsJson = new JSONObject();
    /**
     * categoryId must be non-empty, or validateInput rejects the post.
     */
    String categoryId, tagText;

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Every tap builds a fresh helper for storage and camera permissions under request code
        // 2002, the same code onActivityResult uses for picked photos. The helper is kept for the
        // permission callback.
        ConfigUtils helper = ConfigUtils.with(this);
        helper.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        helper.requestCode(2002);
        helper.callback(new PermissionListener(this));
        helper.request();
        permissionHelper = helper;
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    int maxLength = 150, count = 0;

    @Override
    @TargetApi(26)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2002 requires non-null data; the picked paths are copied into a new ArrayList
        // before they reach the photo layout.
        if (requestCode == 2002 && resultCode == RESULT_OK && data != null) {
            mPhotoLayout.a(new ArrayList<String>(Matisse.a(data)));
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            mPhotoLayout.a(cameraPath);
        } else if (requestCode == 2008 && resultCode == RESULT_OK) {
            redEnvelopeId = data.getExtras().getString("red");
            mTvPrice.setText(data.getExtras().getString("price"));
            mTvCount.setText(data.getExtras().getString("num"));
            mRedMsg.setText(data.getExtras().getString("msg"));
        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            // Request 2006 replaces the goods selection wholesale, then rebuilds goodsIdList and
            // goodsIds from it.
            goodsList.clear();
            goodsList.addAll((Collection<? extends GoodsBean>) data.getExtras().getSerializable("result"));
            goodsAdapter.notifyDataSetChanged();
            goodsIdList.clear();
            for (int i = 0; i < goodsList.size(); i++) {
                goodsIdList.add(goodsList.get(i).id);
            }
            // Joins ids with commas and drops the trailing one, e.g. ids 12 and 35 give "12,35".
            // An empty selection clears goodsIds.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < goodsIdList.size(); i++) {
                sb.append(goodsIdList.get(i).toString().trim() + ",");
            }
            if (goodsIdList != null && goodsIdList.size() > 0) {
                goodsIds = sb.substring(0, sb.length() - 1);
            } else {
                goodsIds = null;
            }
        }
    }

    private List<String> goodsIdList = new ArrayList<>();
    /**
     * Holds at most one tag, since showTag clears it before adding.
     */
    private List<String> tagList = new ArrayList<>();

    public static void launch(Context activity) {
        activity.startActivity(new Intent(activity, CircleReleaseActivity.class));
    }

    int selectedIndex;


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * True only when content, bonus count and bonus amount all have text.
     */
    final boolean hasRequiredText() {
        return !TextUtils.isEmpty(mEtContent.getText()) && !TextUtils.isEmpty(mTvCount.getText()) && !TextUtils.isEmpty(mTvPrice.getText());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Until the first add-photo tap there is no helper, so the result reaches only super.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    /**
     * 压缩图片
     */
    final void compressPhoto(int index) {
        // index is the photo's position in the layout; it is handed, with the compressed output
        // path, to a new PhotoUploadThread.
        String photo = mPhotoLayout.getData().get(index);
        AppUtilsKt.compressImage(photo, (code, outPath, error) -> new PhotoUploadThread(this, outPath, index).start());
    }

    /**
     * 提交
     */
    final void submitRelease() {
        // Sends content, the image paths joined with ",", goodsIds, categoryId, paramsJson,
        // longitude and latitude as strings, and redEnvelopeId. goodsIds and redEnvelopeId stay
        // null when no goods or envelope were chosen, and PublishCallback receives the reply.
        ShopApi.addLocal(mEtContent.getText().toString(), AppUtilsKt.joinToString(imagePaths, ","), goodsIds, categoryId, paramsJson, LocationUtils.longitude + "", LocationUtils.latitude + "", redEnvelopeId, new PublishCallback(this));
    }

    /**
     * The bonus row and both bonus fields all open the envelope screen with request 2008, which
     * onActivityResult reads.
     */
    @OnClick({R.id.bouns_layout, R.id.tv_count, R.id.tv_price})
    public void bouns_layout() {
        startActivityForResult(new Intent(this, RedEnvelopeActivity.class), 2008);
    }

    @Override
    public void b(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        sortableNinePhotoLayout.b(position);
    }

    /**
     * Each call replaces any earlier adapter with a new one; nested scrolling is turned off so the
     * list moves with its parent.
     */
    void initParameters(List<SpecBean> specs) {
        parameter_layout.setLayoutManager(new LinearLayoutManager(this));
        parameter_layout.setHasFixedSize(true);
        parameter_layout.setNestedScrollingEnabled(false);
        NormalLLRVDecoration rlvDecoration = new NormalLLRVDecoration(this, AppUtils.dpToPx(this, 0.0F), R.color.color_999999);
        parameter_layout.addItemDecoration(rlvDecoration);
        parameterAdapter = new ParameterAdapter();
        parameterAdapter.setNewData(specs);
        parameter_layout.setAdapter(parameterAdapter);
    }


    /**
     * 显示标签
     */
    void showTag(String tag) {
        // Null or empty tags return early and leave the tag already shown.
        if (tag == null || tag.equals("")) {
            return;
        }
        // Only one tag is shown: the list and the layout are emptied before the new tag goes in.
        tagList.clear();
        tag_layout.removeAllViews();
        tagList.add(tag);

        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams.setMargins(0, 0, 5, 0);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setLayoutParams(layoutParams);
        AppCompatTextView textView = new AppCompatTextView(this);
        // Text size 11 is in sp; the padding and the 5 right margin are raw pixels.
        textView.setTextSize(11);
        textView.setText(tag);
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setBackgroundResource(R.drawable.bg_gray_66000000_r10);
        textView.setPadding(25, 5, 25, 5);
        layout.addView(textView);
        tag_layout.addView(layout);
    }

    public static void showProgressDialog(Context context, String message) {
        // Each call builds and shows a new dialog and overwrites the static reference to the
        // previous one.
        progressDialog = new MessageDialog(context, R.style.Transparent);
        progressDialog.setContentView(R.layout.dialog_transparent);
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        progressDialog.setMessage(message);
        progressDialog.show();
    }
}
