/* Stand-in for Rajawali's texture manager (OpenGL ES, not rebuilt): no GL upload, the bitmap is the
 * texture. */
package rajawali.materials;

import android.graphics.Bitmap;

public class TextureManager {
	public Bitmap addTexture(Bitmap texture) {
		return texture;
	}
}
