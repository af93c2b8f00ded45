/* Stand-in for Rajawali's scene object (OpenGL ES, not rebuilt): it keeps its material. */
package rajawali;

import rajawali.materials.SimpleMaterial;

public class BaseObject3D {
	public SimpleMaterial material;

	public void setPosition(float x, float y, float z) {
	}

	public void setRotZ(float rotZ) {
	}

	public void setScale(float scale) {
	}

	public void setMaterial(SimpleMaterial material) {
		this.material = material;
	}
}
