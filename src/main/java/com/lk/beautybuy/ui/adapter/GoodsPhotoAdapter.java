package com.lk.beautybuy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsBean;

import java.util.List;

/**
 * Grid of the goods picked for a post or video: one thumbnail per goods, then an "add" cell last
 * (the one the grid's item click opens the goods picker from).
 */
public class GoodsPhotoAdapter extends BaseAdapter {
    private final Context context;
    private final List<GoodsBean> goods;

    public GoodsPhotoAdapter(Context context, List<GoodsBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < goods.size() ? goods.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_goods_photo, parent, false);
        ImageView img = view.findViewById(R.id.img);
        if (position < goods.size()) {
            Glide.with(context).load(goods.get(position).thumb).into(img);
        } else {
            img.setImageResource(R.mipmap.add_good_normal);
        }
        return view;
    }
}
