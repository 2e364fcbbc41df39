/*
 * Stand-in for this host's GPU, registered for every Robolectric run in robolectric.properties:
 * the JVM has no EGL or OpenGL ES, so Rajawali's question about the OpenGL ES version is answered
 * with 2 (see also HostGLES20). Nothing is drawn; the renderers' scenes are still built by their
 * own code.
 */
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.rajawali3d.util.Capabilities")
public class ShadowGlCapabilities {

    @Implementation
    protected static int getGLESMajorVersion() {
        return 2;
    }
}
