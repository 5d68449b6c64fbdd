/*
 * JList whose items live in a ContatoListModel. Every operation goes through listModel(), which
 * first replaces any other model set on the list with a ContatoListModel holding the same items.
 * clear() empties that model.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;
import contato.swing.list.ContatoListModel;

import java.util.Collection;
import java.util.List;

import javax.swing.JList;

/**
 * List of objects (its model is a ContatoListModel).
 */
public class ContatoList extends JList implements ContatoClearComponent {

    public ContatoList() {
        super(new ContatoListModel());
    }

    private ContatoListModel listModel() {
        // A model set from outside through setModel is copied item by item, in order, so the
        // ContatoListModel methods can be used.
        if (!(getModel() instanceof ContatoListModel)) {
            ContatoListModel model = new ContatoListModel();
            for (int i = 0; i < getModel().getSize(); i++) {
                model.addObject(getModel().getElementAt(i));
            }
            setModel(model);
        }
        return (ContatoListModel) getModel();
    }

    public List getObjects() {
        return listModel().getObjects();
    }

    public void addObject(Object object) {
        listModel().addObject(object);
    }

    /**
     * Shows items: with append after the ones shown, otherwise in their place.
     */
    public void addObjects(Collection items, boolean append) {
        listModel().addObjects(items, append);
    }

    public void removeSelectedObject() {
        // getSelectedValuesList builds a new list, so removing items from the model while looping
        // does not disturb the loop.
        for (Object o : getSelectedValuesList()) {
            listModel().removeObject(o);
        }
    }

    @Override
    public void clear() {
        listModel().clear();
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }

    /** The screen's state manager leaves this list alone (it stays enabled in every state). */
    public void setDontController() {
        ContatoManageComponents.setDontController(this);
    }
}
