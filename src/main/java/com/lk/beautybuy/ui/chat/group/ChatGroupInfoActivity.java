/*
 * Hosts the group profile screen. It gives GroupInfoLayout the group's face list and id, and
 * registers itself as that layout's router. Each router callback opens a separate screen, such as
 * members, invite, delete, QR code, complaints, management, join requests or a member's profile.
 * Text, notice, choice and management screens receive a listener built from this activity and the
 * presenter. Changing the group face is a two-step flow. The picker starts with request 1, its
 * first photo leads to a second activity started with request 3, and that result's path is shown
 * and then uploaded through OssUploader. The photo helper is passed along with the instance-state
 * bundle so this flow can continue after the activity is recreated.
 */
package com.lk.beautybuy.ui.chat.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.util.b_2;
import cn.bingoogolapple.photopicker.util.d;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.ChatComplaintListActivity;
import com.lk.beautybuy.ui.chat.ChatFriendProfileActivity;
import com.lk.beautybuy.ui.chat.ChatSelectionActivity;
import com.lk.beautybuy.ui.chat.dialog.ChatCopyGroupInfoDialog;
import com.lk.beautybuy.utils.OssUploader;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

import java.io.File;
import java.util.ArrayList;

public class ChatGroupInfoActivity extends CommonTitleActivity implements IGroupMemberRouter {
    // 图片选择辅助类
    private b_2 photoHelper;
    /**
     * Folder handed to both the photo helper and the photo picker.
     */
    private File photoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

    private GroupInfo groupInfo;
    GroupInfoLayout groupInfoLayout;
    /**
     * Local path of the most recent face image, taken from the helper when request 3 returns.
     */
    String faceUrl;

    @Override
    public int getLayoutId() {
        return R.layout.group_info_fragment;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    public static void start(Context context, GroupInfo groupInfo) {
        Intent intent = new Intent(context, ChatGroupInfoActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        context.startActivity(intent);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // groupInfo is set only here, as a side effect of getIntent. initContentView and onResume
        // read it afterwards.
        groupInfo = (GroupInfo) intent.getSerializableExtra("groupInfo");
        return intent;
    }

    @Override
    public void initContentView(ViewFinder finder) {
        // The uploader is initialised here, before uploadFace can run.
        OssUploader.getInstance().init(this.getApplicationContext());

        photoHelper = new b_2(photoDir);

        groupInfoLayout = finder.findView(R.id.group_info_layout);
        groupInfoLayout.setNewFaceUrlList(groupInfo.getFaceUrlList());
        groupInfoLayout.setGroupId(groupInfo.getId());
        groupInfoLayout.setRouter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the photo picker. Only the first selected path is used, and it is passed
        // with 200 and 200 to the helper. The intent returned by the helper is started with
        // request 3. Any exception in this step falls through to the helper's b() and a message
        // call instead of leaving the screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            try {
                final ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.a(data);
                Intent intent = photoHelper.a(selectedPhotos.get(0), 200, 200);
                startActivityForResult(intent, 3);
            } catch (Exception e) {
                photoHelper.b();
                d.a(R.string.bga_pp_not_support_crop);
                e.printStackTrace();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            faceUrl = photoHelper.e();

            groupInfoLayout.setFaceUrl(faceUrl);
            uploadFace(faceUrl);
        }
    }

    private void uploadFace(String faceUrl) {
        OssUploader.uploadImageWithKey(faceUrl, new GroupFaceUploadCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Sets the group id on the layout again each time the screen resumes, which happens only
        // once the layout exists.
        if (groupInfoLayout != null) {
            groupInfoLayout.setGroupId(groupInfo.getId());
        }
    }

    @Override
    public void forwardListMember(GroupInfo group) {
        ChatGroupMemberManagerActivity.start(context, group);
    }

    @Override
    public void updateGroupName(GroupInfo group, GroupInfoPresenter presenter, Bundle bundle) {
        ChatSelectionActivity.startEditText(context, bundle, new GroupNameListener(this, presenter));
    }

    @Override
    public void topGroupInfo(GroupInfo group) {
        ChatCopyGroupInfoDialog dialog = new ChatCopyGroupInfoDialog();
        dialog.setGroupInfo(group);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void forwardGroupNotice(GroupInfo group, GroupInfoPresenter presenter, Bundle bundle) {
        ChatSelectionActivity.startNotice(context, bundle, new GroupNoticeListener(this, presenter));
    }

    @Override
    public void forwardAddMember(GroupInfo group) {
        ChatGroupMemberInviteActivity.start(context, group);
    }

    @Override
    public void forwardDeleteMember(GroupInfo group) {
        ChatGroupMemberDeleteActivity.start(context, group);
    }

    @Override
    public void forwardGroupQrcode(GroupInfo group) {
        ChatGroupQrcodeActivity.start(context, group.getId());
    }

    @Override
    public void forwardComplain(GroupInfo group, Bundle bundle) {
        ChatComplaintListActivity.start(context, bundle);
    }

    @Override
    public void forwardGroupManage(GroupInfo group, GroupInfoPresenter presenter, Bundle bundle) {
        ChatGroupManageActivity.start(context, bundle, new GroupIntegerInfoListenerTwo(this, presenter));
    }

    @Override
    public void updateGroupFace(GroupInfo group, GroupInfoPresenter presenter) {
        Intent photoPickerIntent = new BGAPhotoPickerActivity.a_2(this)
                .a(photoDir)
                .a(1)
                .a((ArrayList<String>) null)
                .a(false).a();
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void updateSelfGroupName(GroupInfo group, GroupInfoPresenter presenter, Bundle bundle) {
        ChatSelectionActivity.startEditText(context, bundle, new MyGroupNicknameListener(this, presenter));
    }

    @Override
    public void joinGroupType(GroupInfo group, GroupInfoPresenter presenter, Bundle bundle) {
        ChatSelectionActivity.startSingleChoice(context, bundle, new GroupIntegerInfoListenerOne(this, presenter));
    }

    /**
     * Opens a member's profile using a ChatInfo that carries only the member's identifier.
     */
    @Override
    public void forwardChat(GroupInfo group, TIMUserProfile memberInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(memberInfo.getIdentifier());
        ChatFriendProfileActivity.startWithChatInfo(context, chatInfo);
    }

    @Override
    public void joinGroupApply(GroupInfo group, GroupInfoPresenter presenter, Bundle bundle) {
        // The join-request screen receives only the group. The presenter and bundle are not passed
        // on.
        ChatGroupApplyManagerActivity.start(context, group);
    }

    @Override
    public void finish() {
        // The result has to be set before super.finish(), because Android only delivers a result
        // set before the activity finishes.
        setResult(1001);
        super.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The helper is handed the save bundle here and the restore bundle below. This lets a
        // pick-and-crop flow continue across recreation.
        b_2.b(photoHelper, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        b_2.a(photoHelper, savedInstanceState);
    }

    @Override
    public String getTitleText() {
        return "群聊资料";
    }
}
