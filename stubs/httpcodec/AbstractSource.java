package httpcodec;

import streams.DataSource;

/** Stands in for OkHttp 2's response body source base: reading it ends by idling the codec. */
public abstract class AbstractSource implements DataSource {
    public final HttpCodec codec;
    public boolean closed;

    protected AbstractSource(HttpCodec codec) {
        this.codec = codec;
    }

    protected void endOfInput() {
        codec.state = 6;
        if (codec.onIdle == 1) {
            codec.onIdle = 0;
            codec.state = 0;
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
