// Stand-in for the Tencent IM SDK 4.x TIMFriendshipManager: profiles, friends, friend groups and requests, kept in memory.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Every call answers the logged-in user's data from {@link LocalImStore}, on the main thread, later. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Keys are the SDK's "Tag_Profile_IM_*" names (Nick, Image, Gender, AllowType, SelfSignature, ...). */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callback) {
        run(() -> LocalImStore.get().modifySelfProfile(profileMap), callback);
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        answer(() -> LocalImStore.get().selfProfile(), callback);
    }

    /** The stored profiles of the given ids (ids never seen are left out). */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        answer(() -> {
            LocalImStore store = LocalImStore.get();
            List<TIMUserProfile> list = new ArrayList<>();
            for (String id : identifiers) {
                TIMUserProfile p = store.findProfile(id);
                if (p != null) {
                    list.add(p);
                }
            }
            return list;
        }, callback);
    }

    /** The stored profile of id, or null when the id never showed up. */
    public TIMUserProfile queryUserProfile(String identifier) {
        return LocalImStore.get().findProfile(identifier);
    }

    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> callback) {
        answer(() -> LocalImStore.get().addFriend(request), callback);
    }

    public void getPendencyList(TIMFriendPendencyRequest request, TIMValueCallBack<TIMFriendPendencyResponse> callback) {
        answer(() -> {
            List<com.tencent.imsdk.friendship.TIMFriendPendencyItem> all =
                    LocalImStore.get().pendencies(request.getTimPendencyGetType());
            int n = request.getNumPerPage() > 0 ? Math.min(request.getNumPerPage(), all.size()) : all.size();
            return new TIMFriendPendencyResponse(new ArrayList<>(all.subList(0, n)));
        }, callback);
    }

    /** Creates the named groups and puts the given friends into them; fails if a name exists. */
    public void createFriendGroup(List<String> groupNames, List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        answer(() -> LocalImStore.get().createFriendGroups(groupNames, identifiers), callback);
    }

    /** groupNames empty = all groups, in creation order. */
    public void getFriendGroups(List<String> groupNames, TIMValueCallBack<List<TIMFriendGroup>> callback) {
        answer(() -> LocalImStore.get().friendGroups(groupNames), callback);
    }

    public void renameFriendGroup(String oldName, String newName, TIMCallBack callback) {
        run(() -> LocalImStore.get().renameFriendGroup(oldName, newName), callback);
    }

    public void deleteFriendGroup(List<String> groupNames, TIMCallBack callback) {
        run(() -> LocalImStore.get().deleteFriendGroups(groupNames), callback);
    }

    interface Call<T> {
        T call();
    }

    static <T> void answer(Call<T> call, final TIMValueCallBack<T> callback) {
        LocalImStore store = LocalImStore.get();
        try {
            final T value = call.call();
            store.post(() -> callback.onSuccess(value));
        } catch (final LocalImStore.Failure f) {
            store.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }

    static void run(Runnable action, final TIMCallBack callback) {
        LocalImStore store = LocalImStore.get();
        try {
            action.run();
            store.post(callback::onSuccess);
        } catch (final LocalImStore.Failure f) {
            store.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }
}
