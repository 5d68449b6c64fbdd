/*
 * Passes 3 to ContatoDoubleTextField and sets ten columns; ContatoLeitorBalanca.informarManual
 * decides whether the field can be typed.
 */
package mentor.gui.components.swing.contatoleitorbalanca;

import contato.swing.ContatoDoubleTextField;

/**
 * The weight field of a scale reader (kg, 3 decimals): filled by the scale, typed only when the
 * weight is informed by hand.
 */
public class TxtPeso extends ContatoDoubleTextField {

    public TxtPeso() {
        super(3);
        setColumns(10);
    }
}
