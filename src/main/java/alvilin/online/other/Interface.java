package alvilin.online.other;

import alvilin.online.model.News;
import alvilin.online.model.Servers;

import com.zenvolor.gtacr.gui.family.models.BrFamilyListModels;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The game's API, relative to Config.URL_API: the files servers.json, stories.json and family.json.
 */
public interface Interface {
    @GET("servers.json")
    Call<List<Servers>> getServers();

    @GET("stories.json")
    Call<List<News>> getNews();

    @GET("family.json")
    Call<BrFamilyListModels> getFamList();
}
