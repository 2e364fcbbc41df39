/*
 * Renders a three-layer parallax scene from OBJ meshes and images in a folder given at
 * construction, and moves the layers with the phone's rotation vector sensor. initScene loads
 * whichever of the back, middle and top layers exist, then adds a flare plane, a point light and a
 * slow camera orbit. Each sensor reading goes through update, which turns it into pitch and roll
 * in degrees and, inside a roll band, rotates and shifts the layers by different amounts so they
 * appear at different depths. Whether the flare shows, and its color, come from the static
 * isFlareEffect and colorVal, read from Constant at construction and one second later.
 */
package com.valrodex.pixel4d.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Toast;

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.other.Constant;

import java.io.File;

import org.rajawali3d.Object3D;
import org.rajawali3d.animation.Animation;
import org.rajawali3d.animation.EllipticalOrbitAnimation3D;
import org.rajawali3d.animation.TranslateAnimation3D;
import org.rajawali3d.lights.ALight;
import org.rajawali3d.lights.PointLight;
import org.rajawali3d.loader.LoaderOBJ;
import org.rajawali3d.loader.ParsingException;
import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.methods.DiffuseMethod;
import org.rajawali3d.materials.textures.ATexture;
import org.rajawali3d.materials.textures.Texture;
import org.rajawali3d.math.Quaternion;
import org.rajawali3d.math.vector.Vector3;
import org.rajawali3d.primitives.Plane;
import org.rajawali3d.renderer.Renderer;

public class Renderer_Chick extends Renderer  implements  SensorEventListener {
    private SensorManager mSensorManager;
    /**
     * Multiplier from radians to degrees (180/pi is about 57.3) with the sign flipped, so a
     * positive angle from getOrientation becomes a negative one.
     */
    private static final int FROM_RADS_TO_DEGS = -57;
    private static final int SENSOR_DELAY = 500000;
    Object3D plane_back, plane_middle, plane_top;
    float[] orientations;
    ALight light;
    int SENSOR_SPEED = 3;
    /**
     * The back layer is scaled largest and also shifts the most in update: over the accepted roll
     * band of -45 to 60, -roll/30 moves it between 1.5 and -2 units in x.
     */
    float scaleXBack = 1.5f, scaleYBack = 1.3f, scaleXMiddle = 1.05f
            , scaleYMiddle = 1.05f, scaleXTop = 1.0f, scaleYTop = 1.0f, cam_pan = 7.0f;
    Plane orange_flare ;
    /**
     * Static, so every instance shares them; colorVal is replaced one second after construction by
     * Constant.getFlareColor, and update reads both on each reading.
     */
    public static  int colorVal= Color.parseColor("#fbfbfb");
    public static  boolean isFlareEffect = false;
    /**
     * Folder holding the layer files such as back_obj.obj and back_img.jpg, read in initScene.
     */
    String file_path ;
    private Sensor mRotationSensor;
    TranslateAnimation3D translateAnimation3D;
    Renderer_Chick renderer;
    int count = 10;
    /**
     * Set by onPause and cleared by onResume; the delayed setup reads it so the listener is not
     * registered while paused.
     */
    boolean paused;

    public Renderer_Chick(final Context context, String path) {
        super(context);
        file_path = path;
        renderer = Renderer_Chick.this;
        isFlareEffect = Constant.isFlareEffectOnOff(context);
        final Handler handler = new Handler();
        // Reading the color and registering the sensor happen one second after construction.
        // Before that mSensorManager is null and onResume does not register; if the renderer is
        // paused by then, registering waits for the next onResume.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                colorVal = Constant.getFlareColor(context);
                 try {
                    mSensorManager= (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    mRotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                    if (!paused) {
                        mSensorManager.registerListener(Renderer_Chick.this, mRotationSensor,
                                SensorManager.SENSOR_DELAY_GAME);
                    }
                } catch (Exception e){
                    // Any exception while getting the service or registering ends setup with a
                    // long toast; colorVal has already been updated by then.
                    Toast.makeText(context,"Hardware compatibility issue",Toast.LENGTH_LONG).show();
                }
            }
        }, 1000);


    }

    /**
     * Reused for every reading and shared by the middle and top layers, so they rotate together.
     */
    Quaternion forMiddle = new Quaternion();

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Only the rotation vector sensor obtained during the delayed setup is handled.
        if (event.sensor == mRotationSensor) {
            // Android's rotation vector can carry a fifth value, the heading accuracy; only the
            // first four, the rotation quaternion parts, are passed on.
            if (event.values.length > 4) {
                float[] truncatedRotationVector = new float[4];
                System.arraycopy(event.values, 0, truncatedRotationVector, 0, 4);
                update(truncatedRotationVector);
            } else {
                update(event.values);
            }
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    private void update(float[] vectors) {
        float[] rotationMatrix = new float[9];
        // Fills a 3x3 row-major rotation matrix from the rotation vector.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, vectors);
        int worldAxisX = SensorManager.AXIS_X;
        int worldAxisZ = SensorManager.AXIS_Z;
        float[] adjustedRotationMatrix = new float[9];
        // Remapping with AXIS_X and AXIS_Z measures angles for a phone held upright with the
        // screen facing the user, rather than lying flat.
        SensorManager.remapCoordinateSystem(rotationMatrix, worldAxisX, worldAxisZ, adjustedRotationMatrix);
        float[] orientation = new float[3];
        // getOrientation fills azimuth, pitch and roll in radians. Azimuth at index 0 is not used,
        // so turning the phone left or right has no effect.
        SensorManager.getOrientation(adjustedRotationMatrix, orientation);
        float pitch = orientation[1] * FROM_RADS_TO_DEGS;
        float roll = orientation[2] * FROM_RADS_TO_DEGS;
        // Readings apply only for roll from -45 to 60 degrees inclusive; outside that band the
        // layers, light and flare keep their last state. Worked example: orientation[2] = -0.5 rad
        // gives roll 28.5, and orientation[1] = 0.2 gives pitch -11.4.
        if (!(roll > 60) && !(roll < -45)) {

            // With those numbers the rotation gets yaw -10.56 and pitch 1.9. The middle layer
            // moves to x -0.285, the top to -0.057 and the back to x -0.95, y -0.285, so the back
            // layer moves most and the top least.
            forMiddle.fromEuler(-roll/2.7, -pitch/6, 0);
            if (plane_middle != null) {
                plane_middle.setOrientation(forMiddle);
                plane_middle.setX(-roll / 100);
            }
            if (plane_top != null) {
                plane_top.setOrientation(forMiddle);
                plane_top.setX(-roll / 500);
            }
            // The back layer is shifted but not rotated.
            if (plane_back != null) {
                plane_back.setX(-roll / 30);
                plane_back.setY(pitch / 40);
            }
            // With the flare on, power follows roll/4 (7.125 in the example, negative for negative
            // roll) and the color is reapplied on every reading, so a color read late still takes
            // effect. With it off, power is 0 and the flare plane is hidden.
            if (light != null) {
                if (isFlareEffect){
                    light.setPower(roll/4);
                    light.setColor(colorVal);
                    if (orange_flare!=null){
                        orange_flare.setVisible(true);
                    }
                }else {
                    light.setPower(0);
                    if (orange_flare!=null){
                        orange_flare.setVisible(false);
                    }
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // getDefaultSensor returns null on devices without a rotation vector sensor, so
        // registering is skipped there as well as before the delayed setup has run.
        if (mSensorManager!=null && mRotationSensor!=null){
            mSensorManager.registerListener(this, mRotationSensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (mSensorManager!=null){
            // Removes this listener from every sensor it was registered for.
            mSensorManager.unregisterListener(this);
        }

    }

    @Override
    public void initScene() {
        orientations = new float[3];
        // Point light at z 7, the camera's position, starting green. Only the flare's material
        // enables lighting, so this light tints the flare and not the layers.
        light = new PointLight();
        light.setLookAt(0,0,0);
        light.setZ(7);
        light.setPower(1f);
        light.setColor(Color.GREEN);
        getCurrentScene().addLight(light);
        getCurrentScene().setBackgroundColor(Color.BLACK);
        getCurrentCamera().setPosition(0, 0, cam_pan);
        getCurrentCamera().setLookAt(0, 0, 0);

        try {


            // Each layer is optional. A missing or unparsable .obj leaves that field null, and
            // update() checks each one before use.
            File back_obj = new File(file_path+"/back_obj.obj");
            if (back_obj.exists()){
                LoaderOBJ objParser = new LoaderOBJ(renderer, back_obj);
                try {
                    objParser.parse();
                    plane_back = objParser.getParsedObject();
                } catch (ParsingException e) {
                    e.printStackTrace();
                }
            }
            // Back layer: unlit, with its texture from back_img tried as .jpg, then .png, then
            // .jpeg; decodeFile returns null for a missing or unreadable file, so the first one
            // that decodes is used.
            if (plane_back != null){
                plane_back.setScaleX(scaleXBack);
                plane_back.setScaleY(scaleYBack);
                Material material2 = new Material();
                material2.enableLighting(false);
                material2.setColorInfluence(0);
                plane_back.setZ(0.0);
                material2.setDiffuseMethod(new DiffuseMethod.Lambert());
                Bitmap bg1 = BitmapFactory.decodeFile(file_path+"/back_img.jpg");
                if (bg1==null){
                    bg1 = BitmapFactory.decodeFile(file_path+"/back_img.png");
                }
                if (bg1==null){
                    bg1 = BitmapFactory.decodeFile(file_path+"/back_img.jpeg");
                }

                material2.addTexture(new Texture("back_tex", bg1));
                plane_back.setMaterial(material2);
                getCurrentScene().addChild(plane_back);
            }


            File middle_obj = new File(file_path+"/middle_obj.obj");
            if (middle_obj.exists()){
                LoaderOBJ objParser = new LoaderOBJ(renderer, middle_obj);
                try {
                    objParser.parse();
                    plane_middle = objParser.getParsedObject();
                } catch (ParsingException e) {
                    e.printStackTrace();
                }
            }
            // The middle layer repeats the same image lookup, and is marked transparent so alpha
            // in its image blends over the back layer.
            if (plane_middle != null){
                plane_middle.setScaleX(scaleXMiddle);
                plane_middle.setScaleY(scaleYMiddle);
                plane_middle.setTransparent(true);
                Material material1 = new Material();
                material1.enableLighting(false);
                material1.setDiffuseMethod(new DiffuseMethod.Lambert());
                Bitmap md1 = BitmapFactory.decodeFile(file_path+"/middle_img.jpg");
                if (md1==null){
                    md1 = BitmapFactory.decodeFile(file_path+"/middle_img.png");
                }
                if (md1==null){
                    md1 = BitmapFactory.decodeFile(file_path+"/middle_img.jpeg");
                }
                material1.addTexture(new Texture("middle_tex", md1));
                material1.setColorInfluence(0);
                plane_middle.setMaterial(material1);
                plane_middle.setZ(0.0);
                getCurrentScene().addChild(plane_middle);

            }


            File top_obj = new File(file_path+"/top_obj.obj");
            if (top_obj.exists()){
                LoaderOBJ objParser = new LoaderOBJ(renderer, top_obj);
                try {
                    objParser.parse();
                    plane_top = objParser.getParsedObject();
                } catch (ParsingException e) {
                    e.printStackTrace();
                }
            }
            // The top layer is built like the middle one, from top_obj.obj and top_img.*.
            if (plane_top != null){
                plane_top.setScaleX(scaleXTop);
                plane_top.setScaleY(scaleYTop);
                plane_top.setTransparent(true);
                Material material3 = new Material();
                material3.enableLighting(false);
                material3.setDiffuseMethod(new DiffuseMethod.Lambert());

                Bitmap md1 = BitmapFactory.decodeFile(file_path+"/top_img.jpg");
                if (md1==null){
                    md1 = BitmapFactory.decodeFile(file_path+"/top_img.png");
                }
                if (md1==null){
                    md1 = BitmapFactory.decodeFile(file_path+"/top_img.jpeg");
                }
                material3.addTexture(new Texture("top_tex", md1));
                plane_top.setMaterial(material3);
                material3.setColorInfluence(0);
                plane_top.setZ(0.0);
                getCurrentScene().addChild(plane_top);

            }

            // The flare plane covers 4.5 by 6 units at z 0, drawn at half alpha from the flare
            // drawable; update shows or hides it.
            orange_flare = new Plane();
            orange_flare.setScaleX(4.5);
            orange_flare.setScaleY(6.0);
            orange_flare.setTransparent(true);

            Material materialf = new Material();
            materialf.setDiffuseMethod(new DiffuseMethod.Lambert());
            materialf.addTexture(new Texture("top_tex", R.drawable.flare));
            orange_flare.setMaterial(materialf);
            orange_flare.setAlpha(0.5f);
            materialf.setColorInfluence(0);
            materialf.enableLighting(true);
            orange_flare.setZ(0.0);
            getCurrentScene().addChild(orange_flare);


            // The camera sways slightly around its start at z = cam_pan in a 10 s orbit that
            // repeats forever.
            EllipticalOrbitAnimation3D anim = new EllipticalOrbitAnimation3D(new Vector3(-0.05f, 0, cam_pan),
                    new Vector3(0.05f, 0.001f, cam_pan),
                    0, 360, EllipticalOrbitAnimation3D.OrbitDirection.CLOCKWISE);
            anim.setDurationMilliseconds(10000);
            anim.setRepeatMode(Animation.RepeatMode.INFINITE);
            anim.setTransformable3D(getCurrentCamera());
            getCurrentScene().registerAnimation(anim);
            anim.play();



        } catch (ATexture.TextureException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onRender(long ellapsedRealtime, double deltaTime) {
        super.onRender(ellapsedRealtime, deltaTime);
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

    }

    @Override
    public void onTouchEvent(MotionEvent event) {

    }
}
