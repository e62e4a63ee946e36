/*
 * Checks the generated resource ids by reflection. Every nested class of R must keep all its ids
 * under one shared upper 16-bit prefix. Each class must also have its own such prefix, and each id
 * must appear once.
 */
package com.sellerex.books23801;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnTypeByteAndUniqueIds() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            // Uses the first field's upper 16 bits as the reference prefix, so an empty nested
            // class throws here. For example, 0x7f0b001c gives 0x7f0b, whose high byte 0x7f is
            // checked next.
            int prefix = type.getDeclaredFields()[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            assertTrue("type byte shared: " + type.getSimpleName(), typeBytes.add(prefix));
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), prefix, id >>> 16);
                assertTrue("duplicate id: " + field.getName(), ids.add(id));
            }
        }
        // Pins one concrete value, so any renumbering of the layout ids fails the test.
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
