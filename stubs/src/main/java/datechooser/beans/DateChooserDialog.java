// Stand-in for the date chooser dialog bean of the datechooser library (not available): a modal date picker.
package datechooser.beans;

import java.awt.Component;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class DateChooserDialog {

    private Calendar selectedDate = Calendar.getInstance();

    /** Shows a modal picker starting at the selected date; OK keeps the chosen date. */
    public void showDialog(Component parent) {
        JSpinner spinner = new JSpinner(new SpinnerDateModel(selectedDate.getTime(), null, null, Calendar.DAY_OF_MONTH));
        spinner.setEditor(new JSpinner.DateEditor(spinner, "dd/MM/yyyy"));
        if (JOptionPane.showConfirmDialog(parent, spinner, "Data", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            selectedDate.setTime((Date) spinner.getValue());
        }
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate != null ? selectedDate : Calendar.getInstance();
    }
}
