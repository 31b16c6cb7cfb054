package app.task;

/**
 * One unit of background work; SafeRunnable runs it through process.
 */
public class ParamCodec {
    private final Runnable work;

    public ParamCodec(Runnable work) {
        this.work = work;
    }

    public static void process(ParamCodec codec) {
        if (codec != null && codec.work != null) {
            codec.work.run();
        }
    }
}
