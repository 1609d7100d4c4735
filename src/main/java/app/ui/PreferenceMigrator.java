/*
 * Copies the entries of the default SharedPreferences and three named preference files into
 * SecureStorage's preferences one time, guarded by the "spManager" flag. migrate reads each source
 * with getAll, and copyPreferences writes every entry through one shared editor. The editor is
 * applied only if at least one entry was read. The flag is set afterwards even when nothing was
 * copied, so later calls skip the copy once it reads true. The source files are left unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cylavik.spsecured.SecureStorage;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences密文化迁移类
 */
public class PreferenceMigrator {

    public static void migrate(Context context) {
        boolean hadMigrated = SecureStorage.get("spManager", false);
        if (!hadMigrated) {
            SharedPreferences.Editor spe = SecureStorage.getPreferences().edit();
            int totalCount = 0;

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            Map<String, ?> map = sp.getAll();
            // Each call returns the number of entries in that source, so totalCount is the total
            // number of entries read.
            totalCount += copyPreferences(spe, map);

            sp = context.getSharedPreferences("syvetec", Context.MODE_PRIVATE);
            map = sp.getAll();
            totalCount += copyPreferences(spe, map);

            sp = context.getSharedPreferences("key_search_history", Context.MODE_PRIVATE);
            map = sp.getAll();
            totalCount += copyPreferences(spe, map);

            sp = context.getSharedPreferences("user_info_syvetec", Context.MODE_PRIVATE);
            map = sp.getAll();
            totalCount += copyPreferences(spe, map);


            if (totalCount > 0) {
                spe.apply();
            }
            SecureStorage.put("spManager", true);
        }
    }

    private static int copyPreferences(SharedPreferences.Editor spe, Map<String, ?> map) {
        if (map != null) {
            for (String key : map.keySet()) {
                // String sets become one string through joinSet. Every other value type is passed
                // to SecureStorage.putValue as it is.
                if (map.get(key) instanceof Set) {
                    SecureStorage.putValue(spe, key, joinSet((Set<String>) map.get(key)));
                } else {
                    SecureStorage.putValue(spe, key, map.get(key));
                }
            }
            return map.size();
        } else {
            return 0;
        }
    }

    /**
     * Joins the elements in the set's iteration order and puts the fixed separator after each
     * element, including the last one. An empty set gives an empty string.
     */
    private static String joinSet(Set<String> set) {
        StringBuilder sb = new StringBuilder("");
        for (String s : set) {
            sb.append(s);
            sb.append("23cd32cad");
        }
        return sb.toString();
    }
}
