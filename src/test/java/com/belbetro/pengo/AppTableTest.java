/*
 * Checks the app's R table by reflection. One test confirms that each styleable index constant
 * points, inside its array, at its attribute's id. The other confirms that no id outside styleable
 * belongs to two names. All fields are static, so every read passes a null receiver.
 */
package com.belbetro.pengo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class AppTableTest {

    /** Each index constant X_y picks the id of R.attr.y out of the styleable array X. */
    @Test
    public void styleableIndexesSelectTheirAttrs() throws Exception {
        for (Field index : R.styleable.class.getDeclaredFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            String name = index.getName();
            String array = null;
            for (Field candidate : R.styleable.class.getDeclaredFields()) {
                String arrayName = candidate.getName();
                if (candidate.getType() == int[].class && name.startsWith(arrayName + "_")
                        && (array == null || arrayName.length() > array.length())) {
                    array = arrayName; // the longest array name that prefixes the index's name
                }
            }
            assertNotNull(name + " names no styleable array", array);
            int[] ids = (int[]) R.styleable.class.getField(array).get(null);
            int attr = R.attr.class.getField(name.substring(array.length() + 1)).getInt(null);
            assertEquals(name, attr, ids[index.getInt(null)]);
        }
    }

    @Test
    public void noTwoResourceIdsAreEqual() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds small positions that repeat across arrays, and int arrays that
            // getInt cannot read, so it is skipped.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // put returns the name already stored for this id, so a non-null result names the
                // earlier holder of the same id.
                assertNull(name, seen.put(field.getInt(null), name));
            }
        }
    }
}
