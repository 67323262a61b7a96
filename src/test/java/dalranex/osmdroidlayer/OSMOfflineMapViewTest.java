package dalranex.osmdroidlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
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

	/** The app's side: a TextView callout, a marker of its own per type, and taps recorded. */
	static class Delegate extends MapDelegate {
		TextView callout;
		List<Integer> updated = new ArrayList<Integer>();
		List<Integer> markerTypes = new ArrayList<Integer>();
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
		return (long) zoom << 56 | (long) x << 28 | y;
	}

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.setupActivity(Activity.class);
		dbPath = new File(folder.getRoot(), "tiles.sqlite").getPath();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
		db.execSQL("create table ZCache (ZTilehash integer, ZData blob)");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		db.execSQL("insert into ZCache values (?, ?)", new Object[] { hash(12, 1205, 1540), png.toByteArray() });
		db.close();
		delegate = new Delegate();
		delegate.callout = new TextView(activity);
		view = new OSMOfflineMapView(activity, dbPath, delegate);
	}

	/** Puts the map on the screen, centred on the first annotation, and lays it out and draws it. */
	void show(int zoom, MapAnnotation... anns) {
		view.addAnnotations(Arrays.asList(anns));
		view.setMapCenter(anns[0].getGeoPoint().getLatitudeE6() / 1E6, anns[0].getGeoPoint().getLongitudeE6() / 1E6);
		view.setZoomLevel(zoom);
		activity.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** Asks the map's own tile provider for the tiles and, once no request is left in progress, again. */
	List<Drawable> loadTiles(MapTile... tiles) throws Exception {
		Field working = MapTileProviderArray.class.getDeclaredField("mWorking");
		working.setAccessible(true);
		for (MapTile tile : tiles)
			view.tileSource.getMapTile(tile);
		for (int i = 0; i < 500 && !((Map<?, ?>) working.get(view.tileSource)).isEmpty(); i++)
			Thread.sleep(10);
		List<Drawable> loaded = new ArrayList<Drawable>();
		for (MapTile tile : tiles)
			loaded.add(view.tileSource.getMapTile(tile));
		return loaded;
	}

	/** A finger's tap through the view's own dispatch, just above the point, inside its marker. */
	void tap(MapAnnotation ann) {
		Point p = view.mapView.getProjection().toMapPixels(ann.getGeoPoint(), null);
		float x = p.x - view.mapView.getScrollX() + view.mapView.getWidth() / 2f;
		float y = p.y - view.mapView.getScrollY() + view.mapView.getHeight() / 2f - 10;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tapShowsTheCalloutAboveTheMarker() {
		MapAnnotation ann = new MapAnnotation(7, 46.81, -71.21);
		show(14, ann);
		tap(ann);
		assertEquals(Arrays.asList(7), delegate.updated);
		assertSame(view.mapView, delegate.callout.getParent());
	}

	@Test
	public void storedTileReachesTheMapAndAMissingOneStaysEmpty() throws Exception {
		List<Drawable> tiles = loadTiles(new MapTile(12, 1205, 1540), new MapTile(12, 1205, 1541));
		assertTrue(tiles.get(0) instanceof BitmapDrawable);
		assertNull(tiles.get(1));
	}
}
