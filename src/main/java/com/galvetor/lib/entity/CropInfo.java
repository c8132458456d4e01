package com.galvetor.lib.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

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
     * Whether the cropper may scale the image ("scale" extra).
     */
    private boolean scale = true;

    /**
     * Whether the cropper returns bitmap data in the result ("return-data" extra).
     */
    private boolean returnData = false;

    /**
     * Defaults are a 1:1 aspect ratio, 500x500 output, no preview, aspect ratio passed to the
     * cropper, scaling allowed and no bitmap data returned. Both URIs stay null until they are set.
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

    /**
     * 同 setCaptureUri
     */
    public void setSource(Uri source) {
        setCaptureUri(source);
    }

    /**
     * 同 setOutputUri
     */
    public void setOutput(Uri output) {
        setOutputUri(output);
    }

    /**
     * 同 getOutputUri
     */
    public Uri getOutput() {
        return getOutputUri();
    }

    /**
     * The output image as a file; null while no output URI is set.
     */
    public File getOutputFile() {
        return outputUri == null ? null : new File(outputUri.getPath());
    }

    /**
     * Sets the capture URI to a new jpg file in the given directory.
     */
    public void setSourceDir(String dir) {
        setCaptureUri(Uri.fromFile(newImageFile(dir, "source")));
    }

    /**
     * Sets the output URI to a new jpg file in the given directory.
     */
    public void setOutputDir(String dir) {
        setOutputUri(Uri.fromFile(newImageFile(dir, "output")));
    }

    /**
     * The directory is created if missing; the prefix keeps source and output apart when both are
     * named in the same millisecond.
     */
    private static File newImageFile(String dir, String prefix) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, prefix + "_" + System.currentTimeMillis() + ".jpg");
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

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }

    public boolean isReturnData() {
        return returnData;
    }

    public void setReturnData(boolean returnData) {
        this.returnData = returnData;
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
        dest.writeValue(scale);
        dest.writeValue(returnData);
    }

    /**
     * Unmarshalling is delegated to CropInfoCreator, which builds the object through the setters.
     */
    public static final Parcelable.Creator<CropInfo> CREATOR = new CropInfoCreator();
}
