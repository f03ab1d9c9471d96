package network;

import com.velsazo.mijnstucommapp.models.content.DynamicContent;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/** The backend's content pages under a root page, or the page of that id. */
public interface DynamicContentApi {

    @GET("api/dynamic-content/{pageId}")
    ApiCall<List<DynamicContent>> getDynamicContent(@Path("pageId") String pageId);
}
