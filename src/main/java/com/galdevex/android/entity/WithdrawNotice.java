/*
 * Withdrawal notice with Gson-mapped content, link and Y/N open flag, plus checks deciding
 * display.
 */
package com.galdevex.android.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WithdrawNotice {

    @SerializedName("noticeContent")
    public String content;
    @SerializedName("noticeIsOpen")
    public String isOpen;
    @SerializedName("noticeLink")
    public String link;

    public String noticeState;

    /**
     * True only when open and noticeState contains code as a substring; null or empty noticeState
     * hides it.
     */
    public boolean isNoticeShow(String code) {
        return isOpen() && !TextUtils.isEmpty(noticeState) && noticeState.contains(code) ;
    }

    public boolean isOpen() {
        return !TextUtils.isEmpty(isOpen) && isOpen.equals("Y");
    }

}
