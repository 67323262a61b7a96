/*
 * A RelativeLayout hosting an osmdroid map that is fed only from a local SQLite tile file. On top
 * of the map it adds marker overlays built from annotations, one shared callout, an optional
 * user-location overlay and an attribution label. The constructor builds the map and the tap
 * listener in setupMapView before any addAnnotations call can use them, and each batch of
 * annotations gets its own overlay and is also stored in the delegate. Touch, zoom and window
 * events are routed so the callout hides during multi-finger gestures and comes back afterwards,
 * and location updates stop while the view is detached.
 */
package dalranex.osmdroidlayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.MyLocationOverlay;
import org.osmdroid.views.overlay.OverlayItem;

public class OSMOfflineMapView extends RelativeLayout implements MapListener {
	
	MapView mapView;
	LocalDatabaseTileArray tileProvider;
	ItemizedOverlayListener overlayListener;
	TextView copyright;
	
	String dbPath; 
	MyLocationOverlay myLocationOverlay;
	MapDelegate delegate;
	
	public OSMOfflineMapView(Context context, String dbPath, MapDelegate delegate) {
		super(context);
		this.dbPath = dbPath;
		this.delegate = delegate;
		setupMapView();
	}
	
	public void addAnnotations(List<MapAnnotation> anns)
	{
		// Type -1 is handed to the delegate's getMarkerDrawable when it picks the icon for this
		// batch.
		addAnnotations(anns, -1);
	}
	
	public void addAnnotations(List<MapAnnotation> anns, int type)
	{
		// The delegate keeps the annotations so they can be found again by id.
		delegate.addAnnotations(anns);
		List<OverlayItem> items = convertToOverlayItems(anns);
		CustomResourceProxy resProxy = new CustomResourceProxy(getContext(), delegate, type);
		// Each call stacks a new overlay on the map, and earlier batches stay.
		ItemizedIconOverlay<OverlayItem> markerOverlay = new ItemizedIconOverlay<OverlayItem>(items, overlayListener, resProxy); 
		mapView.getOverlays().add(markerOverlay);
		// Forces a redraw so the new markers appear without waiting for the next map movement.
		mapView.invalidate();
	}
	
	public void setMaximumZoomLevel(int max) {
		tileProvider.setMaximumZoomLevel(max);
	}
	
	public void setMinimumZoomLevel(int min) {
		tileProvider.setMinimumZoomLevel(min);
	}
	
	public void setZoomLevel(int level) {
		mapView.getController().setZoom(level);
	}
	
	public void setMapCenter(double lat, double lng) {
		mapView.getController().setCenter(new GeoPoint(lat, lng));
	}
	
	/**
	 * Set when a second finger goes down and cleared when one lifts, so the callout stays hidden
	 * in between.
	 */
	boolean isMultiTouch = false;
		
	@Override
	public boolean dispatchTouchEvent (MotionEvent e) {
		// Masking strips the pointer index, so POINTER_DOWN and POINTER_UP match for any finger.
		int action = e.getAction() & MotionEvent.ACTION_MASK;
	    if (action == MotionEvent.ACTION_POINTER_DOWN) {
			isMultiTouch = true;
			overlayListener.hideCallout();
	    }
	    else if (isMultiTouch && action == MotionEvent.ACTION_POINTER_UP) {
			isMultiTouch = false;
			overlayListener.showCallout();
	    }
		// Every event still reaches the map, so panning and pinching work alongside the callout
		// handling.
		return mapView.dispatchTouchEvent(e);
	}
	
	public void showUserLocation(boolean show) {
		// The overlay is created once, and later calls only toggle it.
		if (myLocationOverlay == null) {
			Drawable locDrawable = delegate.getUserLocationDrawable();
			if (locDrawable != null) {
				CustomResourceProxy rp = new CustomResourceProxy(getContext(), locDrawable);
				myLocationOverlay = new MyLocationOverlay(getContext(), mapView, rp);			
			}
			else
			{
				myLocationOverlay = new MyLocationOverlay(getContext(), mapView);
			}
			mapView.getOverlays().add(myLocationOverlay);
			mapView.invalidate();
		}
		// onAttachedToWindow checks this flag to decide whether to restart updates.
		myLocationOverlay.setEnabled(show);
		// Location updates run only while the overlay is shown.
		if (show)
			myLocationOverlay.enableMyLocation();
		else
			myLocationOverlay.disableMyLocation();
    }
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts updates only if location was last shown.
		if (myLocationOverlay != null && myLocationOverlay.isEnabled())
			myLocationOverlay.enableMyLocation();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// A view taken off the screen stops its location updates until it is attached again.
		if (myLocationOverlay != null)
			myLocationOverlay.disableMyLocation();
		super.onDetachedFromWindow();
	}
	
	void setupMapView() {
		CustomRegisterReceiver crr = new CustomRegisterReceiver(getContext());
		tileProvider = new LocalDatabaseTileArray(dbPath, TileSourceFactory.DEFAULT_TILE_SOURCE, crr);
		// The tile size is 256. The proxy built with a null drawable returns null for every image
		// the map view asks it for.
		mapView = new MapView(getContext(), 256, new CustomResourceProxy(getContext(), null), tileProvider);
		mapView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mapView.setMultiTouchControls(true);
		// A starting zoom of 12 equals the tile module's default minimum.
		mapView.getController().setZoom(12);
		mapView.setMapListener(this);
		addView(mapView);
		
		// Created after the map view because it adds the callout to it, and the delegate must
		// supply the callout view at this point.
		overlayListener = new ItemizedOverlayListener(getContext(), mapView, delegate);
		AddCopyright();
	}
	
	void AddCopyright() {
		copyright = new TextView(getContext());
		copyright.setTextColor(Color.DKGRAY);
		copyright.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
		copyright.setText("\u00a9 OpenStreetMap contributors, CC BY-SA");
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// With only a horizontal rule, the label sits at the top right, drawn over the map because
		// it is added after it.
		rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		addView(copyright, rlp);
	}
	
	List<OverlayItem> convertToOverlayItems(List<MapAnnotation> anns) {
		List<OverlayItem> lst = new ArrayList<OverlayItem>();
		for (MapAnnotation ma : anns) {
			// The id stored as uid is what the tap listener parses back into an annotation id.
			OverlayItem oi = new OverlayItem(Integer.toString(ma.getId()), "", "", ma.getGeoPoint());
			lst.add(oi);
		}
		return lst;
	}

	@Override
	public boolean onScroll(ScrollEvent event) {
		// Returning false leaves scroll events unhandled.
		return false;
	}

	@Override
	public boolean onZoom(ZoomEvent event) {
		// Places the callout again at its stored point after a zoom. The null check covers zoom
		// events arriving before setupMapView creates the listener, since the map listener is set
		// first.
		if (overlayListener != null) overlayListener.showCallout();
		return false;
	}
}
