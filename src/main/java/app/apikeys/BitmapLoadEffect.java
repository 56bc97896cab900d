package app.apikeys;

// The effect behind ImageUtils.loadCachedBitmap: decodes the file off the
// main thread (LoadBitmapJob) unless the cache already gave a bitmap, then
// puts the bitmap, or null, in `state`.
public final class BitmapLoadEffect extends Z1.i_2 implements g2.e_2 {
    public final L.c0_2 state;
    public final String path;
    public final int targetMaxDim;
    public final String cacheKey;
    public int label;

    public BitmapLoadEffect(L.c0_2 state, String path, int targetMaxDim, String cacheKey, X1.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.path = path;
        this.targetMaxDim = targetMaxDim;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((BitmapLoadEffect) i((X1.d_2) continuation, scope)).k(T1.m_2.a);
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object value) {
        return new BitmapLoadEffect(this.state, this.path, this.targetMaxDim, this.cacheKey, continuation);
    }

    @Override
    public final Object k(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            o0.c_2.P(result);
            if (this.state.getValue() != null) {
                return T1.m_2.a;
            }
            this.label = 1;
            result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LoadBitmapJob(this.path, this.targetMaxDim, this.cacheKey, null), this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            o0.c_2.P(result);
        }
        this.state.setValue(result);
        return T1.m_2.a;
    }
}
