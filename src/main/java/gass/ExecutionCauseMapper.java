package gass;

import gms.common.util.CommonUtils;

import java.util.concurrent.ExecutionException;

public final class ExecutionCauseMapper implements AsyncTransform {
    public static final AsyncTransform INSTANCE = new ExecutionCauseMapper();

    @Override
    public final ObservableFuture apply(Object obj) {
        return CommonUtils.immediateFailedFuture(((ExecutionException) obj).getCause());
    }
}
