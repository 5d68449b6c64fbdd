/*
 * Selection model that lets several separate ranges of rows be selected at once.
 */
package contato.swing;

import javax.swing.DefaultListSelectionModel;

/**
 * Row selection model of ContatoTable: several rows can be selected by default.
 */
public class SelectionModel extends DefaultListSelectionModel {

    public SelectionModel() {
        setSelectionMode(MULTIPLE_INTERVAL_SELECTION);
    }
}
