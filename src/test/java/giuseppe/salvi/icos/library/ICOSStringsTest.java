/*
 * Checks ICOSStrings' one-based substring helpers and its VAT arithmetic.
 */
package giuseppe.salvi.icos.library;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ICOSStringsTest {
    private final ICOSStrings s = new ICOSStrings();

    @Test
    public void leftRightAndMidCutByOneBasedPositions() {
        assertEquals("ab", s.StrLeft("abcdef", 2));
        assertEquals("ef", s.StrRight("abcdef", 2));
        assertEquals("cde", s.Mid("abcdef", 3, 3));
        // A start of 0 acts like 1, a start past the end gives "", and a length past the end is
        // cut off at the end.
        assertEquals("abc", s.Mid("abcdef", 0, 3));
        assertEquals("", s.Mid("abc", 5, 1));
        assertEquals("abc", s.Mid("abc", 1, 10));
        assertEquals("cdef", s.Mid("abcdef", 3, 10));
    }

    @Test
    public void vatIsAddedWithIntegerDivisionAndExtractedExactly() {
        // 150 * 22 / 100 = 33, and adding that to 150 gives 183; 122 / 1.22 gives back 100.
        assertEquals(183, ICOSStrings.CalculatesVAT(150, 22));
        assertEquals(100.0, ICOSStrings.ExtractVAT(122, 22f), 1e-9);
    }
}
