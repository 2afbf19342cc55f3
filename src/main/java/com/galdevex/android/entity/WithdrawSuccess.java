/*
 * Result of a submitted withdrawal, read from JSON through Gson and passed between Android
 * components as a Parcelable. The withdrawWay code picks the kind: "PT" means normal, anything
 * else quick. Writing and reading a Parcel must keep the same field order.
 */
package com.galdevex.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WithdrawSuccess implements Parcelable {

    @SerializedName("withdrawPattern") public String withdrawWay;
    public double fee;
    public double amount;
    public String applyTime;
    @SerializedName("nextTime") public String arriveTime;

    public boolean isNormalWay() {
        return withdrawWay.equals("PT");
    }

    /**
     * Returns the normal-withdrawal label when the code is "PT", otherwise the quick-withdrawal
     * label.
     */
    public String getWithdrawWayName() {
        return withdrawWay.equals("PT") ? "普通提现" : "快速提现";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.withdrawWay);
        dest.writeDouble(this.fee);
        dest.writeDouble(this.amount);
        dest.writeString(this.applyTime);
        dest.writeString(this.arriveTime);
    }

    public WithdrawSuccess() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts doubles and
     * strings into wrong fields.
     */
    protected WithdrawSuccess(Parcel in) {
        this.withdrawWay = in.readString();
        this.fee = in.readDouble();
        this.amount = in.readDouble();
        this.applyTime = in.readString();
        this.arriveTime = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel and allocate typed arrays.
     */
    public static final Parcelable.Creator<WithdrawSuccess> CREATOR = new Parcelable.Creator<WithdrawSuccess>() {
        @Override
        public WithdrawSuccess createFromParcel(Parcel source) {
            return new WithdrawSuccess(source);
        }

        @Override
        public WithdrawSuccess[] newArray(int size) {
            return new WithdrawSuccess[size];
        }
    };
}
