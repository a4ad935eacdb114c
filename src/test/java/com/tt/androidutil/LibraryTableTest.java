/*
 * Checks that every constant in the library's R table equals the field of the same name in the
 * app's table. Arrays are compared element by element and single values with equals. A nested
 * class or field missing from the app's table ends the test with a reflection exception.
 */
package com.tt.androidutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

public class LibraryTableTest {

    /** The library is linked into the app, so each of its constants carries the app's value. */
    @Test
    public void eachConstantEqualsTheAppTables() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Class<?> appType = Class.forName("com.belbetro.pengo.R$" + type.getSimpleName());
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                Object app = appType.getField(field.getName()).get(null);
                if (field.getType() == int[].class) {
                    assertArrayEquals(name, (int[]) app, (int[]) field.get(null));
                } else {
                    assertEquals(name, app, field.get(null));
                }
            }
        }
    }
}
