package gass;

public final class TimeoutErrorMapper implements AsyncTransform {
    public static final AsyncTransform INSTANCE = new TimeoutErrorMapper();

    @Override
    public final ObservableFuture apply(Object obj) {
        return new FailedFuture<>(new CodedException(5));
    }
}
