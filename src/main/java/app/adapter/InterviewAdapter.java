/*
 * Shows interview questions and answers as HTML, with at most one answer expanded. The only state
 * is expandedPosition. Tapping a question stores its position and calls notifyDataSetChanged,
 * which rebinds every visible row. Each bind first collapses its row with slide_up, hides the
 * answer and shows a down arrow. It then expands the row only if its position equals
 * expandedPosition, using slide_down and an up arrow. Any tap, including one on the open question,
 * leaves exactly that row open.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.item.InterviewItem;
import negi.ritikachaaras.java_quiz.R;

public class InterviewAdapter extends RecyclerView.Adapter<InterviewAdapter.InterviewViewHolder> {
    /**
     * -1 means no row is expanded. Adapter positions start at 0, so -1 never matches a row.
     */
    int expandedPosition = -1;
    private List<InterviewItem> items;
    private Context context;

    public InterviewAdapter(List<InterviewItem> items, Context context) {
        this.items = items;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(InterviewViewHolder holder, final int position) {
        final InterviewItem item = items.get(position);
        // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N). Older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.questionView.setText(Html.fromHtml(item.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.questionView.setText(Html.fromHtml(item.getQuestion()));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.answerView.setText(Html.fromHtml(item.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.answerView.setText(Html.fromHtml(item.getAnswer()));
        }
        // Both animations are loaded again on every bind, which includes each rebind after a tap.
        Animation slideDown = AnimationUtils.loadAnimation(context,R.anim.slide_down);
        Animation slideUp = AnimationUtils.loadAnimation(context,R.anim.slide_up);
        //initially show the down arrow and hide the answer
        holder.questionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down, 0);
        // Collapsing first on every bind clears a recycled holder that last showed an expanded
        // row. Without it, the answer could appear under another question.
        holder.answerLayout.startAnimation(slideUp);
        holder.answerLayout.setVisibility(View.GONE);
        holder.questionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the open question sets the same value again, so it stays expanded; no
                // path here collapses every row.
                expandedPosition = position;
                notifyDataSetChanged();
            }
        });
            // For example, with expandedPosition 2, row 2 gets the up arrow and a visible answer,
            // while every other row keeps the collapsed state set above.
            if (expandedPosition == position) {
                holder.questionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up, 0);
                holder.answerLayout.startAnimation(slideDown);
                holder.answerLayout.setVisibility(View.VISIBLE);
            }

    }

    @Override
    public InterviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.intervew_list_layout, parent, false);
        InterviewViewHolder vh = new InterviewViewHolder(view);
        return vh;
    }

    public class InterviewViewHolder extends RecyclerView.ViewHolder {
        TextView questionView, answerView;
        LinearLayout answerLayout;

        public InterviewViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.textviewQuestion);
            answerView = itemView.findViewById(R.id.interviewAnswer);
            answerLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
