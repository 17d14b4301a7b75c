package app.network;

/**
 * Gson model of one interview.php record. Keys map onto fields by their annotation names.
 */
public class QuizQuestion {

    @c.a.c.v.c_2("id")
    int id;

    @c.a.c.v.c_2("question")
    String question;

    @c.a.c.v.c_2("answer")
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
