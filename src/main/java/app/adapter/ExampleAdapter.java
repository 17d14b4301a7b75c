/*
 * Shows a list of ExampleItem texts and reports row taps by position through ItemClickListener.
 * Taps are wired in two places. During binding, the inner layout gets a handler that reads the
 * adapter's listener field at tap time. When a holder is created, the whole row view gets a
 * handler that keeps the listener held at that moment. A listener should be registered with
 * setOnItemClickListener before rows are created or tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.item.ExampleItem;
import negi.ritikachaaras.java_quiz.R;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {
    private ArrayList<ExampleItem> items;
    /**
     * This is read when a row's layout is tapped and passed to each new holder, so setting it
     * later reaches the bind handlers but not holders that already exist.
     */
    private ItemClickListener listener;

    public ExampleAdapter(ArrayList<ExampleItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, final int position) {
        ExampleItem item = items.get(position);
        holder.text.setText(item.getText());
        // The position captured here is the bind-time one. The layout handler is replaced on each
        // rebind, so it follows the row's current data.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.example_item, parent, false);
        // Only the listener present when the holder is created is passed in. Holders made before
        // setOnItemClickListener keep null.
        ExampleViewHolder evh = new ExampleViewHolder(view, listener);
        return evh;
    }

    public static class ExampleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView image;
        TextView text;

        /**
         * The listener is captured when the holder is constructed. getAdapterPosition gives the
         * row's position at the moment of the tap rather than when the holder was bound.
         */
        public ExampleViewHolder(View itemView, final ItemClickListener listener) {
            super(itemView);
            layout = itemView.findViewById(R.id.relat);
            image = itemView.findViewById(R.id.imageView);
            text = itemView.findViewById(R.id.textView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                    }

                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
