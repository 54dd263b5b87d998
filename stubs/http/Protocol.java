package http;

/** Stands in for OkHttp 2's Protocol. */
public enum Protocol {
    HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2
}
