// Stand-in: opens androidx.security.crypto.EncryptedSharedPreferences with a master key.
package t1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class b_2 {
    public static SharedPreferences a(Context context, MasterKey masterKey) throws Exception {
        return EncryptedSharedPreferences.create(context, "quickknow_secure_prefs", masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }
}
