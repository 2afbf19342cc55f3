/*
 * Share-dialog data: two counts, a user ID, a title, a description and a URL. It travels between
 * components as a Parcelable and is embedded in ProductBuySuccess under spreadInfo.
 */
package com.galdevex.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogShare implements Parcelable {

    public int giveCount;
    public int availableCount;
    public String userId;
    public String title;
    public String desc;
    public String shareUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two ints before the four strings. The Parcel constructor reads them back in
        // the same order, because Parcel values carry no field names.
        dest.writeInt(this.giveCount);
        dest.writeInt(this.availableCount);
        dest.writeString(this.userId);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.shareUrl);
    }

    public DialogShare() {
    }

    protected DialogShare(Parcel in) {
        this.giveCount = in.readInt();
        this.availableCount = in.readInt();
        this.userId = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * This CREATOR is what lets readParcelable in ProductBuySuccess rebuild the nested object.
     */
    public static final Creator<DialogShare> CREATOR = new Creator<DialogShare>() {
        @Override
        public DialogShare createFromParcel(Parcel source) {
            return new DialogShare(source);
        }

        @Override
        public DialogShare[] newArray(int size) {
            return new DialogShare[size];
        }
    };
}
