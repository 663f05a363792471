/*
 * Toggles the like on the loaded post. It changes the shared circleDetail's like flag and count,
 * the count label and the icon right away, and then sends the new state to the server through
 * addPraise, whose reply ResponseStatusCallback handles.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;

class ZanClickListener implements View.OnClickListener {
    final CircleDetailLoadCallback holder;

    ZanClickListener(CircleDetailLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.activity.circleDetail.getIspraise() == 1) {//已点赞，可取消点赞
            // replyPage carries the requested like state into addPraise: 0 to unlike, 1 to like.
            holder.activity.replyPage = 0;
            // The label is computed from the old count before the bean is updated; for example, 5
            // likes shows 4, and then 4 is stored.
            holder.activity.mZanNum.setText((holder.activity.circleDetail.getPraisenum() - 1) + "");
            holder.activity.circleDetail.setIspraise(0);
            holder.activity.circleDetail.setPraisenum(holder.activity.circleDetail.getPraisenum() - 1);
            holder.activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan);
        } else {//未点赞，可点赞
            holder.activity.replyPage = 1;
            holder.activity.mZanNum.setText((holder.activity.circleDetail.getPraisenum() + 1) + "");
            holder.activity.circleDetail.setIspraise(1);
            holder.activity.circleDetail.setPraisenum(holder.activity.circleDetail.getPraisenum() + 1);
            holder.activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan_selected);
        }
        // The request is sent only after the local state has been flipped, and it uses the post's
        // getId value parsed as an Integer.
        ShopApi.addPraise(1, Integer.valueOf(holder.activity.circleDetail.getId()), holder.activity.replyPage, new ResponseStatusCallback(this));
    }
}
