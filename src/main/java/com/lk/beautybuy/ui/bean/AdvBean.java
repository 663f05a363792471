/*
 * Serializable ad entry with static helpers that turn a list of ads into lists of thumbs. Both
 * helpers clear and refill a single static list, so a list returned earlier changes on the next
 * call.
 */
package com.lk.beautybuy.ui.bean;

import com.lk.beautybuy.utils.glide.VibrantColorHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvBean implements Serializable {

    public String advname;
    public String link;
    public String thumb;

    private static final long serialVersionUID = 8759944269153411940L;

    public static List<String> imageUrls;
    private static List<VibrantColorHolder> colorList;

    public static List<VibrantColorHolder> getColorList(List<AdvBean> list) {
        if (colorList == null){
            colorList = new ArrayList<>();
        }
        colorList.clear();

        int size = list.size();
        // Builds size+2 holders, with the last thumb copied to the front and the first copied to
        // the end; for example, thumbs a,b,c give c,a,b,c,a. The list must be non-empty because
        // index size-1 is read.
        for (int i = 0;i <= size+1;i++){
            VibrantColorHolder colorBean = new VibrantColorHolder();
            if (i == 0){
                colorBean.setImgUrl(list.get(size-1).thumb);
            }else if (i == size+1){
                colorBean.setImgUrl(list.get(0).thumb);
            }else {
                colorBean.setImgUrl(list.get(i-1).thumb);
            }
            colorList.add(colorBean);
        }
        return colorList;
    }

    public static List<String> getImageUrls(List<AdvBean> list){
        if (imageUrls == null){
            imageUrls = new ArrayList<>();
        }
        imageUrls.clear();

        for (int i = 0;i < list.size();i++){
            imageUrls.add(list.get(i).thumb);
        }
        return imageUrls;
    }
}
