/*
 * A ContatoLabel that only forwards its text; SearchEntityFrame creates it with "Pesquisar".
 */
package mentor.gui.components.swing.entityfinder;

import contato.swing.ContatoLabel;

/**
 * Title label of a SearchEntityFrame (the name of the entity searched, which screens may change).
 */
public class LblCustom extends ContatoLabel {

    public LblCustom(String text) {
        super(text);
    }
}
