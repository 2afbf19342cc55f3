/*
 * Carries six public values (user name, ID card number, city, integer amount, title, repayment
 * status) and moves them between Android components through Parcelable. InvestmentDetail fills it
 * from the "nubLoan" JSON key.
 */
package com.galdevex.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Agriculture implements Parcelable {

    public String userName;

    public String idCardNo;

    public String city;

    public int amount;

    public String title;

    public String repayStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (title first, repayStatus last) differs from the declaration order. The
        // Parcel constructor reads in exactly this order, so both lists must change together or
        // values land in the wrong fields.
        dest.writeString(this.title);
        dest.writeString(this.userName);
        dest.writeString(this.city);
        dest.writeString(this.idCardNo);
        dest.writeInt(this.amount);
        dest.writeString(this.repayStatus);
    }

    public Agriculture() {
    }

    protected Agriculture(Parcel in) {
        this.title = in.readString();
        this.userName = in.readString();
        this.city = in.readString();
        this.idCardNo = in.readString();
        this.amount = in.readInt();
        this.repayStatus = in.readString();
    }

    public static final Creator<Agriculture> CREATOR = new Creator<Agriculture>() {
        @Override
        public Agriculture createFromParcel(Parcel source) {
            return new Agriculture(source);
        }

        @Override
        public Agriculture[] newArray(int size) {
            return new Agriculture[size];
        }
    };
}
