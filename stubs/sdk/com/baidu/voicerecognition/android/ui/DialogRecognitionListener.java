/*
 * Stand-in for the Baidu voice recognition SDK's listener (not on any registry); the results
 * Bundle holds the heard words under "results_recognition".
 */
package com.baidu.voicerecognition.android.ui;

import android.os.Bundle;

public interface DialogRecognitionListener {

    void onResults(Bundle results);
}
