/*
 * Downloads an APK from a URL given in the start intent and saves it to external storage, showing
 * progress in a status-bar notification, then offers and launches the package installer.
 * onStartCommand reads the "title" and "downloadUrl" extras, builds the target file, posts a 0%
 * notification and starts a DownloadTask on a new thread. The task calls downloadFile, which
 * streams the body to the file and updates the same notification as the percentage grows. It then
 * posts SUCCESS_WHAT or FAILURE_WHAT to UpdateHandler. The handler runs on the main thread and
 * rewrites the shared notification, pendingIntent and service state accordingly.
 */
package com.evdevia.caigou.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.evdevia.caigou.R;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.ui.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 软件升级下载服务
 */
public class UpdateService extends Service {
    /**
     * Message code for a finished download. It is also the notification id, so every progress
     * update replaces the same notification.
     */
    private static final int SUCCESS_WHAT = 0;


    /**
     * Message code sent when any step of the download throws.
     */
    private static final int FAILURE_WHAT = 1;
    /**
     * Static so the static nested UpdateHandler can read it directly. Each start command
     * overwrites it.
     */
    private static String title ;
    private String downloadUrl ;
    /**
     * Set in onStartCommand only when external storage is mounted.
     */
    private File downloadDir = null;
    private File apkFile = null;
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent intent = null;
    /**
     * Opens HomeActivity while downloading. UpdateHandler replaces it with an install intent on
     * success.
     */
    private PendingIntent pendingIntent = null;
    /**
     * The no-argument Handler constructor binds to the constructing thread's Looper, here the main
     * thread that creates the service, so handleMessage can touch notifications and call stopSelf.
     */
    private Handler handler = new UpdateHandler(this);

    /**
     * 服务被启动后，进行下载
     * @param intent 启动的包含参数的intent
     * @param flags 启动标志
     * @param startId 本次启动的id
     * @return 父类的返回值
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can redeliver a null intent when it restarts the service. Stopping this start
        // id and returning START_NOT_STICKY keeps it from downloading with no URL.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        title = intent.getStringExtra("title");
        downloadUrl = intent.getStringExtra("downloadUrl");
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // SD卡存在
            downloadDir = new File(Environment.getExternalStorageDirectory(),AppConstants.DOWNLOAD_PATH);
            // The title also names the file: a title of "shop" saves to "<download dir>/shop.apk".
            apkFile = new File(downloadDir.getPath(), title + ".apk");
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        // 下载过程中，点击通知栏，回到主界面
        this.intent = new Intent(this,HomeActivity.class);
        pendingIntent = PendingIntent.getActivity(this, 0, this.intent, 0);

        // 设置显示在手机最上边的状态栏的图标
        notification.icon = R.drawable.ic_launcher;
        notification.tickerText = "开始下载" + title;
        notification.setLatestEventInfo(UpdateService.this, title, "0%", pendingIntent);
        // Id SUCCESS_WHAT (0), which later progress, completion and failure notifications reuse.
        notificationManager.notify(SUCCESS_WHAT, notification);
        // 开始下载
        new Thread(new DownloadTask()).start();
        // The download runs on its own thread, so this returns at once.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Streams updateUrl into saveFile, truncating it first, and returns the number of bytes
     * written; an empty body returns 0. A 404 or any I/O error propagates, and the finally block
     * releases the connection and both streams either way.
     */
    public long downloadFile(String updateUrl, File saveFile)
            throws Exception {
        long downloadSize = 0;
        HttpURLConnection httpConnection = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            httpConnection = (HttpURLConnection) new URL(updateUrl)
                    .openConnection();
            // Asking for identity encoding keeps the body uncompressed, so the byte count read
            // matches the Content-Length used for the percentage.
            httpConnection.setRequestProperty("Accept-Encoding", "identity");
            httpConnection.setRequestProperty("User-Agent",
                    "PacificHttpClient");
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(20000);
            int updateTotalSize = httpConnection.getContentLength();
            // Only 404 is turned into an explicit error here. Other error statuses make
            // getInputStream throw instead.
            if (httpConnection.getResponseCode() == 404) {
                throw new Exception("下载失败！");
            }
            in = httpConnection.getInputStream();
            out = new FileOutputStream(saveFile, false);
            byte[] buffer = new byte[4096];
            int readsize = 0;
            // Counts notification posts to throttle them. A post happens on the first chunk and
            // afterwards only while the percentage exceeds the posts made so far. With a
            // 409600-byte file read in 4096-byte chunks, each chunk adds 1%, so one post is made
            // per chunk.
            int i = 0;
            while ((readsize = in.read(buffer)) > 0) {
                out.write(buffer, 0, readsize);
                downloadSize += readsize;
                // The percentage is computed in long because downloadSize is long, so 100 * size
                // cannot overflow int for large files.
                long count = 100 * downloadSize / updateTotalSize;
                if (i == 0 || count > i) {
                    i += 1;
                    // 进度增加时，更新通知栏的进度
                    notification.setLatestEventInfo(UpdateService.this,
                            "正在下载" + title,
                            new StringBuilder(String.valueOf(count)).append("%").toString(),
                            pendingIntent);
                    notificationManager.notify(SUCCESS_WHAT, notification);
                }
            }
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
        return downloadSize;
    }

    /**
     * Static nested class that holds the service explicitly. It reads and writes the service's
     * fields directly on the main thread.
     */
    static class UpdateHandler extends Handler {
        private UpdateService service = null;

        public UpdateHandler(UpdateService service) {
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS_WHAT:
                    // 指定安装的文件路径
                    Uri uri = Uri.fromFile(service.apkFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // 点击通知栏时安装
                    service.pendingIntent = PendingIntent.getActivity(service,0, intent, 0);
                    service.notification.defaults = Notification.DEFAULT_SOUND;
                    service.notification.setLatestEventInfo(service, title, "下载完成，点击安装。",
                            service.pendingIntent);
                    service.notificationManager.notify(SUCCESS_WHAT, service.notification);
                    // The service stops before the install intent fires. The handler still holds
                    // the service, so its fields stay usable below.
                    service.stopSelf();

                    // 自动安装
                    try {
                        // Fires the install intent immediately instead of waiting for the user to
                        // tap the notification.
                        service.pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                    break;
                // Failure keeps the HomeActivity pending intent and leaves the service running.
                case FAILURE_WHAT:
                    service.notification.setLatestEventInfo(service, title,
                            "下载失败，请检查网络是否畅通。", service.pendingIntent);
                    service.notificationManager.notify(0, service.notification);
                    break;
                default:
                    service.stopSelf();
            }

        }
    }

    /**
     * Inner, not static, so it can use downloadUrl, apkFile, handler and downloadFile of the
     * enclosing service.
     */
    class DownloadTask implements Runnable {


        /**
         * Obtained when the task is constructed in onStartCommand. Each run sends it at most once.
         */
        Message message = handler.obtainMessage();


        @Override
        public void run() {

            // Defaults to success. The catch block switches it to FAILURE_WHAT before sending.
            message.what = SUCCESS_WHAT;
            try {
                // The directory tree and an empty file are created first; downloadFile then
                // overwrites the file.
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }
                if (!apkFile.exists()) {
                    apkFile.createNewFile();
                }
                long downloadSize = downloadFile(downloadUrl, apkFile);
                // A zero-byte body sends no message, so the notification stays at its last
                // progress text.
                if (downloadSize > 0) {
                    // 下载成功
                    handler.sendMessage(message);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
                message.what = FAILURE_WHAT;
                handler.sendMessage(message);
            }
        }
    }
}
