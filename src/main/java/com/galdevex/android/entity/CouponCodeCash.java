/*
 * Three display strings: a title text, a button label and a message.
 */
package com.galdevex.android.entity;

public class CouponCodeCash {

    //标题;
    public String content;

    //按钮的标志;
    public String btnTilte;

    //信息的确定;
    public String message;
}
