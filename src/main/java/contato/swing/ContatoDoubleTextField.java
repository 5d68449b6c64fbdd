/*
 * Decimal field on ContatoNumberTextField that accepts digits, a sign, dots and commas. getDouble
 * normalizes either Brazilian or plain notation to a Double rounded to the field's decimals,
 * falling back to a DecimalFormat parse from ContatoFormatUtil. setDouble writes the value back
 * through formataNumero, and the focus listener runs that round trip so typed text is reformatted.
 * The decimals count comes from the constructor or from a factory passed to setFormatterFactory.
 */
package contato.swing;

import contatocore.util.ContatoFormatUtil;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField.AbstractFormatterFactory;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Field for a decimal number, shown with thousands grouping and a fixed number of decimals in the
 * Brazilian way (1.234,56). When the field loses the focus the typed value is rounded and shown
 * formatted. An empty field reads as 0.
 */
public class ContatoDoubleTextField extends ContatoNumberTextField {

    private int decimals;

    public ContatoDoubleTextField() {
        this(2);
    }

    public ContatoDoubleTextField(int decimals) {
        super("-0123456789.,");
        this.decimals = decimals;
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Skipped when getNumberText() is null, so the field is not filled with a
                // formatted 0.
                if (getNumberText() != null) {
                    setDouble(getDouble());
                }
            }
        });
    }

    /**
     * Takes the number of decimals from a factory whose formatter uses a DecimalFormat, such as
     * ContatoFormatterUtil.getDoubleFormatterDecimalSize.
     */
    public void setFormatterFactory(AbstractFormatterFactory factory) {
        if (factory instanceof DefaultFormatterFactory
                && ((DefaultFormatterFactory) factory).getDefaultFormatter() instanceof NumberFormatter) {
            Object format = ((NumberFormatter) ((DefaultFormatterFactory) factory).getDefaultFormatter()).getFormat();
            if (format instanceof DecimalFormat) {
                // Read before decimals changes, so the old text is parsed under the old count and
                // then shown again with the new one.
                Double current = getDouble();
                decimals = ((DecimalFormat) format).getMaximumFractionDigits();
                if (getNumberText() != null) {
                    setDouble(current);
                }
            }
        }
    }

    public int getDecimals() {
        return decimals;
    }

    /**
     * The value typed, rounded to the field's decimals. Accepts "1.234,56" as well as "1234.56".
     */
    public Double getDouble() {
        String text = getNumberText();
        if (text == null) {
            return 0.0;
        }
        String normalized = text;
        if (text.indexOf(',') >= 0) {
            // With a comma present, dots are thousands separators: "1.234,56" becomes "1234,56"
            // and then "1234.56".
            normalized = text.replace(".", "").replace(',', '.');
        } else if (text.indexOf('.') != text.lastIndexOf('.')) {
            // Several dots with no comma are all separators, so "1.234.567" becomes "1234567"; a
            // single dot stays a decimal point.
            normalized = text.replace(".", "");
        }
        try {
            return ContatoFormatUtil.arrredondarNumero(Double.valueOf(normalized), decimals);
        } catch (NumberFormatException ex) {
            try {
                // Reached when the normalized text is still no Java number, e.g. "1,2,3" becomes
                // "1.2.3".
                return ContatoFormatUtil.getDecimalFormat(decimals).parse(text).doubleValue();
            } catch (ParseException ex1) {
                return 0.0;
            }
        }
    }

    public double getValue() {
        return getDouble();
    }

    /**
     * Shows the value formatted; null clears the field.
     */
    public void setDouble(Double value) {
        setText(value == null ? "" : ContatoFormatUtil.formataNumero(value, decimals));
    }

    public void setValue(Double value) {
        setDouble(value);
    }
}
