/*
 * Builds three-level area data for GlobalAddOrModifyActivity from emitted province lists. Each
 * batch is appended to provinces, and for every province one city list goes into cities and one
 * list of area lists into areas. This keeps index i meaning the same province in all three lists,
 * which AreaPickerListener relies on. On completion the lists are passed to pickerView, and on
 * error only a toast is shown. Both end paths first call q.a on the activity when q.b returns
 * true.
 */
package com.lk.beautybuy.ui.global;

import com.blankj.utilcode.util.q;
import com.lk.beautybuy.ui.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class ProvinceSubscriber implements Observer<List<ProvinceBean>> {
  final GlobalAddOrModifyActivity activity;

  ProvinceSubscriber(GlobalAddOrModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    if (q.b(activity)) {
      q.a(activity);
    }
    // The picker is filled only if the activity has already created it; otherwise the loaded lists
    // simply stay on the activity.
    if (activity.pickerView != null) {
      activity.pickerView.a(activity.provinces, activity.cities, activity.areas);
      activity.pickerView.k();
    }
  }

  @Override
  public void onError(Throwable e) {
    if (q.b(activity)) {
      q.a(activity);
    }
    com.blankj.utilcode.util.ToastUtils.showShort("获取地区数据失败");
  }

  @Override
  public void onNext(List<ProvinceBean> provinceBeen) {
    // Appends rather than replaces. provinces, cities and areas grow together in the same order.
    activity.provinces.addAll(provinceBeen);

    for (int i = 0; i < provinceBeen.size(); i++) {//遍历省份
      ArrayList<ProvinceBean.ChildrenBeanX> cityList = new ArrayList<>();//该省的城市列表（第二级）
      ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

      // A province with no cities still adds an empty city list and an empty area list, which
      // AreaPickerListener turns into empty city and area text.
      for (int c = 0; c < provinceBeen.get(i).children.size(); c++) {//遍历该省份的所有城市
        ProvinceBean.ChildrenBeanX cityName = provinceBeen.get(i).children.get(c);
        cityList.add(cityName);//添加城市
        ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表

        // Each city's areas are copied into a new list. For example, a province with 2 cities
        // holding 3 and 5 areas yields a cityList of 2 and a Province_AreaList holding lists of 3
        // and 5.
        city_AreaList.addAll(provinceBeen.get(i).children.get(c).children);
        Province_AreaList.add(city_AreaList);//添加该省所有地区数据
      }

      /**
       * 添加城市数据
       */
      activity.cities.add(cityList);

      /**
       * 添加地区数据
       */
      activity.areas.add(Province_AreaList);
    }
  }


}
