/*
 * Checks the loading screen. It shows skin 3's name and picture, runs to 100 % and copies the
 * asset mods/<number><suffix> into the app's private files under the skin's file name. Next then
 * passes the extras on and resets the screen. A skin number with no asset still completes and
 * writes nothing.
 */
package com.calnorix.pony_modskins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModLoadingActivityTest {
    @Test
    public void startCopiesTheModAndNextOpensTheInstallScreen() throws Exception {
        ModLoadingActivity loading = AppFlow.loadingScreen();
        assertEquals(loading.getString(R.string.bwct623mhqjo), ((TextView) loading.findViewById(R.id.mod_name_text)).getText().toString());
        // getCreatedFromResId proves the picture was loaded from that drawable resource.
        assertEquals(R.drawable.gafceqb1qro9ct310,
                shadowOf(((ImageView) loading.findViewById(R.id.mod_image)).getDrawable()).getCreatedFromResId());

        AppFlow.runProgress(loading, R.id.start_button);
        assertEquals(100, ((ProgressBar) loading.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("100%", ((TextView) loading.findViewById(R.id.percent_text)).getText().toString());
        assertEquals(loading.getString(R.string.loading_complete), ((TextView) loading.findViewById(R.id.status_text)).getText().toString());
        byte[] asset;
        try (InputStream in = loading.getAssets().open("mods/3" + loading.getString(R.string.mod_file_suffix))) {
            asset = in.readAllBytes();
        }
        // A non-empty asset keeps the comparison below from passing on two empty arrays.
        assertTrue(asset.length > 0);
        // getFileStreamPath resolves the file name from the extras inside the app's files folder;
        // the copy must match the asset byte for byte.
        assertArrayEquals(asset, Files.readAllBytes(loading.getFileStreamPath(loading.getString(R.string.Ejttci49a6)).toPath()));

        loading.findViewById(R.id.next_button).performClick();
        AppFlow.assertSkin3Extras(AppFlow.follow(loading, FirstProgressActivity.class).getIntent());
        // After Next, start is enabled again and Next hidden, so the screen can run anew.
        assertTrue(loading.findViewById(R.id.start_button).isEnabled());
        assertEquals(View.INVISIBLE, loading.findViewById(R.id.next_button).getVisibility());
    }

    @Test
    public void skinWithoutAModStillCompletesAndWritesNoFile() throws Exception {
        // Built by hand with number 9, for which the test expects no asset under mods/.
        Intent intent = new Intent(AppFlow.launch(), ModLoadingActivity.class)
                .putExtra("Unhpeyedq", "none").putExtra("pt6qxgtx", "9").putExtra("qfbhjdyv7hy8rhqlo", "none.txt");
        ModLoadingActivity loading = (ModLoadingActivity) AppFlow.open(intent);

        AppFlow.runProgress(loading, R.id.start_button);
        assertEquals("100%", ((TextView) loading.findViewById(R.id.percent_text)).getText().toString());
        // No file of the given name may be left after a run without an asset.
        assertFalse(loading.getFileStreamPath("none.txt").exists());
    }
}
