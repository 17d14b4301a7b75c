/*
 * Shows practice questions as numbered cards that read "Q.n :: question", with n counted from 1.
 * Tapping a card reads the number back from the shown text. It then starts Solution with that
 * number and the item's solution and output as extras. The question and number fields are shared
 * across all rows and hold the values from the last bind.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.item.PracticeItem;
import negi.ritikachaaras.java_quiz.Activity.Solution;
import negi.ritikachaaras.java_quiz.R;

public class PracticeAdapter extends RecyclerView.Adapter<PracticeAdapter.PracticeViewHolder> {
    private List<PracticeItem> items;
    Context context;
    /**
     * These fields are overwritten on every bind, so after scrolling they hold the last bound
     * row's values, not any one card's.
     */
    String question;
    int number;

    public PracticeAdapter(List<PracticeItem> items, Context context) {
        this.context=context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PracticeViewHolder holder, int position) {
        final PracticeItem item = items.get(position);
        question = item.getQuestion();
        // Adapter positions start at 0, so the displayed number is one higher.
        number = position + 1;
        holder.questionView.setText("Q."+ number +" :: " +question);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String substring = "";
                String s = holder.questionView.getText().toString();
                // The number is read back from the text shown: the digits between "Q." and " ::".
                substring = s.substring(2, s.indexOf(" ::"));
                // For the text "Q.12 :: Sum", indexOf(" ::") returns 4 and substring(2, 4) gives
                // "12". That value is sent as a String extra under "number".
                Intent intent = new Intent(context, Solution.class);
                intent.putExtra("number", substring.toString());
                intent.putExtra("solution", item.getSolution());
                intent.putExtra("output", item.getOutput());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public PracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.practicecard, parent, false);
        PracticeViewHolder vh = new PracticeViewHolder(view);
        return vh;
    }

    public static class PracticeViewHolder extends RecyclerView.ViewHolder {
        protected TextView questionView;
        CardView cardView;

        public PracticeViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question);
            cardView = itemView.findViewById(R.id.card_practice);
        }
    }
}
