/*
 * Runs UpdateService under Robolectric against the shared test server. It watches the text of the
 * notification with id 0 to tell when a download has finished or failed. On success it also checks
 * the saved file, the install intent that the service starts, and that the service stopped itself.
 */
package com.evdevia.caigou.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.config.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @Test
    public void downloadsTheUpdateThenOffersItForInstall() {
        UpdateService service = start("caigou-2.0", TestServer.get().baseUrl() + "/download/caigou-2.0.apk");
        Host.waitFor(() -> "下载完成，点击安装。".equals(text()));
        File apk = new File(Environment.getExternalStorageDirectory(), AppConstants.DOWNLOAD_PATH + "/caigou-2.0.apk");
        // The test server is expected to serve exactly 20 KiB, or 20480 bytes, for this file.
        assertEquals(20 * 1024, apk.length());
        // The install intent must point at the same file on external storage that was just
        // checked.
        Intent install = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aMissingPackageReportsTheFailure() {
        start("caigou-9.9", TestServer.get().baseUrl() + "/download/missing");
        Host.waitFor(() -> "下载失败，请检查网络是否畅通。".equals(text()));
    }

    private static UpdateService start(String title, String url) {
        // Storage is marked mounted before the service is created, since the download is then
        // looked for on external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra("title", title).putExtra("downloadUrl", url);
        // create() followed by startCommand with flags 0 and startId 1 is one start of the
        // service, carrying the title and downloadUrl extras.
        return Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
    }

    private static String text() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        // Returns null while no notification with id 0 is posted, so waitFor keeps polling; a
        // posted notification without text gives the string "null".
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
