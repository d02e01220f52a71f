package org.zenvozo.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class ShanghaiTaxiMainActivity extends MapActivity {
	private final String LOG_TAG = "ShanghaiTaxi";
	
	private final int MENU_ITEM_ABOUT = 0;
	private final int MENU_ITEM_DESTINATION = 1;
	private MapView mapView;
	private GeoPoint startGeopoint;
	private GeoPoint endGeopoint;
	private String selectedChineseDestination = "";

	private AdapterView.OnItemSelectedListener spListener = new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
			computeAll();
		}
		public void onNothingSelected(AdapterView<?> parent) {
		}
    };
    
    /**
     * Handles clicks on the From location button.
     * 
     */
	private View.OnClickListener fromLocationListener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i(LOG_TAG, "fromLocationListener");
			Button button = findViewById(R.id.buttonFrom);
			Intent intent = new Intent(ShanghaiTaxiMainActivity.this, SelectLocationActivity.class);
			intent.setData(Uri.parse(button.getText().toString()));
	        startActivityForResult(intent, TaxiDB.SELECT_FROM_LOCATION_REQUEST_CODE);
		}
	};
	
    /**
     * Handles clicks on the To location button.
     * 
     */
	private View.OnClickListener toLocationListener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i(LOG_TAG, "toLocationListener");
			Button button = findViewById(R.id.buttonTo);
			Intent intent = new Intent(ShanghaiTaxiMainActivity.this, SelectLocationActivity.class);
			intent.setData(Uri.parse(button.getText().toString()));
	        startActivityForResult(intent, TaxiDB.SELECT_TO_LOCATION_REQUEST_CODE);
		}
	};
	
	/**
     * Handles clicks on the day/night rate toggle button.
     * 
     */
	private CompoundButton.OnCheckedChangeListener rateListener = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			computeAll();
		}
    };
    
    /**
     * Handles clicks on the Traffic toggle button.
     * 
     */
    private CompoundButton.OnCheckedChangeListener trafficListener = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			mapView.setTraffic(buttonView.isChecked());
			mapView.postInvalidate();
		}
    };
    
    /**
     * Compute traffic duration from the normal traffic duration and
     * a traffic type.
     * 
     * @param duration Normal traffic duration in the map database.
     * @param trafficType Type of traffic chosen by the user.
     * @return Total estimated duration of the trip.
     */
    private Double getTrafficDuration(Double duration, TaxiDB.TrafficType trafficType) {
    	// Any TrafficType not listed here yields 0.0.
    	switch(trafficType) {
    	case NORMAL_TRAFFIC:
    		return duration;
    	case LOW_TRAFFIC:
    		return  duration * 0.9;
    	case HIGH_TRAFFIC:
    		return duration * 1.5;
    	default:
    		return 0.0;
    	}
    }
    
    /**
     * Compute additional cost due to traffic duration from the normal
     * traffic duration and a traffic type.
     * 
     * @param duration Normal traffic duration in the map database.
     * @param trafficType Type of traffic chosen by the user.
     * @return Extra cost due to the traffic.
     */
    private Double getTrafficCost(Double duration, TaxiDB.TrafficType trafficType, boolean isDayRate) {
    	Double waitingCost;
    	if (isDayRate)
    		waitingCost = 2.1;
    	else
    		waitingCost = 3.1;
    	
    	// Example: 20 minutes of normal traffic at day rate gives 20 * 0.5 / 5 * 2.1 = 4.2. The
    	// same trip at high traffic gives 30 * 0.75 / 5 * 2.1 = 9.45.
    	switch(trafficType) {
    	case NORMAL_TRAFFIC:
    		return getTrafficDuration(duration, trafficType) * 0.5 / 5 * waitingCost;
    	case LOW_TRAFFIC:
    		return getTrafficDuration(duration, trafficType) * 0.1 / 5 * waitingCost;
    	case HIGH_TRAFFIC:
    		return getTrafficDuration(duration, trafficType) * 0.75 / 5 * waitingCost;
    	default:
    		return 0.0;
    	}
    }

    /**
     * Computes distance between locations and display it on the UI.
     * Also compute estimated cost and display it on the UI.
     * 
     */
    private void computeAll(){
    	/*  Get references of all interesting UI elements */
		mapView = findViewById(R.id.mapView);
		Button buttonFrom = findViewById(R.id.buttonFrom);
		Button buttonTo = findViewById(R.id.buttonTo);
		Spinner spTraffic = findViewById(R.id.trafficSpinner);
		TextView textDistance = findViewById(R.id.textDistance);
		TextView textCost = findViewById(R.id.textCost);
		ToggleButton rateButton = findViewById(R.id.rateToggle);
				
		/* Find locations in database, relative to location names in UI buttons */
		Location from = TaxiDB.getLocations().get(buttonFrom.getText());
		Location to = TaxiDB.getLocations().get(buttonTo.getText());
		// The Chinese name is stored here for the driver destination dialog.
		selectedChineseDestination = to.chineseDestination;
		
		/* Get the rate selected by the user */
		Double rate;
		if (rateButton.isChecked()) {
			Log.i(LOG_TAG, "NIGHT_RATE");
			rate = TaxiDB.NIGHT_RATE;
		}
		else {
			Log.i(LOG_TAG, "DAY_RATE");
			rate = TaxiDB.DAY_RATE;
		}
		
		Double duration = 0.0;
		
		/* Get the traffic selected by the user */
		TaxiDB.TrafficType trType;
		// Spinner positions map as 0 low, 1 normal, anything else high; onCreate selects 1.
		if(spTraffic.getSelectedItemPosition() == 0)
			trType = TaxiDB.TrafficType.LOW_TRAFFIC;
		else if (spTraffic.getSelectedItemPosition() == 1)
			trType = TaxiDB.TrafficType.NORMAL_TRAFFIC;
		else
			trType = TaxiDB.TrafficType.HIGH_TRAFFIC;
		
		// Reset first so the old values don't stay on screen when no distance is found for the new
		// pair.
		textDistance.setText(R.string.Unknown);
		textCost.setText(R.string.Unknown);
		
		/* If both locations are available, find the distance in the database */
		Distance distance = null;
		if (from != null && to != null)
		{
			Log.i(LOG_TAG, "From: " + from.location);
			/* coordinates for points to be displayed on the map */
			startGeopoint = new GeoPoint((int) (from.latitude * 1E6), (int) (from.longitude * 1E6));
			endGeopoint  = new GeoPoint((int) (to.latitude * 1E6), (int) (to.longitude * 1E6));

			/* Search in the from list */
			distance = from.distanceMap.get(to.location);
			if (distance != null)
			{
				Log.i(LOG_TAG, "Distance(from): " + distance);
								
				// Keep the normal duration for the cost and show it with the traffic delay
				duration = distance.duration;
				textDistance.setText(distance.distance.toString() + " km driving (" + getTrafficDuration(duration, trType).intValue() + " mins)");
			}
			else
			{
				/* Search in the to list */
				distance = to.distanceMap.get(from.location);
				if (distance != null)
				{
					Log.i(LOG_TAG, "Distance(to): " + distance);
					// Keep the normal duration for the cost and show it with the traffic delay
					duration = distance.duration;
					textDistance.setText(distance.distance.toString() + " km driving (" + getTrafficDuration(duration, trType).intValue() + " mins)");
				}
			}
			
			/* Compute map center  */
			MapController mc = mapView.getController();
			// The center is the plain average of the two coordinates.
			double centerLat = (from.latitude + to.latitude) / 2;
			double centerLong = (from.longitude + to.longitude) / 2;
			GeoPoint centerMap = new GeoPoint((int) (centerLat * 1E6), (int) (centerLong * 1E6));
			mc.setCenter(centerMap);
			
			/* Set the appropriate zoom */
			boolean zoomFits = false;
			int travelLatSpan = (int) (Math.abs(from.latitude-to.latitude) * 1E6);
			int travelLongSpan = (int) (Math.abs(from.longitude-to.longitude) * 1E6);
			// Start at zoom 21 and step out until both travel spans fit the visible spans. The
			// zoom > 0 bound ends the loop even if they never fit.
			int zoom = 21;
			Log.i(LOG_TAG,"travelLatSpan = " + travelLatSpan);
			Log.i(LOG_TAG,"travelLongSpan = " + travelLongSpan);

			mc.setZoom(zoom);
			while (!zoomFits && zoom > 0) {
				Log.i(LOG_TAG,"getLatitudeSpan() = " + mapView.getLatitudeSpan());
				Log.i(LOG_TAG,"getLongitudeSpan() = " + mapView.getLongitudeSpan());
				if (travelLatSpan <= mapView.getLatitudeSpan() && 
					travelLongSpan <= mapView.getLongitudeSpan()) {
					Log.i(LOG_TAG,"Changing zoom to " + zoom);
					zoomFits = true;
				}
				else {
					zoom--;
					mc.setZoom(zoom);
				}
			}
			mapView.postInvalidate();
		}
				
		/* Compute the estimated cost */
		if (distance != null)
		{
			// A zero distance shows a fixed zero price without rate or traffic cost.
			if (distance.distance == 0.0)
				textCost.setText("0.0 yuan");
			else
			{
				Double price;
				
				/* If day rate */
				if (rate == TaxiDB.DAY_RATE)
				{
					// First 3km included in departure price
					// 3km to 10km: 2.4 yuan for each km
					// 10km->: 3.6 yuan for each km
					price = Math.max(TaxiDB.DAY_RATE, 
							TaxiDB.DAY_RATE + 
								Math.min(7, Math.max(distance.distance-3,0)) * 2.4 +
								Math.max(distance.distance-10, 0) * 3.6 +
								getTrafficCost(duration, trType, true)); // Add the delay cost
				}
				else
					// Night rate
				{
					// 3km included in departure price
					// 3km to 10km: 3.1 yuan for each km
					// 10km->: 4.1 yuan for each km
					price = Math.max(TaxiDB.NIGHT_RATE, 
							TaxiDB.NIGHT_RATE + 
								Math.min(7, Math.max(distance.distance-3,0)) * 3.1 +
								Math.max(distance.distance-10, 0) * 4.1 +
								getTrafficCost(duration, trType, false)); // Add the delay cost
				}
				
				/* Round to the yuan */
				price = Math.round(price) * 1.00;
				// Math.round gives a whole number, so the output always ends in .00, as in "Around
				// 17.00 yuan".
				DecimalFormat df = new DecimalFormat("0.00");
				textCost.setText("Around " + df.format(price) + " yuan");
			}
		}
    }

    /**
     * Called back when the user chooses a location (departure or arrival).
     * Updates the matching button and recomputes distance and cost.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	Log.i(LOG_TAG, "onActivityResult");
    	// A cancelled selection leaves both buttons and the results as they were.
    	switch(resultCode) {
    	case (RESULT_OK):
    		switch(requestCode) {
    		case TaxiDB.SELECT_FROM_LOCATION_REQUEST_CODE: {
    			Button button = findViewById(R.id.buttonFrom);
    			button.setText(data.getDataString());
    			computeAll();
    			break;
    		}
    		case TaxiDB.SELECT_TO_LOCATION_REQUEST_CODE: {
    			Button button = findViewById(R.id.buttonTo);
    			button.setText(data.getDataString());
    			computeAll();
    			break;
    		}
    		}
    	}
    }
    
    @Override 
    public boolean onCreateOptionsMenu(Menu menu) 
    { 
        // The item IDs decide the branch taken in onOptionsItemSelected, not the order the items
        // are added.
        menu.add(Menu.NONE, MENU_ITEM_DESTINATION, Menu.NONE, "Driver destination"); 
        menu.add(Menu.NONE, MENU_ITEM_ABOUT, Menu.NONE, "About"); 
        return true; 
    } 
     
    @Override 
    public boolean onOptionsItemSelected(MenuItem item) 
    { 
	     switch (item.getItemId()) { 
	     // About dialog
	     case (MENU_ITEM_ABOUT) : { 
			Log.i(LOG_TAG, "About dialog is launching");
	    	LayoutInflater inflater = getLayoutInflater();
	    	View layout = inflater.inflate(R.layout.about, findViewById(R.layout.main));
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(layout);
	        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int id) {
	            dialog.dismiss();
	        }
	        });
	        AlertDialog alert = builder.create();
	        alert.setTitle("About");
	        alert.show();
	        
	        return true; 
	     }
	     // Destination in Chinese dialog
	     case (MENU_ITEM_DESTINATION) : { 
			Log.i(LOG_TAG, "Destination dialog is launching");
	    	LayoutInflater inflater = getLayoutInflater();
	    	View layout = inflater.inflate(R.layout.destination, findViewById(R.layout.main));
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(layout);
	        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int id) {
	            dialog.dismiss();
	        }
	        });
	        AlertDialog alert = builder.create();
	        alert.setTitle("Chinese destination");
	        alert.show();
	        // The dialog's views are only looked up after show(). The text is whatever computeAll
	        // stored last.
	        TextView chineseText = alert.findViewById(R.id.chineseText);
	        if (chineseText != null)
		        chineseText.setText(selectedChineseDestination);
	        
	        return true; 
	     } 
	     } 
	     return false; 
	} 

    
    private void setLanguage(String languageToLoad) {
    	Locale locale = new Locale(languageToLoad); 
    	Locale.setDefault(locale);
    	Configuration config = new Configuration();
    	config.locale = locale; 
    	ShanghaiTaxiMainActivity.this.getBaseContext().getResources().updateConfiguration(config, 
    			ShanghaiTaxiMainActivity.this.getBaseContext().getResources().getDisplayMetrics()); 
    }
	
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        mapView = findViewById(R.id.mapView);
        
        /* Init some of the data by hand. */
        TaxiDB.initPlaces();
        
        // Placeholder points so the overlay has something to project before computeAll sets the
        // real ones.
        startGeopoint = new GeoPoint(0, 0);
		endGeopoint  = new GeoPoint(0, 0);
        
        Button button = findViewById(R.id.buttonFrom);
        button.setOnClickListener(fromLocationListener);
        // Needs at least two locations. The defaults follow the map's iteration order, not
        // alphabetical order.
        button.setText(((Location) TaxiDB.getLocations().values().toArray()[0]).location);
        
        button = findViewById(R.id.buttonTo);
        button.setOnClickListener(toLocationListener);
        button.setText(((Location) TaxiDB.getLocations().values().toArray()[1]).location);
		

        // set up the spinner instance variable
        Spinner spTraffic = findViewById(R.id.trafficSpinner);
        spTraffic.setOnItemSelectedListener(spListener);
        /* by default, set the traffic spinner to normal */
        spTraffic.setSelection(1);
		
        ToggleButton rateButton = findViewById(R.id.rateToggle);
        rateButton.setOnCheckedChangeListener(rateListener);

        ToggleButton trafficButton = findViewById(R.id.trafficToggle);
        // The traffic toggle only switches the map's traffic layer; it never changes the computed
        // cost.
        trafficButton.setOnCheckedChangeListener(trafficListener);

        /* Initialize the UI with the computed price and distance */
        computeAll();
        
		/* Reset overlays and set the new one only */
	    MapOverlay mapOverlay = new MapOverlay();
	    List<Overlay> listOfOverlays = mapView.getOverlays();
	    // The list is cleared before adding, so this overlay is the only one on the map.
	    listOfOverlays.clear();
	    listOfOverlays.add(mapOverlay);
        mapView.setTraffic(trafficButton.isChecked());
        mapView.postInvalidate();
    }

    @Override
    protected boolean isRouteDisplayed() {
        // MapActivity requires this; no route is drawn.
        return false;
    }
    
    /**
	 * This class is responsible to display the departure and arrival locations on the map
	 *
	 */
	class MapOverlay extends Overlay
	{     
		@Override
		public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
		{
			
			super.draw(canvas, mapView, shadow);                   
		    
			Point startPointPx = new Point();
			// The geopoints are read on every draw, so new points from computeAll show after the
			// next invalidate.
			mapView.getProjection().toPixels(startGeopoint, startPointPx);
			
			Point endPointPx = new Point();
		    mapView.getProjection().toPixels(endGeopoint, endPointPx);
				    
		    /* Draw the starting point */
		    Bitmap startBmp = BitmapFactory.decodeResource(getResources(), R.drawable.departure);
		    // Each marker is drawn 12 px left and 38 px up from the projected point, not with its
		    // corner on it.
		    canvas.drawBitmap(startBmp, startPointPx.x -12, startPointPx.y -38, null);         

		    /* Draw the end point */
		    Bitmap endBmp = BitmapFactory.decodeResource(getResources(), R.drawable.arrival);
		    canvas.drawBitmap(endBmp, endPointPx.x -12 , endPointPx.y -38, null);         
			    	    
		    /* Draw the link between the points */
		    Paint paint = new Paint();
		    // Opaque blue, 3 px wide line between the two markers.
		    paint.setARGB(255, 85, 85, 201);
	        paint.setStrokeWidth( 3 );

	        canvas.drawLine(startPointPx.x, startPointPx.y, endPointPx.x, endPointPx.y, paint); 
		    return true;                 
		}
	}
}
