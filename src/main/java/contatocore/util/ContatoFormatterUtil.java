/*
 * Builds the Swing formatter factory for decimal input fields from the same pt-BR DecimalFormat
 * that ContatoFormatUtil uses for display text.
 */
package contatocore.util;

import java.text.DecimalFormat;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Formatter factories for formatted number fields.
 */
public class ContatoFormatterUtil {

    /**
     * A factory whose formatter shows and parses doubles with the given number of decimals
     * (pt-BR separators). ContatoDoubleTextField.setFormatterFactory takes its decimal count
     * from it.
     */
    public static DefaultFormatterFactory getDoubleFormatterDecimalSize(int decimals) {
        DecimalFormat format = ContatoFormatUtil.getDecimalFormat(decimals);
        NumberFormatter formatter = new NumberFormatter(format);
        // Without a value class the formatter hands back whatever DecimalFormat parses, a Long for
        // whole numbers; Double fixes the value type.
        formatter.setValueClass(Double.class);
        // One formatter serves as default, display and edit formatter, so a field shows the same
        // text focused or not.
        return new DefaultFormatterFactory(formatter, formatter, formatter);
    }
}
