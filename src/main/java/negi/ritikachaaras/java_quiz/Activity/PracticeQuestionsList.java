/*
 * Shows a fixed list of nine Java topics and opens PracticeQuestions for the row tapped, passing a
 * server key and a display title as intent extras. The click handler sets the difficulty and title
 * fields from the row position and then launches the next screen, so the switch cases must stay in
 * the same order as the topics list. A banner ad is requested with restricted data processing and
 * reloaded by a Timer every 45 seconds. The ad view is paused, resumed and destroyed along with
 * the activity, and onDestroy also stops the timer.
 */
package negi.ritikachaaras.java_quiz.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExampleAdapter;
import app.item.ExampleItem;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import negi.ritikachaaras.java_quiz.R;

public class PracticeQuestionsList extends AppCompatActivity {
    RecyclerView recyclerView;
    ExampleAdapter topicAdapter;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<ExampleItem> topics;
    String title = "";
    String difficulty = "";

    private AdView adView;
    AdRequest adRequest;
    Timer timer;

    /**
     * Reads the fields the click handler has just set. The keys "extraDifivulty" and "mtitle" must
     * match the ones PracticeQuestions reads.
     */
    private void openPracticeQuestions() {
        Intent intent = new Intent(this, PracticeQuestions.class);
        intent.putExtra("extraDifivulty", difficulty);
        intent.putExtra("mtitle", title);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_questions_list);
        // Request ads with restricted data processing
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        adRequest = builder.build();
        // The same setting is also stored in this activity's private preferences. commit writes it
        // synchronously before the first loadAd call.
        SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
        editor.putInt("gad_rdp", 1);
        editor.commit();
        adView = findViewById(R.id.adViewpractice);
        adView.loadAd(adRequest);
        // The listener is set after loadAd is called. Only a successful load makes the banner
        // visible, and the other callbacks just call the default behaviour.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Row order fixes the positions the click handler switches on: index 0 is "Basic &
        // History", index 2 is "Array" and index 8 is "Collection".
        topics = new ArrayList<>();
        topics.add(new ExampleItem("Basic & History"));
        topics.add(new ExampleItem("Control Statements"));
        topics.add((new ExampleItem("Array")));
        topics.add((new ExampleItem("OOPs Concept")));
        topics.add(new ExampleItem("Exception Handling"));
        topics.add(new ExampleItem("String & Wrapper Classes"));
        topics.add(new ExampleItem("Inner Classes"));
        topics.add(new ExampleItem("MultiThreading"));
        topics.add(new ExampleItem("Collection"));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        topicAdapter = new ExampleAdapter(topics);
        recyclerView.setAdapter(topicAdapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        topicAdapter.setOnItemClickListener(new ExampleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Maps the position to the server key and toolbar title. For example, position 3
                // gives difficulty "OOps_Concept" and title "OOPs Concept". There is no default
                // case.
                switch (position) {
                    case 0:
                        difficulty = "Basic";
                        title = "Basic & History";
                        break;
                    case 1:
                        difficulty = "Control";
                        title = "Control Statements";
                        break;
                    case 2:
                        difficulty = "Array";
                        // Here the key and the title are the same string, as in case 8.
                        title = difficulty;
                        break;
                    case 3:
                        difficulty = "OOps_Concept";
                        title = "OOPs Concept";
                        break;
                    case 4:
                        difficulty = "Exception_Handling";
                        title = "Exception Handling";
                        break;
                    case 5:
                        difficulty = "String_Wrapper";
                        title = "String & Wrapper Classes";
                        break;
                    case 6:
                        difficulty = "Inner_Classes";
                        title = "Inner Classes";

                        break;
                    case 7:
                        difficulty = "Multi_Threading";
                        title = "MultiThreading";
                        break;
                    case 8:
                        difficulty = "Collection";
                        title = difficulty;
                        break;
                }
                // For every position 0 to 8 the row text equals the title set above.
                Toast.makeText(PracticeQuestionsList.this, topics.get(position).getText(), Toast.LENGTH_SHORT).show();
                openPracticeQuestions();
            }
        });
        // Reload the banner every 45 seconds
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's own thread, so the load is posted to the UI
                // thread, where views are used.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adView.loadAd(adRequest);
                    }
                });
            }
        };
        timer = new Timer();
        // With a delay of 0 the first run happens at once, so the banner is requested twice at
        // startup: once above and once here. Later runs come every 45000 ms.
        timer.scheduleAtFixedRate(timerTask, 0, 45000);
    }
    @Override
    public void onDestroy() {
        // Stops further reloads; otherwise the timer thread would keep posting loadAd after the
        // activity is gone.
        timer.cancel();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad pauses before super.onPause and resumes after super.onResume. The timer is
            // not paused, so reloads are still posted while the activity is paused.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
