/*
 * Detects shakes from the accelerometer. The constructor registers the detector at
 * SENSOR_DELAY_GAME, and onSensorChanged takes a sample at most every 70 ms, compares it with the
 * previous one and calls the listener when the scaled rate of change reaches 3500. setListener
 * must be called before readings arrive, since onShake is called without a null check. The
 * previous sample starts at time 0 with zero values, so the first reading yields a near-zero
 * speed.
 */
package com.evdevia.caigou.action;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    private static final int SHAKE_THRESHOLD = 3500;

    private static final int SHAKE_INTERVAL_MS = 70;

    // 传感器管理器
    private SensorManager sensorManager;

    private Sensor sensor;

    private long lastTime;

    private float lastX;

    private float lastY;

    private float lastZ;

    private Context context;

    public interface OnShakeListener {

        void onShake();

    }

    private OnShakeListener listener;

    public ShakeDetector(Context context) {
        this.context = context;
        register();
    }

    public void register() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregister() {
        sensorManager.unregisterListener(this, sensor);
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastTime;
        if (time < SHAKE_INTERVAL_MS)
            return;
        lastTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX, deltaY = y - lastY, deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Change magnitude divided by elapsed ms, times 10000: a change of 25 over 70 ms gives
        // about 3571 and triggers, while 5 over 100 ms gives 500.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / time * 10000;
        if (speed >= SHAKE_THRESHOLD) {
            listener.onShake();
        }
    }
}
