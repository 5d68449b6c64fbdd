/*
 * Masked input field: a MaskFormatter built from the mask shapes what is typed, leaving the field
 * commits the edit, and getString keeps only the letters and digits of the shown text. Preferred
 * and minimum sizes come from the shared ContatoTextField helpers, and clear resets both the
 * committed value and the display.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import java.awt.Dimension;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Field typed through a mask such as "##.###.###/####-##" (# = digit). getString() gives only the
 * characters typed, without the mask's literals and placeholders.
 */
public class ContatoMaskTextField extends JFormattedTextField implements ContatoClearComponent {

    public ContatoMaskTextField() {
        // On focus loss a valid edit becomes the value; an invalid one stays on screen and the
        // value does not change.
        setFocusLostBehavior(COMMIT);
    }

    public ContatoMaskTextField(String mask) {
        this();
        try {
            MaskFormatter formatter = new MaskFormatter(mask);
            // Unfilled positions show as spaces, so getString drops them along with the mask
            // literals.
            formatter.setPlaceholderCharacter(' ');
            // The value holds only the typed characters, without the mask's literal characters.
            formatter.setValueContainsLiteralCharacters(false);
            setFormatterFactory(new DefaultFormatterFactory(formatter));
        } catch (ParseException ex) {
            // A malformed mask fails at construction with an unchecked exception that carries the
            // mask text.
            throw new IllegalArgumentException("Mascara invalida: " + mask, ex);
        }
    }

    @Override
    public Dimension getPreferredSize() {
        return ContatoTextField.preferredSize(this, super.getPreferredSize());
    }

    @Override
    public Dimension getMinimumSize() {
        return ContatoTextField.minimumSize(this, super.getMinimumSize());
    }

    /**
     * The letters and digits typed, without mask literals or blanks.
     */
    public String getString() {
        String text = getText();
        // Anything that is not a letter or digit is removed: with mask "##.###" showing "12.3  "
        // the result is "123".
        return text == null ? "" : text.replaceAll("[^\\p{L}\\p{N}]", "");
    }

    @Override
    public void clear() {
        // The committed value is cleared first, then the displayed text, so neither keeps the old
        // entry.
        setValue(null);
        setText("");
    }

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }
}
