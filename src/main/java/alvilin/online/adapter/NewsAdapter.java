/*
 * Binds NewsItem entries into item_news rows for a RecyclerView. Each row shows a title and
 * description and opens the item's url on tap. Its image comes either straight from a local URI or
 * through one shared Volley queue. The ImageView is tagged with the URL it requested, so a late
 * download is dropped when the row has meanwhile been bound to another remote image.
 */
package alvilin.online.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;
import alvilin.online.model.NewsItem;
import alvilin.online.other.Utils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.util.List;

/**
 * The launcher's news list. It keeps the caller's list: the caller changes it in place and notifies.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private final Context context;
    private final List<NewsItem> items;
    /**
     * Stays null until the first http image; after that, every later row reuses it, so an adapter
     * that shows only local images never builds a queue.
     */
    private RequestQueue imageQueue;

    public NewsAdapter(Context context, List<NewsItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        showImage(holder.image, item.getImage());
        holder.itemView.setOnClickListener(v -> Utils.openUrl(context, item.getUrl()));
    }

    private void showImage(ImageView view, String image) {
        // Cleared first because a recycled row still shows the previous item's picture; a null or
        // empty image then leaves the row blank.
        view.setImageDrawable(null);
        if (image == null || image.isEmpty()) return;
        if (!image.startsWith("http")) {
            // android.resource://, file:// and content:// load directly
            view.setImageURI(Uri.parse(image));
            return;
        }
        if (imageQueue == null) imageQueue = Volley.newRequestQueue(context.getApplicationContext());
        // Marks which URL this view is waiting for. If the row is rebound from a.jpg to b.jpg
        // before a.jpg arrives, the check below ignores the late a.jpg bitmap.
        view.setTag(image);
        // Zero max width and height ask Volley for the bitmap at full size; errors are swallowed,
        // leaving the cleared image.
        imageQueue.add(new ImageRequest(image, bitmap -> {
            if (image.equals(view.getTag())) view.setImageBitmap(bitmap);
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, null, error -> { }));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView desc;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.news_image);
            title = view.findViewById(R.id.news_title);
            desc = view.findViewById(R.id.news_desc);
        }
    }
}
