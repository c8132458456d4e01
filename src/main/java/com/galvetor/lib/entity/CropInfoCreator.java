/*
 * Rebuilds CropInfo objects from a Parcel and allocates typed arrays for the Parcelable framework;
 * CropInfo.CREATOR holds an instance. The reads must follow exactly the order
 * CropInfo.writeToParcel writes: four ints, two Uris, then four boolean values.
 */
package com.galvetor.lib.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

class CropInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public CropInfo[] createArray(int size) {
        return new CropInfo[size];
    }

    /**
     * Adding a field to CropInfo needs a read here at the matching position, or every later field
     * is read from the wrong slot.
     */
    public CropInfo readFromParcel(Parcel in) {
        CropInfo info = new CropInfo();
        info.setAspectX(in.readInt());
        info.setAspectY(in.readInt());
        info.setOutputX(in.readInt());
        info.setOutputY(in.readInt());
        info.setCaptureUri((Uri) in.readParcelable(null));
        info.setOutputUri((Uri) in.readParcelable(null));
        info.setPreviewAfterCrop((boolean) in.readValue(null));
        info.setUseAspectRatio((boolean) in.readValue(null));
        info.setScale((boolean) in.readValue(null));
        info.setReturnData((boolean) in.readValue(null));
        return info;

    }
}
