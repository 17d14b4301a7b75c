/*
 * Shows pattern cards, each with a bold pattern name and question. Tapping a card starts
 * Pattern_solution with the card's question and answer as the extras "pQuestion" and "pGetanswer".
 * The activity is started on the Context given to the constructor. Each card's data comes from its
 * item in the list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.item.PatternItem;
import negi.ritikachaaras.java_quiz.Activity.Pattern_solution;
import negi.ritikachaaras.java_quiz.R;

public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.PatternViewHolder> {
    private List<PatternItem> items;
    Context context;
    /**
     * These fields hold only the most recently bound row's values. The click handler reads from
     * item instead, so they don't affect which data a tap sends.
     */
    String question, title;

    public PatternAdapter(List<PatternItem> items, Context context) {
        this.context=context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PatternViewHolder holder, int position) {
        final PatternItem item = items.get(position);
        question = item.getQuestion();
        title = item.getPatternName();
        holder.questionView.setText(question);
        // Passing a null typeface with BOLD applies bold to the default font family.
        holder.questionView.setTypeface(null, Typeface.BOLD);
        holder.titleView.setText(title);
        holder.titleView.setTypeface(null, Typeface.BOLD);
        // The final item is captured, so the card's handler sends its own row's question and
        // answer. Rebinding the holder installs a new handler for the new row.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Pattern_solution.class);
                intent.putExtra("pQuestion", item.getQuestion());
                intent.putExtra("pGetanswer", item.getAnswer());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public PatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.patterncard, parent, false);
        PatternViewHolder vh = new PatternViewHolder(view);
        return vh;
    }

    public static class PatternViewHolder extends RecyclerView.ViewHolder {
        protected TextView questionView;
        protected TextView titleView;
        CardView cardView;


        public PatternViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question);
            titleView = itemView.findViewById(R.id.titile);
            cardView = itemView.findViewById(R.id.card_pattern);
        }
    }
}
