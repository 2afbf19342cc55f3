/*
 * Lists status and type codes, each paired with its Chinese display name. parse turns a code
 * string into its constant, returning null for null, empty or unknown input.
 */
package com.galdevex.android.constants;

import android.text.TextUtils;

/**
 * 各种常量和枚举类型
 *
 */
public enum Consts {
    PTB("普通标"), UZS("u计划真实标"), UXN("u计划虚拟标"), S("是"), F("否"),
    SQZ("申请中"), DSH("待审核"), DFB("待发布"), YFB("预发布"), TBZ("投标中"),
    DFK("待放款"), HKZ("还款中"), YJQ("已结清"), YLB("已流标"), YZF("已作废"),
    YDF("已垫付"), RZZ("融资中"), DFP("待分配"), YFP("已分配"), TZFX("投资返现"),
    XJ("现金"), QY("启用"), TY("停用"),SHZ("赎回确认中"),YSH("赎回成功"),
    GMCG("购买成功"), JXQ("加息券");

    protected String chineseName = "";

    Consts(String chineseName) {
        this.chineseName = chineseName;
    }

    public final String getChineseName() {
        return chineseName;
    }

    /**
     * 字符串转Consts枚举类型
     */
    public static final Consts parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Consts consts = null;
        try {
            // valueOf needs the exact constant name, so "TBZ" gives TBZ, while "tbz" throws and
            // the swallowed exception leaves null.
            consts = valueOf(value);
        } catch (Throwable e) {
        }
        return consts;
    }
}
