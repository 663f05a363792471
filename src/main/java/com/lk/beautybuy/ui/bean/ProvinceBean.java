/*
 * Three nested levels (province, city, district) each carry a value and a display text. Each level
 * answers the picker item interface with its text, so a linked three-column picker can show the
 * very objects it is given.
 */
package com.lk.beautybuy.ui.bean;

import com.bigkoo.pickerview.c.a_2;

import java.util.List;

/**
 * A province of province.json with its cities, each with its districts.
 */
public class ProvinceBean implements a_2 {
    public String value;
    public String text;
    /**
     * These are the cities of this province; the district lists sit on each city, not here.
     */
    public List<ChildrenBeanX> children;

    @Override
    public String getPickerViewText() {
        return text;
    }

    /**
     * A city.
     */
    public static class ChildrenBeanX implements a_2 {
        public String value;
        public String text;
        public List<ChildrenBean> children;

        @Override
        public String getPickerViewText() {
            return text;
        }

        /**
         * A district.
         */
        public static class ChildrenBean implements a_2 {
            public String value;
            public String text;

            @Override
            public String getPickerViewText() {
                return text;
            }
        }
    }
}
