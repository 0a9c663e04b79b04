/*
 * Displays one skin chosen on the previous screen, reading its title, index and a file name from
 * the launching Intent's string extras. The index picks the preview drawable by name. A launch
 * button opens the app whose package name is held in a string resource, and a back button reopens
 * MainActivity. On creation it may also show a one-time rating dialog, gated by a time threshold
 * from resources and a boolean in private SharedPreferences.
 */
package com.calnorix.pony_modskins;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

public class SkinDetailActivity extends AppCompatActivity {
    private Button backButton;
    /**
     * Preference key that, once set true, stops the rating dialog from appearing again until the
     * app's data is cleared.
     */
    private static final String RATING_SHOWN_KEY = "Jo0xpapvluzvaxu0m";
    private Button launchButton;
    String title;
    String fileName;
    String skinIndex;

    public static final String PREFS_NAME = "Ax02goravn5c89e9q";

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txxadwghke);
        // Whole seconds since the epoch, compared against the mlzohokr resource. That resource
        // must parse as a long, or Long.parseLong throws and onCreate fails.
        long nowSeconds = System.currentTimeMillis() / 1000;
        title = getIntent().getStringExtra("Unhpeyedq");
        skinIndex = getIntent().getStringExtra("pt6qxgtx");
        fileName = getIntent().getStringExtra("qfbhjdyv7hy8rhqlo");

        // Show the rating dialog once, after the configured time has passed
        if (nowSeconds > Long.parseLong(getString(R.string.mlzohokr)) && !getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean(RATING_SHOWN_KEY, false)) {

            // Any exception while building or showing the dialog is only printed, so the rest of
            // the screen still loads.
            try {
                AlertDialog.Builder ratingDialog = new AlertDialog.Builder(SkinDetailActivity.this);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent because the AlertDialog attaches it through setView
                // below.
                View dialogView = inflater.inflate(R.layout.oyfocc5geyhf, null);/* Dialog xml */


                RatingBar ratingBar = dialogView.findViewById(R.id.Pnmtwqbi);

                ratingDialog.setMessage(getString(R.string.npcxycomd8));
                ratingDialog.setTitle(getString(R.string.gllz1ebma7pqnf));
                // Not cancelable, so back or an outside tap won't dismiss it. The positive button
                // is the only way out.
                ratingDialog.setCancelable(false);
                ratingDialog.setPositiveButton(getString(R.string.Iksym9jh), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Ratings of 4 stars or more open the store listing for this package. The
                        // market URI needs an app that handles it, and when none does, the http
                        // store page for the same package id is opened instead.
                        if (ratingBar.getRating() >= 4) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                            }
                        }else {
                        Toast.makeText(SkinDetailActivity.this, getString(R.string.Tns1vbjpxeoj), Toast.LENGTH_LONG).show();
                    }
                    }
                });

                ratingDialog.setView(dialogView);
                ratingDialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Written after the try, so the flag is set even if the dialog threw. Because commit
            // writes it synchronously, the dialog is attempted at most once.
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putBoolean(RATING_SHOWN_KEY, true).commit();
        }




        TextView titleText = findViewById(R.id.Dd60wk7v4mbkckppj);
        titleText.setText(title);

        ImageView skinImageView = findViewById(R.id.fbcvhc4);
        // For skinIndex "5" this looks up "gafceqb1qro9ct520", while a null index gives
        // "gafceqb1qro9ctnull20". getIdentifier returns 0 when no drawable has that name.
        String skinImageName = "gafceqb1qro9ct" + skinIndex + "20";
        int resID = getResources().getIdentifier(skinImageName, "drawable", getPackageName());
        skinImageView.setImageResource(resID);


        backButton = findViewById(R.id.Cxjvcddt);



        launchButton = findViewById(R.id.hyucnumtqn);

        launchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    // getLaunchIntentForPackage returns null when that package isn't installed or
                    // has no launcher activity, which leads to the info dialog below. NEW_TASK
                    // starts the other app in its own task.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getString(R.string.Der46yelimzxlyy));
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                    }else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SkinDetailActivity.this);
                        builder.setMessage(getString(R.string.Vv8drtlnsg))
                                .setTitle(getString(R.string.Vjhcozc9t));
                        builder.setPositiveButton(getString(R.string.hf7y3oa), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception ignored) {
                }

            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts MainActivity through a new Intent with no flags rather than finishing
                // this screen, so the standard launch mode places a new MainActivity on top of the
                // stack.
                Intent intent = new Intent(SkinDetailActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });
    }
}
