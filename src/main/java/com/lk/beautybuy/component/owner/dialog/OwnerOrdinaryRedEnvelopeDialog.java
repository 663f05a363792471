/*
 * Shows a centred red-envelope popup with a sender's avatar, nickname and message, and reports a
 * claim tap through RedEnvelopeLeadListener. Callers fill the fields through the setters.
 * bindContent reads avatarUrl, nickname and contentText when it fills the views, so set them
 * before the dialog binds. envelopeId only has to be set before the claim tap.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.view.Gravity;
import android.widget.ImageView;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.owner.listener.RedEnvelopeLeadListener;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class OwnerOrdinaryRedEnvelopeDialog extends CommonDialogFragment {
    private String nickname;
    private String avatarUrl;
    private String extraText;
    private String contentText;
    private String envelopeId;
    private RedEnvelopeLeadListener leadListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_ordinary_red_envelope;
    }

    @Override
    public void bindContent(CommonViewHolder viewHolder, CommonDialogFragment commonDialogFragment) {
        // The view found by id is cast to ImageView, so iv_avatar must be an ImageView in the
        // layout or the cast throws.
        GlideImageLoader.loadImage(getContext(),avatarUrl,(ImageView) viewHolder.getView(R.id.iv_avatar));
        viewHolder.setText(R.id.tv_nickname,nickname);
        viewHolder.setText(R.id.tv_content,contentText);
    }

    public void setAvatarUrl(String url) {
        avatarUrl = url;
    }

    public void setExtraText(String text) {
        extraText = text;
    }

    public void setContentText(String text) {
        contentText = text;
    }

    public void setEnvelopeId(String id) {
        envelopeId = id;
    }

    public void setNickname(String name) {
        nickname = name;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
    }

    @OnClick(R.id.iv_close)
    public void iv_close(){
        dismiss();
    }

    @OnClick(R.id.iv_lead_red_envelope)
    public void iv_lead_red_envelope(){
        // Without a listener the tap only closes the dialog. With one, envelopeId is reported
        // first, and it is null if setEnvelopeId was never called.
        if(leadListener != null){
            leadListener.onLeadRedEnvelope(envelopeId);
        }
        dismiss();
    }

    public void setOnLeadRedEnvelopeListener(RedEnvelopeLeadListener listener){
        leadListener = listener;
    }
}
