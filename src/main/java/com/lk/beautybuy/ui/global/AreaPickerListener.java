/*
 * Turns the three wheel indexes picked in the area picker into province, city and area text on
 * GlobalAddOrModifyActivity, then shows the joined text in the area field. It reads the parallel
 * lists provinces, cities and areas, which must be aligned by index as ProvinceSubscriber builds
 * them.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class AreaPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final GlobalAddOrModifyActivity activity;

  AreaPickerListener(GlobalAddOrModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {

    // Each level falls back to an empty string when its list is empty. For example, a province
    // with no cities gives city "" and area "", so the label is only the province name.
    activity.province = activity.provinces.size() > 0 ?
            activity.provinces.get(options1).getPickerViewText() : "";
    activity.city = activity.cities.size() > 0
            && (activity.cities.get(options1).size() > 0) ?
            activity.cities.get(options1).get(options2).text : "";
    activity.area = activity.cities.size() > 0
            && (activity.areas.get(options1).size() > 0) && (activity.areas.get(options1).get(options2).size() > 0) ?
            activity.areas.get(options1).get(options2).get(options3).text : "";

    // The parts are joined with no separator.
    String areaInfo = activity.province + activity.city + activity.area;
    activity.mTvChooseArea.setText(areaInfo);
  }
}
