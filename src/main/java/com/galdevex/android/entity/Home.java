/*
 * Top-level Gson target for the home screen. It groups account, regular and current product,
 * banner, platform statistics, newbie and share data.
 */
package com.galdevex.android.entity;

import java.util.List;

public class Home {

    public Account info;
    public Regular regular;
    public Current current;
    public List<Banner> banner;
    public List<Banner> adList;    //合作方
    public PlatformData volume;
    public Newbie novice;
    public SpreadInfo spreadInfo;
}
