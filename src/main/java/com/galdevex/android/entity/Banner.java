/*
 * Image-and-link entry used for both of Home's banner and adList lists.
 */
package com.galdevex.android.entity;

public class Banner {
    public String title;
    public String url;
    public String imgUrl;
    //首页get;
    public String picUrl;
    //首页get;
    public String linkUrl;

}
