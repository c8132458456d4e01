package com.galvetor.lib.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class that provide the parameters for cropping.
 */
public class CropInfo implements Parcelable {

    /**
     * Aspect radio of x.
     */
    private int aspectX = 1;

    /**
     * Aspect radio of y.
     */
    private int aspectY = 1;

    /**
     * Output width in pixels.
     */
    private int outputX = 500;

    /**
     * Output height in pixels.
     */
    private int outputY = 500;

    /**
     * Uri for temporally save picked or captured image.
     */
    private Uri captureUri;

    /**
     * Uri for output image.
     */
    private Uri outputUri;

    /**
     * Whether preview result after capture or crop.
     */
    private boolean previewAfterCrop = false;

    /**
     * Whether aspect ratio and output size are passed to the cropper.
     */
    private boolean useAspectRatio = true;

    /**
     * Defaults are a 1:1 aspect ratio, 500x500 output, no preview, and aspect ratio passed to the
     * cropper. Both URIs stay null until they are set.
     */
    public CropInfo() {
    }

    public int getAspectX() {
        return aspectX;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }


    public Uri getCaptureUri() {
        return captureUri;
    }

    public void setCaptureUri(Uri captureUri) {
        this.captureUri = captureUri;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public boolean isPreviewAfterCrop() {
        return previewAfterCrop;
    }

    public void setPreviewAfterCrop(boolean previewAfterCrop) {
        this.previewAfterCrop = previewAfterCrop;
    }

    public boolean isUseAspectRatio() {
        return useAspectRatio;
    }

    public void setUseAspectRatio(boolean useAspectRatio) {
        this.useAspectRatio = useAspectRatio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match CropInfoCreator.readFromParcel exactly. A new field has to go
        // in at the same position in both, or every later value is read into the wrong field.
        dest.writeInt(aspectX);
        dest.writeInt(aspectY);
        dest.writeInt(outputX);
        dest.writeInt(outputY);
        dest.writeParcelable(captureUri, flags);
        dest.writeParcelable(outputUri, flags);
        // Booleans are written boxed with writeValue, so the reader must use readValue and unbox
        // them.
        dest.writeValue(previewAfterCrop);
        dest.writeValue(useAspectRatio);
    }

    /**
     * Unmarshalling is delegated to CropInfoCreator, which builds the object through the setters.
     */
    public static final Parcelable.Creator<CropInfo> CREATOR = new CropInfoCreator();
}
