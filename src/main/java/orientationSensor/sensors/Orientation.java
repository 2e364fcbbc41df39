package orientationSensor.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import orientationSensor.utils.OrientationSensorInterface;

/**
 * Device orientation from the accelerometer and the magnetic field sensor, reported to the
 * listener as azimuth, pitch and roll in degrees. Each angle is smoothed by its own factor.
 */
public class Orientation implements SensorEventListener {
    private final SensorManager sensorManager;
    private final OrientationSensorInterface listener;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity, hasGeomagnetic;
    private double azimuthFactor = 1, pitchFactor = 1, rollFactor = 1;
    private Double azimuth, pitch, roll;

    public Orientation(Context context, OrientationSensorInterface listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    /**
     * Smoothing factors from 0 to 1: each reading moves an angle that fraction of the way from its
     * last value to the new one, so 1 means no smoothing.
     */
    public void init(double azimuthFactor, double pitchFactor, double rollFactor) {
        this.azimuthFactor = azimuthFactor;
        this.pitchFactor = pitchFactor;
        this.rollFactor = rollFactor;
    }

    /**
     * Registers both sensors with the given delay, one of the SensorManager.SENSOR_DELAY_ values.
     */
    public void on(int sensorDelay) {
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, sensorDelay);
            }
        }
    }

    public void off() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        if (!hasGravity || !hasGeomagnetic
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] angles = SensorManager.getOrientation(rotation, new float[3]);
        azimuth = smooth(azimuth, Math.toDegrees(angles[0]), azimuthFactor);
        pitch = smooth(pitch, Math.toDegrees(angles[1]), pitchFactor);
        roll = smooth(roll, Math.toDegrees(angles[2]), rollFactor);
        listener.orientation(azimuth, pitch, roll);
    }

    private static Double smooth(Double last, double value, double factor) {
        return last == null ? value : last + factor * (value - last);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
