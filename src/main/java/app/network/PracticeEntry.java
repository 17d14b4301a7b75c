package app.network;

/**
 * Gson model of one practice.php record, holding a question, its solution code and the expected
 * output.
 */
public class PracticeEntry {

    @c.a.c.v.c_2("id")
    int id;

    @c.a.c.v.c_2("question")
    String question;

    @c.a.c.v.c_2("solution")
    String solution;

    @c.a.c.v.c_2("output")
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
