/*
 * Keeps a counter and an interval as strings in the private "welcome" preferences file; reads fall
 * back to a default, and writes go through one shared editor and are committed synchronously.
 */
package negi.ritikachaaras.java_quiz.util;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {
    // Creating Variables.
    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    int count = 0;

    public WelcomePrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("welcome", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getCounter() {
        String c = preferences.getString("0", "0");
        return c;
    }

    public void setCounter(String value) {
        editor.putString("0", value);
        editor.commit();
    }

    public String getInterval() {
        // The key and the default are both "300000", so an unset interval reads back as "300000".
        String inte = preferences.getString("300000", "300000");
        return inte;
    }

    public void setInterval(String time) {
        editor.putString("300000", time);
        editor.commit();
    }

}
