/*
 * Turns a three-column address picker selection into readable text. The three selected indexes
 * walk the activity's province, city and district lists. The names found are stored on the
 * activity's county, city and area fields, then shown joined in the area field.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class AddressPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final AddOrModifyActivity activity;

    AddressPickerListener(AddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 picks the first list, and options2 and options3 index the nested lists under
        // it. Each level is read only when its list at that index is non-empty; otherwise an empty
        // string is stored.
        activity.county = activity.provinceList.size() > 0 ? activity.provinceList.get(options1).getPickerViewText() : "";
        activity.city = activity.cityList.size() > 0 && (activity.cityList.get(options1)).size() > 0 ? activity.cityList.get(options1).get(options2).text : "";
        activity.area = activity.cityList.size() > 0 && (activity.districtList.get(options1)).size() > 0 &&
                (activity.districtList.get(options1).get(options2)).size() > 0 ? activity.districtList.get(options1).get(options2).get(options3).text : "";
        // The names are joined with no separator: "A" + "B" + "" gives "AB" when there is no
        // district.
        String tx = activity.county + activity.city + activity.area;
        activity.mTvChooseArea.setText(tx);
    }
}
