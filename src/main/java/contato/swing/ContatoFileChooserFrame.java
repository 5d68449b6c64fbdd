/*
 * Panel pairing a path text field with a "..." button. The button asks
 * ContatoFileChooserUtilities.getFileToLoad for a file and writes its absolute path into the
 * field, and getPathFile returns the field's text, whether chosen or typed. clear() empties only
 * the field.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JPanel;

/**
 * A path field with a button that opens a file chooser; getPathFile() is the chosen or typed path.
 */
public class ContatoFileChooserFrame extends JPanel implements ContatoClearComponent {

    private final ContatoTextField txtPath = new ContatoTextField();
    private final ContatoButton btnSearch = new ContatoButton();

    public ContatoFileChooserFrame() {
        super(new BorderLayout(5, 0));
        btnSearch.setText("...");
        btnSearch.addActionListener(e -> {
            File f = ContatoFileChooserUtilities.getFileToLoad();
            // A null result leaves the path already in the field.
            if (f != null) {
                txtPath.setText(f.getAbsolutePath());
            }
        });
        add(txtPath, BorderLayout.CENTER);
        add(btnSearch, BorderLayout.EAST);
    }

    public String getPathFile() {
        return txtPath.getText();
    }

    @Override
    public void clear() {
        txtPath.clear();
    }
}
