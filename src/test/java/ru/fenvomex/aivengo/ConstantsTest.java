/*
 * Checks generated build constants: the application ID must equal the R package, the version code
 * must encode the dotted version name, and each resource class must use its own type byte with
 * unique app-package IDs.
 */
package ru.fenvomex.aivengo;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {

    @Test
    public void buildIdentity() {
        assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
        String[] parts = BuildConfig.VERSION_NAME.split("\\.");
        // Example: "1.2.3" gives 10000 + 200 + 3 = 10203, so the name needs at least three numeric
        // parts.
        int code = Integer.parseInt(parts[0]) * 10000 + Integer.parseInt(parts[1]) * 100 + Integer.parseInt(parts[2]);
        assertEquals(code, BuildConfig.VERSION_CODE);
    }

    @Test
    public void resourceIds() throws Exception {
        Set<Integer> ids = new HashSet<>(), typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The type byte comes from the first field, so each nested class needs at least one.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            assertTrue(type.getName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                // 0x7f is the app's own package byte in Android resource IDs.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, (id >> 16) & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
