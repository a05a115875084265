/*
 * Copies the URL and priority from a GetBuilder, whose priority defaults to MEDIUM. The listener
 * starts as a ResponseCallback that ignores both outcomes, so callers replace it to receive
 * answers.
 */
package app.ads.dialog;

/**
 * A GET request for NetQueue, made from a GetBuilder.
 */
public class NetRequest<T> {

    public final String url;
    public final RequestPriority priority;
    public ResponseKind responseType = ResponseKind.JSON_OBJECT;
    public ResponseCallback listener = new ResponseCallback();

    public NetRequest(GetBuilder<T> builder) {
        url = builder.url;
        priority = builder.priority;
    }

    public static class GetBuilder<T> {
        public final String url;
        public RequestPriority priority = RequestPriority.MEDIUM;

        public GetBuilder(String url) {
            this.url = url;
        }
    }
}
