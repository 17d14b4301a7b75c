/*
 * Builds the results list for a finished quiz, where each row shows a numbered question, the
 * user's answer, the correct answer, a description and a right-or-wrong icon. The questions and
 * userAnswers lists are matched by index. While binding, the adapter appends to userAnswers so
 * that every bound row has an answer, which changes the same list object the caller passed in. The
 * row count comes from questions alone.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.item.MyDataItem;
import negi.ritikachaaras.java_quiz.R;

public class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerViewHolder> {

    /**
     * Entry i here pairs with entry i of userAnswers. These lists are held by reference, not
     * copied.
     */
    ArrayList<MyDataItem> questions;
    ArrayList<String> userAnswers;
    private LayoutInflater inflater;

    public AnswerListAdapter(Context context, ArrayList<MyDataItem> questions, ArrayList<String> userAnswers) {
        inflater = LayoutInflater.from(context);
        this.questions = questions;
        this.userAnswers = userAnswers;
    }

    @Override
    public int getItemCount() {

        // Only questions decides the count, so userAnswers may be shorter and is padded later
        // during binding.
        return questions.size();
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
            holder.questionView.setText(questions.get(position).question);
        // questions without a recorded answer, up to this row, get a placeholder answer
        try {
            String userAnswer = userAnswers.get(position);
        } catch (IndexOutOfBoundsException e) {
            // For example, if userAnswers holds 2 entries and position is 4, three "Nothing"
            // entries are appended at indices 2, 3 and 4.
            while (userAnswers.size() <= position)
                userAnswers.add("Nothing");
        }
        // This replaces the text set above with a 1-based number, so position 0 shows "1) " before
        // the question.
        holder.questionView.setText((position + 1) +") "+questions.get(position).question);
            // The match trims both sides and ignores case, so " true" equals "True". A padded
            // "Nothing" counts as wrong unless the stored answer is also "Nothing".
            if (!userAnswers.get(position).trim().equalsIgnoreCase(questions.get(position).answer.trim())) {
            holder.checkIcon.setImageResource(R.drawable.wrong);
        } else {
            holder.checkIcon.setImageResource(R.drawable.correct);
        }
        holder.correctAnswerView.setText(questions.get(position).answer);
        holder.yourAnswerView.setText(userAnswers.get(position));
        holder.descriptionView.setText(questions.get(position).description);
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.answerlist, parent, false);
        return new AnswerViewHolder(view);
    }

    /**
     * Holds the five views from the answerlist layout, found once per holder and reused on every
     * bind.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        TextView questionView, correctAnswerView, yourAnswerView, descriptionView;
        ImageView checkIcon;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question);
            correctAnswerView = itemView.findViewById(R.id.correctans);
            yourAnswerView = itemView.findViewById(R.id.yourans);
            descriptionView = itemView.findViewById(R.id.description);
            checkIcon = itemView.findViewById(R.id.answercheck);
        }
    }
}
