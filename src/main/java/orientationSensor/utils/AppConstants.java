/*
 * Holds three string keys naming the azimuth, pitch and roll angles.
 */
package orientationSensor.utils;

public class AppConstants {
    public static final String AZIMTUH = "azimuth";
    public static final String PITCH = "pitch";
    public static final String ROLL = "roll";
}
