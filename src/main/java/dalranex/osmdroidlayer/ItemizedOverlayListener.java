/*
 * Handles taps on marker overlays by placing one shared callout view under the tapped item's
 * point. It remembers that point so the callout can be placed again after a zoom or a multi-finger
 * gesture. A tap on another item first asks the delegate to update that annotation, while a repeat
 * tap on the shown item removes the callout. The callout view is fetched once from the delegate at
 * construction.
 */
package dalranex.osmdroidlayer;

import android.content.Context;
import android.view.View;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.MapView.LayoutParams;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;

public class ItemizedOverlayListener implements ItemizedIconOverlay.OnItemGestureListener<OverlayItem> {
	
	MapView mapView;
	View sharedCallout;
	MapDelegate mapDelegate;
	Context ctx;
	
	/**
	 * Holds the point of the item whose callout is showing, or null when there is none, which
	 * makes showCallout() do nothing.
	 */
	GeoPoint calloutGeoPoint;
	
	public ItemizedOverlayListener (Context ctx, MapView mapView, MapDelegate md) {
		this.mapView = mapView;
		this.ctx = ctx;
		mapDelegate = md;
		sharedCallout = mapDelegate.getCalloutView();
	}
	
	public void hideCallout() {
		sharedCallout.setVisibility(View.GONE);
	}
	
	public void showCallout() {
		if (calloutGeoPoint != null)
			showCallout(calloutGeoPoint);
	}

	@Override
	public boolean onItemLongPress(int index, OverlayItem item) {
		return false;
	}

	@Override
	public boolean onItemSingleTapUp(int index, OverlayItem item) {
		
		// Compares GeoPoint references, so only the exact instance stored by the earlier tap
		// counts as the same item.
		if (sharedCallout.getVisibility() == View.VISIBLE && calloutGeoPoint == item.getPoint()) {
			mapView.removeView(sharedCallout);
			calloutGeoPoint = null;
		}
		else {
			mapDelegate.updateAnnotation(Integer.parseInt(item.mUid));  // mUid field is set to annotation id!
			calloutGeoPoint = item.getPoint();
			showCallout(calloutGeoPoint);
		}
		// Returning true marks the tap as consumed.
		return true;
	}
	
	private void showCallout(GeoPoint point) {
		// Detaching first means addView is never handed a view that already has a parent.
		mapView.removeView(sharedCallout);
		sharedCallout.setVisibility(View.VISIBLE);
		// Anchors the callout's bottom centre at the point, raised by the delegate's offset so
		// that it sits above the marker.
		LayoutParams mapParam = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                point,
                LayoutParams.BOTTOM_CENTER, 0, -mapDelegate.getCalloutOffset());
		sharedCallout.setLayoutParams(mapParam);
		mapView.addView(sharedCallout);
	}

}
