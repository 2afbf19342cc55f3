/*
 * One held product with its claim and loan IDs, term, rates, date strings, principal and income
 * figures, repayment data and two flags. Gson fills it, mapping the newbie key into isNewbie, and
 * InvestmentDetail holds it as detail. It crosses Android components as a Parcelable, written and
 * read in the same fixed order.
 */
package com.galdevex.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegularAssetProduct implements Parcelable {

    public int claimId;

    public RegularAssetProduct() {
    }

    //标ID;
    public int loanId;

    //标题;
    public String loanTitle;

    //投资期限;
    public int term;

    //年化收益;
    public double annualrate;

    //加息利率
    public double interestRaise;

    //产品类型;
    public String productType;

    //购买时间;
    public String purchaseDate;

    //计息日期;
    public String firstInterestDate;

    //结束日期;
    public String endInterestDate;

    //待收本金;
    public double principal;

    //待收收益;
    public double preInvestmentProfit;

    //计划收益;
    public double preInterest;

    //实收收益;
    public double actInterest;


    //代偿金额;
    public double compensation;

    //还款方式;
    public String repayment;

    //是否是提前回款;
    public boolean isEarlyRepayment;

    @SerializedName("newbie")
    public boolean isNewbie;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: claimId, loanId, loanTitle, isNewbie, term, the two rates, three dates,
        // four money figures, productType, isEarlyRepayment, compensation, repayment. The Parcel
        // constructor must read this same sequence, because a Parcel is a flat stream with no
        // field names.
        dest.writeInt(this.claimId);
        dest.writeInt(this.loanId);
        dest.writeString(this.loanTitle);
        // Booleans are written as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isNewbie ? (byte) 1 : (byte) 0);
        dest.writeInt(this.term);
        dest.writeDouble(this.annualrate);
        dest.writeDouble(this.interestRaise);
        dest.writeString(this.purchaseDate);
        dest.writeString(this.firstInterestDate);
        dest.writeString(this.endInterestDate);
        dest.writeDouble(this.principal);
        dest.writeDouble(this.preInvestmentProfit);
        dest.writeDouble(this.preInterest);
        dest.writeDouble(this.actInterest);
        // productType sits late in the stream even though it is declared earlier, so keep this
        // position in both methods.
        dest.writeString(this.productType);
        dest.writeByte(this.isEarlyRepayment ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.compensation);
        dest.writeString(this.repayment);
    }

    protected RegularAssetProduct(Parcel in) {
        this.claimId = in.readInt();
        this.loanId = in.readInt();
        this.loanTitle = in.readString();
        this.isNewbie = in.readByte() != 0;
        this.term = in.readInt();
        this.annualrate = in.readDouble();
        this.interestRaise = in.readDouble();
        this.purchaseDate = in.readString();
        this.firstInterestDate = in.readString();
        this.endInterestDate = in.readString();
        this.principal = in.readDouble();
        this.preInvestmentProfit = in.readDouble();
        this.preInterest = in.readDouble();
        this.actInterest = in.readDouble();
        this.productType = in.readString();
        this.isEarlyRepayment = in.readByte() != 0;
        this.compensation = in.readDouble();
        this.repayment = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this class, here through the
     * protected Parcel constructor.
     */
    public static final Creator<RegularAssetProduct> CREATOR = new Creator<RegularAssetProduct>() {
        @Override
        public RegularAssetProduct createFromParcel(Parcel source) {
            return new RegularAssetProduct(source);
        }

        @Override
        public RegularAssetProduct[] newArray(int size) {
            return new RegularAssetProduct[size];
        }
    };
}
