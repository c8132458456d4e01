package com.galvetor.lib.widgets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.galvetor.lib.util.ImageUtils;
import com.galvetor.lib.entity.CropInfo;

/**
 * Takes a picture with the camera or picks an image from the local album,
 * crops it and optionally previews the result.
 */
public class CropPictureActivity extends Activity implements View.OnClickListener {

    /**
     * Indicate to start camera.
     */
    public static final int ACTION_CAPTURE = 1;

    /**
     * Indicate to pick from local album.
     */
    public static final int ACTION_PICK = 2;

    /**
     * Request code to get result from camera.
     */
    public static final int REQUEST_CAPTURE = 3;

    /**
     * Request code to get result from gallery.
     */
    public static final int REQUEST_PICK = 4;

    /**
     * Request code to get result from cropper.
     */
    public static final int REQUEST_CROP = 5;

    /**
     * Comes from the launching intent's "info" extra. Every step below reads it, so that extra
     * must be present.
     */
    private CropInfo cropInfo;

    /**
     * Preview result image.
     */
    private ImageView previewImage;

    private ImageButton leftButton;

    private ImageButton rightButton;

    private TextView titleText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        initViews();
        initData();
    }

    private void initViews() {
        previewImage = (ImageView) findViewById(R.id.ivPreview);
        leftButton = (ImageButton) findViewById(R.id.ibLeft);
        leftButton.setOnClickListener(this);
        rightButton = (ImageButton) findViewById(R.id.ibRight);
        rightButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tvTitle);
    }

    private void initData() {
        titleText.setText(R.string.crop_picture_title);
        // An action other than ACTION_CAPTURE or ACTION_PICK starts nothing, and the screen waits
        // for a button press.
        cropInfo = getIntent().getParcelableExtra("info");
        switch (getIntent().getIntExtra("action", 0)) {

            case ACTION_CAPTURE:
                startCameraCapture();
                break;
            case ACTION_PICK:
                startCropPick();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step from the camera, gallery or cropper ends the whole flow as cancelled.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        switch (requestCode) {

            // The camera wrote its image to the capture URI given as EXTRA_OUTPUT, so cropInfo
            // already points at the image to crop.
            case REQUEST_CAPTURE:
                ImageUtils
                        .startCrop(this, cropInfo, REQUEST_CROP);
                break;

            case REQUEST_PICK:
                // The picked URI becomes the crop source. With no URI, the result is shown from
                // the output URI that the pick intent asked the gallery to write.
                if (data != null && data.getData() != null) {
                    cropInfo.setCaptureUri(data.getData());
                    ImageUtils
                            .startCrop(this, cropInfo, REQUEST_CROP);
                } else {
                    showResultOrFinish();
                }
                break;

            case REQUEST_CROP:
                showResultOrFinish();
                break;
        }
    }

    /**
     * Launch system camera.
     */
    private void startCameraCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to the capture URI instead of returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropInfo.getCaptureUri());
        startActivityForResult(intent, REQUEST_CAPTURE);

    }

    /**
     * Show system gallery cropper.
     */
    private void startCropPick() {

        // Select pick action.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        // Do crop
        intent.putExtra("crop", "true");
        intent.putExtra("scale", cropInfo.isScale());
        intent.putExtra("scaleUpIfNeeded", true);
        // Bitmap data is returned only if asked for; the image is read from the output uri.
        intent.putExtra("return-data", cropInfo.isReturnData());
        // Use output uri to get image.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropInfo.getOutputUri());
        // The format is sent by name, for example "JPEG".
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        // When this is off, no aspect or size extras are sent and the cropper uses its own
        // defaults.
        if (cropInfo.isUseAspectRatio()) {
            intent.putExtra("aspectX", cropInfo.getAspectX());
            intent.putExtra("aspectY", cropInfo.getAspectY());
            intent.putExtra("outputX", cropInfo.getOutputX());
            intent.putExtra("outputY", cropInfo.getOutputY());
        }
        startActivityForResult(intent, REQUEST_PICK);
    }


    /**
     * Preview the output image on screen if requested,
     * otherwise return the result directly.
     */
    private void showResultOrFinish() {
        // With preview on, the activity stays open and the title bar buttons decide the result.
        if (cropInfo.isPreviewAfterCrop()) {
            // Preview result image on screen.
            previewImage.setImageURI(cropInfo.getOutputUri());
        } else {
            // Return result directly.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The left button cancels and the right button accepts. Neither returns data; the caller
        // reads the output URI it supplied.
        if (v.getId() == R.id.ibLeft) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.ibRight) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
