/*
 * Lists every location in TaxiDB as a radio button, grouped under category headers, and returns
 * the clicked name to the calling activity. The caller passes its currently shown location name as
 * the intent's data string, which pre-checks the matching button.
 */
package org.zenvozo.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Selects a departure or an arrival location via a radio listview.
 * 
 *
 */
public class SelectLocationActivity extends Activity {

    private final String LOG_TAG = "SelectLocationActivity";

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locations);
        // Compared with each listed name below, so it must be non-null.
        String current_location = getIntent().getDataString() ;
        
        LinearLayout layout = findViewById(R.id.mainLayout); 
        
        // Sorting the names gives alphabetical order inside each category; each name is then
        // looked up in the map again.
        String[] locStrings = new String[TaxiDB.getLocations().size()];	// Sorted by alphabetic order
        int i;
        Iterator<Location> it = TaxiDB.getLocations().values().iterator();
        for(i=0;i<TaxiDB.getLocations().size();i++)
        	locStrings[i] = it.next().location;
        Arrays.sort(locStrings);
        
        for(int j=0; j<TaxiDB.getCategories().length; j++)
        {
        	TextView catHeader = new TextView(this);
        	catHeader.setText(TaxiDB.getCategories()[j]);
        	layout.addView(catHeader);
        	
        	for(i=0;i<TaxiDB.getLocations().size();i++)
	        {
	        	Location loc = TaxiDB.getLocations().get(locStrings[i]);
	        	// A location appears only under the header whose array index equals its
	        	// categoryID.
	        	if (loc.categoryID == j) {
		        	RadioButton radio = new RadioButton(this);
		        	radio.setText(locStrings[i]);
		        	radio.setOnClickListener(radioClickListener);
		        	if (current_location.equals(locStrings[i]))
		        		radio.setChecked(true);
		        	layout.addView(radio);
	        	}
	        }
        }

    }
    
    private View.OnClickListener radioClickListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		RadioButton radio = (RadioButton) v;
    		Intent data = new Intent();
    		// The chosen name travels back as the result's data string, which the caller puts on
    		// its button.
    		data.setData(Uri.parse(radio.getText().toString()));
    		setResult(RESULT_OK, data);
    		finish();
    	}
    };

}
