/*
 * Turns the province tree into three parallel lists for AddOrModifyActivity's area picker. onNext
 * fills provinceList, a per-province city list in cityList, and per-city district lists in
 * districtList. onCompleted then hands the three lists to areaPicker. On both completion and
 * error, the activity is first passed to q.a whenever q.b returns true.
 */
package com.lk.beautybuy.ui.activity.center;

import com.blankj.utilcode.util.q;
import com.lk.beautybuy.ui.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class ProvinceSubscriber implements Observer<List<ProvinceBean>> {

    /**
     * 外部类实例
     */
    final AddOrModifyActivity activity;

    ProvinceSubscriber(AddOrModifyActivity addOrModifyActivity) {
        activity = addOrModifyActivity;
    }

    @Override
    public void onCompleted() {
        if (q.b(activity)) {
            q.a(activity);
        }
        if (activity.areaPicker != null) {
            activity.areaPicker.a(activity.provinceList, activity.cityList, activity.districtList);
            activity.areaPicker.k();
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
    public void onNext(List<ProvinceBean> bean) {
        // The indexes line up: entry i of provinceList, cityList and districtList all describe the
        // same province. For example, two provinces with three cities and one city give cityList
        // entries of size 3 and 1.
        activity.provinceList.addAll(bean);
        for (int i = 0; i < bean.size(); i++) {
            // 遍历省份
            ArrayList<ProvinceBean.ChildrenBeanX> cityList = new ArrayList<>();
            ArrayList district = new ArrayList<>();
            for (int c = 0; c < bean.get(i).children.size(); c++) {
                // 遍历该省份的所有城市
                ProvinceBean.ChildrenBeanX childrenBeanX = bean.get(i).children.get(c);
                cityList.add(childrenBeanX);
                // 遍历该城市的所有区县
                ArrayList disList = new ArrayList<>();
                disList.addAll(childrenBeanX.children);
                district.add(disList);
            }
            activity.cityList.add(cityList);
            activity.districtList.add(district);
        }
    }
}
