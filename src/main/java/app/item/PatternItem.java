/*
 * Mutable holder for one pattern row, filled field by field through setters; through getters only
 * question, answer and pattern name can be read back, and each field stays null, or 0 for id,
 * until its setter runs.
 */
package app.item;

/**
 * One pattern shown by PatternAdapter, copied from a PatternEntry.
 */
public class PatternItem {

    int id;
    String question;
    String answer;
    String image;
    String patternName;

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPatternName() {
        return patternName;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }
}
