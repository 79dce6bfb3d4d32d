package alvilin.online.model;

import com.google.gson.annotations.SerializedName;

/**
 * A story of stories.json as the splash preloads it (Gson): image, title and url.
 */
public class News {
    @SerializedName("image")
    private final String imageUrl;
    private final String title;
    private final String url;

    public News(String imageUrl, String title, String url) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
