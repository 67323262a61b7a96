/*
 * Builds an osmdroid provider array whose added module reads tiles from the SQLite file at dbPath.
 * The array forwards zoom limits to that module.
 */
package dalranex.osmdroidlayer;

import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.tileprovider.tilesource.ITileSource;

public class LocalDatabaseTileArray extends MapTileProviderArray {

	LocalDatabaseTileProvider dbTileProvider;
	
	public LocalDatabaseTileArray(String dbPath, ITileSource pTileSource, IRegisterReceiver pRegisterReceiver) {
		super(pTileSource, pRegisterReceiver);
		// The module gets 20 loader threads and a pending queue of 20 requests.
		dbTileProvider = new LocalDatabaseTileProvider(dbPath, 20, 20);
		mTileProviderList.add(dbTileProvider);
	}
	
	public void setMaximumZoomLevel(int max) {
		dbTileProvider.setMaximumZoomLevel(max);
	}
	
	public void setMinimumZoomLevel(int min) {
		dbTileProvider.setMinimumZoomLevel(min);
	}

}
