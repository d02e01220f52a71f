// Stand-in for the Google Maps add-on (not served by any registry): turns map points into pixels.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
	Point toPixels(GeoPoint in, Point out);
}
