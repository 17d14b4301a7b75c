/*
 * Mutable holder for one practice question, filled through setters; question, solution and output
 * have getters while id is only set, and each field keeps null, or 0 for id, until its setter
 * runs.
 */
package app.item;

/**
 * One practice question shown by PracticeAdapter, copied from a PracticeEntry.
 */
public class PracticeItem {

    int id;
    String question;
    String solution;
    String output;

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }
}
