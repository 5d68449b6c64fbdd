/*
 * JTree with helpers to expand every node, reset to an empty tree for the library's clear
 * contract, and switch drag and drop on or off.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import javax.swing.DropMode;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Tree of the component library.
 */
public class ContatoTree extends JTree implements ContatoClearComponent {

    /**
     * Expands every node.
     */
    public void expandTree() {
        // getRowCount grows as rows expand, so the loop also reaches children revealed by earlier
        // expansions and ends with every node open.
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }

    /**
     * Leaves the tree with an empty root.
     */
    @Override
    public void clear() {
        // A new model whose root holds no user object replaces the old model.
        setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));
    }

    /**
     * Turns dragging nodes and dropping onto nodes on or off; the transfer itself is done by the
     * TransferHandler the screen installs.
     */
    public void setEnableAndDrop(boolean enable) {
        setDragEnabled(enable);
        // Turning drag and drop off restores USE_SELECTION, the JTree default drop mode.
        setDropMode(enable ? DropMode.ON_OR_INSERT : DropMode.USE_SELECTION);
    }

    public void setDontController() {
        ContatoManageComponents.setDontController(this);
    }
}
