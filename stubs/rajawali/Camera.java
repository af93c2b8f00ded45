/* Stand-in for Rajawali's camera (OpenGL ES, not rebuilt). */
package rajawali;

public class Camera extends BaseObject3D {
}
