/*
 * Runs the offline map view in a Robolectric activity against a tile file and markers given as
 * system properties, and prints what it sees rather than asserting. The run method builds the view
 * with AppDelegate, sets the zoom limits before the zoom, shows, lays out and draws the map, waits
 * for the tile provider to finish its requests, then counts which on-screen tiles the file
 * supplied or lacked. It then reports the marker overlay, each marker's screen point, where the
 * callout lands after a tap, whether a second tap removes it, and the overlays once the user
 * location is on. The activity and callout fields are set at the start of run, before any delegate
 * method or plain can read them.
 */
package dalranex.osmdroidlayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.MapTile;
import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.tileprovider.MapTileProviderBase;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the app that embeds the map control, on Robolectric:
 * mvn -B test -Dtest=OfflineMapExample -Dtiles=FILE -Dmarkers="id,lat,lng;id,lat,lng" [-Dzoom=14]
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineMapExample {

	/**
	 * Set in run before the view is built; plain reads its resources, so no marker drawable can be
	 * made earlier.
	 */
	Activity activity;
	/**
	 * The one callout view that the delegate hands out and fills; run reads its text, place and
	 * parent after each tap.
	 */
	TextView callout;

	/** The app's delegate: a TextView callout filled on a tap, a plain marker for each type. */
	class AppDelegate extends MapDelegate {
		@Override
		public View getCalloutView() {
			return callout;
		}

		/**
		 * The printout after a tap reports the gap between the callout's bottom and the marker's
		 * point, which the test expects to equal this offset.
		 */
		@Override
		public int getCalloutOffset() {
			return 40;
		}

		@Override
		public Drawable getMarkerDrawable(int type) {
			// A batch added without a type asks for type -1 (the test records exactly that), so
			// those markers come out red; any type of zero or above is blue.
			return plain(20, 30, type < 0 ? Color.RED : Color.BLUE);
		}

		@Override
		public Drawable getUserLocationDrawable() {
			return plain(16, 16, Color.GREEN);
		}

		@Override
		public void updateAnnotation(int id) {
			// The id is that of the tapped marker, so the lookup finds the annotation handed to
			// addAnnotations.
			callout.setText("Annotation " + id + " at " + getAnnotationById(id).getGeoPoint());
		}
	}

	/**
	 * A solid rectangle of one colour.
	 */
	Drawable plain(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return new BitmapDrawable(activity.getResources(), bitmap);
	}

	@Test
	public void run() throws Exception {
		String tiles = System.getProperty("tiles");
		// With no tile file the run only prints its usage and returns, so the test passes without
		// touching the map.
		if (tiles == null) {
			System.out.println("Usage: mvn -B test -Dtest=OfflineMapExample -Dtiles=FILE"
					+ " -Dmarkers=\"id,lat,lng;id,lat,lng\" [-Dzoom=14]");
			return;
		}
		activity = Robolectric.setupActivity(Activity.class);
		callout = new TextView(activity);
		List<MapAnnotation> anns = new ArrayList<MapAnnotation>();
		// Each entry needs three comma fields. For example "7,46.81,-71.21;8,46.812,-71.2" gives
		// two annotations. With no markers property the single empty entry makes parseInt throw,
		// and at least one marker is needed because the map is centred on the first.
		for (String marker : System.getProperty("markers", "").split(";")) {
			String[] f = marker.split(",");
			anns.add(new MapAnnotation(Integer.parseInt(f[0].trim()), Double.parseDouble(f[1]), Double.parseDouble(f[2])));
		}

		OSMOfflineMapView map = new OSMOfflineMapView(activity, tiles, new AppDelegate());
		// The limits are set before the zoom so that the requested zoom is clamped into 12..16.
		map.setMinimumZoomLevel(12);
		map.setMaximumZoomLevel(16);
		map.addAnnotations(anns);
		// The E6 coordinates are divided back into degrees.
		map.setMapCenter(anns.get(0).getGeoPoint().getLatitudeE6() / 1E6, anns.get(0).getGeoPoint().getLongitudeE6() / 1E6);
		map.setZoomLevel(Integer.getInteger("zoom", 14));
		activity.setContentView(map);
		// Child 0 is osmdroid's MapView and child 1 the attribution label read at the end.
		MapView mapView = (MapView) map.getChildAt(0);
		draw(map);

		int zoom = mapView.getZoomLevel();
		Rect screen = mapView.getScreenRect(null);
		// The screen rect is in map pixels counted from the world's centre. Adding half the
		// world's width (256 << zoom, halved) moves the origin to the corner, and dividing by 256
		// gives the tile index. At zoom 14, half is 2097152, so a left edge of -1000 falls in tile
		// 2096152 / 256 = 8188. Using right - 1 and bottom - 1 keeps an edge that lies exactly on
		// a tile border from counting the next tile.
		int half = 128 << zoom, given = 0, lacked = 0;
		MapTileProviderBase provider = mapView.getTileProvider();
		// draw has already queued the tile requests; waiting lets the provider cache what the file
		// holds before getMapTile is asked again.
		waitForTiles(provider);
		for (int x = (screen.left + half) / 256; x <= (screen.right - 1 + half) / 256; x++)
			for (int y = (screen.top + half) / 256; y <= (screen.bottom - 1 + half) / 256; y++)
				if (provider.getMapTile(new MapTile(zoom, x, y)) != null) given++; else lacked++;
		System.out.println("zoom " + zoom + ", centre " + mapView.getMapCenter() + ": of the "
				+ (given + lacked) + " tiles on screen the file gave " + given + " and lacked " + lacked);

		for (Overlay overlay : mapView.getOverlays())
			if (overlay instanceof ItemizedIconOverlay)
				System.out.println("marker overlay with " + ((ItemizedIconOverlay<?>) overlay).size() + " markers");
		for (MapAnnotation ann : anns)
			System.out.println("marker " + ann.getId() + " at " + ann.getGeoPoint() + ", on screen at " + onScreen(mapView, ann));

		// The tap lands 10 px above this point, inside the marker drawn above it.
		Point p = onScreen(mapView, anns.get(0));
		tap(map, p);
		// MapView lays its children out at their point plus half its size, before its scroll.
		int left = callout.getLeft() - mapView.getScrollX(), bottom = callout.getBottom() - mapView.getScrollY();
		System.out.println("after a tap on marker " + anns.get(0).getId() + ": callout \"" + callout.getText()
				+ "\" on screen from x " + left + " to " + (left + callout.getWidth()) + ", its bottom at y " + bottom
				+ ", " + (p.y - bottom) + " px above the marker's point");
		// A tap on the marker whose callout is already shown removes the callout from the map.
		tap(map, p);
		System.out.println("after a second tap: callout " + (callout.getParent() == null ? "gone" : "still shown"));

		map.showUserLocation(true);
		// Lists the overlays other than markers, such as the one that showUserLocation adds.
		for (Overlay overlay : mapView.getOverlays())
			if (!(overlay instanceof ItemizedIconOverlay))
				System.out.println("overlay " + overlay.getClass().getSimpleName() + ", enabled " + overlay.isEnabled());
		System.out.println("attribution label: " + ((TextView) map.getChildAt(1)).getText());
	}

	/** Lays the map out and draws it, as the screen would. */
	void draw(View map) {
		// Running the looper's pending work lays the map out first; before that its size is zero
		// and createBitmap would throw.
		shadowOf(Looper.getMainLooper()).idle();
		map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** Waits until the tile provider has no request left in progress. */
	void waitForTiles(MapTileProviderBase provider) throws Exception {
		// Reads the provider's private map of requests in progress by reflection, so the provider
		// must be a MapTileProviderArray.
		Field working = MapTileProviderArray.class.getDeclaredField("mWorking");
		working.setAccessible(true);
		// Polls up to 500 times, 10 ms apart, for about 5 s in all, then goes on even if requests
		// remain.
		for (int i = 0; i < 500 && !((Map<?, ?>) working.get(provider)).isEmpty(); i++)
			Thread.sleep(10);
	}

	/** osmdroid's map pixels count from the world's centre; the screen's from its corner. */
	Point onScreen(MapView mapView, MapAnnotation ann) {
		Point p = mapView.getProjection().toMapPixels(ann.getGeoPoint(), null);
		// A point whose map pixel equals the scroll offset lands at half the view's width and
		// height, the screen's centre.
		return new Point(p.x - mapView.getScrollX() + mapView.getWidth() / 2, p.y - mapView.getScrollY() + mapView.getHeight() / 2);
	}

	/** A finger's tap 10 px above the point, inside the marker drawn above it. */
	void tap(View map, Point p) {
		long t = SystemClock.uptimeMillis();
		// Down and up 50 ms apart at the same spot make a tap rather than a drag.
		map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 10, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 10, 0));
		// Idling runs any work the tap posted, such as placing the callout, before the caller
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
