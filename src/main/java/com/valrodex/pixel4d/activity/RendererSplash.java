/*
 * Draws a splash scene in Rajawali: one textured OBJ layer from app resources that tilts with the
 * device, lit by a directional light and a point light whose power swings with a plane sliding
 * back and forth. initScene builds the scene and starts a slow camera orbit and the slide,
 * onRender copies the sliding plane's x into the point light each frame, and the orientation
 * callback turns the layer. Sensor start is deferred from the constructor, and onResume and
 * onPause switch it on and off through the shared paused flag.
 */
package com.valrodex.pixel4d.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import com.valrodex.pixel4d.R;

import org.rajawali3d.Object3D;
import org.rajawali3d.animation.Animation;
import org.rajawali3d.animation.EllipticalOrbitAnimation3D;
import org.rajawali3d.animation.TranslateAnimation3D;
import org.rajawali3d.lights.ALight;
import org.rajawali3d.lights.DirectionalLight;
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

import orientationSensor.sensors.Orientation;
import orientationSensor.utils.OrientationSensorInterface;

public class RendererSplash extends Renderer implements OrientationSensorInterface {
    Object3D plane_back ;
    Object3D plane_middle ;
    Object3D plane_top ;
    Orientation orientationSensor;
    float[] orientations ;
    ALight light ;
    /**
     * scaleXMiddle and scaleYMiddle size the middle layer once loaded; cam_pan is the camera's z
     * distance from the origin and also the z of both orbit points.
     */
    float scaleXBack = 1.0f ,scaleYBack = 1.0f,scaleXMiddle = 1f
            ,scaleYMiddle = 1f,scaleXTop = 1.0f,scaleYTop = 1.0f
            ,cam_pan = 7.0f;
    PointLight pLight ;
    Plane dummyObject ;
    Plane orange_flare ;
    TranslateAnimation3D translateAnimation3D ;
    /**
     * Same object as this, handed to LoaderOBJ as its renderer.
     */
    RendererSplash renderer ;
    int count = 10 ;
    /**
     * Set by onPause and cleared by onResume; the delayed sensor start reads it so the sensor is
     * not switched on while paused.
     */
    boolean paused ;
    public RendererSplash(Context context) {
        super(context);
        renderer= RendererSplash.this;

        final Handler handler = new Handler();
        // Sensor start runs one second later on the main looper. Until then orientationSensor is
        // null, so onResume and onPause skip it; if paused by then, the sensor waits for onResume.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                orientationSensor = new Orientation(getContext(),RendererSplash.this);
                orientationSensor.init(0.5,0.5,0.5);
                if (!paused){
                    orientationSensor.on(SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }, 1000);


    }
    /**
     * Reused for every orientation reading, so all non-null layers receive the same rotation.
     */
    Quaternion forMiddle = new Quaternion();
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (orientationSensor!=null){
            orientationSensor.on(SensorManager.SENSOR_DELAY_NORMAL);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (orientationSensor!=null){
            orientationSensor.off();

        }
    }

    @Override
    public void initScene() {
        orientations = new float[3];
        light = new DirectionalLight(-1.0f,0.0f,-1.0f);
        light.setPower(1.3f);
        getCurrentScene().addLight(light);
        getCurrentScene().setBackgroundColor(Color.BLACK);
        // The camera sits on the +z axis at cam_pan (7) looking at the origin, where the layer is
        // placed at z 0.
        getCurrentCamera().setPosition(0,0,cam_pan);
        getCurrentCamera().setLookAt(0,0,0);




        Log.e("get_far",getCurrentCamera().getNearPlane()+"");
        try {


            // The mesh comes from the raw resource middle_obj and is parsed on this thread during
            // scene setup.
            LoaderOBJ objParser = new LoaderOBJ(renderer, R.raw.middle_obj);
            try {
                objParser.parse();
                plane_middle = objParser.getParsedObject();
            } catch (ParsingException e) {
                e.printStackTrace();
            }
            plane_middle.setScaleX(scaleXMiddle);
            plane_middle.setScaleY(scaleYMiddle);
            plane_middle.setTransparent(true);
            // Lighting off and a color influence of 0 show the texture's own colors unshaded;
            // setTransparent above lets the texture's alpha blend with what is behind it.
            Material materialm = new Material();
            materialm.enableLighting(false);
            materialm.setDiffuseMethod(new DiffuseMethod.Lambert());
            materialm.addTexture(new Texture("middle_tex", R.raw.middle_img));
            materialm.setColorInfluence(0);
            plane_middle.setMaterial(materialm);
            plane_middle.setZ(0.0);
            getCurrentScene().addChild(plane_middle);

            // Point light 4 units in front of the origin, between the layer and the camera; its
            // power is set in onRender.
            pLight =new PointLight();
            pLight.setPosition(0,0,4);
            pLight.setColor(Color.WHITE);

            orange_flare = new Plane();
            orange_flare.setScaleX(1.5);
            orange_flare.setScaleY(1.5);
            orange_flare.setTransparent(true);

            getCurrentScene().addLight(pLight);

            // This plane serves as a moving value: its x is animated and read back each frame as
            // the point light's power. Starting it at x -5 matches the start of the translate
            // animation.
            dummyObject = new Plane();
            getCurrentScene().addChild(dummyObject);
            dummyObject.setX(-5);

            // Both orbit points sit at z = cam_pan, 0.05 units either side of the axis, so the
            // camera sways slightly in a 10 s loop that repeats forever.
            EllipticalOrbitAnimation3D anim = new EllipticalOrbitAnimation3D(new Vector3(-0.05f, 0, cam_pan),
                    new Vector3(0.05f, 0.001f, cam_pan),
                    0, 360, EllipticalOrbitAnimation3D.OrbitDirection.CLOCKWISE);
            anim.setDurationMilliseconds(10000);
            anim.setRepeatMode(Animation.RepeatMode.INFINITE);
            anim.setTransformable3D(getCurrentCamera());
            getCurrentScene().registerAnimation(anim);
            anim.play();



            // Slides dummyObject from x -5 to 5 over 15 s, then back again, forever.
            TranslateAnimation3D translate = new TranslateAnimation3D(new Vector3(-5, 0, 0),
                    new Vector3(5, 0, 0));
            translate.setTransformable3D(dummyObject);
            getCurrentScene().registerAnimation(translate);
            translate.setDurationMilliseconds(15000);
            translate.setRepeatMode(Animation.RepeatMode.REVERSE_INFINITE);
            translate.play();
        } catch (ATexture.TextureException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onRender(long ellapsedRealtime, double deltaTime) {
        super.onRender(ellapsedRealtime, deltaTime);

        // dummyObject is null until initScene runs. Power follows x, so it ranges over -5 to 5;
        // for example x = 2.5 gives power 2.5.
        if (dummyObject!=null){
            pLight.setPower((float) dummyObject.getX());
        }
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

    }

    @Override
    public void onTouchEvent(MotionEvent event) {

    }

    @Override
    public void orientation(Double x, Double y, Double z) {

        // Only readings with z strictly between -50 and 50 move the layer; outside that band it
        // keeps its last orientation. Example: z = 35 and y = 16 give yaw -10 and pitch -2 to
        // fromEuler.
        if (z<50 && z>-50){
            if (plane_middle!=null){
                forMiddle.fromEuler(-(z/3.5),-y/8,0);
                plane_middle.setOrientation(forMiddle);
            }

            if (plane_top!=null){
                plane_top.setOrientation(forMiddle);
            }

            if (plane_back!=null){
                plane_back.setOrientation(forMiddle);
            }


        }

    }


}
