/*
 * JDialog that disposes itself on close and takes any object as owner: a Window becomes the owner,
 * and anything else yields an ownerless dialog.
 */
package contato.swing;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Dialog of the component library; its owner may be a Frame, a Dialog or null.
 */
public class ContatoDialog extends JDialog {

    public ContatoDialog() {
        this(null, false);
    }

    public ContatoDialog(Object owner, boolean modal) {
        super(owner instanceof Window ? (Window) owner : null,
                modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    public ContatoDialog(Frame owner, boolean modal) {
        // The cast selects the Object constructor instead of calling this one again.
        this((Object) owner, modal);
    }
}
