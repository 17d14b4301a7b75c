package app.network;

/**
 * Gson model of one pattern.php record. The JSON keys are pquestion, panswer, img and ptname, and
 * the getters rename them.
 */
public class PatternEntry {

    @c.a.c.v.c_2("id")
    int id;

    @c.a.c.v.c_2("pquestion")
    String pquestion;

    @c.a.c.v.c_2("panswer")
    String panswer;

    @c.a.c.v.c_2("img")
    String img;

    @c.a.c.v.c_2("ptname")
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
