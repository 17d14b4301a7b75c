/*
 * Robolectric tests for the two list adapters, the welcome preferences and the view reset helper.
 * Interview and answer-review rows are built from records fetched synchronously through a Retrofit
 * client, whose calls go through the JVM proxy that the shared QuizServer sets, so each adapter
 * shows the server's data. The show helper attaches an adapter to a real RecyclerView in a
 * throwaway activity. Rows are then read back as child views, and drawables are identified by the
 * resource ids Robolectric records for them.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.AnswerListAdapter;
import app.adapter.InterviewAdapter;
import app.item.InterviewItem;
import app.item.MyDataItem;
import app.network.MyDataEntry;
import app.network.QuizApi;
import app.network.QuizQuestion;
import app.viewutil.ViewStateReset;
import negi.ritikachaaras.java_quiz.R;
import negi.ritikachaaras.java_quiz.util.WelcomePrefs;
import quizserver.QuizServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The lists, preferences and view helper, fed from the quiz server stand-in where the app's data comes from it. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * Started once for the class and shared by every test; it serves as the HTTP proxy for all
     * calls until stopServer.
     */
    static QuizServer server;
    /**
     * Calls through this client reach the local server only after startServer has set the proxy
     * properties, because the proxy, not the base URL's host, receives each request.
     */
    static QuizApi quizApi;

    @BeforeClass
    public static void startServer() throws IOException {
        server = QuizServer.startAsProxy();
        quizApi = new Retrofit.Builder().baseUrl("http://quizhost.example/javaQuiz/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(QuizApi.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Hosts the adapter in a freshly set-up activity with a vertical list; the list must be the
     * content view and the main looper idled so a layout pass creates and binds the visible rows
     * before the caller reads getChildAt.
     */
    static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Gives the resource id Robolectric recorded when the image's drawable was created, so it can
     * be compared with R.drawable ids.
     */
    static int resourceOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Compound drawables come as left, top, right, bottom, so index 2 is the arrow to the right of
     * the question text.
     */
    static int rightIconOf(View row) {
        TextView question = row.findViewById(R.id.textviewQuestion);
        return shadowOf(question.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void interviewRowsOpenOneAtATime() throws IOException {
        // execute() runs the request on this thread, so every item is in the list before the
        // adapter is built.
        List<InterviewItem> items = new ArrayList<>();
        for (QuizQuestion question : quizApi.getInterviews().execute().body()) {
            items.add(new InterviewItem(question.getQuestion(), question.getAnswer()));
        }
        RecyclerView list = show(new InterviewAdapter(items, RuntimeEnvironment.getApplication()));
        // One row per fetched record, three in all.
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("What is the JVM?", ((TextView) first.findViewById(R.id.textviewQuestion)).getText().toString());
        assertEquals("The Java Virtual Machine runs compiled bytecode.",
                ((TextView) first.findViewById(R.id.interviewAnswer)).getText().toString());
        // A row starts collapsed: answer panel gone and the down arrow shown.
        assertEquals(View.GONE, first.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(R.drawable.down, rightIconOf(first));

        // Tapping the question expands its own row; idling lets the adapter's rebinding run before
        // the checks.
        first.findViewById(R.id.textviewQuestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rows are looked up again from the list rather than reused from first, as a rebind may
        // change what each child shows.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.linearLayout).getVisibility());
        assertEquals(R.drawable.up, rightIconOf(list.getChildAt(0)));

        // Opening the second row must close the first: its panel is gone and its arrow is back to
        // down.
        list.getChildAt(1).findViewById(R.id.textviewQuestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.linearLayout).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.linearLayout).getVisibility());
        assertEquals(R.drawable.up, rightIconOf(list.getChildAt(1)));
        assertEquals(R.drawable.down, rightIconOf(list.getChildAt(0)));
    }

    @Test
    public void answerReviewMarksEachAnswer() throws IOException {
        // Copies each record fetched for the name Basic into a MyDataItem, field by field.
        ArrayList<MyDataItem> questions = new ArrayList<>();
        for (MyDataEntry entry : quizApi.getMyData("Basic").execute().body()) {
            MyDataItem item = new MyDataItem();
            item.question = entry.getQuestion();
            item.answer = entry.getAnswer();
            item.description = entry.getDescription();
            questions.add(item);
        }
        assertEquals(3, questions.size());
        // The first answer differs from "True" only in case and spaces, the second is wrong, the
        // third was never given.
        RecyclerView list = show(new AnswerListAdapter(RuntimeEnvironment.getApplication(), questions,
                new ArrayList<>(asList(" true ", "def"))));
        // Three questions but only two answers, so the third row has no answer at its index.
        assertEquals(3, list.getChildCount());
        // Only the first answer counts as correct; the missing third is marked wrong, the same as
        // the second.
        int[] icons = {R.drawable.correct, R.drawable.wrong, R.drawable.wrong};
        String[] yours = {" true ", "def", "Nothing"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // Questions are numbered from 1, so row 0 reads "1) " followed by its question.
            assertEquals((i + 1) + ") " + questions.get(i).question, ((TextView) row.findViewById(R.id.question)).getText().toString());
            // The given answer is shown as typed, spaces kept, while the missing one reads
            // Nothing.
            assertEquals(yours[i], ((TextView) row.findViewById(R.id.yourans)).getText().toString());
            assertEquals(questions.get(i).answer, ((TextView) row.findViewById(R.id.correctans)).getText().toString());
            assertEquals(questions.get(i).description, ((TextView) row.findViewById(R.id.description)).getText().toString());
            assertEquals(icons[i], resourceOf(row.findViewById(R.id.answercheck)));
        }
        // With no answers at all, a later row bound first still reads "Nothing".
        AnswerListAdapter unanswered = new AnswerListAdapter(RuntimeEnvironment.getApplication(), questions, new ArrayList<>());
        // A holder made for a bare FrameLayout parent lets one position be bound by hand, with no
        // list binding the earlier positions first.
        AnswerListAdapter.AnswerViewHolder holder = unanswered.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        unanswered.onBindViewHolder(holder, 2);
        assertEquals("Nothing", ((TextView) holder.itemView.findViewById(R.id.yourans)).getText().toString());
        // The posted name decides which records come back; here the first record for OOps_Concept
        // is checked.
        assertEquals("Can an interface have a constructor?", quizApi.getMyData("OOps_Concept").execute().body().get(0).getQuestion());
    }

    @Test
    public void welcomePrefsKeepCounterAndInterval() {
        Context context = RuntimeEnvironment.getApplication();
        WelcomePrefs prefs = new WelcomePrefs(context);
        // A fresh application has no saved values, so the defaults come back as strings: "0" and
        // "300000".
        assertEquals("0", prefs.getCounter());
        assertEquals("300000", prefs.getInterval());
        prefs.setCounter("3");
        prefs.setInterval("60000");
        // A second instance on the same context reads what the first saved, so the values outlive
        // the object that wrote them.
        WelcomePrefs again = new WelcomePrefs(context);
        assertEquals("3", again.getCounter());
        assertEquals("60000", again.getInterval());
    }

    @Test
    public void resetViewStatePutsAnimatedPropertiesBack() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Measured at exactly 100 by 60 but never laid out; the expected pivots 50 and 30 are half
        // of these measured sizes.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        // Each property the reset covers is first moved off its default, so each check below
        // proves a change.
        view.setAlpha(0.2f);
        view.setScaleX(3f);
        view.setScaleY(0.5f);
        view.setTranslationX(7f);
        view.setTranslationY(-9f);
        view.setRotation(45f);
        view.setRotationX(10f);
        view.setRotationY(20f);
        view.setPivotX(1f);
        view.setPivotY(2f);
        ViewStateReset.resetViewState(view);
        // Order matches actual: alpha and both scales back to 1, translations and rotations to 0,
        // then the two pivots.
        float[] expected = {1, 1, 1, 0, 0, 0, 0, 0, 50, 30};
        float[] actual = {view.getAlpha(), view.getScaleX(), view.getScaleY(), view.getTranslationX(), view.getTranslationY(),
                view.getRotation(), view.getRotationX(), view.getRotationY(), view.getPivotX(), view.getPivotY()};
        for (int i = 0; i < expected.length; i++) {
            // A delta of 0 demands exact values, and the message names the index that failed.
            assertEquals("property " + i, expected[i], actual[i], 0f);
        }
    }
}
