package app.network;

import h.q.l;

import java.util.List;

/**
 * Retrofit endpoints. The GET calls take no arguments, and the POST calls send one form field
 * each.
 */
public interface QuizApi {

    @h.q.e_2("interview.php")
    h.b_2<List<QuizQuestion>> getInterviews();

    /**
     * Form-encoded POST. The "type" field picks which practice entries come back.
     */
    @h.q.d_2
    @l("practice.php")
    h.b_2<List<PracticeEntry>> getPractice(@h.q.b_2("type") String type);

    @h.q.e_2("pattern.php")
    h.b_2<List<PatternEntry>> getPatterns();

    /**
     * Form-encoded POST. The topic is sent as the field "name".
     */
    @h.q.d_2
    @l("mydata.php")
    h.b_2<List<MyDataEntry>> getMyData(@h.q.b_2("name") String topic);
}
