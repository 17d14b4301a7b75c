/*
 * Fetches the practice questions for one topic from a quiz web service and shows them in an
 * animated list. onCreate reads the topic key and title from the launching intent, loads the
 * banner ad and calls loadQuestions. loadQuestions shows a blocking progress dialog and sends an
 * asynchronous request. Its callback copies each entry into questionList and passes the list to
 * displayQuestions, which binds it and closes the dialog. On failure a Snackbar offers a retry
 * that calls loadQuestions again, which replaces both the list and the stored call.
 */
package negi.ritikachaaras.java_quiz.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;

import app.adapter.PracticeAdapter;
import app.item.PracticeItem;
import app.network.PracticeEntry;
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

public class PracticeQuestions extends AppCompatActivity {

    RecyclerView recyclerView;
    ArrayList<PracticeItem> questionList;
    ProgressDialog progressDialog;
    String difficulty = "";
    String title = "";
    AdView adView;
    AdRequest adRequest;
    /**
     * Holds the most recent request so onDestroy can cancel it. Every loadQuestions call sets it,
     * retries included.
     */
    Call<List<PracticeEntry>> call;

    /**
     * Called from the Retrofit callback. It builds a fresh layout manager and adapter each time,
     * so the list is rebound from the given items rather than added to.
     */
    public void displayQuestions(ArrayList<PracticeItem> practiceItems) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        PracticeAdapter adapter = new PracticeAdapter(practiceItems, this);
        // The adapter is wrapped twice by animation adapters
        recyclerView.setAdapter(new ScaleInAnimationAdapter(new AlphaInAnimationAdapter(adapter)));
        progressDialog.dismiss();
    }

    public void loadQuestions() {
        // The dialog can't be dismissed by the user while the request is pending. Only
        // displayQuestions, onFailure or onDestroy close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Data Loading ...");
        progressDialog.show();
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        okhttp.proxy(null);
        OkHttpClient client = okhttp.build();
        // A new list is made for each load, so a retry after a failure starts empty.
        questionList = new ArrayList<>();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://quizhost.example/javaQuiz/");
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        QuizApi quizApi = retrofit.create(QuizApi.class);
        // difficulty is the topic key passed in the intent and is sent unchanged. For example,
        // "Array" comes from the third topic row.
        call = quizApi.getPracticeQuestions(difficulty);
        call.enqueue(new Callback<List<PracticeEntry>>() {
            @Override
            public void onResponse(Call<List<PracticeEntry>> call, Response<List<PracticeEntry>> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status, so that case goes
                // through the same Snackbar and retry path as a network error.
                List<PracticeEntry> practiceEntries = response.body();
                if (practiceEntries == null) {
                    onFailure(call, new IllegalStateException("Empty response"));
                    return;
                }
                // Only question, solution, output and id are copied, and server order is kept.
                for (int i = 0; i < practiceEntries.size(); i++) {
                    PracticeItem practiceItem = new PracticeItem();
                    practiceItem.setQuestion(practiceEntries.get(i).getQuestion());
                    practiceItem.setSolution(practiceEntries.get(i).getSolution());
                    practiceItem.setOutput(practiceEntries.get(i).getOutput());
                    practiceItem.setId(practiceEntries.get(i).getId());
                    questionList.add(practiceItem);
                }
                displayQuestions(questionList);
            }

            @Override
            public void onFailure(Call<List<PracticeEntry>> call, Throwable t) {
                Snackbar snackbar = Snackbar.make(adView, "Something went wrong", Snackbar.LENGTH_INDEFINITE);
                // Retry runs a complete new load, with its own dialog, list and call.
                snackbar.setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadQuestions();
                    }
                });
                snackbar.show();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_questions);

        Intent intent = getIntent();

        // The key must match the one PracticeQuestionsList puts. If the extra is missing, this is
        // null.
        String difficulty = intent.getStringExtra("extraDifivulty");
        this.difficulty = difficulty;

        title = intent.getStringExtra("mtitle");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView = findViewById(R.id.practice_ad);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        progressDialog = new ProgressDialog(this);

        recyclerView = findViewById(R.id.practiceQuestions);
        recyclerView.setHasFixedSize(true);
        // Runs last because both callbacks use progressDialog, adView and recyclerView, which must
        // already be assigned.
        loadQuestions();
    }

    @Override
    protected void onDestroy() {
        // A load still running is cancelled and its dialog closed, so neither outlives the screen.
        call.cancel();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
