/*
 * Shows a skin's title and preview image, then runs a simulated progress bar that a worker thread
 * advances from 0 to 100 in small random steps. Each step is posted to the UI thread through a
 * shared Handler, and the progress field is shared by the worker and those callbacks. Pressing
 * start launches the worker; when it reaches 100 the next button appears, and pressing next resets
 * the screen and opens SecondProgressActivity with the three extras passed on unchanged.
 */
package com.calnorix.pony_modskins;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Random;

public class FirstProgressActivity extends AppCompatActivity {
    /**
     * Created during construction on the UI thread, so runnables posted from the worker run on the
     * UI thread, where views may be changed.
     */
    private final Handler handler = new Handler();
    private ProgressBar progressBar;
    private TextView statusText, percentText;
    private Button startButton, nextButton;
    /**
     * Posted callbacks read this field when they run, not when they were posted, so a shown value
     * can be ahead of the step that posted it.
     */
    private int progress = 0;
    String title;
    String skinIndex;
    String fileName;

    @Override
    public void onBackPressed() {

        StartAppAd.onBackPressed(this);
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_progress);

        // Kept in fields only so the next button can forward them; each is null if the launching
        // intent lacks it.
        title = getIntent().getStringExtra("Unhpeyedq");
        skinIndex = getIntent().getStringExtra("pt6qxgtx");
        fileName = getIntent().getStringExtra("qfbhjdyv7hy8rhqlo");

        TextView titleText = findViewById(R.id.title_text);
        titleText.setText(title);

        ImageView imageView = findViewById(R.id.preview_image);
        // Drawable name is the prefix, then skinIndex, then "20". A missing extra is concatenated
        // as "null". getIdentifier returns 0 when no drawable has that name.
        String imageName = "gafceqb1qro9ct" + skinIndex + "20";
        int resourceId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        imageView.setImageResource(resourceId);

        statusText = findViewById(R.id.status_text);
        percentText = findViewById(R.id.percent_text);
        progressBar = findViewById(R.id.progress_bar);
        startButton = findViewById(R.id.start_button);
        nextButton = findViewById(R.id.next_button);

        nextButton.setVisibility(View.INVISIBLE); // Скрываем при запуске

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // Waits about half a second on the worker thread before the first step, so the UI
                // stays responsive.
                SystemClock.sleep(517);

                while (progress < 100) {
                    // nextInt(68) gives 0 to 67, so each step waits 4 to 71 ms and the 100 steps
                    // take about 0.4 to 7.1 seconds.
                    SystemClock.sleep(new Random().nextInt(68) + 4);
                    progress++;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            percentText.setText(progress + "%");
                            progressBar.setProgress(progress);
                        }
                    });
                }
                // Queued on the same Handler after every step update, so it runs last; it sets
                // progress back to 0, which is why the text is the literal "100%".
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setText(getString(R.string.first_progress_done));
                        progress = 0;
                        percentText.setText("100%");
                        nextButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        };

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                percentText.setVisibility(View.VISIBLE);

                // Disabling start keeps another click from starting a second worker on the same
                // progress field while this one counts.
                startButton.setEnabled(false);
                nextButton.setVisibility(View.INVISIBLE);

                statusText.setText(getString(R.string.first_progress_running));
                statusText.setVisibility(View.VISIBLE);

                new Thread(runnable).start();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Puts the views back in their state before start, so returning here shows start
                // usable again.
                progress = 0;
                percentText.setText("");
                startButton.setEnabled(true);
                statusText.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                percentText.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(FirstProgressActivity.this, SecondProgressActivity.class);
                intent.putExtra("Unhpeyedq", title);
                intent.putExtra("pt6qxgtx", skinIndex);
                intent.putExtra("qfbhjdyv7hy8rhqlo", fileName);
                startActivity(intent);
            }
        });
    }
}
