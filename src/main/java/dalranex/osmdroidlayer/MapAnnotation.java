package dalranex.osmdroidlayer;

import org.osmdroid.util.GeoPoint;

/**
 * An annotation shown as a marker: its id, which a tap hands back to the delegate, and its place.
 */
public class MapAnnotation {

	int id;
	GeoPoint geoPoint;

	public MapAnnotation(int id, double lat, double lng) {
		this.id = id;
		geoPoint = new GeoPoint(lat, lng);
	}

	public int getId() {
		return id;
	}

	public GeoPoint getGeoPoint() {
		return geoPoint;
	}
}
