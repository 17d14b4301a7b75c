package app.network;

/**
 * Gson model of one mydata.php quiz question with three options, the answer and a description.
 * Which option is correct is known only by comparing it with answer.
 */
public class MyDataEntry {

    @c.a.c.v.c_2("id")
    int id;

    @c.a.c.v.c_2("question")
    String question;

    @c.a.c.v.c_2("option1")
    String option1;

    @c.a.c.v.c_2("option2")
    String option2;

    @c.a.c.v.c_2("option3")
    String option3;

    @c.a.c.v.c_2("answer")
    String answer;

    @c.a.c.v.c_2("description")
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
