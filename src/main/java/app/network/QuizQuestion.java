/*
 * Gson model for interview.php entries, holding an id, a question and an answer. These are read
 * through getters, and missing keys leave null or 0.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

public class QuizQuestion {

    @SerializedName("id")
    int id;

    @SerializedName("question")
    String question;

    @SerializedName("answer")
    String answer;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
