/*
 * A button labelled Ler Peso that does not take focus, so clicking it does not pull focus from the
 * field being edited.
 */
package mentor.gui.components.swing.contatoleitorbalanca;

import contato.swing.ContatoButton;

/**
 * The button of a scale reader that reads the weight now on the scale.
 */
public class BtnPeso extends ContatoButton {

    public BtnPeso() {
        setText("Ler Peso");
        setFocusable(false);
    }
}
