// Stand-in for the TUIKit fork's OnGenderListener: the near-people gender filter the app implements.
package com.tencent.qcloud.tim.uikit.listener;

public interface OnGenderListener {
    enum GenderEnum {
        ALL(0),
        MAN(1),
        WOMAN(2);

        private final int value;

        GenderEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    void onGender(GenderEnum genderEnum);
}
