// Stand-in for the Tencent IM SDK 4.x TIMUserProfile: the getters the app calls, filled by the in-memory store.
package com.tencent.imsdk;

/** A user's profile as stored by {@link LocalImStore}; modifySelfProfile keys set its fields. */
public class TIMUserProfile {
    private final String identifier;
    private String nickName = "";
    private String faceUrl = "";
    private String selfSignature = "";
    private String allowType = LocalImStore.NEED_CONFIRM;
    private String location = "";
    private int gender;
    private long birthday;
    private long language;
    private long role;
    private long level;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    /** Sets the field named by a "Tag_Profile_IM_*" key; an unknown key or a bad value fails. */
    void apply(String key, Object value) {
        String text = value == null ? "" : String.valueOf(value);
        try {
            switch (key) {
                case "Tag_Profile_IM_Nick": nickName = text; break;
                case "Tag_Profile_IM_Image": faceUrl = text; break;
                case "Tag_Profile_IM_SelfSignature": selfSignature = text; break;
                case "Tag_Profile_IM_Location": location = text; break;
                case "Tag_Profile_IM_Gender": gender = Integer.parseInt(text); break;
                case "Tag_Profile_IM_BirthDay": birthday = Long.parseLong(text); break;
                case "Tag_Profile_IM_Language": language = Long.parseLong(text); break;
                case "Tag_Profile_IM_Role": role = Long.parseLong(text); break;
                case "Tag_Profile_IM_Level": level = Long.parseLong(text); break;
                case "Tag_Profile_IM_AllowType":
                    if (!LocalImStore.ALLOW_ANY.equals(text) && !LocalImStore.DENY_ANY.equals(text)
                            && !LocalImStore.NEED_CONFIRM.equals(text)) {
                        throw new LocalImStore.Failure(LocalImStore.ERR_INVALID_PARAM, "bad allow type " + text);
                    }
                    allowType = text;
                    break;
                // Any other key fails here, including the "Tag_Profile_Custom_" keys that the
                // SDK's modifySelfProfile accepts for custom profile fields; this stub keeps no
                // custom fields.
                default:
                    throw new LocalImStore.Failure(LocalImStore.ERR_INVALID_PARAM, "unknown profile key " + key);
            }
        } catch (NumberFormatException e) {
            throw new LocalImStore.Failure(LocalImStore.ERR_INVALID_PARAM, "bad number for " + key + ": " + text);
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public String getAllowType() {
        return allowType;
    }

    public String getLocation() {
        return location;
    }

    public int getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getLanguage() {
        return language;
    }

    public long getRole() {
        return role;
    }

    public long getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "TIMUserProfile{identifier='" + identifier + "', nickName='" + nickName + "'}";
    }
}
