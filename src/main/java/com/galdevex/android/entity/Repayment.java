/*
 * One repayment row: due and actual date strings, a status string, a fee type and an amount. It
 * moves between components as a Parcelable, and InvestmentDetail holds a list of these rows.
 */
package com.galdevex.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Repayment implements Parcelable {

    //还款时间;
    public String shouldDate;

    //还款状态;
    public String repayStatus;

    public String feeType;

    //还款金额;
    public double amount;

    //实际还款时间;
    public String realDate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is shouldDate, repayStatus, feeType, amount, realDate. The Parcel
        // constructor reads the same order, and changing the order on one side only would misplace
        // the strings.
        dest.writeString(this.shouldDate);
        dest.writeString(this.repayStatus);
        dest.writeString(this.feeType);
        dest.writeDouble(this.amount);
        dest.writeString(this.realDate);
    }

    public Repayment() {
    }

    protected Repayment(Parcel in) {
        this.shouldDate = in.readString();
        this.repayStatus = in.readString();
        this.feeType = in.readString();
        this.amount = in.readDouble();
        this.realDate = in.readString();
    }

    public static final Creator<Repayment> CREATOR = new Creator<Repayment>() {
        @Override
        public Repayment createFromParcel(Parcel source) {
            return new Repayment(source);
        }

        @Override
        public Repayment[] newArray(int size) {
            return new Repayment[size];
        }
    };
}
