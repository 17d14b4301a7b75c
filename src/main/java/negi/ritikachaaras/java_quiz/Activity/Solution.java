package negi.ritikachaaras.java_quiz.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import negi.ritikachaaras.java_quiz.R;

/**
 * This class is responsible to show Output and Solution of the Code Snippet
 *
 * <dl>
 * <dt><b>Extends:</b></dt>
 * <dd>{@link AppCompatActivity}</dd>
 * </dl>
 */
public class Solution extends AppCompatActivity {
    // Creating Attributes...
    AdRequest adRequest;
    AdView adView;
    // TextViews are used to show the data.
    TextView solutionView, outputView, proView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_solution);

        // Initializing the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Advertisement work.
        adView = findViewById(R.id.solutionad);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Assigning Resource file components with the java components.
        outputView = findViewById(R.id.output);
        solutionView = findViewById(R.id.solution);
        proView = findViewById(R.id.pro);


        // Getting data from Intent
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, and setText(null) leaves the view
        // empty.
        String solution = intent.getStringExtra("solution");
        String output = intent.getStringExtra("output");
        // The program number arrives as a String under the key "number", not as an int extra.
        String id = intent.getStringExtra("number");


        String program = getResources().getString(R.string.Program);
        // For id "12" the header reads the Program string, then " ::  12"; a missing id prints the
        // word null.
        proView.setText(program + " ::  " + id);
        solutionView.setText(solution);
        outputView.setText(output);
    }
}
