package negi.ritikachaaras.java_quiz.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;

import app.adapter.PatternAdapter;
import app.item.PatternItem;
import app.network.PatternEntry;
import app.network.QuizApi;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import negi.ritikachaaras.java_quiz.R;

/**
 * This Class is responsible to show Patterns.
 *
 * <dl>
 * <dt><b>Extends:</b></dt>
 * <dd>{@link AppCompatActivity}</dd>
 * </dl>
 */
public class StarPattern extends AppCompatActivity {

    // RecyclerView is used to show patterns.
    RecyclerView recyclerView;
    // List of the loaded patterns.
    ArrayList<PatternItem> items;
    ProgressDialog progressDialog;
    AdRequest adRequest;
    AdView adView;
    Call<List<PatternEntry>> call;

    /**
     * <p>Setting up RecyclerView and Adapter for the list of patterns.</p>
     * <dl>
     *     <dt><b>Parameters:</b></dt>
     *     <dd>{@code setLayoutManager} -
     *     This method is used to Activate a LayoutManager for recyclerView</dd>
     * </dl>
     *
     * @param list List of the Patterns.
     */
    public void showList(ArrayList<PatternItem> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PatternAdapter adapter = new PatternAdapter(list, this);
        recyclerView.setAdapter(new ScaleInAnimationAdapter(new AlphaInAnimationAdapter(adapter)));
        // The dialog is closed only after the adapter is attached, so the list is ready when it
        // disappears.
        progressDialog.dismiss();
    }

    /**
     * <p>Responsible to fetch all pattern items from the server using http protocol
     * and retrofit library.</p>
     * <dl>
     *     <dt><b>Parameters:</b></dt>
     *   <dd>{@code progressDialog} -This is used to Show Data loading status.</dd>
     *   <dd>{@code showList} -This is method is used to show the list of patterns on the screen.</dd>
     * </dl>
     */
    public void loadPatterns() {
        // The dialog cannot be cancelled, so the screen stays blocked until onResponse or
        // onFailure dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Data Loading ...");
        progressDialog.show();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.proxy(null);
        OkHttpClient httpClient = client.build();
        // The list is recreated on every load, so a Retry starts from an empty list rather than
        // adding duplicate entries.
        items = new ArrayList<>();

        Retrofit.Builder builder = new Retrofit.Builder();
        // All relative paths in QuizApi resolve against this base URL, which must keep its
        // trailing slash.
        builder.baseUrl("http://quiz-server.example/javaQuiz/");
        builder.client(httpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        QuizApi quizApi = retrofit.create(QuizApi.class);

        call = quizApi.getPatterns();
        // enqueue runs the request in the background, and Retrofit delivers these callbacks on the
        // Android main thread, so they may touch views.
        call.enqueue(new Callback<List<PatternEntry>>() {
            @Override
            public void onResponse(Call<List<PatternEntry>> call, Response<List<PatternEntry>> response) {
                List<PatternEntry> list = response.body();
                // A missing body, as with an error status, goes through onFailure so the dialog is
                // dismissed and Retry is offered.
                if (list == null) {
                    onFailure(call, new IllegalStateException("Empty response"));
                    return;
                }
                PatternItem tempItem;

                // Each network entry is copied field by field into a PatternItem, keeping its
                // order, before being handed to the adapter.
                for (int i = 0; i < list.size(); i++) {
                    tempItem = new PatternItem();
                    tempItem.setId(list.get(i).getId());
                    tempItem.setQuestion(list.get(i).getQuestion());
                    tempItem.setAnswer(list.get(i).getAnswer());
                    tempItem.setImage(list.get(i).getImage());
                    tempItem.setPatternName(list.get(i).getPatternName());
                    Log.d("pname", String.valueOf(list.get(i).getPatternName()));
                    items.add(tempItem);
                }
                // showList runs once, after every entry has been copied.
                showList(items);
            }

            @Override
            public void onFailure(Call<List<PatternEntry>> call, Throwable t) {
                // The Snackbar is attached to the ad view and stays visible until the user acts,
                // because its duration is indefinite.
                Snackbar snackbar = Snackbar.make(adView, "Something went wrong", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry repeats the whole load, including showing the dialog again and
                        // building a new client.
                        loadPatterns();
                    }
                });
                snackbar.show();
                // The dialog is dismissed here too, so a failed request does not leave the screen
                // blocked.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * <ul><b>Do some job below:</b>
     *   <li>Setup Screen</li>
     *   <li>Setup Admobe ,Adview and Advertisement request</li>
     *   <li>Calling loadPatterns method to startup the list.</li>
     * </ul>
     *
     * @param savedInstanceState is Instance State of the Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_pattern);

        // Initializing the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Advertisement works.
        adView = findViewById(R.id.practice_ad);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The dialog must exist before loadPatterns runs, because that method shows it at once.
        progressDialog = new ProgressDialog(this);
        recyclerView = findViewById(R.id.starPattern);
        // Fixed size lets RecyclerView skip relayout of itself when item contents change.
        recyclerView.setHasFixedSize(true);
        loadPatterns();
    }

    @Override
    protected void onDestroy() {
        // A load still running is cancelled and its dialog closed, so neither outlives the screen.
        call.cancel();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
