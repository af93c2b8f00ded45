/* Stand-in for Rajawali's post-processing renderer (OpenGL ES, not rebuilt). */
package rajawali.renderer;

public class PostProcessingRenderer {
	public enum PostProcessingQuality { LOW }

	public void setQuadSegments(int quadSegments) {
	}

	public void setQuality(PostProcessingQuality quality) {
	}
}
