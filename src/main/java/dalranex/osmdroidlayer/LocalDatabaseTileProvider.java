/*
 * Loads map tiles on osmdroid worker threads from a SQLite table, keyed by a 64-bit number packed
 * from zoom, x and y. The base class runs TileLoader for each request, and loadTile reads the blob
 * and decodes it into a drawable, or returns null when no single row matches. Zoom limits default
 * to 12 through 16 and can be changed by the owning array. Tile source changes are ignored, since
 * tiles come only from the database.
 */
package dalranex.osmdroidlayer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.math.BigInteger;

import org.osmdroid.tileprovider.MapTile;
import org.osmdroid.tileprovider.MapTileRequestState;
import org.osmdroid.tileprovider.modules.MapTileModuleProviderBase;
import org.osmdroid.tileprovider.tilesource.ITileSource;

public class LocalDatabaseTileProvider extends MapTileModuleProviderBase {
	
	String dbPath;
	int maxZoomLevel = 16;
	int minZoomLevel = 12;
	
	public LocalDatabaseTileProvider(String dbPath, int pThreadPoolSize, int pPendingQueueSize) {
		super(pThreadPoolSize, pPendingQueueSize);
		this.dbPath = dbPath;
	}
	
	public void setMaximumZoomLevel(int max) {
		maxZoomLevel = max;
	}
	
	public void setMinimumZoomLevel(int min) {
		minZoomLevel = min;
	}

	@Override
	public int getMaximumZoomLevel() {
		return maxZoomLevel;
	}

	@Override
	public int getMinimumZoomLevel() {
		return minZoomLevel;
	}

	@Override
	protected String getName() {
		return "LocalDatabaseTileProvider";
	}

	@Override
	protected String getThreadGroupName() {
		return "LocalDatabaseTileProvider";
	}

	@Override
	protected Runnable getTileLoader() {
		return new TileLoader();
	}

	@Override
	public boolean getUsesDataConnection() {
		return false;
	}

	@Override
	public void setTileSource(ITileSource pTileSource) {
		//ignore
	}
	
	private class TileLoader extends MapTileModuleProviderBase.TileLoader {

		@Override
		public Drawable loadTile(MapTileRequestState pState) {
			// A missing tile yields null instead of a drawable.
			byte[] tile = readTileImage(pState.getMapTile());
			if (tile == null)
				return null;
			else {
				// decodeByteArray returns null for undecodable bytes, which leaves a
				// BitmapDrawable without a bitmap.
				Bitmap img = BitmapFactory.decodeByteArray(tile, 0, tile.length);
				return new BitmapDrawable(img);
			}
		}
		
		byte[] readTileImage (MapTile pTile) {
			SQLiteDatabase db = null;
			Cursor cur = null;
			byte[] bytes = null;
			try
			{
				// The database is opened and closed for every tile.
				db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
				String[] whereArgs = new String[1];
				BigInteger tilehash = getTileHash(pTile.getX(), pTile.getY(), pTile.getZoomLevel());
				whereArgs[0] = tilehash.toString();
				cur = db.rawQuery("select ZData from ZCache where ZTilehash = ?", whereArgs);
				// Exactly one row is required, so no match or duplicate hashes leave bytes null.
				if (cur.getCount() == 1) {
					cur.moveToFirst();
					bytes = cur.getBlob(0);
				}
			}
			finally
			{
				// The closes run even when the open or the query throws, so the cursor and the
				// database are released on every path.
				if (cur != null) cur.close();
				if (db != null) db.close();
			}
			return bytes;
		}

		/**
		 * Packs zoom into the top 8 bits, x into the next 28 and y into the low 28. For example,
		 * zoom 2, x 3, y 5 gives (2<<56)|(3<<28)|5 = 144115188881162245, which is matched as a
		 * decimal string.
		 */
		public BigInteger getTileHash(int xInt, int yInt, int zoomLevel) {

			long zl = (zoomLevel & 0xFFL);
			// The mask keeps x and y to 28 bits so that neither spills into the neighbouring
			// field.
			long xl = (xInt & 0xFFFFFFFL);
			long yl = (yInt & 0xFFFFFFFL);
			long tid = (zl << 56 | xl << 28 | yl);

			return BigInteger.valueOf(tid);
		}
	}

}
