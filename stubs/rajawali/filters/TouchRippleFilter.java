/* Stand-in for Rajawali's touch ripple shader filter (OpenGL ES, not rebuilt): it keeps what the shader
 * would be given. */
package rajawali.filters;

import java.util.ArrayList;
import java.util.List;

public class TouchRippleFilter {
	public float time, rippleSize;
	public int screenWidth, screenHeight;
	/** Each touch as {x, y, start time}. */
	public final List<float[]> touches = new ArrayList<float[]>();

	public void setTime(float time) {
		this.time = time;
	}

	public void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	public void setRippleSize(float rippleSize) {
		this.rippleSize = rippleSize;
	}

	public void addTouch(float x, float y, float startTime) {
		touches.add(new float[] { x, y, startTime });
	}
}
