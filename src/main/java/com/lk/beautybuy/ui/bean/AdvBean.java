package com.lk.beautybuy.ui.bean;

import com.lk.beautybuy.utils.glide.VibrantColorHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One slide of a slideshow (banner, nav icon or ad): its name, image and the link it routes to.
 */
public class AdvBean implements Serializable {

    private static final long serialVersionUID = 8759944269153411940L;

    public String advname;
    public String link;
    public String thumb;

    /**
     * The images of the slides, in order.
     */
    public static List<String> getImageUrls(List<AdvBean> list) {
        List<String> imageUrls = new ArrayList<>();
        for (AdvBean adv : list) {
            imageUrls.add(adv.thumb);
        }
        return imageUrls;
    }

    /**
     * One colour holder per slide image, in order; each colour is picked once its image loads.
     */
    public static List<VibrantColorHolder> getColorList(List<AdvBean> list) {
        List<VibrantColorHolder> colorList = new ArrayList<>();
        for (AdvBean adv : list) {
            VibrantColorHolder holder = new VibrantColorHolder();
            holder.setImgUrl(adv.thumb);
            colorList.add(holder);
        }
        return colorList;
    }
}
