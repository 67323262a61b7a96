/*
 * Supplies osmdroid with marker images and fixed resources. Every drawable request, whatever its
 * id, yields one image: the delegate's image for the stored annotation type when a delegate was
 * given, otherwise the drawable passed in. Density is fixed at 1 and strings are null.
 */
package dalranex.osmdroidlayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.osmdroid.ResourceProxy;

public class CustomResourceProxy implements ResourceProxy {
	
	MapDelegate mapDelegate;
	Drawable markerDrawable;
	int annotationType;
	Context ctx;
	
	public CustomResourceProxy (Context ctx, MapDelegate md, int at)
	{
		mapDelegate = md;
		this.ctx = ctx;
		annotationType = at;
	}
	
	public CustomResourceProxy (Context ctx, Drawable d)
	{
		this.ctx = ctx;
		markerDrawable = d;
	}

	@Override
	public Bitmap getBitmap(bitmap pResId) {
		// Works only when getDrawable returns a BitmapDrawable, because any other kind fails this
		// cast.
		BitmapDrawable bd = (BitmapDrawable) getDrawable(pResId);
		return bd.getBitmap();
	}

	@Override
	public float getDisplayMetricsDensity() {
		
		return 1;
	}

	@Override
	public Drawable getDrawable(bitmap pResId) {
		// The delegate takes precedence, so the same proxy can serve a whole marker type without
		// holding its own image.
		if (mapDelegate != null)
			return mapDelegate.getMarkerDrawable(annotationType);
		return markerDrawable;
	}

	@Override
	public String getString(string pResId) {
		return null;
	}

	@Override
	public String getString(string pResId, Object... formatArgs) {
		return null;
	}

}
