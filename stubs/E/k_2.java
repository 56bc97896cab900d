// Stand-in: androidx.security.crypto.MasterKey.Builder under its minified name; g is the key spec, e the key scheme (1 = AES256_GCM).
package E;

import android.content.Context;

import androidx.security.crypto.MasterKey;

public final class k_2 {
    public final Context d;
    public int e;
    public Object g;

    public k_2(Context context) {
        this.d = context;
    }

    public MasterKey c() throws Exception {
        return new MasterKey.Builder(d).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
    }
}
