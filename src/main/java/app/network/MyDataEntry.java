/*
 * Gson model for entries returned by mydata.php. Each entry holds a question, three options, the
 * answer and a description, with JSON keys mapped to fields through SerializedName. The values are
 * read through getters only. Keys missing from the JSON leave the field at Java's default, null or
 * 0.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

public class MyDataEntry {

    @SerializedName("id")
    int id;

    @SerializedName("question")
    String question;

    @SerializedName("option1")
    String option1;

    @SerializedName("option2")
    String option2;

    @SerializedName("option3")
    String option3;

    @SerializedName("answer")
    String answer;

    @SerializedName("description")
    String description;

    public String getAnswer() {
        return answer;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getQuestion() {
        return question;
    }

}
