package app.item;

/**
 * One interview question and its answer, both HTML, shown by InterviewAdapter.
 */
public class InterviewItem {

    String question;
    String answer;

    /**
     * Both strings are kept as given, null included, and read back unchanged.
     */
    public InterviewItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
