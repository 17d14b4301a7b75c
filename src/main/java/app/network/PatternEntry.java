/*
 * Gson model for pattern.php entries. Two getters use other names than their fields: getImage
 * returns img and getPatternName returns ptname. The answer and question getters return panswer
 * and pquestion.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

public class PatternEntry {

    @SerializedName("id")
    int id;

    @SerializedName("pquestion")
    String pquestion;

    @SerializedName("panswer")
    String panswer;

    @SerializedName("img")
    String img;

    @SerializedName("ptname")
    String ptname;

    public int getId() {
        return id;
    }

    public String getImage() {
        return img;
    }

    public String getAnswer() {
        return panswer;
    }

    public String getQuestion() {
        return pquestion;
    }

    public String getPatternName() {
        return ptname;
    }
}
