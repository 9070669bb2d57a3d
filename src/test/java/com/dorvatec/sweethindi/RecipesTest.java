/*
 * Follows the recipe screens: the five-row list that Index opens, each row's detail screen, its
 * share with and without the storage permission, and the ways back. It also checks that
 * DatabaseHelper copies the bundled database only when no copy exists. Screens are reached through
 * the intents the app starts, as in the other tests.
 */
package com.dorvatec.sweethindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;

import unnamed.DatabaseHelper;

public class RecipesTest extends AppTest {

    /** The list, opened with status "false" so that no interstitial comes between the screens. */
    static Sweets list() {
        Start_Page page = startPage();
        // Set after startPage, because Splash sets it to "true" during launch; the Index click
        // then finds ads paused.
        app().setStatus("false");
        page.indexText.performClick();
        return open(Sweets.class).get();
    }

    static Detail_Sweets recipe(Sweets list, int row) {
        // The view is null and row serves as both position and id, so the list opens the same
        // recipe whichever of the two it reads.
        list.listView.performItemClick(null, row, row);
        return open(Detail_Sweets.class).get();
    }

    static void assertBannerShows(FrameLayout container) {
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void listShowsEveryRecipe() {
        Sweets list = list();
        // The bundled data holds five recipes, in the order of the pictures array below.
        assertEquals(5, list.listView.getCount());
        String[] pictures = {"gulab_jamun", "rasgulla", "jalebi", "besan_ladoo", "gajar_halwa"};
        for (int i = 0; i < 5; i++) {
            View row = list.adapter.getView(i, null, list.listView);
            // Numbers count from 1: position 0 shows "1." and position 4 shows "5.".
            assertEquals((i + 1) + ".", ((TextView) row.findViewById(R.id.tvNo)).getText().toString());
            // Compares resource ids, with the expected one found by drawable name, so each row
            // must show the picture named for its recipe.
            assertEquals(list.getResources().getIdentifier(pictures[i], "drawable", list.getPackageName()),
                    shadowOf(((ImageView) row.findViewById(R.id.ivRecipe)).getDrawable()).getCreatedFromResId());
        }
        View last = list.adapter.getView(4, null, list.listView);
        assertEquals("गाजर का हलवा", ((TextView) last.findViewById(R.id.text_view)).getText().toString());
        // The list and recipe screens each put a visible banner first in their ad container.
        assertBannerShows(list.adContainer);
    }

    @Test
    public void rowsOpenTheirRecipes() {
        Sweets list = list();
        // Row 0's recipe is checked by its title alone; row 3's by its action bar title,
        // collapsing title, picture and the start of its text.
        assertEquals("गुलाब जामुन", recipe(list, 0).getSupportActionBar().getTitle());
        Detail_Sweets recipe = recipe(list, 3);
        assertEquals("बेसन के लड्डू", recipe.getSupportActionBar().getTitle());
        assertEquals("बेसन के लड्डू", ((CollapsingToolbarLayout) recipe.findViewById(R.id.collapsing_toolbar)).getTitle());
        assertEquals(R.drawable.besan_ladoo, shadowOf(recipe.recipeImage.getDrawable()).getCreatedFromResId());
        assertTrue(recipe.descriptionView.getText().toString().startsWith("सामग्री: 2 कप बेसन"));
        assertBannerShows(recipe.adContainer);
    }

    static void assertSharesRecipe(Detail_Sweets recipe, Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The shared text is the name, a divider and the content, then the store link, e.g. name N
        // and content C give "N \n-----\n C\n\n" followed by the link.
        assertEquals(recipe.sweetsInfo.name + " \n-----\n " + recipe.sweetsInfo.content
                + "\n\nhttps://play.google.com/store/apps/details?id=com.dorvatec.sweethindi", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes as a MediaStore content URI, so the receiving app reads it through the
        // media provider.
        assertEquals(MediaStore.AUTHORITY, picture.getAuthority());
    }

    @Test
    public void shareSendsTheRecipeWithItsPicture() {
        Detail_Sweets recipe = recipe(list(), 1);
        recipe.shareButton.performClick();
        // The click starts the share at once, as the next started intent.
        assertSharesRecipe(recipe, started());
    }

    @Test
    public void grantedPermissionSharesAndDeniedSendsNothing() {
        Detail_Sweets recipe = recipe(list(), 2);
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 1 with a denial starts nothing; the same code with a grant sends the share,
        // as if the prompt had been answered.
        recipe.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(started());
        recipe.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertSharesRecipe(recipe, started());
    }

    @Test
    public void homeAndBackClose() {
        Sweets list = list();
        Detail_Sweets recipe = recipe(list, 0);
        // android.R.id.home is the toolbar's up button; selecting it finishes the screen just as
        // Back does.
        recipe.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(recipe.isFinishing());
        recipe = recipe(list, 1);
        recipe.onBackPressed();
        assertTrue(recipe.isFinishing());
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
        // A fresh list is needed because the first one is finishing.
        list = list();
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void databaseIsCopiedOnFirstRunAndKeptAfter() throws Exception {
        File file = app().getDatabasePath(DatabaseHelper.DB_NAME);
        // No screen has run in this test, so no copy exists yet.
        assertFalse(file.exists());
        new DatabaseHelper(app()).createDatabase();
        // Equal sizes mean the whole asset was copied; available() is taken here as the asset's
        // full length.
        assertEquals(app().getAssets().open(DatabaseHelper.DB_NAME).available(), file.length());
        // Three bytes mark the copy, so a second createDatabase must keep it, since the file
        // already exists.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        new DatabaseHelper(app()).createDatabase();
        assertEquals(3, file.length());
    }
}
