package app.item;

/**
 * One quiz question reviewed by AnswerListAdapter: the question, its correct answer and why.
 */
public class MyDataItem {

    /**
     * Public fields with no constructor: callers fill each one, else it stays null.
     */
    public String question;
    public String answer;
    public String description;
}
