/*
 * Composite of a date field and a time field on one GridBagLayout row; the panel forwards
 * enabling, tooltips, focus requests, focus listeners and clearing to both. getCurrentDate reads
 * the day from the date field and hands it to the time field to join with its time. setCurrentDate
 * splits a Date back into both fields.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusListener;
import java.util.Date;

import javax.swing.JPanel;

/**
 * A date field and a time field side by side; getCurrentDate() joins them (an empty time means
 * midnight). Focus listeners are added to both inner fields, so the event source is one of
 * getComponentDateTextField() or getComponentTimeTextField().
 */
public class ContatoDateTimeTextField extends JPanel implements ContatoClearComponent {

    private final ContatoDateTextField dateField = new ContatoDateTextField();
    private final ContatoTimeTextField timeField = new ContatoTimeTextField();

    public ContatoDateTimeTextField() {
        super(new GridBagLayout());
        setOpaque(false);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        // Extra width is shared 60/40 between the date and the time field.
        c.weightx = 0.6;
        add(dateField, c);
        c.weightx = 0.4;
        c.gridx = 1;
        add(timeField, c);
    }

    public ContatoDateTextField getComponentDateTextField() {
        return dateField;
    }

    public ContatoTimeTextField getComponentTimeTextField() {
        return timeField;
    }

    public Date getCurrentDate() {
        Date day = dateField.getCurrentDate();
        // With no valid day the result is null, whatever the time field holds.
        return day == null ? null : timeField.joinWithDay(day);
    }

    /**
     * Shows the date and time of a java.util.Date; null clears both fields.
     */
    public void setCurrentDate(Object date) {
        dateField.setCurrentDate(date);
        // Anything but a Date reaches the time field as null.
        timeField.setCurrentDate(date instanceof Date ? (Date) date : null);
    }

    @Override
    public synchronized void addFocusListener(FocusListener l) {
        // Null only if addFocusListener runs during JPanel construction, before the fields are
        // initialized; the listener then goes on the panel itself.
        if (dateField == null) {
            super.addFocusListener(l);
            return;
        }
        dateField.addFocusListener(l);
        timeField.addFocusListener(l);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        dateField.setEnabled(enabled);
        timeField.setEnabled(enabled);
    }

    @Override
    public void setToolTipText(String text) {
        super.setToolTipText(text);
        dateField.setToolTipText(text);
        timeField.setToolTipText(text);
    }

    @Override
    public void requestFocus() {
        // Focus goes to the date field, the first of the pair.
        dateField.requestFocus();
    }

    @Override
    public void clear() {
        dateField.clear();
        timeField.clear();
    }

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }
}
