/*
 * Checks the Recipes tab on phone and large screens. On a phone the tab is a 43-row list in which
 * only the first row shows its header layout and picture. A click opens ReceipeDetailPPageActivity
 * inside the third tab's group, and back returns to the same list view. On a large screen the tab
 * has separate row views instead of a list. The detail tests start the detail activity directly,
 * to check how its header, ingredients heading and preparation split follow the name and position
 * extras.
 */
package com.talnodor.english.activity;

import static com.talnodor.english.activity.AppHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The Recipes tab: list and detail, phone and tablet. */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

	/**
	 * Opens the tab screen with the BikiniPlan extra, switches to index 2, the third tab, and
	 * returns the activity the third group shows, which is the recipe list.
	 */
	private static Activity recipesTab() {
		tabs("BikiniPlan", null).getTabHost().setCurrentTab(2);
		return screen(ThirdGroupActivity.group);
	}

	/**
	 * Gives the detail screen the same extras a list click would: Screen set to ReceipeActivity,
	 * the recipe name, and the position as a string rather than an int.
	 */
	private static Activity detail(String name, int position) {
		Intent intent = new Intent().putExtra("Screen", "ReceipeActivity").putExtra("ReceipeName", name)
				.putExtra("position", Integer.toString(position));
		return Robolectric.buildActivity(ReceipeDetailPPageActivity.class, intent).setup().get();
	}

	@Test
	public void phoneListShowsTheRecipesAndOpensOne() {
		Activity list = recipesTab();
		ListView listView = (ListView) list.findViewById(R.id.list_view);
		String[] names = list.getResources().getStringArray(R.array.receipe_array);
		assertEquals(43, listView.getAdapter().getCount());
		View first = listView.getAdapter().getView(0, null, listView);
		assertEquals(View.VISIBLE, first.findViewById(R.id.receipe_row_layout).getVisibility());
		assertEquals(names[0], ((TextView) first.findViewById(R.id.text_one)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.text_two).getVisibility());
		assertEquals("View Recipe", ((TextView) first.findViewById(R.id.text_three)).getText().toString());
		// The picture is checked through the resource id Robolectric's shadow records for the
		// drawable, which must be view_0.
		assertEquals(R.drawable.view_0, Shadows.shadowOf(((ImageView) first.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		// Row 1 must hide both the header layout and the second text, so only row 0 carries them.
		View second = listView.getAdapter().getView(1, null, listView);
		assertEquals(View.GONE, second.findViewById(R.id.receipe_row_layout).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.text_two).getVisibility());

		// Kept so that, after back, the group can be checked to show this very view again rather
		// than a rebuilt list.
		View listShown = shown(ThirdGroupActivity.group);
		// Passes row 1's view but position 5; the detail must follow the position, so it shows
		// names[5] and the strings numbered 5.
		listView.performItemClick(second, 5, 5);
		Activity detail = screen(ThirdGroupActivity.group);
		assertTrue(detail instanceof ReceipeDetailPPageActivity);
		assertEquals(names[5], text(detail, R.id.receipe_header));
		assertEquals(detail.getString(R.string.receipe_integrents_two_5), text(detail, R.id.text_one));
		assertEquals(detail.getString(R.string.receipe_prepration_5), text(detail, R.id.text_two));
		click(detail, R.id.back);
		assertSame(listShown, shown(ThirdGroupActivity.group));
	}

	@Test
	public void detailHeadingsFollowNameAndPosition() {
		Activity plain = detail("Tomato Soup", 1);
		assertEquals("Tomato Soup", text(plain, R.id.receipe_header));
		assertEquals("Ingredients " + plain.getString(R.string.receipe_integrents_one_2), text(plain, R.id.receipe_header_one));
		assertEquals(View.VISIBLE, plain.findViewById(R.id.receipe_header_two).getVisibility());
		// Position 1 used integrents_one_2, while position 0 uses integrents_one_0, so the heading
		// string is not found by adding a fixed offset to the position.
		assertEquals("Ingredients " + plain.getString(R.string.receipe_integrents_one_0), text(detail("Sticks", 0), R.id.receipe_header_one));
		// Each pair holds a recipe number and the longer header expected for it. The recipe is
		// opened by its tablet name string at one less than that number (positions 36 to 39), and
		// its ingredients heading must be the bare label.
		int[][] longer = { { 37, R.string.receipe_name_37_receipe }, { 38, R.string.receipe_name_38_receipe },
				{ 39, R.string.receipe_name_39_receipe }, { 40, R.string.receipe_name_40_receipe } };
		for (int[] l : longer) {
			String name = plain.getString(plain.getResources().getIdentifier("receipe_name_" + l[0] + "_tablet", "string", plain.getPackageName()));
			Activity shake = detail(name, l[0] - 1);
			assertEquals(plain.getString(l[1]), text(shake, R.id.receipe_header));
			assertEquals("Ingredients: ", text(shake, R.id.receipe_header_one));
		}
		// Of the last two recipes, position 39 keeps the second header visible and position 40
		// hides it.
		assertEquals(View.VISIBLE, detail("Green Shake with Cucumber", 39).findViewById(R.id.receipe_header_two).getVisibility());
		assertEquals(View.GONE, detail("Berry Shake", 40).findViewById(R.id.receipe_header_two).getVisibility());
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletRowsOpenTheirRecipe() {
		Activity list = recipesTab();
		// A large screen has no list view; its rows are separate views such as text_128 and
		// receipe_37.
		assertNull(list.findViewById(R.id.list_view));
		assertEquals("view recipe", text(list, R.id.text_128));
		click(list, R.id.receipe_37);
		Activity detail = screen(ThirdGroupActivity.group);
		assertEquals(list.getString(R.string.receipe_name_37_receipe), text(detail, R.id.receipe_header));
		// Row 37 shows the preparation strings numbered 36, split over two text views.
		assertEquals(list.getString(R.string.receipe_prepration_36_tablet1), text(detail, R.id.text_two));
		assertEquals(list.getString(R.string.receipe_prepration_36_tablet2), text(detail, R.id.text_three));
		click(detail, R.id.back);
		// Back must show the list activity's own window again.
		assertSame(list.getWindow().getDecorView(), shown(ThirdGroupActivity.group));
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletSplitsPreparationAtFirstStopPastItsMiddle() {
		// The first part must end in a full stop and hold at least half the text. Joined to the
		// second part with one space, it must give back the whole preparation; for example, a
		// 100-character text needs a first part of 50 characters or more.
		Activity detail = detail("Lentil Stew", 3);
		String preparation = detail.getString(R.string.receipe_prepration_3);
		String first = text(detail, R.id.text_two);
		assertTrue(first.endsWith("."));
		assertTrue(first.length() >= preparation.length() / 2);
		assertEquals(preparation, first + " " + text(detail, R.id.text_three));
	}
}
