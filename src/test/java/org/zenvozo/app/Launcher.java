/*
 * Resolves the launch intent through the package manager, loads the activity class it names by
 * reflection and builds the activity with that same intent. After draining the main looper it
 * prints four text views in a fixed order, then renders the window's decor view into a bitmap and
 * saves it as PNG.
 */
package org.zenvozo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The host's part, not a test: plays a phone's launcher under Robolectric. It opens the activity that
 * the manifest names MAIN/LAUNCHER, prints what the main screen shows and writes the screen to
 * target/screen.png. Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and the next line would
		// then throw NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		// Runs the work that setup posted to the main thread, so the views read below already hold
		// their final text.
		ShadowLooper.idleMainLooper();

		for (int id : new int[] {R.id.buttonFrom, R.id.buttonTo, R.id.textDistance, R.id.textCost})
			System.out.println(((TextView) activity.findViewById(id)).getText());

		View screen = activity.getWindow().getDecorView();
		// The size comes from the laid-out decor view; createBitmap throws if the width or height
		// is zero.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the stream throws
		// FileNotFoundException if target does not exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}
}
