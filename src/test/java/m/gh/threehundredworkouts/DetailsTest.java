/*
 * Robolectric tests for the Details pager, opened either from a Category row tap or with an empty
 * intent. The helpers find a page by its "n/count" counter, read its text and WebView, and move
 * the pager. Idling the main looper after each move lets it build the pages around the new item.
 * The tests check which asset list is loaded, how the font-size panel toggles per page, and that
 * the seek bar writes the static Global.textSize that later pages read.
 */
package m.gh.threehundredworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import m.gh.objects.Data;
import m.gh.objects.Global;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	@After
	public void resetFontSize() {
		// Global.textSize is static, so the 30 set by the seek bar test would leak into later
		// tests in the same JVM without this reset to 16.
		Global.textSize = 16;
	}

	static Details open(Intent intent) {
		Details details = Robolectric.buildActivity(Details.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return details;
	}

	/** The pager's view of page index (0-based), found by its counter. */
	static View page(Details details, int index) {
		ViewPager pager = details.findViewById(R.id.pager);
		int count = pager.getAdapter().getCount();
		// The pager's children are only the pages it has kept, in no fixed order, so each is
		// matched by its counter text. For index 0 of 5 pages the label sought is "1/5".
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (text(child, R.id.txtChap).equals((index + 1) + "/" + count))
				return child;
		}
		// Reached when the requested page is not among the pages the pager currently holds.
		throw new AssertionError("page " + index + " not made");
	}

	static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	static WebView web(View page) {
		return page.findViewById(R.id.webview);
	}

	static void select(Details details, int index) {
		((ViewPager) details.findViewById(R.id.pager)).setCurrentItem(index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheChosenCategorysPages() throws Exception {
		// Tapping row 1 passes position 1, which must select the Content2 list.
		Details details = open(CategoryTest.tap(CategoryTest.launch(), 1));
		assertEquals(Data.Content2.length, ((ViewPager) details.findViewById(R.id.pager)).getAdapter().getCount());
		View first = page(details, 0);
		assertEquals(details.getString(R.string.app_name), text(first, R.id.txtTitle));
		assertEquals("file:///android_asset/" + Data.Content2[0], shadowOf(web(first)).getLastLoadedUrl());
		// AssetManager.open throws IOException for a missing file, so this checks the loaded page
		// really exists.
		assertNotNull(details.getAssets().open(Data.Content2[0]));

		// An intent without a position extra falls back to Content1.
		View noExtra = page(open(new Intent()), 0);
		assertEquals("file:///android_asset/" + Data.Content1[0], shadowOf(web(noExtra)).getLastLoadedUrl());
	}

	@Test
	public void fontButtonTogglesPanelAndPageChangeResetsIt() {
		Details details = open(new Intent());
		View first = page(details, 0);
		View panel = first.findViewById(R.id.llTextSize);
		first.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		first.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.GONE, panel.getVisibility());

		// Reopens page 0's panel before leaving it, for the check after returning to page 0.
		first.findViewById(R.id.btnFontSize).performClick();
		select(details, 1);
		View second = page(details, 1);
		second.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.VISIBLE, second.findViewById(R.id.llTextSize).getVisibility());

		// Page 0 is still retained with its menu open: the first tap there closes it.
		select(details, 0);
		first.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void seekBarSetsFontSizeForThisAndLaterPages() {
		Details details = open(new Intent());
		View first = page(details, 0);
		((SeekBar) first.findViewById(R.id.seekBar)).setProgress(30);
		assertEquals(30, web(first).getSettings().getDefaultFontSize());
		assertEquals(30, Global.textSize);

		// ViewPager keeps one neighbour on each side by default, so page 3 was not built when the
		// pager opened at page 0. It is built after the change and must take its font size and bar
		// position from Global.textSize.
		select(details, 3);
		View later = page(details, 3);
		assertEquals(30, web(later).getSettings().getDefaultFontSize());
		assertEquals(30, ((SeekBar) later.findViewById(R.id.seekBar)).getProgress());
	}

	@Test
	public void backFinishesDetails() {
		Details details = open(new Intent());
		details.onBackPressed();
		assertTrue(details.isFinishing());
	}
}
