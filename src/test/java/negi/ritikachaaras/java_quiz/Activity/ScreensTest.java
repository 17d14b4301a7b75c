/*
 * Robolectric tests that start the app's screens, follow their taps from topic list to question
 * list to solution, and check what each screen shows. A single QuizServer serves every network
 * call as the JVM's HTTP proxy. Response callbacks arrive from another thread, so waitFor keeps
 * idling the main looper until the expected rows appear. Failure cases point the proxy port at a
 * closed port or at a server answering 500, check the Something went wrong snackbar, and restore
 * the port to the shared server in a finally block. Started intents are captured and replayed to
 * build the next screen.
 */
package negi.ritikachaaras.java_quiz.Activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import negi.ritikachaaras.java_quiz.R;
import negi.ritikachaaras.java_quiz.util.MyApllication;
import quizserver.QuizServer;

/** The screens as the app joins them, with their lists from the quiz server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Its port is what failBehindProxy puts back after each failure case.
     */
    static QuizServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = QuizServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Network callbacks reach the main looper from another thread: idle it until they came. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds: each runs main-looper tasks due within the next 25 ms of
        // Robolectric's clock, then sleeps 25 ms of real time for the network thread, so real
        // sleeping is capped at 200 × 25 ms = 5 s plus the work done.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // Fails the test if done still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads one text view per laid-out child, in order; rows off screen are not children and are
     * left out.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the intent the topic list sends, with the topic under extraDifivulty and the toolbar
     * title under mtitle, the same keys the topic picker test reads.
     */
    static Intent practice(String topic, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), PracticeQuestions.class)
                .putExtra("extraDifivulty", topic).putExtra("mtitle", title);
    }

    @Test
    public void topicPickerShowsNineTopicsAndOpensTheTappedOne() {
        ActivityController<PracticeQuestionsList> controller = Robolectric.buildActivity(PracticeQuestionsList.class).setup();
        PracticeQuestionsList activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms that the manifest's application class is the one in use.
        assertTrue(activity.getApplication() instanceof MyApllication);
        assertEquals("Practice Questions", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(asList("Basic & History", "Control Statements", "Array", "OOPs Concept", "Exception Handling",
                "String & Wrapper Classes", "Inner Classes", "MultiThreading", "Collection"), texts(list, R.id.textView));

        // Tapping the fourth topic toasts its title and starts the question screen with the topic
        // key OOps_Concept, which differs from the displayed title.
        list.getChildAt(3).performClick();
        assertEquals("OOPs Concept", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeQuestions.class.getName(), next.getComponent().getClassName());
        assertEquals("OOps_Concept", next.getStringExtra("extraDifivulty"));
        assertEquals("OOPs Concept", next.getStringExtra("mtitle"));

        // Leaving the screen stops the ad reload timer: a cancelled Timer takes no more tasks.
        controller.destroy();
        // The empty task with delay 0 only provokes the exception; had the timer still been live,
        // schedule would return normally and the assert would fail.
        assertThrows(IllegalStateException.class, () -> activity.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void topicShowsItsQuestionsAndACardOpensItsSolution() throws InterruptedException {
        // The topic key Basic selects the records, while the title is only shown on the toolbar.
        PracticeQuestions activity = Robolectric.buildActivity(PracticeQuestions.class, practice("Basic", "Basic & History")).setup().get();
        RecyclerView list = activity.findViewById(R.id.practiceQuestions);
        // Three Basic records are expected, and the loading dialog must be closed once they show.
        waitFor(() -> list.getChildCount() == 3);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Basic & History", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Each question is prefixed with "Q.", its 1-based position and " :: ".
        assertEquals(asList("Q.1 :: Print Hello World.", "Q.2 :: Print the numbers from 1 to 3, one per line.",
                "Q.3 :: Print the sum of 45 and 55."), texts(list, R.id.question));

        // Tapping the third card passes its number as the string "3"; the captured intent then
        // builds the Solution screen directly.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Solution.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("number"));
        Solution solution = Robolectric.buildActivity(Solution.class, next).setup().get();
        // "Program ::" then two spaces before the number, as the screen formats it.
        assertEquals("Program ::  3", text(solution, R.id.pro));
        assertEquals("class Sum {\n    public static void main(String[] args) {\n        System.out.println(45 + 55);\n    }\n}",
                text(solution, R.id.solution));
        assertEquals("100", text(solution, R.id.output));
    }

    @Test
    public void patternsShowAndACardOpensItsSolution() throws InterruptedException {
        StarPattern activity = Robolectric.buildActivity(StarPattern.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.starPattern);
        // Two pattern records are expected, each showing its question and a bold title.
        waitFor(() -> list.getChildCount() == 2);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(asList("Print a right triangle of 3 rows.", "Print a 3 by 3 square."), texts(list, R.id.question));
        assertEquals(asList("Right Triangle", "Square"), texts(list, R.id.titile));
        assertEquals(Typeface.BOLD, ((TextView) list.getChildAt(0).findViewById(R.id.titile)).getTypeface().getStyle());

        // The expected answer text is the code, a blank line, then the printed square, which
        // Pattern_solution shows from the intent unchanged.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Pattern_solution.class.getName(), next.getComponent().getClassName());
        Pattern_solution solution = Robolectric.buildActivity(Pattern_solution.class, next).setup().get();
        assertEquals("Print a 3 by 3 square.", text(solution, R.id.pattern_question));
        assertEquals("for (int i = 0; i < 3; i++) {\n    System.out.println(\"***\");\n}\n\n***\n***\n***",
                text(solution, R.id.pattern_answer));
    }

    @Test
    public void unreachableServerOffersARetryThatLoadsOnceItIsUp() throws Exception {
        // The first load fails, then Retry runs with the proxy back on the server; this topic has
        // two records.
        PracticeQuestions practice = failThenRetry(PracticeQuestions.class, practice("OOps_Concept", "OOPs Concept"));
        RecyclerView practiceList = practice.findViewById(R.id.practiceQuestions);
        waitFor(() -> practiceList.getChildCount() == 2);
        assertEquals(asList("Q.1 :: Override toString() in a class Dog.", "Q.2 :: Call a superclass constructor with super()."),
                texts(practiceList, R.id.question));

        // The pattern screen is started with an empty intent and goes through the same
        // fail-and-retry path.
        StarPattern patterns = failThenRetry(StarPattern.class, new Intent());
        RecyclerView patternList = patterns.findViewById(R.id.starPattern);
        waitFor(() -> patternList.getChildCount() == 2);
    }

    @Test
    public void emptyBodyOrErrorStatusShowsTheFailure() throws Exception {
        // Without a topic the app posts no "type" field, and the server prints nothing.
        assertFailureShown(Robolectric.buildActivity(PracticeQuestions.class).setup().get());

        // A server that answers 500 gives no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 500 with length -1, which HttpExchange takes as no body at all.
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            // The proxy is restored inside failBehindProxy before the finally here stops this
            // server.
            failBehindProxy(failing.getAddress().getPort(), StarPattern.class, null);
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void leavingWhileLoadingCancelsTheRequestAndClosesTheDialog() {
        // Both screens start their requests during setup and are destroyed before the looper is
        // idled, so no response callback has run yet.
        ActivityController<StarPattern> patterns = Robolectric.buildActivity(StarPattern.class).setup();
        ActivityController<PracticeQuestions> practice = Robolectric.buildActivity(PracticeQuestions.class, practice("Basic", "Basic & History")).setup();
        patterns.destroy();
        practice.destroy();
        // Destroying alone must cancel each screen's call and close its dialog.
        assertTrue(patterns.get().call.isCanceled());
        assertTrue(practice.get().call.isCanceled());
        assertFalse(patterns.get().progressDialog.isShowing());
        assertFalse(practice.get().progressDialog.isShowing());
    }

    /** Starts a screen while the server can't be reached, then taps Retry with the server up. */
    static <T extends Activity> T failThenRetry(Class<T> screen, Intent intent) throws Exception {
        // Binding port 0 gets a free port; closing the socket at once leaves nothing listening
        // there, so the proxy cannot be reached.
        int closedPort;
        try (ServerSocket closed = new ServerSocket(0)) {
            closedPort = closed.getLocalPort();
        }
        T activity = failBehindProxy(closedPort, screen, intent);
        // Tapping Retry on the snackbar must show the loading dialog again; by now the proxy
        // points back at the server, so the new request can succeed.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** Starts a screen with the JVM's proxy at another port, checks the failure, then points it back. */
    static <T extends Activity> T failBehindProxy(int port, Class<T> screen, Intent intent) throws Exception {
        // The activity starts its request during setup, so the port must change before it is
        // built; the proxy host stays as startAsProxy set it.
        System.setProperty("http.proxyPort", String.valueOf(port));
        try {
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            assertFailureShown(activity);
            return activity;
        } finally {
            // In finally, so the shared server is the proxy again even when the failure assert
            // throws, and later tests reach it.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    static void assertFailureShown(Activity activity) throws InterruptedException {
        // The snackbar view exists only once the failure callback has run, so its presence is the
        // wait condition.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Something went wrong", text(activity, com.google.android.material.R.id.snackbar_text));
        assertEquals("Retry", text(activity, com.google.android.material.R.id.snackbar_action));
        // Whatever dialog opened last must be closed once the failure shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
