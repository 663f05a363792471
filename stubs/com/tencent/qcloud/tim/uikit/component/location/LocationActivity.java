// Stand-in for the TUIKit fork's LocationActivity: searches places by keyword and returns the tapped PoiItem as "extra_data".
package com.tencent.qcloud.tim.uikit.component.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

public class LocationActivity extends Activity implements PoiSearch.OnPoiSearchListener {
    private EditText keywordView;
    private LinearLayout resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        keywordView = new EditText(this);
        keywordView.setHint("搜索地点");
        root.addView(keywordView);
        root.addView(KitViews.button(this, "搜索", v -> search(keywordView.getText().toString())));
        resultList = KitViews.scrollList(root);
        setContentView(root);
    }

    private void search(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(20);
        PoiSearch search = new PoiSearch(this, query);
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        resultList.removeAllViews();
        if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            resultList.addView(KitViews.row(this, "没有找到地点", null));
            return;
        }
        for (final PoiItem item : poiResult.getPois()) {
            resultList.addView(KitViews.row(this, item.getTitle() + "\n" + item.getSnippet(), v -> {
                setResult(RESULT_OK, new Intent().putExtra("extra_data", (Parcelable) item));
                finish();
            }));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
}
