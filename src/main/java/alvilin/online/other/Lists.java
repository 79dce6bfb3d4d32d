package alvilin.online.other;

import alvilin.online.model.News;
import alvilin.online.model.Servers;

import java.util.ArrayList;

/**
 * Servers and news preloaded by the splash screen.
 */
public class Lists {
    public static ArrayList<Servers> slist;
    public static ArrayList<News> nlist;
}
