/*
 * Full-screen pager of live and playback rooms that the viewer swipes through vertically. start
 * packs the room list and a start position into the intent. onCreate reads them back and builds
 * one fragment per room whose status is 1 (live) or 2 (playback), then opens the pager on the
 * requested room. A single TXVodPlayer, created in onCreate, is shared through getVodPlayer. It is
 * paused in onPause and resumed in onResume.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;
import com.tencent.rtmp.TXVodPlayer;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCAudienceActivity extends QMUIActivity {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<NewRoomInfo.ListBean> roomList;
    private int startPosition;
    private TCPlaybackFragment playbackFragment;
    private SimplePagerAdapter pagerAdapter;
    private TXVodPlayer vodPlayer;

    public static void start(Context context, List<NewRoomInfo.ListBean> allList, int position) {
        Intent starter = new Intent(context, TCAudienceActivity.class);
        // The cast needs a Serializable list implementation at runtime, for example an ArrayList;
        // otherwise it throws ClassCastException here.
        starter.putExtra("allList", (Serializable) allList);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        roomList = (List<NewRoomInfo.ListBean>) intent.getSerializableExtra("allList");
        startPosition = intent.getIntExtra("position", 0);
        return intent;
    }

    @Override
    protected boolean v() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_audience);
        // Called for its side effect of filling roomList and startPosition before they are used
        // below.
        getIntent();
        // Created before the fragments are built, so getVodPlayer returns null only before
        // onCreate.
        vodPlayer = new TXVodPlayer(this);
        VerticalViewPager verticalViewPager = findViewById(R.id.verticalviewpager);
        if (roomList != null) {
            // If startPosition is outside the list, the page index stays equal to startPosition.
            int currentItem = startPosition;
            for (int i = 0; i < roomList.size(); i++) {
                NewRoomInfo.ListBean listBean = roomList.get(i);
                if (i == startPosition) {
                    // Rooms with another status get no page, so the pager index can differ from
                    // the list index. With statuses [2, 3, 1] and startPosition 2, only one
                    // fragment exists when i reaches 2, so currentItem becomes 1.
                    currentItem = mFragments.size();
                }
                switch (listBean.status) {
                    /**
                     * 直播中
                     */
                    case 1:
                        mFragments.add(TCAudienceFragment.newInstance(listBean));
                        break;
                    /**
                     * 回放
                     */
                    case 2:
                        // Only the last playback room in the list is kept here, and only that
                        // fragment's paused flag decides resuming in onResume.
                        playbackFragment = TCPlaybackFragment.newInstance(listBean);
                        mFragments.add(playbackFragment);
                        break;
                }
            }
            pagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), mFragments);
            verticalViewPager.setAdapter(pagerAdapter);
            verticalViewPager.setCurrentItem(currentItem);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player is paused whenever the activity leaves the foreground, whether or not
        // a playback page is showing.
        vodPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when a playback fragment exists and has not been paused by the viewer.
        if (playbackFragment != null && !playbackFragment.paused) {
            vodPlayer.resume();
        }
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

}
