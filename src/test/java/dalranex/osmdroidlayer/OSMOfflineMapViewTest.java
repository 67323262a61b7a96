package dalranex.osmdroidlayer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.MapTile;
import org.osmdroid.tileprovider.MapTileProviderBase;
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
		activity.setContentView(view);
	}

	/** Asks the map's own tile provider for the tiles and waits until each request has ended. */
	List<Drawable> loadTiles(MapTile... tiles) throws InterruptedException {
		MapTileProviderBase provider = view.mapView.getTileProvider();
		List<Integer> ended = new ArrayList<Integer>();
		provider.setTileRequestCompleteHandler(new Handler(Looper.getMainLooper(), m -> ended.add(m.what)));
		for (MapTile tile : tiles)
			provider.getMapTile(tile);
		for (int i = 0; i < 500 && ended.size() < tiles.length; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		List<Drawable> loaded = new ArrayList<Drawable>();
		for (MapTile tile : tiles)
			loaded.add(provider.getMapTile(tile));
		return loaded;
	}

	@Test
	public void storedTileReachesTheMapAndAMissingOneStaysEmpty() throws Exception {
		List<Drawable> tiles = loadTiles(new MapTile(12, 1205, 1540), new MapTile(12, 1205, 1541));
		assertTrue(tiles.get(0) instanceof BitmapDrawable);
		assertNull(tiles.get(1));
	}
}
