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
 * This class is responsible to show a Pattern question and the Code that prints it.
 *
 * <dl>
 * <dt><b>Extends:</b></dt>
 * <dd>{@link AppCompatActivity}</dd>
 * </dl>
 */
public class Pattern_solution extends AppCompatActivity {
    // Creating Attributes...
    AdRequest adRequest;
    AdView adView;
    // TextViews are used to show the data.
    TextView questionView, answerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, which return null until the layout
        // is inflated.
        setContentView(R.layout.activity_pattern_solution);

        // Initializing the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Advertisement work.
        adView = findViewById(R.id.pattern_ad);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Assigning Resource file components with the java components.
        questionView = findViewById(R.id.pattern_question);
        answerView = findViewById(R.id.pattern_answer);

        // Getting data from Intent, as PatternAdapter puts it.
        Intent intent = getIntent();
        // A missing extra gives null, which setText shows as empty. The keys must match
        // PatternAdapter's spelling exactly, "pGetanswer" included.
        questionView.setText(intent.getStringExtra("pQuestion"));
        answerView.setText(intent.getStringExtra("pGetanswer"));
    }
}
