/*
 * Uploads a local file to a URL with an HTTP PUT through OkHttp, sending every OkHttp step through
 * static wrapper methods. uploadBundle builds the request, creates a call on the caller's client
 * and runs it synchronously. The request carries the URL, a Content-Length taken from the file
 * size, an optional Content-MD5, and the file as a body typed by the given content type. Each
 * wrapper logs the call and returns null at once when DexBridge reports the okhttp3 SDK disabled.
 * Otherwise it times the delegated OkHttp call with StartTimeStats between startMeasure and
 * stopMeasure, keyed by a fixed signature string.
 */
package com.jalvibex.library.serverapi;

import com.jalvibex.library.util.StringUtils;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.JalvibexFilesBridge;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AmazonService {

    /**
     * Blocks the calling thread until the server answers, and the caller owns the returned
     * Response and its body. If the okhttp3 SDK stays reported disabled, every wrapper returns
     * null before touching its arguments. The nulls then pass down the chain, and this method
     * returns null without sending anything.
     */
    public Response uploadBundle(OkHttpClient client, String url, File file, String contentType, String md5hash) throws IOException {
        Request.Builder builder = safedk_Request$Builder_init_52d198ac22f8de8afb3068bc2f8621ea();
        builder = safedk_Request$Builder_url_0d3cf170ac8237e90b344d295b10dd12(builder, url);
        // The value is the file size in bytes as decimal text; for example, a 2048-byte file gives
        // "2048".
        builder = safedk_Request$Builder_header_b2d441183825fbfb34a7b0c7e580d0b1(builder, "Content-Length", String.valueOf(JalvibexFilesBridge.fileLength(file)));
        if (!StringUtils.isNullOrEmpty(md5hash)) {
            // The result is not reassigned because OkHttp's builder returns itself, so the header
            // lands on builder in place. The header is skipped for a null or empty hash, so an
            // empty Content-MD5 is never sent.
            safedk_Request$Builder_header_b2d441183825fbfb34a7b0c7e580d0b1(builder, "Content-MD5", md5hash);
        }
        Request.Builder finalBuilder = safedk_Request$Builder_put_399f54410d28df976631c21455fed7da(builder,
                safedk_RequestBody_create_6574062508420fd04e863a940ff26753(safedk_MediaType_parse_c4a3d972dd20d69c85b49b49187f446f(contentType), file));

        // Building and creating the call do no network work; only execute on the next line sends
        // the request.
        Call call = safedk_OkHttpClient_newCall_60aff25056a72046cad95e9c8e10f6c4(client, safedk_Request$Builder_build_06e2622f9458b78ab852145e326bfa38(finalBuilder));
        return safedk_Call_execute_6a25cad8e57890eebc900ecfe0c99c4e(call);
    }
    
    /**
     * Unlike the other wrappers, this one runs inside try so that any throwable, including the
     * IOException from execute, reaches the caller unchanged through sneakyThrow. When execute
     * throws, control leaves before stopMeasure, so that measurement is started but never stopped.
     */
    public static Response safedk_Call_execute_6a25cad8e57890eebc900ecfe0c99c4e(Call call) {
     try {
      Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/Call;->execute()Lokhttp3copy/Response;");
      if(!DexBridge.isSDKEnabled("okhttp3")) return null;
      StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/Call;->execute()Lokhttp3copy/Response;");
      Response response = call.execute();
      StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/Call;->execute()Lokhttp3copy/Response;");
      return response;
     } catch (Throwable thrown) {
      // sneakyThrow always throws by itself; the throw keyword only lets the compiler see that the
      // method ends here.
      throw sneakyThrow(thrown);
     }
    }

    public static MediaType safedk_MediaType_parse_c4a3d972dd20d69c85b49b49187f446f(String contentType) {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/MediaType;->parse(Ljava/lang/String;)Lokhttp3copy/MediaType;");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/MediaType;->parse(Ljava/lang/String;)Lokhttp3copy/MediaType;");
     // MediaType.parse returns null for a string it cannot parse, which leaves the upload body
     // without a content type rather than failing.
     MediaType mediaType = MediaType.parse(contentType);
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/MediaType;->parse(Ljava/lang/String;)Lokhttp3copy/MediaType;");
     return mediaType;
    }

    /**
     * The returned Call is bound to this client's configuration, such as its timeouts and
     * interceptors.
     */
    public static Call safedk_OkHttpClient_newCall_60aff25056a72046cad95e9c8e10f6c4(OkHttpClient client, Request request) {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/OkHttpClient;->newCall(Lokhttp3copy/Request;)Lokhttp3copy/Call;");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/OkHttpClient;->newCall(Lokhttp3copy/Request;)Lokhttp3copy/Call;");
     Call call = client.newCall(request);
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/OkHttpClient;->newCall(Lokhttp3copy/Request;)Lokhttp3copy/Call;");
     return call;
    }

    public static Request safedk_Request$Builder_build_06e2622f9458b78ab852145e326bfa38(Request.Builder builder) {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/Request$Builder;->build()Lokhttp3copy/Request;");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/Request$Builder;->build()Lokhttp3copy/Request;");
     Request request = builder.build();
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/Request$Builder;->build()Lokhttp3copy/Request;");
     return request;
    }

    public static Request.Builder safedk_Request$Builder_header_b2d441183825fbfb34a7b0c7e580d0b1(Request.Builder builder, String name, String value) {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/Request$Builder;->header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3copy/Request$Builder;");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/Request$Builder;->header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3copy/Request$Builder;");
     // header replaces any earlier value of the same name instead of adding a second one.
     Request.Builder result = builder.header(name, value);
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/Request$Builder;->header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3copy/Request$Builder;");
     return result;
    }

    public static Request.Builder safedk_Request$Builder_init_52d198ac22f8de8afb3068bc2f8621ea() {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/Request$Builder;-><init>()V");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/Request$Builder;-><init>()V");
     // A fresh builder defaults to GET until put switches the method.
     Request.Builder builder = new Request.Builder();
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/Request$Builder;-><init>()V");
     return builder;
    }

    public static Request.Builder safedk_Request$Builder_put_399f54410d28df976631c21455fed7da(Request.Builder builder, RequestBody body) {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/Request$Builder;->put(Lokhttp3copy/RequestBody;)Lokhttp3copy/Request$Builder;");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/Request$Builder;->put(Lokhttp3copy/RequestBody;)Lokhttp3copy/Request$Builder;");
     // This sets the request method to PUT and attaches the file body.
     Request.Builder result = builder.put(body);
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/Request$Builder;->put(Lokhttp3copy/RequestBody;)Lokhttp3copy/Request$Builder;");
     return result;
    }

    public static Request.Builder safedk_Request$Builder_url_0d3cf170ac8237e90b344d295b10dd12(Request.Builder builder, String url) {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/Request$Builder;->url(Ljava/lang/String;)Lokhttp3copy/Request$Builder;");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/Request$Builder;->url(Ljava/lang/String;)Lokhttp3copy/Request$Builder;");
     Request.Builder result = builder.url(url);
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/Request$Builder;->url(Ljava/lang/String;)Lokhttp3copy/Request$Builder;");
     return result;
    }

    public static RequestBody safedk_RequestBody_create_6574062508420fd04e863a940ff26753(MediaType mediaType, File file) {
     Logger.d("OkHttp|SafeDK: Call> Lokhttp3copy/RequestBody;->create(Lokhttp3copy/MediaType;Ljava/io/File;)Lokhttp3copy/RequestBody;");
     if(!DexBridge.isSDKEnabled("okhttp3")) return null;
     StartTimeStats.getInstance().startMeasure("okhttp3", "Lokhttp3copy/RequestBody;->create(Lokhttp3copy/MediaType;Ljava/io/File;)Lokhttp3copy/RequestBody;");
     // The file is read when the body is written during execute, not here, so changes to the file
     // before then are what get sent.
     RequestBody body = RequestBody.create(mediaType, file);
     StartTimeStats.getInstance().stopMeasure("Lokhttp3copy/RequestBody;->create(Lokhttp3copy/MediaType;Ljava/io/File;)Lokhttp3copy/RequestBody;");
     return body;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
     // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and the
     // original throwable propagates as it is.
     throw (T) thrown;
    }
}
