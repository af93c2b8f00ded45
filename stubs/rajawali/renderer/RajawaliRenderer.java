/* Stand-in for Rajawali's renderer base (OpenGL ES, not rebuilt): it draws nothing and keeps the scene
 * it is given, setting it up anew on each surface creation. */
package rajawali.renderer;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.Camera;
import rajawali.filters.TouchRippleFilter;
import rajawali.materials.TextureManager;

public abstract class RajawaliRenderer {
	protected Context mContext;
	protected Camera mCamera = new Camera();
	protected PostProcessingRenderer mPostProcessingRenderer = new PostProcessingRenderer();
	protected TextureManager mTextureManager = new TextureManager();
	public final List<BaseObject3D> children = new ArrayList<BaseObject3D>();
	public final List<TouchRippleFilter> filters = new ArrayList<TouchRippleFilter>();

	public RajawaliRenderer(Context context) {
		mContext = context;
	}

	public void setFrameRate(int frameRate) {
	}

	protected abstract void initScene();

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		children.clear();
		filters.clear();
		initScene();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	/**
	 * Draws nothing in this stub, whereas Rajawali's renderer renders the scene on each frame.
	 */
	public void onDrawFrame(GL10 glUnused) {
	}

	public void onTouchEvent(MotionEvent event) {
	}

	public void addChild(BaseObject3D child) {
		children.add(child);
	}

	public void addPostProcessingFilter(TouchRippleFilter filter) {
		filters.add(filter);
	}
}
