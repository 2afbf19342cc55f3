/*
 * Holds a claim's title, expiry date string, principal, and bid and credit IDs. Getter and setter
 * pairs wrap the public fields, and a Parcelable CREATOR is provided.
 */
package com.galdevex.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentClaimDetail implements Parcelable {

    /**
     *  "bidId":1,//标的ID
     "creditId":1,//债权ID
     "title":"标题",
     "principal":0.00,//本金
     "expireDate":"到期时间"
     */
    public String title;
    public String expireDate;
    public double principal;
    public int bidId;
    public int creditId;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Leaves every field at its default: null strings, and zero for principal and both IDs.
     */
    public CurrentClaimDetail() {
    }

    protected CurrentClaimDetail(Parcel in) {

    }

    /**
     * createFromParcel builds through the Parcel constructor. newArray allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<CurrentClaimDetail> CREATOR = new Creator<CurrentClaimDetail>() {
        @Override
        public CurrentClaimDetail createFromParcel(Parcel source) {
            return new CurrentClaimDetail(source);
        }

        @Override
        public CurrentClaimDetail[] newArray(int size) {
            return new CurrentClaimDetail[size];
        }
    };

    /**
     * The accessors read and write the same public fields directly, with no checks, so setting a
     * field and calling its setter have the same effect.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getCreditId() {
        return creditId;
    }

    public void setCreditId(int creditId) {
        this.creditId = creditId;
    }

    public int getBidId() {
        return bidId;
    }

    public void setBidId(int bidId) {
        this.bidId = bidId;
    }
}
