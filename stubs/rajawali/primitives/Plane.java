/* Stand-in for Rajawali's plane primitive (OpenGL ES, not rebuilt): no geometry is made. */
package rajawali.primitives;

import rajawali.BaseObject3D;

public class Plane extends BaseObject3D {
	public Plane(float width, float height, int segmentsW, int segmentsH) {
	}
}
