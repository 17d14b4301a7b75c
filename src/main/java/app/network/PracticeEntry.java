/*
 * Gson model for practice.php entries. It carries an id, the question, a solution and the program
 * output, read through getters. Missing JSON keys leave the fields null or 0.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

public class PracticeEntry {

    @SerializedName("id")
    int id;

    @SerializedName("question")
    String question;

    @SerializedName("solution")
    String solution;

    @SerializedName("output")
    String output;

    public int getId() {
        return id;
    }

    public String getOutput() {
        return output;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }
}
