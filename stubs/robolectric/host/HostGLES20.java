/*
 * Stand-in for this host's GPU (see ShadowGlCapabilities): an OpenGL ES 2 driver that answers the
 * queries Rajawali makes when it builds materials, with no extensions and roomy limits. The rest
 * is Robolectric's own GLES20 shadow.
 */
package host;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class HostGLES20 extends ShadowGLES20 {

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VERSION:
                return "OpenGL ES 2.0";
            case GLES20.GL_EXTENSIONS:
                return "";
            default:
                return "host stand-in";
        }
    }

    @Implementation
    protected static void glGetIntegerv(int name, int[] params, int offset) {
        switch (name) {
            case GLES20.GL_MAX_TEXTURE_SIZE:
            case GLES20.GL_MAX_CUBE_MAP_TEXTURE_SIZE:
            case GLES20.GL_MAX_RENDERBUFFER_SIZE:
                params[offset] = 4096;
                break;
            default:
                params[offset] = 16;
        }
    }
}
