/*
 * Shows the bundled drawables as a horizontal gallery of 150x100 thumbnails. Tapping one previews
 * it full size in the image view and publishes its decoded bitmap with a random tag through
 * BitmapUpdate. The ripple renderer picks that bitmap up on its next surface creation. The tapped
 * index is also stored in the static wallpaper_position, which the renderer compares with the last
 * position it saw.
 */
package instinct.apps.s4.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Random;

public class Gallery_Activity extends Activity{
	
	Gallery gal_vi;
	ImageView iv;
	public static boolean flag_check=true;
	public static int wallpaper_position;
	 /**
	  * Order here is the gallery order: adapter positions and click positions both index this
	  * array, so getCount and the click handler stay in step.
	  */
	 private Integer[] mImageIds = { 
			 R.drawable.second,
			 R.drawable.first,
			 R.drawable.third
			 };
	 
	public void onCreate(Bundle savedInstanceState)
	  {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.gallery_screen);
	      gal_vi=(Gallery)findViewById(R.id.gallery_view);
	      iv=(ImageView)findViewById(R.id.image_view);
	      
	      gal_vi.setAdapter(new ImageAdapter(this));
	      
	      try{
	      gal_vi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
	          public void onItemClick(AdapterView parent, View v, int position, long id) {
	              wallpaper_position=position;
	              flag_check=true;
	              iv.setImageResource(mImageIds[wallpaper_position]);
	              // A random tag in 0..8999 lets the renderer detect a change even when the same
	              // image is picked twice in a row.
	              new BitmapUpdate(BitmapFactory.decodeResource(getResources()
	            		  , mImageIds[wallpaper_position]),new Random().nextInt(9000));
	              Toast.makeText(Gallery_Activity.this,"IMAGE SELECTED",Toast.LENGTH_SHORT).show();
	              
	           }
	      });
	      }
	      catch(Exception e){}
	  }
	
	 public class ImageAdapter extends BaseAdapter 
	 {
	     int mGalleryItemBackground;
	     private Context mContext;


	     public ImageAdapter(Context c) 
	     {
	         mContext = c;
	         // Reads the theme's gallery item background so each thumbnail gets the standard
	         // frame; 0 when the attribute is unset.
	         TypedArray attr = mContext.obtainStyledAttributes(R.styleable.HelloGallery);
	         mGalleryItemBackground = attr.getResourceId(
	                 R.styleable.HelloGallery_android_galleryItemBackground, 0);
	         attr.recycle();
	     }

	     public int getCount()
	     {
	         return mImageIds.length;
	     }

	     public Object getItem(int position) 
	     {
	         return position;
	     }

	     public long getItemId(int position) 
	     {
	         return position;
	     }
	     
	     public View getView(int position, View convertView, ViewGroup parent)
	     {
	         ImageView i = new ImageView(mContext);
	         // Each call decodes the full drawable and then scales it to 150x100, matching the
	         // layout params set below.
	         Bitmap btmp=Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), mImageIds[position]));
	         Bitmap btmpn=Bitmap.createScaledBitmap(btmp,150,100,false);
	         i.setImageBitmap(btmpn);
	         i.setLayoutParams(new Gallery.LayoutParams(150, 100));
	         i.setBackgroundResource(mGalleryItemBackground);
	         return i;
	     }
	 }

}
