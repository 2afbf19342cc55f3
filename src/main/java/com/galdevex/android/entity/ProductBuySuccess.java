/*
 * Result of a purchase: bid, amount, coupon choice, newbie flag, date strings, coupon and expected
 * income, plus nested share data. Gson fills it, and it moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step field by field, and the
 * nested DialogShare travels through its own CREATOR.
 */
package com.galdevex.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductBuySuccess implements Parcelable {

    //标ID;
    public int bidId;
    //购买金额
    public double amount;
    //券类型：BDQ：笔笔抵 ；XBTJQ：新标推荐券 ；
    public String couponType;
    //券id,系统默认为0代表不使用券
    public int couponId;
    //此标是否为新人标，0不是 ；1是
    public int newcount;
    //购买日期,yyyy-MM-dd
    public String buyDate;

    //开始计息日,yyyy-MM-dd
    public String startInterestDay;
    //结束日期,yyyy-MM-dd
    public String finishDate;

    //券收益
    public double couponIncome;

    //预期收益
    public double expectIncome;
    //分享信息
    @SerializedName("spreadInfo")
    public DialogShare dialogShare;

    public ProductBuySuccess() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven values in a fixed order. Ints and doubles are read back purely by
        // position, so reordering same-typed lines on one side only would silently swap their
        // values rather than fail.
        dest.writeInt(this.bidId);
        dest.writeDouble(this.amount);
        dest.writeString(this.couponType);
        dest.writeInt(this.couponId);
        dest.writeInt(this.newcount);
        dest.writeString(this.buyDate);
        dest.writeString(this.startInterestDay);
        dest.writeString(this.finishDate);
        dest.writeDouble(this.couponIncome);
        dest.writeDouble(this.expectIncome);
        // writeParcelable records the object's class along with its data, which is why the reading
        // side needs a class loader.
        dest.writeParcelable(this.dialogShare, flags);
    }

    protected ProductBuySuccess(Parcel in) {
        this.bidId = in.readInt();
        this.amount = in.readDouble();
        this.couponType = in.readString();
        this.couponId = in.readInt();
        this.newcount = in.readInt();
        this.buyDate = in.readString();
        this.startInterestDay = in.readString();
        this.finishDate = in.readString();
        this.couponIncome = in.readDouble();
        this.expectIncome = in.readDouble();
        // Passing DialogShare's class loader lets readParcelable find that class when the Parcel
        // is unmarshalled.
        this.dialogShare = in.readParcelable(DialogShare.class.getClassLoader());
    }

    public static final Creator<ProductBuySuccess> CREATOR = new Creator<ProductBuySuccess>() {
        @Override
        public ProductBuySuccess createFromParcel(Parcel source) {
            return new ProductBuySuccess(source);
        }

        @Override
        public ProductBuySuccess[] newArray(int size) {
            return new ProductBuySuccess[size];
        }
    };
}
