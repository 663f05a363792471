/*
 * Holds one page of address records: the paging fields describe the page and data holds the
 * DataBean entries. DataBean joins its province, city and area strings into display text and reads
 * is_default as a number. Each call to getSpecialUnit builds a new d labelled 默认 in the color_reda
 * color.
 */
package com.lk.beautybuy.ui.bean;

import cn.iwgang.simplifyspan.b.d;

import com.blankj.utilcode.util.C;
import com.blankj.utilcode.util.Utils;
import com.lk.beautybuy.R;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    public static final long serialVersionUID = -8785171503938036540L;

    public int page;
    public int page_size;
    public List<DataBean> data;
    public int pagesize;
    public String total;

    @Override
    public String toString() {
        return "AddressBean{" +
                "page=" + page +
                ", page_size=" + page_size +
                ", data=" + data +
                ", pagesize=" + pagesize +
                ", total='" + total + '\'' +
                '}';
    }

    public static class DataBean implements Serializable{
        public String id;
        public String address;
        public String realname;
        public String mobile;
        public String IDNum;
        public String IDName;
        public String counterPhoto;
        public String frontPhoto;
        public String is_default;
        public String area;
        public String province;
        public String city;
        public String street;
        public String zipcode;

        /**
         * Joins the parts with no separator, and a null part appears as the text "null"; for
         * example, "A", "B", "C" gives "ABC".
         */
        public String getChooseArea(){
            return province+city+area;
        }

        /**
         * Same join as getChooseArea, with a leading space and a space before address; for
         * example, " ABC Road 1".
         */
        public String getDetaileAddress(){
            return " "+province+city+area+" "+address;
        }

        public boolean getIsDefault(){
            // Only the value 1 counts as default. A null or non-numeric is_default makes parseInt
            // throw NumberFormatException.
            if (Integer.parseInt(is_default) == 1){
                return true;
            }else {
                return false;
            }
        }


        public d getSpecialUnit(){
            d s = new d("默认", -1,  C.b(12.0F), Utils.c().getResources().getColor(R.color.color_reda));
            s.a(2);
            s.a(5.0F);
            s.b(5);
            s.c(10);
            s.d(10);
            return s;
        }
    }
}
