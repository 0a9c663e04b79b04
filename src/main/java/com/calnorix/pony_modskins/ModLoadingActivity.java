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

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Simulates a download of one mod while copying its asset file to internal storage, then passes
 * the mod's extras on to FirstProgressActivity.
 */
public class ModLoadingActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private Button startButton;
    private Button nextButton;
    private TextView statusText;
    private TextView percentText;
    /**
     * Created with the activity on the main thread, so runnables posted to it run there.
     */
    private final Handler uiHandler = new Handler();
    private int progress = 0;
    String modTitle;
    String modId;
    String outputFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_loading);
        modTitle = getIntent().getStringExtra("Unhpeyedq");
        modId = getIntent().getStringExtra("pt6qxgtx");
        outputFileName = getIntent().getStringExtra("qfbhjdyv7hy8rhqlo");
        TextView modNameText = findViewById(R.id.mod_name_text);
        modNameText.setText(modTitle);
        ImageView modImage = findViewById(R.id.mod_image);
        // getIdentifier returns 0 when no drawable has this name.
        int imageResId = getResources().getIdentifier("gafceqb1qro9ct"+modId+"10", "drawable", getPackageName());
        modImage.setImageResource(imageResId);


        statusText = findViewById(R.id.status_text);
        percentText = findViewById(R.id.percent_text);
        progressBar = findViewById(R.id.progress_bar);
        startButton = findViewById(R.id.start_button);
        nextButton = findViewById(R.id.next_button);

        // Inicialmente, o botão "Positive" fica oculto
        nextButton.setVisibility(View.INVISIBLE);

        // Cria um Runnable que simula o progresso do download
        final Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(531); // Espera inicial de 531ms
                while (progress < 100) {
                    // Each step waits 4 to 83 ms, so the 100 steps take about 0.4 to 8.3 s after
                    // the initial 531 ms.
                    SystemClock.sleep(new Random().nextInt(80) + 4); // Espera aleatória em milissegundos

                    progress++; // Incrementa o progresso em 1%
                    // Views may only be changed on the main thread, so each update is posted
                    // through uiHandler.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            percentText.setText(progress + "%");
                            progressBar.setProgress(progress);
                        }
                    });
                }

                // Finaliza o progresso e exibe o texto de conclusão
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setText(getString(R.string.loading_complete));
                        // Resetting here lets a later Start run the loop through all 100 steps
                        // again, so the text is set to "100%" directly because progress no longer
                        // holds it.
                        progress = 0; // Zera o progresso
                        percentText.setText("100%");
                        nextButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        };

        // Define o comportamento do botão "Start"
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setProgress(0); // Reseta o progresso
                progressBar.setVisibility(View.VISIBLE); // Torna o progresso visível
                percentText.setVisibility(View.VISIBLE); // Torna o texto da porcentagem visível
                // Start stays disabled until Next is pressed, so only one progress thread runs per
                // cycle.
                startButton.setEnabled(false); // Desativa o botão "Start"

                nextButton.setVisibility(View.INVISIBLE);

                statusText.setText(getString(R.string.loading_status)); // Define o texto inicial de status
                statusText.setVisibility(View.VISIBLE); // Torna o texto de status visível

                // Inicia o progresso em uma nova thread
                new Thread(progressRunnable).start();
                // Copia o arquivo do mod dos assets para o armazenamento interno
                try (InputStream inputStream = getAssets().open("mods/" + modId + getString(R.string.mod_file_suffix));
                     FileOutputStream outputStream = openFileOutput(outputFileName, MODE_PRIVATE)) {

                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // Define o comportamento do botão "Positive"
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progress = 0;

                percentText.setText("");

                startButton.setEnabled(true); // Reativa o botão "Start"

                statusText.setVisibility(View.INVISIBLE);

                nextButton.setVisibility(View.INVISIBLE);

                progressBar.setVisibility(View.INVISIBLE);
                percentText.setVisibility(View.INVISIBLE);

                Intent intent = new Intent(ModLoadingActivity.this, FirstProgressActivity.class);
                // These keys must match the ones read in onCreate so FirstProgressActivity receives
                // the same three values.
                intent.putExtra("Unhpeyedq",modTitle);
                intent.putExtra("pt6qxgtx",modId);
                intent.putExtra("qfbhjdyv7hy8rhqlo",outputFileName);
                startActivity(intent);
            }
        });
    }
}
