package alvilin.online.model;

/**
 * One entry of MainActivity's news list: keys title, desc, image and url of stories.json.
 */
public class NewsItem {
    private final String title;
    private final String desc;
    private final String image;
    private final String url;

    public NewsItem(String title, String desc, String image, String url) {
        this.title = title;
        this.desc = desc;
        this.image = image;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
