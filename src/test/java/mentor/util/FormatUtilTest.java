/*
 * Checks FormatUtil's masks: CPF and CNPJ are told apart by digit count, and state registrations
 * get the given state's mask, with null returned for lengths or states that have no mask.
 */
package mentor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class FormatUtilTest {

    @Test
    void formatsCpfAndCnpj() {
        assertEquals("123.456.789-01", FormatUtil.formatCNPJCPF("12345678901"));
        assertEquals("11.222.333/0001-81", FormatUtil.formatCNPJCPF("11222333000181"));
        assertNull(FormatUtil.formatCNPJCPF("1234"));
        assertNull(FormatUtil.formatCNPJCPF(""));
    }

    @Test
    void formatsStateRegistrationWithTheStateMask() {
        assertEquals("110.042.490.114", FormatUtil.formatIE("SP", "110042490114"));
        assertEquals("06.200.01-40", FormatUtil.formatIE("AM", "062000140"));
        // Punctuation already in the input gives way to the state's mask.
        assertEquals("062.307.904/0081", FormatUtil.formatIE("MG", "062.307.904-0081"));
        assertNull(FormatUtil.formatIE("SP", "1234"));
        assertNull(FormatUtil.formatIE("XX", "110042490114"));
    }
}
