// Stand-in for the Google Maps add-on (not served by any registry): a map with no tiles. It keeps a
// centre, a zoom level, its overlays and the traffic layer's state, and draws a plain background
// under its overlays. At zoom z the world's 360 degrees span 256 * 2^z pixels, both ways.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;
	private boolean traffic;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	/**
	 * This only stores the flag; unlike the add-on, no traffic layer is ever drawn.
	 */
	public void setTraffic(boolean on) {
		traffic = on;
	}

	public boolean isTraffic() {
		return traffic;
	}

	/** Microdegrees in one pixel at the current zoom. */
	private double microdegreesPerPixel() {
		return 360e6 / (256.0 * (1 << zoom));
	}

	// Before its first layout the view has no size yet: the screen's stands in for it.
	public int getLatitudeSpan() {
		int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
		return (int) (height * microdegreesPerPixel());
	}

	public int getLongitudeSpan() {
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		return (int) (width * microdegreesPerPixel());
	}

	public Projection getProjection() {
		return (in, out) -> {
			double scale = microdegreesPerPixel();
			// Latitude maps linearly to pixels here, unlike the add-on's Mercator projection.
			out.set(getWidth() / 2 + (int) Math.round((in.getLongitudeE6() - center.getLongitudeE6()) / scale),
					getHeight() / 2 - (int) Math.round((in.getLatitudeE6() - center.getLatitudeE6()) / scale));
			return out;
		};
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(232, 228, 216));
		for (Overlay overlay : overlays)
			overlay.draw(canvas, this, false, getDrawingTime());
	}
}
