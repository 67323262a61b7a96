/*
 * Tests OSMOfflineMapView under Robolectric against a fresh SQLite tile file in a temporary
 * folder: tile lookup by packed hash, the centre and zoom limits, a marker overlay per batch,
 * callout placement on taps and two-finger touches, and the user-location overlay. setUp creates
 * an empty ZCache table and a view over it for each test. The helpers store PNG rows, drive the
 * view's tile provider until it is idle, show the map centred on a7, convert marker points to
 * screen pixels and dispatch taps or multi-pointer events.
 */
package dalranex.osmdroidlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.MapTile;
import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.MyLocationOverlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OSMOfflineMapViewTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Activity activity;
	String dbPath;
	Delegate delegate;
	OSMOfflineMapView view;
	/**
	 * The test taps both markers after show centres the map on a7 at zoom 14, so both must lie on
	 * the screen there.
	 */
	MapAnnotation a7 = new MapAnnotation(7, 46.81, -71.21);
	MapAnnotation a8 = new MapAnnotation(8, 46.812, -71.2);

	/** The app's side: a TextView callout, a marker of its own per type, and taps recorded. */
	static class Delegate extends MapDelegate {
		TextView callout;
		/**
		 * Each id handed to updateAnnotation, in order; a tap that removes the callout adds
		 * nothing.
		 */
		List<Integer> updated = new ArrayList<Integer>();
		/**
		 * Each marker type asked for, one per addAnnotations batch.
		 */
		List<Integer> markerTypes = new ArrayList<Integer>();
		/**
		 * Null unless a test sets it; the view then draws osmdroid's own person.
		 */
		Drawable userLocation;

		@Override
		public View getCalloutView() {
			return callout;
		}

		@Override
		public int getCalloutOffset() {
			return 40;
		}

		@Override
		public Drawable getMarkerDrawable(int type) {
			markerTypes.add(type);
			return new BitmapDrawable(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888));
		}

		@Override
		public Drawable getUserLocationDrawable() {
			return userLocation;
		}

		@Override
		public void updateAnnotation(int id) {
			updated.add(id);
		}
	}

	static long hash(int zoom, int x, int y) {
		// Zoom sits from bit 56 up, x from bit 28 and y in the low bits, so x and y must stay
		// below 2^28 to keep the fields apart. For example, hash(12, 1205, 1540) is 12·2^56 +
		// 1205·2^28 + 1540.
		return (long) zoom << 56 | (long) x << 28 | y;
	}

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.setupActivity(Activity.class);
		dbPath = new File(folder.getRoot(), "tiles.sqlite").getPath();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
		// The table has no key, so one hash can be stored in several rows.
		db.execSQL("create table ZCache (ZTilehash integer, ZData blob)");
		db.close();
		delegate = new Delegate();
		delegate.callout = new TextView(activity);
		view = new OSMOfflineMapView(activity, dbPath, delegate);
	}

	/** Stores a PNG tile under each hash. */
	void store(long... hashes) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 256 by 256 PNG; the quality argument has no effect on PNG output.
		Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
		for (long hash : hashes)
			db.execSQL("insert into ZCache values (?, ?)", new Object[] { hash, png.toByteArray() });
		db.close();
	}

	/** Asks the map's own tile provider for the tiles and, once no request is left in progress, again. */
	List<Drawable> loadTiles(MapTile... tiles) throws Exception {
		Field working = MapTileProviderArray.class.getDeclaredField("mWorking");
		working.setAccessible(true);
		for (MapTile tile : tiles)
			view.tileProvider.getMapTile(tile);
		// Waits up to 500 × 10 ms for the provider's in-progress map to empty.
		for (int i = 0; i < 500 && !((Map<?, ?>) working.get(view.tileProvider)).isEmpty(); i++)
			Thread.sleep(10);
		List<Drawable> loaded = new ArrayList<Drawable>();
		for (MapTile tile : tiles)
			loaded.add(view.tileProvider.getMapTile(tile));
		return loaded;
	}

	/** Puts the map on the screen with the two markers, centred on the first, lays it out and draws it. */
	void show() {
		view.addAnnotations(Arrays.asList(a7, a8));
		view.setMapCenter(46.81, -71.21);
		view.setZoomLevel(14);
		// Attaching the view and idling the looper gives it a size; the draw then lays out the
		// markers.
		activity.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** osmdroid's map pixels count from the world's centre; the screen's from its corner. */
	Point onScreen(MapAnnotation ann) {
		Point p = view.mapView.getProjection().toMapPixels(ann.getGeoPoint(), null);
		return new Point(p.x - view.mapView.getScrollX() + view.mapView.getWidth() / 2,
				p.y - view.mapView.getScrollY() + view.mapView.getHeight() / 2);
	}

	/** A finger's tap through the view's own dispatch, just above the point, inside its marker. */
	void tap(MapAnnotation ann) {
		Point p = onScreen(ann);
		long t = SystemClock.uptimeMillis();
		// 10 px above the point falls inside the marker drawn above it; idling afterwards lets a
		// posted callout placement run.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 10, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A touch event of the given fingers, the last one the event's own. */
	void fingers(int action, int count) {
		PointerProperties[] props = new PointerProperties[count];
		PointerCoords[] coords = new PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new PointerProperties();
			props[i].id = i;
			coords[i] = new PointerCoords();
			// Pointer i sits at (100 + 50i, 100 + 50i), so two fingers are 50 px apart on each
			// axis.
			coords[i].x = coords[i].y = 100 + 50 * i;
		}
		long t = SystemClock.uptimeMillis();
		// Puts the last pointer's index into the action. For example, ACTION_POINTER_DOWN (5) with
		// two fingers becomes 5 | 1 << 8 = 261, and ACTION_DOWN with one finger stays 0.
		action |= (count - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertCalloutAbove(MapAnnotation ann) {
		Point p = onScreen(ann);
		TextView callout = delegate.callout;
		assertSame(view.mapView, callout.getParent());
		assertEquals(View.VISIBLE, callout.getVisibility());
		// The callout's bottom, in screen pixels, sits 40 px above the marker's point, the
		// delegate's offset.
		assertEquals(p.y - 40, callout.getBottom() - view.mapView.getScrollY());
		// Centred horizontally within 1 px, since halving left + right rounds down.
		assertEquals(p.x, (callout.getLeft() + callout.getRight()) / 2 - view.mapView.getScrollX(), 1);
	}

	@Test
	public void storedTileReachesTheMapAndAMissingOneStaysEmpty() throws Exception {
		// A single stored tile at zoom 12; its neighbour one row down has no row and must come
		// back null.
		store(hash(12, 1205, 1540));
		List<Drawable> tiles = loadTiles(new MapTile(12, 1205, 1540), new MapTile(12, 1205, 1541));
		assertTrue(tiles.get(0) instanceof BitmapDrawable);
		assertNull(tiles.get(1));
	}

	@Test
	public void tileHashWrapsLargeCoordinatesAndSeveralRowsGiveNoTile() throws Exception {
		store(72057594306363393L, hash(12, 5, 1540), hash(12, 6, 1540), hash(12, 6, 1540));
		view.setMinimumZoomLevel(1);
		// The zoom minimum is lowered to 1 before a zoom-1 tile is asked for. The test expects x =
		// 2^28 + 5 to find the row stored for x 5, and the hash stored twice to give no tile.
		List<Drawable> tiles = loadTiles(new MapTile(1, 1, 1), new MapTile(12, (1 << 28) + 5, 1540), new MapTile(12, 6, 1540));
		assertNotNull(tiles.get(0));
		assertNotNull(tiles.get(1));
		assertNull(tiles.get(2));
	}

	@Test
	public void centreAndZoomStayWithinTheLimits() {
		view.setMapCenter(46.81, -71.21);
		assertEquals(46.81, view.mapView.getMapCenter().getLatitudeE6() / 1E6, 1E-3);
		assertEquals(-71.21, view.mapView.getMapCenter().getLongitudeE6() / 1E6, 1E-3);
		// After the view is made, zoom starts at 12 and the maximum is 16, since 18 is clamped to
		// 16.
		assertEquals(12, view.mapView.getZoomLevel());
		view.setZoomLevel(18);
		assertEquals(16, view.mapView.getZoomLevel());
		view.setMinimumZoomLevel(13);
		view.setMaximumZoomLevel(15);
		assertEquals(13, view.mapView.getMinZoomLevel());
		assertEquals(15, view.mapView.getMaxZoomLevel());
		// With the limits narrowed to 13..15, 16 is clamped to 15 and 12 to 13.
		view.setZoomLevel(16);
		assertEquals(15, view.mapView.getZoomLevel());
		view.setZoomLevel(12);
		assertEquals(13, view.mapView.getZoomLevel());
	}

	@Test
	public void eachBatchAddsAnOverlayDrawnWithItsTypesMarker() {
		MapAnnotation again7 = new MapAnnotation(7, 46.7, -71.3);
		view.addAnnotations(Arrays.asList(a7, a8));
		// Each batch adds its own overlay and asks for its marker once. The first batch has no
		// type and asks for -1; this one asks for 2.
		view.addAnnotations(Arrays.asList(again7), 2);
		assertEquals(2, view.mapView.getOverlays().size());
		assertEquals(2, ((ItemizedIconOverlay<?>) view.mapView.getOverlays().get(0)).size());
		assertEquals(Arrays.asList(-1, 2), delegate.markerTypes);
		// Lookup by id 7 still returns the first batch's annotation, not the later one with the
		// same id; an unknown id gives null.
		assertSame(a7, delegate.getAnnotationById(7));
		assertSame(a8, delegate.getAnnotationById(8));
		assertNull(delegate.getAnnotationById(99));
	}

	@Test
	public void tapsShowMoveAndRemoveTheCallout() {
		show();
		// The first tap shows the callout and reports 7, a tap on the other marker moves it there
		// and reports 8, and a second tap on that marker removes it without a report.
		tap(a7);
		assertEquals(Arrays.asList(7), delegate.updated);
		assertCalloutAbove(a7);
		tap(a8);
		assertEquals(Arrays.asList(7, 8), delegate.updated);
		assertCalloutAbove(a8);
		tap(a8);
		assertEquals(Arrays.asList(7, 8), delegate.updated);
		assertNull(delegate.callout.getParent());
	}

	@Test
	public void secondFingerHidesTheCalloutAndAZoomPlacesItAgain() {
		show();
		// A zoom change with no callout shown adds none.
		view.setZoomLevel(15);
		assertNull(delegate.callout.getParent());
		tap(a7);
		fingers(MotionEvent.ACTION_DOWN, 1);
		fingers(MotionEvent.ACTION_POINTER_DOWN, 2);
		// A second finger down hides the callout without detaching it, and lifting that finger
		// puts it back over a7.
		assertEquals(View.GONE, delegate.callout.getVisibility());
		fingers(MotionEvent.ACTION_POINTER_UP, 2);
		assertCalloutAbove(a7);
		fingers(MotionEvent.ACTION_POINTER_DOWN, 2);
		// A zoom made while two fingers are down still re-places the callout once the looper has
		// run.
		view.setZoomLevel(14);
		shadowOf(Looper.getMainLooper()).idle();
		assertCalloutAbove(a7);
	}

	@Test
	public void userLocationOverlayIsMadeOnceAndTurnedOnOrOff() throws Exception {
		// MyLocationOverlay keeps its person bitmap in a private field, read here by reflection.
		Field person = MyLocationOverlay.class.getDeclaredField("PERSON_ICON");
		person.setAccessible(true);
		delegate.userLocation = new BitmapDrawable(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
		// The view is attached before the location is shown, so location updates start at once.
		activity.setContentView(view);
		view.showUserLocation(true);
		MyLocationOverlay overlay = view.myLocationOverlay;
		// The location overlay is the only overlay on a map with no markers.
		assertEquals(Arrays.asList(overlay), view.mapView.getOverlays());
		assertTrue(overlay.isEnabled());
		assertTrue(overlay.isMyLocationEnabled());
		// The proxy with no delegate hands on its fixed drawable, the delegate's, as the person.
		assertSame(((BitmapDrawable) delegate.userLocation).getBitmap(), person.get(overlay));
		view.showUserLocation(false);
		assertEquals(Arrays.asList(overlay), view.mapView.getOverlays());
		assertFalse(overlay.isEnabled());
		assertFalse(overlay.isMyLocationEnabled());
		view.showUserLocation(true);
		// The map and a single attribution label, however often the location is turned on.
		assertEquals(2, view.getChildCount());
		// Off the screen the updates stop, and back on it they start again.
		activity.setContentView(new View(activity));
		assertFalse(overlay.isMyLocationEnabled());
		activity.setContentView(view);
		assertTrue(overlay.isMyLocationEnabled());
		// With no drawable from the delegate, osmdroid's own person is drawn.
		OSMOfflineMapView plain = new OSMOfflineMapView(activity, dbPath, new Delegate());
		// The attribution label's text is fixed, whatever the delegate.
		assertEquals("\u00a9 OpenStreetMap contributors, CC BY-SA", plain.copyright.getText().toString());
		plain.showUserLocation(true);
		assertNotNull(person.get(plain.myLocationOverlay));
	}
}
