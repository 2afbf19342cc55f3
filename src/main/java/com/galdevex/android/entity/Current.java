/*
 * Timing, rate and product data for the current product on the home screen.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

public class Current {

    //现在的时间
    public long nowDate;
    //开标时间;
    public long startTime;
    //截标时间;
    public long endTime;

    public boolean vip;
    public double annualrate;
    public double millionProfit;
    public CurrentProduct content;
    public String hoursPoints;
    // 开标时间间隔
    @SerializedName("delayTime")
    public int openHoursInterval;

    /**
     * Returns false when content is null, so callers need not check it first. Otherwise the answer
     * comes from the nested CurrentProduct status.
     */
    public boolean isBuying() {
        return content != null && content.isBuying();
    }
}
