/* Stand-in for Rajawali's directional light (OpenGL ES, not rebuilt). */
package rajawali.lights;

public class DirectionalLight {
	public DirectionalLight(float xDir, float yDir, float zDir) {
	}

	public void setPower(float power) {
	}
}
