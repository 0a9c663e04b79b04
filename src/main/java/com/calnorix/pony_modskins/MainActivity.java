/*
 * Shows eight skin entries, each reachable through a button and through its surrounding
 * ConstraintLayout, and opens ModLoadingActivity for whichever one is tapped. Before the layout is
 * inflated, it turns on the StartApp SDK's automatic interstitial ads with a 50-second gap and
 * records user consent. Each of the sixteen click listeners builds a fresh Intent carrying three
 * string extras: a title from a string resource, the skin's position as the text "1" to "8", and a
 * second string resource value. No state is kept between taps, and every listener reads its values
 * at click time.
 */
package com.calnorix.pony_modskins;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * A screen with no fields. All views are looked up locally in onCreate and captured by the
 * anonymous listeners, so nothing outlives that method except the listeners themselves.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Hands the back press to the StartApp SDK first. The superclass then runs its default
        // back handling, which finishes this activity when nothing else consumes the press.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    /**
     * Order matters here. Ad settings and consent are applied before setContentView, and every
     * findViewById call must come after it, because before inflation they return null and the
     * setOnClickListener calls below would throw.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.enableAutoInterstitial();
        // Sets a minimum of 50 seconds between the automatic interstitials enabled on the line
        // above.
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences()
                        .setSecondsBetweenAds(50)
        );
        // Records consent with the current time in milliseconds and a granted value of true, so
        // every creation of this activity refreshes the timestamp.
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                true);
        setContentView(R.layout.activity_main);


        // The eight buttons and eight layouts are paired by position, so skinButtonN and
        // skinLayoutN open the same skin. A view id missing from activity_main would make its
        // findViewById return null and crash at setOnClickListener.
        Button skinButton1 = findViewById(R.id.Soag3uw3f);
        Button skinButton2 = findViewById(R.id.Nbgrfyz1mvcli82u);
        Button skinButton3 = findViewById(R.id.Wd6h4mgnywpv8y9tw);
        Button skinButton4 = findViewById(R.id.Ipbkbwpuvvvzc);
        Button skinButton5 = findViewById(R.id.Ldxzddcl75ry3vih);
        Button skinButton6 = findViewById(R.id.Nqwgylalowvvkfhys);
        Button skinButton7 = findViewById(R.id.gwqp5zzjonp74ymzx);
        Button skinButton8 = findViewById(R.id.bbjq0cnucmceiv);

        ConstraintLayout skinLayout1 = findViewById(R.id.zh7im8wk9lo3em7xn1);
        ConstraintLayout skinLayout2 = findViewById(R.id.zh7im8wk9lo3em7xn2);
        ConstraintLayout skinLayout3 = findViewById(R.id.zh7im8wk9lo3em7xn3);
        ConstraintLayout skinLayout4 = findViewById(R.id.zh7im8wk9lo3em7xn4);
        ConstraintLayout skinLayout5 = findViewById(R.id.zh7im8wk9lo3em7xn5);
        ConstraintLayout skinLayout6 = findViewById(R.id.zh7im8wk9lo3em7xn6);
        ConstraintLayout skinLayout7 = findViewById(R.id.zh7im8wk9lo3em7xn7);
        ConstraintLayout skinLayout8 = findViewById(R.id.zh7im8wk9lo3em7xn8);


        // Each pair of listeners sends identical extras. Editing one skin's title, index or second
        // string therefore means editing both the button listener and its layout listener, or the
        // two entry points will disagree.
        skinButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new Intent is built on every tap, so extras from an earlier tap never carry
                // over into the next one.
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                // These three keys are the ones SkinDetailActivity reads for title, index and
                // name. Renaming a key here without renaming it there leaves that extra
                // null.
                intent.putExtra("Unhpeyedq", getString(R.string.kowjvflhtolme));
                // The index travels as a String, not an int. SkinDetailActivity reads it with
                // getStringExtra and splices it into a drawable name, so "1" here becomes part of
                // "gafceqb1qro9ct120" there.
                intent.putExtra("pt6qxgtx","1");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Dsjeazx8ajlk));
                startActivity(intent);

            }
        });
        // Tapping anywhere in the first skin's layout behaves exactly like tapping skinButton1,
        // since it sends the same three extras.
        skinLayout1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.kowjvflhtolme));
                intent.putExtra("pt6qxgtx","1");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Dsjeazx8ajlk));
                startActivity(intent);

            }
        });


        skinButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.wce5yw20qzzalt));
                // Index "2" selects the drawable "gafceqb1qro9ct220" on the detail screen. Each
                // later pair steps this number up by one.
                intent.putExtra("pt6qxgtx","2");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Nfx6om7uos6u));
                startActivity(intent);

            }
        });
        skinLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.wce5yw20qzzalt));
                intent.putExtra("pt6qxgtx","2");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Nfx6om7uos6u));
                startActivity(intent);

            }
        });


        skinButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.bwct623mhqjo));
                // Like every pair, its string resources are fetched with getString at click time,
                // so they follow the device's current locale and configuration.
                intent.putExtra("pt6qxgtx", "3");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Ejttci49a6));
                startActivity(intent);

            }

        });
        skinLayout3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.bwct623mhqjo));
                intent.putExtra("pt6qxgtx", "3");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Ejttci49a6));
                startActivity(intent);

            }

        });

        skinButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq",getString(R.string.Xlyjarv6gk7));
                intent.putExtra("pt6qxgtx","4");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Gp5nikwawyzsi));
                startActivity(intent);

            }

        });
        skinLayout4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq",getString(R.string.Xlyjarv6gk7));
                intent.putExtra("pt6qxgtx","4");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Gp5nikwawyzsi));
                startActivity(intent);

            }

        });


        skinButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.Yzt6y9hcpi));
                intent.putExtra("pt6qxgtx","5");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Pd046oh));
                startActivity(intent);

            }

        });
        skinLayout5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.Yzt6y9hcpi));
                intent.putExtra("pt6qxgtx","5");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Pd046oh));
                startActivity(intent);

            }

        });

        skinButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.Osw7la2ng));
                intent.putExtra("pt6qxgtx", "6");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.immytbkfr));
                startActivity(intent);

            }

        });
        skinLayout6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.Osw7la2ng));
                intent.putExtra("pt6qxgtx", "6");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.immytbkfr));
                startActivity(intent);

            }

        });



        skinButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.O4efkeja));
                intent.putExtra("pt6qxgtx", "7");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.J9pq0l4hyd9c));
                startActivity(intent);

            }

        });
        skinLayout7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.O4efkeja));
                intent.putExtra("pt6qxgtx", "7");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.J9pq0l4hyd9c));
                startActivity(intent);

            }

        });



        skinButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.Dniuhumtwhc3q));
                // Index "8" is the highest. A ninth skin would need its own button, layout, both
                // listeners and a drawable named "gafceqb1qro9ct920".
                intent.putExtra("pt6qxgtx", "8");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Twjzkngc));
                startActivity(intent);

            }
        });
        skinLayout8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ModLoadingActivity.class);
                intent.putExtra("Unhpeyedq", getString(R.string.Dniuhumtwhc3q));
                intent.putExtra("pt6qxgtx", "8");
                intent.putExtra("qfbhjdyv7hy8rhqlo", getString(R.string.Twjzkngc));
                startActivity(intent);

            }
        });
    }

}
