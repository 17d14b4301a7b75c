/*
 * Retrofit endpoints, relative to the client's base URL. The two GET calls take no parameters. The
 * two POST calls send one form-encoded field each: "type" for practice questions and "name",
 * filled from the topic argument, for quiz data. Each call parses a JSON array into a list.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface QuizApi {

    @GET("interview.php")
    Call<List<QuizQuestion>> getInterviews();

    @FormUrlEncoded
    @POST("practice.php")
    Call<List<PracticeEntry>> getPracticeQuestions(@Field("type") String type);

    @GET("pattern.php")
    Call<List<PatternEntry>> getPatterns();

    @FormUrlEncoded
    @POST("mydata.php")
    Call<List<MyDataEntry>> getMyData(@Field("name") String topic);
}
