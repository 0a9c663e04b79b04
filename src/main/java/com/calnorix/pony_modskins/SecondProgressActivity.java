/*
 * Second stage of the same flow: reads the title, skin index and file name extras, shows the title
 * and a preview drawable, and runs another simulated progress bar on a worker thread. The worker
 * advances the shared progress field and posts each value through a Handler bound to the UI
 * thread; at 100 the next button appears. Pressing next resets the screen and opens
 * SkinDetailActivity with the extras unchanged.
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

import java.util.Random;

public class SecondProgressActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private ProgressBar progressBar;
    private TextView statusText, percentText;
    private Button startButton, nextButton;
    private int progress = 0;
    String title;
    String skinIndex;
    String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_progress);

        title = getIntent().getStringExtra("Unhpeyedq");
        skinIndex = getIntent().getStringExtra("pt6qxgtx");
        fileName = getIntent().getStringExtra("qfbhjdyv7hy8rhqlo");

        TextView titleText = findViewById(R.id.title_text);
        titleText.setText(title);

        ImageView imageView = findViewById(R.id.preview_image);
        // Same naming scheme as the first screen but ending in "10", so skinIndex "5" gives the
        // prefix followed by "510"; a name with no drawable gives id 0.
        String imageName = "gafceqb1qro9ct" + skinIndex + "10";
        int resourceId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        imageView.setImageResource(resourceId);

        statusText = findViewById(R.id.status_text);
        percentText = findViewById(R.id.percent_text);
        progressBar = findViewById(R.id.progress_bar);
        // This layout's start button has the id launch_button, not start_button.
        startButton = findViewById(R.id.launch_button);
        nextButton = findViewById(R.id.next_button);

        nextButton.setVisibility(View.INVISIBLE); // Скрываем при запуске

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // Waits about half a second on the worker thread before counting starts.
                SystemClock.sleep(503);

                while (progress < 100) {
                    // nextInt(60) gives 0 to 59, so each step sleeps 4 to 63 ms and the 100 steps
                    // finish in about 0.4 to 6.3 seconds after the pause.
                    SystemClock.sleep(new Random().nextInt(60) + 4);
                    progress++;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field when the callback runs, so the shown value can be
                            // ahead of the step that posted it.
                            percentText.setText(progress + "%");
                            progressBar.setProgress(progress);
                        }
                    });
                }
                // Queued after every per-step update on the same Handler, so it runs last; it
                // resets progress to 0, hence the fixed "100%" text.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setText(getString(R.string.second_progress_done));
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

                // Disabling start stops another click from starting a second worker on the same
                // progress field while this one counts.
                startButton.setEnabled(false);
                nextButton.setVisibility(View.INVISIBLE);

                statusText.setText(getString(R.string.second_progress_running));
                statusText.setVisibility(View.VISIBLE);

                new Thread(runnable).start();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns the views to their initial state before leaving, so coming back shows
                // the start button usable again.
                progress = 0;
                percentText.setText("");
                startButton.setEnabled(true);
                statusText.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                percentText.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(SecondProgressActivity.this, SkinDetailActivity.class);
                // Values are forwarded under the same keys so SkinDetailActivity can read them the
                // same way.
                intent.putExtra("Unhpeyedq", title);
                intent.putExtra("pt6qxgtx", skinIndex);
                intent.putExtra("qfbhjdyv7hy8rhqlo", fileName);
                startActivity(intent);
            }
        });
    }
}
