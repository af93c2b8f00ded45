package instinct.apps.s4.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.filters.TouchRippleFilter;
import rajawali.lights.DirectionalLight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.SimpleMaterial;
import rajawali.primitives.Plane;
import rajawali.renderer.PostProcessingRenderer;
import rajawali.renderer.RajawaliRenderer;

/**
 * Live wallpaper renderer that draws a textured plane through a touch ripple post-processing
 * filter.
 */
public class RipplesRenderer extends RajawaliRenderer 
{
	private final int NUM_CUBES_H = 2;
	private final int NUM_CUBES_V = 2;
	@SuppressWarnings("unused")
	private final int NUM_CUBES = NUM_CUBES_H * NUM_CUBES_V;
	private final int QUAD_SEGMENTS = 40;
	/** The touch ripple post-processing filter */
	private TouchRippleFilter mFilter;
	/** Frame counter that drives the ripple animation */
	private long frameCount;
	/* The image we will use as texture */
	Bitmap texture;
	/** The material of the plane we place in the scene */
	SimpleMaterial planeMat;
	boolean flag_check=false;
	int mScreenHeight,mScreenWidth;
	Gallery_Activity mm;
	Preferences preferences;
	int Ripple_number ;
	int viewBackgroundImageName ;
	int   change_value ;
	int randPosition=1;
	int speed1;
	
	int pos=0;

	public RipplesRenderer(Context context) {
		super(context);

		this.setFrameRate(60); // make sure we are at 60 fps
		this.mContext = context; // store our context
		// Snapshot of the selection tag at construction. Comparing it later detects a new gallery
		// pick.
		randPosition=BitmapUpdate.randomTag;
		texture=BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.second); // load our texture
		preferences=new Preferences(mContext);
	}

	@Override
	protected void initScene() {
		 
		
		// Keep the bundled texture unless a gallery pick has published a bitmap.
		if(randPosition!=1)
		{
			texture =  BitmapUpdate.bit; 
		}
		
		mCamera.setPosition(0, 0, -10);
		
		DirectionalLight light = new DirectionalLight(0,0,1);
		 light.setPower(1f);
		 BaseObject3D circle = new BaseObject3D();
			DiffuseMaterial mat = new DiffuseMaterial();
			    mat.setUseColor(true);
			    
		 // Screen resolution of the device, taken from the wallpaper service
		    mScreenHeight = MyWallpaper.height;
		    mScreenWidth = MyWallpaper.width; 
		    Random h = new Random();
		    
			planeMat = new SimpleMaterial();

			Plane plane = new Plane(8f, 6f, 1, 1);
			
			plane.setRotZ(-90f);
			
			plane.setScale(1);
			plane.setMaterial(planeMat);
			
			// Finally add our plane to the scene
			this.addChild(plane);
			
			// Create the filter using the default vertex and pixel shaders
			mFilter = new TouchRippleFilter();
			
			// Number of segments of the post-processing quad
			mPostProcessingRenderer.setQuadSegments(QUAD_SEGMENTS);

			// Setting the rendering quality to low will offer the best performance
			mPostProcessingRenderer.setQuality(PostProcessingRenderer.PostProcessingQuality.LOW);
			
			// Add the filter to the renderer
			this.addPostProcessingFilter(mFilter);
	}
	
	
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		
		// A changed position or tag means a new pick, so the shared bitmap is taken. Both values
		// are remembered so the same pick isn't reloaded on the next surface.
		if(pos!=Gallery_Activity.wallpaper_position||randPosition!=BitmapUpdate.randomTag){ 
		texture =  BitmapUpdate.bit;
		pos=Gallery_Activity.wallpaper_position;
		randPosition=BitmapUpdate.randomTag;
		}
		// The speed setting is re-read on each surface creation, so changes made in settings take
		// effect here. For example, a stored 3 gives 60.
		Ripple_number=preferences.getSpeed_controler();
		 speed1=Ripple_number*20;
		 
		super.onSurfaceCreated(gl, config);
	}

	

	@Override
	public void onDrawFrame(GL10 glUnused) {
		super.onDrawFrame(glUnused);
		// Increment the value of frameCount, otherwise
		// the ripple animation won't be animated.
		// The 0.05f value controls the speed of rippling

		mFilter.setTime(frameCount++ *0.05f);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		super.onSurfaceChanged(gl, width, height);
		// The application's screen width and height have to be set so we know
		// how large each of the touch points are on the screen so that
		// we can add them to the shader.
		

		mFilter.setScreenSize(width, height);
		// Ripple size is speed1 plus a floor of 25. A speed of 0 still gives 25, and 3 gives 85.
		mFilter.setRippleSize(speed1+25);
		
		// Add the texture to the plane's material once; a size change alone keeps the one it has
		if(planeMat.getTextureInfoList().isEmpty())
			planeMat.addTexture(mTextureManager.addTexture(texture));
	}

	/**
	 * The start time uses the same frameCount*0.05 scale as setTime, so the ripple begins at the
	 * current frame.
	 */
	public void setTouch(float x, float y) {
		// Adds a ripple origin to the filter.
		mFilter.addTouch(x, y, frameCount*0.05f);

	}

	public void onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			// Touch is normalised to 0..1 with y flipped, since screen y grows downward. A tap at
			// (540, 480) on a 1080x1920 screen gives (0.5, 0.75).
			setTouch(e.getX() / mScreenWidth, 1 - e.getY() / mScreenHeight);
		}
		super.onTouchEvent(e);
	}

}
