/*
 * Runs the install and second progress screens the same way. Each shows skin 3's title and its own
 * picture, fills its bar to 100 % with its own done text and shows Next. Next opens the following
 * screen with the skin 3 extras unchanged. Back on the install screen is reported and closes it.
 */
package com.calnorix.pony_modskins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressScreensTest {
    @Test
    public void installScreenFillsItsBarAndOpensTheSecondScreen() throws Exception {
        // The install screen shows drawable gafceqb1qro9ct320 and is started with start_button.
        runScreen(AppFlow.installScreen(), R.id.start_button, R.drawable.gafceqb1qro9ct320,
                R.string.first_progress_done, SecondProgressActivity.class);
    }

    @Test
    public void secondScreenFillsItsBarAndOpensTheSkinDetail() throws Exception {
        // The second screen is started with launch_button instead and shows gafceqb1qro9ct310.
        runScreen(AppFlow.secondScreen(), R.id.launch_button, R.drawable.gafceqb1qro9ct310,
                R.string.second_progress_done, SkinDetailActivity.class);
    }

    @Test
    public void backKeyClosesTheInstallScreen() throws Exception {
        AppFlow.pressBack(AppFlow.installScreen());
    }

    private static void runScreen(Activity screen, int startId, int imageId, int doneId,
                                  Class<? extends Activity> next) throws Exception {
        // The title comes from the extras, so this checks they reached the screen.
        assertEquals(screen.getString(R.string.bwct623mhqjo), ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertEquals(imageId, shadowOf(((ImageView) screen.findViewById(R.id.preview_image)).getDrawable()).getCreatedFromResId());

        AppFlow.runProgress(screen, startId);
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("100%", ((TextView) screen.findViewById(R.id.percent_text)).getText().toString());
        assertEquals(screen.getString(doneId), ((TextView) screen.findViewById(R.id.status_text)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.next_button).getVisibility());

        screen.findViewById(R.id.next_button).performClick();
        // The extras must pass unchanged to the following screen.
        AppFlow.assertSkin3Extras(AppFlow.follow(screen, next).getIntent());
    }
}
