/*
 * Holds the annotation list that lookups by id search, and declares the hooks the map view needs
 * for callouts, marker images and the user-location icon. The four view hooks throw
 * UnsupportedOperationException here, so a plain instance fails as soon as the map view builds its
 * tap listener. updateAnnotation does nothing.
 */
package dalranex.osmdroidlayer;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapDelegate {
	
	List <MapAnnotation> annotations = new ArrayList<MapAnnotation>();
	
	public View getCalloutView()
	{
		throw new UnsupportedOperationException();
	}
	
	public int getCalloutOffset()
	{
		throw new UnsupportedOperationException();
	}
	
	public Drawable getMarkerDrawable(int type)
	{
		throw new UnsupportedOperationException();
	}
	
	public Drawable getUserLocationDrawable()
	{
		throw new UnsupportedOperationException();
	}
	
	public void addAnnotations (List<MapAnnotation> listToAdd)
	{
		annotations.addAll(listToAdd);
	}
	
	public void updateAnnotation (int Id)
	{
		
	}
	
	/**
	 * Scans linearly and returns the first annotation with this id, or null when there is none.
	 */
	public MapAnnotation getAnnotationById (int id)
	{
		Iterator<MapAnnotation> it = annotations.iterator();
		while (it.hasNext())
		{
			MapAnnotation ma = it.next();
			if (ma.getId() == id)
				return ma;
		}
		return null;
	}

}
