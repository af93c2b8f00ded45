/* Stand-in for Rajawali's diffuse material (OpenGL ES, not rebuilt). */
package rajawali.materials;

public class DiffuseMaterial {
	public void setUseColor(boolean useColor) {
	}
}
