// Stand-in for Umeng social's SocializeConfig (no served artifact): the platforms the share board
// offers, in order.
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig {
    public final List<SHARE_MEDIA> platforms = new ArrayList<>();

    public void setPlatforms(SHARE_MEDIA... medias) {
        platforms.clear();
        platforms.addAll(Arrays.asList(medias));
    }
}
