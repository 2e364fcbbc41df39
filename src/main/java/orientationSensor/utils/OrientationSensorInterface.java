/*
 * Declares one callback that receives three orientation values as boxed Doubles, which may be
 * null.
 */
package orientationSensor.utils;

public interface OrientationSensorInterface {
   void orientation(Double firstValue, Double secondValue, Double thirdValue);
}
