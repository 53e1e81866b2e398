/*
 * Robolectric tests for the app's launcher screen. They check that the manifest's launcher
 * activity is Category and that it lists one row per entry of Data.Cat, each with a matching title
 * and icon. They also check that tapping a row starts Details with that row's index, and that back
 * finishes the screen. DetailsTest reuses launch and tap to reach Details the way a user would.
 */
package m.gh.threehundredworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import m.gh.objects.Data;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	/** Starts the activity that the manifest declares for the launcher intent. */
	static Activity launch() throws Exception {
		// Limiting the intent to this app's package makes resolveActivity find only its own
		// launcher entry. If none is declared, info is null and the next line throws
		// NullPointerException.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible. Idling the main
		// looper then runs posted work, so the ListView has made its rows before they are counted.
		Activity activity = Robolectric.buildActivity(start, main).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void launcherShowsOneRowPerCategory() throws Exception {
		Activity activity = launch();
		assertEquals(Category.class, activity.getClass());
		ListView list = activity.findViewById(R.id.lstCat);
		// getChildCount counts only the rows laid out, so this holds only while every category
		// fits on the screen.
		assertEquals(Data.Cat.length, list.getChildCount());
		for (int i = 0; i < Data.Cat.length; i++) {
			View row = list.getChildAt(i);
			String title = ((TextView) row.findViewById(R.id.itemTitle)).getText().toString();
			assertEquals(Data.Cat[i], title);
			// getIdentifier gives 0 for a name with no drawable, and then the icon check cannot
			// match a real resource.
			int icon = activity.getResources().getIdentifier(Data.CatIcon[i], "drawable", activity.getPackageName());
			assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.itemImg)).getDrawable()).getCreatedFromResId());
			System.out.println("Category row " + i + ": " + title + " [" + Data.CatIcon[i] + "]");
		}
	}

	@Test
	public void tappingARowOpensDetailsWithItsIndex() throws Exception {
		// Row 1 is used so a missing extra fails: getIntExtra then returns the default -1 instead
		// of 1.
		Intent started = tap(launch(), 1);
		assertEquals(Details.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("position", -1));
	}

	static Intent tap(Activity category, int row) {
		ListView list = category.findViewById(R.id.lstCat);
		// Both position and id are the row index. getNextStartedActivity gives null if no activity
		// was started, so the caller's getComponent would throw.
		list.performItemClick(list.getChildAt(row), row, row);
		return shadowOf(category).getNextStartedActivity();
	}

	@Test
	public void backFinishesCategory() throws Exception {
		Activity activity = launch();
		// The activity only counts as finished if nothing overrides back to stay open.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
