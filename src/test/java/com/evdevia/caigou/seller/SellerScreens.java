package com.evdevia.caigou.seller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.galvetor.lib.entity.CropInfo;
import com.galvetor.lib.widgets.CropPictureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** What the seller does with the app's pickers and dialogs, as a user taps them. */
final class SellerScreens {

    /** Taps "相册" in the picture popup; the gallery crops a picture into the app's output file. */
    static void pickFromGallery(Activity screen) throws Exception {
        // The popup shows only after the caller has tapped its logo or picture row.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btPhoto).performClick();
        Intent cropIntent = Host.nextStarted();
        CropInfo info = cropIntent.getParcelableExtra("info");
        // The gallery answers with no data, so the picture the crop screen reads has to be at its
        // output path before that screen starts.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(info.getOutputUri().getPath()));
        CropPictureActivity crop = Robolectric.buildActivity(CropPictureActivity.class, cropIntent).setup().get();
        // Setting up the crop screen starts the gallery, and this takes that request.
        Intent gallery = Host.nextStarted();
        shadowOf(crop).receiveResult(gallery, Activity.RESULT_OK, null);
        // The caller gets the crop screen's own result code, so a cancelled crop reaches it as
        // cancelled.
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).getResultCode(), null);
    }

    /** Taps the positive button of the app's confirm dialog. */
    static void confirm() {
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.btPositive);
        ok.performClick();
        Host.waitFor(() -> true);
    }
}
