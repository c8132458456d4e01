/*
 * Stand-in for the Baidu voice recognition dialog (not on any registry), a device: show() "hears"
 * the words the system property "baidu.voice.words" gives (a test may set it), closes and reports
 * them to the listener under "results_recognition". With none given, nothing is heard: it closes
 * without reporting.
 */
package com.baidu.voicerecognition.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class BaiduASRDigitalDialog extends Dialog {

    private DialogRecognitionListener listener;

    public BaiduASRDigitalDialog(Context context, Bundle params) {
        super(context);
    }

    public void setDialogRecognitionListener(DialogRecognitionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        String words = System.getProperty("baidu.voice.words", "");
        dismiss();
        if (!words.isEmpty() && listener != null) {
            ArrayList<String> heard = new ArrayList<>();
            heard.add(words);
            Bundle results = new Bundle();
            results.putStringArrayList("results_recognition", heard);
            listener.onResults(results);
        }
    }
}
