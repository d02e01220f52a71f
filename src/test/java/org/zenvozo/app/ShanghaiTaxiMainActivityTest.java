/*
 * Robolectric tests that build a fresh main activity before each test and drive it through its
 * views and options menu: the place buttons, the traffic spinner, both toggles, the two menu
 * dialogs and the drawn map. The choose helper plays a whole place pick. It takes the intent the
 * main activity started for a result, builds SelectLocationActivity from it, clicks the matching
 * radio button or presses back, and feeds the list's result code and intent back to the main
 * activity. Fares are checked as whole-yuan strings, with the arithmetic behind several beside the
 * assertions. Tests that read pixels need native graphics mode.
 */
package org.zenvozo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Uses each thing the main screen and its menu offer, then the fare rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ShanghaiTaxiMainActivityTest {
	/**
	 * Rebuilt by open before every test, so no test sees another test's choices.
	 */
	private ShanghaiTaxiMainActivity main;

	@Before
	public void open() {
		main = Robolectric.buildActivity(ShanghaiTaxiMainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** Clicks a place button, opens the list it asks for, picks the place (none: backs out) and hands the result back. */
	private SelectLocationActivity choose(int button, String place) {
		main.findViewById(button).performClick();
		// The same request intent builds the list and later matches the result back to it.
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		SelectLocationActivity list = Robolectric.buildActivity(SelectLocationActivity.class, request).setup().get();
		LinearLayout layout = list.findViewById(R.id.mainLayout);
		// Clicks every radio button whose text equals the place, so an empty or unknown place
		// clicks nothing.
		for (int i = 0; i < layout.getChildCount(); i++)
			if (layout.getChildAt(i) instanceof RadioButton && place.equals(((RadioButton) layout.getChildAt(i)).getText()))
				layout.getChildAt(i).performClick();
		if (place.isEmpty())
			list.onBackPressed();
		// Robolectric does not pass results between the two activities by itself, so the list's
		// code and intent are delivered to the main activity here, matched by the original
		// request.
		shadowOf(main).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		return list;
	}

	@Test
	public void mainScreenOpensWithTheFirstTwoPlacesAtNormalTraffic() {
		assertEquals("Century park", text(R.id.buttonFrom));
		assertEquals("South railway station", text(R.id.buttonTo));
		// Position 1 is the middle level: the traffic test shows 0 shortening the time and 2
		// lengthening it by half.
		assertEquals(1, ((Spinner) main.findViewById(R.id.trafficSpinner)).getSelectedItemPosition());
		// The time is cut to whole minutes (20.92 shows as 20). The fare formula below sums to
		// about 65.12 and is shown rounded to whole yuan with two zero decimals.
		assertEquals("18.87 km driving (20 mins)", text(R.id.textDistance));
		// 12 + 7 km * 2.4 + 8.87 km * 3.6 + 20.92 min * 0.5 / 5 * 2.1
		assertEquals("Around 65.00 yuan", text(R.id.textCost));
		// The base map draws only a background, so this single overlay must draw both places and
		// the line that the drawing test finds.
		assertEquals(1, ((MapView) main.findViewById(R.id.mapView)).getOverlays().size());
	}

	@Test
	public void fromListsThePlacesByCategoryAndReturnsTheChoice() {
		SelectLocationActivity list = choose(R.id.buttonFrom, "Xujiahui");
		// The list gets the place now shown on the button as its intent data.
		assertEquals("Century park", list.getIntent().getDataString());
		LinearLayout layout = list.findViewById(R.id.mainLayout);
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < layout.getChildCount(); i++) {
			TextView child = (TextView) layout.getChildAt(i);
			// Headers (plain TextViews) print as "# ", and radio buttons print as checked or not.
			// Any child that is not a TextView would fail the cast.
			shown.append(child instanceof RadioButton ? (((RadioButton) child).isChecked() ? "(x) " : "( ) ") : "# ")
					.append(child.getText()).append('\n');
		}
		// The current place is checked; the click has checked the chosen one too.
		assertEquals("# General\n(x) Century park\n( ) Gubei new town\n( ) Jing an temple\n( ) Lujiazui\n"
				+ "( ) People square\n( ) Shanghai mountain (She shan)\n( ) The bund\n( ) Xintiandi\n(x) Xujiahui\n"
				+ "( ) Yu garden\n( ) Zhongshan park\n# Transportation\n( ) Hongqiao airport\n( ) Longyang maglev\n"
				+ "( ) North railway station\n( ) Pudong airport\n( ) South railway station\n# Events\n"
				+ "( ) Exposition 2010\n( ) Shanghai stadium\n", shown.toString());
		assertTrue(list.isFinishing());
		assertEquals("Xujiahui", text(R.id.buttonFrom));
		// 12 + 2.49 km * 2.4 + about 6 min * 0.5 / 5 * 2.1 gives about 19.3, shown as 19.
		assertEquals("5.49 km driving (6 mins)", text(R.id.textDistance));
		assertEquals("Around 19.00 yuan", text(R.id.textCost));
	}

	@Test
	public void toReturnsTheChosenArrival() {
		SelectLocationActivity list = choose(R.id.buttonTo, "Pudong airport");
		assertEquals("South railway station", list.getIntent().getDataString());
		assertEquals("Pudong airport", text(R.id.buttonTo));
		// 12 + 7 km * 2.4 + 24.91 km * 3.6 + about 32 min * 0.5 / 5 * 2.1 gives about 125.2, shown
		// as 125.
		assertEquals("34.91 km driving (32 mins)", text(R.id.textDistance));
		assertEquals("Around 125.00 yuan", text(R.id.textCost));
	}

	@Test
	public void backingOutOfTheListChangesNothing() {
		// An empty place clicks no button and presses back instead.
		choose(R.id.buttonFrom, "");
		assertEquals("Century park", text(R.id.buttonFrom));
		assertEquals("Around 65.00 yuan", text(R.id.textCost));
	}

	@Test
	public void trafficLevelChangesTheTimeAndTheWaitingCost() {
		Spinner spinner = main.findViewById(R.id.trafficSpinner);
		spinner.setSelection(0);
		// Idling lets the new selection reach the text views before they are read.
		ShadowLooper.idleMainLooper();
		assertEquals("18.87 km driving (18 mins)", text(R.id.textDistance));
		assertEquals("Around 62.00 yuan", text(R.id.textCost));
		spinner.setSelection(2);
		ShadowLooper.idleMainLooper();
		// 20.92 min * 1.5, and 12 + 7 km * 2.4 + 8.87 km * 3.6 + 31.38 min * 0.75 / 5 * 2.1
		assertEquals("18.87 km driving (31 mins)", text(R.id.textDistance));
		assertEquals("Around 71.00 yuan", text(R.id.textCost));
	}

	@Test
	public void rateToggleSwitchesToTheNightFareAndBack() {
		main.findViewById(R.id.rateToggle).performClick();
		// 16 + 7 km * 3.1 + 8.87 km * 4.1 + 20.92 min * 0.5 / 5 * 3.1
		assertEquals("Around 81.00 yuan", text(R.id.textCost));
		// A second click brings back the day fare of 65.
		main.findViewById(R.id.rateToggle).performClick();
		assertEquals("Around 65.00 yuan", text(R.id.textCost));
	}

	@Test
	public void trafficToggleSwitchesTheMapLayerOnly() {
		MapView map = main.findViewById(R.id.mapView);
		main.findViewById(R.id.trafficToggle).performClick();
		assertTrue(map.isTraffic());
		assertEquals("Around 65.00 yuan", text(R.id.textCost));
		main.findViewById(R.id.trafficToggle).performClick();
		assertFalse(map.isTraffic());
	}

	@Test
	public void driverDestinationShowsTheArrivalInChinese() {
		// clickMenuItem passes 1 as the selected item's id, so the activity must map that id to
		// the destination dialog and 0 to About.
		shadowOf(main).clickMenuItem(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Chinese destination", shadowOf(dialog).getTitle());
		assertEquals("我想去上海南站", ((TextView) dialog.findViewById(R.id.chineseText)).getText().toString());
		// The dialog counts as dismissed only after the looper has run.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutShowsTheAboutLayout() {
		shadowOf(main).clickMenuItem(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("About", shadowOf(dialog).getTitle());
		// The dialog's view must be a single TextView holding the About string, otherwise the cast
		// fails.
		assertEquals(main.getString(R.string.About), ((TextView) shadowOf(dialog).getView()).getText().toString());
		assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void mapShowsBothPlacesJoinedByTheBlueLine() {
		MapView map = main.findViewById(R.id.mapView);
		// Native graphics mode makes the map draw real pixels, and its laid-out size must be
		// non-zero for createBitmap.
		Bitmap bitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
		map.draw(new Canvas(bitmap));
		// Green marks the departure and red the arrival, each located at its first pixel in row
		// order.
		int[] departure = find(bitmap, Color.rgb(0, 160, 0)), arrival = find(bitmap, Color.rgb(220, 0, 0));
		// Century park lies east and north of South railway station.
		assertTrue(departure[0] > arrival[0] && departure[1] < arrival[1]);
		// The map is centred between the two places, so the line crosses its middle.
		assertEquals(Color.rgb(85, 85, 201), bitmap.getPixel(map.getWidth() / 2, map.getHeight() / 2));

		choose(R.id.buttonFrom, "Pudong airport");
		choose(R.id.buttonTo, "Hongqiao airport");
		int trip = 121800950 - 121346348;
		// Each zoom step halves the span, so span >= 454602 and span / 2 < 454602 means the
		// deepest zoom at which this gap still fits across the width.
		assertTrue(map.getLongitudeSpan() >= trip && map.getLongitudeSpan() / 2 < trip);
	}

	/** Where a colour first shows, scanning row by row. */
	private static int[] find(Bitmap bitmap, int color) {
		for (int y = 0; y < bitmap.getHeight(); y++)
			for (int x = 0; x < bitmap.getWidth(); x++)
				if (bitmap.getPixel(x, y) == color)
					return new int[] {x, y};
		// Throws AssertionError, so a colour that was never drawn fails the test instead of giving
		// a position.
		throw new AssertionError("colour not drawn");
	}

	@Test
	public void fareRulesForShortAndEmptyTrips() {
		// Setting the arrival first, then the departure, gives a trip under 3 km.
		choose(R.id.buttonTo, "Zhongshan park");
		choose(R.id.buttonFrom, "Jing an temple");
		// Under 3 km only the start price and the waiting cost: 12 + 9.03 min * 0.5 / 5 * 2.1
		assertEquals("2.66 km driving (9 mins)", text(R.id.textDistance));
		// The formula above sums to about 13.90, shown rounded to 14.
		assertEquals("Around 14.00 yuan", text(R.id.textCost));
		// With the same place at both ends, the distance and fare drop to zero, and the fare loses
		// both its "Around" prefix and the 12 start price.
		choose(R.id.buttonFrom, "Zhongshan park");
		assertEquals("0.0 km driving (0 mins)", text(R.id.textDistance));
		assertEquals("0.0 yuan", text(R.id.textCost));
	}
}
