/* Stand-in for Rajawali's texture material (OpenGL ES, not rebuilt): it keeps its textures. */
package rajawali.materials;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SimpleMaterial {
	private final List<Bitmap> textures = new ArrayList<Bitmap>();

	public void addTexture(Bitmap texture) {
		textures.add(texture);
	}

	public List<Bitmap> getTextureInfoList() {
		return textures;
	}
}
